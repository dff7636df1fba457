// Stand-in for the NetEase IM SDK class com.netease.nimlib.ai.model.AIUser (not served).
package com.netease.nimlib.ai.model;

public class AIUser {

    private java.lang.Object accountId;

    public void setAccountId(java.lang.Object obj) {
        this.accountId = obj;
    }

    private java.lang.Object avatar;

    public void setAvatar(java.lang.Object obj) {
        this.avatar = obj;
    }

    private java.lang.Object birthday;

    public void setBirthday(java.lang.Object obj) {
        this.birthday = obj;
    }

    private java.lang.Object createTime;

    public void setCreateTime(java.lang.Object obj) {
        this.createTime = obj;
    }

    private java.lang.Object email;

    public void setEmail(java.lang.Object obj) {
        this.email = obj;
    }

    private int gender;

    public void setGender(int value) {
        this.gender = value;
    }

    private java.lang.Object mobile;

    public void setMobile(java.lang.Object obj) {
        this.mobile = obj;
    }

    private java.lang.Object name;

    public void setName(java.lang.Object obj) {
        this.name = obj;
    }

    private java.lang.Object serverExtension;

    public void setServerExtension(java.lang.Object obj) {
        this.serverExtension = obj;
    }

    private java.lang.Object sign;

    public void setSign(java.lang.Object obj) {
        this.sign = obj;
    }

    private java.lang.Object updateTime;

    public void setUpdateTime(java.lang.Object obj) {
        this.updateTime = obj;
    }

    private com.netease.nimlib.sdk.ai.config.NIMAIModelConfig modelConfig;

    public void setModelConfig(com.netease.nimlib.sdk.ai.config.NIMAIModelConfig nIMAIModelConfig) {
        this.modelConfig = nIMAIModelConfig;
    }

    private java.lang.Object modelType;

    public void setModelType(java.lang.Object obj) {
        this.modelType = obj;
    }
}
