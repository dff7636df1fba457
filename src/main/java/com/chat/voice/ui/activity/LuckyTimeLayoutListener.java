/*
 * Sizes the lucky-time progress bar once after layout: the container's width, less 8dp, scaled by
 * RoomManager's lucky rate.
 */
package com.chat.voice.ui.activity;

import android.view.ViewTreeObserver;

import app.chat.game.RoomManager;
import app.util.AppUtils;

class LuckyTimeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RoomEventHandler handler;

    LuckyTimeLayoutListener(RoomEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onGlobalLayout() {
        // 移除监听器，避免多次执行
        handler.roomActivity.vb.tvLuckyTime.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // 获取实际宽度并设置进度条
        int width = (int) ((handler.roomActivity.vb.clLuckyTime.getWidth() - AppUtils.dpToPx(8)) * RoomManager.getInstance().getLuckyRate());
        AppUtils.setViewWidth(handler.roomActivity.vb.luckyTimeProgress, width);
    }
}
