package com.chat.common.bean;

import java.util.List;

/**
 * 宝箱请求结果
 */
public class BoxResult {
    /**
     * 宝箱列表
     */
    public List<BoxBean> boxList;
}
