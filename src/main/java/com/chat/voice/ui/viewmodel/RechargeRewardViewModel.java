/*
 * Holds the state of the recharge reward screen: initial data, first-recharge rewards, rank lists,
 * daily recharge data and a countdown. updateData fills three LiveData at once from the init
 * response. updateFirstRechargeData and updateRank later replace only the first-reward list or
 * only the rank list, so whichever response arrives last decides what observers see. The ViewModel
 * owns the countdown timer and cancels it when it is cleared.
 */
package com.chat.voice.ui.viewmodel;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.RechargeDailyResult;
import com.chat.common.bean.RechargeFirstResult;
import com.chat.common.bean.RechargeInitResult;
import com.chat.common.bean.RechargeRankResult;

import java.util.List;

import app.api.ApiClient;

public class RechargeRewardViewModel extends ViewModel {
    /**
     * isThisMonth and isFirst both start true, and no method here changes them.
     */
    public final MutableLiveData<Boolean> isThisMonth = new MutableLiveData<>(true);
    public final MutableLiveData<RechargeInitResult> rechargeInitResultData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isFirst = new MutableLiveData<>(true);
    public final MutableLiveData<List<RechargeInitResult.FirstReward>> rechargeFirstResultData = new MutableLiveData<>();
    public final MutableLiveData<List<RechargeInitResult.RankInfo>> rankResultData = new MutableLiveData<>();
    public final MutableLiveData<RechargeDailyResult> rechargeDailyData = new MutableLiveData<>();
    public final MutableLiveData<Long> countdownData = new MutableLiveData<>(0L);

    /**
     * At most one timer exists at a time, because startCountDown cancels any previous timer before
     * creating a new one.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCleared() {
        // Cancelling stops further ticks from posting after the ViewModel is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onCleared();
    }

    public void startCountDown(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Ticks every second over time milliseconds; startCountDown(5000) posts roughly 5000,
        // 4000, 3000, 2000 and 1000 remaining.
        countDownTimer = new CountDownTimer(time, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownData.postValue(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Only the reference is dropped here, so countdownData keeps the last ticked value
                // rather than zero.
                countDownTimer = null;
            }
        };
        countDownTimer.start();

    }

    public void updateDailyData() {
        ApiClient.getService().getDailyRecharge()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RechargeDailyResult>>() {
                    @Override
                    public void onNext(BaseModel<RechargeDailyResult> model) {
                        if (model == null || model.data == null)
                            return;
                        rechargeDailyData.postValue(model.data);
                    }
                });
    }

    public void updateData() {
        ApiClient.getService().getRechargeInit().compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RechargeInitResult>>() {
                    @Override
                    public void onNext(BaseModel<RechargeInitResult> model) {
                        if (model == null || model.data == null)
                            return;
                        // rank and firstList are posted even when they are null, which clears
                        // those lists for observers.
                        rechargeInitResultData.postValue(model.data);
                        rankResultData.postValue(model.data.rank);
                        rechargeFirstResultData.postValue(model.data.firstList);
                    }
                });
    }

    public void updateFirstRechargeData() {
        ApiClient.getService().getFirstRecharge()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RechargeFirstResult>>() {
                    @Override
                    public void onNext(BaseModel<RechargeFirstResult> model) {
                        if (model == null || model.data == null)
                            return;
                        // Overwrites whatever first-reward list updateData posted with this
                        // response's own list.
                        rechargeFirstResultData.postValue(model.data.list);
                    }
                });
    }

    public void updateRank(boolean isThisMonth) {
        // The server receives 0 when isThisMonth is true and 1 otherwise. The isThisMonth field is
        // not read here, so the caller must pass the flag.
        int month = isThisMonth ? 0 : 1;
        ApiClient.getService().getRechargeRank(month)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RechargeRankResult>>() {
                    @Override
                    public void onNext(BaseModel<RechargeRankResult> model) {
                        if (model == null || model.data == null)
                            return;
                        rankResultData.postValue(model.data.rank);
                    }
                });
    }

}
