// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.g.a_2 (not served).
package com.netease.nimlib.biz.g;

public class a_2 {

    public static Object a;
}
