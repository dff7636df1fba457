/*
 * Payload of one room chat message, holding the fields of every message type together: user info,
 * text and styled spans, gift, red packet, emoticons, guess status and animations. Helper methods
 * null-check each nested object before testing its string, so they return false or an empty string
 * instead of throwing when parts are absent. The car animation checks also ask UserManager whether
 * gift animations are enabled, so they return false whenever that setting is off, whatever the
 * payload holds.
 */
package com.chat.common.bean;

import android.text.TextUtils;

import java.util.List;

import app.resource.UserManager;

public class RoomChatBodyBean {

    public boolean isSayHello;//问候语

    public int faceType;

    public UserInfoBean userInfo;//用户
    public String[] back;//头像框
    public List<ClickTextBean> style;
    public String txt;//内容
    public RoomInitResult.Game gameMsg;

    public RoomActBean roomActBean;

    /**
     * One styled span of text: its string, a color string and an optional link.
     */
    public static final class ClickTextBean{
        public String str;
        public String clo;//颜色
        public Link link;
    }

    public String icon;//勋章图片
    public String medal;
    public String cnt;//数量
    public int level;//勋章等级
    public String price;
    public String reward;
    public String img;
    public int num;
    public String roomId;
    public SendGiftInfoBean gift;


    public boolean hasBubble() {
        // True only when the user, the bubble and a non-empty bubble icon are all present.
        return userInfo != null && userInfo.blister != null && !TextUtils.isEmpty(userInfo.blister.icon);
    }

    public boolean hasBar() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.bar);
    }

    public boolean hasSVip() {
        return userInfo != null && userInfo.isSVip();
    }

    public boolean hasCarAnim() {
        // Needs both the global gift-animation setting and an animation object; the SVGA directory
        // must then be non-empty.
        if (UserManager.getInstance().isGiftAnimEnabled() && animate != null) {
            return !TextUtils.isEmpty(animate.svgaDir);
        }
        return false;
    }

    public boolean isSvgBar() {
        if (hasBar()) {
            // hasBar has already ensured bar is non-null; the test is a substring match, so
            // "a.svga" is true and "a.png" false.
            return userInfo.bar.contains(".svga");
        }
        return false;
    }


    public int isFamous;//国民认证头像标记  0-无，1-有
    public String famousRank;//无国民称号名次
    public int famousLevel;//有国民称号等级


    public boolean hasRedPackage() {
        return hongbao != null && !TextUtils.isEmpty(hongbao.hongbaoid);
    }

    public RedPackageInfoBean hongbao;

    public String getRedPackageId() {
        // Gives an empty string rather than null when there is no red packet.
        return hongbao != null ? hongbao.hongbaoid : "";
    }

    public String getRedPackageReward() {
        return hongbao != null ? hongbao.amount : "";
    }

    public boolean canFetch() {
        return hongbao != null && hongbao.canFetch();
    }

    public AnimBean famousInAnimate;//入场国民称号动图


    public AnimBean animate;
    public boolean isFameAnim() {
        // Only users with isFamous 1 can have the famous entrance animation; 0 always gives false.
        if (isFamous == 1) {
            return famousInAnimate != null && !TextUtils.isEmpty(famousInAnimate.svgaDir);
        }
        return false;
    }

    public boolean isGuessStart() {
        // A new body has status 0, so it reads as a guess start until status is set.
        return status == 0;
    }

    public boolean isGuessWin() {
        return status == 1;
    }

    public boolean isGuessTie() {
        return status == 3;
    }

    //CP场景特有字段
    public String pkid;//PKID
    public int stage;


    public Link link;


    public int status;//0-参与竞猜 1-中奖 3-平局


    public EmoBean emoticon;//表情数据

    public String getDiyEmoUrl() {
        return emoticon != null ? emoticon.url : "";
    }


    public boolean isNeedHeadCarAnim() {
        // Of the possible cars, only week-star and VIP cars return true here.
        if (UserManager.getInstance().isGiftAnimEnabled() && animate != null) {
            return animate.isWeekStarCar() || animate.isVipCar();
        }
        return false;
    }


    public EmoteBean emote;


    public boolean hasExtensiveEmo() {
        // Extensive emoticons need an emote object with a non-empty module directory.
        return emote != null && !TextUtils.isEmpty(emote.moduleDir);
    }


    public String car;
}
