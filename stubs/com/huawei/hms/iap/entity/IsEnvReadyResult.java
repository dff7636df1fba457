// Stand-in for Huawei HMS IAP (not served): the result of IapClient.isEnvReady().
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
}
