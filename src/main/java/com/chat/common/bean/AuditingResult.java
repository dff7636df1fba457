/*
 * Reports whether auditing is on, with the prop involved and a list of pricing entries of the type
 * declared in RoomThemeListResult.
 */
package com.chat.common.bean;

import java.util.List;

public class AuditingResult {

    public Prop props;
    public boolean isAuditing;
    public List<RoomThemeListResult.Pricing> pricing;

    public static class Prop {
        /**
         * 图标
         */
        public String thumbnail;
        /**
         * 原图
         */
        public String origin;
        /**
         * 主题id
         */
        public String propId;
        /**
         * 主题类型
         */
        public String propType;
    }
}
