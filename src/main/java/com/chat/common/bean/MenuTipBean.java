/*
 * Describes one menu tip as text, picture or SVG content, with an optional size and spacing flag.
 */
package com.chat.common.bean;

/**
 * @Description : 我的页面发现开关图标
 */
public class MenuTipBean {
    /**
     * Holds the text or the image address, depending on type; MenuItemBean reads it for both.
     */
    public String cnt;
    public int type;
    public int mt;
    public Size size;
    /**
     * 文字
     */
    public static final int TYPE_TEXT = 1;
    /**
     * 图片
     */
    public static final int TYPE_PIC = 2;
    /**
     * SVG
     */
    public static final int TYPE_SVG = 3;

    public boolean isText() {
        return type == TYPE_TEXT;
    }

    public boolean isPic() {
        return type == TYPE_PIC;
    }

    public boolean isSvg() {
        return type == TYPE_SVG;
    }

    public static class Size {
        public int width;
        public int height;

        /**
         * Gives width over height, e.g. 300 by 150 gives 2.0; if either side is 0 it returns 1 to
         * avoid dividing by zero.
         */
        public float getRate() {
            if (width != 0 && height != 0) {
                return (float) width / height;
            }
            return 1F;
        }
    }

    /**
     * Only mt 1 adds spacing, the same rule as MenuItemBean.showLine.
     */
    public boolean hasDistance() {
        return mt == 1;
    }
}
