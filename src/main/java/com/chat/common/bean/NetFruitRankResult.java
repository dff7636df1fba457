/*
 * Holds a ranking list where each entry pairs a value string with that user's info.
 */
package com.chat.common.bean;

import java.util.List;

public class NetFruitRankResult {


    public List<NetFruitRankBean> list;


    public static class NetFruitRankBean {

        public String value;

        public UserInfoBean userInfo;
    }

}
