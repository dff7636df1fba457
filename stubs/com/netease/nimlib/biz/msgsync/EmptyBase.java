// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.msgsync.EmptyBase (not served).
package com.netease.nimlib.biz.msgsync;

public abstract class EmptyBase {
}
