// Stand-in for the NetEase IM UIKit (not served): names and avatars as the IM server stand-in keeps them.
package com.netease.nim.uikit.custom;

import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class DefalutUserInfoProvider implements UserInfoProvider {
    @Override
    public NimUserInfo getUserInfo(String account) {
        return NimServer.get().getUserInfo(account);
    }
}
