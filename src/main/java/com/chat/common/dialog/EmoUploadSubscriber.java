/*
 * Handles the applyEmoticon reply started by EmoInputDialog.uploadEmoImage. When the reply carries
 * data, it hides the loading indicator and shows a toast if the collection is full or if this was
 * a first upload.
 */
package com.chat.common.dialog;

import android.app.Activity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chat.common.R;
import com.chat.common.bean.EmoUploadBean;
import com.chat.common.helper.ChatServiceProxy;

import app.util.AppUtils;
import app.util.ToastUtil;

class EmoUploadSubscriber extends ApiSubscriber<BaseModel<EmoUploadBean>> {
    final EmoInputDialog owner;
    final Activity activity;
    EmoUploadSubscriber(EmoInputDialog owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onNext(BaseModel<EmoUploadBean> model) {
        // A null model or null data leaves the loading indicator on screen.
        if (model != null && model.data != null) {
            ChatServiceProxy.dismissLoading();
            // The full case wins over the first-upload case, and its message fills the placeholder
            // with userCount, for example "3".
            if (model.data.isFull()) {
                ToastUtil.showToast(activity, AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_176), String.valueOf(model.data.userCount)));
            } else if (model.data.isFirstUpload()) {
                ChatServiceProxy.showToast(activity.getString(R.string.HIMME_TRANSLATE_APP_1227));
            }
        }
    }
}
