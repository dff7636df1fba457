/*
 * A frame container that tracks vertical drags, moves an optional target view with the finger and
 * reports a result on release. The callback gets 1 for a downward swipe past a fifth of
 * targetHeight, 3 for an upward swipe past it, and 2 otherwise. Children get the gesture until a
 * move is more vertical than horizontal; the container then takes it over in onTouchEvent. After a
 * swipe, detection pauses for one second.
 */
package com.chat.voice.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import callback.Callback2;

public class TouchView extends FrameLayout {

    /**
     * 记录down事件发生时的坐标
     */
    private float startX, startY;
    private boolean ready = true;//是否允许检测事件

    private int targetHeight;//需要跟随移动的View的高度，用于控制移动的最大值
    private View target;//需要跟随移动的View
    /**
     * Receives the release action code: 1, 2 or 3.
     */
    private Callback2<Integer> callback;

    public TouchView(Context context) {
        super(context);

    }

    public TouchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


    }

    /**
     * 暂时禁止检测，1秒后恢复
     */
    private void disableTemporarily() {
        // enable is posted to this view's message queue, so detection resumes one second later.
        ready = false;
        postDelayed(this::enable, 1000);
    }

    /**
     * 允许
     */
    private void enable() {
        ready = true;
    }


    /**
     * 是否是垂直滑动
     */
    private boolean isVerticalDrag(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getRawX();
                startY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float endX = ev.getRawX();
                float endY = ev.getRawY();
                float offsetX = endX - startX;
                float offsetY = endY - startY;
                if (Math.abs(offsetX) < Math.abs(offsetY))
                    return true;
                break;
        }
        return false;

    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once this returns true, the children get a cancel and the rest of the gesture goes to
        // onTouchEvent.
        return isVerticalDrag(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while paused means the view gets no further events from that gesture.
        if (!ready) return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getRawX();
                startY = event.getRawY();

                if (target != null) {
                    // Each gesture starts with the target back at rest and hidden.
                    target.setTranslationY(0);
                    target.setAlpha(0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float endX = event.getRawX();
                float endY = event.getRawY();
                float offsetX = endX - startX;
                float offsetY = endY - startY;

                if (target != null) {
                    // A mostly horizontal drag hides the target; a vertical one shows it and makes
                    // it follow the finger.
                    if (Math.abs(offsetX) > Math.abs(offsetY)) {
                        target.setAlpha(0);
                    } else {
                        target.setAlpha(1);
                        target.setTranslationY(offsetY);
                    }

                }

                break;
            case MotionEvent.ACTION_UP:
                float y = event.getRawY() - startY;

                int action = 2;//待命状态
                // Worked example with targetHeight 500: the threshold is 100. A y of 150 gives
                // action 1 and animates the target by 350, from about 150 to 500. A y of -150
                // gives 3 and ends at -500. Anything between springs back to 0.
                if (y > targetHeight / 5f) {//下滑
                    action = 1;
                    disableTemporarily();
                    if (target != null) target.animate().translationYBy(targetHeight - y).setDuration(200).start();
                } else if (y < -targetHeight / 5f) {//上划
                    action = 3;
                    disableTemporarily();
                    if (target != null) target.animate().translationYBy(-y - targetHeight).setDuration(200).start();
                } else {
                    if (target != null) target.animate().translationYBy(-y).setDuration(200).start();
                }

                if (callback != null) callback.onCallBack(action);

                break;
        }

        // Every event is consumed, so views underneath never get clicks.
        return true;//屏蔽底层View的点击事件
    }
}
