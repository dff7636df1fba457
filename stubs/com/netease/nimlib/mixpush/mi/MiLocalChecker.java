// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.mi.MiLocalChecker (not served).
package com.netease.nimlib.mixpush.mi;

public class MiLocalChecker extends com.netease.nimlib.mixpush.c.LocalPushChecker {

    public MiLocalChecker(int value) {
    }
}
