// Stand-in for the NetEase IM SDK database layer (not served): opens a database that the maker's SDK keeps encrypted with the account's key. No cipher library is
// part of this build, so it is opened as plain SQLite.
package com.netease.nimlib.database.encrypt;

public class EncryptedDbHelper {

    private final String account;

    public EncryptedDbHelper(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
