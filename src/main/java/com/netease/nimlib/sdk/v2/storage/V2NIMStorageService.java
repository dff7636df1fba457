package com.netease.nimlib.sdk.v2.storage;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.storage.model.V2NIMSize;
import com.netease.nimlib.sdk.v2.storage.params.V2NIMDownloadMessageAttachmentParams;
import com.netease.nimlib.sdk.v2.storage.result.V2NIMGetMediaResourceInfoResult;

import java.util.List;

/**
 * 存储服务--图片、音视频上传服务
 */
public interface V2NIMStorageService {

    /**
     * 添加场景
     *
     * @param sceneName  场景名称
     * @param expireTime 文件过期时间
     * @return 构造的文件上传场景
     */
    V2NIMStorageScene addCustomStorageScene(String sceneName, long expireTime);

    /**
     * 获取文件上传场景列表
     *
     * @return 文件上传场景列表
     */
    List<V2NIMStorageScene> getStorageSceneList();

    /**
     * 创建上传文件任务
     *
     * @param uploadFileParams 上传文件参数
     * @return 上传文件任务
     */
    V2NIMUploadFileTask createUploadFileTask(V2NIMUploadFileParams uploadFileParams);

    /**
     * 上传文件
     *
     * @param uploadFileTask    上传文件任务
     * @param successCallback   成功返回文件url
     * @param failureCallback   失败回调
     * @param progressCallback  进度回调
     */
    void uploadFile(
            V2NIMUploadFileTask uploadFileTask,
            V2NIMSuccessCallback<String> successCallback,
            V2NIMFailureCallback failureCallback,
            V2NIMProgressCallback progressCallback
    );

    /**
     * 取消上传文件
     *
     * @param uploadFileTask    上传文件任务
     * @param successCallback   成功回调
     * @param failureCallback   失败回调
     */
    void cancelUploadFile(
            V2NIMUploadFileTask uploadFileTask,
            V2NIMSuccessCallback<Void> successCallback,
            V2NIMFailureCallback failureCallback
    );

    /**
     * 下载文件
     *
     * @param url               文件url
     * @param saveAs            保存文件路径
     * @param successCallback   成功回调
     * @param failureCallback   失败回调
     * @param progressCallback  进度回调
     */
    void downloadFile(
            String url,
            String saveAs,
            V2NIMSuccessCallback<String> successCallback,
            V2NIMFailureCallback failureCallback,
            V2NIMProgressCallback progressCallback
    );

    /**
     * 下载附件
     *
     * @param downloadParams  下载附件参数
     * @param successCallback 成功回调
     * @param failureCallback 失败回调
     * @param progressCallback  进度回调
     */
    void downloadAttachment(
            V2NIMDownloadMessageAttachmentParams downloadParams,
            V2NIMSuccessCallback<String> successCallback,
            V2NIMFailureCallback failureCallback,
            V2NIMProgressCallback progressCallback
    );

    /**
     * 获取缩略图地址
     *
     * @param attachment        图片附件
     * @param resolution       期望尺寸
     * @param successCallback   成功回调
     * @param failureCallback   失败回调
     */
    void getImageThumbUrl(
            V2NIMMessageAttachment attachment,
            V2NIMSize resolution,
            V2NIMSuccessCallback<V2NIMGetMediaResourceInfoResult> successCallback,
            V2NIMFailureCallback failureCallback
    );

    /**
     * 获取视频封面地址
     *
     * @param attachment         视频附件
     * @param resolution    期望尺寸
     * @param successCallback    成功回调
     * @param failureCallback    失败回调
     */
    void getVideoCoverUrl(
            V2NIMMessageAttachment attachment,
            V2NIMSize resolution,
            V2NIMSuccessCallback<V2NIMGetMediaResourceInfoResult> successCallback,
            V2NIMFailureCallback failureCallback
    );

    /**
     * 短链转换为长链
     *
     * @param shortUrl        短链地址
     * @param successCallback 成功回调
     * @param failureCallback 失败回调
     */
    void shortUrlToLong(
            String shortUrl,
            V2NIMSuccessCallback<String> successCallback,
            V2NIMFailureCallback failureCallback
    );
}
