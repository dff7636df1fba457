/*
 * Holds a tle string and the list of gifts, each with a gid, price and gimg.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * pk 相關配置
 */
public class PkInitBean  {

    public String tle;
    public List<PkGiftBean> gifts;

    public static class PkGiftBean {

        public int gid;
        public String price;
        public String gimg;
    }
}
