/*
 * A frame layout that moves itself under the finger by setting its X and Y. Children get touches
 * until the finger travels past the touch slop, after which the layout intercepts and drags. Both
 * touch paths share the down position, start position and dragging flag, which begin resets on
 * each ACTION_DOWN. On release a drag animates to the parent's left or right edge, and a touch
 * that stayed within the slop becomes performClick.
 */
package com.chat.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A floating entry that the user can drag inside its parent; on release it slides to the nearer
 * side edge. A touch that does not move is passed on as a click.
 */
public class DragView extends FrameLayout {
    private final int touchSlop;
    /**
     * Raw screen coordinates are used because the view itself moves; view-local coordinates would
     * shift under the finger on every move.
     */
    private float downRawX, downRawY;
    /**
     * Position at touch down; the new position is this plus the finger's raw offset since then.
     */
    private float startX, startY;
    private boolean dragging;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Records the start here too, because when a child takes the down event this
                // layout's onTouchEvent never sees it.
                begin(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && moved(ev)) {
                    dragging = true;
                }
                // Returning true once past the slop takes the rest of the gesture from the child,
                // which gets ACTION_CANCEL, and sends later moves to onTouchEvent.
                return dragging;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                begin(ev);
                // Claiming the down event is what brings the following moves and the up here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && moved(ev)) {
                    dragging = true;
                }
                if (dragging) {
                    // Started at x 100 with the finger 30px further right, the view goes to x 130.
                    moveTo(startX + ev.getRawX() - downRawX, startY + ev.getRawY() - downRawY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    stickToSide();
                } else {
                    // Only a touch that never left the slop counts as a click, so a drag does not
                    // fire the click listener.
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag still snaps to an edge; a cancelled tap does nothing.
                if (dragging) {
                    stickToSide();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void begin(MotionEvent ev) {
        downRawX = ev.getRawX();
        downRawY = ev.getRawY();
        startX = getX();
        startY = getY();
        dragging = false;
    }

    private boolean moved(MotionEvent ev) {
        return Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop;
    }

    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent != null) {
            // Clamped to the parent; if the view is wider than the parent the upper bound goes
            // negative and the max pins it to 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }

    private void stickToSide() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float center = getX() + getWidth() / 2f;
        // Chooses by comparing centres; in a 1080px parent a 200px view at x 500 has centre 600
        // and slides right to 880, while Y stays unchanged.
        float target = center < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        animate().x(target).setDuration(200).start();
    }
}
