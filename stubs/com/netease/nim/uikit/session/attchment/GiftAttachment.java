// Stand-in for the NetEase IM UIKit (not served): custom message attachment of type "gift".
package com.netease.nim.uikit.session.attchment;

import com.netease.nim.uikit.model.GiftAttachmentBean;

public class GiftAttachment extends CustomAttachment<GiftAttachmentBean> {
}
