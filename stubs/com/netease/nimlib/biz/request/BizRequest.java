// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.request.BizRequest (not served).
package com.netease.nimlib.biz.request;

public abstract class BizRequest {
}
