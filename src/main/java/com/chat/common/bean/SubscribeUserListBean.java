/*
 * Wraps a list of UserInfoBean entries returned together.
 */
package com.chat.common.bean;

import java.util.List;

public class SubscribeUserListBean {

    public List<UserInfoBean> list;
}
