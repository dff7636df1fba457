/*
 * Holds a caption and past records, each with an icon, a price and a time.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * @Description : MagicCardRecordResult
 */
public class MagicCardRecordResult {
    public String txt;

    public List<MagicCardRecordBean> data;

    public static class MagicCardRecordBean {
        public String gimg;
        public String price;
        public long time;
    }
}
