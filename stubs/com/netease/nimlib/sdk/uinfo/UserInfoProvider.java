// Stand-in for the NetEase IM SDK (not served): where the UIKit looks up names and avatars of accounts.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public interface UserInfoProvider {
    NimUserInfo getUserInfo(String account);
}
