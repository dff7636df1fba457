// Stand-in for the NetEase IM SDK class com.netease.yunxin.artemis.Artemis.ArtemisBaseTask (not served).
package com.netease.yunxin.artemis.Artemis;

public abstract class ArtemisBaseTask {

    public int mCode;

    public Object mReportAddr;

    public ArtemisBaseTask(java.lang.String text, java.lang.String text1, java.lang.String text2, int value, org.json.JSONObject jSONObject, java.lang.String text5, java.lang.String text6, int value7, java.lang.String text8, java.lang.String text9, com.netease.yunxin.artemis.Artemis.YXArtemisRunTaskCallback yXArtemisRunTaskCallback) {
    }

    public void aggregateResult() {
    }

    public void finishTask() {
    }

    public void taskRun() {
    }
}
