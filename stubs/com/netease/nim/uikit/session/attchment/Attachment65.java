// Stand-in for the NetEase IM UIKit (not served): custom message attachment of type "65".
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment65Bean;

public class Attachment65 extends CustomAttachment<Attachment65Bean> {
}
