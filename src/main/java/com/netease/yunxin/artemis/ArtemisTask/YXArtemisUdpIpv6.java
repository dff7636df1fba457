/*
 * Sends a native UDP ping to a host and port a bounded number of times and reports the returned
 * statistics as JSON. The constructor takes hostname, count and port from the task JSON. taskRun
 * feeds them to udpPing and keeps the parsed code and text in mCode and mResult. aggregateResult
 * turns that text into JSON for the shared reporter, and a null mResult means no report is made.
 */
package com.netease.yunxin.artemis.ArtemisTask;

import android.content.Context;

import androidx.annotation.Keep;

import com.netease.yunxin.artemis.Artemis.YXArtemisRunTaskCallback;
import com.netease.yunxin.artemis.Artemis.ArtemisBaseTask;
import com.netease.yunxin.artemis.Artemis.ArtemisReporter;
import com.netease.yunxin.artemis.Common.ArtemisResultCodes;
import com.netease.yunxin.artemis.Common.ArtemisPingResult;

import org.json.JSONObject;

@Keep
public class YXArtemisUdpIpv6 extends ArtemisBaseTask {

    private String mHostname;
    private int mCount;
    private String mPort;

    public YXArtemisUdpIpv6(String traceId, String appKey, String orderId, int taskType, JSONObject taskJson, String reportAddr, String logId, int retry, String version, Context context, String sessionId, YXArtemisRunTaskCallback runTaskCallback) {
        super(traceId, appKey, orderId, taskType, taskJson, reportAddr, logId, retry, version, sessionId, runTaskCallback);
        try {
            mHostname = taskJson.getString("hostname");
            // mCount is read after mHostname and before mPort, so a failure on an earlier key
            // leaves the later fields at 0 or null. Clamping example: 0 becomes 3 and 12 becomes
            // 10.
            mCount = taskJson.getInt("count");
            // count限制在3-10以内
            mCount = Math.max(Math.min(mCount, 10), 3);
            mPort = taskJson.getString("port");
        } catch (Throwable ignored) {
        }
    }

    private String mResult;

    public native String udpPing(String hostname, int port, int count);

    @Override
    public void taskRun() {
        // mPort has to be a decimal integer string; null or any other text makes parseInt throw
        // before udpPing runs.
        String result = udpPing(mHostname, Integer.parseInt(mPort), mCount);
        ArtemisPingResult pingResult = ArtemisPingResult.from(result);
        mCode = pingResult.code;
        mResult = pingResult.result;
    }

    @Override
    public void aggregateResult() {
        if (mResult != null) {
            JSONObject resultJson = new JSONObject();
            try {
                resultJson.put("hostname", mHostname);
                resultJson.put("port", mPort);
            } catch (Throwable ignored) {
            }

            // Text with the result prefix skips field parsing and is reported without the prefix,
            // alongside a JSON of just hostname and port.
            if (mResult.startsWith(ArtemisResultCodes.RESULT_PREFIX)) {
                mResult = mResult.replace(ArtemisResultCodes.RESULT_PREFIX, "");
                ArtemisReporter.getInstance().report(this, mResult, resultJson.toString(), mReportAddr);
                return;
            }

            // Example: "total_send:5,total_recv:4,packet_loss:20.0" yields total_send 5,
            // total_recv 4 and packet_loss 20.0; keys outside the seven known ones are dropped.
            String[] strings = mResult.split(",");
            for (String str : strings) {
                String[] temp = str.split(":");
                // Each field has its own catch, so a missing value or a bad number loses only that
                // field.
                try {
                    if (temp[0].equals("total_send")) {
                        resultJson.put("total_send", Integer.parseInt(temp[1]));
                    } else if (temp[0].equals("total_recv")) {
                        resultJson.put("total_recv", Integer.parseInt(temp[1]));
                    } else if (temp[0].equals("packet_loss")) {
                        resultJson.put("packet_loss", Double.parseDouble(temp[1]));
                    } else if (temp[0].equals("cost_time")) {
                        resultJson.put("cost_time", Integer.parseInt(temp[1]));
                    } else if (temp[0].equals("rtt_min")) {
                        resultJson.put("rtt_min", Double.parseDouble(temp[1]));
                    } else if (temp[0].equals("rtt_avg")) {
                        resultJson.put("rtt_avg", Double.parseDouble(temp[1]));
                    } else if (temp[0].equals("rtt_max")) {
                        resultJson.put("rtt_max", Double.parseDouble(temp[1]));
                    }
                } catch (Throwable ignored) {
                }
            }

            // Parsed results are reported with a null description, with all the data in the JSON.
            ArtemisReporter.getInstance().report(this, null, resultJson.toString(), mReportAddr);
        }
    }

    @Override
    public void finishTask() {

    }

}
