/*
 * Resolves a game's offline page from a zip URL. If the extracted index.html already exists under
 * finalFilePath, its path is reported at once. Otherwise the package is downloaded and unzipped on
 * TaskThreadPool, and the page path is reported after that. All of this runs only while the
 * current activity is alive and not finishing; otherwise the callback is never called.
 */
package app.chat.game;

import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.util.ActivityManager;

import java.io.File;

import app.resource.DownloadManager;

import callback.Callback2;

import app.util.AppUtils;
import app.util.FileUtil;
import app.util.TaskThreadPool;

/**
 * 游戏离线页面zip包的下载与解压，下载完成后解压并生成离线地址
 */
public class GameDownloader {
    private GameDownloader() {

    }

    /**
     * The nested Holder class is loaded only on the first call, so the single instance is created
     * lazily without locking.
     */
    public static GameDownloader getInstance() {
        return Holder.instance;
    }

    /**
     * The callback gets the index.html path only when unzipping reports success; a failed unzip
     * ends silently.
     */
    private static void notifyCallback(String finalFilePath, Callback2<String> callback, String finalZipUrl, String zipFilePath) {
        if (AppUtils.unzipFile(zipFilePath, finalFilePath)) {
            if (callback != null) {
                callback.onCallBack(finalZipUrl);
            }
        }
    }

    private static void unzipPage(String tempFilePath, AppCompatActivity activity, String zipFilePath, String zipUrl, String finalFilePath, Callback2<String> callback, String finalZipUrl) {
        File tempFile = new File(tempFilePath);
        //删除临时文件
        FileUtil.deleteFile(tempFile);
        // The value fetchResource hands back, not the locally built zipFilePath, is used as the
        // zip path to extract.
        DownloadManager.fetchResource(activity, zipFilePath, zipUrl, (success)->{notifyCallback(finalFilePath, callback, finalZipUrl, success);});
    }

    /**
     * 加载离线页面
     *
     * @param tempFilePath 临时文件路径，下载前会被删除
     * @param finalFilePath 解压到最终目录
     * @param zipUrl 离线页面zip包地址
     * @param callback 加载完回调，返回可直接加载的离线页面地址
     */
    public void loadOfflinePage(String tempFilePath, String finalFilePath, String zipUrl, Callback2<String> callback) {
        // Example: finalFilePath "/data/game" and zipUrl "cdn/pkg/ludo.zip" give zipFilePath
        // "/data/game/ludo.zip" and finalZipUrl "/data/game/ludo/index.html". zipUrl needs a '/'
        // before its last '.', or substring throws.
        int libIndex = zipUrl.lastIndexOf("/");//要下载的链接地址包名的前一个位置
        int zipIndex = zipUrl.lastIndexOf(".");//要下载的链接地址.zip位置
        String zipFilePath = finalFilePath + zipUrl.substring(libIndex);
        String finalZipUrl = finalFilePath + zipUrl.substring(libIndex, zipIndex) + "/index.html";
        AppCompatActivity activity = ActivityManager.getInstance().currentActivity();
        if(activity != null && !activity.isDestroyed() && !activity.isFinishing()){
            File pageFile = new File(finalZipUrl);
            if (pageFile.exists()) {
                //判断本地有没有已解压的资源
                if (callback != null) {
                    callback.onCallBack(finalZipUrl);
                }
            } else {
                //或者下载离线包
                TaskThreadPool.execute(() ->{unzipPage(tempFilePath, activity, zipFilePath, zipUrl, finalFilePath, callback, finalZipUrl);});
            }
        }
    }

    private static final class Holder {
        static final GameDownloader instance = new GameDownloader();
    }
}
