/*
 * Builds the local file path and the download URL for a named resource in a folder, then hands
 * both to DownloadManager. The base URL, local root and per-folder version list sit in static
 * fields set by init. When init has not run, they are filled lazily from UserManager and the file
 * cache.
 */
package app.resource;

import android.content.Context;
import android.text.TextUtils;

import com.chat.common.bean.ResourceItemBean;

import java.util.List;

import app.core.GsonHolder;

import app.listener.ResourceListener;

/**
 * 解析资源的本地路径与网络地址
 */
public class AnimPathResolver {

    //本地根路径
    private static String localDir;

    //网络根路径
    private static String baseUrl;

    private static List<ResourceItemBean> resourceItems;
    //解析资源
    public static void init(String localDir,String url, List<ResourceItemBean> resourceItems) {
        AnimPathResolver.resourceItems = resourceItems;
        // Makes the base URL end in exactly one added slash, so "a/b" and "a/b/" both become
        // "a/b/".
        if (url.endsWith("/")) {
            baseUrl = url;
        } else {
            baseUrl = url + "/";
        }
        AnimPathResolver.localDir = localDir;
        UserManager.getInstance().saveResources(baseUrl, resourceItems);
    }
    public static void loadResource(Context context, String resName, String folder, ResourceListener listener) {
        // An empty name does nothing, and the listener is never called.
        if (!TextUtils.isEmpty(resName)) {
            String localPath = localPath(resName, folder);
            String netUrl = resourceUrl(resName, folder);
            DownloadManager.fetchResource(context, localPath, netUrl, listener);
        }
    }

    /**
     * 本地资源路径：根目录/文件夹/资源名
     */
    private static String localPath(String resName, String folder) {
        if (TextUtils.isEmpty(localDir)) {
            localDir = GsonHolder.getFileCache().getCacheDir().getAbsolutePath();
        }
        return localDir + "/" + folder + "/" + resName;
    }

    public static String resourceUrl(String resName, String folder) {
        if (TextUtils.isEmpty(resName) && TextUtils.isEmpty(folder)) {
            return null;
        }
        ensureLoaded();
        // The first item whose fname equals the folder gives a versioned URL. For example, folder
        // gift with version 3 and name x.svga gives baseUrl + gift/3/x.svga. With no match, the
        // fixed segment dir takes the place of the version.
        if (resourceItems != null && !resourceItems.isEmpty()) {
            for (ResourceItemBean item : resourceItems) {
                if (TextUtils.equals(item.fname, folder)) {
                    return baseUrl + item.fname + "/" + item.version + "/" + resName;
                }
            }
        }
        return baseUrl + folder + "/dir/" + resName;
    }

    private static void ensureLoaded() {
        if (resourceItems == null) {
            resourceItems = UserManager.getInstance().getResourceList();
        }
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = UserManager.getInstance().getDomainUrl();
        }
        if (TextUtils.isEmpty(localDir)) {
            localDir = GsonHolder.getFileCache().getCacheDir().getAbsolutePath();
        }
    }
}
