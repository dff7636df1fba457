// Stand-in for the NetEase IM UIKit (not served): custom message attachment of type "66" (an invitation, shown like type 54).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment54Bean;

public class Attachment66 extends CustomAttachment<Attachment54Bean> {
}
