/*
 * Holds app start-up data: country, language, resource and scheme lists, plus a cache check list
 * of resource items, with two flag helpers.
 */
package com.chat.common.bean;

import java.util.List;

public class AppInitResult {
    public int setEmail;
    public String country;
    public List<String> countries;
    public String resUrl;
    public List<String> schemeList;
    public List<LanguageBean> language;

    public CheckCacheBean checkCache;

    //是"CNCHN"
    public boolean isChinaCountry() {
        return "CNCHN".equals(country);
    }

    /**
     * True only when setEmail is exactly 1; 0 or any other value hides the button.
     */
    public boolean showFbBackBtn() {
        return setEmail == 1;
    }

    public static class CheckCacheBean {
        public List<ResourceItemBean> list;
    }

}
