/*
 * Holds the options for sending a red packet: selectable delays, per-type configurations with
 * quantity and price choices, rules, and default selections.
 */
package com.chat.common.bean;

import java.util.List;

public class RedPackageResult {
    public int[] delayMinutes;
    public List<TypeConfig> typeConfig;
    public RuleBean rule;
    public int typeIndex; // 类型选择默认
    public int delayTime; // 时间选择默认

    public static class TypeConfig {
        public int type; // 1:房间,2:世界
        public String name; // 类型(1:房间 2:世界)
        public int[] quantityConfig; // 个数配置
        public int quantityIndex; // 个数默认选择
        public int priceIndex; // 金额默认选择
        public List<PriceConfig> priceConfig; // 金额配置

        /**
         * Only type 2 counts as world; any other value, including room type 1 and the default 0,
         * returns false.
         */
        public boolean isWorld() {
            return type == 2;
        }
    }

    public static class PriceConfig {
        public int price;
        public String reality;
    }
}
