/*
 * Detects a tap on the empty area of a RecyclerView. It records the touch-down point, and on a
 * touch-up at the same coordinates with no child underneath it calls the callback with an empty
 * string.
 */
package app.room;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callback.Callback2;

public class TouchListenerAdapter implements View.OnTouchListener {
    private float downX;
    private float downY;
    private final Callback2<String> callback;

    public TouchListenerAdapter(Callback2<String> callback) {
        this.callback = callback;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if(view instanceof RecyclerView){
            RecyclerView rvList = (RecyclerView)view;
            // Other views are ignored, and only down and up actions are examined.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                downX = motionEvent.getX();
                downY = motionEvent.getY();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

                // 判断按下和抬起的位置是否相同
                if (downX == motionEvent.getX() && downY == motionEvent.getY()) {
                    // 判断点击的位置是否在RecyclerView的item上
                    View childView = rvList.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                    // Reached only when up matched down by exact float equality, so any drift
                    // cancels; a tap on a child item reports nothing.
                    if (childView == null) {
                        // 点击的位置不在RecyclerView的item上
                        if (callback != null) {
                            callback.onCallBack("");
                        }
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
        // handles clicks as usual.
        return false;
    }
}
