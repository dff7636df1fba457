/*
 * Game tab recommendations: remaining slots, plus games with cover, name, code, tag and active
 * count.
 */
package com.chat.common.bean;

import java.util.List;

public class GameTabMatchRecommendationsResult {

    public int remaining_slots;
    public List<Item> list;

    public static class Item{
        public String cover;
        public String name;
        public String game_code;
        public int tag;
        public String tag_text;
        public int active_count;
    }
}
