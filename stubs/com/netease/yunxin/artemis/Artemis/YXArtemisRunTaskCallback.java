// Stand-in for the NetEase IM SDK class com.netease.yunxin.artemis.Artemis.YXArtemisRunTaskCallback (not served).
package com.netease.yunxin.artemis.Artemis;

public class YXArtemisRunTaskCallback {
}
