package com.chat.voice.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RoomMovieBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemRoomMovieListBinding;

import java.util.List;

/**
 * The list passed to the constructor goes to the superclass with the layout; convert binds
 * nothing.
 */
public class RoomMovieAdapter extends BaseVbAdapter<ItemRoomMovieListBinding, RoomMovieBean> {
    public RoomMovieAdapter(Context context, @Nullable List<RoomMovieBean> datas) {
        super(context, R.layout.item_room_movie_list, datas);
    }

    @Override
    protected void convert(ItemRoomMovieListBinding binding, RoomMovieBean item, int position) {

    }
}
