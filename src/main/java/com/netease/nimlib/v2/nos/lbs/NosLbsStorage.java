/*
 * Caches the NOS LBS address and the upload server lists in a per-storageId SharedPreferences
 * file, Base64-encoding every string it stores. saveLbsResponse parses a response holding an "lbs"
 * string and an "upload" array. It stores the address, the semicolon-joined HTTP server list, and
 * a filtered copy rewritten to https, then stamps the save time. isValid checks that stamp against
 * a 24-hour window and clears the LBS address once it has expired. getLbsKey and getUploadServers
 * decode the stored values back for callers.
 */
package com.netease.nimlib.v2.nos.lbs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.net.nos.util.AddressChecker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * NOS lbs 存储
 */
public class NosLbsStorage {

    private static final String TAG = "V2NosLbsStorage";

    private static final String NOS_LBS_KEY = "nos_lbs_key";

    private static final String NOS_SERVER_KEY = "nos_server_key";

    private static final String NOS_HTTPS_SERVER_KEY = "nos_https_server_key";

    private static final String NOS_LAST_SAVE_TIME_TAG = "nos_last_save_time_tag";

    /**
     * Lifetime of a saved response in seconds (24 hours); isValid multiplies it by 1000 to compare
     * with millisecond timestamps.
     */
    private static final int NOS_LBS_VALIDATE_TIME = 86400;

    /**
     * Set by getPrefs from the first Context passed in and reused after that, so later Context
     * arguments do not change which file is used.
     */
    private SharedPreferences prefs;

    private final String storageId;

    public NosLbsStorage(String storageId) {
        this.storageId = storageId;
    }

    private SharedPreferences getPrefs(Context context) {
        if (prefs != null) return prefs;
        return prefs = context.getSharedPreferences("NOS_LBS_" + storageId, Context.MODE_PRIVATE);
    }

    /**
     * 判断缓存lbs地址是是否可用， lbs地址缓存有效期24h，过期时清除缓存的 lbs
     *
     * @return 缓存是否可用
     */
    public boolean isValid(Context context) {
        long saveTime = getLongValue(context, NOS_LAST_SAVE_TIME_TAG);
        // Zero is what getLongValue returns when no response has ever been saved, so the cache
        // counts as invalid.
        if (saveTime <= 0) {
            return false;
        }

        // Example: saved at 1,000,000 ms and checked at 87,000,000 ms gives an age of 86,000,000
        // ms. That is within the 86,400,000 ms limit, so the cache is valid; an age exactly at the
        // limit also counts as valid.
        boolean valid = NOS_LBS_VALIDATE_TIME * 1000L >= System.currentTimeMillis() - saveTime;
        if (!valid) {
            // Only the LBS address is cleared; the server lists and the save time remain. Later
            // calls therefore keep returning false and clearing again until a new response is
            // saved.
            clearLbsKey(context);
        }
        return valid;
    }

    /**
     * 获取缓存的nos lbs
     *
     * @return 缓存的 lbs，没有时返回 null
     */
    public String getLbsKey(Context context) {
        return getBase64String(context, NOS_LBS_KEY);
    }

    /**
     * 清除缓存的nos lbs
     */
    public void clearLbsKey(Context context) {
        // Null is stored as the Base64 of an empty string, which is itself empty, so
        // getBase64String then reports null.
        putEncodedString(context, NOS_LBS_KEY, null);
    }

    private String joinServers(JSONArray servers) {
        if (servers == null || servers.length() == 0) {
            return null;
        }
        StringBuilder b = new StringBuilder();
        try {
            for (int i = 0; i < servers.length(); i ++) {
                b.append(servers.getString(i));
                if (i != servers.length() - 1) {
                    b.append(";");
                }
            }
        } catch (JSONException e) {
            Logger.error(TAG, "get json string exception", e);
        }
        return b.toString();
    }

    /**
     * 保存从服务器拉的 lbs地址
     *
     * @param jsonObject 包含 lbs 地址和 upload 服务器地址数组的JSONObject
     */
    public void saveLbsResponse(Context context, JSONObject jsonObject) {
        try {
            // getString and getJSONArray throw when their key is missing, which skips every write
            // below, including the save time.
            String lbs = jsonObject.getString("lbs");
            Logger.info(TAG, "get nos lbs ip: " + lbs);

            JSONArray array = jsonObject.getJSONArray("upload");
            String servers = joinServers(array);
            Logger.info(TAG, "get nos upload server ip string: " + servers);

            String httpsServers = joinServers(filterServers(array));

            // The address and the HTTP list are only overwritten when non-empty, so earlier values
            // survive a response that lacks them. The HTTPS list, by contrast, is cleared when
            // nothing passes the filter.
            if (!TextUtils.isEmpty(lbs)) {
                putEncodedString(context, NOS_LBS_KEY, lbs);
            }
            if (!TextUtils.isEmpty(servers)) {
                putEncodedString(context, NOS_SERVER_KEY, servers);
                Logger.debug(TAG, "save http upload server ip: " + servers);
            }
            if (!TextUtils.isEmpty(httpsServers)) {
                String https = toHttps(httpsServers);
                putEncodedString(context, NOS_HTTPS_SERVER_KEY, https);
                Logger.info(TAG, "save https upload server ip: " + https);
            } else {
                putEncodedString(context, NOS_HTTPS_SERVER_KEY, null);
            }
            // Stamped after the writes on each successful parse, restarting the 24-hour window
            // that isValid checks.
            putLongValue(context, NOS_LAST_SAVE_TIME_TAG, System.currentTimeMillis());
            Logger.info(TAG, "save nos lbs response data");
        } catch (JSONException e) {
            Logger.error(TAG, "get json array exception", e);
        }
    }

    /**
     * 获取Base64解码后，字符串类型的值
     *
     * @param context 调用方Context
     * @param key     key
     * @return 获取的值
     */
    private String getBase64String(Context context, String key){
        try {
            SharedPreferences prefs = getPrefs(context);
            String base64 = prefs.getString(key, null);
            if (TextUtils.isEmpty(base64)) {
                return null;
            }
            byte[] data = Base64.decode(base64, Base64.NO_WRAP);
            // Decoded with the platform default charset, matching the getBytes() call in
            // putEncodedString.
            return new String(data);
        } catch (Exception e) {
            Logger.error(TAG, "error base 64", e);
            return null;
        }
    }

    /**
     * 过滤 NOS 服务器地址数组，得到用于 https 上传的地址。
     *
     * @param servers NOS 服务器地址数组
     * @return 过滤后的 JSONArray
     */
    public JSONArray filterServers(JSONArray servers) {
        JSONArray result = new JSONArray();
        if (servers == null) {
            return result;
        }

        int length = servers.length();

        if (length <= 0) {
            return result;
        }

        result = new JSONArray();

        for (int i = 0; i < length; i++) {
            try {
                String server = servers.getString(i);
                // Entries that AddressChecker flags are dropped, and an entry whose read throws is
                // skipped silently. The result can be shorter than the input but is not null.
                if (AddressChecker.shouldExclude(server)) {
                    continue;
                }
                result.put(server);
            } catch (JSONException ignored) {
            }
        }

        return result;
    }

    /**
     * 获取保存的 NOS 服务器 url
     *
     * @param context 调用方Context
     * @param isHttps 是否是https上传
     * @return 获取的服务地址列表， 没有时返回空数组
     */
    public String[] getUploadServers(Context context, boolean isHttps) {
        String[] httpsUrls = new String[0];
        if (isHttps) {
            String httpsUploadServers = getBase64String(context, NOS_HTTPS_SERVER_KEY);
            if (httpsUploadServers != null && !httpsUploadServers.isEmpty()) {
                httpsUrls = httpsUploadServers.split(";");
            }
        }

        String[] urls = new String[0];

        String uploadServers = getBase64String(context, NOS_SERVER_KEY);

        if (uploadServers != null && !uploadServers.isEmpty()) {
            urls = uploadServers.split(";");
        }

        String[] result = new String[httpsUrls.length + urls.length];
        System.arraycopy(httpsUrls, 0, result, 0, httpsUrls.length);
        System.arraycopy(urls, 0, result, httpsUrls.length, urls.length);

        return result;
    }

    private String toHttps(String servers) {
        if (servers == null) {
            return null;
        }
        return servers.replace("http://", "https://");
    }

    /**
     * 保存Long 类型的值
     *
     * @param context 调用方Context
     * @param key     key
     * @param data    值
     */
    private void putLongValue(Context context, String key, long data) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, data);
        editor.apply();
    }

    /**
     * 获取Long类型的值
     *
     * @param context      调用方Context
     * @param key          key
     * @return 获取的值
     */
    private long getLongValue(Context context, String key) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getLong(key, 0);
    }

    /**
     * 保存Base64编码的String
     *
     * @param context 调用方Context
     * @param key     key
     * @param value   值
     */
    private void putEncodedString(Context context, String key, String value) {
        try {
            SharedPreferences prefs = getPrefs(context);
            SharedPreferences.Editor editor = prefs.edit();
            // Null becomes an empty string, so a key can be cleared without being removed.
            if (value == null) {
                value = "";
            }
            value = Base64.encodeToString(value.getBytes(), Base64.NO_WRAP);
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
            Logger.error(TAG, "error base 64", e);
        }
    }
}
