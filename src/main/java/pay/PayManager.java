package pay;

import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.chat.voice.App;

import app.util.AppUtils;
import callback.Callback2;

/**
 * The wallet screens' single entry to payment: Huawei IAP (PaymentFlow) on the Huawei channel,
 * Google Play billing on the others. The result of a payment goes to the one listener set last.
 */
public class PayManager {
    private static PayManager instance;

    private Callback2<Boolean> callback;
    private final Callback2<Boolean> resultForwarder = success -> {
        if (callback != null) {
            callback.onCallBack(success);
        }
    };
    private PaymentFlow huaweiFlow;

    private PayManager() {
    }

    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    /** The listener told of each payment result; null detaches the previous one. */
    public PayManager setCallback(Callback2<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    public PayManager setPayListener(Callback2<Boolean> listener) {
        return setCallback(listener);
    }

    public PayManager setPayResultListener(Callback2<Boolean> listener) {
        return setCallback(listener);
    }

    public PayManager setListener(Callback2<Boolean> listener) {
        return setCallback(listener);
    }

    /** Takes up payments that were made but not yet confirmed to the server. */
    public void init() {
        if (isHuawei()) {
            huaweiFlow().onResume();
        } else {
            googleBilling().resumeQuery();
        }
    }

    /** Orders the product with the server and starts the store's payment for it. */
    public void purchase(String productId, int period) {
        if (isHuawei()) {
            huaweiFlow().createOrder(productId, period);
        } else {
            googleBilling().startPurchase(BillingClient.ProductType.INAPP, productId, period);
        }
    }

    public void pay(String productId, int period) {
        purchase(productId, period);
    }

    public void payOrder(String productId, int period) {
        purchase(productId, period);
    }

    public void payAgentOrder(String productId, int period) {
        purchase(productId, period);
    }

    /** The Huawei IAP page answers through the activity result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (huaweiFlow != null) {
            huaweiFlow.onActivityResult(requestCode, resultCode, data);
        }
    }

    private boolean isHuawei() {
        return AppUtils.isHuaweiChannel(App.getAppContext());
    }

    private PaymentFlow huaweiFlow() {
        if (huaweiFlow == null) {
            huaweiFlow = new PaymentFlow();
            huaweiFlow.setPayCallback(resultForwarder);
        }
        return huaweiFlow;
    }

    private GooglePlayBilling googleBilling() {
        return GooglePlayBilling.getInstance().setCallback(resultForwarder);
    }
}
