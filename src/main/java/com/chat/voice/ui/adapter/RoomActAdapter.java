/*
 * Shows room activities in a looping carousel built on BaseRvLoopAdapter with a 5000 ms delay.
 * Each page hands its RoomActBean and the shared listener to a RoomActView, and tapping the page
 * opens the activity detail screen with its aid.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.adapter.BaseRvLoopAdapter;
import com.chat.common.bean.RoomActBean;
import com.chat.voice.databinding.ItemRoomActBinding;
import com.chat.voice.ui.activity.RoomActDetailActivity;
import com.chat.voice.ui.view.RoomActView;

public class RoomActAdapter extends BaseRvLoopAdapter<ItemRoomActBinding, RoomActBean, RoomActAdapter.ViewHolder> {

    private RoomActView.RoomActListener roomActViewListener;

    public RoomActAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * The delay value supplied to BaseRvLoopAdapter, in milliseconds.
     */
    @Override
    protected long getDelayMillis() {
        return 5000;
    }

    /**
     * The listener is read when a row binds, so rows bound earlier keep the value they were given.
     */
    public void setRoomActViewListener(RoomActView.RoomActListener roomActViewListener) {
        this.roomActViewListener = roomActViewListener;
    }

    /**
     * The class is non-static so it can read the outer adapter's context and listener.
     */
    public class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemRoomActBinding, RoomActBean> {

        public ViewHolder(ItemRoomActBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(RoomActBean data, int position) {
            viewBinding.getRoot().setOnClickListener(view -> Router
                    .newIntent((Context) RoomActAdapter.this.context).to(RoomActDetailActivity.class)
                    .putString("activityId", data.aid).launch());
            viewBinding.rav.setData(data);
            viewBinding.rav.setRoomActViewListener(roomActViewListener);
        }
    }
}
