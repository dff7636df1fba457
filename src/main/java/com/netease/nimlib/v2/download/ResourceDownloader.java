/*
 * Downloads one HTTP resource to a local file, with resume, retries and cancellation, and reports
 * progress both to a listener and to the reporting singletons. A caller builds a DownloadTask, and
 * download passes its fields to downloadFile. downloadFile picks the request URL through CDN, runs
 * downloadWithRetry, and turns a final failure into an onExpired or onFailed callback.
 * downloadWithRetry calls downloadOnce up to three times and pauses five seconds after each
 * failure. The cancelled flag is set by cancel and is read between attempts and after each written
 * chunk, and it stops both loops.
 */
package com.netease.nimlib.v2.download;

import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nimlib.Account;
import com.netease.nimlib.Config;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.desensitize.LogDesensitizer;
import com.netease.nimlib.net.transfer.core.cache.CacheCleaner;
import com.netease.nimlib.net.transfer.util.CDN;
import com.netease.nimlib.util.FileUtils;
import com.netease.nimlib.net.transfer.util.HttpUtils;
import com.netease.nimlib.plugin.interact.IV2ChatRoomInteract;
import com.netease.nimlib.plugin.interact.InteractManager;
import com.netease.nimlib.report.DownloadReporter;
import com.netease.nimlib.report.EventReporter;
import com.netease.nimlib.report.model.DownloadWay;
import com.netease.nimlib.report.model.ReportKey;
import com.netease.nimlib.report.model.ReportOperation;
import com.netease.nimlib.report.model.TaskState;
import com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Instances are made only through create; roomClientId decides which account the download reports
 * are filed under.
 */
public class ResourceDownloader {
    private int roomClientId;
    /**
     * Set by cancel and never cleared in this class, so after a cancel every later attempt on the
     * same instance stops after its first chunk or its first failure.
     */
    private boolean cancelled;

    private ResourceDownloader(int roomClientId) {
        this.roomClientId = roomClientId;
    }

    public static final ResourceDownloader create(int roomClientId) {
        return new ResourceDownloader(roomClientId);
    }

    /**
     * 下载任务类，通过该类配置相关下载参数
     */
    public static class DownloadTask {
        private String url;
        private String alternateUrl;
        private String downloadPath;
        private DownloadListener listener;
        /**
         * A value of zero or less, such as the builder's default of -1, turns off the size check
         * that downloadOnce makes on a partial file.
         */
        private long expectedSize;
        private MediaType2 mediaType;

        private DownloadTask(String url, String alternateUrl, String downloadPath, DownloadListener listener, long expectedSize, MediaType2 mediaType) {
            this.url = url;
            this.downloadPath = downloadPath;
            this.listener = listener;
            this.expectedSize = expectedSize;
            this.mediaType = mediaType;
            this.alternateUrl = alternateUrl;
        }

        public enum MediaType2 {
            UNKNOWN, IMAGE, AUDIO, VIDEO
        }

        public static class DownloadTaskBuilder {
            private String url;
            private String alternateUrl;
            private String downloadPath;
            private DownloadListener listener = null;
            private long expectedSize = -1;
            private MediaType2 mediaType = MediaType2.UNKNOWN;

            /**
             * url and downloadPath are required: downloadFile fails at once with onFailed if
             * either is null or empty.
             */
            public DownloadTaskBuilder(String url, String downloadPath) {
                this.url = url;
                this.downloadPath = downloadPath;
            }

            public DownloadTaskBuilder setListener(DownloadListener listener) {
                this.listener = listener;
                return this;
            }

            public DownloadTaskBuilder setExpectedSize(long expectedSize) {
                this.expectedSize = expectedSize;
                return this;
            }

            public DownloadTaskBuilder setAlternateUrl(String alternateUrl) {
                this.alternateUrl = alternateUrl;
                return this;
            }

            /**
             * Copies the builder's current values, so the builder can be changed and built again
             * without changing tasks already built.
             */
            public DownloadTask build() {
                return new DownloadTask(url, alternateUrl, downloadPath, listener, expectedSize, mediaType);
            }
        }
    }

    /**
     * Only sets the flag. A running downloadOnce notices it after the next chunk is written, and
     * downloadWithRetry notices it after a failed attempt, so this call does not stop a blocked
     * read or a five-second sleep already under way.
     */
    public final void cancel() {
        cancelled = true;
    }

    /**
     * Runs synchronously on the caller's thread, which also carries the network I/O, the retry
     * sleeps and every listener callback. Returns true only when a response body was read to its
     * end and written.
     */
    public final boolean download(DownloadTask task) {
        return downloadFile(task.url, task.alternateUrl, task.downloadPath, task.listener, task.expectedSize, task.mediaType);
    }

    /**
     * Wall-clock time, used only for the START, END and COST log lines of downloadOnce.
     */
    private static final long currentTimeMillis() {
        return new Date().getTime();
    }

    /**
     * 下载接口, 完成后回调, 和同步返回结果
     *
     * @param url          http资源链接
     * @param alternateUrl 备用资源链接
     * @param targetPath   下载文件的目标路径
     * @param listener     下载回调接口
     * @param expectedSize 下载目标文件预期大小
     * @param mediaType    下载目标文件媒体类型
     * @return 下载状态，true/false，true代表下载成功
     */
    private final boolean downloadFile(String url, String alternateUrl, String targetPath, final DownloadListener listener, long expectedSize, DownloadTask.MediaType2 mediaType) {
        // Fails before any network work; the listener gets onFailed with the raw url, which may
        // itself be null.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(targetPath)) {
            if (listener != null) {
                listener.onFailed(url, "url or file path is empty");
            }
            return false;
        }

        String token = "";
        String targetUrl = CDN.resolve(url, alternateUrl);
        // True when CDN.resolve returned the primary url unchanged; only when it is false does a
        // failure clear the transfer cache below.
        final boolean fileExpiredFallback = targetUrl.equals(url);

        // Listener callbacks and reports are keyed by originUrl, which is the alternate link when
        // one is given and url otherwise. For example, url "a" with alternate "b" reports
        // everything under "b", while targetUrl is the address actually fetched.
        String originUrl = TextUtils.isEmpty(alternateUrl) ? url : alternateUrl;
        boolean downloaded = downloadWithRetry(targetUrl, originUrl, targetPath, listener, expectedSize, mediaType);

        if (!downloaded) {
            // A cancelled download is no failure: the listener hears nothing and the cache stays.
            if (listener != null && !cancelled) {
                // Expiry is checked on the primary url, but the callback carries originUrl; an
                // expired file gets only onExpired and no cache clear.
                if (RoomConfigManager.isExpired(url)) {
                    listener.onExpired(originUrl, "file is expire");
                } else {
                    listener.onFailed(originUrl, token);
                    // The cache is cleared only when the request went to an address other than
                    // url, that is, one substituted by CDN.resolve.
                    if (!fileExpiredFallback) {
                        CacheCleaner.getInstance().clear();
                    }
                }
            }
            return false;
        }

        return true;
    }


    /**
     * 带重试的下载流程封装
     *
     * @param targetUrl    实际请求的资源链接
     * @param originUrl    原始资源链接
     * @param targetPath   下载文件的目标路径
     * @param listener     下载回调接口
     * @param expectedSize 下载目标文件预期大小
     * @param mediaType    下载目标文件媒体类型
     * @return 下载状态，true/false，true代表下载成功
     */
    private boolean downloadWithRetry(String targetUrl, String originUrl, String targetPath, final DownloadListener listener, long expectedSize, DownloadTask.MediaType2 mediaType) {
        String token = "";
        int retry = 0;
        // At most three attempts. Three failures cost at least 15 seconds of sleep, because the
        // pause also follows the last failure.
        while (retry < 3) {
            if (downloadOnce(originUrl, targetUrl, targetPath, listener, expectedSize, token)) {
                return true;
            }
            // Checked only after a failed attempt, so a cancel ends the loop without another sleep
            // or retry.
            if (cancelled) {
                return false;
            }
            // Keeps the zero-based number of the attempt that just failed, for the log line.
            final int _retry = retry;
            retry++;
            SystemClock.sleep(5000L);
            LogConfig.debug("V2 HTTPDownload USUAL RETRY " + _retry);
        }
        return false;
    }

    /**
     * 单次下载流程封装
     *
     * @param originUrl    原始资源链接
     * @param desUrl       实际请求的资源链接
     * @param targetPath   下载文件的目标路径
     * @param listener     下载状态回调
     * @param expectedSize 下载目标文件预期大小
     * @param token        传给连接配置的 token
     * @return 下载状态，true/false，true代表下载成功
     */
    private boolean downloadOnce(String originUrl, String desUrl, String targetPath, final DownloadListener listener, long expectedSize, String token) {
        // Each attempt logs, picks the report account and fires onStart. Inside the try it then
        // opens the connection, sets up resume, copies the body into the file and reports the
        // outcome, and finally closes the stream, the file and the connection on every path.
        LogDesensitizationConfig desensitizationConfig = Config.getConfig().logDesensitizationConfig;
        LogConfig.info("V2 HTTPDownload GET  URL " + LogDesensitizer.maskUrl(desUrl, desensitizationConfig));

        String accountId = Account.getAccountId();
        // A nonzero roomClientId attributes the download to the chat-room account looked up for
        // that client; with 0, or when no chat-room interact is registered, the logged-in account
        // is used.
        if (roomClientId != 0) {
            IV2ChatRoomInteract interact = (IV2ChatRoomInteract) InteractManager.getInstance().getInteract(IV2ChatRoomInteract.class);
            if (interact != null) {
                accountId = interact.getAccountByRoomClientId(roomClientId);
            }
        }
        DownloadReporter.getInstance().setDownloadWay(accountId, originUrl, ReportKey.kResourceDownlaodWayNOS.getValue());

        File targetFile;
        RandomAccessFile fileOutput = null;
        String jsonRequestHeader = null;
        InputStream inputStream = null;
        HttpURLConnection httpURLConnection = null;
        long startTime = currentTimeMillis();
        LogConfig.info("V2 HTTPDownload STAT START " + startTime);

        // Fires once per attempt, so a listener sees onStart again on each retry.
        if (listener != null) {
            listener.onStart(originUrl);
        }
        EventReporter.reportSource(originUrl, DownloadWay.CDN);

        try {
            // Once resolution succeeds, desUrl holds the resolved address, so the later reports
            // and the catch log name it rather than the address passed in.
            desUrl = RoomConfigManager.resolveUrl(desUrl);
            httpURLConnection = HttpUtils.open(desUrl, "GET");
            HttpUtils.configure(httpURLConnection, 30000, 30000, null, token);
            targetFile = new File(targetPath);

            try {
                // The request headers are captured as JSON before the Range header is added and
                // before connecting, and that JSON is used only in failure reports. Any error here
                // is printed and leaves jsonRequestHeader null.
                Map<String, List<String>> headers = httpURLConnection.getRequestProperties();
                if (headers != null) {
                    Set<String> headerKeys = headers.keySet();
                    JSONObject jsonHeader = new JSONObject();
                    for (String k : headerKeys) {
                        String v = httpURLConnection.getRequestProperty(k);
                        // A null header key is stored under the empty name, since JSONObject.put
                        // rejects a null name.
                        jsonHeader.put(k == null ? "" : k, v);
                    }
                    jsonRequestHeader = jsonHeader.toString();
                }
            } catch (Throwable tr) {
                tr.printStackTrace();
            }

            long offset = 0;
            if (targetFile.exists()) {
                // resume from breaking point
                offset = targetFile.length();
                if (expectedSize <= 0 || offset < expectedSize) {
                    DownloadReporter.getInstance().setOffset(desUrl, offset);
                    httpURLConnection.setRequestProperty("Range", String.format("bytes=%d-", offset));
                    LogConfig.debug("V2 HTTPDownload RANGE OFFSET " + offset);
                } else {
                    // The file already holds at least expectedSize bytes, for example 5000 of 5000
                    // expected. It is deleted and the attempt fails, so the next retry downloads
                    // from byte 0.
                    LogConfig.debug("V2 HTTPDownload FAILED MISMATCH OFFSET " + offset + " SIZE " + expectedSize);
                    targetFile.delete();
                    EventReporter.reportEvent(originUrl, ReportOperation.kGet, desUrl, 0, jsonRequestHeader, "downloadTargetPath = " + targetPath, "V2 HTTPDownload FAILED MISMATCH OFFSET " + offset + " SIZE " + expectedSize);
                    return false;
                }
            } else {
                // There is no file yet, so FileUtils.createFile prepares the path; a null result
                // ends the attempt before any request is sent.
                File targetDir = FileUtils.createFile(targetPath);
                if (targetDir == null) {
                    LogConfig.debug("V2 HTTPDownload FAILED CREATE PATH " + targetPath);
                    EventReporter.reportEvent(originUrl, ReportOperation.kGet, desUrl, 0, jsonRequestHeader, "downloadTargetPath = " + targetPath, "V2 HTTPDownload FAILED CREATE PATH " + targetPath);
                    return false;
                }
            }
            // getResponseCode sends the request, so every header, Range included, must already be
            // set at this point.
            int code = httpURLConnection.getResponseCode();
            // 200 carries the full body and 206 carries the body from the requested offset; any
            // other code fails the attempt.
            if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_PARTIAL) {

                // if HTTP_PARTIAL, partial content followed, server does support the offset
                if (code == HttpURLConnection.HTTP_OK) {
                    // offset does not take effect, start from 0
                    offset = 0;
                }

                inputStream = httpURLConnection.getInputStream();

                if (listener != null) {
                    // The first progress report is the resume offset, which is 0 for a fresh or
                    // restarted download.
                    listener.onProgress(originUrl, offset);
                }

                long totalSize = 0;
                try {
                    // The total is the body length plus the bytes already held: offset 1000 and
                    // Content-Length 4000 give 5000. A missing or non-numeric header makes
                    // parseLong throw, which leaves totalSize at 0.
                    totalSize = Long.parseLong(httpURLConnection.getHeaderField("Content-Length")) + offset;
                } catch (Exception ignored) {
                }

                if (listener != null) {
                    listener.onTotalSize(originUrl, totalSize);
                }

                byte[] buffer = new byte[4096];
                int readBytes;
                // Mode "rws" makes each write reach storage, content and metadata, before write
                // returns, so the file length a later resume reads matches what was written.
                fileOutput = new RandomAccessFile(targetPath, "rws");

                while ((readBytes = inputStream.read(buffer, 0, 4096)) > 0) {
                    // seek(offset) places each chunk after the bytes already held; after a 200 the
                    // offset was reset, so writing starts at byte 0 and overwrites the old
                    // content.
                    fileOutput.seek(offset);
                    fileOutput.write(buffer, 0, readBytes);
                    // The chunk is written before this check, so the file length used on a later
                    // resume includes it even though offset was not advanced.
                    if (cancelled) {
                        fileOutput.close();
                        // reportComplete also fires on cancel, and the task state then records
                        // kCanceled instead of kSucceed.
                        EventReporter.reportComplete(originUrl);
                        DownloadReporter.getInstance().setState(originUrl, TaskState.kCanceled.getValue());
                        // Cancellation returns false and skips onComplete. The partial file is
                        // kept for a later resume.
                        return false;
                    } else {
                        offset = offset + readBytes;
                        if (listener != null) {
                            listener.onProgress(originUrl, offset);
                        }

                        DownloadReporter.getInstance().updateProgress(originUrl, offset, totalSize);
                    }
                }
                // Closed here on success; the finally block closes it again, which
                // RandomAccessFile allows, and that block also covers the exception paths.
                fileOutput.close();
                if (listener != null) {
                    listener.onComplete(originUrl);
                }
                EventReporter.reportComplete(originUrl);
                DownloadReporter.getInstance().setState(originUrl, TaskState.kSucceed.getValue());
                return true;
            } else if (code == 416) {
                // 416 means the Range start lies beyond the resource. Deleting the file lets the
                // next retry send no Range and start at 0.
                LogConfig.debug("V2 HTTPDownload FAILED REASON REQUESTED_RANGE_NOT_SATISFIABLE:" + HttpUtils.readString(httpURLConnection.getErrorStream()));
                FileUtils.deleteFile(targetPath);
                EventReporter.reportEvent(originUrl, ReportOperation.kGet, desUrl, code, jsonRequestHeader, "downloadTargetPath = " + targetPath, "V2 HTTPDownload failed reason requested_range_not_satisfiable");
                DownloadReporter.getInstance().setState(originUrl, TaskState.kFailed.getValue());
                return false;
            }
            // Other status codes log the error body and fail the attempt. The file is kept, so the
            // next retry resumes from its length.
            LogConfig.debug("V2 HTTPDownload FAILED REASON: " + HttpUtils.readString(httpURLConnection.getErrorStream()));
            EventReporter.reportEvent(originUrl, ReportOperation.kGet, desUrl, code, jsonRequestHeader, "downloadTargetPath = " + targetPath, "V2 HTTPDownload failed");
            DownloadReporter.getInstance().setState(originUrl, TaskState.kFailed.getValue());
            return false;
        } catch (Exception exp) {
            exp.printStackTrace();
            LogConfig.debug("V2 HTTPDownload FAILED URL " + LogDesensitizer.maskUrl(desUrl, Config.getConfig().logDesensitizationConfig) + " EX " + exp.getMessage());
            EventReporter.reportEvent(originUrl, ReportOperation.kGet, desUrl, 0, jsonRequestHeader, "downloadTargetPath = " + targetPath, "V2 HTTPDownload exception = " + exp);
            DownloadReporter.getInstance().setState(originUrl, TaskState.kFailed.getValue());
            return false;
        } finally {
            // Runs on every return path, the early ones included, so the COST line covers the
            // whole attempt.
            long endTime = currentTimeMillis();
            LogConfig.info("V2 HTTPDownload STAT END " + endTime);
            LogConfig.info("V2 HTTPDownload STAT COST " + (endTime - startTime));
            HttpUtils.close(inputStream);
            if (fileOutput != null) {
                try {
                    fileOutput.close();
                } catch (Throwable t) {
                    LogConfig.debug("V2 HTTPDownload FAILED CLOSE EX " + t.toString());
                }
            }
            // Stays null if HttpUtils.open threw, hence the check before disconnecting.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
}
