// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.net.lbs.LbsInfo (not served).
package com.netease.nimlib.push.net.lbs;

public class LbsInfo {
}
