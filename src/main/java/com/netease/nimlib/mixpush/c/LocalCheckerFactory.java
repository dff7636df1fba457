/*
 * Maps an integer push type code to a new LocalPushChecker and passes the code into it for
 * registry lookup and logging. Codes 5 through 11 each get a checker, and any other value yields
 * null, which callers must handle.
 */
package com.netease.nimlib.mixpush.c;

import com.netease.nimlib.mixpush.fcm.FCMLocalChecker;
import com.netease.nimlib.mixpush.honor.HonorLocalChecker;
import com.netease.nimlib.mixpush.hw.HWLocalChecker;
import com.netease.nimlib.mixpush.mi.MiLocalChecker;
import com.netease.nimlib.mixpush.mz.MzLocalChecker;
import com.netease.nimlib.mixpush.oppo.OppoLocalChecker;
import com.netease.nimlib.mixpush.vivo.VivoLocalChecker;

/**
 * 检查 push provider
 */
public class LocalCheckerFactory {

    /**
     * Each call builds a fresh checker; MixPushSuggest stores the result per type so later checks
     * reuse it.
     */
    public static LocalPushChecker createLocalChecker(int type) {
        switch (type) {
            case 6:
                return new HWLocalChecker(type);
            case 5:
                return new MiLocalChecker(type);
            case 7:
                return new MzLocalChecker(type);
            case 8:
                return new FCMLocalChecker(type);
            case 9:
                return new VivoLocalChecker(type);
            case 10:
                return new OppoLocalChecker(type);
            case 11:
                return new HonorLocalChecker(type);
        }
        return null;
    }

}
