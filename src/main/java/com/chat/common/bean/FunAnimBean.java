/*
 * Effect animation entry: image, count and animation data.
 */
package com.chat.common.bean;

public class FunAnimBean {
    public String img;
    public int count;
    public AnimBean animate;
}
