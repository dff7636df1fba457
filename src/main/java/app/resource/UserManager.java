/*
 * Keeps the server-supplied app configuration both in memory and in SharedPref, with each section
 * stored mostly as JSON under its own string key. Save methods set the matching field, if there is
 * one, and write JSON. Getters either deserialize on every call or cache the first decoded value
 * in a field, reading prefs only while that field is null. init must run before getInstance,
 * because the constructor is what records the static context later used to build the instance.
 * clear drops most caches so the lazy getters reread from prefs.
 */
package app.resource;

import android.content.Context;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.AdResult;
import com.chat.common.bean.AppConfigResult;
import com.chat.common.bean.FirstRechargeBean;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.PropConfigBean;
import com.chat.common.bean.RankConfigBean;
import com.chat.common.bean.ResourceItemBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.RoomVideoBean;
import com.chat.common.bean.ServerBean;
import com.chat.common.bean.SwitchResult;
import com.chat.common.bean.TxtConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import callback.Callback2;

public class UserManager {
    /**
     * Static so that getInstance can build the singleton from the context stored by an earlier
     * init.
     */
    private static Context appContext;
    private static UserManager instance;
    private Gson gson;
    private SharedPref sharedPref;
    private SwitchResult switchResult;
    private List<String> countryList;
    private List<LocalSongBean> localSongs;
    private TxtConfig txtConfig;
    /**
     * menuMap is filled only by saveAppConfig and never reloaded from prefs, so getMenuList
     * returns null in a fresh process until the config is saved.
     */
    public Map<String, ArrayList<MenuListBean>> menuMap;
    private Map<String, List<ActivityBannerBean>> bannerMap;
    private ServerBean veRoomServer;
    private ServerBean server;
    private List<String> schemeList;
    /**
     * sysIds is loaded lazily from SYS_IDS by isSysId, or set directly by saveAppConfig.
     */
    private long[] sysIds;
    private Callback2<RoomVideoBean> roomVideoCallback;
    private boolean bindEmail;
    private RoomInfoBean roomInfo;
    private List<RankConfigBean> rankConfigs;
    /**
     * Both callbacks hold at most one listener each, and a later setter replaces the earlier one.
     */
    private Callback2<RoomInfoBean> roomInfoCallback;

    /**
     * The constructor stores the context statically as well as opening prefs, which is what makes
     * a later getInstance work.
     */
    private UserManager(Context context) {
        appContext = context;
        sharedPref = SharedPref.getInstance(appContext);
    }

    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * The instance is created on first use from appContext, with no locking around the null check.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager(appContext);
        }
        return instance;
    }

    private SharedPref getSharedPref() {
        if (sharedPref == null) {
            sharedPref = SharedPref.getInstance(appContext);
        }
        return sharedPref;
    }

    /**
     * init constructs only to record the context; the instance field stays null until getInstance
     * first runs.
     */
    public static void init(Context context) {
        new UserManager(context);
    }

    /**
     * With no switch config in memory, each feature flag defaults to enabled. Prefs are not
     * consulted here, so a stored config counts only after saveSwitchConfig or getSwitchConfig has
     * loaded it.
     */
    public boolean isGiftBannerEnabled() {
        if (switchResult == null) return true;
        return switchResult.giftBanner();
    }

    public boolean isCarAnimEnabled() {
        if (switchResult == null) return true;
        return switchResult.carAnim();
    }

    /**
     * Compares by decimal text, so "1001" matches the id 1001 but "01001" does not. When SYS_IDS
     * is empty, Gson returns null and the method answers false, then retries the load on the next
     * call.
     */
    public boolean isSysId(String id) {
        if (sysIds == null) {
            String sysids = getSharedPref().getString("SYS_IDS", "");
            Type type = new TypeToken<long[]>() {
            }.getType();
            sysIds = getGson().fromJson(sysids, type);
        }
        if (sysIds == null) return false;
        long[] ids = sysIds;

        for (long l : ids) {
            if (String.valueOf(l).equals(id)) return true;
        }

        return false;
    }

    public boolean isGiftAnimEnabled() {
        if (switchResult == null) return true;
        return switchResult.giftAnim();
    }

    /**
     * Only the APP_CONFIG key is blanked. The other keys stay, so getters such as getRoomInfo
     * reload their old values from prefs. menuMap, countryList, schemeList, localSongs and
     * bindEmail are left as they are.
     */
    public void clear() {
        sysIds = null;
        roomInfo = null;
        txtConfig = null;
        switchResult = null;
        veRoomServer = null;
        roomInfoCallback = null;
        server = null;
        getSharedPref().putString("APP_CONFIG", "");
        if (rankConfigs != null) {
            rankConfigs.clear();
            rankConfigs = null;
        }
        if (bannerMap != null) {
            bannerMap.clear();
            bannerMap = null;
        }
    }

    /**
     * A null result is ignored. Each section is also written under its own key so the getters can
     * decode it alone. rankConfigs and bannerMap are not refreshed here, so values already loaded
     * stay until clear resets them.
     */
    public void saveAppConfig(AppConfigResult appConfigResult) {
        if (appConfigResult == null) return;
        txtConfig = appConfigResult.txtConfig;
        menuMap = appConfigResult.navis;
        sysIds = appConfigResult.sysIds;
        veRoomServer = appConfigResult.veroomServer;
        server = appConfigResult.server;
        roomInfo = appConfigResult.roomInfo;
        AppConfigResult.UserInfo userInfo = appConfigResult.user;
        // bindEmail keeps its previous value when the config carries no user.
        if (userInfo != null) {
            bindEmail = userInfo.isBindEmail();
        }
        // The full config is stored too, and getAppConfig decodes it again on each call.
        getSharedPref().putString("APP_CONFIG", getGson().toJson(appConfigResult));
        getSharedPref().putString("CUSTOMER", getGson().toJson(appConfigResult.customer));
        getSharedPref().putString("TXT_CONFIG", getGson().toJson(appConfigResult.txtConfig));
        getSharedPref().putString("SYS_IDS", getGson().toJson(appConfigResult.sysIds));
        getSharedPref().putString("RANK_CONFIG", getGson().toJson(appConfigResult.rankConfig));
        getSharedPref().putString("ROOM_INFO", getGson().toJson(appConfigResult.roomInfo));
        getSharedPref().putString("ROOM_USER_INFO", getGson().toJson(appConfigResult.userInfo));
        getSharedPref().putString("FIRST_RECHARGE", getGson().toJson(appConfigResult.firstRechargeBag));
        getSharedPref().putString("BANNER_CONFIG", getGson().toJson(appConfigResult.banners));
        getSharedPref().putString("PROP_CONFIG", getGson().toJson(appConfigResult.propEntrance));
        getSharedPref().putString("PACK_CONFIG", getGson().toJson(appConfigResult.packEntrance));
        getSharedPref().putString("ROOM_SERVER", getGson().toJson(appConfigResult.veroomServer));
        getSharedPref().putString("LOCAL_SERVER", getGson().toJson(appConfigResult.server));
        getSharedPref().putString("POINTS_PROP_CONFIG", getGson().toJson(appConfigResult.pointsEntrance));
        getSharedPref().putString("APPLY_ENTRANCE", getGson().toJson(appConfigResult.applyEntrance));
    }

    public void saveAdConfig(AdResult adResult) {
        getSharedPref().putString("AD_CONFIG", getGson().toJson(adResult));
    }

    public void saveCountryList(List<String> countryList) {
        this.countryList = countryList;
        getSharedPref().putString("COUNTRY_LIST", getGson().toJson(countryList));
    }

    public void saveResources(String domainUrl, List<ResourceItemBean> resourceList) {
        // The domain is stored as raw text rather than JSON, and getDomainUrl returns it with ""
        // as the default.
        getSharedPref().putString("DOMAIN_URL", domainUrl);
        getSharedPref().putString("RESOURCE_LIST", getGson().toJson(resourceList));
    }

    public void saveSchemeList(List<String> schemeList) {
        this.schemeList = schemeList;
        getSharedPref().putString("SCHEME_LIST", getGson().toJson(schemeList));
    }

    /**
     * The in-memory field is replaced before writing, so the feature flags reflect the new config
     * immediately.
     */
    public void saveSwitchConfig(SwitchResult switchResult) {
        this.switchResult = switchResult;
        getSharedPref().putString("SWITCH_CONFIG", getGson().toJson(switchResult));
    }

    public void setBindEmail(boolean bindEmail) {
        this.bindEmail = bindEmail;
    }

    public void setRoomInfoCallback(Callback2<RoomInfoBean> roomInfoCallback) {
        this.roomInfoCallback = roomInfoCallback;
    }

    public void setRoomVideoCallback(Callback2<RoomVideoBean> roomVideoCallback) {
        this.roomVideoCallback = roomVideoCallback;
    }

    /**
     * Changes the loaded config in place and writes the whole object back through
     * saveSwitchConfig.
     */
    public void setVeRoomBarrage(int barrage) {
        // When no switch config was ever stored, getSwitchConfig returns null and nothing is set.
        if (switchResult == null) {
            switchResult = getSwitchConfig();
            if (switchResult == null) return;
        }
        switchResult.veRoomBarrage = barrage;
        saveSwitchConfig(switchResult);
    }

    /**
     * A null room is ignored. The callback fires before the room is persisted, so a listener that
     * reads prefs would still see the previous room.
     */
    public void saveRoomInfo(RoomInfoBean roomInfo) {
        if (roomInfo == null) return;
        this.roomInfo = roomInfo;
        if (roomInfoCallback != null) {
            roomInfoCallback.onCallBack(roomInfo);
        }
        getSharedPref().putString("ROOM_INFO", getGson().toJson(roomInfo));
    }

    public void notifyRoomVideo(RoomVideoBean roomVideoBean) {
        if (roomVideoCallback != null) {
            roomVideoCallback.onCallBack(roomVideoBean);
        }
    }

    /**
     * Works like setVeRoomBarrage, but updates veRoomInvisible.
     */
    public void setVeRoomInvisible(int veRoomInvisible) {
        if (switchResult == null) {
            switchResult = getSwitchConfig();
            if (switchResult == null) return;
        }
        switchResult.veRoomInvisible = veRoomInvisible;
        saveSwitchConfig(switchResult);
    }

    /**
     * A null or empty list is stored as "", which getSelectSongs decodes to null and then turns
     * into an empty list.
     */
    public void saveSelectSongs(List<LocalSongBean> localSongs) {
        this.localSongs = localSongs;
        if (localSongs != null && !localSongs.isEmpty()) {
            getSharedPref().putString("SELECT_SONG_LIST", getGson().toJson(localSongs));
        } else {
            getSharedPref().putString("SELECT_SONG_LIST", "");
        }
    }

    /**
     * Works like setVeRoomBarrage, but updates rankInvisible.
     */
    public void setRankInvisible(int rankInvisible) {
        if (switchResult == null) {
            switchResult = getSwitchConfig();
            if (switchResult == null) return;
        }
        switchResult.rankInvisible = rankInvisible;
        saveSwitchConfig(switchResult);
    }

    /**
     * Blanking the key makes getFirstRecharge return null until the next saveAppConfig.
     */
    public void clearFirstRecharge() {
        getSharedPref().putString("FIRST_RECHARGE", "");
    }

    /**
     * No caching is done here, so each call decodes again and returns null when nothing is stored.
     */
    public AdResult getAdConfig() {
        String ad = getSharedPref().getString("AD_CONFIG", "");
        return getGson().fromJson(ad, AdResult.class);
    }

    public List<PropConfigBean> getApplyEntrance() {
        String json = getSharedPref().getString("APPLY_ENTRANCE", "");
        Type t = new TypeToken<List<PropConfigBean>>() {
        }.getType();
        return getGson().fromJson(json, t);
    }

    /**
     * The whole banner map is decoded once. A module with no entry gets a fresh empty list, so
     * changes to it are not kept.
     */
    public List<ActivityBannerBean> getBanners(String module) {
        if (bannerMap == null) {
            String json = getSharedPref().getString("BANNER_CONFIG", "");
            Type t = new TypeToken<Map<String, List<ActivityBannerBean>>>() {
            }.getType();
            bannerMap = getGson().fromJson(json, t);
        }
        if (bannerMap != null && bannerMap.containsKey(module)) {
            return bannerMap.get(module);
        }
        return new ArrayList<>();
    }

    public AppConfigResult getAppConfig() {
        String json = getSharedPref().getString("APP_CONFIG", "");
        return getGson().fromJson(json, AppConfigResult.class);
    }

    /**
     * An empty list counts as missing and triggers a reload. The result is null when nothing was
     * ever stored.
     */
    public List<String> getCountryList() {
        if (countryList == null || countryList.isEmpty()) {
            String json = getSharedPref().getString("COUNTRY_LIST", "");
            Type t = new TypeToken<List<String>>() {
            }.getType();
            this.countryList = getGson().fromJson(json, t);
        }
        return countryList;
    }

    public FirstRechargeBean getFirstRecharge() {
        String json = getSharedPref().getString("FIRST_RECHARGE", "");
        return getGson().fromJson(json, FirstRechargeBean.class);
    }

    public ServerBean getLocalServer() {
        if (server == null) {
            String json = getSharedPref().getString("LOCAL_SERVER", "");
            server = getGson().fromJson(json, ServerBean.class);
        }
        return server;
    }

    public RoomInfoBean getRoomInfo() {
        if (roomInfo == null) {
            String json = getSharedPref().getString("ROOM_INFO", "");
            roomInfo = getGson().fromJson(json, RoomInfoBean.class);
        }
        return roomInfo;
    }

    public ListItemBean getRoomUserInfo() {
        String json = getSharedPref().getString("ROOM_USER_INFO", "");
        return getGson().fromJson(json, ListItemBean.class);
    }

    /**
     * Returns null both when no config has been saved and when the menu key is absent.
     */
    public List<MenuListBean> getMenuList(String menu) {
        return menuMap != null ? menuMap.get(menu) : null;
    }

    public List<PropConfigBean> getPackEntrance() {
        String json = getSharedPref().getString("PACK_CONFIG", "");
        Type t = new TypeToken<List<PropConfigBean>>() {
        }.getType();
        return getGson().fromJson(json, t);
    }

    public List<PropConfigBean> getPointsPropConfig() {
        String json = getSharedPref().getString("POINTS_PROP_CONFIG", "");
        Type t = new TypeToken<List<PropConfigBean>>() {
        }.getType();
        return getGson().fromJson(json, t);
    }

    public List<PropConfigBean> getPropConfig() {
        String json = getSharedPref().getString("PROP_CONFIG", "");
        Type t = new TypeToken<List<PropConfigBean>>() {
        }.getType();
        return getGson().fromJson(json, t);
    }

    /**
     * Returns the first entry whose position matches, by linear scan, or null. The list is kept
     * after its first successful load.
     */
    public RankConfigBean getRankConfig(int position) {
        if (rankConfigs == null) {
            String json = getSharedPref().getString("RANK_CONFIG", "");
            Type t = new TypeToken<List<RankConfigBean>>() {
            }.getType();
            rankConfigs = getGson().fromJson(json, t);
        }
        if (rankConfigs == null) return null;
        int s = rankConfigs.size();
        for (int i = 0; i < s; i++) {
            RankConfigBean bean = rankConfigs.get(i);
            if (position == bean.position) return bean;
        }
        return null;
    }

    public List<ResourceItemBean> getResourceList() {
        String json = getSharedPref().getString("RESOURCE_LIST", "");
        Type t = new TypeToken<List<ResourceItemBean>>() {
        }.getType();
        return getGson().fromJson(json, t);
    }

    public String getDomainUrl() {
        return getSharedPref().getString("DOMAIN_URL", "");
    }

    /**
     * Caches after the first successful decode, so a stored null value means prefs are read again
     * on every call.
     */
    public ServerBean getRoomServer() {
        if (veRoomServer == null) {
            String json = getSharedPref().getString("ROOM_SERVER", "");
            veRoomServer = getGson().fromJson(json, ServerBean.class);
        }
        return veRoomServer;
    }

    public List<String> getSchemeList() {
        if (schemeList == null || schemeList.isEmpty()) {
            String json = getSharedPref().getString("SCHEME_LIST", "");
            Type t = new TypeToken<List<String>>() {
            }.getType();
            this.schemeList = getGson().fromJson(json, t);
        }
        return schemeList;
    }

    /**
     * Reloads when the cached list is empty and never returns null, substituting a new empty list.
     */
    public List<LocalSongBean> getSelectSongs() {
        if (localSongs == null || localSongs.isEmpty()) {
            String json = getSharedPref().getString("SELECT_SONG_LIST", "");
            Type t = new TypeToken<List<LocalSongBean>>() {
            }.getType();
            localSongs = getGson().fromJson(json, t);
        }
        if (localSongs == null) {
            localSongs = new ArrayList<>();
        }
        return localSongs;
    }

    /**
     * An empty stored string skips Gson and yields null, which the setters above treat as no
     * config.
     */
    public SwitchResult getSwitchConfig() {
        if (switchResult == null) {
            String json = getSharedPref().getString("SWITCH_CONFIG", "");
            if (!TextUtils.isEmpty(json)) {
                switchResult = getGson().fromJson(json, SwitchResult.class);
            }
        }
        return switchResult;
    }

    public TxtConfig getTxtConfig() {
        if (txtConfig == null) {
            String json = getSharedPref().getString("TXT_CONFIG", "");
            txtConfig = getGson().fromJson(json, TxtConfig.class);
        }
        return txtConfig;
    }

    /**
     * This flag is not persisted, so it reads false in a new process until saveAppConfig or
     * setBindEmail sets it.
     */
    public boolean isBindEmail() {
        return bindEmail;
    }
}
