// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.user.model.UserImpl (not served).
package com.netease.nimlib.v2.user.model;

public abstract class UserImpl {

    public UserImpl(java.lang.String text, java.lang.String text1, java.lang.String text2, java.lang.String text3, java.lang.String text4, java.lang.String text5, java.lang.String text6, int value, java.lang.String text8, long value9, long value10) {
    }

    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    private Object avatar;

    public Object getAvatar() {
        return avatar;
    }

    private Object birthday;

    public Object getBirthday() {
        return birthday;
    }

    private Object createTime;

    public Object getCreateTime() {
        return createTime;
    }

    private Object email;

    public Object getEmail() {
        return email;
    }

    private Object gender;

    public Object getGender() {
        return gender;
    }

    private Object mobile;

    public Object getMobile() {
        return mobile;
    }

    private Object name;

    public Object getName() {
        return name;
    }

    private Object serverExtension;

    public Object getServerExtension() {
        return serverExtension;
    }

    private Object sign;

    public Object getSign() {
        return sign;
    }

    private Object updateTime;

    public Object getUpdateTime() {
        return updateTime;
    }
}
