/*
 * Describes a menu tab, with its display type, style and child tabs, and carries the tree as a
 * Parcelable. Some checks test the module string and others the numeric type, so a bean can pass
 * more than one of them. writeToParcel starts with module, not name, and both readers must follow
 * that order.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * @Description : MenuListBean
 */
public class MenuListBean implements Parcelable {
    /**
     * 菜单名
     */
    public String name;
    public String module;
    /**
     * 菜单类型一：
     * 上导航栏下的列表。
     * <p>
     * popular   视频+背景+名字+hot+封面和背景层级相反，背景在上，封面在下+notes
     * <p>
     * liveRoom 视频+背景+名字+封面和背景层级相反，背景在上，封面在下+notes
     * <p>
     * discover 视频+背景+名字+封面和背景层级相反，封面在上，背景在下
     * <p>
     * follow   视频+背景+名字+动态类型+封面和背景层级相反，背景在上，封面在下
     * <p>
     * aboutMe  视频+背景+名字+封面和背景层级相反，背景在上，封面在下
     * <p>
     * veroom   视频+背景+名字+封面和背景层级相反，背景在上，封面在下
     * <p>
     * recommened 视频+背景+名字+封面和背景层级相反，背景在上，封面在下
     */
    public int type = 1;     //1 popular 2 follow 3 发现页样式
    /**
     * 1 二行样式
     * 2 轮播图样式
     * 3 预留标签：导航栏下的列表。
     */
    public String style = "1";
    /**
     * Child tabs are parcelled with this class's CREATOR, so a nested tree is written and read
     * recursively.
     */
    public ArrayList<MenuListBean> children;
    public int index;

    /**
     * Compares the module string with TextUtils.equals, which treats a null module as unequal, so
     * no null check is needed.
     */
    public boolean isLiveRoom() {
        return TextUtils.equals(module, "liveRoom");
    }
    public String mixData;

    /**
     * Tests the numeric type, not module; the field default of 1 makes a new bean popular until
     * type changes.
     */
    public boolean isPopular() {
        return type == 1;
    }

    public boolean isDiscover() {
        return TextUtils.equals(module, "discover");
    }

    public boolean isFollow() {
        return type == 2;
    }

    public boolean isVoiceRoom() {
        return TextUtils.equals(module, "veroom");
    }

    /**
     * type 6 is the only value this helper accepts.
     */
    public boolean isRoomAboutMe() {
        return type == 6;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes module before name, not in field order; readFromParcel and the Parcel constructor
     * depend on this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.module);
        dest.writeString(this.name);
        dest.writeString(this.style);
        dest.writeInt(this.type);
        dest.writeInt(this.index);
        dest.writeString(this.mixData);
        dest.writeTypedList(this.children);
    }

    /**
     * Refills an existing instance; it matches the write order field for field.
     */
    public void readFromParcel(Parcel source) {
        this.module = source.readString();
        this.name = source.readString();
        this.style = source.readString();
        this.type = source.readInt();
        this.index = source.readInt();
        this.mixData = source.readString();
        this.children = source.createTypedArrayList(MenuListBean.CREATOR);
    }

    public MenuListBean() {
    }

    /**
     * style keeps its default "1" and index stays 0; children is left null.
     */
    public MenuListBean(String name, String module, int type) {
        this.name = name;
        this.module = module;
        this.type = type;
    }

    /**
     * Copies fields one by one; children is assigned by reference, so both beans share one list
     * and changes to it show in both.
     */
    public MenuListBean(MenuListBean mMenuListBean) {
        this.name = mMenuListBean.name;
        this.module = mMenuListBean.module;
        this.type = mMenuListBean.type;
        this.style = mMenuListBean.style;
        this.index = mMenuListBean.index;
        this.mixData = mMenuListBean.mixData;
        this.children = mMenuListBean.children;
    }

    /**
     * Called by CREATOR; it mirrors readFromParcel and must change with it.
     */
    protected MenuListBean(Parcel in) {
        this.module = in.readString();
        this.name = in.readString();
        this.style = in.readString();
        this.type = in.readInt();
        this.index = in.readInt();
        this.mixData = in.readString();
        this.children = in.createTypedArrayList(MenuListBean.CREATOR);
    }

    /**
     * Lets Android rebuild MenuListBean objects, arrays and nested children from a Parcel.
     */
    public static final Creator<MenuListBean> CREATOR = new Creator<MenuListBean>() {
        @Override
        public MenuListBean createFromParcel(Parcel source) {
            return new MenuListBean(source);
        }

        @Override
        public MenuListBean[] newArray(int size) {
            return new MenuListBean[size];
        }
    };
}
