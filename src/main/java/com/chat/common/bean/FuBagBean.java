/*
 * A bag notice that the two checks sort into anchor or audience bags by type and id.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class FuBagBean {
    public String bagid;
    public int type;//1美颜红包，2语音红包，3礼物福袋
    public int otime;

    /**
     * The long literal 1000L makes the product a long, so otime 30 gives 30000.
     */
    public long getTime() {
        return otime * 1000L;
    }

    public boolean isAnchorBag() {
        return !TextUtils.isEmpty(bagid) && (type == 1 || type == 2) && otime > 0;
    }

    public boolean isAudienceBag() {
        return !TextUtils.isEmpty(bagid) && type == 3;
    }
}
