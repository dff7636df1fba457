/*
 * Models a file attachment. The constructor fills in any missing value from the local file at
 * path: the size from the file length, the md5 by hashing the file, the name from the file name
 * and the extension from the path. It also defaults the scene name to the IM default scene and the
 * upload state to UNKNOWN. Setters for path, url, size, md5 and upload state let later steps
 * update those fields, while ext, name and sceneName stay as the constructor set them. Subclasses
 * override getRaw and toRaw to switch which SessionTypeConverter method builds the JSON.
 */
package com.netease.nimlib.v2.attachment.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageSceneConfig;
import com.netease.nimlib.util.EncryptUtil;
import com.netease.nimlib.util.LongUtils;
import com.netease.nimlib.util.Md5Utils;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;

import java.io.File;

public class FileAttachment implements V2NIMMessageFileAttachment {

    private String path;
    private long size;
    private String md5;
    private String url;
    /**
     * These three are final and are resolved only once, in the constructor. A later setPath does
     * not recompute them, and it does not recompute size or md5 either.
     */
    private final String ext;
    private final String name;
    private final String sceneName;
    private V2NIMMessageAttachmentUploadState uploadState;

    protected FileAttachment(
            String path,
            long size,
            String md5,
            String url,
            String ext,
            String name,
            String sceneName,
            V2NIMMessageAttachmentUploadState uploadState) {
        // This must be assigned first, because the lines below call getPath(), which reads this
        // field. If it were set later, every file-based fallback would see a null path and be
        // skipped.
        this.path = path;
        // A positive size, or a missing path, keeps the given size. Otherwise the file length is
        // used. For example, size 0 with a path to a 2048-byte file gives 2048. File.length()
        // returns 0 for a file that does not exist.
        this.size = size > 0 || TextUtils.isEmpty(getPath()) ? size : new File(path).length();
        // The file is hashed only when no md5 was given and a path exists. A non-empty md5 from
        // the caller is kept as is.
        this.md5 = !TextUtils.isEmpty(md5) || TextUtils.isEmpty(getPath()) ? md5 : Md5Utils.getFileMd5(path);
        this.url = url;
        this.ext = resolveExt(path, ext);
        // The fallback is the last segment of the path; for example, a path ending in /b.mp3 gives
        // b.mp3.
        this.name = !TextUtils.isEmpty(name) || TextUtils.isEmpty(getPath()) ? name : new File(path).getName();
        // A null or empty scene name falls back to the name of the default IM storage scene.
        this.sceneName = TextUtils.isEmpty(sceneName) ? V2NIMStorageSceneConfig.DEFAULT_IM.getSceneName() : sceneName;
        this.uploadState = uploadState == null ? V2NIMMessageAttachmentUploadState.V2NIM_MESSAGE_ATTACHMENT_UPLOAD_STATE_UNKNOWN : uploadState;
    }

    /**
     * With an empty ext and a non-empty path, the extension comes from LongUtils.getFileExtension
     * and is returned as that method gives it. Otherwise a non-null ext without a leading dot gets
     * one, so jpg becomes .jpg, and .jpg is kept as it is. A null ext with no path stays null.
     */
    private String resolveExt(String path, String ext) {
        if (TextUtils.isEmpty(ext) && !TextUtils.isEmpty(path)) {
            return LongUtils.getFileExtension(path);
        } else if (ext != null && !ext.startsWith(".")) {
            return "." + ext;
        }
        return ext;
    }

    /**
     * Only the path is replaced. Size, md5, name and ext keep the values worked out when the
     * object was built.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public void setUploadState(V2NIMMessageAttachmentUploadState uploadState) {
        this.uploadState = uploadState;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    @Override
    public String getExt() {
        return ext;
    }

    @Override
    public String getMd5() {
        return md5;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getRaw() {
        return SessionTypeConverter.getFileAttachmentJsonString(this, false);
    }

    @NonNull
    @Override
    public String getSceneName() {
        return sceneName;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public V2NIMMessageAttachmentUploadState getUploadState() {
        return uploadState;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * In debug mode the JSON is printed as is. Otherwise it is Base64-encoded before it goes into
     * the string. Because getRaw is called, a subclass's own JSON is what appears here.
     */
    @Override
    public String toString() {
        if (LogConfig.isDebug()){
            return "V2NIMMessageFileAttachment{" + "getAttachment=" + getRaw() + '}';
        }else{
            return "V2NIMMessageFileAttachment{" + "getAttachment=" + EncryptUtil.encodeBase64(getRaw()) + '}';
        }

    }

    /**
     * Passes needSanitize straight to the file converter. getRaw is the same call with false.
     */
    public String toRaw(boolean needSanitize) {
        return SessionTypeConverter.getFileAttachmentJsonString(this, needSanitize);
    }

    /**
     * Works like the other attachment builders, but has no setter for uploadState, so it is always
     * null here and becomes UNKNOWN. It is also the only one whose build() returns the concrete
     * class.
     */
    public static final class FileAttachmentBuilder {

        private String path;
        private long size;
        private String md5;
        private String url;
        private String ext;
        private String name;
        private String sceneName;
        private V2NIMMessageAttachmentUploadState uploadState;

        private FileAttachmentBuilder() {
        }

        public static FileAttachmentBuilder create() {
            return new FileAttachmentBuilder();
        }

        public FileAttachmentBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public FileAttachmentBuilder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public FileAttachmentBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public FileAttachmentBuilder setExt(String ext) {
            this.ext = ext;
            return this;
        }

        public FileAttachmentBuilder setSceneName(String sceneName) {
            this.sceneName = sceneName;
            return this;
        }

        public FileAttachmentBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        public FileAttachment build() {
            return new FileAttachment(path, size, md5, url, ext, name, sceneName, uploadState);
        }

        public FileAttachmentBuilder setSize(long size) {
            this.size = size;
            return this;
        }
    }
}
