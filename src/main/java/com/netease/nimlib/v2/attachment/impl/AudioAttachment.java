/*
 * Models an audio message attachment. It adds a fixed duration to the file fields and defaults
 * that FileAttachment works out, and it routes both JSON forms through the audio converter in
 * SessionTypeConverter. Callers build instances with AudioAttachmentBuilder: chained setters
 * collect the values, and build() passes them all to the protected constructor at once.
 */
package com.netease.nimlib.v2.attachment.impl;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;

public class AudioAttachment extends FileAttachment implements V2NIMMessageAudioAttachment {


    /**
     * Stored exactly as given, with no unit or range check here. A builder that never calls
     * setDuration passes 0.
     */
    private final int duration;

    protected AudioAttachment(
            String path,
            long size,
            String md5,
            String url,
            String ext,
            String name,
            String sceneName,
            V2NIMMessageAttachmentUploadState uploadState,
            int duration) {
        // The superclass constructor runs first, so the size, md5, name and extension are already
        // filled in from the path before the duration is assigned.
        super(path, size, md5, url, ext, name, sceneName, uploadState);
        this.duration = duration;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public String getRaw() {
        // Produces the same string as toRaw(false). The audio converter is used here so the
        // duration is part of the JSON.
        return SessionTypeConverter.getAudioAttachmentJsonString(this, false);
    }

    @Override
    public String toRaw(boolean needSanitize) {
        return SessionTypeConverter.getAudioAttachmentJsonString(this, needSanitize);
    }

    /**
     * Each setter returns the same builder, so calls can be chained. Any field that is never set
     * keeps its Java default of null or 0. The builder has no setter for uploadState, so build()
     * always passes null, and FileAttachment stores UNKNOWN in its place.
     */
    public static final class AudioAttachmentBuilder {

        private String path;
        private long size;
        private String md5;
        private String url;
        private String ext;
        private String name;
        private String sceneName;
        private V2NIMMessageAttachmentUploadState uploadState;
        private int duration;

        private AudioAttachmentBuilder() {
        }

        public static AudioAttachmentBuilder create() {
            return new AudioAttachmentBuilder();
        }

        public AudioAttachmentBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public AudioAttachmentBuilder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public AudioAttachmentBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public AudioAttachmentBuilder setExt(String ext) {
            this.ext = ext;
            return this;
        }

        public AudioAttachmentBuilder setSceneName(String sceneName) {
            this.sceneName = sceneName;
            return this;
        }

        public AudioAttachmentBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Returns the interface type. A size left at 0 lets the superclass read the length from
         * the file at path, if a path was set.
         */
        public V2NIMMessageAudioAttachment build() {
            return new AudioAttachment(path, size, md5, url, ext, name, sceneName, uploadState,duration);
        }

        public AudioAttachmentBuilder setSize(long size) {
            this.size = size;
            return this;
        }

        public AudioAttachmentBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }
    }
}
