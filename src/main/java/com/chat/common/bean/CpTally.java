/*
 * Holds a status, a map from long keys to long star values, and a time. Status starts at -1, so
 * isStart is false until it becomes 1.
 */
package com.chat.common.bean;

import java.util.Map;

public class CpTally {
    public int status = -1;
    public Map<Long, Long> star;
    public long time;

    public boolean isStart() {
        return status == 1;
    }
}
