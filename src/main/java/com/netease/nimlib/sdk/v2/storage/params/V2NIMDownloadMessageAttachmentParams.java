/*
 * Immutable parameters for downloading a message attachment, created only through the nested
 * builder because the constructor is private. The builder takes the attachment up front and
 * collects the optional type, thumbnail size, message client id and save path through chained
 * setters. build() passes all of these to the constructor, which replaces a null type with SOURCE,
 * so getType never returns null.
 */
package com.netease.nimlib.sdk.v2.storage.params;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.storage.enums.V2NIMDownloadAttachmentType;
import com.netease.nimlib.sdk.v2.storage.model.V2NIMSize;

/**
 * 下载附件参数
 */
public class V2NIMDownloadMessageAttachmentParams {

    private final V2NIMMessageAttachment attachment;
    private final V2NIMDownloadAttachmentType type;
    /**
     * Expected thumbnail size; it stays null unless thumbSize() is called on the builder.
     */
    private final V2NIMSize thumbSize;
    private final String messageClientId;
    private final String saveAs;

    /**
     * 获取消息附件
     *
     * @return 消息附件
     */
    public V2NIMMessageAttachment getAttachment() {
        return attachment;
    }

    /**
     * 获取消息clientId
     *
     * @return 消息clientId
     */
    public String getMessageClientId() {
        return messageClientId;
    }

    /**
     * 获取保存地址
     *
     * @return 下载文件保存地址
     */
    public String getSaveAs() {
        return saveAs;
    }

    /**
     * 获取期望缩略图尺寸
     *
     * @return 期望尺寸
     */
    public V2NIMSize getThumbSize() {
        return thumbSize;
    }

    /**
     * 获取下载类型
     * 默认下载原文件
     *
     * @return 下载附件类型
     */
    public V2NIMDownloadAttachmentType getType() {
        return type;
    }

    private V2NIMDownloadMessageAttachmentParams(
            @NonNull V2NIMMessageAttachment attachment,
            @Nullable V2NIMDownloadAttachmentType type,
            @Nullable V2NIMSize thumbSize,
            @Nullable String messageClientId,
            @Nullable String saveAs
    ) {
        this.attachment = attachment;
        // Defaulting here means a builder that never calls type() still gives SOURCE; for example,
        // new V2NIMDownloadMessageAttachmentParamsBuilder(att).build().getType() is SOURCE.
        this.type = type == null ? V2NIMDownloadAttachmentType.V2NIM_DOWNLOAD_ATTACHMENT_TYPE_SOURCE : type;
        this.thumbSize = thumbSize;
        this.messageClientId = messageClientId;
        this.saveAs = saveAs;
    }

    @Override
    public String toString() {
        // Fields are joined as they are, so the attachment and size print through their own
        // toString and null fields print as "null".
        return "V2NIMDownloadMessageAttachmentParams{" +
                "attachment=" + attachment +
                ", type=" + type +
                ", thumbSize=" + thumbSize +
                ", messageClientId='" + messageClientId + '\'' +
                ", saveAs='" + saveAs + '\'' +
                '}';
    }

    /**
     * Each setter overwrites its field and returns this, so a later call to the same setter wins,
     * and every build() creates a new params object from the current values.
     */
    public static final class V2NIMDownloadMessageAttachmentParamsBuilder {

        private V2NIMMessageAttachment attachment;
        private V2NIMDownloadAttachmentType type;
        private V2NIMSize thumbSize;
        private String messageClientId;
        private String saveAs;

        public V2NIMDownloadMessageAttachmentParamsBuilder(@NonNull V2NIMMessageAttachment attachment) {
            this.attachment = attachment;
        }

        /**
         * Passes the fields straight through; the only adjustment is the constructor's default for
         * a null type.
         */
        public V2NIMDownloadMessageAttachmentParams build() {
            return new V2NIMDownloadMessageAttachmentParams(
                    this.attachment,
                    this.type,
                    this.thumbSize,
                    this.messageClientId,
                    this.saveAs
            );
        }

        public V2NIMDownloadMessageAttachmentParamsBuilder messageClientId(String messageClientId) {
            this.messageClientId = messageClientId;
            return this;
        }
        public V2NIMDownloadMessageAttachmentParamsBuilder saveAs(String saveAs) {
            this.saveAs = saveAs;
            return this;
        }
        public V2NIMDownloadMessageAttachmentParamsBuilder thumbSize(V2NIMSize thumbSize) {
            this.thumbSize = thumbSize;
            return this;
        }
        public V2NIMDownloadMessageAttachmentParamsBuilder type(V2NIMDownloadAttachmentType type) {
            this.type = type;
            return this;
        }
    }
}
