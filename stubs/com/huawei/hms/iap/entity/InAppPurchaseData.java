// Stand-in for Huawei HMS IAP (not served): a purchase, read from its JSON text.
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {

    private final JSONObject json;

    public InAppPurchaseData(String purchaseData) throws JSONException {
        json = new JSONObject(purchaseData);
    }

    public int getKind() {
        return json.optInt("kind");
    }

    public String getProductId() {
        return json.optString("productId");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState");
    }

    public int getConsumptionState() {
        return json.optInt("consumptionState");
    }

    public int getAccountFlag() {
        return json.optInt("accountFlag");
    }
}
