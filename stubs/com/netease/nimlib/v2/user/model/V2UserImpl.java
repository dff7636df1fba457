// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.user.model.V2UserImpl (not served).
package com.netease.nimlib.v2.user.model;

public class V2UserImpl {
}
