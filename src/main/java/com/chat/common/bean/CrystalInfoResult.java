/*
 * Response with the crystal list, rule text lines and an int level.
 */
package com.chat.common.bean;

import java.util.List;

public class CrystalInfoResult {
    public List<CrystalInfoBean> list;

    public String[] rule;

    public int level;
}
