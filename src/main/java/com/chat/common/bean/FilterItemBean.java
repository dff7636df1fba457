/*
 * One filter option with its image, price, gender and free flag.
 */
package com.chat.common.bean;

import java.io.Serializable;

/**
 * 滤镜item
 */
public class FilterItemBean implements Serializable {
    public String name;
    public String avatar;
    public int price;
    public int filter;//1免费，0收费
    public int gender;

    /**
     * Any positive filter value counts as free, not only 1.
     */
    public boolean hasFree() {
        return filter > 0;
    }
}
