/*
 * Loads the info-center menu, publishes both it and its bank section, and caches it as JSON in the
 * session. Each new instance starts infoCenterData from that cached copy, so observers have data
 * before any request returns. Calls that come less than three seconds after the last accepted one
 * are dropped.
 */
package com.chat.voice.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.InfoCenterResult;
import com.himmelive.himme.BaseViewModel;

import app.core.GsonHolder;

import app.session.SessionManager;

import app.api.ApiClient;

public class InfoCenterV2ViewModel extends BaseViewModel {
    public MutableLiveData<InfoCenterResult> infoCenterData = new MutableLiveData<>(SessionManager.getInstance().getInfoCenter());
    public MutableLiveData<InfoCenterResult.BankInfo> bankData = new MutableLiveData<>();
    /**
     * Start time in milliseconds of the last accepted request; the initial 0 lets the first call
     * through.
     */
    private long lastGetTime = 0L;
    public void getUserInfo() {
        long time = System.currentTimeMillis();
        // After a call at 10000, a call at 12000 returns because 13000 > 12000, while a call at
        // 13000 proceeds. The time is stored before the request, so a failed request also blocks
        // retries for three seconds.
        if (lastGetTime + 3000L > time)
            return;
        lastGetTime = time;
        ApiClient.getService().getInfoMenu()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<InfoCenterResult>>() {
                    // The empty body replaces the inherited failure handling, so a failure changes
                    // no LiveData and the cache stays as it was.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<InfoCenterResult> model) {
                        if (model == null || model.data == null)
                            return;
                        infoCenterData.postValue(model.data);
                        bankData.postValue(model.data.bank);
                        SessionManager.getInstance().saveInfoCenter(GsonHolder.getGson().toJson(model.data));
                    }
                });
    }
}
