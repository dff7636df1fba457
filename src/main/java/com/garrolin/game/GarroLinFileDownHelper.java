/*
 * Downloads a file over HTTP and streams the response body to a local file path, reporting
 * progress and a final result through a listener. getInstance lazily creates the one helper, and
 * its constructor stores a configured OkHttp client in a static field that downLoad then uses.
 * downLoad enqueues the request asynchronously, so both listener methods run on OkHttp's callback
 * thread rather than the caller's. Debug logging is switched by the game singleton's isDebug flag.
 */
package com.garrolin.game;

import android.text.TextUtils;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载文件
 */
public class GarroLinFileDownHelper {
    /**
     * Static because it is assigned in the private constructor, so it is only set once getInstance
     * has created the helper.
     */
    private static OkHttpClient mOkHttpClient;
    private static GarroLinFileDownHelper downHelper;

    private GarroLinFileDownHelper() {
        // A failed connection is not retried by the client, so it goes straight to onFailure and
        // the listener gets false; 60 seconds bounds both connecting and each read.
        mOkHttpClient = new OkHttpClient.Builder()
                //设置连接超时
                .connectTimeout(60, TimeUnit.SECONDS)
                //设置读取超时
                .readTimeout(60, TimeUnit.SECONDS)
                //连接失败不重试
                .retryOnConnectionFailure(false)
                .build();
    }

    /**
     * Creates the helper on the first call and returns that same object afterwards.
     */
    public static GarroLinFileDownHelper getInstance() {
        if (downHelper == null) {
            downHelper = new GarroLinFileDownHelper();
        }
        return downHelper;
    }


    /**
     * 下载文件
     *
     * @param url     文件下载地址
     * @param destDir 存储文件
     */
    public void downLoad(final String url, final String destDir, final DownloadResultListener listener) {
        Request request = new Request.Builder().url(url).build();
        // Returns at once; the request runs later, and the result arrives in onFailure or
        // onResponse.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (GarroLinGame.getInstance().isDebug()) {
                    Log.d("下载文件", "onFailure" + e.getMessage());
                }
                listener.onDownloadResult(false);
            }

            @Override
            public void onResponse(Call call, Response response) {

                ResponseBody body = response.body();
                // Any non-2xx status reports failure before the body is read.
                if (!response.isSuccessful()) {
                    listener.onDownloadResult(false);
                    return;
                }
                // With no body or an empty destination path, the method returns without calling
                // the listener at all.
                if (body == null || TextUtils.isEmpty(destDir)) return;
                InputStream inputStream = null;
                FileOutputStream fos = null;
                byte[] buf = new byte[2048];
                int len;
                long bytesRead = 0L;
                try {
                    inputStream = body.byteStream();
                    if (GarroLinGame.getInstance().isDebug()) {
                        Log.d("下载文件", "total ------------>" + body.contentLength());
                    }
                    // destDir is used as the file path itself, and an existing file there is
                    // overwritten from the start.
                    fos = new FileOutputStream(destDir);
                    while ((len = inputStream.read(buf)) != -1) {

                        bytesRead += len;
                        if (GarroLinGame.getInstance().isDebug()) {
                            Log.d("下载文件", "current ------------>" + bytesRead);
                        }
                        fos.write(buf, 0, len);

                        // For example, after 1024 of 4096 bytes the ratio is 0.25, which becomes
                        // 25 after scaling and truncation to int.
                        float percent = bytesRead * 1.0F / body.contentLength();
                        percent *= 100;
                        listener.onProgress((int) percent);

                    }
                    fos.flush();
                    // Success is reported only after every byte has been written and flushed.
                    listener.onDownloadResult(true);

                } catch (IOException e) {
                    // Any read or write error ends the loop and reports false; the streams are
                    // still closed in finally.
                    e.fillInStackTrace();
                    listener.onDownloadResult(false);
                } finally {
                    try {
                        if (inputStream != null) inputStream.close();
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                        e.fillInStackTrace();
                    }
                }
            }
        });
    }


    public interface DownloadResultListener {
        void onDownloadResult(boolean isSuccess);

        void onProgress(int progress);
    }

}
