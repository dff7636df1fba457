/*
 * Runs a native DNS lookup of the task's hostname and turns the text it returns into a report. The
 * constructor reads the hostname from the task JSON. taskRun sets up the native side through
 * initialize, calls dig, and splits the output into a code and result text held in mCode and
 * mResult. aggregateResult then reads mResult, copies the fields of the first AAAA record into a
 * JSON object, and hands both to the shared reporter. taskRun must run before aggregateResult,
 * because a null mResult means nothing is reported.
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
public class YXArtemisDigIpv6 extends ArtemisBaseTask {

    private String mResult;
    private Context mContext;
    /**
     * Stays empty when the task JSON has no readable hostname, because the constructor swallows
     * that failure.
     */
    private String hostname = "";

    public YXArtemisDigIpv6(String traceId, String appKey, String orderId, int taskType, JSONObject taskJson, String reportAddr, String logId, int retry, String version, Context context, String sessionId, YXArtemisRunTaskCallback runTaskCallback) {
        super(traceId, appKey, orderId, taskType, taskJson, reportAddr, logId, retry, version, sessionId, runTaskCallback);
        mContext = context;
        try {
            hostname = taskJson.getString("hostname");
        } catch (Throwable ignored) {
        }
    }

    private static native int initialize_native(Context context);

    /**
     * Calls the native setup and always returns true, whatever int the native call gives back.
     */
    public static boolean initialize(Context context) {
        initialize_native(context);
        return true;
    }

    public native String dig(String ip);

    @Override
    public void taskRun() {
        // The native side is set up again on every run, before dig is called.
        initialize(mContext);
        String result = dig(hostname);
        ArtemisPingResult pingResult = ArtemisPingResult.from(result);
        mCode = pingResult.code;
        mResult = pingResult.result;
    }

    @Override
    public void aggregateResult() {
        try {
            if (mResult != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("hostname", hostname);
                // Output carrying the result prefix skips record parsing; it is reported with the
                // prefix removed and a JSON holding only the hostname.
                if (mResult.startsWith(ArtemisResultCodes.RESULT_PREFIX)) {
                    mResult = mResult.replace(ArtemisResultCodes.RESULT_PREFIX, "");
                    ArtemisReporter.getInstance().report(this, mResult, jsonObject.toString(), mReportAddr);
                    return;
                }
                // Newlines are dropped so each record's fields form one comma-separated run; this
                // stripped text is also what gets reported at the end.
                mResult = mResult.replace("\n", "");
                // each record starts with "name:"
                String[] parseSet = mResult.split("(?=name:)");
                int setLength = parseSet.length;

                for (int setIndex = 0; setIndex < setLength; ++setIndex) {
                    String parseItem = parseSet[setIndex];
                    String[] parse = parseItem.split(",");
                    int parseLength = parse.length;
                    boolean isAAAA = false;
                    int index = 0;

                    while (true) {
                        if (index >= parseLength) {
                            break;
                        }

                        String s = parse[index];
                        // A record qualifies only if one field equals exactly "type:AAAA"; a field
                        // with extra spaces or another record type does not match.
                        if (s != null && s.equals("type:AAAA")) {
                            isAAAA = true;
                            break;
                        }
                        ++index;
                    }

                    if (isAAAA) {
                        // Example: "name:h,ttl:300,type:AAAA,rr_data:2001:db8::1" gives name h,
                        // ttl 300, type AAAA and rr_data 2001:db8::1; only the key text is
                        // removed, so the colons inside rr_data stay.
                        for (int itemIndex = 0; itemIndex < parseLength; ++itemIndex) {
                            String item = parse[itemIndex];
                            if (item != null && item.length() != 0) {
                                if (item.startsWith("name:")) {
                                    item = item.replace("name:", "");
                                    jsonObject.put("name", item);
                                } else {
                                    int ttl;
                                    if (item.startsWith("ttl:")) {
                                        String ttlStr = item.replace("ttl:", "");
                                        ttl = 0;
                                        // An empty ttl value is reported as 0. A non-numeric one
                                        // makes parseInt throw, and the outer catch swallows it,
                                        // so no report is sent at all.
                                        if (ttlStr.length() > ttl) {
                                            ttl = Integer.parseInt(ttlStr);
                                        }

                                        jsonObject.put("ttl", ttl);
                                    } else if (item.startsWith("type:")) {
                                        item = item.replace("type:", "");
                                        jsonObject.put("type", item);
                                    } else if (item.startsWith("rr_data:")) {
                                        item = item.replace("rr_data:", "");
                                        jsonObject.put("rr_data", item);
                                    }
                                }
                            }
                        }
                        // Only the first AAAA record is used; later records are never read.
                        break;
                    }
                }

                // The description passed here is the newline-stripped raw text, not the parsed
                // fields.
                ArtemisReporter.getInstance().report(this, mResult, jsonObject.toString(), mReportAddr);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void finishTask() {

    }

}
