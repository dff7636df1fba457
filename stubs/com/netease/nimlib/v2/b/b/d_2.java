// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.b.b.d_2 (not served).
package com.netease.nimlib.v2.b.b;

public class d_2 {
}
