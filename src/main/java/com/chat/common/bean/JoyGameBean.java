/*
 * Describes one game entry by numeric id, icon and svga strings.
 */
package com.chat.common.bean;

public class JoyGameBean
{
    public int    gameId;
    public String ico;
    public String svga;
}
