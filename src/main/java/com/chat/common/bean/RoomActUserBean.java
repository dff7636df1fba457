/*
 * Holds one user in a room activity with a role code from 1 to 5, and maps that code to a display
 * color and a string resource ID. getRoleName rewrites a role of 0 as 5, so calling it first
 * changes what getRoleColor later returns for the same object.
 */
package com.chat.common.bean;

import android.graphics.Color;

import com.chat.common.R;

public class RoomActUserBean {

    /**
     * One color per role code, parsed once when the class loads; the number in each name is the
     * role code it serves.
     */
    private static final int COLOR_ROLE1 = Color.parseColor("#D85669");
    private static final int COLOR_ROLE2 = Color.parseColor("#9167BA");
    private static final int COLOR_ROLE3 = Color.parseColor("#E88847");
    private static final int COLOR_ROLE4 = Color.parseColor("#55A97D");
    private static final int COLOR_ROLE5 = Color.parseColor("#4582CC");

    public String userid;
    public String avatar;
    public String chatid;
    public String nickname;
    public int role;//1-国王 2-皇后 3-公主 4-王子 5-玩家

    public int getRoleColor() {
        switch (role) {
            case 1:
                return COLOR_ROLE1;
            case 2:
                return COLOR_ROLE2;
            case 3:
                return COLOR_ROLE3;
            case 4:
                return COLOR_ROLE4;
            case 5:
                return COLOR_ROLE5;
            default:
                // Any other code, including 0 before getRoleName has run, gives 0, which as an
                // ARGB int is fully transparent.
                return 0;
        }
    }

    public int getRoleName() {
        // Changes the field itself: an unset role becomes 5, the player, and stays 5 for every
        // later call.
        if (role == 0) {
            role = 5;
        }
        switch (role) {
            case 1:
                //国王
                return R.string.HIMME_TRANSLATE_APP_1469;
            case 2:
                //皇后
                return R.string.HIMME_TRANSLATE_APP_1180;
            case 3:
                //公主
                return R.string.HIMME_TRANSLATE_APP_1470;
            case 4:
                //王子
                return R.string.HIMME_TRANSLATE_APP_1471;
            case 5:
                //玩家
                return R.string.HIMME_TRANSLATE_APP_905;
            default:
                // Only codes outside 1 to 5 reach here, such as negatives or 6 and above, since 0
                // was already turned into 5.
                return R.string.HIMME_TRANSLATE_APP_1339;
        }
    }

}
