/*
 * Describes a keyword search over team members as an immutable value: every field is final and set
 * once by the private seven-argument constructor. Callers obtain instances only through the nested
 * builder, which takes the keyword, team type and token up front. The team id, sort order, page
 * size and account-id flag can then be changed through chained with-calls before build copies
 * everything across. The builder's copy constructor turns an existing option back into a builder,
 * so a caller can change one field, such as the token for the next page, and build a new option
 * while the old one stays as it was.
 */
package com.netease.nimlib.sdk.v2.team.option;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMSortOrder;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

/**
 * 根据关键字搜索群成员列表的查询选项
 */
public class V2NIMTeamMemberSearchOption {

    /**
     * Defaults shared by the builder's field initialisers and the private no-argument constructor:
     * page size 10, descending order, and account id not searched.
     */
    private final static int TEAM_MEMBER_SEARCH_OPTION_LIMIT_DEFAULT = 10;
    private final static String TEAM_MEMBER_SEARCH_OPTION_PAGETOKEN_DEFAULT = "";
    private final static boolean TEAM_MEMBER_SEARCH_OPTION_SEARCH_ACCOUNT_ID = false;
    private final static V2NIMSortOrder TEAM_MEMBER_SEARCH_OPTION_ORDER_DEFAULT = V2NIMSortOrder.V2NIM_SORT_ORDER_DESC;

    /**
     * 搜索关键字
     */
    private final String keyword;

    /**
     * 群类型
     */
    private final V2NIMTeamType teamType;

    /**
     * 群ID
     */
    private final String teamId;

    /**
     * 查询游标
     */
    private final String nextToken;

    /**
     * 排序顺序
     */
    private final V2NIMSortOrder order;

    /**
     * 分页数量
     */
    private final int limit;

    /**
     * 是否搜索账户 ID
     */
    private final boolean searchAccountId;

    public String getKeyword() {
        return keyword;
    }

    public int getLimit() {
        return limit;
    }

    public String getNextToken() {
        return nextToken;
    }

    public V2NIMSortOrder getOrder() {
        return order;
    }

    public String getTeamId() {
        return teamId;
    }

    public V2NIMTeamType getTeamType() {
        return teamType;
    }

    public boolean isSearchAccountId() {
        return searchAccountId;
    }

    @Override
    public String toString() {
        return "V2NIMTeamMemberSearchOption{" +
                "keyword='" + keyword + '\'' +
                ", teamType=" + teamType +
                ", teamId='" + teamId + '\'' +
                ", nextToken='" + nextToken + '\'' +
                ", order=" + order +
                ", limit=" + limit +
                ", searchAccountId=" + searchAccountId +
                '}';
    }

    /**
     * 私有化无参构建，外部无法直接使用
     */
    private V2NIMTeamMemberSearchOption() {
        // Delegates to the full constructor with keyword, team type and team id all null and the
        // class defaults for the rest; being private, it is reachable only from inside this class.
        this(null, null, null, TEAM_MEMBER_SEARCH_OPTION_PAGETOKEN_DEFAULT, TEAM_MEMBER_SEARCH_OPTION_ORDER_DEFAULT, TEAM_MEMBER_SEARCH_OPTION_LIMIT_DEFAULT, TEAM_MEMBER_SEARCH_OPTION_SEARCH_ACCOUNT_ID);
    }

    /**
     * 构建方法，外部通过 builder 使用
     *
     * @param keyword         搜索关键字
     * @param teamType        群类型
     * @param teamId          群ID
     * @param nextToken       查询游标
     * @param order           排序顺序
     * @param limit           分页数量
     * @param searchAccountId 是否搜索账户 ID
     */
    private V2NIMTeamMemberSearchOption(String keyword,
                                        V2NIMTeamType teamType,
                                        String teamId,
                                        String nextToken,
                                        V2NIMSortOrder order,
                                        int limit,
                                        boolean searchAccountId) {
        this.keyword = keyword;
        this.teamType = teamType;
        this.teamId = teamId;
        this.nextToken = nextToken;
        this.order = order;
        this.limit = limit;
        this.searchAccountId = searchAccountId;
    }

    /**
     * Only the keyword, team type and token are fixed at construction. teamId is non-final so
     * withTeamId can set it later, and until then build passes null.
     */
    public static final class V2NIMTeamMemberSearchOptionBuilder {

        private V2NIMSortOrder order = V2NIMTeamMemberSearchOption.TEAM_MEMBER_SEARCH_OPTION_ORDER_DEFAULT;

        private int limit = V2NIMTeamMemberSearchOption.TEAM_MEMBER_SEARCH_OPTION_LIMIT_DEFAULT;

        private boolean searchAccountId = V2NIMTeamMemberSearchOption.TEAM_MEMBER_SEARCH_OPTION_SEARCH_ACCOUNT_ID;

        private final String keyword;
        private final V2NIMTeamType teamType;
        private String teamId;
        private final String nextToken;


        public V2NIMTeamMemberSearchOptionBuilder(final String keyword, final V2NIMTeamType teamType, final String nextToken) {
            this.keyword = keyword;
            this.teamType = teamType;
            this.nextToken = nextToken;
        }

        /**
         * Copies all seven fields, including the ones the three-argument constructor fixes, so the
         * result builds an equal option until a with-method changes something. A null argument
         * throws NullPointerException on the first field read.
         */
        public V2NIMTeamMemberSearchOptionBuilder(final V2NIMTeamMemberSearchOption other) {
            this.keyword = other.keyword;
            this.teamType = other.teamType;
            this.teamId = other.teamId;
            this.nextToken = other.nextToken;
            this.order = other.order;
            this.limit = other.limit;
            this.searchAccountId = other.searchAccountId;
        }

        /**
         * 静态构建方法，提供给外部使用构建参数对象
         *
         * @param keyword   群成员搜索关键字
         * @param teamType  群类型
         * @param nextToken 查询游标
         * @return V2NIMTeamMemberSearchOptionBuilder
         */
        public static V2NIMTeamMemberSearchOptionBuilder builder(final String keyword, final V2NIMTeamType teamType, final String nextToken) {
            // Equivalent to the three-argument constructor, and lets a chain start from a static
            // call, e.g. builder(kw, type, token).withTeamId(id).build().
            return new V2NIMTeamMemberSearchOptionBuilder(keyword, teamType, nextToken);
        }

        /**
         * 构建
         *
         * @return V2NIMTeamMemberSearchOption
         */
        public V2NIMTeamMemberSearchOption build() {
            // Performs no checks, so a null keyword, team type or order, or a zero or negative
            // limit, all reach the built option unchanged; for example, withLimit(0) yields
            // getLimit() 0.
            return new V2NIMTeamMemberSearchOption(this.keyword, this.teamType, this.teamId, this.nextToken, this.order, this.limit, this.searchAccountId);
        }

        /**
         * 分页数量
         *
         * @param limit 分页数量
         * @return V2NIMTeamMemberSearchOptionBuilder
         */
        public V2NIMTeamMemberSearchOptionBuilder withLimit(final int limit) {
            // Overwrites the default of 10; the value is stored as given, without range checks.
            this.limit = limit;
            return this;
        }

        /**
         * 排序顺序
         *
         * @param order 排序顺序
         * @return V2NIMTeamMemberSearchOptionBuilder
         */
        public V2NIMTeamMemberSearchOptionBuilder withOrder(final V2NIMSortOrder order) {
            // A null argument replaces the descending default with null.
            this.order = order;
            return this;
        }

        /**
         * 是否搜索账号 ID
         *
         * @param searchAccountId 是否搜索账号 ID
         * @return V2NIMTeamMemberSearchOptionBuilder
         */
        public V2NIMTeamMemberSearchOptionBuilder withSearchAccountId(final boolean searchAccountId) {
            this.searchAccountId = searchAccountId;
            return this;
        }

        /**
         * 群ID
         *
         * @param teamId 群ID
         * @return V2NIMTeamMemberSearchOptionBuilder
         */
        public V2NIMTeamMemberSearchOptionBuilder withTeamId(final String teamId) {
            this.teamId = teamId;
            return this;
        }
    }
}
