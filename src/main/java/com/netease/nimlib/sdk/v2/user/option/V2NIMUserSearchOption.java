/*
 * Immutable options for a user search: a keyword plus three flags choosing whether to match it
 * against name, account ID and mobile number. Instances come only from
 * V2NIMUserSearchOptionBuilder, since both constructors are private. The builder takes the keyword
 * once in builder(keyword) and lets each flag be changed before build() copies the current values
 * into a new option.
 */
package com.netease.nimlib.sdk.v2.user.option;

/**
 * 参数：用户搜索
 */
public class V2NIMUserSearchOption {

    /**
     * These defaults are shared by the builder and the no-argument constructor, so only name
     * matching is on unless a with* call changes it.
     */
    private static final boolean SEARCH_NAME = true;
    private static final boolean SEARCH_ACCOUNT_ID = false;
    private static final boolean SEARCH_MOBILE = false;

    private final String keyword;
    private final boolean searchName;
    private final boolean searchAccountId;
    private final boolean searchMobile;

    public String getKeyword() {
        return keyword;
    }

    public boolean isSearchAccountId() {
        return searchAccountId;
    }

    public boolean isSearchMobile() {
        return searchMobile;
    }

    public boolean isSearchName() {
        return searchName;
    }

    @Override
    public String toString() {
        return "V2NIMUserSearchOption{" +
                "keyword='" + keyword + '\'' +
                ", searchName=" + searchName +
                ", searchAccountId=" + searchAccountId +
                ", searchMobile=" + searchMobile +
                '}';
    }

    private V2NIMUserSearchOption() {
        this("", SEARCH_NAME, SEARCH_ACCOUNT_ID, SEARCH_MOBILE);
    }

    private V2NIMUserSearchOption(String keyword, boolean searchName, boolean searchAccountId, boolean searchMobile) {
        this.keyword = keyword;
        this.searchName = searchName;
        this.searchAccountId = searchAccountId;
        this.searchMobile = searchMobile;
    }

    public static final class V2NIMUserSearchOptionBuilder {
        /**
         * The builder fields start from the same defaults, so builder("k").build() searches by
         * name only, with account ID and mobile matching off.
         */
        private boolean searchName = SEARCH_NAME;
        private boolean searchAccountId = SEARCH_ACCOUNT_ID;
        private boolean searchMobile = SEARCH_MOBILE;
        private final String keyword;

        private V2NIMUserSearchOptionBuilder(String keyword) {
            this.keyword = keyword;
        }

        public static V2NIMUserSearchOptionBuilder builder(String keyword) {
            return new V2NIMUserSearchOptionBuilder(keyword);
        }

        /**
         * Each call makes a new option from the current values, so later with* calls do not change
         * options already built.
         */
        public V2NIMUserSearchOption build() {
            return new V2NIMUserSearchOption(keyword, searchName, searchAccountId, searchMobile);
        }

        public V2NIMUserSearchOptionBuilder withSearchAccountId(boolean searchAccountId) {
            this.searchAccountId = searchAccountId;
            return this;
        }

        public V2NIMUserSearchOptionBuilder withSearchMobile(boolean searchMobile) {
            this.searchMobile = searchMobile;
            return this;
        }

        public V2NIMUserSearchOptionBuilder withSearchName(boolean searchName) {
            this.searchName = searchName;
            return this;
        }
    }
}
