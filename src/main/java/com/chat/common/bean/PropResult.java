/*
 * Holds one prop category with its points, name and prop list.
 */
package com.chat.common.bean;

import java.util.ArrayList;
import java.util.List;

public class PropResult {
    /**
     * points : 8.8888
     * cateid : 6
     * cname : 聊天表情
     */

    public String points;
    public int cateid;
    public String cname;
    public List<PropBean> propList;

    /**
     * Copies propList into a new list and gives each prop whose cateid is 0 this result's cateid,
     * changing the same bean objects rather than copies; it returns null when propList is null.
     */
    public List<PropBean> getPropListAppendCateId() {
        if (propList == null) {
            return null;
        }
        List<PropBean> list = new ArrayList<>();
        for (PropBean bean : propList) {
            if (bean.cateid == 0) {
                bean.cateid = cateid;
            }
            list.add(bean);
        }

        return list;
    }
}
