/*
 * Full room activity card with a participant list and a subscribe or edit button. setData binds a
 * RoomActBean and keeps it in mFakeData. The button's role depends on whether the session user
 * owns the activity. Owners get edit or copy, which open RoomActAddActivity. Other users get a
 * subscribe toggle that notifies RoomActListener, updates the count locally and calls setData
 * again to redraw. Background and subscribe taps only reach the host if setRoomActViewListener has
 * been called.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.RoomActBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.databinding.ViewRoomActBinding;
import com.chat.voice.ui.activity.RoomActAddActivity;
import com.chat.voice.ui.activity.RoomActDetailActivity;
import com.chat.voice.ui.adapter.RoomActUserAdapter;

import app.session.SessionManager;
import app.util.AppUtils;

import click.ClickHelper;

public class RoomActView extends ConstraintLayout {

    private ViewRoomActBinding vb;
    private RoomActUserAdapter roomActUserAdapter;
    private RoomActListener roomActViewListener;

    /**
     * Holds the bean from the latest setData; the subscribe handler mutates this same object, so
     * the caller's RoomActBean also sees the flipped isSubscribed and the changed subscribeCount.
     */
    private RoomActBean mFakeData = null;

    public RoomActView(@NonNull Context context) {
        this(context, null);
    }

    public RoomActView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomActView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(com.chat.voice.R.layout.view_room_act, this);
        vb = ViewRoomActBinding.bind(root);
        // The adapter is created once and reused; setData only replaces its list.
        roomActUserAdapter = new RoomActUserAdapter(context, 0);
        vb.rvActUser.setAdapter(roomActUserAdapter);
    }

    public void setData(RoomActBean data) {
        mFakeData = data;
        // Each call replaces this listener, so a root tap opens the detail screen for the newest
        // aid.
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

        roomActUserAdapter.setDataList(data.players);

        ILFactory.getLoader().loadCorner(data.roomCover, vb.ivOwner, 360);
        // Tapping the owner cover joins the activity's room with an empty password.
        vb.ivOwner.setOnClickListener(v -> {
            ChatServiceProxy.joinRoomWithPassword(data.roomid,"");
        });

        // Background taps go to the listener only if one is set; without a listener they are
        // ignored.
        ClickHelper.setOnClick(vb.ivBackground, v -> {
            if (roomActViewListener != null) {
                roomActViewListener.onActivityClick(data);
            }
        });

        // Consumes clicks on the bottom bar so they don't reach the root
        vb.rbllBottom.setOnClickListener(v -> {

        });

        // Ownership is decided by isMyActivity, using the session user's id as a string. Owners
        // always get the themed button with white text.
        if (data.isMyActivity(String.valueOf(SessionManager.getInstance().getUserInfo().userid))) {
            vb.tvSubscribe.setBackgroundResource(R.drawable.shape_theme_button);
            vb.tvSubscribe.setTextColor(vb.getRoot().getResources().getColor(R.color.white));
            // status 0 shows edit, which opens RoomActAddActivity with the aid; any other status
            // shows copy, which opens it with isCopy set to true.
            if (data.status == 0) {
                vb.tvSubscribe.setText(getContext().getString(R.string.HIMME_TRANSLATE_APP_1474));
                vb.tvSubscribe.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_room_event_edit), null, null, null);
                ClickHelper.setOnClick(vb.tvSubscribe, v -> {
                    if (mFakeData != null) {
                        Router.newIntent(vb.getRoot().getContext())
                                .to(RoomActAddActivity.class)
                                .putString("activityId", data.aid)
                                .launch();
                    }
                });
            } else {
                vb.tvSubscribe.setText(getContext().getString(R.string.HIMME_TRANSLATE_APP_213));
                vb.tvSubscribe.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_room_event_copy), null, null, null);
                ClickHelper.setOnClick(vb.tvSubscribe, v -> {
                    if (mFakeData != null) {
                        Router.newIntent(vb.getRoot().getContext())
                                .to(RoomActAddActivity.class)
                                .putString("activityId", data.aid)
                                .putBoolean("isCopy", true)
                                .launch();
                    }
                });
            }
        } else {
            // For non-owners, isSubscribed 1 shows the bordered subscribed style, and any other
            // value shows the filled subscribe button.
            if (data.isSubscribed == 1) {
                vb.tvSubscribe.setText(getContext().getString(R.string.HIMME_TRANSLATE_APP_1447));
                vb.tvSubscribe.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_room_event_subscribed), null, null, null);
                vb.tvSubscribe.setBackgroundResource(R.drawable.shape_theme_border_bold);
                vb.tvSubscribe.setTextColor(vb.getRoot().getResources().getColor(R.color.color_theme));
            } else {
                vb.tvSubscribe.setText(getContext().getString(R.string.HIMME_TRANSLATE_APP_1446));
                vb.tvSubscribe.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_room_event_subscribe), null, null, null);
                vb.tvSubscribe.setBackgroundResource(R.drawable.shape_theme_button);
                vb.tvSubscribe.setTextColor(vb.getRoot().getResources().getColor(R.color.white));
            }
            ClickHelper.setOnClick(vb.tvSubscribe, v -> {
                if (roomActViewListener != null) {
                    // The flip and the count change happen only when a listener exists. The
                    // listener is called after the flip but before the count update, so it sees
                    // the new isSubscribed with the old subscribeCount.
                    mFakeData.isSubscribed = (mFakeData.isSubscribed == 1) ? 0 : 1;
                    roomActViewListener.onSubscribeChanged(mFakeData.isSubscribed == 1, mFakeData);

                    // 主动修改挂在 UI 上 subscribeCount 数量
                    if (mFakeData.isSubscribed == 0) {
                        // subscribeCount must be a decimal integer string or parseInt throws; for
                        // example, "12" becomes "11" on unsubscribe and "13" on subscribe.
                        mFakeData.subscribeCount = String.valueOf(Integer.parseInt(mFakeData.subscribeCount) - 1);
                    } else {
                        mFakeData.subscribeCount = String.valueOf(Integer.parseInt(mFakeData.subscribeCount) + 1);
                    }
                }

                // Rebinds the whole card from mFakeData, which redraws the button and count and
                // registers every listener again; with no listener set, it redraws unchanged data.
                setData(mFakeData);
            });
        }


        // Start and end are multiplied by 1000L before formatting, so they are passed as long
        // millisecond values.
        vb.tvRemainTime.setText(AppUtils.formatTimeRange(data.startTime * 1000L,data.endTime * 1000L));

    }

    /**
     * The stored reference is read at click time, so setting it after setData still takes effect.
     */
    public void setRoomActViewListener(RoomActListener roomActViewListener) {
        this.roomActViewListener = roomActViewListener;
    }

    /**
     * onSubscribeChanged receives the already toggled state and the mutated bean.
     */
    public interface RoomActListener {
        void onSubscribeChanged(boolean isSubscribe, RoomActBean activity);

        void onActivityClick(RoomActBean data);
    }
}
