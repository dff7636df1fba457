/*
 * Holds a guessing panel's int status and an array of avatar strings.
 */
package com.chat.common.bean;

/**
 * 竞猜面板
 */
public class GuessingPanelBean
{
    public int status;
    public String[] avatars;
}
