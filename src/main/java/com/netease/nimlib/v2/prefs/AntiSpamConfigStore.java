/*
 * Stores an AntiSpamConfig as one JSON string under a fixed key, in a SharedPreferences file for
 * each account suffix. Loading reads that string and copies version, md5 and url into a new
 * config. If nothing is stored, or the string will not parse, the default config is written back
 * so the next load finds a value. Saving turns the same three fields into JSON and writes it with
 * apply.
 */
package com.netease.nimlib.v2.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.antispam.AntiSpamConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AntiSpamConfigStore {
    private final SharedPreferences prefs;
    private final String accountSuffix;

    public AntiSpamConfigStore(Context context, String accountSuffix) {
        this.accountSuffix = accountSuffix;
        // The file name is the fixed prefix plus the suffix, so suffix "_a" opens
        // "NIMSDK_Config_UI_a" and each suffix keeps separate values.
        this.prefs = context.getSharedPreferences("NIMSDK_Config_UI" + accountSuffix, Context.MODE_PRIVATE);
    }

    @NonNull
    public AntiSpamConfig loadAntiSpamConfig() {
        AntiSpamConfig config = new AntiSpamConfig();
        String json = getValue("k_client_antispam");
        if (TextUtils.isEmpty(json)) {
            // nothing stored yet: persist the defaults
            saveAntiSpamConfig(config);
            return config;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The opt getters return 0 or "" for a missing field instead of throwing, so a stored
            // object that lacks fields still loads.
            config.setVersion(jsonObject.optInt("version"));
            config.setMd5(jsonObject.optString("md5"));
            config.setUrl(jsonObject.optString("url"));
        } catch (Exception e) {
            e.printStackTrace();
            // The unparsable string is overwritten with the config as it stands, so later loads
            // stop failing on it.
            saveAntiSpamConfig(config);
        }
        return config;
    }

    SharedPreferences getPrefs() {
        return prefs;
    }

    public void saveAntiSpamConfig(AntiSpamConfig config) {
        if (config == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", config.getVersion());
            jsonObject.put("md5", config.getMd5());
            jsonObject.put("url", config.getUrl());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = jsonObject.toString();
        putValue("k_client_antispam", json);
    }

    private void putValue(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // getValue right after sees the new string.
        editor.apply();
    }

    private String getValue(String key) {
        // A null default lets loadAntiSpamConfig tell an absent key apart from a stored value.
        return getPrefs().getString(key, null);
    }
}
