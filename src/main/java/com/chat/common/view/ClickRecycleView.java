/*
 * Treats a touch that ends within 5 pixels of where it began as a click on the whole list and
 * reports it to the listener set with setOnListener. A touch listener records the down position
 * and compares it with the position on up or cancel.
 */
package com.chat.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ClickRecycleView extends RecyclerView {

    private OnClickListener listener;

    public void setOnListener(OnClickListener listener) {
        this.listener = listener;
    }

    public ClickRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public ClickRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    float downX = 0f;
    float downY = 0f;

    public ClickRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Returning true below consumes every event, so RecyclerView's own onTouchEvent is not
        // called for touches that reach this listener.
        this.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates keep the measurement independent of the view's
                    // position.
                    downX = event.getRawX();
                    downY = event.getRawY();
                    break;

                case MotionEvent.ACTION_UP:
                // A cancel is measured the same way, so a cancelled touch that barely moved also
                // counts as a click.
                case MotionEvent.ACTION_CANCEL:
                    float upX = event.getRawX();
                    float upY = event.getRawY();

                    // 计算移动距离
                    float dx = Math.abs(upX - downX);
                    float dy = Math.abs(upY - downY);

                    // 阈值（单位：像素）
                    if (dx < 5f && dy < 5f) {
                        // 认为是点击，触发 OnClickListener
                        if (listener != null) {
                            listener.onClick(ClickRecycleView.this);
                        }
                    }
                    break;
            }
            return true;
        });
    }
}
