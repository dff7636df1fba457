/*
 * Downloads a URL to a local file path on OkHttp's background threads and reports success or
 * failure through a boolean callback. A lazily created single instance builds the shared client
 * with 60-second connect and read timeouts and no automatic retry on connection failure.
 * getInstance must run before downloadFile, because the client is only assigned in the
 * constructor. downloadFile enqueues the request, then streams the response body to disk in 2 KB
 * chunks and deletes the partial file when reading or writing fails.
 */
package com.chat.common.helper;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.log.XLog;

import java.io.File;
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

import callback.DownloadCallback;

public class FileDownloader {

    private static FileDownloader instance;
    /**
     * Static but assigned by the private constructor, so it stays null until getInstance first
     * runs.
     */
    private static OkHttpClient httpClient;

    private FileDownloader() {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
    }

    /**
     * Creates the object on the first call; later calls return that same object and therefore the
     * same client.
     */
    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

   public void downloadFile(String url, String path,DownloadCallback callback) {
       Request request = new Request.Builder()
               .url(url)
               .build();
       Call call = httpClient.newCall(request);
       // enqueue returns at once, and both methods below run on an OkHttp dispatcher thread rather
       // than the caller's, so a DownloadCallback that touches views must switch to the main
       // thread itself.
       call.enqueue(new Callback() {
           @Override
           public void onFailure(@NonNull Call call, @NonNull IOException e) {
               XLog.d("下载文件","onFailure" + e.getMessage());
               callback.onDownloadResult(false);
           }

           @Override
           public void onResponse(@NonNull Call call, @NonNull Response response) {
               XLog.d("Post请求路径","onResponse" + path);
               if (!response.isSuccessful()) {
                   // A response outside 200-299 still holds an open body, so it is closed before
                   // failure is reported.
                   response.close();
                   callback.onDownloadResult(false);
                   return;
               }
               ResponseBody responseBody = response.body();
               if (responseBody != null && !TextUtils.isEmpty(path)) {
                   InputStream is = null;
                   byte[] buf = new byte[2048];
                   FileOutputStream fos = null;
                   try {
                       // This can be -1 when the server sends no length; it is only logged and
                       // does not bound the copy loop.
                       long total = responseBody.contentLength();
                       XLog.d("下载文件","total------>" + total);
                       long current = 0;
                       int len;
                       is = responseBody.byteStream();
                       fos = new FileOutputStream(path);
                       // read returns -1 at end of stream, and each pass writes only the bytes
                       // read, so a final 700-byte chunk writes 700 bytes, not 2048.
                       while ((len = is.read(buf)) != -1) {
                           current += len;
                           fos.write(buf, 0, len);
                           XLog.d("下载文件","current------>" + current);
                       }
                       fos.flush();
                       callback.onDownloadResult(true);
                   } catch (IOException e) {
                       e.fillInStackTrace();
                       // Removes the partly written file so that a failed download leaves nothing
                       // at path.
                       new File(path).delete();
                       callback.onDownloadResult(false);
                   } finally {
                       // Runs after success and after failure alike, so both streams are closed
                       // whichever way the copy ended.
                       try {
                           if (is != null)
                               is.close();
                           if (fos != null)
                               fos.close();
                       } catch (IOException e) {
                           e.fillInStackTrace();
                       }
                   }
               }
           }
       });
    }
}
