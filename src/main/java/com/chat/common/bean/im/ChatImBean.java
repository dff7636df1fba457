/*
 * IM chat payload carrying either content cnt or a gender, depending on the constructor used; the
 * other field keeps its default.
 */
package com.chat.common.bean.im;

public class ChatImBean {

    /**
     * chat_image,
     * type=follow 跟新用户选择性别的时候使用
     */
    public String cnt;  //图片地址
    public int gender; //用户性别

    public ChatImBean(String cnt) {
        this.cnt = cnt;
    }

    public ChatImBean() {
    }

    public ChatImBean(int gender) {
        this.gender = gender;
    }
}
