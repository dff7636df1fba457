/*
 * Submits a SVip purchase, sends a prop to a user and loads the friend list. The two purchase
 * calls discard their responses and post nothing, so only requestFriendList changes observable
 * state.
 */
package com.chat.voice.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.ListResult;
import com.chat.common.bean.SVipResult;
import com.himmelive.himme.BaseViewModel;

import java.util.List;

import app.api.ApiClient;

public class SendPropViewModel extends BaseViewModel {
    public MutableLiveData<List<ListItemBean>> friendList = new MutableLiveData<>();

    /**
     * type and ts are passed to submitSVip unchanged. No outcome is reflected here beyond the
     * inherited failure handling of ApiSubscriber.
     */
    public void buySVip(int type, long ts) {
        ApiClient.getService().submitSVip(type, ts)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SVipResult>>() {
                    @Override
                    public void onNext(BaseModel model) {
                    }

                });

    }

    public void sendProp(int id, int num, long uid) {
        // The last two arguments are fixed at 1 and an empty string for every prop sent.
        ApiClient.getService().buyProp(id, num, uid, 1, "")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel model) {
                    }

                });
    }

    public void requestFriendList() {
        ApiClient.getService().getFriendList()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {

                    @Override
                    public void onNext(BaseModel<ListResult> model) {
                        if (model == null || model.data == null)
                            return;
                        // Posts the list returned by getList(); a response without data keeps the
                        // previous list.
                        friendList.postValue(model.data.getList());
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

}
