/*
 * Extends the round list data with a rule, price options, an avatar, an index and an icon
 * directory.
 */
package com.chat.common.bean;

public class RacingCarInitBean extends RacingCarListBean {

    public RuleBean rule;
    public int[] prices;


    public String avatar;

    public int index;

    public String iconDir;

}
