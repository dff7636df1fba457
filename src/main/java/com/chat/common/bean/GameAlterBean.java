/*
 * Game update: balance, results, heat values and stakes keyed by integer.
 */
package com.chat.common.bean;

import java.util.List;
import java.util.Map;

public class GameAlterBean {
    public String balance;
    public List<GameListBean.GameRetBean> list;
    public int[] hot;
    public Map<Integer, Integer[]> stake;
}
