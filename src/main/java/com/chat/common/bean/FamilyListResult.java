/*
 * Holds one family ranking page: the viewer's entry, the ranked entries and rewards per top
 * position. getRank finds an entry by its rank number. getOtherRank returns the entries after the
 * first three.
 */
package com.chat.common.bean;

import java.util.ArrayList;
import java.util.List;

public class FamilyListResult {
    public UserData userData;

    public List<PageData> pageData;
    public List<Reward> reward;


    /**
     * Returns a view of pageData past the first three entries, not a copy. Five entries give the
     * last two, exactly three give an empty view, and fewer than three or null give a new empty
     * list.
     */
    public List<PageData> getOtherRank() {
        return pageData != null && pageData.size() >= 3 ? pageData.subList(3, pageData.size()) : new ArrayList<>();
    }

    /**
     * First tries index rank−1 as a shortcut for lists ordered from rank 1. If that entry holds
     * another rank, it scans the whole list. A null list, a rank of 0 or less, or a rank no entry
     * has all return null.
     */
    public PageData getRank(int rank) {
        if (pageData != null && rank >= 1) {
            PageData tempData;
            if (rank <= pageData.size()) {
                tempData = pageData.get(rank - 1);
                if (tempData.rank == rank) {
                    return tempData;
                }
            }
            for (PageData data : pageData) {
                if (data.rank == rank) {
                    return data;
                }
            }
        }
        return null;
    }


    /**
     * Rewards for one top position.
     */
    public static class Reward {
        public List<RewardInfo> reward;

        public int top;
    }

    public static class RewardInfo {
        public String type;

        public String value;

        public String icon;

    }

    public static class UserData {
        public PageDataInfo info;

        public String value;

        public int rank;


    }

    public static class PageData {
        public PageDataInfo info;

        public String value;

        public int rank;


    }

    public static class PageDataInfo {
        public OwnerInfo ownerInfo;

        public String familyId;

        public String userid;

        public String img;

        public String countryImg;

        public String name;

        public String member;
    }

    public static class OwnerInfo {
        public String avatar;
    }
}
