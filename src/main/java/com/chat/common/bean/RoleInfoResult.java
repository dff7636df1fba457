package com.chat.common.bean;

public class RoleInfoResult {
    /**
     * The roleInfo wrapper from the response.
     */
    public RoleInfoBean roleInfo;
}
