package com.chat.common.bean;

import java.util.List;

/**
 * Settings of the create-event form: price, text limits, cover width/height ratio and event types.
 */
public class ActivityAddResult {
    public String price;
    public int nameSize;
    public int txtSize;
    public float whRate;
    public List<TypeConfig> typeConfig;

    public int getNameSize() {
        return nameSize;
    }

    public int getTxtSize() {
        return txtSize;
    }

    public float getWhRate() {
        return whRate;
    }

    public static class TypeConfig {
        public int type;
        public String name;
    }
}
