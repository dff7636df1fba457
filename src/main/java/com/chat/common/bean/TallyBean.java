/*
 * Holds a level number paired with a long value.
 */
package com.chat.common.bean;

public class TallyBean {
    public int level;
    public long value;
}
