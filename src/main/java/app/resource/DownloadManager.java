/*
 * Serves a resource from the local cache when a usable copy exists, and otherwise downloads it
 * once per URL and gives every waiting listener the local path. A static map from URL to listener
 * queue both gathers callers and marks a download in flight. The entry is created before the
 * download starts and removed when it ends, whether by success, by failure or because no activity
 * is available to notify on. prepareResources separately clears folders whose stored md5 differs
 * from the new list.
 */
package app.resource;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.ResourceItemBean;
import com.chat.common.helper.FileDownloader;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.core.GsonHolder;

import app.listener.ResourceListener;

import app.util.FileUtil;
import app.util.TaskThreadPool;

public class DownloadManager {

    /**
     * A key that is present means a download for that URL is running, and its queue holds the
     * listeners to call on success.
     */
    private static final Map<String, ConcurrentLinkedQueue<ResourceListener>> listeners = new ConcurrentHashMap<>();

    /**
     * 1 本地存在先从本地取
     * 2 本地不存在 网络下载
     * @param context 上下文
     * @param localPath 本地路径
     * @param netUrl 网络路径
     */
    public static void fetchResource(Context context, String localPath,  String netUrl, ResourceListener listener) {
        File newFile = new File(localPath);

        // A file under 1024 bytes counts as missing, so a short or empty file from an earlier
        // attempt is downloaded again.
        if (newFile.exists() && newFile.length() >= 1024) {
            //本地存在
            XLog.d("ResConfig", " 本地缓存 localUrl: " + localPath);
            if (listener != null) {
                listener.onResUrl(newFile.getAbsolutePath());
            }

        } else { //本地不存在
            // URLs that do not start with http are ignored, and the listener is never called.
            if(!TextUtils.isEmpty(netUrl) && netUrl.startsWith("http")) {
                // When two calls for the same URL arrive before the download finishes, the first
                // creates the queue and starts the download, and the second only adds its listener
                // and returns. Both later get the path. If the entry vanished between containsKey
                // and get, the code falls through and starts a new download.
                if (listeners.containsKey(netUrl)) {
                    //拦截同样url的请求
                    ConcurrentLinkedQueue<ResourceListener> resListeners = listeners.get(netUrl);
                    if (resListeners != null) {
                        if (listener != null) {
                            resListeners.add(listener);
                        }
                        XLog.d("ResConfig", "网络获取 拦截 netUrl:" + netUrl + " listeners : "  + resListeners.size());
                        return;
                    }
                }
                //第一次网络请求
                ConcurrentLinkedQueue<ResourceListener> resListeners = new ConcurrentLinkedQueue<>();
                if (listener != null) {
                    resListeners.add(listener);
                }
                // The entry is put before the task is submitted, so a call that arrives during the
                // download finds it.
                listeners.put(netUrl, resListeners);
                XLog.d("ResConfig", "网络获取 netUrl:" + netUrl);
                TaskThreadPool.execute(() -> {
                    downloadFile(newFile, netUrl,  localPath, context);
                });

            }
        }
    }

    private static void notifyListenersOnUi(String netUrl, String localPath) {
        notifyListeners(netUrl, localPath);
    }

    private static void dispatchDownloadResult(

            final Context context,
            final String netUrl,
            final String localPath,
            boolean success) {
        if (success) {
            // Listeners run on the UI thread; with no Activity context and no current activity
            // they are not notified, and the URL's entry is removed so a later request is not queued.
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(() -> notifyListenersOnUi(netUrl, localPath));
            } else {
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> notifyListenersOnActivity(netUrl, localPath));
                } else {
                    listeners.remove(netUrl);
                }
            }
        } else {
            //失败后需要清空，重新加入再次请求
            listeners.remove(netUrl);
        }
    }

    private static void notifyListenersOnActivity(final String netUrl, final String localPath) {
        notifyListeners(netUrl, localPath);
    }

    private static void downloadFile(File newFile, String netUrl, String localPath, Context context) {
        //本地没有创建对应文件
        try {
            // Removes the short local copy and creates an empty file before downloading. A failure
            // here is swallowed, and the download still runs.
            if (newFile.exists()) {
                newFile.delete();
            }
            FileUtil.createFile(newFile);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        FileDownloader.getInstance().downloadFile(netUrl, localPath, success -> dispatchDownloadResult(context,netUrl, localPath, success));
    }

    /**
     * Calls each queued listener with the same path, on whatever thread the caller runs on.
     */
    private static void notifyListeners(String netUrl, String localPath) {
        ConcurrentLinkedQueue<ResourceListener> resListeners = listeners.get(netUrl);
        if(resListeners != null && !resListeners.isEmpty()) {
            for (final ResourceListener l : resListeners) {
                if (l != null) {
                    l.onResUrl(localPath);
                    XLog.d("ResConfig", " 网络获取成功 localPath: " + localPath);
                }
            }
        }
        // The entry is removed even when the queue is empty (a download started with a null
        // listener), so a later request for the URL downloads again.
        listeners.remove(netUrl);
    }

    // 准备资源
    // 若有新版本的资源，则删除本地旧资源
    public static void prepareResources(Context context, String netUrl, List<ResourceItemBean> items) {
        if (items == null) {
            return;
        }
        SharedPref sp = SharedPref.getInstance(context.getApplicationContext());
        final String localRoot = GsonHolder.getFileCache().getCacheDir().getAbsolutePath();
        //先解析
        AnimPathResolver.init(localRoot, netUrl, items);
        for (ResourceItemBean item : items) {
            File dir = new File(localRoot, item.fname);
            // Each folder's stored md5 is kept under its fname plus RES_NAME, and a match leaves
            // the folder as it is. A mismatch deletes an existing folder or creates a missing one,
            // then stores the new md5.
            if (item.md5.equals(sp.getString(item.fname + "RES_NAME", ""))) {
                // 有资源直接使用，不删除
            } else {
                if (dir.exists()) {
                    // 有文件夹就删
                    FileUtil.deleteRecursively(dir);
                } else {
                    // 没有就创建
                    dir.mkdir();
                }
                sp.putString(item.fname + "RES_NAME", item.md5);
            }
        }
    }
    /**
     * Drops every pending queue. Downloads still running then find no entry and notify no one, and
     * a new request for the same URL starts another download.
     */
    public static void clearListeners(){
        listeners.clear();
    }
}
