/*
 * Lets a screen report whether automatic size adaptation is enabled for it.
 */
package cn.droidlover.xdroidmvp.autosize;

public interface AutoSizeSwitch {
    /**
     * 支持界面开关今日头条适配切换
     */

    boolean enableAutoSize();
}
