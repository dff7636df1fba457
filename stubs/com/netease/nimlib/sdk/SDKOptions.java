// Stand-in for the NetEase IM SDK (not served): options given to NIMClient.init.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

/**
 * A plain holder of settings: every field starts at Java's default of null, false or zero.
 */
public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UserInfoProvider userInfoProvider;
    public MessageNotifierCustomization messageNotifierCustomization;
    public String sdkStorageRootPath;
    public boolean preloadAttach;
    public MixPushConfig mixPushConfig;
    public boolean disableAwake;
    public boolean consoleLogEnabled;

    // SDK internals' settings
    public com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig logDesensitizationConfig;
    public boolean enableTeamMsgAck;
    public boolean sessionReadAck;
    public String databaseEncryptKey;
    public boolean notifyStickTopSession;
    public boolean fixMsgStatusByBlackList;
    public Integer customClientType;
}
