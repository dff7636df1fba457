/*
 * Routes uploads, downloads and resource URL lookups through a high-availability FCS service,
 * starting that service on a worker thread when a transfer or lookup finds it not ready. If isInit
 * is false, the work is deferred into an init continuation that either starts the transfer or
 * reports failure. While the service runs, it calls back into fcsChannelRequest, which turns each
 * channel function into a business request over the main link or the current chat room link and
 * answers with the response body. Per room client id, the manager keeps app key and secret pairs,
 * the current client and the open download tasks; removing the last client queues a release of the
 * service.
 */
package com.netease.nimlib.v2.fcs;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.netease.nim.highavailable.FCSChannelResponseCallback;
import com.netease.nim.highavailable.FCSCustomAuthTokenCallback;
import com.netease.nim.highavailable.FCSDownloadCallback;
import com.netease.nim.highavailable.FcsGetResourceInfoCallback;
import com.netease.nim.highavailable.HighAvailableFCSCallback;
import com.netease.nim.highavailable.HighAvailableFCSService;
import com.netease.nim.highavailable.HighAvailableObject;
import com.netease.nim.highavailable.enums.HAvailableDownloadAuthType;
import com.netease.nim.highavailable.enums.HAvailableFCSChannelFunID;
import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;
import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;
import com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag;
import com.netease.nimlib.Account;
import com.netease.nimlib.Config;
import com.netease.nimlib.NimStatus;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.fcs.FcsManagerBase;
import com.netease.nimlib.biz.request.misc.BackSourceTokenRequest;
import com.netease.nimlib.biz.request.misc.FcsAuthorizationRequest;
import com.netease.nimlib.biz.request.misc.FcsPolicyRequest;
import com.netease.nimlib.biz.request.misc.QuickTransferRequest;
import com.netease.nimlib.biz.request.misc.SafeUrlRequest;
import com.netease.nimlib.biz.request.misc.ServerTimeRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response.misc.BackSourceTokenResponse;
import com.netease.nimlib.biz.response.misc.FcsAuthorizationResponse;
import com.netease.nimlib.biz.response.misc.FcsPolicyResponse;
import com.netease.nimlib.biz.response.misc.QuickTransferResponse;
import com.netease.nimlib.biz.response.misc.SafeUrlResponse;
import com.netease.nimlib.biz.response.misc.ServerTimeResponse;
import com.netease.nimlib.biz.callback.BizRequestCallback;
import com.netease.nimlib.biz.d.session.SendTask;
import com.netease.nimlib.v2.ResultCallback;
import com.netease.nimlib.common.thread.ThreadManager;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.log.desensitize.LogDesensitizer;
import com.netease.nimlib.net.transfer.download.DownloadCallback;
import com.netease.nimlib.net.transfer.upload.UploadCallback;
import com.netease.nimlib.plugin.interact.IV2ChatRoomInteract;
import com.netease.nimlib.plugin.interact.InteractPluginRegistry;
import com.netease.nimlib.push.packet.pack.ServerTimePacket;
import com.netease.nimlib.report.DownloadReporter;
import com.netease.nimlib.report.model.ReportKey;
import com.netease.nimlib.report.model.TaskState;
import com.netease.nimlib.sdk.FcsDownloadAuthStrategy;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.transaction.MediaRequest;
import com.netease.nimlib.v2.media.MediaResourceInfo;
import com.netease.nimlib.v2.upload.task.UploadTask;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

// File transfer manager backed by the high-availability FCS service.
public class V2FcsLegacyManager extends FcsManagerBase {

    private static final String TAG = "V2FCSLegacyManager";

    /**
     * Main-looper handler. Deferred init results and all download progress and result callbacks
     * are posted here, so they reach callers on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Serial worker thread where initPri and releaseService run. A release queued by unInit waits
     * behind any initPri already posted, and initPri may block this thread on the semaphore until
     * the service reports its init result.
     */
    private final Handler workHandler =
            ThreadManager.getInstance().newHandler("v2_fcs_handler");

    /**
     * Cached from serviceHolder in init, initPri and onInitCallback. Transfer, lookup and config
     * calls go through this field, and isInit also requires it to be non-null.
     */
    private HighAvailableFCSService fcsService = null;

    /**
     * Owns the service instance and its initialized flag; it is assigned only in the constructor.
     */
    private FcsServiceHolder serviceHolder = null;

    /**
     * Single permit, held from the start of initPri until onInitCallback. A second initPri queued
     * meanwhile waits here, then finds the service running and takes the already-initialized
     * branch.
     */
    private Semaphore initSemaphore = new Semaphore(1);

    /**
     * Open download tasks per room client id, with 0 for the main account. Each list is a
     * CopyOnWriteArrayList, so cancelAllDownload can iterate while onDownloadResult removes
     * finished tasks.
     */
    private final Map<Integer, List<FcsDownloadTask>> downloadTasksByClientId = new ConcurrentHashMap<>();

    /**
     * Room client whose app info is applied to the service and whose link carries channel
     * requests; 0 selects the main link in addSendTask.
     */
    private int currentRoomClientId;

    /**
     * App key and secret per room client id. setAppInfo writes entries and removeRoomClientId
     * deletes them; refreshConfig re-applies the current client's pair after init.
     */
    private final Map<Integer, Pair<String, String>> appInfoByClientId =
                new ConcurrentHashMap<>();

    public V2FcsLegacyManager() {
        this.serviceHolder = new FcsServiceHolder();
    }


    /**
     * Forwards all arguments positionally to startUpload and returns its task, which may still be
     * waiting for init when returned.
     */
    @Override
    public UploadTask upload(String filePath, String mimeType, String scene, String md5,
                             Object context, boolean filterStatistics, UploadCallback<Object> callback) {
        return startUpload(filePath, mimeType, scene, md5, context, filterStatistics, callback);
    }

    /**
     * Pushes the current room client's app info, then the account's download auth type and
     * referer/UA pair, into the running service. Does nothing before init. With no download auth
     * strategy it stops after the app info and leaves auth settings as they were. A null auth type
     * is still passed to setAuthType, while a null referer pair skips setUA.
     */
    public void refreshConfig() {
        if (!isInit()) return;
        if (this.fcsService == null) return;
        Pair<String, String> appInfo = this.appInfoByClientId.get(this.currentRoomClientId);
        if (appInfo != null) {
            this.fcsService.setAppInfo(appInfo.first, appInfo.second);
        }
        FcsDownloadAuthStrategy fcsDownloadAuthStrategy = Account.getFcsDownloadAuthStrategy();
        if (fcsDownloadAuthStrategy == null) return;
        final HAvailableDownloadAuthType downloadAuthType = fcsDownloadAuthStrategy.getDownloadAuthType();
        if (downloadAuthType != null) {
            Logger.info(TAG, "V2_FCS_INIT refreshConfig download auth type = " + downloadAuthType.getValue());
        } else {
            Logger.info(TAG, "V2_FCS_INIT refreshConfig download auth type = null");
        }
        this.fcsService.setAuthType(downloadAuthType);
        final Pair<String, String> authRefer = fcsDownloadAuthStrategy.getAuthRefer();
        if (authRefer != null) {
            Logger.info(TAG, "V2_FCS_INIT refreshConfig refer = " + authRefer.first + " ,ua = " + authRefer.second);
            this.fcsService.setUA(authRefer.first, authRefer.second);
        } else {
            Logger.info(TAG, "V2_FCS_INIT refreshConfig refer = null ,ua = null ");
        }
    }

    /**
     * Runs only on workHandler, posted there by unInit.
     */
    private void releaseService() {
        Logger.debug(TAG,"start unInitPri");
        serviceHolder.release();
        Logger.debug(TAG,"unInitPri success");
    }

    /**
     * Returns at once. The release is queued on workHandler, so it runs after any initPri already
     * posted there.
     */
    public void unInit() {
        Logger.debug(TAG,"start unInit");
        this.workHandler.post(new Runnable() {
            @Override
            public void run() {
                releaseService();
            }
        });
        Logger.debug(TAG,"unInit success");
    }

    /**
     * True only when the holder reports initialized and the cached fcsService is set. Transfer
     * paths call the service directly only after this check passes or an init result of true
     * arrives.
     */
    public boolean isInit() {
        boolean isInitResult = serviceHolder.isInitialized() && this.fcsService != null;
        Logger.debug(TAG,"V2_FCS_INIT isInit  " + isInitResult);
        return isInitResult;
    }

    /**
     * Makes roomClientId current and stores its key pair. The pair is pushed to the service now if
     * one exists; otherwise refreshConfig applies it after init. When several rooms call this, the
     * last caller stays current.
     */
    @Override
    public void setAppInfo(int roomClientId, String appKey, String appSecret) {
        this.currentRoomClientId = roomClientId;
        this.appInfoByClientId.put(roomClientId, new Pair<>(appKey, appSecret));
        if (this.fcsService != null) {
            this.fcsService.setAppInfo(appKey, appSecret);
        }
    }

    /**
     * Forgets the client's app info and picks a new current client. The new current client is the
     * first positive id met while iterating the map, whose order is not insertion order, or 0 if
     * there is none. Example: with ids 3 and 5 stored, removing 3 makes 5 current and pushes its
     * pair to the service. Removing the last entry queues unInit.
     */
    @Override
    public synchronized void removeRoomClientId(int roomClientId, String s) {
        Logger.debug(TAG,"removeRoomClientId roomClientId = " + roomClientId);
        this.appInfoByClientId.remove(roomClientId);
        // Reset first, so that a map holding no positive id ends with 0 and channel requests use
        // the main link.
        this.currentRoomClientId = 0;
        if (!this.appInfoByClientId.isEmpty()) {
            for(Integer id : this.appInfoByClientId.keySet()) {
                // Skips null and non-positive ids, so this loop never makes 0 current.
                if (id != null && id > 0) {
                    this.currentRoomClientId = id;
                    break;
                }
            }
        }
        Logger.debug(TAG,"removeRoomClientId currentRoomClientId = " + this.currentRoomClientId);
        // The service is released only when no room client remains. Otherwise the new current pair
        // is pushed, if the service exists.
        if (this.appInfoByClientId.isEmpty()) {
            unInit();
        } else {
            Pair<String, String> appInfo = this.appInfoByClientId.get(currentRoomClientId);
            if (appInfo != null && this.fcsService != null) {
                this.fcsService.setAppInfo(appInfo.first, appInfo.second);
            }
        }
    }

    /**
     * Runs on workHandler. Takes the init permit and rereads the service. If the service is
     * already running, releases the permit and posts true to the main thread. Otherwise it retries
     * the library load if needed and starts the service, keeping the permit until onInitCallback,
     * so later initPri calls queued on this thread block at acquire.
     */
    private void initPri(ResultCallback<Boolean> resultCallback) {
        Logger.debug(TAG,"start initPri");
        try {
            this.initSemaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Reread after acquiring the permit, because an earlier initPri may have finished the
        // start while this one waited.
        this.fcsService = serviceHolder.getService();
        if (serviceHolder.isInitialized() && fcsService != null) {
            Logger.debug(TAG,"initPri already init");
            // Released before posting, because no start is pending on this path.
            this.initSemaphore.release();
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Logger.debug(TAG,"already init, post callback");
                    if (resultCallback != null) {
                        resultCallback.onCallback(true);
                    }
                }
            });
            return;
        }

        // Retries a library load that failed earlier; serviceHolder.init is called next whether or
        // not the retry succeeds.
        if (!HighAvailableObject.isLoadLibSuccess()) {
            Logger.debug(TAG,"init load lib failed,retry");
            HighAvailableObject.loadLibrary();
        }
        Logger.debug(TAG,"start initFCSService");
        // The callback object serves the service in three ways: channel requests it needs answered
        // by the server, custom auth tokens for downloads, and the final init result.
        serviceHolder.init(new HighAvailableFCSCallback() {
            @Override
            public void fcsChannelRequest(HAvailableFCSChannelFunID funID, int sid, long sn, byte[] body, FCSChannelResponseCallback FCSChannelResponseCallback) {
                int fun_id = funID.getValue();
                Logger.debug(TAG, "fcsChannelRequest: fun_id = " + fun_id + ", code = " + sid + ", sn = " + sn);
                switch (funID) {
                    case kFCS_POLICY: {
                        // A missing body is answered at once with 414 and no body, and nothing
                        // goes to the server; the same guard opens every case that carries a body.
                        if (body == null) {
                            Logger.info(TAG,"[SID 6,CID 28] request body == null,error code = " + 414);
                            FCSChannelResponseCallback.fcsChannelResponse(funID.getValue(), 414, sn, null);
                            break;
                        }
                        FcsPolicyRequest request = new FcsPolicyRequest(body);
                        // The response arrives later on the business layer's callback. funID, sn
                        // and the response callback are captured, so the answer reaches the same
                        // pending request.
                        addSendTask(new BizRequestCallback(request) {
                            @Override
                            public void onResponse(BizResponse response) {
                                if (response.isSuccess()) {
                                    byte[] body = ((FcsPolicyResponse) response).getBody();
                                    Logger.debug(TAG, "[SID 6,CID 28] response: fun_id = " + fun_id + ", code = " + response.getStatusCode() + ", sn = " + sn + ", body.length = " + (body == null ? null : body.length));
                                    FCSChannelResponseCallback.fcsChannelResponse(funID.getValue(), 200, sn, body);
                                } else {
                                    Logger.debug(TAG, "[SID 6,CID 28] response: fun_id = " + fun_id + ", code = " + response.getStatusCode() + ", sn = " + sn + ", body = null");
                                    FCSChannelResponseCallback.fcsChannelResponse(funID.getValue(), response.getStatusCode(), sn, null);
                                }
                            }
                        });
                        break;
                    }
                    case kFCS_AUTHORIZATION: {
                        if (body == null) {
                            Logger.info(TAG,"[SID 6,CID 29] request body == null,error code = " + 414);
                            FCSChannelResponseCallback.fcsChannelResponse(funID.getValue(), 414, sn, null);
                            break;
                        }
                        FcsAuthorizationRequest request = new FcsAuthorizationRequest(body);
                        addSendTask(new BizRequestCallback(request) {
                            @Override
                            public void onResponse(BizResponse response) {
                                if (response.isSuccess()) {
                                    byte[] body = ((FcsAuthorizationResponse) response).getBody();
                                    Logger.debug(TAG, "[SID 6,CID 29] response: fun_id = " + fun_id + ", code = " + response.getStatusCode() + ", sn = " + sn + ", body.length = " + (body == null ? null : body.length));
                                    FCSChannelResponseCallback.fcsChannelResponse(funID.getValue(), 200, sn, body);
                                } else {
                                    Logger.debug(TAG, "[SID 6,CID 29] response: fun_id = " + fun_id + ", code = " + response.getStatusCode() + ", sn = " + sn + ", body = null");
                                    FCSChannelResponseCallback.fcsChannelResponse(funID.getValue(), response.getStatusCode(), sn, null);
                                }
                            }
                        });
                        break;
                    }
                    case kFCS_BACK_SOURCE_TOKEN: {
                        if (body == null) {
                            Logger.info(TAG,"[SID 6,CID 30] request body == null,error code = " + 414);
                            FCSChannelResponseCallback.fcsChannelResponse(funID.getValue(), 414, sn, null);
                            break;
                        }
                        BackSourceTokenRequest request = new BackSourceTokenRequest(body);
                        addSendTask(new BizRequestCallback(request) {
                            @Override
                            public void onResponse(BizResponse response) {
                                if (response.isSuccess()) {
                                    byte[] body = ((BackSourceTokenResponse) response).getBody();
                                    Logger.debug(TAG, "[SID 6,CID 30] response: fun_id = " + fun_id + ", code = " + response.getStatusCode() + ", sn = " + sn + ", body.length = " + (body == null ? null : body.length));
                                    FCSChannelResponseCallback.fcsChannelResponse(funID.getValue(), 200, sn, body);
                                } else {
                                    Logger.debug(TAG, "[SID 6,CID 30] response: fun_id = " + fun_id + ", code = " + response.getStatusCode() + ", sn = " + sn + ", body = null");
                                    FCSChannelResponseCallback.fcsChannelResponse(funID.getValue(), response.getStatusCode(), sn, null);
                                }
                            }
                        });
                        break;
                    }
                    case kFILE_QUICK_TRANSFER: {
                        if (body == null) {
                            Logger.info(TAG,"[SID 6,CID 18] request body == null,error code = " + 414);
                            FCSChannelResponseCallback.fcsChannelResponse(funID.getValue(), 414, sn, null);
                            break;
                        }
                        QuickTransferRequest request = new QuickTransferRequest(body);
                        addSendTask(new BizRequestCallback(request) {
                            @Override
                            public void onResponse(BizResponse response) {
                                if (response.isSuccess()) {
                                    byte[] body = ((QuickTransferResponse) response).getBody();
                                    Logger.debug(TAG, "[SID 6,CID 18] response: fun_id = " + fun_id + ", code = " + response.getStatusCode() + ", sn = " + sn + ", body.length = " + (body == null ? null : body.length));
                                    FCSChannelResponseCallback.fcsChannelResponse(funID.getValue(), 200, sn, body);
                                } else {
                                    Logger.debug(TAG, "[SID 6,CID 18] response: fun_id = " + fun_id + ", code = " + response.getStatusCode() + ", sn = " + sn + ", body = null");
                                    FCSChannelResponseCallback.fcsChannelResponse(funID.getValue(), response.getStatusCode(), sn, null);
                                }
                            }
                        });
                        break;
                    }
                    case kGET_SAFE_URL: {
                        if (body == null) {
                            Logger.info(TAG,"[SID 6,CID 22] request body == null,error code = " + 414);
                            FCSChannelResponseCallback.fcsChannelResponse(funID.getValue(), 414, sn, null);
                            break;
                        }
                        SafeUrlRequest request = new SafeUrlRequest(body);
                        addSendTask(new BizRequestCallback(request) {
                            @Override
                            public void onResponse(BizResponse response) {
                                if (response.isSuccess()) {
                                    byte[] body = ((SafeUrlResponse) response).getBody();
                                    Logger.debug(TAG, "[SID 6,CID 22] response: fun_id = " + fun_id + ", code = " + response.getStatusCode() + ", sn = " + sn + ", body.length = " + (body == null ? null : body.length));
                                    FCSChannelResponseCallback.fcsChannelResponse(funID.getValue(), 200, sn, body);
                                } else {
                                    Logger.debug(TAG, "[SID 6,CID 22] response: fun_id = " + fun_id + ", code = " + response.getStatusCode() + ", sn = " + sn + ", body = null");
                                    FCSChannelResponseCallback.fcsChannelResponse(funID.getValue(), response.getStatusCode(), sn, null);
                                }
                            }
                        });
                        break;
                    }
                    case kGET_SERVER_TIME: {
                        Logger.debug(TAG,"[SID 6 , CID 23] request kGET_SERVER_TIME");
                        // Server time needs no request body, so this case has no null guard.
                        ServerTimeRequest request = new ServerTimeRequest();
                        addSendTask(new BizRequestCallback(request) {
                            @Override
                            public void onResponse(BizResponse response) {
                                if (response.isSuccess()) {
                                    ServerTimeResponse res = (ServerTimeResponse) response;
                                    long serverTime = res.getServerTime();
                                    Logger.debug(TAG, String.format("[SID 6 , CID 23] kGET_SERVER_TIME onSuccess %s", serverTime));
                                    // The server time is packed as a long into a ServerTimePacket,
                                    // and the packet's backing array is returned. Arrays.copyOf
                                    // with the full length hands the service an array distinct
                                    // from the packet buffer.
                                    ServerTimePacket serverTimePacket = new ServerTimePacket();
                                    serverTimePacket.putLong(serverTime);
                                    byte[] body = serverTimePacket.getBuffer().array();
                                    body = Arrays.copyOf(body, body.length);
                                    FCSChannelResponseCallback.fcsChannelResponse(funID.getValue(), 200, sn, body);
                                } else {
                                    Logger.debug(TAG, String.format("[SID 6 , CID 23] kGET_SERVER_TIME onFailed code = %s ", sid));
                                    FCSChannelResponseCallback.fcsChannelResponse(funID.getValue(), sid, sn, null);
                                }
                            }
                        });
                        break;
                    }
                }
            }

            @Override
            public void getCustomAuthToken(String url, FCSCustomAuthTokenCallback callback) {
                Logger.info(TAG, "getCustomAuthToken: url = " + url);
                FcsDownloadAuthStrategy fcsDownloadAuthStrategy = Account.getFcsDownloadAuthStrategy();
                if (fcsDownloadAuthStrategy == null) {
                    callback.onToken(null);
                } else {
                    callback.onToken(fcsDownloadAuthStrategy.getCustomAuthToken(url));
                }
            }

            @Override
            public void onInitCallback(boolean result) {
                Logger.debug(TAG,"onInitCallback: result = " + result);
                // 高可用回调初始化成功 或者 失败
                fcsService = serviceHolder.getService();
                // 初始化成功后 刷新配置
                refreshConfig();
                // 释放init信号量
                initSemaphore.release();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.debug(TAG,"onInitCallback post callback");
                        if (resultCallback != null) {
                            resultCallback.onCallback(result);
                        }
                    }
                });
            }
        });
    }

    /**
     * Has three outcomes. If FCS is disabled for the account, false is delivered synchronously on
     * the caller's thread. If the service is already running, true is also delivered
     * synchronously. Otherwise initPri is posted to workHandler and the result arrives later on
     * the main thread, so continuations cannot assume a particular thread.
     */
    public void init(ResultCallback<Boolean> resultCallback) {
        Logger.debug(TAG,"start init");
        if (!Account.isFcsEnabled()) {
            Logger.debug(TAG,"enableFcs not open");
            if (resultCallback != null) {
                resultCallback.onCallback(false);
            }
            return;
        }
        this.fcsService = serviceHolder.getService();
        if (serviceHolder.isInitialized() && fcsService != null) {
            Logger.debug(TAG,"already init");
            if (resultCallback != null) {
                resultCallback.onCallback(true);
            }
            return;
        }
        // Each call posts its own initPri. Parallel first calls are serialized by workHandler and
        // the semaphore, and the later ones find the service running and post true.
        this.workHandler.post(new Runnable() {
            @Override
            public void run() {
                initPri(resultCallback);
            }
        });
    }

    /**
     * When init failed, the download callback gets a failure and startDownload is not run.
     */
    private void downloadVideoCoverAfterInit(final String url, final String filePath,
                                             final HAvailableFCSDownloadType downloadType, final int width,
                                             final int height, final FcsDownloadTask fcsDownloadTask,
                                             Boolean b) {
        // Boolean.TRUE.equals treats a null result the same as false.
        if (!Boolean.TRUE.equals(b)) {
            failInitDownload(fcsDownloadTask);
            return;
        }
        startDownload(
                url, filePath, downloadType, width, height,
                fcsDownloadTask
        );
    }

    /**
     * Builds a new task for this room client and either starts it now or defers it behind init. In
     * both cases the task is then recorded under its room client id so cancelAllDownload can reach
     * it. If cancelAllDownload runs while init is pending, the task is marked cancelled, and the
     * deferred startDownload or failInitDownload sees that and returns without a callback.
     */
    public void downloadVideoCover(final int roomClientId,
                                     final String url, final String path,
                                     final int width, final int height,
                                     final DownloadCallback callback) {
        final FcsDownloadTask downloadTask = new FcsDownloadTask(url, path, callback);
        downloadTask.setRoomClientId(roomClientId);
        final HAvailableFCSDownloadType fcsDownloadType = HAvailableFCSDownloadType.kVideoCover;
        Logger.debug(TAG, "V2_FCS_DOWNLOAD downloadVideoCover");
        if (!isInit()) {
            Logger.debug(TAG, "V2_FCS_DOWNLOAD downloadVideoCover highavailable is not init ");
            init(b -> downloadVideoCoverAfterInit(
                    url, path, fcsDownloadType, width, height,
                    downloadTask,
                    b
            ));
        } else {
            startDownload(
                    url, path, fcsDownloadType, width, height,
                    downloadTask
            );
        }
        // Creates the per-room list the first time a room client downloads.
        List<FcsDownloadTask> fcsDownloadTasks = downloadTasksByClientId.get(downloadTask.getRoomClientId());
        if (fcsDownloadTasks == null) {
            fcsDownloadTasks = new CopyOnWriteArrayList<>();
            downloadTasksByClientId.put(downloadTask.getRoomClientId(), fcsDownloadTasks);
        }
        fcsDownloadTasks.add(downloadTask);
    }

    /**
     * Same flow as downloadVideoCover, but with the kThumbnail type; width and height are
     * forwarded as the requested thumbnail size.
     */
    public void downloadThumbnail(final int roomClientId,
                                  final String url, final String filePath,
                                  final int thumbnailSizeWidth, final int thumbnailSizeHeight,
                                  final DownloadCallback downloadCallback) {
        final FcsDownloadTask downloadTask =
                new FcsDownloadTask(url, filePath, downloadCallback);
        downloadTask.setRoomClientId(roomClientId);
        final HAvailableFCSDownloadType fcsDownloadType = HAvailableFCSDownloadType.kThumbnail;
        Logger.debug(TAG, "V2_FCS_DOWNLOAD " + "downloadThumbnail");
        if (!isInit()) {
            Logger.debug(TAG, "V2_FCS_DOWNLOAD "
                    + "downloadThumbnail highavailable is not init ");
            init(b -> downloadFileAfterInit(
                    url, filePath, fcsDownloadType, thumbnailSizeWidth,
                    thumbnailSizeHeight, downloadTask,
                    b
            ));
        } else {
            startDownload(
                    url, filePath, fcsDownloadType,
                    thumbnailSizeWidth, thumbnailSizeHeight, downloadTask
            );
        }
        List<FcsDownloadTask> fcsDownloadTasks = downloadTasksByClientId.get(downloadTask.getRoomClientId());
        if (fcsDownloadTasks == null) {
            fcsDownloadTasks = new CopyOnWriteArrayList<>();
            downloadTasksByClientId.put(downloadTask.getRoomClientId(), fcsDownloadTasks);
        }
        fcsDownloadTasks.add(downloadTask);
    }

    /**
     * Does not reuse downloadTask. downloadVideoCover builds and registers a fresh task with the
     * same room, url, path and callback, and the given task's id and cancel state are left
     * untouched. A null task is ignored.
     */
    @Override
    public void restartDownload(final FcsDownloadTask downloadTask, final int width, final int height) {
        if (downloadTask == null) {
            return;
        }
        downloadVideoCover(
                downloadTask.getRoomClientId(), downloadTask.getUrl(), downloadTask.getFilePath(),
                width, height, downloadTask.getCallback()
        );
    }

    /**
     * A failed or null init result ends the request with an internal error instead of a lookup.
     */
    private void getVideoCoverUrlAfterInit(final MediaRequest request,
                                           final String url,
                                           final HAvailableFCSDownloadType downloadType,
                                           final int width,
                                           final int height,
                                           Boolean b) {
        if (!Boolean.TRUE.equals(b)) {
            request.setErrorCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INTERNAL).notifyResult();
            return;
        }
        getResourceInfo(request, url, downloadType, width, height);
    }

    /**
     * Resolves a URL and headers for a video cover rather than downloading it. The answer arrives
     * through the MediaRequest, not a return value.
     */
    @Override
    public void getVideoCoverUrl(final MediaRequest request, final String url,
                                 final int width, final int height) {
        Logger.debug(TAG, "V2_FCS_GET_RESOURCE getVideoCoverUrl");
        final HAvailableFCSDownloadType fcsDownloadType = HAvailableFCSDownloadType.kVideoCover;
        if (!isInit()) {
            Logger.debug(TAG, "V2_FCS_GET_RESOURCE getVideoCoverUrl highavailable is not init ");
            init(b -> getVideoCoverUrlAfterInit(
                    request, url, fcsDownloadType,
                    width, height,
                    b
            ));
        } else {
            getResourceInfo(request, url, fcsDownloadType, width, height);
        }
    }

    /**
     * Like restartDownload, this builds a new task through downloadThumbnail instead of reusing
     * the one passed in; a null task is ignored.
     */
    @Override
    public void downloadWithThumbSize(final FcsDownloadTask downloadTask, final int width, final int height) {
        if (downloadTask == null) {
            return;
        }
        downloadThumbnail(
                downloadTask.getRoomClientId(), downloadTask.getUrl(), downloadTask.getFilePath(),
                width, height, downloadTask.getCallback()
        );
    }

    /**
     * Unlike the other download entry points, this uses the caller's task directly and passes 0
     * for both sizes. The task must be non-null, since it is dereferenced without a guard.
     */
    @Override
    public void downloadSource(final FcsDownloadTask downloadTask) {
        final HAvailableFCSDownloadType fcsDownloadType = HAvailableFCSDownloadType.kSource;
        Logger.debug(TAG, "V2_FCS_DOWNLOAD " + "downloadSource");
        if (!isInit()) {
            Logger.debug(TAG, "V2_FCS_DOWNLOAD " + "downloadSource highavailable is not init ");
            init(b -> downloadSourceAfterInit(
                    downloadTask, fcsDownloadType,
                    b
            ));
        } else {
            startDownload(
                    downloadTask.getUrl(), downloadTask.getFilePath(), fcsDownloadType,
                    0, 0, downloadTask
            );
        }
        List<FcsDownloadTask> fcsDownloadTasks = downloadTasksByClientId.get(downloadTask.getRoomClientId());
        if (fcsDownloadTasks == null) {
            fcsDownloadTasks = new CopyOnWriteArrayList<>();
            downloadTasksByClientId.put(downloadTask.getRoomClientId(), fcsDownloadTasks);
        }
        fcsDownloadTasks.add(downloadTask);
    }

    /**
     * Returns the task right away. Its task id is set only when startUploadTask runs, either now
     * or after init. A task cancelled before init finishes is skipped in uploadAfterInit.
     */
    public FcsUploadTask startUpload(String filePath, String scene, String fileExt, String md5,
                                            Object context, boolean filterStatistics,
                                            final UploadCallback<Object> callback) {
        FcsUploadTask uploadTask = new FcsUploadTask(this, context, callback);
        if (!isInit()) {
            Logger.debug(TAG, "V2_FCS_UPLOAD upload  highavailable is not init ");
            init(b -> uploadAfterInit(
                    uploadTask, filePath, scene, fileExt,
                    md5, context, filterStatistics, callback,
                    b
            ));
        } else {
            startUploadTask(
                    filePath, scene, fileExt, md5, context,
                    filterStatistics, callback, uploadTask
            );
        }
        return uploadTask;
    }

    /**
     * Tells a download that init failed, unless it was cancelled while waiting for init.
     */
    private static void failInitDownload(FcsDownloadTask downloadTask) {
        DownloadCallback callback = downloadTask.getCallback();
        if (!downloadTask.isCanceled() && callback != null) {
            callback.onFail(downloadTask, "FCS init failed");
        }
    }

    /**
     * Mirrors the already-initialized branch of downloadSource, with 0 for both sizes.
     */
    private void downloadSourceAfterInit(final FcsDownloadTask downloadTask,
                                         final HAvailableFCSDownloadType downloadType, Boolean b) {
        if (!Boolean.TRUE.equals(b)) {
            failInitDownload(downloadTask);
            return;
        }
        startDownload(
                downloadTask.getUrl(), downloadTask.getFilePath(), downloadType,
                0, 0, downloadTask
        );
    }

    /**
     * Deferred thumbnail start. It behaves like downloadVideoCoverAfterInit; only the type passed
     * by the caller differs.
     */
    private void downloadFileAfterInit(final String url, final String filePath,
                                       final HAvailableFCSDownloadType downloadType,
                                       final int width, final int height,
                                       final FcsDownloadTask fcsDownloadTask, Boolean b) {
        if (!Boolean.TRUE.equals(b)) {
            failInitDownload(fcsDownloadTask);
            return;
        }
        startDownload(
                url, filePath, downloadType, width, height,
                fcsDownloadTask
        );
    }

    /**
     * Cancels every recorded task for the room client and empties its list; a missing or empty
     * list returns early. If the service is not running, tasks are only marked cancelled, so those
     * still waiting on init skip their start. Otherwise each task id is also stopped in the
     * service.
     */
    @Override
    public void cancelAllDownload(final int roomClientId) {
        List<FcsDownloadTask> downloadTaskList = downloadTasksByClientId.get(roomClientId);
        if (downloadTaskList == null) {
            Logger.debug(TAG, "V2_FCS_DOWNLOAD "
                    + "cancelAllDownload downloadInfoList is null");
            return;
        }
        if (downloadTaskList.isEmpty()) {
            Logger.debug(TAG, "V2_FCS_DOWNLOAD "
                    + "cancelAllDownload downloadInfoList is empty");
            return;
        }
        if (!isInit()) {
            Logger.debug(TAG, "V2_FCS_DOWNLOAD "
                    + "cancelAllDownload highavailable is not init ");
            for (FcsDownloadTask downloadTask : downloadTaskList) {
                if (downloadTask != null) {
                    Logger.debug(TAG, "V2_FCS_DOWNLOAD "
                            + "cancelAllDownload stopDownload downloadTaskId = " + downloadTask.getTaskId());
                    downloadTask.cancel();
                }
            }
        } else {
            for (FcsDownloadTask downloadTask : downloadTaskList) {
                if (downloadTask != null) {
                    long downloadTaskId = downloadTask.getTaskId();
                    Logger.debug(TAG, "V2_FCS_DOWNLOAD "
                            + "cancelAllDownload stopDownload downloadTaskId = " + downloadTaskId);
                    this.fcsService.stopDownload(downloadTaskId);
                    downloadTask.cancel();
                }
            }
        }
        // Entries are dropped here even if onDownloadResult arrives later; its remove then finds
        // nothing.
        downloadTaskList.clear();
    }

    /**
     * Returns without any callback if the task was cancelled meanwhile. For reporting, room client
     * 0 uses the main account; other ids use the chat room plugin's account, falling back to the
     * main account when the plugin is absent. Starts the download and stores the returned id on
     * the task so cancelAllDownload can stop it.
     */
    @NonNull
    private void startDownload(
            final String url, final String filePath,
            final HAvailableFCSDownloadType downloadType,
            final int thumbnailSizeWidth, final int thumbnailSizeHeight,
            final FcsDownloadTask downloadTask) {
        if (downloadTask.isCanceled()) {
            Logger.debug(TAG, "V2_FCS_DOWNLOAD download is canceled");
            return;
        }
        Logger.info(TAG, "V2_FCS_DOWNLOAD "
                + "download url = " + LogDesensitizer.maskUrl(url,
                Config.getOptions().logDesensitizationConfig)
                + ",filePath = " + filePath
                + ",type = " + downloadType
                + ",thumbnailSizeWidth = " + thumbnailSizeWidth
                + ",thumbnailSizeHeigth = " + thumbnailSizeHeight
        );
        final DownloadCallback downloadCallback = downloadTask.getCallback();
        final int roomClientId = downloadTask.getRoomClientId();
        String _accountId = Account.getAccount();
        if (roomClientId != 0) {
            IV2ChatRoomInteract iv2ChatRoomInteract = InteractPluginRegistry
                    .getInstance()
                    .getInteract(IV2ChatRoomInteract.class);
            _accountId = iv2ChatRoomInteract != null
                    ? iv2ChatRoomInteract.getAccountByRoomClientId(roomClientId)
                    : _accountId;
        }
        final String accountId = _accountId;
        DownloadReporter.getInstance().onDownloadStart(accountId, url,
                ReportKey.kResourceDownlaodWayFCS.getValue());
        // Progress and result callbacks are re-posted to the main thread through runOnUiThread,
        // while the report calls run on the thread the service calls back on.
        long downloadTaskId = this.fcsService.download(
                url, filePath, 30, downloadType,
                thumbnailSizeWidth, thumbnailSizeHeight,
                new FCSDownloadCallback() {
                    @Override
                    public void onDownloadProgress(long downloadSize, long fileSize) {
                        Logger.info(TAG,"V2_FCS_DOWNLOAD onDownloadProgress downloadSize = " + downloadSize + ",fileSize = " + fileSize);
                        runOnUiThread(() -> handleProgress(
                                downloadTask,
                                fileSize,
                                downloadCallback,
                                downloadSize
                        ));
                        DownloadReporter.getInstance().onDownloadProgress(url, downloadSize,
                                fileSize);
                    }

                    @Override
                    public void onDownloadResult(HAvailableFCSErrorCode resultCode, int httpCode, String filePath, HashMap<String, String> headers) {
                        Logger.debug(TAG, "V2_FCS_DOWNLOAD onDownloadResult resultCode = " + resultCode.getValue() + ",httpCode = " + httpCode + ",filePath = " + filePath + ",headers = " + headers);
                        // The task leaves its room's list before the result is posted, so a later
                        // cancelAllDownload no longer stops it.
                        List<FcsDownloadTask> fcsDownloadTasks = downloadTasksByClientId.get(downloadTask.getRoomClientId());
                        if (fcsDownloadTasks != null) {
                            fcsDownloadTasks.remove(downloadTask);
                        }
                        runOnUiThread(()-> handleResult(
                                resultCode,
                                downloadCallback,
                                downloadTask,
                                url,
                                httpCode
                        ));
                    }

                    @Override
                    public void onDownloadSpeed(long speed) {
                        Logger.info(TAG, "V2_FCS_DOWNLOAD onDownloadSpeed speed = " + speed);
                    }

                    // Only kOK, kError and kErrorMoveFile notify the callback and end the report;
                    // any other code, such as kCancel, produces neither. On failure, the message
                    // passed to onFail is the HTTP code as a string, for example "404".
                    private static void handleResult(HAvailableFCSErrorCode resultCode, DownloadCallback downloadCallback,
                                                     FcsDownloadTask downloadTask,
                                                     String url, int httpCode) {
                        if (resultCode == HAvailableFCSErrorCode.kOK) {
                            if (downloadCallback != null) {
                                downloadCallback.onOK(downloadTask);
                            }
                            DownloadReporter.getInstance().onDownloadEnd(url, TaskState.kSucceed.getValue());
                        } else if (resultCode == HAvailableFCSErrorCode.kError
                                || resultCode == HAvailableFCSErrorCode.kErrorMoveFile) {
                            if (downloadCallback != null) {
                                downloadCallback.onFail(downloadTask, httpCode + "");
                            }
                            DownloadReporter.getInstance().onDownloadEnd(url, TaskState.kFailed.getValue());
                        }
                    }
                    // The first report with a positive file size stores it and fires onGetLength,
                    // onStart and onProgress in that order; later reports fire only onProgress.
                    // Example: reports of 0 of 0, then 100 of 1000, then 600 of 1000 give no call,
                    // then length 1000 with start and progress 100, then progress 600. A first
                    // size of 0 stores 0, so the next report is again treated as the first.
                    private static void handleProgress(FcsDownloadTask downloadTask, long fileSize, DownloadCallback downloadCallback, long downloadSize) {
                        if (downloadTask.getFileSize() == 0) {
                            downloadTask.setFileSize(fileSize);
                            if (downloadCallback != null && fileSize > 0) {
                                downloadCallback.onGetLength(downloadTask, fileSize);
                                downloadCallback.onStart(downloadTask);
                                downloadCallback.onProgress(downloadTask, downloadSize);
                            }
                        } else {
                            if (downloadCallback != null) {
                                downloadCallback.onProgress(downloadTask, downloadSize);
                            }
                        }
                    }
                });
        Logger.info(TAG, "V2_FCS_DOWNLOAD downloadTaskId =  " + downloadTaskId);
        downloadTask.setTaskId(downloadTaskId);
    }

    /**
     * Thumbnail URL lookup; it mirrors getVideoCoverUrl with the kThumbnail type.
     */
    @Override
    public void getImageThumbUrl(final MediaRequest transaction, final String sourceUrl,
                           final int thumbnailSizeWidth, final int thumbnailSizeHeight) {
        Logger.debug(TAG, "V2_FCS_GET_RESOURCE getImageThumbUrl");
        final HAvailableFCSDownloadType fcsDownloadType = HAvailableFCSDownloadType.kThumbnail;
        if (!isInit()) {
            Logger.debug(TAG, "V2_FCS_GET_RESOURCE getImageThumbUrl highavailable is not init ");
            init(b -> getImageThumbUrlAfterInit(
                    transaction, sourceUrl,
                    fcsDownloadType,
                    thumbnailSizeWidth, thumbnailSizeHeight,
                    b
            ));
        } else {
            getResourceInfo(
                    transaction, sourceUrl, fcsDownloadType,
                    thumbnailSizeWidth, thumbnailSizeHeight
            );
        }
    }

    /**
     * A failed or null init result ends the request with an internal error.
     */
    private void getImageThumbUrlAfterInit(final MediaRequest request,
                                           final String sourceUrl,
                                           final HAvailableFCSDownloadType downloadType,
                                           final int thumbnailSizeWidth, final int thumbnailSizeHeight,
                                           Boolean b) {
        if (!Boolean.TRUE.equals(b)) {
            request.setErrorCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INTERNAL).notifyResult();
            return;
        }
        getResourceInfo(
                request, sourceUrl, downloadType,
                thumbnailSizeWidth, thumbnailSizeHeight
        );
    }

    /**
     * Callers reach this only after isInit or an init result of true, because fcsService is used
     * without a check. A null sourceUrl is sent as an empty string. The callback maps kOK to a
     * MediaResourceInfo result, kCancel to CANCELLED, kInvalidTag to INVALID_PARAMETER and every
     * other code to INTERNAL, then notifies the request.
     */
    private void getResourceInfo(final MediaRequest request,
                                 final String sourceUrl,
                                 final HAvailableFCSDownloadType downloadType,
                                 final int thumbnailSizeWidth, final int thumbnailSizeHeight) {
        Logger.info(TAG,"V2_FCS_GET_RESOURCE getResourceInfo url = " + sourceUrl + "resourceType = " + downloadType + ",thumbWidth = " + thumbnailSizeWidth + ",thumbHeight = " + thumbnailSizeHeight);
        this.fcsService.getResourceInfo(sourceUrl == null ? "" : sourceUrl, downloadType.getValue(), thumbnailSizeWidth, thumbnailSizeHeight, new FcsGetResourceInfoCallback() {
            @Override
            public void onGetResourceInfo(int resultCode, String resourceUrl, HashMap<String, String> headers) {
                Logger.debug(TAG,"V2_FCS_GET_RESOURCE onGetResourceInfo"
                        + " resultCode = " + resultCode + ",transaction = " + request);
                if (resultCode == HAvailableFCSErrorCode.kOK.getValue()) {
                    request.setResult(new MediaResourceInfo(resourceUrl, headers)).notifyResult();
                } else {
                    V2NIMErrorCode error = resultCode == HAvailableFCSErrorCode.kCancel.getValue() ?
                            V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED : resultCode == HAvailableFCSErrorCode.kInvalidTag.getValue() ?
                            V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER : V2NIMErrorCode.V2NIM_ERROR_CODE_INTERNAL;
                    request.setErrorCode(error).notifyResult();
                }
            }
        });
    }

    /**
     * A task cancelled while init was pending is dropped with no callback. Otherwise, true starts
     * the upload, and false or null reports onFailed with -1 and kError.
     */
    private void uploadAfterInit(FcsUploadTask uploadTask, String filePath,
                                 String scene, String fileExt, String md5, Object context,
                                 boolean filterStatistics,
                                 final UploadCallback<Object> callback,
                                 Boolean b) {
        if (uploadTask.isCanceled()) {
            return;
        }
        if (Boolean.TRUE.equals(b)) {
            startUploadTask(
                    filePath, scene, fileExt, md5,
                    context, filterStatistics, callback,
                    uploadTask
            );
        } else { // null or false
            if (callback != null) {
                callback.onFailed(context, -1, HAvailableFCSErrorCode.kError,
                        "FCS init failed");
            }
        }
    }

    /**
     * Starts the upload in the service with a callback built by
     * FcsManagerBase.createUploadCallback from md5, fileExt and the caller's context. The returned
     * id is recorded on the task so cancelUpload can stop it.
     */
    private UploadTask startUploadTask(String filePath, String scene, String fileExt, String md5,
                                       Object context, boolean filterStatistics,
                                       UploadCallback<Object> callback, FcsUploadTask uploadTask) {
        Logger.info(TAG, "V2_FCS_UPLOAD upload " + "filePath = " + filePath
                + ",sceneKey = " + fileExt
                + ",forceUpload = " + filterStatistics
                + ",mimeType = " + scene
        );
        long uploadTaskId = this.fcsService.upload(
                filePath, scene, fileExt,
                30,
                md5,
                filterStatistics,
                FcsManagerBase.createUploadCallback(
                        md5, fileExt, context, callback
                )
        );
        Logger.info(TAG, "V2_FCS_UPLOAD uploadTaskId =  " + uploadTaskId);
        uploadTask.setTaskId(uploadTaskId);
        return uploadTask;
    }

    /**
     * Stops the task in the service by its stored id. Before init, nothing is stopped here.
     */
    @Override
    public void cancelUpload(final FcsUploadTask uploadTask) {
        if (!isInit()) {
            Logger.debug(TAG, "V2_FCS_UPLOAD cancelUpload "
                    + " highavailable is not init do nothing ");
        } else {
            Logger.debug(TAG, "V2_FCS_UPLOAD cancelUpload stopUpload");
            this.fcsService.stopUpload(uploadTask.getTaskId());
        }
    }

    /**
     * Posts to the main looper and catches any Throwable thrown by the runnable, logging only its
     * message, so an exception from a user callback does not escape the posted task.
     */
    private void runOnUiThread(Runnable runnable) {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Throwable t) {
                    Logger.debug(TAG, "runOnUIThread exception: "
                            + t.getMessage());
                }
            }
        });
    }

    // Sends through the chat room link when a room client is active, otherwise through the main link.
    private void addSendTask(BizRequestCallback task) {
        Logger.debug(TAG,"addSendTask: roomClientId = " + this.currentRoomClientId + ", status = " + NimStatus.getStatus());
        if (this.currentRoomClientId == 0) {
            BizDispatcher.getInstance().addTask(task);
        } else {
            // With no chat room plugin registered, the request falls back to the main link even
            // though a room client is current.
            IV2ChatRoomInteract iv2ChatRoomInteract = InteractPluginRegistry.getInstance().getInteract(IV2ChatRoomInteract.class);
            if (iv2ChatRoomInteract != null) {
                iv2ChatRoomInteract.addSendTask(this.currentRoomClientId, task);
            } else {
                BizDispatcher.getInstance().addTask(task);
            }
        }
    }

    /**
     * Returns a fixed upload plugin tag whatever the configuration.
     */
    @Override
    public HAvailableFCSUploadPluginTag getUploadPluginTag() {
        return HAvailableFCSUploadPluginTag.kUploadPluginTagAWSS3;
    }
}
