/*
 * Attachment download targets keyed by the codes 0–2; typeOfValue maps a code back to its entry by
 * checking each value in turn.
 */
package com.netease.nimlib.sdk.v2.storage.enums;

/**
 * 下载附件类型
 */
public enum V2NIMDownloadAttachmentType {

    /**
     * 下载图片源文件、下载视频源文件
     */
    V2NIM_DOWNLOAD_ATTACHMENT_TYPE_SOURCE(0),

    /**
     * 下载图片的缩略图文件
     */
    V2NIM_DOWNLOAD_ATTACHMENT_TYPE_THUMBNAIL(1),

    /**
     * 下载视频封面文件
     */
    V2NIM_DOWNLOAD_ATTACHMENT_TYPE_VIDEO_COVER(2);

    private final int value;

    V2NIMDownloadAttachmentType(int value) {
        this.value = value;
    }

    public static V2NIMDownloadAttachmentType typeOfValue(int value) {
        for (V2NIMDownloadAttachmentType item : values()) {
            if (item.value == value) {
                return item;
            }
        }

        // Unknown codes fall back to SOURCE rather than null, so typeOfValue(5) returns the
        // source-file type.
        return V2NIM_DOWNLOAD_ATTACHMENT_TYPE_SOURCE;
    }

    public int getValue() {
        return value;
    }
}
