// Stand-in for the NetEase IM UIKit (not served): one-to-one conversation screen, titled with the peer's name.
package com.netease.nim.uikit.session.activity;

import android.os.Bundle;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class P2PMessageActivity extends BaseMessageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(NimUIKit.getUserInfoProvider().getUserInfo(sessionId).getName());
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }
}
