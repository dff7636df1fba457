// Stand-in for the NetEase IM SDK class com.netease.nimlib.mixpush.oppo.OppoPush (not served).
package com.netease.nimlib.mixpush.oppo;

public class OppoPush extends com.netease.nimlib.mixpush.c.PushProvider {
}
