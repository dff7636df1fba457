/*
 * Adds bet prices with a selected index, a maximum, rules, stakes and top ranks to GameListBean.
 */
package com.chat.common.bean;

import java.util.List;
import java.util.Map;

public class GameInitBean extends GameListBean {
    public int index;
    public int maximum;
    public int[] prices;
    public RuleBean rule;
    public Map<Integer, Integer[]> stake;
    public List<RankListBean> top;
}
