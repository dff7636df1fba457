/*
 * Holds a user id plus owner, text, value and family strings.
 */
package com.chat.common.bean;

public class Attachment65Bean {
    public long userid;
    public String owner;
    public String txt;
    public String value;
    public String family;
}
