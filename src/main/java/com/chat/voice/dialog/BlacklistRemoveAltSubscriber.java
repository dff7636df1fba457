/*
 * On a successful delete reply, removes the row at the position given at construction from the
 * blacklist adapter, without reading the reply body.
 */
package com.chat.voice.dialog;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

class BlacklistRemoveAltSubscriber extends ApiSubscriber<BaseModel<Object>> {
    BlacklistRemoveAltSubscriber(BlacklistDialog.BlacklistAdapter adppter,final int position){
        this.adapter = adppter;
        this.position = position;
    }

    final int position;
    final BlacklistDialog.BlacklistAdapter adapter;

    @Override
    public void onNext(BaseModel<Object> result) {
        adapter.remove(position);
    }
}
