// Stand-in for the NetEase IM SDK (not served): third-party push settings (FCM, Huawei).
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
    public String fcmCertificateName;
    public String hwAppId;
    public String hwCertificateName;
    public boolean autoSelectPushType;

    public boolean manualProvidePushToken;
}
