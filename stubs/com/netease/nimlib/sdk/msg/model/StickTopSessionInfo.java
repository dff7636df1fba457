// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.StickTopSessionInfo (not served).
package com.netease.nimlib.sdk.msg.model;

public class StickTopSessionInfo {
}
