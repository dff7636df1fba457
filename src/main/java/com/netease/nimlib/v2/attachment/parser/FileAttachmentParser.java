/*
 * Builds image, audio, video or plain file attachments from the JSON text of a message and returns
 * null for any other message type. The shared file fields are read once, then the message type
 * picks a builder that adds its own fields. Afterwards the upload state is read from the same JSON
 * and set on the result when it is a FileAttachment. Missing keys leave strings null and numbers
 * 0, and an absent or empty scene falls back to the default IM scene name. Any exception is logged
 * and turns into an UnknownAttachment holding the raw text.
 */
package com.netease.nimlib.v2.attachment.parser;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageSceneConfig;
import com.netease.nimlib.v2.getter.AttachmentFactory;
import com.netease.nimlib.v2.attachment.impl.AudioAttachment;
import com.netease.nimlib.v2.attachment.impl.FileAttachment;
import com.netease.nimlib.v2.attachment.impl.ImageAttachment;
import com.netease.nimlib.v2.message.attachment.impl.UnknownAttachment;
import com.netease.nimlib.v2.attachment.impl.VideoAttachment;

import org.json.JSONObject;

public class FileAttachmentParser implements AttachmentFactory {

    @Override
    public V2NIMMessageAttachment createAttachment(@NonNull V2NIMMessageType messageType, String rawData) {
        // The four accepted types match the four branches below, and every other type returns null
        // without parsing rawData.
        if (messageType != V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE
                && messageType != V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE
                && messageType != V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO
                && messageType != V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO) {
            return null;
        }
        try {
            JSONObject jsonObj = new JSONObject(rawData);
            String path = null;
            // Each field is read only when its key exists, because the get methods throw on a
            // missing key and that would send the whole message to the fallback.
            if (jsonObj.has("path")) {
                path = jsonObj.getString("path");
            }
            String name = null;
            if (jsonObj.has("name")) {
                name = jsonObj.getString("name");
            }
            // Size is read as a long, matching the builders.
            long size = 0;
            if (jsonObj.has("size")) {
                size = jsonObj.getLong("size");
            }
            String md5 = null;
            if (jsonObj.has("md5")) {
                md5 = jsonObj.getString("md5");
            }
            String ext = null;
            if (jsonObj.has("ext")) {
                ext = jsonObj.getString("ext");
            }
            String url = null;
            if (jsonObj.has("url")) {
                url = jsonObj.getString("url");
            }
            String scene = null;
            // The scene is stored under the short key "sen".
            if (jsonObj.has("sen")) {
                scene = jsonObj.getString("sen");
            }
            // Covers both a missing key and an empty string, so {"sen":""} also gets the
            // DEFAULT_IM scene name.
            if (TextUtils.isEmpty(scene)) {
                scene = V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName();
            }
            V2NIMMessageAttachment attachment;
            if (messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE) {// 图片
                ImageAttachment.ImageAttachmentBuilder builder = ImageAttachment.ImageAttachmentBuilder.create()
                        .setExt(ext)
                        .setMd5(md5)
                        .setName(name)
                        .setPath(path)
                        .setSize(size)
                        .setSceneName(scene)
                        .setUrl(url);
                // Image and video dimensions come from "w" and "h". For example, {"w":640} gives
                // width 640 and height 0.
                int width = 0;
                if (jsonObj.has("w")) {
                    width = jsonObj.getInt("w");
                }
                int height = 0;
                if (jsonObj.has("h")) {
                    height = jsonObj.getInt("h");
                }
                attachment = builder.setWidth(width).setHeight(height).build();
            } else if (messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO) {// 语音消息
                AudioAttachment.AudioAttachmentBuilder builder = AudioAttachment.AudioAttachmentBuilder.create()
                        .setExt(ext)
                        .setMd5(md5)
                        .setName(name)
                        .setPath(path)
                        .setSize(size)
                        .setSceneName(scene)
                        .setUrl(url);
                // Beyond the shared fields, audio reads only the "dur" key.
                int duration = 0;
                if (jsonObj.has("dur")) {
                    duration = jsonObj.getInt("dur");
                }
                attachment = builder.setDuration(duration).build();
            } else if (messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO) {// 视频消息
                VideoAttachment.VideoAttachmentBuilder builder = VideoAttachment.VideoAttachmentBuilder.newBuilder()
                        .setExt(ext)
                        .setMd5(md5)
                        .setName(name)
                        .setPath(path)
                        .setSize(size)
                        .setScene(scene)
                        .setUrl(url);
                int width = 0;
                if (jsonObj.has("w")) {
                    width = jsonObj.getInt("w");
                }
                int height = 0;
                if (jsonObj.has("h")) {
                    height = jsonObj.getInt("h");
                }
                // Video reads all three keys, "w", "h" and "dur". For example,
                // {"w":1280,"h":720,"dur":15} gives 1280x720 with duration 15.
                int duration = 0;
                if (jsonObj.has("dur")) {
                    duration = jsonObj.getInt("dur");
                }
                attachment = builder.setWidth(width).setHeight(height).setDuration(duration).build();
            } else {
                // Reached only for file messages, which get a plain FileAttachment with just the
                // shared fields.
                attachment = FileAttachment.FileAttachmentBuilder.create()
                        .setExt(ext)
                        .setMd5(md5)
                        .setName(name)
                        .setPath(path)
                        .setSize(size)
                        .setSceneName(scene)
                        .setUrl(url)
                        .build();
            }
            // The upload state is applied after build because none of the builder chains above is
            // given it. VideoAttachment passes this check because it extends FileAttachment.
            if (attachment instanceof FileAttachment) {
                V2NIMMessageAttachmentUploadState uploadState;
                if (jsonObj.has("KEY_V2_INTERNAL_UPLOAD_STATE")) {
                    uploadState = V2NIMMessageAttachmentUploadState.typeOfValue(
                            jsonObj.getInt("KEY_V2_INTERNAL_UPLOAD_STATE"));
                } else {
                    // An absent key gives the UNKNOWN state rather than leaving the value from the
                    // builder.
                    uploadState = V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UNKNOWN;
                }
                ((FileAttachment) attachment).setUploadState(uploadState);
            }
            return attachment;
        } catch (Throwable e) {
            // Catching Throwable also covers a non-numeric "size", "w", "h" or "dur", which
            // getLong or getInt reject, so one bad field turns the whole message into an
            // UnknownAttachment.
            Logger.error("V2NIMMessageFileAttachmentParser", "parser error", e);
            return new UnknownAttachment(rawData);
        }
    }
}
