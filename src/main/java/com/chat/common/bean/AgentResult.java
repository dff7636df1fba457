package com.chat.common.bean;

import java.util.List;

/**
 * Recharge agents the user can contact.
 */
public class AgentResult {
    public List<AgentBean> list;

    public static class AgentBean {
        public UserInfoBean userInfo;
        public String phone;
        public List<SelectCountryBean> country;
    }
}
