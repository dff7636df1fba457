/*
 * Drives FamilyActivity's server calls: loading the family detail, withdrawing family cash and
 * inviting a user by chat id. A successful withdrawal calls loadFamily again, so the detail the
 * activity shows is refetched from the server rather than patched locally. All three chains use
 * the same transformer, scheduler and lifecycle binding, and failures are dropped without telling
 * the view.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.FamilyResult;
import com.chat.voice.ui.activity.FamilyActivity;

public class FamilyPresenter extends XPresent<FamilyActivity> {
    /**
     * amount is a string and is sent as it is, with no format or range check here.
     */
    public void withdrawFamilyCash(String amount){
        // The caller passes the amount typed in the withdraw dialog; it goes as the withdrawal's
        // num, with an empty account, as MyProfitPresenter.submitProfit sends it.
        ApiClient.getService().submitFamilyCash("",amount).compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    // The family is loaded again, so the page and the withdraw dialog show the
                    // balance left.
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        loadFamily();
                    }
                });
    }

    /**
     * familyData runs only when both the envelope and its data are non-null; a missing body leaves
     * the last shown detail in place.
     */
    public void loadFamily() {
        ApiClient.getService().getFamilyDetail().compose(XApi.<BaseModel<FamilyResult>>getApiTransformer()).compose(XApi.<BaseModel<FamilyResult>>getScheduler())
                .compose(getV().<BaseModel<FamilyResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FamilyResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<FamilyResult> result) {
                        if (result == null || result.data == null) {
                            return;
                        }
                        getV().familyData(result.data);
                    }
                });
    }
    /**
     * Sends the invitation and ignores the reply, so the activity gets no signal of whether the
     * invite went through.
     */
    public void inviteToFamily(String chatid){
        ApiClient.getService().inviteToFamily(chatid).compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<Object> result) {
                    }
                });
    }
}
