/*
 * Country list response: a short hot list plus the full list, both made of SelectCountryBean.
 */
package com.chat.common.bean;

import java.util.List;

public class RegionResult {
    public List<SelectCountryBean> hots; // 热门国家
    public List<SelectCountryBean> list;
}
