// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.TimeConsumingStatistics (not served): the time a
// message took, kept with the message as JSON.
package com.netease.nimlib.session;

public class TimeConsumingStatistics {

    /** From the JSON toJsonObject writes; null for text that is not such JSON. */
    public static com.netease.nimlib.session.TimeConsumingStatistics fromJson(java.lang.String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(text);
            com.netease.nimlib.session.TimeConsumingStatistics statistics = new com.netease.nimlib.session.TimeConsumingStatistics();
            statistics.totalDuration = json.optInt("totalDuration");
            return statistics;
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    private int totalDuration;

    public int getTotalDuration() {
        return totalDuration;
    }

    public Object toJson() {
        return toJsonObject().toString();
    }

    public org.json.JSONObject toJsonObject() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("totalDuration", totalDuration);
        } catch (org.json.JSONException e) {
            // a plain int under a fixed key is always accepted
        }
        return json;
    }
}
