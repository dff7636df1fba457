/*
 * Holds one result entry whose type matches TYPE_TIGER, TYPE_TIE or TYPE_DRAGON. isTiger and
 * isDragon compare against those constants, and a tie has no helper of its own.
 */
package com.chat.common.bean;

public class RetBean {
    public static final int TYPE_TIGER = 1;
    public static final int TYPE_TIE = 2;
    public static final int TYPE_DRAGON = 3;
    public int type;
    public int value;
    public int total;
    public String times;
    public String[] stake;
    public String name;

    public boolean isTiger() {
        return type == TYPE_TIGER;
    }

    public boolean isDragon() {
        return type == TYPE_DRAGON;
    }
}
