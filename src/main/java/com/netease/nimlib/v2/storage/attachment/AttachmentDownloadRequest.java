/*
 * Wraps download parameters and derives what a download needs: the type, source url, thumbnail
 * size and local save path. isDownloadable gates a download on all of these. With null params,
 * every nullable getter returns null. For the save path, an explicit saveAs wins. Otherwise a
 * source download reuses the attachment's existing local file, and any other case builds a name
 * from the md5 and the extension, placed by MediaUtils according to media type. A missing type is
 * treated as SOURCE throughout.
 */
package com.netease.nimlib.v2.storage.attachment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.util.FileUtils;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;
import com.netease.nimlib.sdk.v2.storage.enums.V2NIMDownloadAttachmentType;
import com.netease.nimlib.sdk.v2.storage.model.V2NIMSize;
import com.netease.nimlib.sdk.v2.storage.params.V2NIMDownloadMessageAttachmentParams;
import com.netease.nimlib.util.LongUtils;
import com.netease.nimlib.util.storage.MediaType2;
import com.netease.nimlib.util.storage.MediaUtils;
import com.netease.nimlib.v2.attachment.impl.FileAttachment;
import com.netease.nimlib.v2.attachment.impl.VideoAttachment;

public class AttachmentDownloadRequest {
    private final V2NIMDownloadMessageAttachmentParams params;

    public AttachmentDownloadRequest(V2NIMDownloadMessageAttachmentParams params) {
        this.params = params;
    }

    // extension without the leading dot; thumbnails and video covers are always png
    private String getFileExtension() {
        String fileExtension;
        V2NIMDownloadAttachmentType type = getNonNullType();
        switch (type) {
            case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_VIDEO_COVER:
            case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_THUMBNAIL:
                fileExtension = "png";
                break;
            default:
                // Only the FileAttachment implementation supplies an extension here; other
                // attachment classes end up with an empty one.
                V2NIMMessageFileAttachment attachment = getCustomAttachment();
                if (attachment == null) {
                    fileExtension = "";
                } else {
                    fileExtension = attachment.getExt();
                }
        }

        if (LongUtils.isEmpty(fileExtension)) {
            return "";
        }

        // For example ".jpg" becomes "jpg", so buildFileName's "%s.%s" gives "md5.jpg" rather than
        // "md5..jpg".
        fileExtension = fileExtension.startsWith(".") ? fileExtension.substring(1) : fileExtension;
        return fileExtension;
    }

    public V2NIMDownloadMessageAttachmentParams getParams() {
        return params;
    }

    @Nullable
    public V2NIMMessageAttachment getAttachment() {
        if (params == null) {
            return null;
        }
        return params.getAttachment();
    }

    @Nullable
    public V2NIMDownloadAttachmentType getDownloadType() {
        if (params == null) {
            return null;
        }
        return params.getType();
    }

    @Nullable
    public V2NIMSize getThumbSize() {
        if (params == null) {
            return null;
        }
        return params.getThumbSize();
    }

    @Nullable
    public String getMessageClientId() {
        if (params == null) {
            return null;
        }
        return params.getMessageClientId();
    }

    @Nullable
    public String getFileUrl() {
        if (params == null) {
            return null;
        }
        V2NIMMessageAttachment attachment = params.getAttachment();
        if (attachment instanceof V2NIMMessageFileAttachment) {
            V2NIMMessageFileAttachment fileAttachment = (V2NIMMessageFileAttachment) attachment;
            return fileAttachment.getUrl();
        }
        return null;
    }

    @NonNull
    public V2NIMDownloadAttachmentType getNonNullType() {
        V2NIMDownloadAttachmentType type = getDownloadType();
        // Defaulting to SOURCE means callers compare against a real value and never handle a null
        // type.
        return type == null ? V2NIMDownloadAttachmentType.V2NIM_DOWNLOAD_ATTACHMENT_TYPE_SOURCE : type;
    }

    public int getThumbWidth() {
        V2NIMSize size = getThumbSize();
        if (size == null) {
            return 150;
        }
        int width = (int) size.getWidth();
        int height = (int) size.getHeight();
        // Width is returned as is whenever height is positive, even if it is 0. For example, (0,
        // 200) gives 0 and (300, 0) gives 300, while only (0, 0) or a null size falls back to 150.
        return height > 0 ? width : (width > 0 ? width : 150);
    }

    public int getThumbHeight() {
        V2NIMSize size = getThumbSize();
        if (size == null) {
            // With no size the height is 0, unlike the width, which falls back to 150.
            return 0;
        }
        return (int) size.getHeight();
    }

    @Nullable
    public String getSavePath() {
        if (params == null) {
            return null;
        }
        String saveAs = params.getSaveAs();
        // A caller-supplied path is used verbatim, before any type or attachment checks.
        if (LongUtils.isNotEmpty(saveAs)) {
            return saveAs;
        }

        V2NIMMessageFileAttachment attachment = getCustomAttachment();
        V2NIMDownloadAttachmentType type = getNonNullType();
        // Only source downloads may reuse the attachment's local file; thumbnails and video covers
        // always get a built name, so they never point at the full-size file.
        if (type == V2NIMDownloadAttachmentType.V2NIM_DOWNLOAD_ATTACHMENT_TYPE_SOURCE) {
            String filePath = attachment == null ? "" : attachment.getPath();
            if (FileUtils.isFileExist(filePath)) {
                return filePath;
            }
        }
        // This returns "" when there is no FileAttachment or the md5 is empty; isDownloadable then
        // rejects the request.
        return buildFileName(attachment, getFileExtension());
    }

    public boolean isDownloadable() {
        if (getParams() == null) {
            return false;
        }

        V2NIMMessageAttachment attachment = getAttachment();
        if (!(attachment instanceof V2NIMMessageFileAttachment)) {
            return false;
        }

        // Thumbnails are only allowed for image attachments.
        if (getNonNullType() == V2NIMDownloadAttachmentType.V2NIM_DOWNLOAD_ATTACHMENT_TYPE_THUMBNAIL &&
                !(attachment instanceof V2NIMMessageImageAttachment)) {
            return false;
        }

        // Covers require the VideoAttachment implementation class, not just the
        // V2NIMMessageVideoAttachment interface.
        if (getNonNullType() == V2NIMDownloadAttachmentType.V2NIM_DOWNLOAD_ATTACHMENT_TYPE_VIDEO_COVER &&
                !(attachment instanceof VideoAttachment)) {
            return false;
        }

        // The save path is checked before the url, and both must be present for a download.
        if (LongUtils.isEmpty(getSavePath())) {
            return false;
        }

        if (LongUtils.isEmpty(getFileUrl())) {
            return false;
        }

        return true;
    }

    @NonNull
    private String buildFileName(V2NIMMessageFileAttachment attachment, String fileExtension) {
        if (attachment == null) {
            return "";
        }
        String md5 = attachment.getMd5();
        if (LongUtils.isEmpty(md5)) {
            return "";
        }

        // For example, md5 "ab12" with extension "png" gives "ab12.png", and a thumbnail or cover
        // becomes "thumb_ab12.png".
        String fileName = String.format("%s.%s", md5, fileExtension);
        V2NIMDownloadAttachmentType type = getNonNullType();
        if (type != V2NIMDownloadAttachmentType.V2NIM_DOWNLOAD_ATTACHMENT_TYPE_SOURCE) {
            fileName = String.format("thumb_%s", fileName);
        }

        // Checks run in the order audio, image, video, so an object matching more than one
        // interface takes the first match; anything else is stored as a file.
        MediaType2 mediaType = resolveMediaType(attachment);
        return MediaUtils.getFilePath(fileName, mediaType);
    }

    @NonNull
    private MediaType2 resolveMediaType(V2NIMMessageFileAttachment attachment) {
        MediaType2 mediaType;
        if (attachment instanceof V2NIMMessageAudioAttachment) {
            mediaType = MediaType2.TYPE_AUDIO;
        } else if (attachment instanceof V2NIMMessageImageAttachment) {
            mediaType = MediaType2.TYPE_IMAGE;
        } else if (attachment instanceof V2NIMMessageVideoAttachment) {
            mediaType = MediaType2.TYPE_VIDEO;
        } else {
            mediaType = MediaType2.TYPE_FILE;
        }
        return mediaType;
    }

    @Nullable
    private FileAttachment getCustomAttachment() {
        V2NIMMessageAttachment attachment = getAttachment();
        // Attachments from other implementations of the interface give null here, so they fall
        // back to an empty extension and an empty built path.
        if (attachment instanceof FileAttachment) {
            return (FileAttachment) attachment;
        }
        return null;
    }
}
