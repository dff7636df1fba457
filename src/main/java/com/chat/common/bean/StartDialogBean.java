/*
 * Describes one start-up dialog: type says which kind it is, and each constructor fills only the
 * payload that kind uses, leaving the other payloads null.
 */
package com.chat.common.bean;

import java.util.List;

public class StartDialogBean {

    /**
     * The type codes are not contiguous; these five are the named ones.
     */
    public static final int TYPE_SIGN = 2;
    public static final int TYPE_REWARD = 4;
    public static final int TYPE_PURCHASE_ITEM = 5;
    public static final int TYPE_NEWER_GUIDE = 8;
    public static final int TYPE_ACT_BANNER = 9;

    public InviteRewardResult rewardResult;
    public PurchaseItemBean itemBean;
    public List<ActivityBannerBean> bannerList;
    public int type;

    public StartDialogBean(int type) {
        this.type = type;
    }

    /**
     * None of the constructors checks that the type matches the payload it is given.
     */
    public StartDialogBean(int type, InviteRewardResult rewardResult) {
        this.type = type;
        this.rewardResult = rewardResult;
    }

    public StartDialogBean(int type, PurchaseItemBean itemBean) {
        this.type = type;
        this.itemBean = itemBean;
    }

    public StartDialogBean(int type, List<ActivityBannerBean> bannerList) {
        this.type = type;
        this.bannerList = bannerList;
    }
}
