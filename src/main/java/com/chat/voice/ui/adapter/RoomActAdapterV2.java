/*
 * Binds RoomActBean items into RoomActView rows with the shared listener, without the carousel
 * looping and without tap-to-detail.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.RoomActBean;
import com.chat.voice.databinding.ItemRoomActBinding;
import com.chat.voice.ui.view.RoomActView;

public class RoomActAdapterV2 extends BaseRvAdapter<ItemRoomActBinding, RoomActBean, RoomActAdapterV2.ViewHolder> {

    private RoomActView.RoomActListener roomActViewListener;

    public RoomActAdapterV2(Context context) {
        super(context);
    }

    /**
     * The listener is read when a row binds, so set it before rows are bound.
     */
    public void setRoomActViewListener(RoomActView.RoomActListener roomActViewListener) {
        this.roomActViewListener = roomActViewListener;
    }

    /**
     * The class is non-static so each bind can read the outer adapter's current listener.
     */
    public class ViewHolder extends BaseViewHolder<ItemRoomActBinding, RoomActBean> {

        public ViewHolder(ItemRoomActBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(RoomActBean data, int position) {
            viewBinding.rav.setData(data);
            viewBinding.rav.setRoomActViewListener(roomActViewListener);
        }
    }
}
