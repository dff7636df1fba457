/*
 * Holds room task progress: total points, a directory for box images, task types and box tiers,
 * with each tier holding per-level progress entries. BoxProgressBean builds the image address for
 * one entry from a tier type, its own level and whether its status is 2.
 */
package com.chat.common.bean;

import java.util.List;

import app.resource.AnimPathResolver;

public class RoomTaskResult {

    /**
     * {"code":0,"data":{"lists":[{"name":"Get Count","type":1}],"points":368500,"boxDir":"https://xxx/192725/","box":[{"level":1,"point":50000,"tle":"Lucky Box","type":1,"list":[{"level":1,"status":2,"points":50000},{"level":2,"status":2,"points":50000},{"level":3,"status":2,"points":50000},{"level":4,"status":2,"points":50000},{"level":5,"status":2,"points":200000},{"level":6,"status":1,"points":50000}]},{"level":2,"point":200000,"tle":"Great Box","type":2,"list":[{"level":1,"status":2,"points":50000},{"level":2,"status":2,"points":50000},{"level":3,"status":2,"points":50000},{"level":4,"status":2,"points":50000},{"level":5,"status":1,"points":200000},{"level":6,"status":0,"points":200000}]},{"level":3,"point":500000,"tle":"Fire Box","type":3,"list":[{"level":1,"status":2,"points":50000},{"level":2,"status":2,"points":50000},{"level":3,"status":1,"points":200000},{"level":4,"status":0,"points":200000},{"level":5,"status":0,"points":200000},{"level":6,"status":0,"points":200000}]},{"level":4,"point":1000000,"tle":"Mystery Box","type":4,"list":[{"level":1,"status":1,"points":50000},{"level":2,"status":0,"points":50000},{"level":3,"status":0,"points":200000},{"level":4,"status":0,"points":200000},{"level":5,"status":0,"points":200000},{"level":6,"status":0,"points":200000}]},{"level":5,"point":5000000,"tle":"Wealth Box","type":5,"list":[{"level":1,"status":0,"points":50000},{"level":2,"status":0,"points":50000},{"level":3,"status":0,"points":200000},{"level":4,"status":0,"points":200000},{"level":5,"status":0,"points":200000},{"level":6,"status":0,"points":200000}]}]}}
     */
    public long points;
    public String boxDir;
    public List<TaskTypeBean> lists;
    public List<BoxItemBean> box;

    public static class TaskTypeBean{

        /**
         * name : Get Count
         * type : 1
         */
        public String name;
        public int type;
    }

    public static class BoxItemBean{
        /**
         * level : 1
         * point : 50000
         * tle : Lucky Box
         * type : 1
         * list : [{"level":1,"status":2,"points":50000},{"level":2,"status":2,"points":50000},{"level":3,"status":2,"points":50000},{"level":4,"status":2,"points":50000},{"level":5,"status":2,"points":200000},{"level":6,"status":1,"points":50000}]
         */

        public int level;
        public long point;
        public String tle;
        public int type;
        public List<BoxProgressBean> list;
    }

    public static class BoxProgressBean{
        /**
         * level : 1
         * status : 2
         * points : 50000
         */

        public int level;
        public int status;
        public long points;

        /**
         * Builds the file name type-level-flag.png, where the flag is "0" when status is 2 and "1"
         * for any other status. It then resolves that name against dir through
         * AnimPathResolver.resourceUrl. Example: type 3, level 2, status 2 gives "3-2-0.png",
         * while status 1 or 0 gives "3-2-1.png". The caller passes type in, since a progress entry
         * has no type field of its own.
         */
        public String getIcon(int type,String dir){
            String s = status == 2 ? "0":"1";
            return AnimPathResolver.resourceUrl(type + "-" + level + "-" + s + ".png",dir);
        }
    }
}
