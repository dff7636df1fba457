/*
 * Handles the useRoomBackground response: any result delivered to onNext makes it send USE to the
 * adapter's theme callback, if one is set. The response payload is not read.
 */
package com.chat.voice.ui.adapter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chat.common.bean.RoomThemeUseResult;

class UseResultSubscriber extends ApiSubscriber<BaseModel<RoomThemeUseResult>> {
    final ThemeActionHandler handler;

    UseResultSubscriber(ThemeActionHandler themeActionHandler) {
        handler = themeActionHandler;
    }

    @Override
    public void onNext(BaseModel<RoomThemeUseResult> roomThemeUseResultBaseModel) {
        if (handler.adapter.getThemeCallback() != null) {
            handler.adapter.getThemeCallback().onCallBack(ThemeFreePayAdapter.ThemeCallbackType.USE);
        }
    }
}
