/*
 * Groups the rule texts for three room features: room PK, lucky and barrage.
 */
package com.chat.common.bean;

public class RoomGameHelpBean {



    public GameRuleBean roompk;

    public GameRuleBean lucky;

    public GameRuleBean barrage;

}
