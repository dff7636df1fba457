/*
 * Holds a caption and ranked board rows, each with a user, value, rank and gift icons.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * @Description : MagicCardBoardResult
 */
public class MagicCardBoardResult {
    public String txt;
    public List<MagicCardBoardBean> data;

    public static class MagicCardBoardBean {
        public long userid;
        public String avatar;
        public String nickname;
        public String value;
        public String rank;

        public List<CardGiftBean> gift;

        public static class CardGiftBean {
            public String gimg;
            public String valueName;
        }

    }
}
