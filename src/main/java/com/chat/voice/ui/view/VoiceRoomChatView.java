/*
 * A voice-room chat list with a filter dropdown and an expand/collapse toggle. Filter taps call
 * changeShowType, which passes the mode to the adapter given in setAdapter and recolours the
 * labels. setAdapter must come before any filter tap. The open and close icons call whichever
 * OnScaleListener the field holds when tapped. By default it only swaps the background and icons,
 * and setOnScaleListener replaces it with a wrapper that does the same and then forwards to the
 * caller.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.R;

import com.chat.voice.databinding.ViewVoiceRoomChatBinding;
import com.chat.voice.ui.adapter.RoomChatAdapterV2;

/**
 * 带切换屏效果的聊天列表
 */
public class VoiceRoomChatView extends ConstraintLayout {
    /**
     * Binding for the layout, which is inflated straight into this ConstraintLayout.
     */
    private ViewVoiceRoomChatBinding vb;

    public VoiceRoomChatView(Context context) {
        this(context, null);
    }

    public VoiceRoomChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceRoomChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    /**
     *
     * @param position 0全部消息,1我的消息,2礼物消息,3聊天消息
     */
    private void changeShowType(int position) {
        // The adapter decides which messages appear. The rest of the method only updates the menu.
        chatAdapter.setShowType(position);
        vb.llMenuSelect.setVisibility(View.GONE);
        // The highlight colour comes from the theme colour resource.
        int selectedColor = vb.getRoot().getContext().getResources().getColor(R.color.theme);
        int normalColor = Color.parseColor("#FFFFFF");
        // "My" is highlighted only for position 1. The dropdown label takes the highlight for 0, 2
        // and 3.
        vb.tvMy.setTextColor(position==1?selectedColor:normalColor);
        vb.tvMenu.setTextColor(position==1?normalColor:selectedColor);

        // The dropdown label copies the chosen option's text. Position 1 leaves the label as it
        // was.
        if (position==0){
            vb.tvMenu.setText(vb.tvAll.getText());
        }
        if (position==2){
            vb.tvMenu.setText(vb.tvGift.getText());
        }
        if (position==3){
            vb.tvMenu.setText(vb.tvChat.getText());
        }

    }

    /**
     * Default behaviour when no outside listener is set: it only toggles the background and the
     * two icons.
     */
    private OnScaleListener onScaleListener = new OnScaleListener() {
        @Override
        public void onCollapse() {
            vb.vBackground.setVisibility(View.INVISIBLE);
            vb.ivOpen.setVisibility(View.VISIBLE);
            vb.ivClose.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onExpand() {
            vb.vBackground.setVisibility(View.VISIBLE);
            vb.ivOpen.setVisibility(View.INVISIBLE);
            vb.ivClose.setVisibility(View.VISIBLE);
        }
    };

    private RoomChatAdapterV2 chatAdapter;

    private void initView(Context context) {
        vb = ViewVoiceRoomChatBinding.bind(LayoutInflater.from(context).inflate(com.chat.voice.R.layout.view_voice_room_chat, this));
        // An empty click listener makes the background clickable, so taps on it are consumed and
        // do not reach views beneath it.
        vb.vBackground.setOnClickListener(v -> {
        });
        // The lambdas read onScaleListener at tap time, so a later setOnScaleListener takes effect
        // without rebinding.
        vb.ivOpen.setOnClickListener(v -> onScaleListener.onExpand());
        vb.ivClose.setOnClickListener(v -> onScaleListener.onCollapse());
        vb.llMy.setOnClickListener(v -> changeShowType(1));
        vb.llMenu.setOnClickListener(v -> {
            if(vb.llMenuSelect.getVisibility() == View.VISIBLE){
                vb.llMenuSelect.setVisibility(View.GONE);
            }else {
                vb.llMenuSelect.setVisibility(View.VISIBLE);
            }
        });
        vb.tvAll.setOnClickListener(v -> changeShowType(0));
        vb.tvGift.setOnClickListener(v -> changeShowType(2));
        vb.tvChat.setOnClickListener(v -> changeShowType(3));
    }

    /**
     * Keeps the adapter so changeShowType can set its show type.
     */
    public void setAdapter(RoomChatAdapterV2 adapter) {
        chatAdapter = adapter;
        vb.rvChats.setAdapter(adapter);
    }

    public RecyclerView.LayoutManager getLayoutManager(){
        return vb.rvChats.getLayoutManager();
    }

    /**
     * Replaces any earlier clear action. A null runnable makes the clear icon do nothing.
     */
    public void setClearListener(Runnable run){
        vb.ivClear.setOnClickListener(v -> {
            if (run != null)run.run();
        });
    }

    public void scrollToPosition(int position) {
        vb.rvChats.scrollToPosition(position);
    }

    /**
     * The wrapper toggles the views first and then forwards to the listener, so the visuals change
     * even when listener is null.
     */
    public void setOnScaleListener(OnScaleListener listener) {
        onScaleListener = new OnScaleListener() {
            @Override
            public void onCollapse() {
                vb.vBackground.setVisibility(View.INVISIBLE);
                vb.ivOpen.setVisibility(View.VISIBLE);
                vb.ivClose.setVisibility(View.INVISIBLE);
                if (listener != null) listener.onCollapse();
            }

            @Override
            public void onExpand() {
                vb.vBackground.setVisibility(View.VISIBLE);
                vb.ivOpen.setVisibility(View.INVISIBLE);
                vb.ivClose.setVisibility(View.VISIBLE);
                if (listener != null) listener.onExpand();
            }
        };
    }

    /**
     * Returns the current wrapper. Calling its methods toggles the views just as tapping the icons
     * does.
     */
    public OnScaleListener getOnScaleListener(){
        return this.onScaleListener;
    }

    public interface OnScaleListener {
        void onCollapse();

        void onExpand();
    }
}
