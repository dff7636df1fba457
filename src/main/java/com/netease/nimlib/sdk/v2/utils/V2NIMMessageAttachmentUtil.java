/*
 * Works out where a file attachment lives on local storage. The storage path is the attachment's
 * own path when it has one. Otherwise it is a file named by the attachment's MD5, or the MD5 of
 * its URL, in a directory that MediaUtils chooses by subtype. Thumbnails use the same name without
 * its extension in the thumbnail directory. getFileAttachmentPath and getFileAttachmentThumbPath
 * wrap the storage-path methods and return the path only when a file already exists there.
 */
package com.netease.nimlib.sdk.v2.utils;

import android.text.TextUtils;

import com.netease.nimlib.util.Md5Utils;
import com.netease.nimlib.util.storage.MediaType2;
import com.netease.nimlib.util.storage.MediaUtils;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;

import java.io.File;

public class V2NIMMessageAttachmentUtil {

    private V2NIMMessageAttachmentUtil() {

    }

    /**
     * 文件下载好后，获取下载路径
     *
     * @param fileAttachment 消息附件
     * @return 文件路径, 为空表示还没下载
     */
    public static String getFileAttachmentPath(V2NIMMessageFileAttachment fileAttachment) {
        if (fileAttachment == null) {
            return null;
        }
        String path = getFileAttachmentStoragePath(fileAttachment);
        File file = new File(path);
        // null means not downloaded yet: the expected path is computed even when no file is there,
        // and only an existing file is reported.
        return file.exists() ? path : null;
    }

    /**
     * 附件预期存放到文件路径
     *
     * @param fileAttachment 消息附件
     * @return 文件路径
     */
    public static String getFileAttachmentStoragePath(V2NIMMessageFileAttachment fileAttachment) {
        if (fileAttachment == null) {
            return null;
        }
        String path = fileAttachment.getPath();
        // A path set on the attachment takes priority over the computed location, and no subtype
        // directory is applied to it.
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        String fileName = getFileName(fileAttachment);
        MediaType2 storageType = storageType(fileAttachment);
        return MediaUtils.getStoragePath(fileName, storageType);
    }

    /**
     * 获取缩略图文件路径
     *
     * @param fileAttachment 消息附件
     * @return 缩略图路径, 为空表示还没下载
     */
    public static String getFileAttachmentThumbPath(V2NIMMessageFileAttachment fileAttachment) {
        if (fileAttachment == null) {
            return null;
        }
        String path = getFileAttachmentThumbStoragePath(fileAttachment);
        File file = new File(path);
        return file.exists() ? path : null;
    }

    /**
     * 缩略图预期存放的文件路径
     *
     * @param fileAttachment 消息附件
     * @return 缩略图路径
     */
    public static String getFileAttachmentThumbStoragePath(V2NIMMessageFileAttachment fileAttachment) {
        if (fileAttachment == null) {
            return null;
        }
        String fileName = getFileName(fileAttachment);
        if (!TextUtils.isEmpty(fileName)) {
            // Strips only a real extension: abc.jpg becomes abc, while abc. keeps its trailing dot
            // because the dot is the last character.
            int index = fileName.lastIndexOf(".");
            if (index >= 0 && index < fileName.length() - 1) {
                fileName = fileName.substring(0, index);
            }
        }
        return MediaUtils.getStoragePath(fileName, MediaType2.TYPE_THUMB_IMAGE);
    }

    private static String getFileName(V2NIMMessageFileAttachment fileAttachment) {
        if (fileAttachment == null) {
            return null;
        }
        String fileName = fileAttachment.getMd5();
        if (TextUtils.isEmpty(fileName)) {
            // Falls back to hashing the URL, so attachments without an MD5 still get the same file
            // name for the same URL.
            fileName = Md5Utils.getMd5(fileAttachment.getUrl());
        }
        return fileName;
    }

    private static MediaType2 storageType(V2NIMMessageFileAttachment fileAttachment) {
        // The checks run in order and the first matching subtype wins; any other attachment is
        // stored as a plain file.
        if (fileAttachment instanceof V2NIMMessageAudioAttachment) { //语音
            return MediaType2.TYPE_AUDIO;
        } else if (fileAttachment instanceof V2NIMMessageImageAttachment) { //图片
            return MediaType2.TYPE_IMAGE;
        } else if (fileAttachment instanceof V2NIMMessageVideoAttachment) { //视频
            return MediaType2.TYPE_VIDEO;
        } else { // 文件
            return MediaType2.TYPE_FILE;
        }
    }

}
