package com.chat.common.bean;

/**
 * A photo in the edit-profile grid; isLoading while it is still uploading.
 */
public class AddPhotoBean {
    public String path;
    public boolean isLoading;

    public AddPhotoBean(String path) {
        this.path = path;
    }

    public AddPhotoBean(String path, boolean isLoading) {
        this.path = path;
        this.isLoading = isLoading;
    }
}
