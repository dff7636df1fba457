// Stand-in for Huawei HMS IAP (not served): reads an IAP page's result intent. No IAP page exists
// here, so the result is always a failure (-1) without a carrier.
package com.huawei.hms.iap.util;

import android.content.Intent;

public class IapClientHelper {

    public static int parseRespCodeFromIntent(Intent data) {
        return -1;
    }

    public static String parseCarrierIdFromIntent(Intent data) {
        return null;
    }
}
