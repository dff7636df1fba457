/*
 * Describes a room's current red-packet state. canFetch is true only for status 0, and
 * hasRedPackage is false when hongbaoid is null or empty.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class RedPackageInfoBean {
    public int roomid;
    public String hongbaoid; // 最新红包id
    public String lastHongbaoid; // 最近一次领取的红包id
    public String amount; // 红包个数
    public int status; // 0或1 0可以领取 1已领取过(包含还没发出)
    public int countdown; // 红包倒计时
    public int delaySeconds; // 房间下次发红包的跨度时间(秒)
    public UserInfoBean userInfo; // 世界红包发送人信息

    public boolean canFetch() {
        return status == 0;
    }

    public boolean hasRedPackage() {
        return !TextUtils.isEmpty(hongbaoid);
    }
}
