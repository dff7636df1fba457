/*
 * Holds room-activity configuration. The size fields use 0 to mean the client's fixed default
 * size, and typeConfig lists currency types by code and name.
 */
package com.chat.common.bean;

import java.util.List;

public class RoomActInfoResult {

    public int rewardDescSize; // 配置为0=前端统一使用12, ≠0=前端显示配置
    public int nameSize; // 配置为0=前端统一使用11, ≠0=前端显示配置
    public int txtSize; // 配置为0=前端统一使用11, ≠0=前端显示配置
    public String price; // 钻石图标，前端优先使用此图标
    public int fixedRoomId;
    public List<TypeConfig> typeConfig; // 货币配置
    public List<RoomActUserBean> users; // 固定用户

    public static class TypeConfig {
        public String type;
        public String name;
    }
}
