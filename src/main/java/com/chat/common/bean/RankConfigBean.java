/*
 * Holds a ranking menu config with its url, title, index, position, item list and tips.
 */
package com.chat.common.bean;

import java.util.List;

public class RankConfigBean {


    public String url;
    /**
     * title : 诸神榜
     * index : 121
     * position : 4
     * items : [{"url":"/invite","name":"邀请排行榜"},{"url":"/richlist","name":"富豪排行榜"},{"url":"/fame","name":"人气排行榜"},{"url":"/stdext","name":"占星榜"}]
     */

    public String title;
    public int index;
    public int position;
    public List<RankItemBean> items;
    public String[] tips;

}
