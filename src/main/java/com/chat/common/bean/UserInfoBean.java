/*
 * Profile of one user, read from responses and passed between Android components as a Parcelable.
 * Helper methods derive display values such as the first three medals, an animation path, the
 * shown id, a numeric chat id and a text colour, each falling back to an empty string, zero or
 * false. writeToParcel, readFromParcel and the Parcel constructor share one field order. A field
 * added to one of them must go in at the same position in all three.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.resource.AnimPathResolver;

import app.util.ShapeDrawables;

public class UserInfoBean implements Parcelable {

    /**
     * Compared with zero elsewhere: TopBoardBean.isCp treats a positive userid as a present user.
     */
    public long userid;
    public long loverid;
    public String nickname;
    /**
     * Zero or negative means unset for hasGender; isMale needs exactly 1.
     */
    public int gender;
    public int status;
    public int svip;
    public int ssvip;
    public String info;
    public String avatar;
    /**
     * Numeric id kept as text; getChatId parses it and getIdStr shows it when there is no custom
     * id.
     */
    public String chatid;
    /**
     * Custom id; empty or "0" counts as none in isDiyId.
     */
    public String beautyId;
    public int familyId;
    public String intro;
    public String cover;
    public String fans;
    public String[] supporter;
    public String headWear;
    public String countryImg;
    public String country;
    public List<String> photo;
    public LevelInfoBean levelInfo;
    public AnimBean headWearAnimate;
    public AnimBean seatAnimate;
    public List<String> medals;
    public String trophy;
    public int beauty;
    public String bar;
    public BubbleBean blister;
    public InfoCardBean border;
    public long subscribeAt;
    public List<ImageTagBean> imageTags;

    /**
     * Returns at most three medals; a longer list gives a subList view backed by medals, so later
     * changes to medals show through it. For example, five medals give the first three, while null
     * or shorter lists come back as they are.
     */
    public List<String> getShowMedals() {
        if (medals != null && medals.size() > 3) {
            return medals.subList(0, 3);
        }
        return medals;
    }

    /**
     * Builds the head-wear resource path from the animation's svga and module directories through
     * AnimPathResolver; returns "" when there is no animation.
     */
    public String getWearAnimString() {
        if (headWearAnimate != null) {
            return AnimPathResolver.resourceUrl(headWearAnimate.svgaDir, headWearAnimate.moduleDir);
        }
        return "";
    }

    /**
     * The seat animation counts only when its svgaDir is non-empty, not merely when the object
     * exists; hasWearAnim applies the same rule to head wear.
     */
    public boolean hasSeatAnim() {
        return seatAnimate != null && !TextUtils.isEmpty(seatAnimate.svgaDir);
    }

    public boolean hasWearAnim() {
        return headWearAnimate != null && !TextUtils.isEmpty(headWearAnimate.svgaDir);
    }

    /**
     * "0" is treated like an empty value, so a user whose beautyId is "0" has no custom id.
     */
    public boolean isDiyId() {
        return !TextUtils.isEmpty(beautyId) && !TextUtils.equals(beautyId, "0");
    }

    /**
     * For example, beautyId "0" with chatid "123" gives "123"; beautyId "888" gives "888".
     */
    public String getIdStr() {
        return isDiyId() ? beautyId : chatid;
    }

    /**
     * Null or empty chatid leaves 0; text that fails Integer.parseInt, such as "12a" or a value
     * beyond int range, is caught and also yields 0.
     */
    public int getChatId() {
        int id = 0;
        try {
            if (!TextUtils.isEmpty(chatid)) {
                id = Integer.parseInt(chatid);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return id;
    }

    public boolean hasFamily() {
        return familyId > 0;
    }

    public boolean hasGender() {
        return gender > 0;
    }

    public boolean isSVip() {
        return svip > 0;
    }

    public boolean isMale() {
        return gender == 1;
    }

    /**
     * The level text colour takes priority over the bubble colour; returns "" when neither is a
     * non-empty string.
     */
    public String getChatTextColor() {
        if (levelInfo != null && !TextUtils.isEmpty(levelInfo.textColor)) {
            return levelInfo.textColor;
        }
        if (blister != null && !TextUtils.isEmpty(blister.clr)) {
            return blister.clr;
        }
        return "";
    }


    /**
     * Sets the nickname with a gradient built from levelInfo.nameColor; without levelInfo the
     * TextView is left untouched, so it keeps whatever text it already showed.
     */
    public void setName(TextView tvName) {
        if (levelInfo != null) {
            tvName.setText(ShapeDrawables.gradientText(nickname, levelInfo.nameColor));
        }
    }

    public UserInfoBean() {
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order the readers expect; levelInfo and both animations go in as
     * nested Parcelables with the same flags, and imageTags goes in through writeList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userid);
        dest.writeLong(this.loverid);
        dest.writeString(this.nickname);
        dest.writeInt(this.gender);
        dest.writeInt(this.status);
        dest.writeInt(this.svip);
        dest.writeInt(this.ssvip);
        dest.writeString(this.info);
        dest.writeString(this.avatar);
        dest.writeString(this.chatid);
        dest.writeString(this.beautyId);
        dest.writeInt(this.familyId);
        dest.writeString(this.intro);
        dest.writeString(this.cover);
        dest.writeString(this.fans);
        dest.writeStringArray(this.supporter);
        dest.writeString(this.headWear);
        dest.writeString(this.countryImg);
        dest.writeString(this.country);
        dest.writeStringList(this.photo);
        dest.writeParcelable(this.levelInfo, flags);
        dest.writeParcelable(this.headWearAnimate, flags);
        dest.writeParcelable(this.seatAnimate, flags);
        dest.writeStringList(this.medals);
        dest.writeString(this.trophy);
        dest.writeInt(this.beauty);
        dest.writeString(this.bar);
        dest.writeLong(this.subscribeAt);
        dest.writeList(this.imageTags);
    }

    /**
     * Overwrites this instance in the same order the constructor reads. imageTags gets a fresh
     * list first, because readList appends into the list it is given.
     */
    public void readFromParcel(Parcel source) {
        this.userid = source.readLong();
        this.loverid = source.readLong();
        this.nickname = source.readString();
        this.gender = source.readInt();
        this.status = source.readInt();
        this.svip = source.readInt();
        this.ssvip = source.readInt();
        this.info = source.readString();
        this.avatar = source.readString();
        this.chatid = source.readString();
        this.beautyId = source.readString();
        this.familyId = source.readInt();
        this.intro = source.readString();
        this.cover = source.readString();
        this.fans = source.readString();
        this.supporter = source.createStringArray();
        this.headWear = source.readString();
        this.countryImg = source.readString();
        this.country = source.readString();
        this.photo = source.createStringArrayList();
        this.levelInfo = source.readParcelable(LevelInfoBean.class.getClassLoader());
        this.headWearAnimate = source.readParcelable(AnimBean.class.getClassLoader());
        this.seatAnimate = source.readParcelable(AnimBean.class.getClassLoader());
        this.medals = source.createStringArrayList();
        this.trophy = source.readString();
        this.beauty = source.readInt();
        this.bar = source.readString();
        this.subscribeAt = source.readLong();
        this.imageTags = new ArrayList<>();
        source.readList(this.imageTags, ImageTagBean.class.getClassLoader());
    }

    /**
     * Used by CREATOR; the class loaders passed to readParcelable and readList let the nested
     * LevelInfoBean, AnimBean and ImageTagBean objects be resolved.
     */
    protected UserInfoBean(Parcel in) {
        this.userid = in.readLong();
        this.loverid = in.readLong();
        this.nickname = in.readString();
        this.gender = in.readInt();
        this.status = in.readInt();
        this.svip = in.readInt();
        this.ssvip = in.readInt();
        this.info = in.readString();
        this.avatar = in.readString();
        this.chatid = in.readString();
        this.beautyId = in.readString();
        this.familyId = in.readInt();
        this.intro = in.readString();
        this.cover = in.readString();
        this.fans = in.readString();
        this.supporter = in.createStringArray();
        this.headWear = in.readString();
        this.countryImg = in.readString();
        this.country = in.readString();
        this.photo = in.createStringArrayList();
        this.levelInfo = in.readParcelable(LevelInfoBean.class.getClassLoader());
        this.headWearAnimate = in.readParcelable(AnimBean.class.getClassLoader());
        this.seatAnimate = in.readParcelable(AnimBean.class.getClassLoader());
        this.medals = in.createStringArrayList();
        this.trophy = in.readString();
        this.beauty = in.readInt();
        this.bar = in.readString();
        this.subscribeAt = in.readLong();
        this.imageTags = new ArrayList<>();
        in.readList(this.imageTags, ImageTagBean.class.getClassLoader());
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    /**
     * Border card data: an icon plus an optional animation.
     */
    public static class InfoCardBean {

        public String icon;
        public AnimBean animate;
    }
}
