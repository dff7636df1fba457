/*
 * Wraps the club level list with its rule and a flag that only the value 1 reads as the viewer's
 * own club.
 */
package com.chat.common.bean;

import java.util.List;

public class ClubLevelResult {
    public List<ClubLevelDetailBean> list;


    public RuleBean rule;

    public int isMy;

    public boolean isMyClub() {
        return isMy == 1;
    }
}
