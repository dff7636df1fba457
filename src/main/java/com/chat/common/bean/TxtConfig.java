/*
 * Text configuration with one field, the prompt shown when data is deleted.
 */
package com.chat.common.bean;

public class TxtConfig {

    /**
     * 删除数据提示信息
     */
    public String deleteTips;
}
