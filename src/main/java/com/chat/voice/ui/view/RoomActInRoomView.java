/*
 * Displays one room activity card inside a room. initView inflates and binds the layout once.
 * setData copies a RoomActBean's title, type label and colors, background image, counts, room
 * cover and time range into it, and makes the whole card open RoomActDetailActivity for that
 * activity id.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.RoomActBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewRoomActInRoomBinding;
import com.chat.voice.ui.activity.RoomActDetailActivity;

import app.util.AppUtils;

public class RoomActInRoomView extends ConstraintLayout {
    private ViewRoomActInRoomBinding vb;

    public RoomActInRoomView(@NonNull Context context) {
        this(context, null);
    }

    public RoomActInRoomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomActInRoomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called from the constructor, so vb is set before any setData call.
     */
    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_room_act_in_room, this);
        vb = ViewRoomActInRoomBinding.bind(root);
    }

    /**
     * data and data.type must be non-null because both are dereferenced. Each call replaces the
     * click listener, so a tap opens the newest activity id.
     */
    public void setData(RoomActBean data) {
        vb.getRoot().setOnClickListener(v -> {
            Router.newIntent(vb.getRoot().getContext())
                    .to(RoomActDetailActivity.class)
                    .putString("activityId", data.aid)
                    .launch();
        });

        vb.tvActTitle.setText(data.name);
        vb.tvActType.setText(data.type.name);
        vb.rbllActType.setContentColor(data.getStartColor());
        vb.rbllActType.setContentEndColor(data.getEndColor());
        vb.tvActType.setTextColor(data.getTextColor());
        ILFactory.getLoader().loadNet(vb.ivBackground, data.img, ILoader.Options.defaultOptions());
        vb.tvViewCount.setText(data.roomid);
        vb.tvLikeCount.setText(data.subscribeCount);
        vb.tvShareCount.setText(data.shareCount);

        ILFactory.getLoader().loadCorner(data.roomCover, vb.ivOwner, 360);

        // Both times are multiplied by 1000L, turning second values into milliseconds in long
        // arithmetic; for example, startTime 90 becomes 90,000 ms.
        vb.tvRemainTime.setText(AppUtils.formatTimeRange(data.startTime * 1000L,data.endTime * 1000L));

    }
}
