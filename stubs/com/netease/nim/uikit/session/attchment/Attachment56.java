// Stand-in for the NetEase IM UIKit (not served): custom message attachment of type "56".
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment56Bean;

public class Attachment56 extends CustomAttachment<Attachment56Bean> {
}
