// Stand-in for the NetEase IM SDK class com.netease.yunxin.artemis.Common.ArtemisPingResult (not served).
package com.netease.yunxin.artemis.Common;

public class ArtemisPingResult {

    public mCode code;

    public java.lang.String result;

    public static com.netease.yunxin.artemis.Common.ArtemisPingResult from(java.lang.String text) {
        return null;
    }

    public static class mCode {
    }
}
