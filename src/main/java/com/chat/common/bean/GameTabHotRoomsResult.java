/*
 * Hot rooms data for the game tab: a paged room list plus the available game codes. Rooms holds
 * one page of RoomItem entries and a Meta whose Pagination gives the totals and page numbers. Each
 * RoomItem carries cover, names, status, game info, seat avatars and border images.
 */
package com.chat.common.bean;

import java.util.List;

public class GameTabHotRoomsResult {

    public Rooms rooms;

    public List<GameCodeItem> game_codes;

    public static class Rooms{
        public List<RoomItem> data;
        public Meta meta;
    }

    public static class Meta{
        public Pagination pagination;
    }

    public static class Pagination{
        public int total;
        public int per_page;
        public int current_page;
        public int total_pages;
    }

    public static class GameCodeItem{
        public String game_code;
        public String icon;
        public String name;
    }

    public static class RoomBorder{
        public String vertical;
        public String horizontal;
    }

    /**
     * Here roomid is a long, while GameMatchSuccessBean stores roomid as a String.
     */
    public static class RoomItem{
        public String cover;
        public String name;
        public long roomid;
        public String intro;
        public int active;
        public int game_status;
        public String game_code;
        public String game_name;
        public String game_icon;
        public String countryImg;
        public String[] seatAvatar;
        public RoomBorder roomBorder;
    }
}
