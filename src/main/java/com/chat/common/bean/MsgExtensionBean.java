/*
 * Holds extra sender data attached to a message, such as VIP levels, level info, bubble and ctype.
 */
package com.chat.common.bean;

public class MsgExtensionBean {

    //官方为1
    public int isOfficial;

    public int ssvip;

    public int svip;

    public LevelInfoBean levelInfo;

    public BubbleBean blister;

    public int ctype;

    public boolean isOfficial() {
        return isOfficial == 1;
    }


}
