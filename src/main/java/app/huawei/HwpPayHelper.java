/*
 * Drives the purchase of one consumable product and reconciles unfinished orders. checkEnvAndQuery
 * starts a chain of asynchronous IAP calls: environment check, product lookup, purchase intent,
 * then a payment screen opened with request code 6666, whose result the host must pass to
 * onActivityResult. A paid order is verified on the app server through ApiClient, consumed when it
 * is consumable, then reported through the callback and successRunnable. queryOwnedPurchases
 * re-verifies paid but unconsumed orders, and the needQuery flag limits it to one request until a
 * payment screen or restart() re-arms it.
 */
package app.huawei;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.google.gson.Gson;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;
import com.huawei.hms.support.api.client.Status;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import callback.Callback2;

import app.util.ToastUtil;

import app.api.ApiClient;

public class HwpPayHelper {
    private final Gson gson;
    private final Context context;
    private final Runnable successRunnable;
    /**
     * Optional listener set by setCallback; it gets true after server verification succeeds and
     * false on reported failures, and every use checks it for null.
     */
    private Callback2<Boolean> callback;
    /**
     * Gate for queryOwnedPurchases: cleared when a query is sent, set again by restart(), by an
     * opened payment screen and by each owned kind 0 item found.
     */
    private boolean needQuery = true;

    public HwpPayHelper(Gson gson,
                        Context context,
                        Runnable successRunnable) {
        this.gson = gson;
        this.context = context;
        this.successRunnable = successRunnable;
    }

    /**
     * For an IapApiException with status code 60050 it opens the status's resolution screen when
     * one exists, using the request code 6666 that onActivityResult matches. Code 60054 or a
     * non-IAP exception shows the toast, and other codes are only logged. In every branch the
     * callback then receives false, even while a resolution screen is opening.
     */
    private void onPayError(Exception e) {
        if (e instanceof IapApiException) {
            IapApiException apiException = (IapApiException) e;
            Status status = apiException.getStatus();
            XLog.d("HwpAYHelper", " msg : " + status.getStatusMessage() + " code : " + status.getStatusCode());
            if (status.getStatusCode() == 60050) {
                if (status.hasResolution()) {
                    try {
                        status.startResolutionForResult(ActivityManager.getInstance().currentActivity(), 6666);
                    } catch (IntentSender.SendIntentException exp) {
                        exp.printStackTrace();
                    }
                }
            } else if (status.getStatusCode() == 60054) {
                ToastUtil.showToast(context, "Huawei Pay area not supported");
            }
        } else {
            ToastUtil.showToast(context, "Huawei Pay area not supported");
        }
        if (callback != null) {
            callback.onCallBack(false);
        }
    }

    /**
     * Static so it can run without an instance; it sends the consume request and attaches no
     * listener, so its outcome is not observed here.
     */
    public static void consumePurchase(String purchaseToken) {
        ConsumeOwnedPurchaseReq consumeOwnedPurchaseReq = new ConsumeOwnedPurchaseReq();
        // 传入的 purchaseToken 为支付成功时的 InAppPurchaseData 中的 purchaseToken 或者已购商品列表中的 purchaseToken
        consumeOwnedPurchaseReq.setPurchaseToken(purchaseToken);
        getIapClient()
                .consumeOwnedPurchase(consumeOwnedPurchaseReq);
    }

    /**
     * A new client is built on each call from the activity ActivityManager reports as current, so
     * each IAP request is tied to whichever activity is in front at that moment.
     */
    private static IapClient getIapClient() {
        //传入activity参数
        return Iap.getIapClient(ActivityManager.getInstance().currentActivity());
    }

    private void startPurchase(final ProductInfo product) {
        PurchaseIntentReq req = new PurchaseIntentReq();
        // 联网获取到商品列表后对应的 productId
        req.setProductId(product.getProductId());
        req.setPriceType(product.getPriceType());
        getIapClient()
                .createPurchaseIntent(req)
                .addOnSuccessListener(result -> onPurchaseIntent(result))
                .addOnFailureListener(e -> {
                    onPayError(e);
                });
    }

    /**
     * Asks the app server to verify the token. Only on a successful response does it consume (when
     * consume is true), then call back true and run successRunnable, in that order; a failed
     * request only calls back false and leaves the order unconsumed for a later owned-purchases
     * query.
     */
    private void verifyPurchase(boolean consume, String productId, final String purchaseToken, int accountFlag) {
        ApiClient.getService().verifyHuaweiPay(productId, purchaseToken, accountFlag)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(RxLifecycleAndroid.bindActivity(
                        BehaviorSubject.create()
                ))
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (callback != null) {
                            callback.onCallBack(false);
                        }
                    }

                    @Override
                    public void onNext(BaseModel t) {
                        if (consume) {
                            consumePurchase(purchaseToken);
                        }
                        if (callback != null) {
                            callback.onCallBack(true);
                        }
                        if (successRunnable != null) {
                            successRunnable.run();
                        }
                    }
                });
    }

    private void onOwnedPurchases(OwnedPurchasesResult ownedPurchasesResult) {
        XLog.d("HwpAYHelper", "obtainOwnedPurchases: " + gson.toJson(ownedPurchasesResult));
        if (ownedPurchasesResult.getInAppPurchaseDataList() != null) {
            for (int i = 0; i < ownedPurchasesResult.getInAppPurchaseDataList().size(); i++) {
                try {
                    InAppPurchaseData data = new InAppPurchaseData(ownedPurchasesResult.getInAppPurchaseDataList().get(i));
                    // Kind 0 entries re-arm the flag; then only purchaseState 0 with
                    // consumptionState 0 is re-verified, with consumption on. E.g. purchaseState 0
                    // and consumptionState 1 re-arms the flag but sends no verification.
                    if (data.getKind() == 0) {
                        needQuery = true;
                        // 已支付但未消耗的订单重新校验
                        if (data.getPurchaseState() == 0 && data.getConsumptionState() == 0) {
                            verifyPurchase(true, data.getProductId(), data.getPurchaseToken(), data.getAccountFlag());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void onPurchaseIntent(PurchaseIntentResult result) {
        XLog.d("HwpAYHelper", " createPurchaseIntent : " + gson.toJson(result));
        Status status = result.getStatus();
        // A failed status is only logged: no screen opens and the callback is not called.
        if (status.isSuccess()) {
            // 拉起华为IAP页
            // 开发者在onActivityResult方法内部
            // 调用parsePurchaseResultInfoFromIntent(data);获取支付结果信息进行验签
            // 验签通过商品发货
            try {
                // Re-arms owned-purchase querying before the payment screen opens, so a failed or
                // already-owned result can then look up unconsumed orders.
                needQuery = true;
                status.startResolutionForResult(ActivityManager.getInstance().currentActivity(), 6666);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    private void onProductInfo(ProductInfoResult productInfoResult) {
        XLog.d("HwpAYHelper", "obtainProductInfo : " + gson.toJson(productInfoResult));
        List<ProductInfo> productList =
                productInfoResult.getProductInfoList();
        // A purchase flow starts for each returned product, so an empty list starts none and never
        // reaches the callback.
        for (ProductInfo product : productList) {
            startPurchase(product);
        }
    }

    private void onEnvReady(String productId, IsEnvReadyResult result) {
        XLog.d("HwpAYHelper", "isEnvReady : " + gson.toJson(result));
        queryProduct(productId);
    }

    private void onEnvError(Exception e) {
        e.printStackTrace();
        onPayError(e);
    }

    private void queryProduct(String productId) {
        List<String> productIdList = new ArrayList<>();
        //设置商品id
        // productId是在华为iap后台设置的，这里要和iap后台设置的正确的productId对应
        productIdList.add(productId);
        ProductInfoReq req = new ProductInfoReq();
        // 0:消耗型商品，1:非消耗型商品，2:订阅型商品
        // 需要和iap后台配置的商品信息一致
        req.setPriceType(0);
        // 传入商品 ID 列表
        req.setProductIds(productIdList);
        // 联网获取该商品的信息
        getIapClient().obtainProductInfo(req).addOnSuccessListener(result -> onProductInfo(result))
                .addOnFailureListener(e -> {
                    onPayError(e);
                });
    }

    /**
     * Only a success listener is attached: on failure nothing is reported and the flag stays
     * cleared until restart() or a new payment screen re-arms it. E.g. two calls in a row send one
     * request; the second returns at once.
     */
    public void queryOwnedPurchases() {
        if (needQuery) {
            needQuery = false;
            OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
            ownedPurchasesReq.setPriceType(IapClient.PriceType.IN_APP_CONSUMABLE);
            getIapClient().obtainOwnedPurchases(ownedPurchasesReq)
                    .addOnSuccessListener(result -> onOwnedPurchases(result));
        }
    }

    public Callback2<Boolean> getCallback() {
        return callback;
    }

    public void restart() {
        needQuery = true;
        queryOwnedPurchases();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with another request code or with no Intent are ignored, and no callback fires
        // for them.
        if (requestCode == 6666 && data != null) {
            // IAP接口返回值
            int returnCode = IapClientHelper.parseRespCodeFromIntent(data);
            IapClientHelper.parseCarrierIdFromIntent(data);
            // 如果支付调用成功，则获取支付成功的对象
            PurchaseResultInfo purchaseResultInfo = getIapClient().
                    parsePurchaseResultInfoFromIntent(data);
            XLog.d("HwpAYHelper", "onActivityResult returnCode : " + returnCode);
            XLog.d("HwpAYHelper", "onActivityResult purchaseResult: " + gson.toJson(purchaseResultInfo));
            if (purchaseResultInfo != null) {
                switch (purchaseResultInfo.getReturnCode()) {
                    case -1:
                        // 支付失败时查询未消耗的订单
                        queryOwnedPurchases();
                        break;
                    case 0:
                        //支付成功
                        try {
                            InAppPurchaseData data2 = new InAppPurchaseData(purchaseResultInfo.getInAppPurchaseData());
                            // Only kind 0 orders are consumed after verification; other kinds are
                            // verified but kept. If parsing fails the exception is printed and no
                            // callback fires.
                            verifyPurchase(data2.getKind() == 0, data2.getProductId(), data2.getPurchaseToken(), data2.getAccountFlag());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 60051:
                        // 商品已拥有
                        queryOwnedPurchases();
                        break;
                    // Any return code other than -1, 0 and 60051 ends the flow with
                    // callback(false); the -1 and 60051 branches call back only through whatever
                    // re-verification their query triggers.
                    default:
                        //支付失败
                        if (callback != null) {
                            callback.onCallBack(false);
                        }
                        break;
                }
            }
        }
    }

    public void setCallback(Callback2<Boolean> callback) {
        this.callback = callback;
    }

    /**
     * Entry point of a purchase: success moves on to the product lookup for productId, and failure
     * is printed and then handled by onPayError.
     */
    public void checkEnvAndQuery(String productId) {
        getIapClient().isEnvReady()
                .addOnSuccessListener(result -> onEnvReady(productId, result))
                .addOnFailureListener(e -> onEnvError(e));
    }
}
