// Stand-in for the NetEase IM UIKit (not served): an icon with its size in dp.
package com.netease.nim.uikit.model;

public class IconBean {
    public String url;
    public int w;
    public int h;
}
