/*
 * Implements the storage service: registering and listing storage scenes, uploading and cancelling
 * uploads, downloading files and message attachments, building image thumbnail and video cover
 * addresses, and expanding short links. Each callback-based method first checks readiness and its
 * arguments, reporting bad input through notifyError. It then takes the inherited handler from
 * getCallbackHandler and sends its result or error through that handler. Downloads and media
 * addresses use HighAvailableManager when it is enabled, otherwise DownloadManager and
 * UrlResolver, while uploads always use UploadManager. V2CacheManager is the shared state: it
 * holds running uploads by task id for cancelUploadFile and caches resolved short links.
 */
package com.netease.nimlib.v2.service;

import android.text.TextUtils;

import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;
import com.netease.nimlib.Account;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.availability.HighAvailableManager;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.request.misc.ShortUrlRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response.misc.ShortUrlResponse;
import com.netease.nimlib.biz.callback.BizRequestCallback;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.thread.UiThread;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.net.file.download.DownloadCallback;
import com.netease.nimlib.net.file.download.DownloadManager;
import com.netease.nimlib.net.file.download.DownloadRequest;
import com.netease.nimlib.net.transfer.upload.UploadCallback;
import com.netease.nimlib.net.transfer.upload.UploadManager;
import com.netease.nimlib.net.file.url.UrlResolver;
import com.netease.nimlib.net.file.url.UrlSource;
import com.netease.nimlib.util.LongUtils;
import com.netease.nimlib.util.Md5Utils;
import com.netease.nimlib.v2.service2.ProgressAware;
import com.netease.nimlib.v2.database.MessageConverter;
import com.netease.nimlib.v2.attachment.impl.FileAttachment;
import com.netease.nimlib.v2.storage.StorageSceneImpl;
import com.netease.nimlib.v2.storage.V2CacheManager;
import com.netease.nimlib.v2.storage.attachment.AttachmentDownloadRequest;
import com.netease.nimlib.v2.storage.attachment.ImageAttachmentInfo;
import com.netease.nimlib.v2.storage.attachment.VideoAttachmentInfo;
import com.netease.nimlib.v2.media.MediaResourceInfo;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageScene;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageService;
import com.netease.nimlib.sdk.v2.storage.V2NIMUploadFileParams;
import com.netease.nimlib.sdk.v2.storage.V2NIMUploadFileTask;
import com.netease.nimlib.sdk.v2.storage.enums.V2NIMDownloadAttachmentType;
import com.netease.nimlib.sdk.v2.storage.model.V2NIMSize;
import com.netease.nimlib.sdk.v2.storage.params.V2NIMDownloadMessageAttachmentParams;
import com.netease.nimlib.sdk.v2.storage.result.V2NIMGetMediaResourceInfoResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Synchronous methods return null and only log when a check fails. Callback-based methods answer
 * through the handler returned by getCallbackHandler.
 */
public class StorageServiceRemote extends BaseV2ServiceRemote implements V2NIMStorageService {
    @Override
    public V2NIMStorageScene addCustomStorageScene(String sceneName, long expireTime) {
        if (!checkV2Model("V2NIMStorageService", "addCustomStorageScene")) {
            Logger.warn("V2NIMStorageService", "addCustomStorageScene failed, v2 mode invalid");
            return null;
        }

        if (TextUtils.isEmpty(sceneName)) {
            Logger.warn("V2NIMStorageService", "addCustomStorageScene failed, sceneName is invalid, sceneName: " + sceneName);
            return null;
        }

        // Zero passes this check, so a scene with expireTime 0 is accepted; only negative values
        // are refused.
        if (expireTime < 0) {
            Logger.warn("V2NIMStorageService", "addCustomStorageScene failed, expireTime is invalid, expireTime: " + expireTime);
            return null;
        }

        // The account's current storage config is extended with the scene, taking the expiry as
        // milliseconds, and then reapplied. The returned StorageSceneImpl is a new object built
        // from the same two arguments, not read back from the config.
        Account.applyStorageConfig(Account.getStorageConfig().appendCustomSceneByMilliseconds(sceneName, expireTime));
        return new StorageSceneImpl(sceneName, expireTime);
    }

    @Override
    public void cancelUploadFile(V2NIMUploadFileTask fileTask, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        // When the readiness check fails, the method returns without sending anything from here.
        if (!checkV2Ready("cancelUploadFile")) {
            return;
        }

        if (fileTask == null) {
            Logger.warn("V2NIMStorageService", "cancelUploadFile failed, fileTask is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        if (TextUtils.isEmpty(fileTask.getTaskId())) {
            Logger.warn("V2NIMStorageService", "cancelUploadFile failed, fileTask taskId is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        // The parameters must still pass isValid, even though only the task id is used to find the
        // upload below.
        V2NIMUploadFileParams uploadFileParams = fileTask.getUploadParams();
        if (uploadFileParams == null || !uploadFileParams.isValid()) {
            Logger.warn("V2NIMStorageService", "cancelUploadFile failed, fileTask uploadFileParams is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        // Removing the entry before cancelling means the upload's own onCancel, which also calls
        // removeRequest, finds nothing left. A task id that was never uploaded, or whose upload
        // already finished, failed or was cancelled, is absent and yields RESOURCE_NOT_EXIST.
        UploadManager.UploadTask task = V2CacheManager.getInstance().removeRequest(fileTask.getTaskId());
        if (task == null) {
            Logger.warn("V2NIMStorageService", "cancelUploadFile failed, fileTask uploadRunnable is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST);
            return;
        }

        UploadManager.getInstance().cancel(task);
        // Success is reported as soon as cancel is requested. If UploadManager then calls
        // onCancel, the handler captured by uploadFile separately receives CANCELLED.
        getCallbackHandler()
                .withCode(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS)
                .send();
    }

    @Override
    public V2NIMUploadFileTask createUploadFileTask(V2NIMUploadFileParams uploadFileParams) {
        if (!checkV2Ready("createUploadFileTask")) {
            // Unlike addCustomStorageScene this uses checkV2Ready, and every failed check here
            // returns null with only a log entry.
            Logger.warn("V2NIMStorageService", "createUploadFileTask failed, v2 mode invalid");
            return null;
        }

        if (uploadFileParams == null || !uploadFileParams.isValid()) {
            Logger.warn("V2NIMStorageService", "createUploadFileTask failed, fileTask uploadFileParams is invalid");
            return null;
        }

        // The task only pairs a fresh id with the parameters; nothing is cached or started, so
        // cancelling it before uploadFile runs gives RESOURCE_NOT_EXIST.
        return new V2NIMUploadFileTask(LongUtils.generateId(), uploadFileParams);
    }

    @Override
    public void downloadAttachment(V2NIMDownloadMessageAttachmentParams downloadParam, V2NIMSuccessCallback<String> successCallback, V2NIMFailureCallback failureCallback, V2NIMProgressCallback progressCallback) {
        if (!checkV2Ready("downloadAttachment")) {
            return;
        }

        // The request object exposes the url, save path, type, message id, attachment and
        // thumbnail size drawn from the parameters, and isDownloadable decides whether they are
        // enough to proceed.
        final AttachmentDownloadRequest request = new AttachmentDownloadRequest(downloadParam);
        if (!request.isDownloadable()) {
            Logger.warn("V2NIMStorageService", "downloadAttachment failed, downloadParam is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        // The handler is cast to ProgressAware so the anonymous callback can read the progress
        // callback; the cast relies on the inherited handler implementing it.
        final ProgressAware<String> progressAware = (ProgressAware<String>) getCallbackHandler();
        final String savePath = request.getSavePath();
        // A file already present at the save path is returned at once with no network call. With a
        // null save path this check is skipped and the download goes ahead.
        if (savePath != null && new File(savePath).exists()) {
            progressAware.withResult(savePath).send();
            return;
        }

        String url = request.getFileUrl();
        DownloadCallback downloadCallback = new DownloadCallback() {
            // Both fields belong to this single callback instance, so each download keeps its own
            // total and last reported percent.
            private long totalLength;
            // Starting at -1 guarantees that the first computed percent, even 0, differs from it
            // and gets reported.
            private int lastPercent = -1;

            @Override
            public void onStart(DownloadRequest request) {
                Logger.debug("V2NIMStorageService", "downloadAttachment onStart: " + request.getUrl());
            }

            @Override
            public void onGetLength(DownloadRequest request, long total) {
                Logger.debug("V2NIMStorageService", "downloadAttachment onGetLength: " + total);
                // The stored total feeds onProgress; if it stays zero, no progress is ever
                // reported.
                totalLength = total;
            }

            @Override
            public void onOK(DownloadRequest downloadRequest) {
                String msgId = request.getMessageClientId();
                V2NIMMessageAttachment attachment = request.getAttachment();
                // Only a full source download writes the new local path back into the stored
                // message, and only when the message id is non-empty and the attachment is a
                // FileAttachment. Thumbnails and video covers leave the attachment untouched.
                if (request.getNonNullType() == V2NIMDownloadAttachmentType.V2NIM_DOWNLOAD_ATTACHMENT_TYPE_SOURCE
                        && LongUtils.isNotEmpty(msgId) && attachment instanceof FileAttachment) {
                    ((FileAttachment) attachment).setPath(downloadRequest.getLocalPath());
                    MessageConverter.updateAttachment(msgId, attachment);
                }
                // The success result is the local path taken from the finished DownloadRequest
                // rather than savePath.
                handleDownloadSuccess(progressAware, downloadRequest.getLocalPath());
            }

            @Override
            public void onFail(DownloadRequest request, String errorMessage) {
                // Failure and expiry both map to FILE_DOWNLOAD_FAILED carrying the given text,
                // while cancellation maps to CANCELLED with that code's own description.
                handleDownloadFailure(progressAware, V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_DOWNLOAD_FAILED.getCode(), errorMessage);
            }

            @Override
            public void onCancel(DownloadRequest request) {
                handleDownloadFailure(progressAware, V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getDescription());
            }

            @Override
            public void onExpire(DownloadRequest request, String reason) {
                handleDownloadFailure(progressAware, V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_DOWNLOAD_FAILED.getCode(), reason);
            }

            @Override
            public void onProgress(DownloadRequest request, long done) {
                final V2NIMProgressCallback uiCallback = progressAware.getProgressCallback();
                if (uiCallback == null) {
                    return;
                }

                // Until onGetLength supplies a nonzero total, progress is skipped rather than
                // divided by zero.
                if (totalLength == 0) {
                    return;
                }

                // Example: done 512 of a total 2048 gives 512 * 100.0 / 2048 = 25.0, cast to 25.
                // The float product keeps fractions until the cast truncates them, so 2047 of 2048
                // still reports 99.
                final int percent = (int) ((done * 100.0f / totalLength));
                // A repeat of the same whole percent is dropped, so the UI gets at most one post
                // per percent step.
                if (percent == lastPercent) {
                    return;
                }
                lastPercent = percent;

                // The progress call runs on the UI thread, with progressAware passed alongside the
                // runnable.
                UiThread.post(() -> uiCallback.onProgress(percent), progressAware);
            }
        };

        // With high availability enabled, the manager receives the raw url for every type, plus
        // the requested width and height for thumbnails and video covers, together with the same
        // callback.
        if (HighAvailableManager.getInstance().isEnabled()) {
            switch (request.getNonNullType()) {
                case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_THUMBNAIL: {
                    HighAvailableManager.getInstance().downloadThumbnail(url, savePath, request.getThumbWidth(), request.getThumbHeight(), downloadCallback);
                    break;
                }

                case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_VIDEO_COVER: {
                    HighAvailableManager.getInstance().downloadVideoCover(url, savePath, request.getThumbWidth(), request.getThumbHeight(), downloadCallback);
                    break;
                }

                default: {
                    HighAvailableManager.getInstance().download(url, savePath, downloadCallback);
                    break;
                }
            }
        } else {
            // Without high availability, the url itself is rewritten for thumbnails and video
            // covers. Any other type has no case here and keeps the original url.
            switch (request.getNonNullType()) {
                case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_THUMBNAIL: {
                    url = UrlResolver.thumbnailUrl(url, UrlSource.Internal,
                            request.getThumbWidth(), request.getThumbHeight());
                    break;
                }
                case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_VIDEO_COVER: {
                    url = UrlResolver.videoCoverUrl(url, request.getThumbWidth(), request.getThumbHeight());
                    break;
                }
            }

            final DownloadRequest downloadRequest = new DownloadRequest(url, savePath, downloadCallback);
            DownloadManager.getInstance().enqueue(downloadRequest);
        }
    }

    @Override
    public void downloadFile(String url, String filePath, V2NIMSuccessCallback<String> successCallback, V2NIMFailureCallback failureCallback, V2NIMProgressCallback progressCallback) {
        if (!checkV2Ready("downloadFile")) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            Logger.warn("V2NIMStorageService", "downloadFile failed, url is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        // Both a url and a target path are required; either one empty is an invalid parameter.
        if (TextUtils.isEmpty(filePath)) {
            Logger.warn("V2NIMStorageService", "downloadFile failed, filePath is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        final ProgressAware<String> progressAware = (ProgressAware<String>) getCallbackHandler();
        // As with attachments, an existing file at filePath is returned immediately, so this call
        // never replaces a file already at that path.
        if (new File(filePath).exists()) {
            progressAware.withResult(filePath).send();
            return;
        }

        // This callback mirrors the attachment one but never touches stored messages. Progress
        // uses the same zero-total guard and per-percent deduplication, and its fields are per
        // download.
        DownloadCallback downloadCallback = new DownloadCallback() {
            private long totalLength;
            private int lastPercent = -1;

            @Override
            public void onStart(DownloadRequest request) {
                Logger.debug("V2NIMStorageService", "downloadFile onStart: " + request.getUrl());
            }

            @Override
            public void onGetLength(DownloadRequest request, long total) {
                Logger.debug("V2NIMStorageService", "downloadFile onGetLength: " + total);
                this.totalLength = total;
            }

            @Override
            public void onOK(DownloadRequest request) {
                handleDownloadSuccess(progressAware, request.getLocalPath());
            }

            @Override
            public void onFail(DownloadRequest request, String errorMessage) {
                handleDownloadFailure(progressAware, V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_DOWNLOAD_FAILED.getCode(), errorMessage);
            }

            @Override
            public void onCancel(DownloadRequest request) {
                handleDownloadFailure(progressAware, V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getDescription());
            }

            @Override
            public void onExpire(DownloadRequest request, String reason) {
                handleDownloadFailure(progressAware, V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_DOWNLOAD_FAILED.getCode(), reason);
            }

            @Override
            public void onProgress(DownloadRequest request, long done) {
                final V2NIMProgressCallback uiCallback = progressAware.getProgressCallback();
                if (uiCallback == null) {
                    return;
                }

                if (totalLength == 0) {
                    return;
                }

                final int percent = (int) ((done * 100.0f / totalLength));
                if (percent == lastPercent) {
                    return;
                }
                lastPercent = percent;

                UiThread.post(() -> uiCallback.onProgress(percent), progressAware);
            }
        };

        // Unlike downloadAttachment, neither path rewrites the url; the file is fetched exactly as
        // given.
        if (HighAvailableManager.getInstance().isEnabled()) {
            HighAvailableManager.getInstance().download(url, filePath, downloadCallback);
        } else {
            final DownloadRequest request = new DownloadRequest(url, filePath, downloadCallback);
            DownloadManager.getInstance().enqueue(request);
        }
    }

    @Override
    public void getImageThumbUrl(V2NIMMessageAttachment msgAttachment, V2NIMSize size, V2NIMSuccessCallback<V2NIMGetMediaResourceInfoResult> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("getImageThumbUrl")) {
            return;
        }

        // ImageAttachmentInfo pairs the attachment with the requested size, and isValidImage
        // rejects input it cannot use as an image.
        final ImageAttachmentInfo imageAttachment = new ImageAttachmentInfo(msgAttachment, size);
        if (!imageAttachment.isValidImage()) {
            Logger.warn("V2NIMStorageService", "getImageThumbUrl failed, getImageThumbUrl params are invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        final ProgressAware<MediaResourceInfo> askHandler = (ProgressAware<MediaResourceInfo>) getCallbackHandler();
        // On the high-availability path the handler itself goes to the manager with the image url
        // and size. This method sends nothing further on that path, so the reply depends on the
        // manager using the handler.
        if (HighAvailableManager.getInstance().isEnabled()) {
            Logger.debug("V2NIMStorageService", "getImageThumbUrl from high available manager");
            HighAvailableManager.getInstance().getImageThumbUrl(
                    askHandler,
                    imageAttachment.getImageUrl(),
                    imageAttachment.getThumbWidth(),
                    imageAttachment.getThumbHeight()
            );
        } else {
            Logger.debug("V2NIMStorageService", "getImageThumbUrl from nos");
            // Otherwise the thumbnail address is built locally and returned at once with an empty
            // map, so this path never waits on the network.
            final String imageThumbUrl = UrlResolver.thumbnailUrl(imageAttachment.getImageUrl(), UrlSource.Internal,
                    imageAttachment.getThumbWidth(), imageAttachment.getThumbHeight());
            askHandler.withResult(new MediaResourceInfo(imageThumbUrl, new HashMap<>(0))).send();
        }
    }

    @Override
    public List<V2NIMStorageScene> getStorageSceneList() {
        if (!checkV2Model("V2NIMStorageService", "getStorageSceneList")) {
            Logger.warn("V2NIMStorageService", "getStorageSceneList failed, v2 mode invalid");
            return null;
        }

        // Each entry of the account's scene map becomes one StorageSceneImpl, mapping name to
        // expiry. The list is built fresh on every call, and its order follows HashMap iteration,
        // which is unspecified.
        final HashMap<String, Long> customSceneList = Account.getStorageConfig().getNosTokenScene();

        List<V2NIMStorageScene> outList = new ArrayList<>();
        for (Map.Entry<String, Long> entry : customSceneList.entrySet()) {
            outList.add(new StorageSceneImpl(entry.getKey(), entry.getValue()));
        }
        return outList;
    }

    @Override
    public void getVideoCoverUrl(V2NIMMessageAttachment msgAttachment, V2NIMSize size, V2NIMSuccessCallback<V2NIMGetMediaResourceInfoResult> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("getVideoCoverUrl")) {
            return;
        }

        // The flow matches getImageThumbUrl, with VideoAttachmentInfo doing the checks and
        // videoCoverUrl building the address; the local builder takes no UrlSource argument.
        final VideoAttachmentInfo videoAttachment = new VideoAttachmentInfo(msgAttachment, size);
        if (!videoAttachment.isValidVideo()) {
            Logger.warn("V2NIMStorageService", "getVideoCoverUrl failed, getVideoCoverUrl params are invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        final ProgressAware<MediaResourceInfo> askHandler = (ProgressAware<MediaResourceInfo>) getCallbackHandler();
        if (HighAvailableManager.getInstance().isEnabled()) {
            Logger.debug("V2NIMStorageService", "getVideoCoverUrl from high available manager");
            HighAvailableManager.getInstance().getVideoCoverUrl(
                    askHandler,
                    videoAttachment.getVideoUrl(),
                    videoAttachment.getThumbWidth(),
                    videoAttachment.getThumbHeight()
            );
        } else {
            Logger.debug("V2NIMStorageService", "getVideoCoverUrl from nos");
            final String videoCoverUrl = UrlResolver.videoCoverUrl(videoAttachment.getVideoUrl(),
                    videoAttachment.getThumbWidth(), videoAttachment.getThumbHeight());
            askHandler.withResult(new MediaResourceInfo(videoCoverUrl, new HashMap<>(0))).send();
        }
    }

    @Override
    public void shortUrlToLong(String shortUrl, V2NIMSuccessCallback<String> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("shortUrlToLong")) {
            return;
        }

        if (TextUtils.isEmpty(shortUrl)) {
            Logger.warn("V2NIMStorageService", "shortUrlToLong failed, url is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        final CallbackHandler<String> handler = getCallbackHandler();
        // The cache is checked before anything else, so a link resolved once is answered without a
        // request, including links cached as mapping to themselves.
        final String longUrl = V2CacheManager.getInstance().getCachedString(shortUrl);
        if (!TextUtils.isEmpty(longUrl)) {
            Logger.debug("V2NIMStorageService", "shortUrlToLong get from cache success, longUrl: " + longUrl);
            handler.withResult(longUrl).send();
            return;
        }

        // Links that DownloadManager does not recognise as short are returned unchanged instead of
        // being sent to the server.
        if (!DownloadManager.isShortUrl(shortUrl)) {
            Logger.debug("V2NIMStorageService", "shortUrlToLong url is not short url: " + shortUrl);
            handler.withResult(shortUrl).send();

            // a url that is not short maps to itself
            V2CacheManager.getInstance().putCachedString(shortUrl, shortUrl);
            return;
        }

        // The handler is attached to the request and the request is marked retryable. Nothing in
        // this method sends the final result itself, so the reply reaches the caller through the
        // dispatch and callback path.
        final BizRequest request = new ShortUrlRequest(shortUrl);
        request.setRetryable(true);
        request.setHandler(handler);
        BizDispatcher.getInstance().dispatch(new BizRequestCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                // super.onResponse runs first, so the base callback handles the response before
                // this override adds caching. A failed response or an unexpected response type
                // leaves the cache unchanged.
                super.onResponse(response);
                if (!response.isSuccess()) {
                    return;
                }
                if (!(response instanceof ShortUrlResponse)) {
                    return;
                }
                final ShortUrlResponse shortUrlResponse = (ShortUrlResponse) response;
                // Only a non-empty long link is cached, so an empty answer leads to a fresh
                // request on the next call for the same short link.
                if (!TextUtils.isEmpty(shortUrlResponse.getLongUrl())) {
                    V2CacheManager.getInstance().putCachedString(shortUrl, shortUrlResponse.getLongUrl());
                }
            }
        });
    }

    @Override
    public void uploadFile(V2NIMUploadFileTask fileTask, V2NIMSuccessCallback<String> successCallback, V2NIMFailureCallback failureCallback, V2NIMProgressCallback progressCallback) {
        if (!checkV2Ready("uploadFile")) {
            return;
        }

        if (fileTask == null) {
            Logger.warn("V2NIMStorageService", "uploadFile failed, fileTask is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        if (TextUtils.isEmpty(fileTask.getTaskId())) {
            Logger.warn("V2NIMStorageService", "uploadFile failed, fileTask taskId is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        V2NIMUploadFileParams uploadFileParams = fileTask.getUploadParams();
        if (uploadFileParams == null || !uploadFileParams.isValid()) {
            Logger.warn("V2NIMStorageService", "uploadFile failed, fileTask uploadFileParams is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        // Beyond isValid, the path must be non-empty and must name an existing file. A missing
        // file gets FILE_NOT_FOUND rather than INVALID_PARAMETER.
        String filePath = uploadFileParams.getFilePath();
        if (TextUtils.isEmpty(filePath)) {
            Logger.warn("V2NIMStorageService", "uploadFile failed, fileTask filePath is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        if (!new File(filePath).exists()) {
            Logger.warn("V2NIMStorageService", "uploadFile failed, file not exist");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_NOT_FOUND);
            return;
        }

        final CallbackHandler<String> handler = getCallbackHandler();
        // The MD5 of the path string, not of the file contents, is passed as the second argument,
        // along with the handler and the scene name from the parameters.
        final UploadManager.UploadTask task = UploadManager.getInstance().upload(
                filePath,
                Md5Utils.md5(filePath),
                handler,
                uploadFileParams.getSceneName(),
                true,
                new UploadCallback() {
                    // This is per-upload state; starting at -1 means the first computed percent is
                    // always reported.
                    private int lastPercent = -1;

                    @Override
                    public void onProgress(Object tag, long done, long total) {
                        // Progress is forwarded only when the handler is ProgressAware and
                        // actually holds a progress callback.
                        if (handler instanceof ProgressAware) {
                            final V2NIMProgressCallback uiCallback = ((ProgressAware<String>) handler).getProgressCallback();
                            if (uiCallback == null) {
                                return;
                            }

                            // Example: done 300 of total 1200 gives 300 * 100.0 / 1200 = 25.0,
                            // reported as 25. A later call that also truncates to 25 is dropped.
                            final int percent = (int) ((done * 100.0f / total));
                            if (percent == lastPercent) {
                                return;
                            }
                            lastPercent = percent;

                            UiThread.post(new Runnable() {
                                @Override
                                public void run() {
                                    uiCallback.onProgress(percent);
                                }
                            }, handler);
                        }
                    }

                    @Override
                    public void onSuccess(Object tag, String url) {
                        // Every terminal callback removes the task id first, so a later
                        // cancelUploadFile for this task reports RESOURCE_NOT_EXIST.
                        V2CacheManager.getInstance().removeRequest(fileTask.getTaskId());
                        if (handler != null) {
                            handler.withResult(url).send();
                        }
                    }

                    @Override
                    public void onFailure(Object tag, int code, HAvailableFCSErrorCode fcsErrorCode, String msg) {
                        V2CacheManager.getInstance().removeRequest(fileTask.getTaskId());
                        if (handler != null) {
                            // Code 5 or the kInvalidTag FCS error is reported as INVALID_PARAMETER
                            // with a scene invalid message, and every other failure becomes
                            // FILE_UPLOAD_FAILED. Both messages embed the tag, the code, the FCS
                            // code and the text.
                            if (code == 5 || fcsErrorCode == HAvailableFCSErrorCode.kInvalidTag) {
                                handler.withCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("scene invalid: %s %s %s %s", tag, code, fcsErrorCode, msg)).send();
                            } else {
                                handler.withCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_UPLOAD_FAILED.getCode(), String.format("upload onFailure: %s %s %s %s", tag, code, fcsErrorCode, msg)).send();
                            }
                        }
                    }

                    @Override
                    public void onCancel(Object tag) {
                        V2CacheManager.getInstance().removeRequest(fileTask.getTaskId());
                        if (handler != null) {
                            handler.withCodeAndMessage(V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getCode(), "onCanceled: " + tag).send();
                        }
                    }
                }
        );

        // The task is stored under its id only after upload returns, and this entry is what
        // cancelUploadFile looks up, removes and cancels.
        V2CacheManager.getInstance().putRequest(fileTask.getTaskId(), task);
    }
}
