/*
 * Holds a fetched amount and the package info; getRedPackage creates and stores an empty bean
 * instead of returning null.
 */
package com.chat.common.bean;

public class FetchRedPackageResult {
    public int amount;
    public RedPackageInfoBean hongbao;

    public RedPackageInfoBean getRedPackage() {
        if (hongbao == null) {
            hongbao = new RedPackageInfoBean();
        }
        return hongbao;
    }
}
