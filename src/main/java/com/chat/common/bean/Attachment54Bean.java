/*
 * Carries an invitation with a title and id plus optional user, family, union and club info; the
 * is- checks tell which kind is present.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class Attachment54Bean {
    public String title;
    public String inviteId;
    public UserInfoSimpleBean info;
    public FamilyInfoBean familyInfo;
    public FamilyInfoBean unionInfo;
    public ClubInfoBean clubInfo;

    /**
     * Only needs info to be non-null, while the other checks also require a non-empty id.
     */
    public boolean isAgency() {
        return info != null;
    }

    public boolean isFamily() {
        return familyInfo != null && !TextUtils.isEmpty(familyInfo.familyId);
    }

    public boolean isLiveFamily() {
        return unionInfo != null && !TextUtils.isEmpty(unionInfo.unionId);
    }

    public boolean isClub() {
        return clubInfo != null && !TextUtils.isEmpty(clubInfo.clubId);
    }

}
