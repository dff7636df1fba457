// Stand-in for the NetEase IM UIKit (not served): custom message attachment of type "62".
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment62Bean;

public class Attachment62 extends CustomAttachment<Attachment62Bean> {
}
