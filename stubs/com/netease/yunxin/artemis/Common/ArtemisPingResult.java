// Stand-in for the NetEase IM SDK class com.netease.yunxin.artemis.Common.ArtemisPingResult (not served):
// the text a native probe returns; code 0 when there is a text, -1 when there is none.
package com.netease.yunxin.artemis.Common;

public class ArtemisPingResult {

    public int code;

    public java.lang.String result;

    public static com.netease.yunxin.artemis.Common.ArtemisPingResult from(java.lang.String text) {
        ArtemisPingResult pingResult = new ArtemisPingResult();
        pingResult.code = text == null ? -1 : 0;
        pingResult.result = text;
        return pingResult;
    }
}
