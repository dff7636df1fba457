// Stand-in for the NetEase IM UIKit (not served): custom message attachment of type "61" (a red packet).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.RedPackageInfoBean;

public class Attachment61 extends CustomAttachment<RedPackageInfoBean> {
}
