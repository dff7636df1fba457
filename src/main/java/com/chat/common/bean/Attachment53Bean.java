/*
 * Plain holder of two titles, two descriptions and an image string.
 */
package com.chat.common.bean;

public class Attachment53Bean {
    public String fromTle;
    public String desc1;
    public String toTle;
    public String img;
    public String desc2;
}
