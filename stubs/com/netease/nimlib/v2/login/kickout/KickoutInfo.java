// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.kickout.KickoutInfo (not served).
package com.netease.nimlib.v2.login.kickout;

public class KickoutInfo {

    public KickoutInfo(java.lang.Object obj, java.lang.Object obj1, java.lang.Object obj2, java.lang.Object obj3) {
    }
}
