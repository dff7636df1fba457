/*
 * Downloads a remote resource over HTTP into a local file, resuming from bytes already on disk,
 * and reports progress, results and errors to a listener and to reporting singletons. A
 * DownloadRequest built with its Builder is unpacked by download into downloadWithCache, which
 * checks inputs and may resolve a redirect address. downloadWithRetries then repeats transferFile
 * until one attempt returns true or the attempts run out. transferFile does one GET, sends a Range
 * header when a file exists, and streams the body into the file. The only shared state is the
 * canceled flag, set by cancel and read in transferFile's copy loop; each instance from create has
 * its own flag.
 */
package com.netease.nimlib.net.download;

import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nimlib.Config;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.desensitize.LogDesensitizer;
import com.netease.nimlib.net.transfer.core.cache.CacheCleaner;
import com.netease.nimlib.util.FileUtils;
import com.netease.nimlib.net.http.util.HttpUtils;
import com.netease.nimlib.net.http.util.UrlResolver;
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

public class FileDownloader {
    /**
     * Read only after each chunk is written in transferFile's copy loop, so a cancel takes effect
     * at the next chunk boundary of an attempt that has reached the body; it is never reset.
     */
    private boolean canceled = false;

    /**
     * Wall-clock milliseconds, used only to log the start, end and cost of each attempt.
     */
    private static final long currentTime() {
        return new Date().getTime();
    }

    private FileDownloader() {
    }

    /**
     * Each call returns a fresh instance, so cancelling one downloader does not affect another.
     */
    public final static FileDownloader create() {
        return new FileDownloader();
    }

    /**
     * transferFile then stops after the current chunk, reports the task as canceled and returns
     * true, which ends the retry loop and makes download return true without onFail.
     */
    public final void cancel() {
        canceled = true;
    }

    public final boolean download(DownloadRequest request) {
        // taskId becomes downloadWithCache's url parameter and request.url becomes resUrl, so the
        // task id is what is checked for emptiness and passed to UrlResolver and
        // ResultCallback.isExpired.
        return downloadWithCache(request.taskId,
                request.url,
                request.filePath,
                request.listener, request.fileSize,
                request.mediaType,
                request.resolveRedirect,
                request.headers,
                request.retryCount,
                request.retryInterval,
                request.downloadWay);
    }

    /**
     * 按需解析重定向地址后下载，失败时回调监听器
     */
    private boolean downloadWithCache(String url,
                                      String resUrl,
                                      String downloadTargetPath,
                                      DownloadListener listener,
                                      long fileSize,
                                      DownloadRequest.MediaType mediaType,
                                      boolean resolveRedirect,
                                      Map<String, String> headers,
                                      int retryCount,
                                      int retryInterval,
                                      DownloadWay downloadWay) {

        // Here url is the task id; the request url itself may be empty or null.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(downloadTargetPath)) {
            if (listener != null) {
                listener.onFail(url, "url or file path is empty");
            }

            return false;
        }

        boolean redirectUrl = false;
        String downloadUrl = url;
        // redirectUrl records whether the resolver returned an address different from the task id;
        // only then is the cache cleaned after a final failure.
        if (resolveRedirect) {
            String newURL = UrlResolver.resolve(url, resUrl);
            if (!newURL.equals(url)) {
                redirectUrl = true;
                downloadUrl = newURL;
            }
        }

        // With no request url, for example when Builder.setUrl was never called, the task id is
        // used for callbacks and reports.
        if (TextUtils.isEmpty(resUrl)) {
            resUrl = url;
        }

        // downloadUrl is the address actually fetched, while resUrl is the key handed to listener
        // callbacks and reports.
        if (downloadWithRetries(downloadUrl, resUrl, downloadTargetPath, listener, fileSize, mediaType, headers, retryCount, retryInterval, downloadWay)) {
            return true;
        }

        if (listener != null) {
            // Expiry is checked against the task id, while the callbacks receive resUrl.
            if (ResultCallback.isExpired(url)) {
                listener.onExpire(resUrl, "file is expire");
            } else {
                listener.onFail(resUrl, "");

                if (redirectUrl) {
                    CacheCleaner.getInstance().clean();
                }
            }
        }

        return false;
    }

    private boolean downloadWithRetries(String url, String resUrl, String downloadTargetPath, DownloadListener listener,
                                        long fileSize, DownloadRequest.MediaType mediaType, Map<String, String> headers, int retryCount, int retryInterval, DownloadWay downloadWay) {
        boolean ok = false;

        // Runs retryCount + 1 attempts, so the default 3 gives four; a negative count makes zero
        // attempts and returns false.
        for (int i = 0; i < (retryCount + 1); i++) {
            // Arguments go in transferFile's (url, resUrl) order, so this method's resUrl becomes
            // transferFile's url (the callback and report key) and this method's url becomes the
            // address requested; the media type string passed is empty.
            if (transferFile(resUrl, url, downloadTargetPath, listener, fileSize, "", headers, downloadWay)) {
                ok = true;
                break;
            }

            // The sleep follows every failed attempt, including the last, so with defaults a
            // download that never succeeds sleeps 4 × 5000 ms = 20 s before failure is reported.
            SystemClock.sleep(retryInterval);

            LogConfig.log("HTTPDownload USUAL RETRY " + i);
        }

        return ok;
    }

    private boolean transferFile(String url, String resUrl, String downloadTargetPath,
                                 DownloadListener listener, long fileSize, String mediaType, Map<String, String> headers, DownloadWay downloadWay) {
        HttpURLConnection urlConnection = null;
        InputStream is = null;
        RandomAccessFile raf = null;
        boolean ok = false;

        LogDesensitizationConfig logDesensitizationConfig = Config.getOptions().logDesensitizationConfig;
        String requestUrl = resUrl;
        LogConfig.logDetail("HTTPDownload GET  URL " + LogDesensitizer.maskUrl(resUrl, logDesensitizationConfig));

        // 上报资源下载方式（FCS_NEXT 或 NOS）
        {
            // Any way other than FCS_NEXT, including the Builder default CDN, is reported under
            // the NOS key.
            ReportKey reportKey = DownloadWay.FCS_NEXT == downloadWay ? ReportKey.kResourceDownlaodWayFCSNext : ReportKey.kResourceDownlaodWayNOS;
            DownloadReporter.getInstance().reportDownloadWay(url, reportKey.getValue());
        }

        final long startTime = currentTime();

        LogConfig.logDetail("HTTPDownload STAT START " + startTime);

        // onStart and EventReporter.startDownload fire once per attempt, so a listener sees
        // onStart again on each retry.
        if (listener != null) {
            listener.onStart(url);
        }

        EventReporter.startDownload(url, downloadWay);

        // 上报时所用的请求头
        String headstr = null;

        try {
            // requestUrl starts as the raw address so the catch block can still log and report
            // something if this conversion throws.
            requestUrl = ResultCallback.toRequestUrl(resUrl);

            urlConnection = HttpUtils.openConnection(requestUrl, "GET");

            if (headers != null) {
                HttpUtils.setHeaders(urlConnection, headers);
            }

            HttpUtils.configure(urlConnection, 30000, 30000, null, mediaType);

            File destFile = new File(downloadTargetPath);
            long offset = 0;

            // Snapshot of the request headers as JSON for error reports; it is taken before the
            // Range header is set below, so reports omit Range, and a failure here only leaves
            // headstr null.
            try {
                Map<String, List<String>> headerFields = urlConnection.getRequestProperties();
                if (null != headerFields) {
                    // 遍历所有的请求头字段
                    Set<String> keySet = headerFields.keySet();
                    JSONObject jsonHeader = new JSONObject();
                    for (String key : keySet) {
                        // 获取对应的请求头字段
                        String value = urlConnection.getRequestProperty(key);
                        // A null key would make JSONObject.put throw, so it is stored under an
                        // empty name.
                        key = key == null ? "" : key;
                        jsonHeader.put(key, value);
                    }
                    headstr = jsonHeader.toString();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            if (destFile.exists()) {
                // Bytes left by an earlier attempt or session become the resume offset.
                offset = destFile.length();

                // A file already at or past the expected size is treated as inconsistent: fileSize
                // 1000 with 1000 bytes on disk is deleted and the attempt fails, so the next retry
                // finds no file and starts from zero. fileSize <= 0, such as the default -1, skips
                // this check.
                if (fileSize > 0 && offset >= fileSize) {
                    LogConfig.log("HTTPDownload FAILED MISMATCH OFFSET " + offset + " SIZE " + fileSize);

                    destFile.delete();

                    EventReporter.reportError(url, ReportOperation.kGet, requestUrl, 0,
                            headstr, "downloadTargetPath = " +
                                    downloadTargetPath, "HTTPDownload FAILED MISMATCH OFFSET " + offset + " SIZE " + fileSize);

                    // Returning inside try still runs finally, which disconnects; this and the
                    // create-path failure record no result through DownloadReporter, unlike the
                    // later failure branches.
                    return false;
                } else {
                    DownloadReporter.getInstance().reportOffset(requestUrl, offset);
                    // Requests from offset to the end, e.g. "bytes=2048-"; an existing empty file
                    // still sends "bytes=0-".
                    urlConnection.setRequestProperty("Range", String.format("bytes=%d-", offset));

                    LogConfig.log("HTTPDownload RANGE OFFSET " + offset);
                }
            } else if (null == FileUtils.createFile(downloadTargetPath)) {
                // If FileUtils.createFile returns null the attempt fails before any response is
                // read.
                LogConfig.log("HTTPDownload FAILED CREATE PATH " + downloadTargetPath);
                EventReporter.reportError(url, ReportOperation.kGet, requestUrl, 0,
                        headstr, "downloadTargetPath = " +
                                downloadTargetPath, "HTTPDownload FAILED CREATE PATH " + downloadTargetPath);
                return false;
            }

            final int responseCode = urlConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK ||
                    responseCode == HttpURLConnection.HTTP_PARTIAL) {

                is = urlConnection.getInputStream();

                // A 200 means the server sent the whole body despite Range, so writing restarts at
                // file position 0 instead of appending.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    offset = 0;
                }

                if (listener != null) {
                    listener.onProgress(url, offset);
                }

                byte[] buff = new byte[1024 * 4];

                long totalSize = 0;

                try {
                    // Total is the resume offset plus this response's length, e.g. 4096 on disk
                    // and Content-Length 6000 gives 10096; a missing header makes parseLong throw
                    // on null and the total stays 0.
                    totalSize = offset + Long.parseLong(urlConnection.getHeaderField("Content-Length"));
                } catch (Exception ignored) {
                    // Content-Length 缺失或无法解析时总大小记为 0
                }

                if (listener != null) {
                    listener.onTotalSize(url, totalSize);
                }

                // "rws" makes each write update file content and metadata on the storage device
                // synchronously.
                raf = new RandomAccessFile(downloadTargetPath, "rws");

                int len;

                // 开始读取并写入
                while ((len = is.read(buff, 0, buff.length)) > 0) {
                    // Seeking before each write places chunks at absolute positions, which is what
                    // makes the 200 case overwrite from 0 and the 206 case append.
                    raf.seek(offset);
                    raf.write(buff, 0, len);
                    // Checked after the write but before offset advances, so the last chunk is on
                    // disk but not reported as progress.
                    if (canceled) {
                        break;
                    }

                    offset += len;

                    if (listener != null) {
                        listener.onProgress(url, offset);
                    }

                    DownloadReporter.getInstance().reportProgress(url, offset, totalSize);
                }

                // Closing here and nulling raf keeps finally from closing it twice.
                raf.close();
                raf = null;

                // A canceled transfer returns true so the retry loop stops, but neither onFinish
                // nor onFail is called.
                if (canceled) {
                    EventReporter.endDownload(url);

                    DownloadReporter.getInstance().reportResult(url, TaskState.kCanceled.getValue());

                    ok = true;
                } else {
                    if (listener != null) {
                        listener.onFinish(url);
                    }

                    EventReporter.endDownload(url);

                    DownloadReporter.getInstance().reportResult(url, TaskState.kSucceed.getValue());

                    ok = true;
                }
            } else if (responseCode == 416) {
                // 416 means the Range start lies beyond the resource; deleting the file makes the
                // next retry create a new one and send no Range header.
                LogConfig.log("HTTPDownload FAILED REASON REQUESTED_RANGE_NOT_SATISFIABLE:" +
                        HttpUtils.readStream(urlConnection.getErrorStream()));

                FileUtils.deleteFile(downloadTargetPath);

                EventReporter.reportError(url, ReportOperation.kGet, requestUrl, responseCode,
                        headstr, "downloadTargetPath = " +
                                downloadTargetPath, "HTTPDownload failed reason requested_range_not_satisfiable");

                DownloadReporter.getInstance().reportResult(url, TaskState.kFailed.getValue());
            } else {
                // Any other status fails the attempt; the file is kept, so the next retry resumes
                // from its length.
                LogConfig.log("HTTPDownload FAILED REASON: "
                        + HttpUtils.readStream(urlConnection.getErrorStream()));

                EventReporter.reportError(url, ReportOperation.kGet, requestUrl, responseCode,
                        headstr, "downloadTargetPath = " +
                                downloadTargetPath, "HTTPDownload failed");

                DownloadReporter.getInstance().reportResult(url, TaskState.kFailed.getValue());
            }
        } catch (Exception ex) {
            // An exception from connecting, reading or writing fails only this attempt; bytes
            // already written stay in the file and the next retry resumes after them.
            ex.printStackTrace();

            LogConfig.log("HTTPDownload FAILED URL " + LogDesensitizer.maskUrl(requestUrl, Config.getOptions().logDesensitizationConfig) + " EX " + ex.getMessage());

            EventReporter.reportError(url, ReportOperation.kGet, requestUrl, 0,
                    headstr, "downloadTargetPath = " +
                            downloadTargetPath, "HTTPDownload exception = " + ex);

            DownloadReporter.getInstance().reportResult(url, TaskState.kFailed.getValue());
        } finally {
            // finally runs for every outcome, including the early returns, so timing is logged and
            // stream, file and connection are released on each attempt.
            final long endTime = currentTime();

            LogConfig.logDetail("HTTPDownload STAT END " + endTime);
            LogConfig.logDetail("HTTPDownload STAT COST " + (endTime - startTime));

            HttpUtils.closeQuietly(is);

            if (raf != null) {
                try {
                    raf.close();
                } catch (Throwable ex) {
                    LogConfig.log("HTTPDownload FAILED CLOSE EX " + ex.toString());
                }
            }

            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return ok;
    }


    /**
     * Holds the parameters for one download; only Builder creates it, and nothing changes it after
     * build.
     */
    public static class DownloadRequest {

        /**
         * The Builder has no setter for this, so requests built through it always carry UNKNOWN.
         */
        public enum MediaType {

            UNKNOWN,
            IMAGE,
            AUDIO,
            VIDEO
        }

        /**
         * May be null; when redirect resolution is off and this is empty, the task id is also the
         * address fetched.
         */
        private String url;
        /**
         * Must be non-empty, or download fails at once with onFail.
         */
        private String taskId;
        private String filePath;
        private DownloadListener listener;
        /**
         * Expected size in bytes; only values above zero enable the size check before resuming.
         */
        private long fileSize;
        private MediaType mediaType;
        private final boolean resolveRedirect;
        private final Map<String, String> headers;
        /**
         * Extra attempts after the first one.
         */
        private final int retryCount;
        /**
         * Milliseconds slept after each failed attempt.
         */
        private final int retryInterval;
        private final DownloadWay downloadWay;

        private DownloadRequest(String taskId, String url, String filePath, boolean resolveRedirect, long fileSize, MediaType mediaType, Map<String, String> headers,
                                int retryCount, int retryInterval, DownloadListener listener, DownloadWay downloadWay) {

            this.taskId = taskId;
            this.filePath = filePath;
            this.listener = listener;
            this.fileSize = fileSize;
            this.mediaType = mediaType;
            this.url = url;
            this.resolveRedirect = resolveRedirect;
            this.headers = headers;
            this.retryCount = retryCount;
            this.retryInterval = retryInterval;
            this.downloadWay = downloadWay;
        }

        public static class Builder {

            private String taskId;
            private String filePath;
            private DownloadListener listener = null;
            /**
             * -1 disables the resume size check.
             */
            private long fileSize = -1;
            private MediaType mediaType = MediaType.UNKNOWN;
            private boolean resolveRedirect = true;
            private Map<String, String> headers;
            private String url;
            /**
             * Three retries mean up to four attempts, 5000 ms apart by default.
             */
            private int retryCount = 3;
            private int retryInterval = 5000;
            private DownloadWay downloadWay = DownloadWay.CDN;

            /**
             * Task id and target path must both be non-empty, or download fails at once with
             * onFail.
             */
            public Builder(String taskId, String filePath) {
                this.taskId = taskId;
                this.filePath = filePath;
            }

            public Builder setListener(DownloadListener listener) {
                this.listener = listener;
                return this;
            }

            public Builder setRetryInterval(int retryInterval) {
                this.retryInterval = retryInterval;
                return this;
            }

            public Builder setFileSize(long fileSize) {
                this.fileSize = fileSize;
                return this;
            }

            public Builder setUrl(String url) {
                this.url = url;
                return this;
            }

            public Builder setResolveRedirect(boolean resolveRedirect) {
                this.resolveRedirect = resolveRedirect;
                return this;
            }

            public Builder setHeaders(Map<String, String> headers) {
                this.headers = headers;
                return this;
            }

            public Builder setRetryCount(int retryCount) {
                this.retryCount = retryCount;
                return this;
            }

            public Builder setDownloadWay(DownloadWay downloadWay) {
                this.downloadWay = downloadWay;
                return this;
            }

            /**
             * No validation here; empty values are caught in downloadWithCache, and the headers
             * map reference is kept as passed.
             */
            public DownloadRequest build() {
                return new DownloadRequest(taskId, url, filePath, resolveRedirect, fileSize, mediaType, headers, retryCount, retryInterval, listener, downloadWay);
            }
        }
    }
}
