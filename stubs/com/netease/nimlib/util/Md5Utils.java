// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.Md5Utils (not served): the MD5 of a file, as lower-case
// hex; null when the file cannot be read (getFileMd5, md5 and md5Of are the same call under three names); getMd5 is the
// MD5 of a text.
package com.netease.nimlib.util;

public class Md5Utils {

    public static java.lang.String getFileMd5(java.lang.String text) {
        if (text == null) {
            return null;
        }
        try (java.io.InputStream in = new java.io.FileInputStream(text)) {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            return hex(digest.digest());
        } catch (java.io.IOException | java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static java.lang.String md5(java.lang.String text) {
        return getFileMd5(text);
    }

    public static java.lang.String md5Of(java.lang.String text) {
        return getFileMd5(text);
    }

    public static java.lang.String getMd5(java.lang.String text) {
        if (text == null) {
            return null;
        }
        try {
            return hex(java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static java.lang.String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
