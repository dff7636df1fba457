/*
 * Probes a WebSocket endpoint built from a hostname and port using OkHttp, and reports whether the
 * connection succeeded along with its code, URL, timing and failure message. taskRun opens the
 * socket with a listener that signals a connect latch. A result callback records mCode and rawData
 * and then releases a second latch that taskRun waits on. aggregateResult reads those fields into
 * a JSON report. Both methods share startMill, url, rawData and mCode, so taskRun must finish
 * before aggregateResult.
 */
package com.netease.yunxin.artemis.ArtemisTask;

import android.content.Context;

import androidx.annotation.Keep;

import com.netease.yunxin.artemis.Artemis.YXArtemisRunTaskCallback;
import com.netease.yunxin.artemis.Artemis.ArtemisBaseTask;
import com.netease.yunxin.artemis.Artemis.ArtemisReporter;
import com.netease.yunxin.artemis.Network.Websocket.WebsocketProbe;
import com.netease.yunxin.artemis.Network.Websocket.WebsocketProbeConfig;
import com.netease.yunxin.artemis.Network.Websocket.WebsocketProbe$1;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

@Keep
public class YXArtemisWebsocket extends ArtemisBaseTask {

    private String hostname;
    private String port;
    /**
     * These placeholders stay in the report when the probe never sets them; for example, url
     * remains nullUrl when hostname or port is missing.
     */
    private String rawData = "nullRawData";
    private String url = "nullUrl";
    private long startMill;

    public YXArtemisWebsocket(String traceId, String appKey, String orderId, int taskType, JSONObject taskJson, String reportAddr, String logId, int retry, String version, Context context, String sessionId, YXArtemisRunTaskCallback runTaskCallback) {
        super(traceId, appKey, orderId, taskType, taskJson, reportAddr, logId, retry, version, sessionId, runTaskCallback);
        try {
            this.hostname = taskJson.getString("hostname");
            this.port = taskJson.getString("port");
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void taskRun() {
        startMill = System.currentTimeMillis();
        // Without both hostname and port nothing is probed, and mCode is left as it was.
        if (hostname != null && port != null) {
            final CountDownLatch latch = new CountDownLatch(1);
            WebsocketProbeConfig config = new WebsocketProbeConfig(hostname, port);
            // 记录url
            this.url = config.getUrl();
            WebsocketProbe probe = new WebsocketProbe();
            // Any success maps to code 0, whatever code the probe passed. The countDown comes last
            // so that the waiting thread sees mCode and rawData already set.
            WebsocketProbe.ResultCallback callback = new WebsocketProbe.ResultCallback() {
                @Override
                public void onResult(int code, boolean isSuccess, String message) {
                    if (isSuccess) {
                        mCode = 0;
                    } else {
                        mCode = code;
                    }
                    rawData = message;
                    latch.countDown();
                }
            };
            List<String> logs = new ArrayList<>();
            try {
                CountDownLatch connectLatch = new CountDownLatch(1);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // All four OkHttp timeouts come from the config and are taken as milliseconds.
                probe.client = builder.connectTimeout(config.connectTimeout, unit)
                        .readTimeout(config.readTimeout, unit)
                        .writeTimeout(config.writeTimeout, unit)
                        .callTimeout(config.callTimeout, unit)
                        .build();
                Request request = new Request.Builder().url(config.getUrl()).build();
                logs.add(String.format("newWebSocket %s", new Date().getTime()));
                probe.webSocket = probe.client.newWebSocket(request,
                        new WebsocketProbe$1(probe, callback, logs, connectLatch, config));
                try {
                    // If the listener does not release connectLatch within config.timeout ms,
                    // failure -110 goes through the callback and the probe is released. Code -111
                    // covers an interrupted wait, and -112 covers any throwable while building or
                    // opening the socket.
                    if (!connectLatch.await(config.timeout, unit)) {
                        callback.notifyResult(-110, false, String.format("latch.await timeout: %s", config), logs);
                        probe.release();
                    }
                } catch (InterruptedException e) {
                    callback.notifyResult(-111, false, String.format("latch.await interrupted: %s %s", config, e), logs);
                    probe.release();
                }
            } catch (Throwable e) {
                callback.notifyResult(-112, false, String.format("probe throw exception: %s %s", config, e), logs);
                probe.release();
            }

            try {
                // The outer wait allows 10 s beyond config.timeout, for example 25000 ms for a
                // 15000 ms timeout. If no result arrives by then, mCode becomes -10; it becomes
                // -11 if the wait itself throws.
                boolean success = latch.await(config.timeout + 10000L, TimeUnit.MILLISECONDS);
                if (!success) {
                    mCode = -10;
                    rawData = "latch.await timeout";
                }
            } catch (Throwable e) {
                mCode = -11;
                rawData = "latch.await Throwable";
            }
        }
    }

    @Override
    public void aggregateResult() {
        long finishMillis = System.currentTimeMillis();
        String description;
        String message;
        // Only code 0 counts as success. Failures report rawData as the message, and successes
        // report an empty one.
        if (mCode == 0) {
            description = "connect success!";
            message = "";
        } else {
            description = "task_failed";
            message = rawData;
        }
        JSONObject resultJSON = new JSONObject();
        try {
            resultJSON.put("code", this.mCode);
            resultJSON.put("hostname", this.hostname == null ? "" : this.hostname);
            resultJSON.put("port", this.port == null ? "" : this.port);
            resultJSON.put("url", this.url == null ? "" : this.url);
            // cost_time spans from the start of taskRun to this call, including both latch waits.
            resultJSON.put("cost_time", finishMillis - startMill);
            resultJSON.put("message", message);
        } catch (Throwable ignored) {
        }
        ArtemisReporter.getInstance().report(this, description, resultJSON.toString(), mReportAddr);
    }

    @Override
    public void finishTask() {

    }

}
