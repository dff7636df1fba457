/*
 * Routes uploads, downloads, URL lookups and room events for one room through the FCS plugin,
 * passing a room id and the flag true on each room-scoped plugin call. Download calls start the
 * transfer on the plugin first and then record the task in a map of lists keyed by the task's id.
 * cancelAllDownload walks one of those lists, cancels each task, and empties the list. The room is
 * set up on the plugin in the constructor. HighAvailableManager calls release once the room's last
 * client is removed.
 */
package com.netease.nimlib.v2.fcs;

import android.text.TextUtils;

import com.netease.nim.highavailable.FCSUploadCallback;
import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;
import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;
import com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag;
import com.netease.nimlib.biz.fcs.DownloadManagerBase;
import com.netease.nimlib.biz.fcs.FcsPlugin;
import com.netease.nimlib.biz.fcs.FcsTask;
import com.netease.nimlib.invocation.ResponseBuilder;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.net.transfer.upload.UploadCallback;
import com.netease.nimlib.plugin.PluginManager;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.v2.media.MediaResourceInfo;
import com.netease.nimlib.v2.upload.task.UploadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FcsNextManager extends DownloadManagerBase {
    /**
     * Room used by construction, uploads, downloads and URL lookups; release and notifyRoomEvent
     * use their own roomId argument instead.
     */
    private final String roomId;
    private final int clientId;

    /**
     * Started download tasks grouped by FcsDownloadTask.getTaskId(); each list is created the
     * first time its key is used.
     */
    private final Map<Integer, List<FcsDownloadTask>> downloadTasks = new ConcurrentHashMap<>();
    private final FcsPlugin fcsPlugin;

    public FcsNextManager(String roomId, int clientId) {
        super();
        this.roomId = roomId;
        this.clientId = clientId;
        // The plugin is read once here and the room is initialised on it at once, so
        // initialisation comes before any transfer made through this manager.
        this.fcsPlugin = PluginManager.getInstance().getFcsPlugin();
        fcsPlugin.initRoom(null, roomId, true, clientId);
    }

    /**
     * Releases the room named by the argument, which need not be this.roomId; downloadTasks is
     * left as it is.
     */
    public void release(String roomId) {
        FcsPlugin fcsPlugin = this.fcsPlugin;
        if (fcsPlugin == null) {
            return;
        }
        fcsPlugin.releaseRoom(roomId, true);
    }

    /**
     * Does nothing; HighAvailableManager handles client removal for FcsNextManager itself and only
     * calls this on other manager types.
     */
    @Override
    public void removeClient(int clientId, String roomId) {

    }

    @Override
    public void downloadThumbnail(FcsDownloadTask task, int width, int height) {
        FcsPlugin fcsPlugin = this.fcsPlugin;
        if (fcsPlugin == null) {
            return;
        }

        Logger.debug("V2FCSNextManager", "V2_FCS_DOWNLOAD downloadThumbnail");

        // Starts the transfer at the requested size, then files the task under its task id; a task
        // whose id was never set through setPriority is filed under 0, the int default.
        startDownload(HAvailableFCSDownloadType.kThumbnail, width, height, task);

        List<FcsDownloadTask> downloadInfo = downloadTasks.get(task.getTaskId());
        if (downloadInfo == null) {
            downloadInfo = new CopyOnWriteArrayList<>();
            downloadTasks.put(task.getTaskId(), downloadInfo);
        }
        downloadInfo.add(task);
    }

    @Override
    public void downloadSource(FcsDownloadTask task) {
        FcsPlugin fcsPlugin = this.fcsPlugin;
        if (fcsPlugin == null) {
            return;
        }
        // The original file is requested with no size, so width and height go to the plugin as 0.
        startDownload(HAvailableFCSDownloadType.kSource, 0, 0, task);

        List<FcsDownloadTask> downloadInfo = downloadTasks.get(task.getTaskId());
        if (downloadInfo == null) {
            downloadInfo = new CopyOnWriteArrayList<>();
            downloadTasks.put(task.getTaskId(), downloadInfo);
        }
        downloadInfo.add(task);
    }

    @Override
    public void downloadVideoCover(FcsDownloadTask task, int width, int height) {
        FcsPlugin fcsPlugin = this.fcsPlugin;
        if (fcsPlugin == null) {
            return;
        }

        Logger.debug("V2FCSNextManager", "V2_FCS_DOWNLOAD downloadVideoCover");

        startDownload(HAvailableFCSDownloadType.kVideoCover, width, height, task);

        List<FcsDownloadTask> downloadInfo = downloadTasks.get(task.getTaskId());
        if (downloadInfo == null) {
            downloadInfo = new CopyOnWriteArrayList<>();
            downloadTasks.put(task.getTaskId(), downloadInfo);
        }

        downloadInfo.add(task);
    }

    @Override
    public void cancelAllDownload(int clientId) {
        FcsPlugin fcsPlugin = this.fcsPlugin;
        if (fcsPlugin == null) {
            return;
        }

        // The argument is used directly as the key into downloadTasks, whose keys are the task ids
        // recorded at download start; a missing or empty list only logs and returns.
        List<FcsDownloadTask> downloadInfoList = downloadTasks.get(clientId);
        if (downloadInfoList == null) {
            Logger.debug("V2FCSNextManager", "V2_FCS_DOWNLOAD cancelAllDownload downloadInfoList is null");
            return;
        }
        if (downloadInfoList.isEmpty()) {
            Logger.debug("V2FCSNextManager", "V2_FCS_DOWNLOAD cancelAllDownload downloadInfoList is empty");
            return;
        }

        // Iterates over a copy, then clears the shared list, so the list under this key is empty
        // after the call.
        List<FcsDownloadTask> downloadInfoListCopy = new ArrayList<>(downloadInfoList);

        for (FcsDownloadTask downloadInfo : downloadInfoListCopy) {
            if (downloadInfo == null) {
                continue;
            }
            Logger.debug("V2FCSNextManager", "V2_FCS_DOWNLOAD cancelAllDownload stopDownload downloadTaskId = " + downloadInfo.getId());
            // Each task is cancelled on the plugin first and then through its own cancel().
            fcsPlugin.cancelDownload(downloadInfo);
            downloadInfo.cancel();
        }
        downloadInfoList.clear();
    }

    @Override
    public void cancelUpload(FcsUploadTask task) {
        FcsPlugin fcsPlugin = this.fcsPlugin;
        if (fcsPlugin == null) {
            return;
        }
        fcsPlugin.cancelUpload(task);
    }

    @Override
    public UploadTask upload(String filePath,
                             String mimeType,
                             String sceneKey,
                             String md5,
                             Object extensions,
                             boolean forceUpload,
                             UploadCallback<Object> callback) {

        // Task and wrapped callback are built before the plugin check because both branches use
        // them.
        final FcsUploadTask fcsUploadTask = new FcsUploadTask(this, extensions, callback);
        FCSUploadCallback innerCallback = createUploadCallback(md5, sceneKey, extensions, callback);

        FcsPlugin fcsPlugin = this.fcsPlugin;
        if (fcsPlugin == null) {
            Logger.error("V2FCSNextManager", String.format(
                    "upload without fcsPlugin: filePath %s, mimeType %s, sceneKey %s, timeOut %s, md5 %s, forceUpload %s, callback %s"
                    , filePath, mimeType, sceneKey, 30, md5, forceUpload, innerCallback
            ));
            // Without a plugin the failure goes out through the wrapped callback as kError, the
            // task's result code becomes -1, and null is returned instead of the task.
            innerCallback.onUploadResult(HAvailableFCSErrorCode.kError, 0, "");
            fcsUploadTask.setResultCode(-1L);
            return null;
        } else {
            // The literal 30 is passed as the timeout argument; the task given to the plugin is
            // the one returned, so the caller can later hand it to cancelUpload.
            fcsPlugin.upload(roomId, true, filePath, mimeType, sceneKey,
                    30, md5, forceUpload, innerCallback, fcsUploadTask);
            return fcsUploadTask;
        }
    }

    @Override
    public void notifyRoomEvent(int eventType, String roomId, String payload) {
        FcsPlugin fcsPlugin = this.fcsPlugin;
        if (fcsPlugin == null) {
            return;
        }
        fcsPlugin.notifyRoomEvent(roomId, true, eventType, payload);
    }

    @Override
    public void fetchThumbnail(ResponseBuilder callback, String nosKey, int width, int height) {
        // With no plugin this returns without sending the ResponseBuilder.
        FcsPlugin fcsPlugin = this.fcsPlugin;
        if (fcsPlugin == null) {
            return;
        }
        notifyDownloadResult(callback, fcsPlugin, roomId, clientId, nosKey, HAvailableFCSDownloadType.kThumbnail, width, height);
    }

    @Override
    public void fetchVideoCover(ResponseBuilder callback, String nosKey, int width, int height) {
        FcsPlugin fcsPlugin = this.fcsPlugin;
        if (fcsPlugin == null) {
            return;
        }
        notifyDownloadResult(callback, fcsPlugin, roomId, clientId, nosKey, HAvailableFCSDownloadType.kVideoCover, width, height);
    }

    /**
     * A null or empty URL from the plugin sends V2NIM_ERROR_CODE_INTERNAL with no result;
     * otherwise success is sent with a MediaResourceInfo holding the URL and an empty map.
     */
    private static void notifyDownloadResult(ResponseBuilder callback, FcsPlugin fcsPlugin, String roomId, int clientId, String needFetchMediaUrl, HAvailableFCSDownloadType type, int width, int height) {

        String url = fcsPlugin.getDownloadUrl(roomId, true, needFetchMediaUrl, type, width, height);

        if (TextUtils.isEmpty(url)) {
            callback.setErrorCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INTERNAL).send();
        } else {
            callback.setResult(new MediaResourceInfo(url, new HashMap<>(0))).setErrorCode(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS).send();
        }
    }

    protected void startDownload(HAvailableFCSDownloadType dowmloadType, int width, int height, FcsTask task) {
        FcsPlugin fcsPlugin = this.fcsPlugin;
        if (fcsPlugin == null) {
            return;
        }
        fcsPlugin.startDownload(roomId, true, dowmloadType, width, height, task);
    }

    @Override
    public HAvailableFCSUploadPluginTag getPluginTag() {
        return HAvailableFCSUploadPluginTag.kUploadPluginTagFCSNext;
    }
}
