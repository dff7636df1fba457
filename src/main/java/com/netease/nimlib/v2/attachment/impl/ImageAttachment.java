/*
 * Models an image attachment. It adds a width and height to the file fields and defaults from
 * FileAttachment, and sends both JSON forms through the image converter. ImageAttachmentBuilder
 * collects every value with chained setters and hands them all to the protected constructor in
 * build(). The builder has no uploadState setter, so a built image always starts with the UNKNOWN
 * upload state.
 */
package com.netease.nimlib.v2.attachment.impl;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;

public class ImageAttachment extends FileAttachment implements V2NIMMessageImageAttachment {

    /**
     * Both are stored as given, with no check on the sign or the aspect ratio. If a builder never
     * sets them, each is 0.
     */
    private final int width;
    private final int height;

    protected ImageAttachment(String path,
                              long size,
                              String md5,
                              String url,
                              String ext,
                              String name,
                              String sceneName,
                              V2NIMMessageAttachmentUploadState uploadState,
                              int width,
                              int height) {
        // The superclass runs first, so all the path-based defaults are resolved before the
        // dimensions are stored.
        super(path, size, md5, url, ext, name, sceneName, uploadState);
        this.width = width;
        this.height = height;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public String getRaw() {
        // Produces the same string as toRaw(false). It goes through the image converter so that
        // the width and height are included.
        return SessionTypeConverter.getImageAttachmentJsonString(this,false);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public String toRaw(boolean needSanitize) {
        return SessionTypeConverter.getImageAttachmentJsonString(this,needSanitize);
    }

    /**
     * Unset fields keep their Java defaults of null or 0. A size of 0 makes the superclass read
     * the length from the file at path, if a path is set.
     */
    public static final class ImageAttachmentBuilder {

        private String path;
        private long size;
        private String md5;
        private String url;
        private String ext;
        private String name;
        private String sceneName;
        private V2NIMMessageAttachmentUploadState uploadState;
        private int width;
        private int height;

        private ImageAttachmentBuilder() {
        }

        public static ImageAttachmentBuilder create() {
            return new ImageAttachmentBuilder();
        }

        public ImageAttachmentBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public ImageAttachmentBuilder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public ImageAttachmentBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ImageAttachmentBuilder setExt(String ext) {
            this.ext = ext;
            return this;
        }

        public ImageAttachmentBuilder setSceneName(String sceneName) {
            this.sceneName = sceneName;
            return this;
        }

        public ImageAttachmentBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        public ImageAttachmentBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public ImageAttachmentBuilder setSize(long size) {
            this.size = size;
            return this;
        }

        /**
         * Passes the width before the height, matching the order of the constructor's parameters.
         */
        public V2NIMMessageImageAttachment build() {
            return new ImageAttachment(path, size, md5, url, ext, name, sceneName, uploadState, width, height);
        }

        public ImageAttachmentBuilder setWidth(int width) {
            this.width = width;
            return this;
        }
    }
}
