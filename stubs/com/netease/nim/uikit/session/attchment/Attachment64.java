// Stand-in for the NetEase IM UIKit (not served): custom message attachment of type "64".
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment64Bean;

public class Attachment64 extends CustomAttachment<Attachment64Bean> {
}
