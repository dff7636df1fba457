/*
 * File upload item with a stored path, a display path, and a width and height; the one-argument
 * constructor sets only displayName.
 */
package com.chat.common.bean;

public class UploadFileBean {
    // 文件路径
    public String name;

    // 文件展示的路径
    public String displayName;

    public int width;

    public int height;

    public UploadFileBean(String displayName) {
        this.displayName = displayName;
    }

    public UploadFileBean() {
    }
}
