/*
 * Uploads one or more local files as multipart requests through the shared API service and hands
 * the server's result back through the small callback interfaces at the end. Each method puts the
 * caller's type string into a text part named "type" and builds one file part per file. It then
 * runs the call through XApi's API and scheduler transformers before subscribing. The three
 * methods that take an activity also bind the stream to that activity's lifecycle. Single-photo
 * uploads report the server's displayName, or an empty string on an empty path or failure;
 * multi-photo uploads report the file list and video uploads the whole result, each with null on
 * failure.
 */
package com.chat.common.helper;

import android.content.Context;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.FileUploadResult;
import com.chat.common.bean.UploadFileBean;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.ToastUtil;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploader {

    /**
     * Not bound to any lifecycle, so the callback can still fire after the calling screen has
     * gone; uploadPhotoWithLifecycle covers that case.
     */
    public static void uploadPhoto(Context context, String type, String path,UploadResultCallback callback) {
        if (TextUtils.isEmpty(path)) {
            ToastUtil.showToast(context,"empty file");
            // An empty path is reported as an empty string, the same value as a network failure,
            // so callers cannot tell the two apart by the result alone.
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }
        Map<String,RequestBody> deployments = new HashMap<>();
        deployments.put("type", AppUtils.createTextRequestBody(type));
        List<MultipartBody.Part> parts = new ArrayList<>();
        // A single part named photo wraps the file at path; the server receives it under that
        // field name.
        MultipartBody.Part part = AppUtils.createMultipartPart("photo",new File(path));
        parts.add(part);
        ApiClient.getService().uploadPhoto(deployments,parts)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<FileUploadResult>>() {

                    @Override
                    protected void onFail(NetError error) {
                        if (callback != null) {
                            callback.onResult("");
                        }
                    }

                    @Override
                    public void onNext(BaseModel<FileUploadResult> stringBaseModel) {
                        // A null model or null data ends the call without invoking the callback,
                        // so the caller gets neither a name nor the empty-string failure value.
                        if (stringBaseModel == null || stringBaseModel.data == null) {
                            return;
                        }
                        if (callback != null) {
                            // Only the display name is passed on; the files list in
                            // FileUploadResult is not used here.
                            callback.onResult(stringBaseModel.data.displayName);
                        }
                    }
                });
    }

    /**
     * Uses the same request and result rules as uploadPhoto, but the stream is bound to
     * rxActivity, so it is disposed at the matching teardown event and the callback is no longer
     * delivered after that.
     */
    public static void uploadPhotoWithLifecycle(RxAppCompatActivity rxActivity, String type, String path,UploadResultCallback callback) {
        if (TextUtils.isEmpty(path)) {
            ToastUtil.showToast(rxActivity,"empty file");
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }
        Map<String,RequestBody> deployments = new HashMap<>();
        deployments.put("type", AppUtils.createTextRequestBody(type));
        List<MultipartBody.Part> parts = new ArrayList<>();
        MultipartBody.Part part = AppUtils.createMultipartPart("photo",new File(path));
        parts.add(part);
        // bindToLifecycle is composed after the scheduler, so disposal covers the whole upload,
        // including the thread switch.
        ApiClient.getService().uploadPhoto(deployments,parts)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(rxActivity.bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FileUploadResult>>() {

                    @Override
                    protected void onFail(NetError error) {
                        if (callback != null) {
                            callback.onResult("");
                        }
                    }

                    @Override
                    public void onNext(BaseModel<FileUploadResult> stringBaseModel) {
                        if (stringBaseModel == null || stringBaseModel.data == null) {
                            return;
                        }
                        if (callback != null) {
                            callback.onResult(stringBaseModel.data.displayName);
                        }
                    }
                });
    }

    /**
     * A null or empty list shows a toast and returns without calling the callback, unlike the
     * single-photo methods, which report an empty string.
     */
    public static void uploadPhotos(XActivity<?> activity, String type, List<File> paths,MultiUploadCallback callback) {
        if (paths == null || paths.isEmpty()) {
            ToastUtil.showToast(activity,"文件为空");
            return;
        }
        Map<String,RequestBody> deployments = new HashMap<>();
        deployments.put("type", AppUtils.createTextRequestBody(type));
        int size = paths.size();
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Parts are indexed in list order, so three files are sent as photos[0], photos[1] and
            // photos[2].
            MultipartBody.Part part = AppUtils.createMultipartPart("photos[" + i + "]", paths.get(i));
            parts.add(part);
        }
        ApiClient.getService().uploadPhotos(deployments,parts)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FileUploadResult>>() {

                    @Override
                    protected void onFail(NetError error) {
                        if (callback != null) {
                            // Failure is signalled with null, not an empty list.
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public void onNext(BaseModel<FileUploadResult> stringBaseModel) {
                        if (stringBaseModel == null || stringBaseModel.data == null) {
                            return;
                        }
                        if (callback != null) {
                            // Hands over data.files; the displayName used by the single-photo
                            // methods is ignored here.
                            callback.onResult(stringBaseModel.data.files);
                        }
                    }
                });
    }

    /**
     * Follows the same flow as uploadPhotos but posts to the video endpoint and returns the full
     * result object.
     */
    public static void uploadVideos(XActivity<?> activity, String type, List<File> paths, VideoUploadCallback callback) {
        if (paths == null || paths.isEmpty()) {
            ToastUtil.showToast(activity,"文件为空");
            return;
        }
        Map<String,RequestBody> deployments = new HashMap<>();
        deployments.put("type", AppUtils.createTextRequestBody(type));
        int size = paths.size();
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Unlike uploadPhotos, every part has the same name, video, with no index, so two
            // files are sent as two fields both called video.
            MultipartBody.Part part = AppUtils.createMultipartPart("video", paths.get(i));
            parts.add(part);
        }
        ApiClient.getService().uploadVideo(deployments,parts)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FileUploadResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public void onNext(BaseModel<FileUploadResult> stringBaseModel) {
                        if (stringBaseModel == null || stringBaseModel.data == null) {
                            return;
                        }
                        if (callback != null) {
                            // The whole FileUploadResult is passed on, leaving the caller to
                            // choose between displayName and files.
                            callback.onResult(stringBaseModel.data);
                        }
                    }
                });
    }

    /**
     * Receives the full result from uploadVideos, or null when the request fails.
     */
    public interface VideoUploadCallback {
        void onResult(FileUploadResult result);
    }

    /**
     * Receives the uploaded file list from uploadPhotos, or null when the request fails.
     */
    public interface MultiUploadCallback {
        void onResult(List<UploadFileBean> result);
    }

    /**
     * Receives the display name of one uploaded photo, or an empty string for an empty path or a
     * failed request.
     */
    public interface UploadResultCallback {
        void onResult(String result);
    }
}
