/*
 * Holds the state of a room-versus-room contest and turns each side's score into a whole-number
 * percentage of the combined value, for progress display.
 */
package com.chat.common.bean;

public class RoomPkBean {
    public int status;
    public int otime;
    public long value;
    public int win;
    public String reward;
    public RoomInfoBean fromRoom;
    public RoomInfoBean toRoom;

    public boolean isWin(){
        return win == 1;
    }

    public boolean isLose(){
        return win == 0;
    }

    public boolean isMatching(){
        return status == 1;
    }
    public boolean isPkGoing(){
        return status == 2;
    }

    /**
     * Gives fromRoom's share of value as a percentage, with the fraction cut off: 30 of 120 gives
     * 25. It returns 0 when fromRoom is missing or value is not positive, which also avoids
     * dividing by zero.
     */
    public int getLeftProgress(){
        if (fromRoom != null && value > 0){
            float f = fromRoom.value * 100.0f / (float)value;
            return (int)f;
        }
        return 0;
    }
    public int getRightProgress(){
        if (toRoom != null && value > 0){
            float f = toRoom.value * 100.0f / (float)value;
            return (int)f;
        }
        return 0;
    }
}
