/*
 * Pairs an icon string with a Link object for one game entry.
 */
package com.chat.common.bean;

public class H5GameBean
{
    public String ico;
    public Link link;
}
