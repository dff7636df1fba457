/*
 * Represents an AI user: the ordinary profile held by NimUserImpl plus an AI model type and model
 * configuration. AiProtocolTransfer.fromPacket builds it through the full constructor, while the
 * shorter public constructor leaves both AI fields null. toString prints the whole profile only
 * when user detail logging is enabled.
 */
package com.netease.nimlib.v2.transfer.model;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.v2.ai.config.V2NIMAIModelConfig;
import com.netease.nimlib.sdk.v2.ai.enums.V2NIMAIModelType;
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIUser;
import com.netease.nimlib.v2.user.model.NimUserImpl;

public class AiUser extends NimUserImpl implements V2NIMAIUser {
    private V2NIMAIModelType modelType;
    private V2NIMAIModelConfig modelConfig;

    /**
     * Sets every string to "" and every number to 0, with no model type or config. Being private,
     * it cannot be called from outside this class.
     */
    private AiUser() {
        this("", "", "", "", "", "", "", 0, "", 0, 0);
    }

    @Override
    public V2NIMAIModelConfig getModelConfig() {
        return modelConfig;
    }

    @Override
    public V2NIMAIModelType getModelType() {
        return modelType;
    }

    /**
     * With detail logging off, only the account id, the times and the model fields are printed.
     * Name, avatar, sign, contact details, gender and server extension are left out.
     */
    @Override
    public String toString() {
        if (LogConfig.isUserDetailLogEnabled()) {
            return "V2NIMAIUser{" +
                    "accountId='" + getAccountId() + '\'' +
                    ", name='" + getName() + '\'' +
                    ", avatar='" + getAvatar() + '\'' +
                    ", sign='" + getSign() + '\'' +
                    ", email='" + getEmail() + '\'' +
                    ", birthday='" + getBirthday() + '\'' +
                    ", mobile='" + getMobile() + '\'' +
                    ", gender=" + getGender() +
                    ", serverExtension='" + getServerExtension() + '\'' +
                    ", createTime=" + getCreateTime() +
                    ", updateTime=" + getUpdateTime() +
                    ", modelType=" + modelType +
                    ", modelConfig=" + modelConfig +
                    '}';
        }
        return "V2NIMAIUser{" +
                "accountId='" + getAccountId() + '\'' +
                ", createTime=" + getCreateTime() +
                ", updateTime=" + getUpdateTime() +
                ", modelType=" + modelType +
                ", modelConfig=" + modelConfig +
                '}';
    }

    /**
     * Leaves modelType and modelConfig null, so callers must expect null from getModelType and
     * getModelConfig.
     */
    public AiUser(String accountId, String name, String avatar, String sign, String email, String birthday, String mobile, int gender, String serverExtension, long createTime, long updateTime) {
        super(accountId, name, avatar, sign, email, birthday, mobile, gender, serverExtension, createTime, updateTime);
    }


    /**
     * Arguments follow the superclass order, with gender after mobile, which differs from the
     * packet tag order that fromPacket reads.
     */
    public AiUser(String accountId, String name, String avatar, String sign, String email, String birthday, String mobile, int gender, String serverExtension, long createTime, long updateTime, V2NIMAIModelType modelType, V2NIMAIModelConfig modelConfig) {
        super(accountId, name, avatar, sign, email, birthday, mobile, gender, serverExtension, createTime, updateTime);
        this.modelType = modelType;
        this.modelConfig = modelConfig;
    }
}
