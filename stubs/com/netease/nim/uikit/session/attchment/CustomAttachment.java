// Stand-in for the NetEase IM UIKit (not served): base of the app's custom message attachments, read by
// CustomAttachParser from {"type": key, "bean": {...}, "link": {...}}; bean is the card's data, link where a tap goes.
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Link;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class CustomAttachment<T> implements MsgAttachment {
    public T bean;
    public Link link;
}
