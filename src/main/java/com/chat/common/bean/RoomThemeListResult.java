/*
 * Holds a page of room themes. Each entry works out, from its own fields, its unlock label,
 * whether it has a price, and whether its image is animated.
 */
package com.chat.common.bean;

import java.util.List;

public class RoomThemeListResult {

    /**
     * total : 2
     * props : [{"propId":"ID_xxx","thumbnail":"room/2/xxx300x300.webp","origin":"room/2/xxx/640x640.webp","isUsing":1,"isCustom":1},{"propId":"100010","thumbnail":"room/2/xxx300x300.webp","origin":"room/2/xxx/640x640.webp","isUsing":0,"isCustom":0}]
     */

    public int total;
    public List<PageData> props;

    public static class PageData {
        /**
         * conditionType : 1
         * conditionValue : 3
         * remainSeconds : 3
         * costType : 1
         * pricing : [{"days":"Permanent","price":"600"}]
         * propId : ID_xxx
         * thumbnail : room/2/xxx300x300.webp
         * origin : room/2/xxx/640x640.webp
         * isUsing : 1
         * isCustom : 1
         */


        public int conditionType;
        public int conditionValue;
        public long remainSeconds;
        public int costType;
        public List<Pricing> pricing;
        public String propId;
        public String thumbnail;
        public String origin;
        public boolean isUsing;

        public boolean isCustom;

        /**
         * Builds the unlock label from conditionType: 1 gives "Lv.", 2 "Room Lv.", 3 "VIP" and 4
         * "SVIP", each followed by conditionValue. For example, type 2 with value 3 gives "Room
         * Lv.3". Any other type gives an empty string.
         */
        public String getCondition(){
            if (conditionType == 1){
                return "Lv." + conditionValue;
            }else if (conditionType == 2){
                return "Room Lv." + conditionValue;
            }else if (conditionType == 3){
                return "VIP" + conditionValue;
            }else if (conditionType == 4){
                return "SVIP" + conditionValue;
            }
            return "";
        }

        /**
         * True only when at least one pricing entry exists; a null or empty list gives false.
         */
        public boolean isNeedPay(){
            return pricing != null && !pricing.isEmpty();
        }



        /**
         * Treats any origin not ending in .png, .webp or .jpg as animated. endsWith is
         * case-sensitive, so ".PNG" or ".jpeg" also return true. A null origin returns false.
         */
        public boolean isGif(){
            if (origin == null){
                return false;
            }
            return !(origin.endsWith(".png") || origin.endsWith(".webp") ||
                    origin.endsWith(".jpg"));
        }
    }

    public static class Pricing {
        /**
         * days : Permanent
         * price : 600
         */

        public String days;
        public String price;
    }
}
