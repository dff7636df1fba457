// Stand-in for the NetEase IM SDK log (not served): the statistics log; writes through Logger.
package com.netease.nimlib.log.core.stat;

import com.netease.nimlib.log.core.base.Logger;

public class StatisticsLog {

    public static void info(String msg) { Logger.i("stat", msg); }
}
