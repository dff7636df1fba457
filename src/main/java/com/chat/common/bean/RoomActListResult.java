/*
 * Wraps a list of room activities plus extra header data: a cover image and a Link.
 */
package com.chat.common.bean;

import java.util.List;

public class RoomActListResult {
    public Extra extra;
    public List<RoomActBean> list;

    public static class Extra {
        public String cover;
        public Link link;
    }


}
