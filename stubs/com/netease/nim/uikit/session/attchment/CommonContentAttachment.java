// Stand-in for the NetEase IM UIKit (not served): custom message attachment of type "common_content" (text with images and an icon).
package com.netease.nim.uikit.session.attchment;

import com.netease.nim.uikit.model.CommonContentAttachmentBean;

public class CommonContentAttachment extends CustomAttachment<CommonContentAttachmentBean> {
}
