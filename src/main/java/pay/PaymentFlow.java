/*
 * Wraps HwpPayHelper with activity lifecycle hooks and server order creation. Each create call
 * first asks the server for an order; on success the helper checks its environment and queries the
 * product, and a failed request reports false through the helper's callback. onResume queries
 * owned purchases, onActivityResult forwards results to the helper, and onDestroy calls the
 * helper's restart.
 */
package pay;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.OrderResult;
import com.chat.voice.App;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import helper.ActivityManager2;

import io.reactivex.subjects.BehaviorSubject;

import app.api.ApiClient;
import callback.Callback2;
import app.huawei.HwpPayHelper;

public class PaymentFlow {
    /**
     * Created once per PaymentFlow with the app's Gson and context; the callback set through
     * setPayCallback is also the one used for order failures here.
     */
    private HwpPayHelper paymentController;

    public PaymentFlow() {
        // The helper decides when to run this lambda, and all it does is log a purchase for the
        // current activity.
        this.paymentController = new HwpPayHelper(App.getGson(), App.getAppContext(), () -> refreshCurrentActivity());
    }

    /**
     * Passes whichever activity is current to ActivityManager2.logPurchase.
     */
    private static void refreshCurrentActivity() {
        AppCompatActivity appCompatActivity = ActivityManager.getInstance().currentActivity();
        ActivityManager2.getInstance().logPurchase(appCompatActivity);
    }

    public void setPayCallback(Callback2<Boolean> callback2) {
        paymentController.setCallback(callback2);
    }


    public void onResume() {
        paymentController.queryOwnedPurchases();
    }


    public void onDestroy() {
        paymentController.restart();
    }

    /**
     * 按指定支付类型创建订单
     */
    public void createOrderByType(int typeId, String itemId, int period) {
        // Order request with a type chosen by the caller; on success only itemId is passed to the
        // helper, and the order data is used only for the null check.
        ApiClient.getService().createPaymentOrder(itemId, typeId, period)
                .compose(XApi.<BaseModel<OrderResult>>getApiTransformer())
                .compose(XApi.<BaseModel<OrderResult>>getScheduler())
                .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber<BaseModel<OrderResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (paymentController.getCallback() != null) {
                            paymentController.getCallback().onCallBack(false);
                        }
                    }

                    @Override
                    public void onNext(BaseModel<OrderResult> orderResultBaseModel) {
                        // A null body ends the flow here without calling any callback.
                        if (orderResultBaseModel != null && orderResultBaseModel.data != null) {
                            paymentController.checkEnvAndQuery(itemId);
                        }
                    }
                });
    }
    /**
     * 创建类型为 18 的订单
     */
    public void createOrder(String productId, int period) {
        // Same flow as createOrderByType, with the type fixed at 18 and productId passed to the
        // helper.
        ApiClient.getService().createPaymentOrder(productId, 18, period)
                .compose(XApi.<BaseModel<OrderResult>>getApiTransformer())
                .compose(XApi.<BaseModel<OrderResult>>getScheduler())
                .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber<BaseModel<OrderResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (paymentController.getCallback() != null) {
                            paymentController.getCallback().onCallBack(false);
                        }

                    }

                    @Override
                    public void onNext(BaseModel<OrderResult> orderResultBaseModel) {
                        if (orderResultBaseModel != null && orderResultBaseModel.data != null) {
                            paymentController.checkEnvAndQuery(productId);
                        }
                    }
                });
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the helper unchanged.
        paymentController.onActivityResult(requestCode, resultCode, data);
    }
}
