/*
 * Carries a list of square entries, each pairing a pkid and gift string with a user info object.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * 竞猜广场
 */
public class GuessingSquareBean
{
    public List<SquareBean> list;

    public static class SquareBean
    {
        public String  pkid;
        public String  gift;
        public UserInfoBean userInfo;
    }
}
