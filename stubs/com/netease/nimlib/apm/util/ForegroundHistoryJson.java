// Stand-in for the NetEase IM SDK class com.netease.nimlib.apm.util.ForegroundHistoryJson (not served).
package com.netease.nimlib.apm.util;

public class ForegroundHistoryJson {

    /** Each record as {"time": ..., "foreground": ...}. */
    public static org.json.JSONArray toJsonArray(java.util.List<com.netease.nimlib.app.foreground.ForegroundRecord> list) {
        org.json.JSONArray array = new org.json.JSONArray();
        if (list == null) {
            return array;
        }
        for (com.netease.nimlib.app.foreground.ForegroundRecord record : list) {
            org.json.JSONObject json = new org.json.JSONObject();
            try {
                json.put("time", record.getTime());
                json.put("foreground", record.isForeground());
            } catch (org.json.JSONException ignored) {
            }
            array.put(json);
        }
        return array;
    }
}
