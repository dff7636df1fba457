// Stand-in for the NetEase IM UIKit (not served): custom message attachment of type "24" (a lover request with its gift).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.AnimBean;

public class Attachment24 extends CustomAttachment<Attachment24.Bean> {
    public static class Bean {
        public String tle;
        public String desc;
        public String price;
        public String gimg;
        public String payId;
        public AnimBean animate;
    }
}
