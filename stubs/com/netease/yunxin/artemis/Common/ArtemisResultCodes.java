// Stand-in for the NetEase IM SDK class com.netease.yunxin.artemis.Common.ArtemisResultCodes (not served).
package com.netease.yunxin.artemis.Common;

public class ArtemisResultCodes {

    public static java.lang.String RESULT_PREFIX;
}
