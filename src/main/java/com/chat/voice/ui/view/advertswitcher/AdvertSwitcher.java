/*
 * Cycles an adapter's items through the two children of a ViewSwitcher. setAdapter() builds both
 * rows from the adapter. start() binds item 0 to the visible row and, when there are two or more
 * items, posts the next Runnable. showNextItem() binds the following item to the hidden row,
 * slides it in and reposts itself every INTERVAL milliseconds. The running flag and the posted
 * callback are the shared state: stop() clears both, and window detach and attach pause and resume
 * the loop.
 */
package com.chat.voice.ui.view.advertswitcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewSwitcher;

import adapter.ViewSwitcherAdapter;

/**
 * A vertical news ticker: shows the adapter's items one after another, the next one sliding up
 * in every few seconds. One item stays put.
 */
public class AdvertSwitcher extends ViewSwitcher {
    private static final long INTERVAL = 3000L;
    private static final long ANIM_TIME = 400L;
    private ViewSwitcherAdapter adapter;
    private int index;
    private boolean running;
    private final Runnable next = this::showNextItem;

    public AdvertSwitcher(Context context) {
        this(context, null);
    }

    public AdvertSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The incoming row starts one own height below its place and slides up to it over
        // ANIM_TIME.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_TIME);
        // The outgoing row slides from its place to one own height above, so both rows move up
        // together.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(ANIM_TIME);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setAdapter(ViewSwitcherAdapter adapter) {
        // Cancels any pending switch before the two rows are replaced.
        stop();
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            addView(adapter.makeView());
            addView(adapter.makeView());
        }
    }

    public void startSwitching() {
        start();
    }

    public void startFlipping() {
        start();
    }

    /** Restarts from the first item with the adapter's current data. */
    public void notifyDataChanged() {
        start();
    }

    @SuppressWarnings("unchecked")
    public void start() {
        stop();
        index = 0;
        if (adapter == null || adapter.getCount() == 0 || getChildCount() == 0) {
            return;
        }
        View current = getCurrentView();
        // Starting always shows item 0, so calling start() again rewinds the ticker.
        adapter.bindView(current, adapter.getItem(0));
        if (adapter.getCount() > 1) {
            running = true;
            postDelayed(next, INTERVAL);
        }
    }

    @SuppressWarnings("unchecked")
    private void showNextItem() {
        if (!running || adapter == null || adapter.getCount() == 0) {
            return;
        }
        // Wraps to the first item: with 3 items, index 2 becomes (2 + 1) % 3 = 0.
        index = (index + 1) % adapter.getCount();
        // The item is bound to the hidden row before showNext() animates that row in.
        adapter.bindView(getNextView(), adapter.getItem(index));
        showNext();
        postDelayed(next, INTERVAL);
    }

    private void stop() {
        running = false;
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes from the kept index without rebinding. Because running starts false, attaching
        // with an adapter of two or more items also begins switching without a start() call.
        if (!running && adapter != null && adapter.getCount() > 1) {
            running = true;
            postDelayed(next, INTERVAL);
        }
    }
}
