// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.LongUtils (not served): small string, JSON and
// collection helpers.
package com.netease.nimlib.util;

public class LongUtils {

    public static java.lang.String generateId() {
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }

    /** The part after the last '.', or "" when there is none. */
    public static java.lang.String getFileExtension(java.lang.String text) {
        if (text == null) {
            return "";
        }
        int dot = text.lastIndexOf('.');
        int slash = Math.max(text.lastIndexOf('/'), text.lastIndexOf('\\'));
        return dot > slash && dot < text.length() - 1 ? text.substring(dot + 1) : "";
    }

    /** Null, an empty string, collection, map or array. */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof java.util.Collection) {
            return ((java.util.Collection<?>) obj).isEmpty();
        }
        if (obj instanceof java.util.Map) {
            return ((java.util.Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(obj) == 0;
        }
        return false;
    }

    public static boolean isJson(java.lang.String text) {
        return isValidJson(text);
    }

    public static boolean isNotEmpty(java.lang.String text) {
        return text != null && !text.isEmpty();
    }

    /** A JSON object or array. */
    public static boolean isValidJson(java.lang.String text) {
        if (text == null) {
            return false;
        }
        try {
            new org.json.JSONObject(text);
            return true;
        } catch (org.json.JSONException e) {
            try {
                new org.json.JSONArray(text);
                return true;
            } catch (org.json.JSONException e2) {
                return false;
            }
        }
    }

    public static boolean isValidValue(java.lang.String text) {
        return text != null && !text.trim().isEmpty() && !"null".equalsIgnoreCase(text.trim());
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static java.lang.String nullToEmpty(java.lang.String text) {
        return text == null ? "" : text;
    }

    public static long parseLong(java.lang.String text, long value) {
        if (text == null) {
            return value;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
