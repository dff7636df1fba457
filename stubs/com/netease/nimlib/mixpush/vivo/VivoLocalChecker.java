// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.vivo.VivoLocalChecker (not served).
package com.netease.nimlib.mixpush.vivo;

public class VivoLocalChecker extends com.netease.nimlib.mixpush.c.LocalPushChecker {

    public VivoLocalChecker(int value) {
    }
}
