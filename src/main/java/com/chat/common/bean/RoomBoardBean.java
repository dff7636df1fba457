/*
 * Hourly board entry whose rank is shown as text, with rank 0 and ranks over 999 both shown as
 * "999+".
 */
package com.chat.common.bean;

public class RoomBoardBean {
    public String valueStr;
    public int hourRank;
    public Link link;

    public String getHourRank() {
        // For example 42 gives "42", while 0 and 1500 both give "999+".
        return hourRank > 999 || hourRank == 0 ? "999+" : String.valueOf(hourRank);
    }
}
