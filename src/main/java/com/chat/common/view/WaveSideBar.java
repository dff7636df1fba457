/*
 * Draws a fixed column of 27 index labels and maps touches to them. Each label gets an equal share
 * of the padded height, and onDraw and onTouchEvent use that same slot height, so a touch maps to
 * the label drawn there. The column is a barWidth strip on the right edge unless position is 1,
 * which puts it on the left. The selected label is drawn larger and bold, shifted toward the list.
 * The listener is called only when the touched label changes, and lifting the finger clears the
 * selection.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Arrays;

import app.util.AppUtils;

/**
 * A vertical A-Z (and #) index strip along one side of a list. Touching or sliding over it reports
 * the index under the finger; the touched letter is drawn larger. setPosition(0) draws the letters
 * on the right edge, setPosition(1) on the left edge.
 */
public class WaveSideBar extends View {
    private static final String[] INDEXES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int barWidth = AppUtils.dpToPx(20);
    private int position;
    /**
     * -1 means no label is selected.
     */
    private int current = -1;
    private OnSelectIndexItemListener onSelectIndexItemListener;

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.onSelectIndexItemListener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    /**
     * The match is exact and case sensitive; a lowercase letter is not found.
     */
    public boolean containsIndex(String index) {
        return Arrays.asList(INDEXES).contains(index);
    }

    private float itemHeight() {
        // For example, a 540px view with no padding gives 540 / 27 = 20px per label.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEXES.length;
    }

    private float barCenterX() {
        return position == 1 ? barWidth / 2f : getWidth() - barWidth / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float x = barCenterX();
        // Text is 80% of a slot, capped at 12dp, so a tall view does not produce oversized labels.
        float size = Math.min(h * 0.8f, AppUtils.dpToPx(12));
        for (int i = 0; i < INDEXES.length; i++) {
            boolean selected = i == current;
            paint.setTextSize(selected ? size * 1.6f : size);
            paint.setColor(selected ? Color.BLACK : Color.GRAY);
            paint.setFakeBoldText(selected);
            // Subtracting half of descent plus ascent moves the baseline so the glyphs are centred
            // vertically in their slot.
            float y = getPaddingTop() + h * i + h / 2f - (paint.descent() + paint.ascent()) / 2f;
            // The selected label is drawn one bar width inward, to the right of a left bar and to
            // the left of a right bar.
            canvas.drawText(INDEXES[i], selected ? (position == 1 ? x + barWidth : x - barWidth) : x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            float cx = barCenterX();
            // A press more than one bar width away from the bar's centre is declined, so the rest
            // of the gesture is not sent to this view.
            if (Math.abs(event.getX() - cx) > barWidth) {
                return false;
            }
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A touch at y=105 with 20px slots and no top padding maps to slot 5, "F"; the
                // clamp below maps touches beyond either end to "A" or "#".
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(INDEXES.length - 1, index));
                // Sliding within one label does not call the listener again.
                if (index != current) {
                    current = index;
                    if (onSelectIndexItemListener != null) {
                        onSelectIndexItemListener.onSelectIndexItem(INDEXES[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
