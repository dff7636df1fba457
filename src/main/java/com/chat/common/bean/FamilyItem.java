package com.chat.common.bean;

/**
 * Validity period and value shown for a family item.
 */
public class FamilyItem {
    public String validDays;

    public String validHours;

    public String valueStr;

    public String valueImg;
}
