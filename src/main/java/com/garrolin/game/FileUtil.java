package com.garrolin.game;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import app.util.AppUtils;

/**
 * Files of the downloaded game pages.
 */
public class FileUtil {

    public interface ResCallBackListener {
        void onProgress(int progress);

        void onResUrl(String localPath);
    }

    public static File getDiskCacheDir(Context context) {
        File external = context.getExternalCacheDir();
        return external != null ? external : context.getCacheDir();
    }

    /** Folder of the games of the environment in use, so test and production files stay apart. */
    public static String getDevName() {
        return GarroLinGame.getInstance().isProductEnv() ? "release" : "debug";
    }

    public static String getVersionName(Activity activity) {
        return AppUtils.getVersionName(activity);
    }

    /** Gives the listener the local path of url, downloading it there first when it is missing; null when that download fails. */
    public static void getLocalFileUrl(String localPath, String url, ResCallBackListener listener) {
        File file = new File(localPath);
        if (file.exists()) {
            listener.onResUrl(localPath);
            return;
        }
        file.getParentFile().mkdirs();
        GarroLinFileDownHelper.getInstance().downLoad(url, localPath, new GarroLinFileDownHelper.DownloadResultListener() {
            @Override
            public void onDownloadResult(boolean isSuccess) {
                if (isSuccess) {
                    listener.onResUrl(localPath);
                } else {
                    listener.onResUrl(null);
                }
            }

            @Override
            public void onProgress(int progress) {
                listener.onProgress(progress);
            }
        });
    }

    public static boolean unzipFile(String zipPath, String destDir) {
        return AppUtils.unzipFile(zipPath, destDir);
    }

    public static void deleteDir(File dir) {
        AppUtils.deleteRecursively(dir);
    }

    /** The file's bytes in Base64 on one line; "" when it can't be read. */
    public static String zipFileToBase64(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
