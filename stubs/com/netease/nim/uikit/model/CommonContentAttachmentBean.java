// Stand-in for the NetEase IM UIKit (not served): data of a text-and-image message card; cnt may hold
// <img width="" height="">url</img> parts.
package com.netease.nim.uikit.model;

import com.chat.common.bean.Link;

public class CommonContentAttachmentBean {
    public String bgc;
    public String cnt;
    public IconBean ico;
    public Link link;
}
