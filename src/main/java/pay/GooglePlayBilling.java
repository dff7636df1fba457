/*
 * Runs Google Play in-app purchases and reports one boolean result through a callback.
 * startPurchase creates a server order, keeps its id for log uploads, then queries the product
 * details and launches the billing flow. Both purchase updates and queries of unconsumed purchases
 * go to handlePurchases, which sends each purchased item's token to the server; the token is
 * consumed and success reported only after the server accepts it. queryEnabled gates
 * queryPurchases, so querying stops once nothing is pending or a consume succeeds. The
 * BillingClient is built lazily on a pool thread, so early calls may find it null and return.
 */
package pay;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.chat.common.bean.OrderResult;
import com.chat.voice.App;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import helper.ActivityManager2;
import helper.AnalyticsHelper;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import callback.Callback2;
import app.core.GsonHolder;
import app.util.TaskThreadPool;
import app.util.ToastUtil;

public class GooglePlayBilling {
    private static GooglePlayBilling instance;

    /**
     * Gate for queryPurchases. It is set true when work may be pending and false when a query
     * finds nothing, handlePurchases gets nothing, or a consume succeeds.
     */
    private boolean queryEnabled = true;

    /**
     * True from startPurchase until the billing connection finishes setup or disconnects; it only
     * decides whether setup failures show a toast.
     */
    private boolean purchasing;

    private Callback2<Boolean> resultCallback;

    private BillingClient billingClient;
    /**
     * Server order id from the latest startPurchase; uploadLog skips uploads while it is empty, so
     * logs written before the first order are dropped.
     */
    private String orderId;

    /**
     * Product type of the latest purchase; onPurchasesUpdated passes OK results straight to
     * handlePurchases only for INAPP.
     */
    private String productType;



    private GooglePlayBilling() {
        // If the client is not built yet this returns without connecting; queryProductDetails and
        // queryPurchases start the connection later when the client is not ready.
        startConnection2();
    }

    private void notifyResultOnUi(boolean success) {
        try {
            // Runs the callback on the current activity's UI thread; if there is no activity, the
            // exception is swallowed and the callback is never called.
            ActivityManager.getInstance().currentActivity().runOnUiThread(() -> invokeCallback(success));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    private void onProductDetailsResult(String type, BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
        // An empty list means no product matched this id and type, so the purchase ends with a
        // false result.
        if (!productDetailsList.isEmpty()) {
            queryEnabled = true;
            List<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();
            for (ProductDetails productDetails : productDetailsList) {
                BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build();
                paramsList.add(params);
            }

            uploadLog(orderId,"1.查询订单成功，开始拉起支付");

            // The flow is launched on whichever activity is current when the details arrive.
            getBillingClient().launchBillingFlow(ActivityManager.getInstance().currentActivity(),
                    BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build());
        } else {
            uploadLog(orderId,"2.查询订单失败, typeId: " + type);
            notifyResultOnUi(false);
        }
    }

    private void queryProductDetails(String type, String productType) {
        if (getBillingClient() == null) {
            return;
        }
        // When the client is not ready, only a connection is started; onBillingSetupFinished does
        // not issue the product query again.
        if (getBillingClient().isReady()) {
            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(type)
                            .setProductType(productType)
                            .build());

            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build();

            getBillingClient().queryProductDetailsAsync(params, (billingResult, queryProductDetailsResult) -> onProductDetailsResult(type, billingResult, queryProductDetailsResult));
        } else {
            startConnection2();
        }
    }

    private void startConnection2() {
        if (getBillingClient() == null) {
            return;
        }
        getBillingClient().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                XLog.d("GooglePlayHelper","onBillingSetupFinished : " + GsonHolder.getGson().toJson(billingResult));

                // Any result other than OK fails the pending callback; a toast appears only for
                // the four listed codes and only while a purchase is in progress.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    if (purchasing) {//正在购买中
                        switch (billingResult.getResponseCode()) {
                            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                                ToastUtil.showToast(App.getAppContext(), "Service disconnected");
                                break;
                            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                                ToastUtil.showToast(App.getAppContext(), "Feature not supported on device");
                                break;
                            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                                ToastUtil.showToast(App.getAppContext(), "Service unavailable on device");
                                break;
                            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                                ToastUtil.showToast(App.getAppContext(), "Billing service unavailable on device");
                                break;
                        }
                    }
                    notifyResultOnUi(false);
                }
                // Cleared after every setup result, whether OK or not.
                purchasing = false;
            }

            @Override
            public void onBillingServiceDisconnected() {
                purchasing = false;
                XLog.d("GooglePlayHelper","onBillingServiceDisconnected");
            }
        });
    }

    /**
     * When the client is missing, initBillingClient is scheduled on a pool thread and the field is
     * returned as it is, still null unless that thread has already finished.
     */
    private BillingClient getBillingClient() {
        Context context = App.getAppContext();
        if (context == null){
            return null;
        }
        if (billingClient == null) {
            TaskThreadPool.execute(() -> initBillingClient(context));
        }
        return billingClient;
    }

    public static GooglePlayBilling getInstance() {
        if (instance == null) {
            instance = new GooglePlayBilling();
        }
        return instance;
    }

    private void onQueryPurchases(BillingResult billingResult, List<Purchase> purchases) {
        if (!purchases.isEmpty()){
            handlePurchases(purchases);
        }else {
            //没有未处理订单，停止本次查询
            queryEnabled = false;
        }
        // The count is logged against the last order id, whether or not any purchases were found.
        uploadLog(orderId,"查询到未消费订单数量：" + purchases.size());
    }

    private void consumeToken(String purchaseToken) {
        if (getBillingClient() == null) {
            return;
        }
        getBillingClient().consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), this::onConsumeResult);
    }

    private void onConsumeResult(BillingResult billingResult, String outToken) {
        // A successful consume settles the purchase, so further queries are turned off.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            queryEnabled = false;
            uploadLog(orderId,"3.消费成功，token: " + outToken);
        } else {
            uploadLog(orderId,"3.消费失败，code: " + billingResult.getResponseCode());
        }
    }

    /**
     * OK results for INAPP go straight to handlePurchases. A cancel passes null, which reports
     * failure. ITEM_ALREADY_OWNED handles the given purchases or, if there are none, queries owned
     * ones. Any other code reports failure. A cancel, a failure or an OK for another product type
     * then falls through to a fresh queryPurchases.
     */
    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (TextUtils.equals(BillingClient.ProductType.INAPP, productType)) {
                handlePurchases(purchases);
                return;
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            uploadLog(orderId,"2.取消支付");
            // 取消支付 手动查询订单
            handlePurchases(null);
        }else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

            if (purchases == null || purchases.isEmpty()){//查询自有商品
                queryEnabled = true;
                queryPurchases();
            }else {
                handlePurchases(purchases);
            }
            return;
        }
        else {
            uploadLog(orderId,"3.支付失败 失败 code : " + billingResult.getResponseCode());
            notifyResultOnUi(false);
        }
        // Queries are switched back on here, after handlePurchases(null) turned them off, so that
        // a payment that did go through is still found.
        queryEnabled = true;
        queryPurchases();
    }

    /**
     * Only PURCHASED entries are verified. Each product id of a purchase is sent with the same
     * token, so a purchase listing two products is verified twice. A null or empty list reports
     * failure and turns queries off.
     */
    private void handlePurchases(List<Purchase> purchases) {
        if (purchases != null && !purchases.isEmpty()) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    for (String s : purchase.getProducts()) {
                        queryEnabled = true;
                        consumeTokenPurchase(purchase.getPurchaseToken(), s, purchase.getOrderId());
                    }
                }
            }
        } else {
            queryEnabled = false;
            notifyResultOnUi(false);
        }
    }


    private void initBillingClient(Context context) {
        if (billingClient == null) {
            // Pending purchases are enabled for one-time products, so purchases may arrive in a
            // PENDING state, which handlePurchases skips.
            this.billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .setListener(this::onPurchasesUpdated)
                    .build();
        }
    }

    private void invokeCallback(boolean value) {
        if (resultCallback != null) {
            resultCallback.onCallBack(value);
        }
    }

    /**
     * 后台校验订单，成功后消费
     */
    public void consumeTokenPurchase(String token, String type, String oId) {
        // The server verifies first. On failure the token stays unconsumed, so a later
        // queryPurchases can find it again. On success the token is consumed, the purchase is
        // logged to both analytics helpers, and true is reported.
        ApiClient.getService()
                .verifyGooglePay(0, token, type)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The network error's type and message are put in front of the log text,
                        // which is filed under the current orderId field.
                        uploadLog(orderId, error.getType() + error.getMessage()+ "2.支付成功，后台处理失败，订单id：" + oId);
                        notifyResultOnUi(false);
                    }

                    @Override
                    public void onNext(BaseModel<Object> baseResponse) {
                        consumeToken(token);
                        uploadLog(orderId, "2.支付成功，后台处理成功，订单id：" + oId);
                        AppCompatActivity appCompatActivity = ActivityManager.getInstance().currentActivity();
                        ActivityManager2.getInstance().logPurchase(appCompatActivity);
                        AnalyticsHelper.getInstance().logPurchase(appCompatActivity);
                        notifyResultOnUi(true);
                    }
                });
    }

    /**
     * 支付日志上传
     */
    public void uploadLog(String orderId, String content) {
        // Logs are dropped while no order id is known.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        ApiClient.getService()
                .recordPayment(orderId, content)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {

                    @Override
                    public void onNext(BaseModel<Object> baseResponse) {

                    }
                });
    }

    public GooglePlayBilling setCallback(Callback2<Boolean> callback) {
        this.resultCallback = callback;
        return this;
    }

    /**
     * 主动查询未消费的谷歌支付订单
     */
    public void queryPurchases() {
        if (getBillingClient() == null) {
            return;
        }
        // While queries are off this does nothing, even when the client is ready.
        if (queryEnabled) {
            if (getBillingClient().isReady()) {
                QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
                getBillingClient().queryPurchasesAsync(params, this::onQueryPurchases);
            } else {
                startConnection2();
            }
        }
    }

    public void resumeQuery() {
        // Turns queries back on regardless of the last outcome and runs one immediately.
        queryEnabled = true;
        queryPurchases();
    }

    /**
     * 购买
     */
    public void startPurchase(String productType, String productId, int subPlan) {
        // productType and orderId are single fields, so a second purchase started before the first
        // finishes replaces both.
        this.productType = productType;
        purchasing = true;
        ApiClient.getService().createPaymentOrder(productId, 8, subPlan)
                .compose(XApi.<BaseModel<OrderResult>>getApiTransformer())
                .compose(XApi.<BaseModel<OrderResult>>getScheduler())
                .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber<BaseModel<OrderResult>>() {
                    @Override
                    public void onNext(BaseModel<OrderResult> orderResultBaseModel) {
                        // A missing order body ends here with no callback, and purchasing stays
                        // true.
                        if (orderResultBaseModel != null && orderResultBaseModel.data != null) {
                            orderId = orderResultBaseModel.data.orderId;
                            queryProductDetails(productId, productType);
                        }
                    }
                });

    }
}
