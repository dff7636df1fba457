/*
 * Creates a new push provider for an integer type code. Codes 5 through 11 map to the same vendor
 * families as in LocalCheckerFactory, and any other code returns null.
 */
package com.netease.nimlib.mixpush.c;

import com.netease.nimlib.mixpush.fcm.FCM;
import com.netease.nimlib.mixpush.honor.HonorPush;
import com.netease.nimlib.mixpush.hw.HWPush;
import com.netease.nimlib.mixpush.mi.MiPushProvider;
import com.netease.nimlib.mixpush.mz.MzPushProvider;
import com.netease.nimlib.mixpush.oppo.OppoPush;
import com.netease.nimlib.mixpush.vivo.VivoPush;

/**
 * push provider
 */
public class PushProviderFactory {

    /**
     * Nothing is cached; every call returns a new instance, so callers keep their own reference.
     */
    public static PushProvider create(int type) {
        switch (type) {
            case 6:
                return new HWPush();
            case 5:
                return new MiPushProvider();
            case 7:
                return new MzPushProvider();
            case 8:
                return new FCM();
            case 9:
                return new VivoPush();
            case 10:
                return new OppoPush();
            case 11:
                return new HonorPush();
            default:
                return null;
        }
    }

}
