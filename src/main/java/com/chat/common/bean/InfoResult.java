/*
 * Carries a broad account and configuration payload: user, balances, rule sets, game lists and
 * service, tally help sections, country lists, kick options, room rank and level rules, and emote
 * config. Nested types model the tally help sections, kick options and country tags.
 */
package com.chat.common.bean;

import java.util.List;

public class InfoResult
{
    public UserInfoBean                    user;
    public String                          email;
    public String                          coins;
    public String                          points; //钻石
    public RuleBean                        pointsRule; //充值规则
    public RuleBean                        fruit;
    public List<ActivityBannerBean>        game;
    public GameListResult                  gameList;
    public List<SelectCountryBean>         hotCountry;
    public ServerBean                      gameService;
    public int                             loveBell;
    public TallyHelpBean                   tallyHelp1;
    public TallyHelpBean                   tallyHelp2;
    public RoomRankTopConfigBean           roomRankTopConfig;
    public ClubInfoBean                    club;
    public List<KickConfigBean>            kickConfig;
    public CountryRecommendList            countryRecommendList;//国家列表及推荐标签
    public List<RuleBean>                  roomLevelRule;      //房间升级规则
    public EmoConfigBean                   emoteConfig;

    /**
     * Treats loveBell 0 as open; since an int field defaults to 0, a payload without loveBell also
     * reads as open.
     */
    public boolean isOpen()
    {
        return loveBell == 0;
    }

    /**
     * A section with a tle string and a list of rule entries, each holding a text and an image
     * string.
     */
    public static class TallyHelpBean
    {
        public String                tle;
        public List<TallyHelpRuleBean> list;
    }

    public static class TallyHelpRuleBean
    {
        public String txt;
        public String img;
    }

    /**
     * Pairs a name with an int type for one kick option.
     */
    public static class KickConfigBean
    {
        public String name;
        public int    type;
    }

    //选择国家实体类
    public static class CountryTag
    {
        public String country;
        public String img;
    }

    /**
     * Wraps the country tag list, each tag holding a country and image string.
     */
    public static class CountryRecommendList
    {
        public List<CountryTag>    countryTags;
    }

}
