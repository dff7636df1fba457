/*
 * Pairs an attachment with a requested thumbnail size and exposes the image url and thumbnail
 * dimensions, with default values. isValidImage needs an image attachment with a non-empty url.
 * With no size that is enough; with a size, both derived dimensions must be non-negative. Anything
 * else, or a missing url, yields null or false.
 */
package com.netease.nimlib.v2.storage.attachment;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment;
import com.netease.nimlib.sdk.v2.storage.model.V2NIMSize;
import com.netease.nimlib.util.LongUtils;

public class ImageAttachmentInfo {

    private final V2NIMMessageAttachment attachment;
    private final V2NIMSize size;

    public ImageAttachmentInfo(V2NIMMessageAttachment attachment, V2NIMSize size) {
        this.attachment = attachment;
        this.size = size;
    }

    public String getImageUrl() {
        V2NIMMessageAttachment attachment = this.attachment;
        if (!(attachment instanceof V2NIMMessageImageAttachment)) {
            return null;
        }
        V2NIMMessageImageAttachment imageAttachment = (V2NIMMessageImageAttachment) attachment;
        return imageAttachment.getUrl();
    }

    // falls back to the default size only when neither height nor width is positive
    public int getThumbWidth() {
        if (size == null) {
            return UIPREF_DEFAULT_NOT_FOUND_IMAGE_SIZE;
        }
        int width = (int) size.getWidth();
        int height = (int) size.getHeight();
        // For example, (300, 0) gives 300, (0, 200) gives 0, and (0, 0) gives 150.
        return height > 0 ? width : (width > 0 ? width : UIPREF_DEFAULT_NOT_FOUND_IMAGE_SIZE);
    }

    public int getThumbHeight() {
        if (size == null) {
            // A missing size gives height 0 here, while VideoAttachmentInfo returns 150 in that
            // case.
            return 0;
        }
        return (int) size.getHeight();
    }

    public boolean isValidImage() {
        V2NIMMessageAttachment attachment = this.attachment;
        if (!(attachment instanceof V2NIMMessageImageAttachment)) {
            return false;
        }

        if (LongUtils.isEmpty(getImageUrl())) {
            return false;
        }

        if (size == null) {
            return true;
        }

        int width = getThumbWidth();
        int height = getThumbHeight();
        // A negative width fails only when the height is positive: (-1, 100) is invalid, but (-1,
        // 0) becomes width 150 and height 0, which is valid.
        return width >= 0 && height >= 0;
    }

    private static final int UIPREF_DEFAULT_NOT_FOUND_IMAGE_SIZE = 150;
}
