/*
 * Pairs a button text with a link.
 */
package com.chat.common.bean;

public class BtnBean {
    public String txt;
    public Link link;
}
