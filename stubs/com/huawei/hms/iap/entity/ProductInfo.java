// Stand-in for Huawei HMS IAP (not served): one product of the store.
package com.huawei.hms.iap.entity;

public class ProductInfo {

    private String productId;
    private int priceType;

    public String getProductId() {
        return productId;
    }

    public int getPriceType() {
        return priceType;
    }
}
