/*
 * Persists NOS upload state for one account in a private SharedPreferences file named from the
 * account id, under three key families: upload tokens keyed by bucket name plus server time, a
 * file-MD5 to URL cache under the "fc/" prefix, and serialized UploadRecord objects under "bo/".
 * Each getter returns null when its key is absent. Each writer commits with apply(), so the new
 * value is visible in memory at once while the disk write happens later.
 */
package com.netease.nimlib.v2.nos;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.Config;
import com.netease.nimlib.net.nos.upload.model.UploadRecord;

public class NosUploadTokenStore {

    private final String accountId;

    public NosUploadTokenStore(String accountId) {
        this.accountId = accountId;
    }

    public String getToken(String bucketName, Long serverTime) {
        SharedPreferences prefs = getPreferences();
        // The key joins bucket and time, e.g. bucket "img" with time 1700 gives "img_tokens_1700";
        // a null serverTime becomes the text "null" inside the key.
        return prefs.getString(bucketName + "_tokens_" + serverTime, null);
    }

    public void removeFileCache(String fileMd5) {
        SharedPreferences prefs = getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("fc/" + fileMd5);
        editor.apply();
    }

    public UploadRecord getCachedObject(String md5) {
        SharedPreferences prefs = getPreferences();
        String result = prefs.getString("bo/" + md5, null);
        // Deserialization is only attempted when a string is stored; an absent entry yields null.
        return result != null ? UploadRecord.deserialize(result) : null;
    }

    public void removeCachedObject(String md5) {
        SharedPreferences prefs = getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("bo/" + md5);
        editor.apply();
    }

    public void putToken(String bucketName, Long serverTime, String token) {
        SharedPreferences prefs = getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(bucketName + "_tokens_" + serverTime, token);
        editor.apply();
    }

    public String getFileCache(String fileMd5) {
        SharedPreferences prefs = getPreferences();
        return prefs.getString("fc/" + fileMd5, null);
    }

    public void putFileCache(String fileMd5, String url) {
        SharedPreferences prefs = getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("fc/" + fileMd5, url);
        editor.apply();
    }

    public void putCachedObject(String originMd5, UploadRecord obj) {
        SharedPreferences prefs = getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("bo/" + originMd5, UploadRecord.serialize(obj));
        editor.apply();
    }

    private SharedPreferences getPreferences() {
        // Looked up on every call rather than kept in a field, so the file follows this instance's
        // accountId.
        String fileName = "NOS_Upload_Tk_" + accountId;
        return Config.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
