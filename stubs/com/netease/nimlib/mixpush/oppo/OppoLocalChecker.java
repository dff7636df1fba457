// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.oppo.OppoLocalChecker (not served).
package com.netease.nimlib.mixpush.oppo;

public class OppoLocalChecker extends com.netease.nimlib.mixpush.c.LocalPushChecker {

    public OppoLocalChecker(int value) {
    }
}
