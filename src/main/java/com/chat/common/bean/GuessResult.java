/*
 * Guess outcome with a value and pot numbers; only status 1 counts as a win.
 */
package com.chat.common.bean;

public class GuessResult {
    //1:生效 2：还有其他6个数值
    public int status;
    public String value;
    public int[] pot;

    public boolean isWin() {
        return status == 1;
    }
}
