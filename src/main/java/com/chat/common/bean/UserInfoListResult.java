/*
 * Response wrapper with a single list of ListItemBean rows.
 */
package com.chat.common.bean;

import java.util.List;

public class UserInfoListResult {

    public List<ListItemBean> list;
}
