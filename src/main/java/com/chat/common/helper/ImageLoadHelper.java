/*
 * Shows remote images in ImageViews by way of a local cache file. Each loader ignores a null view
 * or a URL not starting with "http", maps the URL to a path under the file cache with its own
 * prefix, and passes path and URL to DownloadManager.fetchResource; the string its callback
 * receives is then drawn with rounded corners, plainly centered, or as a circle. Any exception
 * while starting the request is swallowed.
 */
package com.chat.common.helper;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import app.util.AppUtils;
import app.resource.DownloadManager;
import app.core.GsonHolder;

import java.io.File;

public class ImageLoadHelper {

    private ImageLoadHelper() {
    }

    private static final class SingletonHolder {
        static final ImageLoadHelper instance = new ImageLoadHelper();
    }

    public static ImageLoadHelper getInstance() {
        return ImageLoadHelper.SingletonHolder.instance;
    }

    //加载banner，礼物，以及首页等图片
    public void loadBanner(String remoteURL, ImageView targetView) {
        try {
            // The prefix test admits both http and https; anything else, including relative paths,
            // is ignored without a callback.
            if (targetView == null || TextUtils.isEmpty(remoteURL) || !remoteURL.startsWith("http")) {
                return;
            }
            String showURL = buildCachePath(remoteURL, "banner_");
            DownloadManager.fetchResource(targetView.getContext(), showURL, remoteURL,
                    applyNetImage -> loadCornerImage(targetView, applyNetImage));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    public void loadGift(String remoteURL, ImageView targetView) {
        try {
            if (targetView == null || TextUtils.isEmpty(remoteURL) || !remoteURL.startsWith("http")) {
                return;
            }
            String showURL = buildCachePath(remoteURL, "gift_");
            DownloadManager.fetchResource(targetView.getContext(), showURL, remoteURL,
                    applyNetImage -> loadNetImage(targetView, applyNetImage));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    public void loadHome(String remoteURL, ImageView targetView) {
        try {
            if (targetView == null || TextUtils.isEmpty(remoteURL) || !remoteURL.startsWith("http")) {
                return;
            }
            String showURL = buildCachePath(remoteURL, "home_");
            DownloadManager.fetchResource(targetView.getContext(), showURL, remoteURL,
                    applyNetImage -> loadCircleImage(targetView, applyNetImage));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    //create cache path
    public String buildCachePath(String remoteUrl, String prefix) {
        // Null or empty input is returned unchanged rather than mapped to a path.
        if (TextUtils.isEmpty(remoteUrl)) return remoteUrl;
        // Only the segment after the last slash is kept, so with prefix "gift_" a URL ending in
        // /a/pic.png becomes <cacheDir>/gift_/pic.png; a URL without any slash is used whole
        // because lastIndex is -1.
        int lastIndex = remoteUrl.lastIndexOf("/");
        String dir = GsonHolder.getFileCache().getCacheDir().getAbsolutePath();
        // The prefix is followed by a separator, so it names a subdirectory rather than starting
        // the file name.
        return dir + File.separator + prefix + File.separator + remoteUrl.substring(lastIndex + 1);
    }

    //显示圆角图片到View
    private static void loadCornerImage(ImageView targetView, String filePath) {
        // 处理成CornerTransFormation
        ILFactory.getLoader().loadCorner(filePath, targetView, AppUtils.dpToPx(8));
    }

    //显示图片到View
    private static void loadNetImage(ImageView targetView, String filePath) {
        // Uses the loader's default centered options, unlike the corner and circle variants.
        ILFactory.getLoader().loadNet(targetView, filePath, ILoader.Options.defaultCenterOptions());
    }

    //显示圆形图片到View
    private static void loadCircleImage(ImageView targetView, String filePath) {
        ILFactory.getLoader().loadCircle(filePath, targetView);
    }

}
