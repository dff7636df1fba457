/*
 * Enumerates kinds of binder death, each with the numeric code used in JSON and a text label.
 */
package com.netease.nimlib.ipc.model;

public enum BinderDeadType {
    UNKNOWN(0, "Unknown"),
    UI_BINDER_DEAD(1, "UiBinderDead"),
    PUSH_BINDER_DEAD(2, "PushBinderDead");

    private final int code;
    final String label;

    BinderDeadType(int code, String label){
        this.code = code;
        this.label = label;
    }

    public static BinderDeadType fromCode(int code) {
        // Searches values in order. Any code without a match, such as 7, returns UNKNOWN rather
        // than null.
        for (BinderDeadType container : values()) {
            if (container.getCode() == code) {
                return container;
            }
        }
        return UNKNOWN;
    }

    public final int getCode() {
        return code;
    }
}
