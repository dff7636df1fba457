/*
 * Holds a list of sign items, each with an id, a value and an icon string.
 */
package com.chat.common.bean;

import java.util.List;

public class SignResult {
    public List<SignItem> items;

    public static class SignItem {
        public String itemsid;
        public String value;
        public String icon;
    }
}
