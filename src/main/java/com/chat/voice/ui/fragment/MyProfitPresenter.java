/*
 * Presenter for MyProfitActivity that sends two kinds of cash-submission requests and loads the
 * family income figures. Each method follows the same path. It builds a call on ApiClient's
 * service, then applies XApi's API transformer and scheduler, then binds the stream to the view's
 * lifecycle, and finally reacts in onNext. Failures are swallowed by empty onFail handlers. A
 * successful submitProfit chains into loadFamilyIncome, so the view receives fresh income data
 * after every accepted submission.
 */
package com.chat.voice.ui.fragment;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.FamilyIncomeResult;
import com.chat.voice.ui.activity.MyProfitActivity;

import app.api.ApiClient;

public class MyProfitPresenter extends XPresent<MyProfitActivity> {
    /**
     * Sends submitAgencyCash with an empty first argument and the given id, and closes the
     * activity once the server accepts it.
     */
    public void deleteRecord(String id) {
        ApiClient.getService()
                .submitAgencyCash("", id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    // Errors end here with no view callback, so the activity stays open and shows
                    // nothing.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        getV().finish();
                    }
                });
    }

    public void submitProfit(String profit) {
        ApiClient.getService()
                .submitFamilyCash("", profit)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override

                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        getV().submitSuccess();
                        // Reloads income right after a successful submit, so infoResult is called
                        // again with current data.
                        loadFamilyIncome();
                    }
                });
    }

    public void loadFamilyIncome() {
        ApiClient.getService()
                .getFamilyIncome()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FamilyIncomeResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<FamilyIncomeResult> model) {
                        // The view is only updated when both the wrapper and its data are present;
                        // an empty response leaves the shown values unchanged.
                        if (model != null && model.data != null) {
                            getV().infoResult(model.data);
                        }
                    }

                });
    }
}
