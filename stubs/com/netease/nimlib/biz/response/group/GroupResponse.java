// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.response.group.GroupResponse (not served).
package com.netease.nimlib.biz.response.group;

public abstract class GroupResponse {
}
