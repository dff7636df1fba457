// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.transfer.download.RequestCallback (not served).
package com.netease.nimlib.net.transfer.download;

public class RequestCallback {
}
