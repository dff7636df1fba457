// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.response.msg.SimpleNotify (not served).
package com.netease.nimlib.biz.response.msg;

public abstract class SimpleNotify {
}
