// Stand-in for the NetEase IM SDK log (not served): the live log feed to a debugging web socket of
// the maker. No such host is reached here: lines stay in the file log only.
package com.netease.nimlib.log;

public class LogWs {

    public static void sendLog(String line) {
    }
}
