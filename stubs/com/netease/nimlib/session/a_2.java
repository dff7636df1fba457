// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.a_2 (not served).
package com.netease.nimlib.session;

public abstract class a_2 {
}
