/*
 * Initial game state: every TigerDragonListBean field plus index, price strings, poker directory
 * and rule.
 */
package com.chat.common.bean;

public class TigerDragonInitBean extends TigerDragonListBean {

    public int index;
    public String[] prices;
    public String pokerDir;
    public RuleBean rule;
}
