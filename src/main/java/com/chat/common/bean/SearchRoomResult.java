/*
 * Holds a list of entries, each a name paired with an integer type.
 */
package com.chat.common.bean;

import java.util.List;

public class SearchRoomResult {
    public List<SearchRoomInitBean> list;

    public static class SearchRoomInitBean {
        public String name;
        public int type;
    }
}
