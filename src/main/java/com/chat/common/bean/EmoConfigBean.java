package com.chat.common.bean;

import java.util.List;

public class EmoConfigBean {

    /**
     * Static switch shared by all instances; it defaults to hidden.
     */
    public static boolean shieldThirdExtraEmoTab = true;// 隱藏附加類表情tab

    public String moduleDir; // 基础类model名称

    public List<String> config; // 基础类表情 id

    public List<EmoTabBean> tabs; // 附加类表情类型

    public static class EmoTabBean {
        public  String name; // 分类名称

        public  String icon; // 分类图标

        public  String tid; // 分类id

        public  List<String> config; // 分类下表情 id

        public  String moduleDir; // 附加类model名称

    }


}
