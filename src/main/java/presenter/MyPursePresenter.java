/*
 * Handles two payment steps for MyPurseActivity: placing an order, whose redirect URL is passed to
 * the view, and loading a payment list for a type and serial. The order path also clears the
 * view's loading state when its request fails.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.PaymentOtherBean;
import com.chat.common.bean.PurchaseResult;
import com.chat.voice.ui.activity.MyPurseActivity;

public class MyPursePresenter extends XPresent<MyPurseActivity> {


    public void placeOrder2(int payType, String rechargeData, String notifyUrl, int amount, String notes) {
        // All five arguments go to placeOtherOrder unchanged; on success only redirectUrl from the
        // response reaches the view.
        ApiClient.getService().placeOtherOrder(payType, rechargeData, notifyUrl, amount,notes)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<PaymentOtherBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // cancelLoading is called only here, on failure; a successful response
                        // with null data calls neither cancelLoading nor placeOrder.
                        getV().cancelLoading();
                    }

                    @Override
                    public void onNext(BaseModel<PaymentOtherBean> listData) {
                        if (listData != null && listData.data != null) {


                            getV().placeOrder(listData.data.redirectUrl);
                        }
                    }
                });
    }

    public void loadPurchaseList(int type, String serial) {
        ApiClient.getService().getPaymentList(type, serial)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<PurchaseResult>>() {


                    @Override
                    public void onNext(BaseModel<PurchaseResult> listData) {
                        // As in HwAgentPresenter, only the wrapper is checked, so purchaseList may
                        // receive null data.
                        if (listData != null) {
                            getV().purchaseList(listData.data);
                        }
                    }
                });
    }

}
