// Stand-in for the NetEase IM UIKit (not served): custom message attachment of type "52".
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment52Bean;

public class Attachment52 extends CustomAttachment<Attachment52Bean> {
}
