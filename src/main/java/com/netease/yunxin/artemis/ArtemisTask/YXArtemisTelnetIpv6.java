/*
 * Times a native telnet-style connect to a host and port and reports whether it succeeded. taskRun
 * stamps the start time and stores the native return code in mCode. aggregateResult turns that
 * code and the elapsed time into a JSON report.
 */
package com.netease.yunxin.artemis.ArtemisTask;

import android.content.Context;

import androidx.annotation.Keep;

import com.netease.yunxin.artemis.Artemis.YXArtemisRunTaskCallback;
import com.netease.yunxin.artemis.Artemis.ArtemisBaseTask;
import com.netease.yunxin.artemis.Artemis.ArtemisReporter;

import org.json.JSONObject;

@Keep
public class YXArtemisTelnetIpv6 extends ArtemisBaseTask {

    private String hostname;
    private String port;
    private long startMill;

    public YXArtemisTelnetIpv6(String traceId, String appKey, String orderId, int taskType, JSONObject taskJson, String reportAddr, String logId, int retry, String version, Context context, String sessionId, YXArtemisRunTaskCallback runTaskCallback) {
        super(traceId, appKey, orderId, taskType, taskJson, reportAddr, logId, retry, version, sessionId, runTaskCallback);
        try {
            this.hostname = taskJson.getString("hostname");
            this.port = taskJson.getString("port");
        } catch (Throwable ignored) {
        }
    }

    /**
     * Its int result becomes mCode; aggregateResult treats 0 as success and every other value as
     * failure.
     */
    public native int telnet(String interface_url, String domain);

    @Override
    public void taskRun() {
        startMill = System.currentTimeMillis();
        // When either field is missing, the native call is skipped and mCode is left as it was.
        if (hostname != null && port != null) {
            mCode = telnet(hostname, port);
        }
    }

    @Override
    public void aggregateResult() {
        long finishMillis = System.currentTimeMillis();
        String description;
        if (mCode == 0) {
            description = "connect success!";
        } else {
            description = "task_failed";
        }
        JSONObject resultJSON = new JSONObject();
        try {
            resultJSON.put("hostname", this.hostname == null ? "" : this.hostname);
            resultJSON.put("port", this.port == null ? "" : this.port);
            // cost_time runs from the start of taskRun to this aggregation, so any delay between
            // the two calls is included.
            resultJSON.put("cost_time", finishMillis - startMill);
        } catch (Throwable ignored) {
        }
        ArtemisReporter.getInstance().report(this, description, resultJSON.toString(), mReportAddr);
    }

    @Override
    public void finishTask() {

    }

}
