package com.chat.common.bean;

/**
 * Keeps a purchase token together with its typeId.
 */
public class PurchaseFailBean {

    public String purchaseToken;
    public String typeId;


    public PurchaseFailBean(String token, String typeId) {
        this.purchaseToken = token;
        this.typeId = typeId;
    }
}
