/*
 * Two integer limits, one for nickname and one for intro.
 */
package com.chat.common.bean;

public class WordLimitBean {
    public int nickname;
    public int intro;

}
