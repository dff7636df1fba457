/*
 * Holds an icon, tip text and button text.
 */
package com.chat.common.bean;

/**
 * @Description : MatchGirlBean
 */
public class MatchGirlBean {
    public String ico;
    public String tips;
    public String btn;
}
