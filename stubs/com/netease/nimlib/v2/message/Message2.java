// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.message.Message2 (not served).
package com.netease.nimlib.v2.message;

public class Message2 extends com.netease.nimlib.v2.service2.SystemMessage2 {
}
