package com.netease.nimlib.sdk.v2.storage;

import com.netease.nimlib.net.storage.url.ThumbnailType;
import com.netease.nimlib.net.storage.url.UrlResolver;

/**
 * 获取多媒体文件地址工具类
 */
public class V2NIMStorageUtil {

    /**
     * 获取图片缩略图地址
     *
     * @param url  图片地址
     * @param size 期望尺寸
     * @return 获取到的图片缩略图地址
     */
    public static String imageThumbUrl(String url, int size) {
        // The one size is used for both width and height, so the thumbnail requested is always
        // square, for example 200 gives 200 by 200.
        return UrlResolver.getThumbUrl(url, ThumbnailType.External, size, size);
    }

    /**
     * 获取视频封面地址
     *
     * @param url  视频地址
     * @param size 期望尺寸
     * @return 获取到的视频封面地址
     */
    public static String videoCoverUrl(String url, int size) {
        // Only one size value is passed here; how it maps to width and height is left to
        // UrlResolver.
        return UrlResolver.getVideoCoverUrl(url, size);
    }
}
