/*
 * Acts as a drop zone for a floating room window. The owner forwards drag touch events to
 * checkTouch, which finds the floating view registered under a tag built from this view's context.
 * It then tests whether that view's bottom edge falls inside this view's vertical span. Changes in
 * range are stored in inRange and trigger a redraw, and every check is reported to the
 * RoomDeleteCallback. onDraw fills the padded area in the active or normal colour and passes the
 * state on to the optional switch-range listener. A release while in range reports a drop.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import floatcallback.RoomDeleteCallback;

import com.lzf.easyfloat.widget.BaseSwitchView;

import callback.Callback2;

import floatwindow.FloatWindowBuilder;

public class FloatRoomDeleteView extends BaseSwitchView {

    private RoomDeleteCallback touchListener;
    private final int normalColor = Color.parseColor("#E53935");
    private final int activeColor = Color.parseColor("#972D2A");
    private Paint paint;
    private final Path path = new Path();
    private float viewWidth = 0;
    private float viewHeight = 0;
    private final RectF rect = new RectF();
    private final Region region = new Region();
    private final Region clipRegion = new Region();
    private boolean inRange = false;
    private Callback2<Boolean> switchRangeListener;

    public FloatRoomDeleteView(Context context) {
        this(context, null);
    }

    public FloatRoomDeleteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatRoomDeleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        setWillNotDraw(false);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(normalColor);
        paint.setStrokeWidth(10);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    // Checks whether the bottom edge of the floating window lies within this view's vertical bounds
    private void updateRange(MotionEvent event) {
        int[] points = new int[2];
        getLocationOnScreen(points);
        float top = points[1];
        float bottom = top + getHeight();

        // If no floating window is found, the zone reports out of range and clears any highlight,
        // but never reports a drop.
        View window = FloatWindowBuilder.getFloatView(getFloatingViewTag());
        if (window == null) {
            if (touchListener != null)
                touchListener.onRangeChanged(false, this);
            if (inRange) {
                inRange = false;
                invalidate();
            }
            return;
        }
        int[] loc = new int[2];
        window.getLocationOnScreen(loc);
        float itemBottom = loc[1] + window.getHeight();
        // Only the vertical position counts, inclusive at both ends: if this view spans 1800 to
        // 2000 on screen, a window bottom at 1800 or 2000 is in range and one at 2001 is not.
        boolean isInRange = itemBottom >= top && itemBottom <= bottom;

        // Redraws only when the state flips, so a steady drag does not repaint on each move; the
        // callback below is still told on every event.
        if (isInRange != inRange) {
            inRange = isInRange;
            invalidate();
        }
        if (touchListener != null) {
            touchListener.onRangeChanged(isInRange, this);
            // A drop is reported only for ACTION_UP while in range; a release outside the range
            // only reports the range as false.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (isInRange) {
                    touchListener.onDropped();
                }
            }
        }
    }

    /**
     * Appending the context hash gives each host context its own tag, and the lookup finds the
     * window only if it was registered under this same string.
     */
    private String getFloatingViewTag() {
        if (getContext() == null) {
            return "TAG_ROOM_FLOAT";
        }
        return "TAG_ROOM_FLOAT" + getContext().hashCode();
    }

    /**
     * The listener is replaced on each call, so the callback passed with the latest touch receives
     * the range and drop reports.
     */
    public void checkTouch(@NonNull MotionEvent event, RoomDeleteCallback listener) {
        this.touchListener = listener;
        updateRange(event);
    }

    public void notifyInRange() {
        if (switchRangeListener != null) {
            switchRangeListener.onCallBack(true);
        }
    }

    public void notifyOutOfRange() {
        if (switchRangeListener != null) {
            switchRangeListener.onCallBack(false);
        }
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        path.reset();
        // Uses the sizes cached in onSizeChanged, so before the first layout the rectangle has
        // zero width and height.
        rect.set(getPaddingLeft(), 0, viewWidth - getPaddingRight(), viewHeight);
        if (inRange) {
            // The switch-range listener is told on every draw, not just when the state flips, so
            // it may receive the same value many times.
            notifyInRange();
            paint.setColor(activeColor);
            path.addRect(rect, Path.Direction.CW);
        } else {
            notifyOutOfRange();
            paint.setColor(normalColor);
            path.addRect(rect, Path.Direction.CW);
            clipRegion.set((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            region.setPath(path, clipRegion);
        }
        canvas.drawPath(path, paint);
        // The fill is drawn before super.onDraw, so anything the parent draws sits on top of it.
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    public void setSwitchRangeListener(Callback2<Boolean> listener) {
        this.switchRangeListener = listener;
    }
}
