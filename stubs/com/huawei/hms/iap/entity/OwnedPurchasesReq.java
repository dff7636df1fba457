// Stand-in for Huawei HMS IAP (not served): a request for the purchases the user owns.
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {

    private int priceType;

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }
}
