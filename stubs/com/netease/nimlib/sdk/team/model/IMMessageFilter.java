// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.team.model.IMMessageFilter (not served).
package com.netease.nimlib.sdk.team.model;

public class IMMessageFilter {
}
