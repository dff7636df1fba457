/*
 * Filter screen data: balance, gender, a link and the filter items.
 */
package com.chat.common.bean;

import java.util.List;

public class FilterResult {
    public String balance;
    public int gender;
    public Link link;
    public List<FilterItemBean> switchs;
}
