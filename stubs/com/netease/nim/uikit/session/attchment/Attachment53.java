// Stand-in for the NetEase IM UIKit (not served): custom message attachment of type "53".
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment53Bean;

public class Attachment53 extends CustomAttachment<Attachment53Bean> {
}
