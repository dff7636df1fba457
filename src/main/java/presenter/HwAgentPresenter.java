/*
 * Loads a payment list of a given type for HwAgentActivity, sending an empty string as the second
 * argument, and passes the result to purchaseList.
 */
package presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.PurchaseResult;
import com.chat.voice.ui.activity.HwAgentActivity;

public class HwAgentPresenter extends XPresent<HwAgentActivity> {

    public void loadPurchaseList(int type) {
        ApiClient.getService().getPaymentList(type, "")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<PurchaseResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<PurchaseResult> listData) {
                        // Only the wrapper is checked, so purchaseList can receive null when the
                        // response carries no data; a failure gives no view call.
                        if (listData != null) {
                            getV().purchaseList(listData.data);
                        }
                    }
                });
    }

}
