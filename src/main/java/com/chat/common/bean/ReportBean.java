/*
 * One report reason option: a display name paired with its numeric type.
 */
package com.chat.common.bean;

public class ReportBean  {
    public String name;
    public int type;
}
