/*
 * Converts strings to and from Base64 text over their UTF-8 bytes, using NO_WRAP so the output has
 * no line breaks. Null or empty input comes back unchanged, and any failure gives an empty string.
 * encodeObjectBase64 first turns the object into text with toString.
 */
package com.netease.nimlib.util;

import android.text.TextUtils;
import android.util.Base64;

import com.netease.nimlib.log.core.base.Logger;

/**
 * Encrypt Utils
 */
public class EncryptUtil {

    /**
    * 加密
    * */
    public static String encodeObjectBase64(Object object) {
        // A null object gives null, whereas a failing toString is logged and gives "".
        if (object == null) {
            return null;
        }
        try {
            return encodeBase64(object.toString());
        } catch (Exception e) {
            Logger.e("EncryptUtil", "encryptBase64 error: " + e, e);
        }
        return "";
    }

    /**
     * encode data using base64
     */
    public static String encodeBase64(String data) {
        if (TextUtils.isEmpty(data)) {
            return data;
        }

        try {
            byte[] encryptBytes = data.getBytes("UTF-8");
            return Base64.encodeToString(encryptBytes, Base64.NO_WRAP);
        } catch (Throwable e) {
            return "";
        }
    }

    public static String decodeBase64(String data) {
        if (TextUtils.isEmpty(data)) {
            return data;
        }

        try {
            // Text that is not valid Base64 makes decode throw, which yields "".
            byte[] decryptBytes = Base64.decode(data, Base64.NO_WRAP);
            return new String(decryptBytes, "UTF-8");
        } catch (Throwable e) {
            return "";
        }
    }
}
