/*
 * Shows the game menu entries from RoomManager as icons and highlights the one whose link tag
 * equals the tag given to the constructor. If the menu list is empty at construction, the room
 * config is loaded and the result replaces the adapter data through setNewData. Tapping an icon
 * first notifies simpleListener, when one is set, and then routes the item's link.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RoomMenuBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemGameListBinding;

import app.chat.game.DeepLinkRouter;
import app.chat.game.RoomManager;

/**
 * description ：显示可用游戏配置
 */
public class GameListAdapter extends BaseVbAdapter<ItemGameListBinding, RoomMenuBean> {
    /**
     * Compared with each item's link.tg to choose the highlighted icon; TextUtils.equals lets a
     * null tag match only a null tg.
     */
    private final String linkTg;
    public GameListAdapter(Context context, String linkTg) {
        super(context, R.layout.item_game_list,
                RoomManager.getInstance().getOfficialMenus(), false);
        this.linkTg = linkTg;
        // Reads the list again after super, so the config load is requested only when no menus
        // were available to show.
        if (RoomManager.getInstance().getOfficialMenus().isEmpty()) {
            RoomManager.getInstance().loadRoomConfig(this::setNewData);
        }
    }

    @Override
    protected void convert(ItemGameListBinding vb, RoomMenuBean item, int position) {
        // The highlighted icon gets a playing background and no shadow; every other icon has its
        // background cleared and the shadow shown.
        if (item.link != null && TextUtils.equals(linkTg, item.link.tg)) {
            vb.ivGameIcon.setBackgroundResource(com.chat.common.R.drawable.icon_game_select_playing);
            vb.viewShadow.setVisibility(View.GONE);
        } else {
            vb.ivGameIcon.setBackgroundResource(0);
            vb.viewShadow.setVisibility(View.VISIBLE);
        }
        vb.ivGameIcon.setOnClickListener(v -> {
            if (simpleListener != null)
                simpleListener.onCallBack(item);
            // The link is handled whether or not a listener is registered, and always after the
            // callback.
            DeepLinkRouter.handleLink(mContext, item.link);
        });
        ILFactory.getLoader().loadNet(vb.ivGameIcon, item.ico, ILoader.Options.defaultCenterOptions());
    }
}
