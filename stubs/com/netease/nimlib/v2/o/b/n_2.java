// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.o.b.n_2 (not served).
package com.netease.nimlib.v2.o.b;

public abstract class n_2 {
}
