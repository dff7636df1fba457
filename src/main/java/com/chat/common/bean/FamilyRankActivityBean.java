/*
 * Holds the family rank activity: whether it is enabled, the ranked families and a link.
 */
package com.chat.common.bean;

import java.util.List;

public class FamilyRankActivityBean {
    public boolean familyRankEnable;
    public List<FamilyRank> familyRank;
    public Link familyRankLink;

    /**
     * One ranked family. Here member is an int, unlike the String in
     * FamilyListResult.PageDataInfo.
     */
    public static class FamilyRank{
        public int rank;
        public String value;
        public FamilyRankInfo info;
    }

    public static class FamilyRankInfo{
        public String familyId;
        public String name;
        public String userid;
        public String img;
        public String countryImg;
        public int member;
    }
}
