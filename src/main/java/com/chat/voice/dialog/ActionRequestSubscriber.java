/*
 * Handles the reply to the kick request sent from HomePageDialog: when the reply carries data, it
 * passes the viewed user id to the dialog's action callback and then closes the dialog.
 */
package com.chat.voice.dialog;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

class ActionRequestSubscriber extends ApiSubscriber<BaseModel<Object>> {
    final HomePageDialog dialog;

    ActionRequestSubscriber(HomePageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNext(BaseModel<Object> model) {
        if(model != null && model.data != null){
            if(HomePageDialog.getCallback(dialog) != null){
                HomePageDialog.getCallback(dialog).onCallBack(HomePageDialog.getUserId(dialog));
            }
            dialog.dismissDialog();
        }
    }
}
