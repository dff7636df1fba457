// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.hw.HWLocalChecker (not served).
package com.netease.nimlib.mixpush.hw;

public class HWLocalChecker extends com.netease.nimlib.mixpush.c.LocalPushChecker {

    public HWLocalChecker(int value) {
    }
}
