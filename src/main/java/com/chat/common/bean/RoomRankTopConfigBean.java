/*
 * Holds home-page ranking configuration: room info with recent and followed lists, plus rank
 * boards whose numeric type picks a label icon.
 */
package com.chat.common.bean;

import com.chat.common.R;

import java.util.List;

public class RoomRankTopConfigBean {

    public HomeRoomInfo room;
    public List<HomeRankBoard> board;

    public static class HomeRoomInfo {

        public RoomInfoBean info;
        public String[] recent;
        public String[] follow;

    }

    public static class HomeRankBoard {
        /**
         * 1 财富
         * 2 魅力
         * 3 房间
         * 4 CP
         * 5 公会
         */
        public int type;
        /**
         * 通用房间数据格式
         * ["id_xxx"......]
         */
        public String[] list;
        public Link link;

        public boolean isCp() {
            return type == 4;
        }

        public boolean isClub() {
            return type == 5;
        }

        /**
         * Maps board types 1 to 5 to their label drawables. Any other type returns 0, which
         * Android never assigns as a resource id.
         */
        public int getTypeResId() {
            switch (type) {
                case 1:
                    return R.drawable.icon_text_wealth;
                case 2:
                    return R.drawable.icon_text_charm;
                case 3:
                    return R.drawable.icon_text_room;
                case 4:
                    return R.drawable.icon_text_cp;
                case 5:
                    return R.drawable.icon_text_club;
                default:
                    return 0;
            }
        }
    }
}
