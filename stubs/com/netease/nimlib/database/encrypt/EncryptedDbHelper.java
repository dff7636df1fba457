// Stand-in for the NetEase IM SDK class com.netease.nimlib.database.encrypt.EncryptedDbHelper (not served).
package com.netease.nimlib.database.encrypt;

public class EncryptedDbHelper {

    public EncryptedDbHelper(java.lang.String text) {
    }
}
