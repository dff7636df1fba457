// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.honor.HonorLocalChecker (not served).
package com.netease.nimlib.mixpush.honor;

public class HonorLocalChecker extends com.netease.nimlib.mixpush.c.LocalPushChecker {

    public HonorLocalChecker(int value) {
    }
}
