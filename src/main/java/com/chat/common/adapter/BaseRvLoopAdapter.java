/*
 * Turns a RecyclerView into an endless, self-advancing pager by storing three back-to-back copies
 * of the data and keeping the selection inside the middle copy. A posted runnable steps one item
 * forward every getDelayMillis milliseconds, and dragging pauses it. Each page snap or return to
 * idle recentres the position and restarts the timer. The constructor attaches itself as the
 * adapter and starts the timer at once.
 */
package com.chat.common.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import app.util.RecyclerViewHelper;

public abstract class BaseRvLoopAdapter<VB extends ViewBinding, T, VH extends BaseRvAdapter.BaseViewHolder<VB, T>> extends com.chat.common.adapter.BaseRvAdapter<VB, T, VH> {

    private final RecyclerView rv;
    private boolean isLooping = false;

    public BaseRvLoopAdapter(RecyclerView rv) {
        super(rv.getContext());
        this.rv = rv;
        rv.setAdapter(this);
        RecyclerViewHelper.attachPageSnap(rv, position -> {
            setCurrentPosition(position);
            fixPositionIfNeeded();
            restartLoop();
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    stopLoop();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    fixPositionIfNeeded();
                    restartLoop();
                }
            }
        });
        startLoop();
    }

    protected long getDelayMillis() {
        return 3000;
    }

    // 数据重复三份，保持当前位置在中间一份内
    private void fixPositionIfNeeded() {
        int pos = getCurrentPosition();
        int dataSize = originalDataSize();
        if (dataSize == 0) {
            return;
        }

        // Example with 4 items (12 stored): position 3 jumps to 7 and position 8 jumps to 4. Each
        // is the same item in the middle copy, so the user never reaches either end.
        if (pos < dataSize) {
            int newPos = pos + dataSize;
            setCurrentPosition(newPos);
            rv.scrollToPosition(newPos);
        } else if (pos >= dataSize * 2) {
            int newPos = pos - dataSize;
            setCurrentPosition(newPos);
            rv.scrollToPosition(newPos);
        }
    }

    private int originalDataSize() {
        // Relies on dataList holding exactly three copies, as setLoopData builds it; with fewer
        // than three items stored the result is 0.
        return dataList.size() / 3;
    }

    private void restartLoop() {
        stopLoop();
        startLoop();
    }

    @Override
    public void setCurrentPosition(int currentPosition) {
        // Unlike the base version, this skips notifyDataUpdate, so recentring does not rebind
        // every row and only the listener hears the change.
        this.currentPosition = currentPosition;
        if (onPositionChangedListener != null) {
            onPositionChangedListener.onPositionChanged(currentPosition);
        }
    }

    public T getRealData(int pos) {
        return dataList.get(getRealPosition(pos));
    }

    public int getRealPosition(int pos) {
        // Maps a stored position back to the source list; for example, position 9 with 4 items
        // gives 1.
        return pos % originalDataSize();
    }

    public List<T> getRealList() {
        return dataList.subList(0, originalDataSize());
    }

    /**
     * Being a field initialiser, it exists before the constructor body calls startLoop. It reposts
     * itself every cycle, even while the list is empty, until stopLoop removes it.
     */
    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            if (!dataList.isEmpty()) {
                int pos = getCurrentPosition() + 1;
                setCurrentPosition(pos);
                // The advance may land in the third copy; the scroll listener recentres it once
                // scrolling goes idle.
                rv.smoothScrollToPosition(pos);
            }
            rv.postDelayed(this, getDelayMillis());
        }
    };

    public void startLoop() {
        // The flag prevents a second pending runnable, which would make the pager advance twice
        // per period.
        if (isLooping) {
            return;
        }
        isLooping = true;
        rv.postDelayed(loopRunnable, getDelayMillis());
    }

    public void stopLoop() {
        isLooping = false;
        rv.removeCallbacks(loopRunnable);
    }

    public void setLoopData(List<T> data) {
        // Null or empty input is ignored and the current items stay, because the triple-copy
        // scheme needs at least one item.
        if (data == null || data.isEmpty()) {
            return;
        }
        dataList.clear();
        dataList.addAll(data);
        dataList.addAll(data);
        dataList.addAll(data);
        notifyDataUpdate();

        // Restarting resets the delay, so the first automatic step comes a full period after the
        // new data appears.
        restartLoop();

        // Starts at the first item of the middle copy, leaving a full copy of room in both
        // directions.
        setCurrentPosition(data.size());
        rv.scrollToPosition(data.size());
    }
}
