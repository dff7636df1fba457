/*
 * Names an emote file and its module directory.
 */
package com.chat.common.bean;

public class EmoteBean {
    public String file;


    public String moduleDir;
}
