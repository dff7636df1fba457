// Stand-in for the NetEase IM UIKit (not served): data of a gift message card.
package com.netease.nim.uikit.model;

import com.chat.common.bean.AnimBean;
import com.chat.common.bean.UserInfoBean;

public class GiftAttachmentBean {
    public int num;
    public String gimg;
    public UserInfoBean toUser;
    public AnimBean animate;
}
