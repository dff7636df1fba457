/*
 * Holds the tokens and user profile returned by a successful login, plus a flag for a new
 * registration.
 */
package com.chat.common.bean;

/**
 * @Description : 登录成功的结果
 */
public class LoginResult {
    public String token;
    public String uimtoken;
    public UserInfoBean userInfo;
    public int isRegister;

    public LoginResult(String token, String uimtoken, UserInfoBean userInfo) {
        this.token = token;
        this.uimtoken = uimtoken;
        this.userInfo = userInfo;
    }

    /**
     * Returns 0 when userInfo is missing, so 0 must never be taken as a real user id.
     */
    public long getUserId(){
        return userInfo != null ? userInfo.userid : 0;
    }

    /**
     * isRegister is not set by the constructor, so it stays 0, and this returns false, until a
     * value is assigned.
     */
    public boolean isRegister() {
        return isRegister == 1;
    }
}
