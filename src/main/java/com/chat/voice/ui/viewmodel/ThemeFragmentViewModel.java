/*
 * ViewModel for the room theme screen: it loads theme lists, lists themes under review, and buys a
 * custom theme. All three list loaders post to the same roomThemeListData. Which list is shown
 * depends on which request answered last, not on which tab asked. Purchase success is judged by
 * the reply code, not the data, and is reported as the string "OK".
 */
package com.chat.voice.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.AuditingResult;
import com.chat.common.bean.RoomThemeBuyResult;
import com.chat.common.bean.RoomThemeListResult;

import app.api.ApiClient;

import app.session.SessionManager;

/**
 * Unlike the other store ViewModels, this one extends the plain ViewModel.
 */
public class ThemeFragmentViewModel extends ViewModel {

    public final MutableLiveData<RoomThemeListResult> roomThemeListData = new MutableLiveData<>();
    public final MutableLiveData<AuditingResult> auditingData = new MutableLiveData<>();
    public final MutableLiveData<String> buyCustomThemeData = new MutableLiveData<>();


    public void getRoomThemeListGetData(int cateid) {//已拥有
        // Requires a logged-in session. If getUserInfo() returns null, this throws a
        // NullPointerException before any request is made.
        ApiClient.getService().getUserProps(String.valueOf(SessionManager.getInstance().getUserInfo().userid), 1, cateid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RoomThemeListResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomThemeListResult> model) {
                        if (model != null && model.data != null) {
                            roomThemeListData.postValue(model.data);
                        }
                    }
                });
    }

    public void getRoomThemeListFreeData(int cateid) {//免费
        // The first argument 1 picks free themes. The paid loader below sends 2 for the same
        // endpoint, with the other arguments unchanged.
        ApiClient.getService().getThemeProps(1, 1, cateid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RoomThemeListResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomThemeListResult> model) {
                        if (model != null && model.data != null) {
                            roomThemeListData.postValue(model.data);
                        }
                    }
                });
    }

    public void getRoomThemeListPayData(int cateid) {//付费
        ApiClient.getService().getThemeProps(2, 1, cateid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RoomThemeListResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomThemeListResult> model) {
                        if (model != null && model.data != null) {
                            roomThemeListData.postValue(model.data);
                        }
                    }
                });
    }

    public void getAuditingData() {
        // A successful reply with null data posts nothing, so a stale auditing list can stay on
        // screen.
        ApiClient.getService().getAuditingProps(1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<AuditingResult>>() {
                    @Override
                    public void onNext(BaseModel<AuditingResult> model) {
                        if (model != null && model.data != null) {
                            auditingData.postValue(model.data);
                        }
                    }
                });
    }

    public void buyCustomTheme(RoomThemeListResult.Pricing pricing, String editTtxt) {
        // The fixed "0" id and true flag go with a custom theme. Price and days come from the
        // chosen pricing entry, and editTtxt carries the user's text.
        ApiClient.getService().purchaseProp("0", 1, pricing.price, pricing.days, true, editTtxt)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RoomThemeBuyResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomThemeBuyResult> model) {
                        // Success is code 0 rather than non-null data. Each success posts the same
                        // "OK", but postValue still notifies observers every time.
                        if (model != null && model.code == 0) {
                            buyCustomThemeData.postValue("OK");
                        }
                    }
                });
    }
}
