/*
 * Wraps the end compound drawable of a text view in a RotateDrawable so its tilt follows an
 * expanded flag kept only in this helper. A tap toggles the flag and then runs the caller's
 * listener; collapseArrow resets it, which the caller must do when the content closes some other
 * way.
 */
package com.chat.common.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * Turns the end arrow of a text view into an expand/collapse toggle: a tap flips the arrow up and
 * calls the content listener; collapseArrow turns it back down.
 */
public class ExpandArrowHelper {
    /**
     * RotateDrawable maps levels 0 to 10000 onto fromDegrees to toDegrees, so 10000 gives the full
     * 180 degrees (arrow up) and 0 leaves it as drawn.
     */
    private static final int LEVEL_UP = 10000;
    private final TextView textView;
    private final RotateDrawable arrow;
    private boolean expanded;

    public ExpandArrowHelper(TextView textView) {
        this.textView = textView;
        // Relative order is start, top, end, bottom, so index 2 is the end drawable and follows
        // layout direction.
        Drawable[] drawables = textView.getCompoundDrawablesRelative();
        if (drawables[2] != null) {
            arrow = new RotateDrawable();
            arrow.setDrawable(drawables[2]);
            arrow.setFromDegrees(0);
            arrow.setToDegrees(180);
            // setCompoundDrawablesRelative uses the bounds drawables already have, so without this
            // copy the wrapper would draw at zero size.
            arrow.setBounds(drawables[2].getBounds());
            textView.setCompoundDrawablesRelative(drawables[0], drawables[1], arrow, drawables[3]);
        } else {
            // Without an end drawable the flag is still tracked; only the rotation is skipped.
            arrow = null;
        }
    }

    public void setOnContentClickListener(View.OnClickListener listener) {
        textView.setOnClickListener(v -> {
            setExpanded(!expanded);
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void collapseArrow() {
        setExpanded(false);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (arrow != null) {
            arrow.setLevel(expanded ? LEVEL_UP : 0);
        }
    }
}
