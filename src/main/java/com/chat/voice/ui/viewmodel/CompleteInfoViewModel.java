/*
 * Sends the chosen gender together with a nickname and avatar to the server, then publishes the
 * returned login result for observers. The gender sits in a non-null LiveData that starts at 1, so
 * updateInfo always has a value to send even if the view never changed it.
 */
package com.chat.voice.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LoginResult;
import com.himmelive.himme.NonNullLiveData;

import app.api.ApiClient;

public class CompleteInfoViewModel extends ViewModel {
    public NonNullLiveData<Integer> genderData = new NonNullLiveData<>(1);
    public MutableLiveData<LoginResult> loginResultData = new MutableLiveData<>();

    /**
     * genderData is read when the call is made, so the latest selection is sent. A response
     * without data posts nothing, and loginResultData keeps its old value.
     */
    public void updateInfo(String nick, String headimg) {
        ApiClient.getService().updateUserGender(genderData.getValue(), nick, headimg)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    public void onNext(BaseModel<LoginResult> model) {
                        if (model == null || model.data == null)
                            return;
                        loginResultData.postValue(model.data);
                    }
                });
    }
}
