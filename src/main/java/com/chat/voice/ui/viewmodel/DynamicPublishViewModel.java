/*
 * Publishes a timeline post and loads one event's details, exposing the results as LiveData. A
 * successful publish first broadcasts a PublishDynamicBean on the default RxBus and then sets
 * needClose. Other subscribers therefore hear about the new post before the screen is told to
 * close.
 */
package com.chat.voice.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.rxbus.RxBus;
import com.chat.common.bean.RoomActBean;
import com.chat.common.bean.event.PublishDynamicBean;
import com.himmelive.himme.BaseViewModel;
import com.himmelive.himme.NonNullLiveData;

import app.api.ApiClient;

public class DynamicPublishViewModel extends BaseViewModel {
    /**
     * Starts false and is only ever set to true, after a publish response arrives.
     */
    public NonNullLiveData<Boolean> needClose = new NonNullLiveData<>(false);
    public MutableLiveData<RoomActBean> eventDetail = new MutableLiveData<>();

    public void dynamicPublish(String topic, String text, String labels, int permission, String remindUids, String pics) {
        ApiClient.getService().publishTimeline(topic, text, labels, permission, remindUids, pics)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel model) {
                        if (model == null)
                            return;
                        // Only a null response is rejected here; a response whose data is null
                        // still counts as a successful publish.
                        PublishDynamicBean bean = new PublishDynamicBean();
                        RxBus.getDefault().post(bean);
                        needClose.postValue(true);
                    }
                });
    }

    /**
     * Unlike dynamicPublish, this ignores a response without data, and eventDetail keeps its
     * previous value.
     */
    public void getEventDetail(String id) {
        ApiClient.getService().getRoomActivityDetail(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RoomActBean>>() {
                    @Override
                    public void onNext(BaseModel<RoomActBean> model) {
                        if (model == null || model.data == null)
                            return;
                        eventDetail.postValue(model.data);
                    }
                });
    }
}
