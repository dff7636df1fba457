// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.SessionHeader (not served).
package com.netease.nimlib.push;

public class SessionHeader {
}
