// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.fcs.FcsTask (not served).
package com.netease.nimlib.biz.fcs;

public abstract class FcsTask {

    public FcsTask(java.lang.String text, java.lang.String text1, com.netease.nimlib.net.transfer.download.DownloadCallback downloadCallback) {
    }
}
