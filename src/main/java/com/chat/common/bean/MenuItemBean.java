/*
 * Describes one menu entry with an icon, link and tips, and picks the first picture tip or text
 * tip from the list.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * @Description : 我的页面
 */
public class MenuItemBean {
    public int id;
    public int ctype;
    public String name;
    public String icon;

    /**
     * iconClr 图标颜色
     */
    public String clr;
    public Link link;
    public List<MenuTipBean> tips;
    public int type;
    public String topTip;
    public int mt;
    public int stype;
    public int status;

    /**
     * True only when a link object exists and its own hasLink check passes.
     */
    public boolean hasLink() {
        return link != null && link.hasLink();
    }

    /**
     * Only mt 1 turns on the divider line.
     */
    public boolean showLine() {
        return mt == 1;
    }

    /**
     * Returns the cnt of the first tip whose type is picture; a null list or no picture tip gives
     * null.
     */
    public String getTipIconUrl() {
        if (tips == null) {
            return null;
        }
        for (MenuTipBean bean : tips) {
            if (bean.isPic()) {
                return bean.cnt;
            }
        }
        return null;
    }

    /**
     * Same scan as getTipIconUrl but for the first text tip; later text tips are ignored.
     */
    public String getTipText() {
        if (tips == null) {
            return null;
        }
        for (MenuTipBean bean : tips) {
            if (bean.isText()) {
                return bean.cnt;
            }
        }
        return null;
    }

    /**
     * The id value 3 is the only one treated as the settings entry.
     */
    public boolean isSetting() {
        return id == 3;
    }
}
