// Stand-in for the NetEase IM UIKit (not served): custom message attachment of type "67".
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment67Bean;

public class Attachment67 extends CustomAttachment<Attachment67Bean> {
}
