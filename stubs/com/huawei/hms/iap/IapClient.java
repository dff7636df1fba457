// Stand-in for Huawei HMS IAP (not served): there is no HMS Core here, so the environment check,
// product lookup, purchase and consume calls fail with an IapApiException, the list of owned
// purchases is empty, and a purchase result is never a payment. Tasks are the app's app.tasks ones
// (the HMS task library under the app's package name).
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;
import com.huawei.hms.support.api.client.Status;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

public class IapClient {

    public interface PriceType {
        int IN_APP_CONSUMABLE = 0;
    }

    IapClient() {
    }

    private static <T> Task<T> unavailable() {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(new IapApiException(new Status(-1, "HMS Core is not available")));
        return source.getTask();
    }

    public Task<IsEnvReadyResult> isEnvReady() {
        return unavailable();
    }

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq request) {
        return unavailable();
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq request) {
        return unavailable();
    }

    public Task<Void> consumeOwnedPurchase(ConsumeOwnedPurchaseReq request) {
        return unavailable();
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq request) {
        TaskCompletionSource<OwnedPurchasesResult> source = new TaskCompletionSource<>();
        source.setResult(new OwnedPurchasesResult());
        return source.getTask();
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(IapClientHelper.parseRespCodeFromIntent(data), null);
    }
}
