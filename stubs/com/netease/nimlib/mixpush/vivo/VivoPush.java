// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.vivo.VivoPush (not served).
package com.netease.nimlib.mixpush.vivo;

public class VivoPush extends com.netease.nimlib.mixpush.c.PushProvider {
}
