// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.ai.enums.NIMAIModelType (not served).
package com.netease.nimlib.sdk.ai.enums;

public class NIMAIModelType {

    public static Object typeOfValue(int value) {
        return null;
    }
}
