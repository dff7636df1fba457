/*
 * Keyword search settings for friends, built only through the nested builder, which takes the
 * keyword up front and lets callers choose which fields it is matched against. By default the
 * alias is searched and the account ID is not; build passes the builder's current values into a
 * new option with final fields.
 */
package com.netease.nimlib.sdk.v2.friend.option;

public class V2NIMFriendSearchOption {
    /**
     * Defaults shared by the private constructor and the builder, so both start with alias search
     * on and account ID search off.
     */
    private static final boolean SEARCH_ALIAS = true;

    private static final boolean SEARCH_ACCOUNT_ID = false;

    private final String keyword;

    private final boolean searchAlias;

    private final boolean searchAccountId;

    public String getKeyword() {
        return keyword;
    }

    public boolean isSearchAccountId() {
        return searchAccountId;
    }

    public boolean isSearchAlias() {
        return searchAlias;
    }

    /**
     * Prints the keyword in single quotes, for example keyword='tom', followed by both flags.
     */
    @Override
    public String toString() {
        return "V2NIMFriendSearchOption{" +
                "keyword='" + keyword + '\'' +
                ", searchAlias=" + searchAlias +
                ", searchAccountId=" + searchAccountId +
                '}';
    }

    private V2NIMFriendSearchOption() {
        this("", SEARCH_ALIAS, SEARCH_ACCOUNT_ID);
    }

    private V2NIMFriendSearchOption(String keyword,
                                    boolean searchAlias,
                                    boolean searchAccountId) {
        this.keyword = keyword;
        this.searchAlias = searchAlias;
        this.searchAccountId = searchAccountId;

    }

    /**
     * The keyword is fixed when the builder is created; only the two flags can change, and each
     * with-call returns the same builder for chaining.
     */
    public static final class V2NIMFriendSearchOptionBuilder {
        private final String keyword;

        private boolean searchAlias = SEARCH_ALIAS;

        private boolean searchAccountId = SEARCH_ACCOUNT_ID;

        private V2NIMFriendSearchOptionBuilder(String keywordQ) {
            keyword = keywordQ;
        }

        public static V2NIMFriendSearchOptionBuilder builder(String keywordQ) {
            return new V2NIMFriendSearchOptionBuilder(keywordQ);
        }

        public V2NIMFriendSearchOption build() {
            return new V2NIMFriendSearchOption(
                    keyword,
                    searchAlias,
                    searchAccountId
            );
        }

        public V2NIMFriendSearchOptionBuilder withSearchAccountId(boolean searchAccountIdQ) {
            searchAccountId = searchAccountIdQ;
            return this;
        }

        public V2NIMFriendSearchOptionBuilder withSearchAlias(boolean searchAliasQ) {
            searchAlias = searchAliasQ;
            return this;
        }
    }
}
