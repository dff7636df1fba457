/*
 * Used for live-room deletes. On success it drops the adapter row at the captured position and
 * ignores the reply content.
 */
package com.chat.voice.dialog;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

class BlacklistRemoveSubscriber extends ApiSubscriber<BaseModel<Object>> {
    BlacklistRemoveSubscriber(BlacklistDialog.BlacklistAdapter adppter,final int position){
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
