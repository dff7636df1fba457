// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.b_2 (not served).
package com.netease.nimlib.v2;

public class b_2 {

    public static com.netease.nimlib.v2.b_2 a() {
        return null;
    }

    public com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail b() {
        return null;
    }

    public java.util.List c() {
        return null;
    }

    public com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus g() {
        return null;
    }

    public com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus h() {
        return null;
    }
}
