// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.mz.MzLocalChecker (not served).
package com.netease.nimlib.mixpush.mz;

public class MzLocalChecker extends com.netease.nimlib.mixpush.c.LocalPushChecker {

    public MzLocalChecker(int value) {
    }
}
