// Stand-in for the NetEase IM UIKit (not served): custom message attachment of type "59".
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment59Bean;

public class Attachment59 extends CustomAttachment<Attachment59Bean> {
}
