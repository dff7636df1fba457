/*
 * Custom room picture state with purchase terms; hasDiyPic is true whenever has is non-empty,
 * whatever its text.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class RoomDiyResult {

    public String has;
    public String pic;
    public String tle;
    public BuyInfoBean buy;

    public boolean hasDiyPic() {
        return !TextUtils.isEmpty(has);
    }

    public static class BuyInfoBean {
        public String price;
        public String days;

    }

}
