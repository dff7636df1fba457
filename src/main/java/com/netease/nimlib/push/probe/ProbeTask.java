/*
 * Runs one WebSocket probe against the current WebLinkCache address and reports it together with
 * the login event that triggered it. runProbe stops quietly when it has no event or no address.
 * Otherwise it reports the address and probes it. It then feeds the outcome back to WebLinkCache,
 * so a failure can move that cache's cursor. Last, it reports a probe event whose detail joins the
 * login data and the probe log. The probe waits until it gets a result or times out, so runProbe
 * blocks as well.
 */
package com.netease.nimlib.push.probe;

import android.os.SystemClock;
import android.util.Log;

import com.netease.nimlib.Config;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.net.lbs.RemoteAddress;
import com.netease.nimlib.report.EventReporter;
import com.netease.nimlib.report.model.DownloadWay;
import com.netease.nimlib.report.constant.ProbeEventType;
import com.netease.nimlib.report.model.LoginEventModel;
import com.netease.nimlib.util.NetworkTypeUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * WebSocket探测任务类。
 * 
 * 记录任务创建时的时间戳和网络类型，执行一次WebSocket探测并上报结果。
 */
public class ProbeTask {

    private final long createdTime;
    private final int networkType;
    private final LoginEventModel loginEventModel;

    public int getNetworkType(){
        return networkType;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public ProbeTask(LoginEventModel loginEventModel) {
        // elapsedRealtime is monotonic and counts deep sleep, so age comparisons survive
        // wall-clock changes.
        this.createdTime = SystemClock.elapsedRealtime();
        this.networkType = NetworkTypeUtils.getNetworkType(Config.getContext());
        this.loginEventModel = loginEventModel;
    }

    public void runProbe() {
        if (loginEventModel == null) {
            Log.i("WebSocketScheduledTask", String.format("skip weblink probe as no loginEventModel"));
            return;
        }
        RemoteAddress link = WebLinkCache.getInstance().getCurrentLink();
        if(link == null) {
            Log.i("WebSocketScheduledTask", String.format("skip weblink probe as no linkAddress"));
            return;
        }
        Log.i("WebSocketScheduledTask", String.format("%s executed %s at %s", this, link, SystemClock.elapsedRealtime()));
        EventReporter.report(link, DownloadWay.LINK);
        RemoteAddress finalLink = link;
        // The callback fires at most once per probe, so each outcome is fed back and reported only
        // once.
        new WebSocketProbe().probe(finalLink, new WebSocketProbe.ProbeCallback() {
            @Override
            public void onResult(int responseCode, boolean success, String message) {
                Logger.d("WebSocketScheduledTask", String.format("onResult %s %s %s %s", finalLink, responseCode, success, message));
                if (success) {
                    WebLinkCache.getInstance().onWebLinkConnectSucceed(finalLink.host, finalLink.port);
                } else {
                    // WebLinkCache only advances when this link is still its current entry.
                    WebLinkCache.getInstance().onWebLinkConnectFailed(finalLink);
                }

                Map<String, Object> loginEventModelMap = loginEventModel.toMap();
                String detail;
                try {
                    JSONObject json = new JSONObject();
                    // The detail looks like {"tcp":{login fields},"websocket":"probe log"}; if
                    // building it throws, a plain formatted string is used instead.
                    json.put("tcp", new JSONObject(loginEventModelMap));
                    json.put("websocket", message);
                    detail = json.toString();
                } catch (Throwable t) {
                    detail = String.format("onResult: %s %s", message, loginEventModelMap);
                }

                // Every probe is reported with success false. A 200 success becomes -200, so a
                // probe that got 200 reports (-200, false), while one whose header status was 408
                // reports (408, false).
                if (success) {
                    // 成功结果也按失败上报, 200 取负
                    if (responseCode == 200) {
                        responseCode = -responseCode;
                    }
                    success = false;
                }
                EventReporter.report(finalLink, ProbeEventType.kWebSocketProbe, responseCode, detail, success);
            }
        });
    }

    /**
     * 获取定时任务的字符串表示。
     * 
     * @return 格式为"ScheduledTask{scheduledTime=&lt;timestamp&gt;, networkType=&lt;type&gt;, loginEventModel=&lt;model&gt;}"的字符串
     */
    @Override
    public String toString() {
        return "ScheduledTask{" +
               "scheduledTime=" + createdTime +
               ", networkType=" + networkType +
               ", loginEventModel=" + loginEventModel +
               '}';
    }
}
