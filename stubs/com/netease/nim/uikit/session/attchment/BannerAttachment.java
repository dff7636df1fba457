// Stand-in for the NetEase IM UIKit (not served): custom message attachment of type "banner".
package com.netease.nim.uikit.session.attchment;

public class BannerAttachment extends CustomAttachment<BannerAttachment.Bean> {
    public static class Bean {
        public String txt1;
        public String txt2;
        public String img;
    }
}
