/*
 * Pairs an attachment with a requested thumbnail size and exposes the video url and thumbnail
 * dimensions, with default values. isValidVideo needs a video attachment with a non-empty url.
 * With no size that is enough; with a size, both derived dimensions must be non-negative. Unlike
 * the image version, a missing size gives 150 for both width and height.
 */
package com.netease.nimlib.v2.storage.attachment;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageVideoAttachment;
import com.netease.nimlib.sdk.v2.storage.model.V2NIMSize;
import com.netease.nimlib.util.LongUtils;

public class VideoAttachmentInfo {
    private final V2NIMMessageAttachment attachment;
    private final V2NIMSize size;

    public VideoAttachmentInfo(V2NIMMessageAttachment attachment, V2NIMSize size) {
        this.attachment = attachment;
        this.size = size;
    }

    public String getVideoUrl() {
        V2NIMMessageAttachment attachment = this.attachment;
        if (!(attachment instanceof V2NIMMessageVideoAttachment)) {
            return null;
        }
        V2NIMMessageVideoAttachment videoAttachment = (V2NIMMessageVideoAttachment) attachment;
        return videoAttachment.getUrl();
    }

    // falls back to the default size only when neither height nor width is positive
    public int getThumbWidth() {
        if (size == null) {
            return UIPREF_DEFAULT_NOT_FOUND_VIDEO_SIZE;
        }
        int width = (int) size.getWidth();
        int height = (int) size.getHeight();
        // For example, (320, 0) gives 320, (0, 180) gives 0, and (0, 0) gives 150.
        return height > 0 ? width : (width > 0 ? width : UIPREF_DEFAULT_NOT_FOUND_VIDEO_SIZE);
    }

    public int getThumbHeight() {
        if (size == null) {
            // Both dimensions default to 150 when no size is given, so a missing size yields a 150
            // by 150 thumbnail.
            return UIPREF_DEFAULT_NOT_FOUND_VIDEO_SIZE;
        }
        return (int) size.getHeight();
    }

    public boolean isValidVideo() {
        V2NIMMessageAttachment attachment = this.attachment;
        if (!(attachment instanceof V2NIMMessageVideoAttachment)) {
            return false;
        }

        if (LongUtils.isEmpty(getVideoUrl())) {
            return false;
        }

        if (size == null) {
            return true;
        }

        int width = getThumbWidth();
        int height = getThumbHeight();
        // A negative height is always invalid, for example (100, -1). A negative width passes only
        // when the height is not positive, because the width then becomes 150, as with (-1, 0).
        return width >= 0 && height >= 0;
    }

    private static final int UIPREF_DEFAULT_NOT_FOUND_VIDEO_SIZE = 150;
}
