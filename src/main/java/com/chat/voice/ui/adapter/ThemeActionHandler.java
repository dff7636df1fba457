/*
 * Carries out the three cell actions of a ThemeFreePayAdapter, reading the adapter's context and
 * callback each time they are needed. Free use first asks for confirmation in a two-button dialog,
 * then calls useRoomBackground for the current room, and UseResultSubscriber reports USE back
 * through the adapter's callback. Preview and paid purchase open dialogs on the host activity's
 * fragment manager, and a finished purchase reports BUY. The adapter's context must unwrap to an
 * Activity for free use and must itself be an XActivity for the other two actions, or the casts
 * throw.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.view.View;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ContextUtil;

import app.api.ApiClient;
import app.chat.game.RoomManager;

import com.chat.common.bean.RoomThemeListResult;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.voice.dialog.ThemePreviewDialog;
import com.chat.voice.dialog.VoiceThemeBuyDialog;

class ThemeActionHandler implements ThemeFreePayAdapter.ThemeActionListener {
    final ThemeFreePayAdapter adapter;

    ThemeActionHandler(ThemeFreePayAdapter themeFreePayAdapter) {
        adapter = themeFreePayAdapter;
    }

    @Override
    public void onFreeUseRequest(RoomThemeListResult.PageData data) {
        CommonTwoBtnDialog.create((Activity) ContextUtil.unwrapContext(this.adapter.context))
                .setHint(com.chat.common.R.string.HIMME_TRANSLATE_APP_1376).setOnButtonListeners(v -> useTheme(data, v), ThemeActionHandler::ignoreCancel).show();
    }

    private void useTheme(RoomThemeListResult.PageData data, View view) {
        // The request sends the room id with the theme's propId, costType and isCustom. The API
        // transformer and scheduler are applied before subscribing.
        ApiClient.getService().useRoomBackground(RoomManager.getInstance().getRoomId(), data.propId, data.costType, data.isCustom).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).subscribe(new UseResultSubscriber(this));
    }

    /**
     * Handler for the second button; choosing it sends no request.
     */
    private static void ignoreCancel(View view) {
    }

    @Override
    public void onPreview(RoomThemeListResult.PageData data) {
        new ThemePreviewDialog().show(data.origin, ((XActivity) this.adapter.context).getSupportFragmentManager());
    }

    @Override
    public void onPaidBuyRequest(RoomThemeListResult.PageData item) {
        new VoiceThemeBuyDialog().show(item, ((XActivity) this.adapter.context).getSupportFragmentManager(), this::notifyBuy);
    }

    /**
     * Passed to VoiceThemeBuyDialog as its completion hook; nothing is reported when no theme
     * callback is set.
     */
    private void notifyBuy() {
        if (adapter.getThemeCallback() != null) {
            adapter.getThemeCallback().onCallBack(ThemeFreePayAdapter.ThemeCallbackType.BUY);
        }
    }
}
