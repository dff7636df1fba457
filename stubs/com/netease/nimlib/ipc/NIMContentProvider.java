// Stand-in for the NetEase IM SDK class com.netease.nimlib.ipc.NIMContentProvider (not served).
package com.netease.nimlib.ipc;

public abstract class NIMContentProvider {
}
