/*
 * Wraps org.json reads and writes so that errors come back as defaults instead of exceptions.
 * Getters return 0, false or null when a key or index is missing or has the wrong type, putters
 * quietly drop a failed put, and the parse helpers return null on bad text. Most getters catch
 * only JSONException, so the parent must be non-null; getLong, getObject and getJsonArrayAt also
 * accept a null parent. A returned 0 or false cannot be told apart from a stored 0 or false.
 */
package com.netease.nimlib.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.netease.nimlib.log.core.base.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json相关工具类
 */
public class JsonHelper {
    static public final JSONObject parseJsonObject(final String s) {
        // Null or empty text gives null, as does any parse exception.
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            return new JSONObject(s);
        } catch (Exception e) {
            return null;
        }
    }

    static public final JSONArray parseJsonArray(final String s) {
        try {
            // Only JSONException is caught here.
            return new JSONArray(s);
        } catch (JSONException e) {
            return null;
        }
    }

    static public final List<String> parseStringList(final String sArray) {
        List<String> ret = null;
        try {
            // All or nothing: one element that getString rejects is logged and the result is null,
            // not a partial list.
            JSONArray jsonArray = new JSONArray(sArray);
            ret = new ArrayList<String>();
            for (int i = 0; i < jsonArray.length(); i++) {
                ret.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            Logger.e("JSONHelper", "parseList " + sArray, e);
            return null;
        }
        return ret;
    }

    static public final double getDouble(final JSONObject joParent, final String sEntryName) {
        double ret = 0;
        try {
            // org.json's getDouble also accepts a numeric string.
            ret = joParent.getDouble(sEntryName);
        } catch (JSONException e) {

        }
        return ret;
    }

    static public final String getString(final JSONObject joParent, final String sEntryName) {
        String ret = null;
        try {
            // getString turns non-string values such as numbers into text; the result is null only
            // when the key is missing.
            ret = joParent.getString(sEntryName);
        } catch (JSONException e) {

        }
        return ret;
    }

    public static Object getObject(JSONObject jo, String key) {
        if (jo == null) {
            return null;
        }

        // opt returns null for a missing key.
        return jo.opt(key);
    }

    static public final JSONObject getJsonObject(
            final JSONObject joParent, final String sEntryName) {
        JSONObject ret = null;
        try {
            ret = joParent.getJSONObject(sEntryName);
        } catch (JSONException e) {

        }
        return ret;
    }

    static public final JSONArray getJsonArray(final JSONObject joParent, final String sEntryName) {
        JSONArray ret = null;
        try {
            ret = joParent.getJSONArray(sEntryName);
        } catch (JSONException e) {

        }
        return ret;
    }

    static public String listToJsonString(List<String> strings) {
        if (strings == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (String s : strings) {
            jsonArray.put(s);
        }
        return jsonArray.toString();
    }

    static public final JSONObject getJsonObjectAt(final JSONArray jaParent, final int iArrayPos) {
        JSONObject ret = null;
        try {
            ret = jaParent.getJSONObject(iArrayPos);
        } catch (JSONException e) {

        }
        return ret;
    }

    static public JSONArray listToJsonArray(List<String> strings) {
        if (strings == null) {
            return null;

        }
        JSONArray jsonArray = new JSONArray();
        for (String s : strings) {
            jsonArray.put(s);
        }
        return jsonArray;
    }

    static public final int getInt(final JSONObject joParent, final String sEntryName) {
        int ret = 0;
        try {
            ret = joParent.getInt(sEntryName);
        } catch (JSONException e) {

        }
        return ret;
    }

    static public final long getLong(final JSONObject joParent, final String sEntryName) {
        long ret = 0;
        try {
            // Numbers are truncated and strings parsed: 3.9 gives 3, "12" gives 12, and "1.5"
            // makes parseLong throw, giving 0. Catching Throwable also covers a null parent or a
            // missing key.
            Object obj = joParent.get(sEntryName);
            if (obj instanceof Long) {
                ret = ((Long) obj).longValue();
            } else if (obj instanceof Number) {
                ret = ((Number) obj).longValue();
            } else if (obj instanceof String) {
                String valueStr = (String) obj;
                ret = Long.parseLong(valueStr);
            }
        } catch (Throwable throwable) {
        }
        return ret;
    }

    static public final boolean getBoolean(final JSONObject joParent, final String sEntryName) {
        boolean ret = false;
        try {
            ret = joParent.getBoolean(sEntryName);
        } catch (JSONException e) {

        }
        return ret;
    }

    static public JSONArray getJsonArrayAt(final JSONArray jaParent, final int iArrayPos) {
        if (jaParent == null) {
            return null;
        }

        // optJSONArray gives null for an index out of range or a value that is not an array.
        return jaParent.optJSONArray(iArrayPos);
    }

    /**
     * Get the long value from a JSONArray
     *
     * @param ja       JSONArray
     * @param iArrayPos Array Pos
     * @return the long value associate with the entry
     */
    static public final long getLongAt(final JSONArray ja, final int iArrayPos) {
        long ret = 0;
        try {
            ret = ja.getLong(iArrayPos);
        } catch (JSONException e) {

        }
        return ret;
    }

    static public final void putString(final JSONObject joParent, final String sEntryName, final String sEntryValue) {
        try {
            // A JSONException from put, which org.json raises for a null key, is swallowed, so the
            // entry is just missing.
            joParent.put(sEntryName, sEntryValue);
        } catch (JSONException e) {

        }
    }

    static public final void putInt(final JSONObject joParent, final String sEntryName, final int iEntryValue) {
        try {
            joParent.put(sEntryName, iEntryValue);
        } catch (JSONException e) {

        }
    }

    static public final void putLong(final JSONObject joParent, final String sEntryName, final long iEntryValue) {
        try {
            joParent.put(sEntryName, iEntryValue);
        } catch (JSONException e) {

        }
    }

    public static void putObject(final JSONObject jo, String key, Object value) {
        try {
            // Catches any Exception, so a null jo is ignored too.
            jo.put(key, value);
        } catch (Exception e) {
        }
    }

    /**
     * Map API to add a JSONObject to the JSONObject
     *
     * @param joParent          JSONObject
     * @param sEntryName      Entry Name
     * @param joSubEntryValue The JSONObject as value
     */
    static public final void putJsonObject(final JSONObject joParent, final String sEntryName, final JSONObject joSubEntryValue) {
        try {
            joParent.put(sEntryName, joSubEntryValue);
        } catch (JSONException e) {

        }
    }

    /**
     * Map API to add a JSONArray to the JSONObject
     *
     * @param joParent          JSONObject
     * @param sEntryName      Entry Name
     * @param jaSubEntryValue The JSONArray as value
     */
    static public final void putJsonArray(final JSONObject joParent, final String sEntryName, final JSONArray jaSubEntryValue) {
        try {
            joParent.put(sEntryName, jaSubEntryValue);
        } catch (JSONException e) {

        }
    }

    static public final String getStringAt(final JSONArray jaParent, final int iArrayPos) {
        String ret = null;
        try {
            ret = jaParent.getString(iArrayPos);
        } catch (JSONException e) {

        }

        return ret;
    }

    static public final void putBoolean(final JSONObject joParent, final String sEntryName, final boolean bEntryValue) {
        try {
            joParent.put(sEntryName, bEntryValue);
        } catch (JSONException e) {

        }
    }

    /**
     * Map API to add a value to the JSONArray
     *
     * @param ja         JSONArray
     * @param sEntryValue Entry Value
     */
    public static void appendToArray(JSONArray ja, Object sEntryValue) {
        try {
            // Catches any Exception, so a null array is ignored.
            ja.put(sEntryValue);
        } catch (Exception e) {
        }
    }

    /**
     * 将JSONObject转为类型为String-String的Map
     * @param json 输入的JSONObject，可以为{@code null}
     * @return 如果{@code json == null}，返回{@code null}，否则返回该json对应的{@code Map}，值类型都是{@link java.lang.String}
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        if (json == null) {
            return null;
        }
        Map<String, String> maps = null;
        try {
            // The map exists before the loop, so an error partway through returns the entries read
            // so far instead of null.
            maps = new HashMap<>();
            for (Iterator it = json.keys(); it.hasNext(); ) {
                String key = (String) it.next();
                // Each value goes through getString, so numbers and nested objects become their
                // text form.
                maps.put(key, json.getString(key));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return maps;
    }
}
