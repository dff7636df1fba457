// Stand-in for the NetEase IM UIKit (not served): custom message attachment of type "55".
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment55Bean;

public class Attachment55 extends CustomAttachment<Attachment55Bean> {
}
