/*
 * One effect button: id, name, icon, explanation and stime interval.
 */
package com.chat.common.bean;

public class FunBean {
    public String funcid;
    /**
     * 特效按钮文章
     */
    public String funcName;
    /**
     * 特效按钮icon
     */
    public String icon;
    /**
     * 特效说明
     */
    public String explain;
    public int stime;//每次领取盲盒时间间隔
}
