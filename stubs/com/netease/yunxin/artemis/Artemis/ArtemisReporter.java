// Stand-in for the NetEase IM SDK class com.netease.yunxin.artemis.Artemis.ArtemisReporter (not served).
package com.netease.yunxin.artemis.Artemis;

public class ArtemisReporter {

    private static final ArtemisReporter INSTANCE = new ArtemisReporter();

    public static ArtemisReporter getInstance() {
        return INSTANCE;
    }

    public void report(Object obj, java.lang.String text, java.lang.String text2, java.lang.Object obj3) {
    }
}
