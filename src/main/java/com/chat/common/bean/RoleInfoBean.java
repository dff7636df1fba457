/*
 * Describes a user's role in a room: a showType that decides how much of a profile panel to show,
 * a role name and a role type. Helpers turn the numeric codes into booleans. setRoleInfo passes
 * the name and type to ChatViewHelper.setGradientBadge to render a badge on a TextView. The three
 * fields are parceled as int, string, int and read back in that order.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import com.chat.common.helper.ChatViewHelper;

public class RoleInfoBean implements Parcelable {
    public int showType; // 1 身份,用户信息;2 身份,用户信息,管理菜单;3 身份,用户信息,管理菜单+押注操作
    public String roleName; // 身份名称
    public int roleType; // 1房主,2管理员,3队员,4游客

    /**
     * showType 3 adds actions on top of what 2 shows, but infoAndMenu tests for equality with 2,
     * so it returns false when showType is 3.
     */
    public boolean infoAndMenuAndAction(){
        return showType == 3;
    }

    public boolean infoAndMenu(){
        return showType == 2;
    }

    protected RoleInfoBean(Parcel in) {
        showType = in.readInt();
        roleName = in.readString();
        roleType = in.readInt();
    }

    public void readFromParcel(Parcel in) {
        showType = in.readInt();
        roleName = in.readString();
        roleType = in.readInt();
    }

    public static final Creator<RoleInfoBean> CREATOR = new Creator<RoleInfoBean>() {
        @Override
        public RoleInfoBean createFromParcel(Parcel in) {
            return new RoleInfoBean(in);
        }

        @Override
        public RoleInfoBean[] newArray(int size) {
            return new RoleInfoBean[size];
        }
    };

    public boolean isRoomer() {
        return roleType == 1;
    }

    /**
     * True for roleType 1 or 2, so owners pass checks meant for managers; isManger on its own
     * excludes owners.
     */
    public boolean isMangerUp() {
        return roleType == 1 || roleType == 2;
    }

    public boolean isManger() {
        return roleType == 2;
    }

    public boolean isMember() {
        return roleType == 3;
    }

    public boolean isVisitor() {
        return roleType == 4;
    }

    public void setRoleInfo(TextView tvRole){
        ChatViewHelper.setGradientBadge(tvRole,roleName,roleType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(showType);
        dest.writeString(roleName);
        dest.writeInt(roleType);
    }
}
