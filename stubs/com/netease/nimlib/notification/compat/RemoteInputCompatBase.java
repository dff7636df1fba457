// Stand-in for the NetEase IM SDK class com.netease.nimlib.notification.compat.RemoteInputCompatBase (not served).
package com.netease.nimlib.notification.compat;

public class RemoteInputCompatBase {

    public static class RemoteInput {
    
    private boolean allowFreeFormInput;

    public boolean getAllowFreeFormInput() {
        return allowFreeFormInput;
    }

    private java.util.Set<java.lang.String> allowedDataTypes;

    public java.util.Set<java.lang.String> getAllowedDataTypes() {
        return allowedDataTypes;
    }

    private java.lang.CharSequence[] choices;

    public java.lang.CharSequence[] getChoices() {
        return choices;
    }

    private android.os.Bundle extras;

    public android.os.Bundle getExtras() {
        return extras;
    }

    private java.lang.CharSequence label;

    public java.lang.CharSequence getLabel() {
        return label;
    }

    private java.lang.String resultKey;

    public java.lang.String getResultKey() {
        return resultKey;
    }
}
}
