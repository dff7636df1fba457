/*
 * Holds one record's creation time, image, count and description strings.
 */
package com.chat.common.bean;

public class SweetDrawRecordBean {
    public String created_at;
    public String img;
    public String count;
    public String desc;
}
