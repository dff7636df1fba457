/*
 * Extends the file attachment with video duration, width and height, and offers a builder that
 * collects every field before one constructor call creates the object. Serialization goes through
 * SessionTypeConverter. getRaw behaves the same as getRawWithMode(false), and getRawWithMode
 * passes its flag on unchanged, so SessionTypeConverter decides any difference between the two
 * modes.
 */
package com.netease.nimlib.v2.attachment.impl;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;

public class VideoAttachment extends FileAttachment implements V2NIMMessageVideoAttachment {

    private final int duration;
    private final int width;
    private final int height;

    /**
     * Protected, so code that is outside this package and is not a subclass must go through
     * VideoAttachmentBuilder. The file fields go to FileAttachment first, and then the three video
     * values are set.
     */
    protected VideoAttachment(String path, long size, String md5, String url, String ext,
                              String name, String scene, V2NIMMessageAttachmentUploadState uploadState,
                              int duration, int width, int height) {
        super(path, size, md5, url, ext, name, scene, uploadState);
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    @Override
    public String getRawWithMode(boolean shallowCopy) {
        return SessionTypeConverter.getVideoAttachmentJsonString(this, shallowCopy);
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public String getRaw() {
        return SessionTypeConverter.getVideoAttachmentJsonString(this, false);
    }

    @Override
    public int getWidth() {
        return width;
    }

    /**
     * Each setter stores one value and returns the same builder for chaining. Any value never set
     * keeps its Java default, null for objects and 0 for numbers. For example, a builder given
     * only a url yields size 0 and 0x0 dimensions.
     */
    public static final class VideoAttachmentBuilder {
        private String name;
        private long size;
        private String md5;
        private String url;
        private String ext;
        private String scene;
        private String path;
        private V2NIMMessageAttachmentUploadState uploadState;
        private int duration;
        private int width;
        private int height;

        private VideoAttachmentBuilder() {
        }

        public static VideoAttachmentBuilder newBuilder() {
            return new VideoAttachmentBuilder();
        }

        public VideoAttachmentBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public VideoAttachmentBuilder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public VideoAttachmentBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public VideoAttachmentBuilder setExt(String ext) {
            this.ext = ext;
            return this;
        }

        public VideoAttachmentBuilder setScene(String scene) {
            this.scene = scene;
            return this;
        }

        public VideoAttachmentBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        public VideoAttachmentBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public VideoAttachmentBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public VideoAttachmentBuilder setSize(long size) {
            this.size = size;
            return this;
        }

        /**
         * Creates a new attachment on every call, so one builder can produce several objects, each
         * carrying the values held at the time of its call.
         */
        public V2NIMMessageVideoAttachment build() {
            return new VideoAttachment(path, size, md5, url, ext, name, scene, uploadState, duration, width, height);
        }

        public VideoAttachmentBuilder setWidth(int width) {
            this.width = width;
            return this;
        }
    }
}
