/*
 * Keeps the app's login session in one lazily created instance: the auth and IM tokens, the
 * current user, past logins and two notice counters. Each is mirrored into a SharedPref key and
 * reloaded from it when the in-memory field is empty. onLoginSuccess stores the tokens and user,
 * starts the IM login, opens the next screen and puts the account at the front of the saved list.
 * logout clears the other managers, finishes all activities and calls openLoginPage.
 * buildCommonParams and buildSocketUri attach the stored token, device data and a timestamp
 * signature to outgoing requests.
 */
package app.session;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.AppInitResult;
import com.chat.common.bean.InfoCenterResult;
import com.chat.common.bean.LanguageBean;
import com.chat.common.bean.LoginResult;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.helper.UserListManager;
import com.chat.voice.App;
import com.chat.voice.ui.activity.CompleteInfoActivity;
import com.chat.voice.ui.activity.LoginActivity;
import com.chat.voice.ui.activity.LoginEmailActivity;
import com.chat.voice.ui.activity.LoginNewActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.helper.RecentContactHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import jni.JniUtil;

import app.resource.DownloadManager;
import app.resource.UserManager;

import callback.Callback2;

import app.util.AppUtils;
import app.util.TaskThreadPool;

import app.chat.game.ChatManager;
import app.chat.game.GameDialogManager;
import app.chat.game.RoomManager;

import app.api.ApiClient;

import audio.AudioDownloader;

import app.core.GsonHolder;

import im.RtcManager;

public class SessionManager {
    /**
     * Guards requestAdId. It is set before a lookup is queued and cleared in fetchAdId only when
     * the returned id is empty.
     */
    private static volatile boolean adIdLoading = false;
    private static SessionManager ins = null;
    /**
     * Written by fetchAdId on a worker thread. Once set, it is sent as "mac2" for that channel and
     * used by getVerifyKey instead of the stored key.
     */
    private static String adId;
    /**
     * Filled on the first buildCommonParams call and reused for the rest of the process, including
     * the value "other".
     */
    private static String userCountry;
    private SharedPref prefs;
    private Gson gson;
    /**
     * Restored from the "LOGIN" key at construction, set by onLoginSuccess and cleared by logout.
     */
    public boolean loggin;
    /**
     * Starts from the "IM_LOGIN" key. After that it follows the IM login callbacks and is reset by
     * logout.
     */
    public boolean nimloggin;
    /**
     * Read lazily from "TOKEN" by getToken and getAuthorization while empty.
     */
    private String token;
    private String nimToken;
    private UserInfoBean userInfo;
    /**
     * Saved logins with the newest first. The list is kept in memory after the first read of
     * "ACCOUNT_LIST_".
     */
    private List<LoginResult> pastLogins;
    private boolean msgNotifyOn;
    private boolean webViewCache;
    /**
     * Cleared by onLoginSuccess; getPendingFlag reports it as 1 or 0.
     */
    private boolean pendingFlag;
    // When set, replaces the "mac2" and "D" request parameters
    public static String customDeviceId = null;
    private Callback2<Boolean> readyCallback;
    private boolean accountReady;
    private boolean emailLogin;
    private int sessionLevel;
    private String diyCountry;
    /**
     * Observers of dynamicNotice, keyed by caller. A put with an existing key replaces the earlier
     * observer.
     */
    private Map<String, Callback2<Integer>> noticeCallbacks;
    /**
     * Persisted per user under "DYNAMIC_NOTICE" plus chatid, and restored by the loadUserInfo
     * refresh.
     */
    private int dynamicNotice;
    private Callback2<Integer> friendNoticeCallback;
    /**
     * Persisted per user under "FRIEND_DYNAMIC_NOTICE" plus chatid.
     */
    private int friendDynamicNotice;

    /**
     * Uses the application context, so the prefs do not depend on any one Activity.
     */
    private SharedPref getPrefs() {
        if (prefs == null) {
            prefs = SharedPref.getInstance(App.getAppContext());
        }
        return prefs;
    }

    /**
     * Hashes the key, then the timestamp, then the salt, joined in that order, and upper-cases the
     * hex. For timestamp 1000 the middle part is "1000". A null or empty hash gives "".
     */
    public static String createSignature(long timestamp) {
        String hash = AppUtils.md5(JniUtil.getKey() + timestamp + JniUtil.getSalt());
        return !TextUtils.isEmpty(hash) ? hash.toUpperCase() : "";
    }

    /**
     * Runs on a worker thread. The result is stored in adId. On an empty result the loading
     * flag is cleared so a later request can retry. Exceptions are swallowed, so a failed lookup
     * leaves adId unset.
     */
    private static void fetchAdId() {
        try {
            adId = AdvertisingIdClient.getAdvertisingIdInfo(App.getAppContext()).getId();
            if (TextUtils.isEmpty(adId)) {
                adIdLoading = false;
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }

    /**
     * The field and the prefs are updated together, so getImToken still finds the token after a
     * restart.
     */
    private void saveImToken(String imToken) {
        this.nimToken = imToken;
        this.getPrefs().putString("IM_TOKEN", imToken);
    }

    /**
     * logout passes "", which also leaves getToken reading an empty stored value.
     */
    private void saveToken(String token) {
        this.token = token;
        this.getPrefs().putString("TOKEN", token);
    }

    /**
     * Serialises the whole current list. An add or remove lasts past a restart only if this runs
     * after it.
     */
    private void saveAccountList() {
        this.getPrefs().putString("ACCOUNT_LIST_", this.getGson().toJson(this.getAccountList()));
    }

    /**
     * The stored JSON is parsed only once. Gson returns null for an empty string, and that null is
     * replaced by a new ArrayList, so getAccountList never returns null and callers edit this list
     * in place.
     */
    private List<LoginResult> loadAccountList() {
        if (this.pastLogins == null) {
            this.pastLogins = (List) this.getGson().fromJson(this.getPrefs().getString("ACCOUNT_LIST_", ""), new TypeToken<List<LoginResult>>() {
            }.getType());
        }

        if (this.pastLogins == null) {
            this.pastLogins = new ArrayList<>();
        }

        return this.pastLogins;
    }

    /**
     * Reached only through getInstance. Message notify and web view cache default to true when
     * never saved. loadUserInfo then reads the stored user and, if logged in, starts a refresh.
     */
    private SessionManager() {
        this.loggin = this.getPrefs().getBoolean("LOGIN", false);
        this.nimloggin = this.getPrefs().getBoolean("IM_LOGIN", false);
        this.msgNotifyOn = this.getPrefs().getBoolean("OPEN_MSG_NOTIFY", true);
        this.webViewCache = this.getPrefs().getBoolean("WEB_VIEW_CACHE", true);
        this.diyCountry = this.getPrefs().getString("DIY_COUNTRY", "");
        this.loadUserInfo();
    }

    /**
     * The stored user is parsed right away. The network refresh starts only while loggin is true;
     * its result is cached under "INFO_CENTER", and both notice counters are then restored for the
     * current chatid.
     */
    private void loadUserInfo() {
        this.userInfo = this.getGson().fromJson(this.getPrefs().getString("USER_INFO", ""), UserInfoBean.class);
        if (this.loggin) {
            ApiClient.getService().getInfoMenu().compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<InfoCenterResult>>() {
                @Override
                public void onNext(BaseModel<InfoCenterResult> model) {
                    if (model != null && model.data != null) {
                        SessionManager.getInstance().saveInfoCenter(GsonHolder.getGson().toJson(model.data));
                        // Reads userInfo when the response arrives, not when the request was made.
                        // If userInfo is still null at that moment, both counters keep their
                        // current values.
                        if (SessionManager.this.userInfo != null) {
                            SessionManager.this.dynamicNotice = SessionManager.this.getPrefs().getInt("DYNAMIC_NOTICE" + SessionManager.this.userInfo.chatid, 0);
                            SessionManager.this.friendDynamicNotice = SessionManager.this.getPrefs().getInt("FRIEND_DYNAMIC_NOTICE" + SessionManager.this.userInfo.chatid, 0);
                        }
                    }

                }
            });
        }

    }

    /**
     * The IM account is the user id as decimal text. The call returns at once, and whichever
     * callback fires later sets nimloggin.
     */
    private void loginIm(long userId, String imToken) {
        LoginInfo loginInfo = new LoginInfo(userId + "", imToken);
        NimUIKit.doLogin(loginInfo, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo info) {
                XLog.d("NimUIKit", " success \uff1a" + info.getAccount());
                SessionManager.this.nimloggin = true;
            }

            @Override
            public void onFailed(int code) {
                XLog.d("NimUIKit", " fail \uff1a" + code);
                SessionManager.this.nimloggin = false;
            }

            @Override
            public void onException(Throwable e) {
                SessionManager.this.nimloggin = false;
                XLog.d("NimUIKit", " exception \uff1a" + e.getMessage());
            }
        });
    }

    private Gson getGson() {
        if (this.gson == null) {
            this.gson = new Gson();
        }

        return this.gson;
    }

    /**
     * Queues a lookup only when none is pending and adId is still empty. The id then shows up only
     * in later buildCommonParams calls.
     */
    private static void requestAdId() {
        if (!adIdLoading && TextUtils.isEmpty(adId)) {
            adIdLoading = true;
            TaskThreadPool.execute(() -> {
                fetchAdId();
            });
        }

    }

    /**
     * Lazy singleton. The first call runs the constructor, which reads several prefs and may start
     * a network request.
     */
    public static SessionManager getInstance() {
        if (ins == null) {
            ins = new SessionManager();
        }

        return ins;
    }

    /**
     * Builds a new map for each call. T is Unix seconds and SG is the signature of that same
     * value, e.g. T "1000" goes with createSignature(1000). This method also creates the singleton
     * through getInstance.
     */
    public static Map<String, String> buildCommonParams(Context context) {
        HashMap params = new HashMap();
        long timestamp = System.currentTimeMillis() / 1000L;
        params.put("S", 2 + "");
        params.put("V", AppUtils.getVersionName(context));
        params.put("M", Build.MODEL);
        params.put("F", AppUtils.getChannel(context));
        params.put("C", AppUtils.getVersionCode(context) + "");
        params.put("A", AppUtils.getPlatformId(context));
        params.put("MV", AppUtils.getVersionName(context));
        params.put("Z", TimeZone.getDefault().getID());
        params.put("D", AppUtils.getDeviceId(context));
        params.put("L", LanguageChangeHelper.getHelper().getLanguage());
        // CT is the custom country if one is set. Otherwise it is the system country when it
        // appears in the country list, or "other".
        params.put("CT", getInstance().resolveCountry(LanguageChangeHelper.getHelper().getCountry()));
        // getUserInfo never returns null, so userid can be read even before login.
        params.put("INFO", AppUtils.getClientInfo(context, getInstance().getUserInfo().userid));
        params.put("T", timestamp + "");
        params.put("SG", createSignature(timestamp));
        params.put("I", AppUtils.getSimState(context));
        // The network country is read once and cached. "other" counts as non-empty, so it is
        // cached too.
        if (TextUtils.isEmpty(userCountry)) {
            userCountry = getUserCountry(context);
        }

        params.put("NC", userCountry);
        params.put("Authorization", getInstance().getAuthorization());
        // While the id is unknown, this request goes without "mac2" and a background lookup is
        // started for later calls.
        if (AppUtils.isGoogleChannel(context)) {
            if (TextUtils.isEmpty(adId)) {
                requestAdId();
            } else {
                params.put("mac2", adId);
            }
        }

        // Runs after the advertising-id step, so the custom value wins even when adId was already
        // put.
        if (!TextUtils.isEmpty(customDeviceId)) {
            params.put("mac2", customDeviceId);
            params.put("D", customDeviceId);
        }

        return params;
    }

    /**
     * Returns the upper-cased network country ISO, e.g. "us" gives "US". It returns "other" when
     * the context, the service or the value is missing.
     */
    private static String getUserCountry(Context context) {
        if (context != null) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                String countryIso = telephonyManager.getNetworkCountryIso();
                if (!TextUtils.isEmpty(countryIso)) {
                    return countryIso.toUpperCase();
                }
            }
        }

        return "other";
    }

    /**
     * Acts only when both result and checkCache are present. It then stores the language, country
     * and scheme lists, prepares resources and saves the back-button flag. An exception is
     * swallowed and skips the remaining steps.
     */
    public static void initAppConfig(Context context, AppInitResult result) {
        try {
            if (result != null) {
                if (result.checkCache != null) {
                    if (result.language != null) {
                        // The supported languages become the codes from the result.
                        // notifyLanguageChange is then called with the current language.
                        ArrayList languages = new ArrayList();
                        Iterator iterator = result.language.iterator();

                        while (iterator.hasNext()) {
                            LanguageBean bean = (LanguageBean) iterator.next();
                            languages.add(bean.language);
                        }

                        LanguageChangeHelper.getHelper().setSupportLanguage(languages);
                        LanguageChangeHelper.getHelper().notifyLanguageChange(LanguageChangeHelper.getHelper().getLanguage());
                    }

                    // Runs even when result.language is null, in which case Gson writes the JSON
                    // text null.
                    SharedPref.getInstance(context).putString("LANGUAGE_LIST", App.getGson().toJson(result.language));
                    UserManager.getInstance().saveCountryList(result.countries);
                    UserManager.getInstance().saveSchemeList(result.schemeList);
                    DownloadManager.prepareResources(context, result.resUrl, result.checkCache.list);
                    SharedPref.getInstance(context).putBoolean("SHOW_FB_BACK_BTN", result.showFbBackBtn());
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }

    /**
     * True when the current user's chat id equals one of three fixed values.
     */
    public boolean isSpecialUser() {
        return getInstance().getUserInfo().getChatId() == 290206L || getInstance().getUserInfo().getChatId() == 10129L || getInstance().getUserInfo().getChatId() == 10788L;
    }

    public void saveInfoCenter(String json) {
        this.getPrefs().putString("INFO_CENTER", json);
    }

    public InfoCenterResult getInfoCenter() {
        return this.gson.fromJson(this.getPrefs().getString("INFO_CENTER", ""), InfoCenterResult.class);
    }

    /**
     * No space is added after the prefix: token "abc" gives "bearerabc", and an empty token gives
     * "bearer".
     */
    public String getAuthorization() {
        if (TextUtils.isEmpty(this.token)) {
            this.token = this.getPrefs().getString("TOKEN", "");
        }

        return "bearer".concat(this.token);
    }

    public String getToken() {
        if (TextUtils.isEmpty(this.token)) {
            this.token = this.getPrefs().getString("TOKEN", "");
        }

        return this.token;
    }

    public URI buildSocketUri(String host, String port, int reconnect, Context context) throws URISyntaxException {
        StringBuilder builder = new StringBuilder();
        builder.append(host).append(":").append(port).append("?");
        builder.append("token=").append(this.getToken()).append("&");
        builder.append("reconn=").append(reconnect).append("&");
        builder.append("version=").append(AppUtils.getVersionName(context)).append("&");
        builder.append("channel=").append(AppUtils.getChannel(context)).append("&");
        builder.append("a=").append(AppUtils.getPlatformId(context)).append("&");
        builder.append("system=").append(2).append("&");
        builder.append("language=").append(LanguageChangeHelper.getHelper().getLanguage());
        return new URI(builder.toString());
    }

    /**
     * Returns 0 when never set.
     */
    public long getToday() {
        return this.getPrefs().getLong("TODAY", 0L);
    }

    public void setToday(long today) {
        this.getPrefs().putLong("TODAY", today);
    }

    /**
     * Never returns null. It falls back to the stored JSON, then to an empty UserInfoBean, which
     * is cached in the field but not saved.
     */
    public UserInfoBean getUserInfo() {
        if (this.userInfo == null) {
            this.userInfo = this.getGson().fromJson(this.getPrefs().getString("USER_INFO", ""), UserInfoBean.class);
        }

        if (this.userInfo == null) {
            this.userInfo = new UserInfoBean();
        }

        return this.userInfo;
    }

    /**
     * The key includes the user id, so each account keeps its own value.
     */
    public String getTodayVoiceDialog() {
        return this.getPrefs().getString("TODAY_VOICE_DIALOG" + this.getUserInfo().userid, "");
    }

    public void setTodayVoiceDialog(String value) {
        this.getPrefs().putString("TODAY_VOICE_DIALOG" + this.getUserInfo().userid, value);
    }

    /**
     * Uses the advertising id when known. Otherwise it uses a key made once by hashing the current
     * time plus the device id; that key is stored under "VERIFY_KEY" and reused.
     */
    public String getVerifyKey() {
        if (TextUtils.isEmpty(adId)) {
            String verifyKey = this.getPrefs().getString("VERIFY_KEY", "");
            if (TextUtils.isEmpty(verifyKey)) {
                verifyKey = MD5.getStringMD5(System.currentTimeMillis() + AppUtils.getDeviceId(App.getAppContext()));
                this.getPrefs().putString("VERIFY_KEY", verifyKey);
            }

            return verifyKey;
        } else {
            return adId;
        }
    }

    /**
     * Read-and-clear: the first call for a given user id returns true and stores false, so each
     * later call returns false.
     */
    public boolean isFirstOpenCustomTheme() {
        String key = "isFirstOpenCustomUploadTheme_" + this.getUserInfo().userid;
        boolean first = this.getPrefs().getBoolean(key, true);
        this.getPrefs().putBoolean(key, false);
        return first;
    }

    /**
     * Reads only the in-memory field, so it returns false until userInfo has been loaded. It is
     * true only for gender 1.
     */
    public boolean isMale() {
        return this.userInfo != null && this.userInfo.gender == 1;
    }

    /**
     * Removes only the first entry whose userid matches. The loop breaks at once, so the iterator
     * is not used after the list changes. The list is saved even when nothing matched.
     */
    public void removeAccount(long userId) {
        Iterator iterator = this.getAccountList().iterator();

        while (iterator.hasNext()) {
            LoginResult account = (LoginResult) iterator.next();
            if (account.userInfo != null && userId == account.userInfo.userid) {
                this.getAccountList().remove(account);
                break;
            }
        }

        this.saveAccountList();
    }

    /**
     * getUserInfo never returns null, so the IM login is always retried, using whatever token
     * getImToken finds.
     */
    public void reloginIm() {
        if (this.getUserInfo() != null) {
            this.loginIm(this.getUserInfo().userid, this.getImToken());
        }
    }

    /**
     * RTC and room teardown runs only while loggin is still true, which is why the flag is cleared
     * afterwards. userInfo and the account list are kept, so openLoginPage can offer saved
     * accounts.
     */
    public void logout(Context context) {
        this.saveToken("");
        ChatManager.getInstance().clear();
        AudioDownloader.getInstance().clear();
        RecentContactHelper.getInstance().clearMsg();
        UserManager.getInstance().clear();
        UserListManager.getInstance().clearListeners();
        GameDialogManager.getInstance().releaseAll();
        NIMClient.getService(AuthService.class).logout();
        if (this.loggin) {
            RtcManager.getInstance().disconnect();
            RoomManager.getInstance().release();
        }

        ActivityManager.getInstance().finishAllActivity();
        this.loggin = false;
        this.nimloggin = false;
        this.token = "";
        this.nimToken = "";
        this.getPrefs().putBoolean("LOGIN", false);
        this.openLoginPage(context);
    }

    /**
     * A null result is ignored. Note that loadUserInfo runs once the new token is stored (its
     * request carries it) and before userInfo is replaced, so its async refresh uses the state of
     * that moment. A result without userInfo still stores the tokens but neither navigates nor
     * saves the account.
     */
    public void onLoginSuccess(LoginResult result, Context context) {
        if (result != null) {
            this.pendingFlag = false;
            this.loggin = true;
            this.token = result.token;
            this.nimToken = result.uimtoken;
            this.getPrefs().putBoolean("LOGIN", true);
            this.saveToken(this.token);
            this.saveImToken(this.nimToken);
            this.loadUserInfo();
            this.userInfo = result.userInfo;
            if (this.userInfo != null) {
                this.getPrefs().putString("USER_INFO", this.getGson().toJson(this.userInfo));
                this.loginIm(this.userInfo.userid, this.nimToken);
                if (this.userInfo.hasGender()) {
                    Router.newIntent(context).to(MainActivity.class).launch();
                } else {
                    Router.newIntent(context).to(CompleteInfoActivity.class).launch();
                }

                // Drops any older entry for the same user id, then inserts the new result at index
                // 0. The list ends up with one entry for this user, first in the list.
                for (LoginResult account : this.getAccountList()) {
                    if (account.userInfo != null && this.userInfo.userid == account.userInfo.userid) {
                        this.getAccountList().remove(account);
                        break;
                    }
                }

                this.getAccountList().add(0, result);
                this.saveAccountList();
            }
        }
    }

    /**
     * The callback fires on every call, even when the value has not changed.
     */
    public void setAccountReady(boolean ready) {
        this.accountReady = ready;
        if (this.readyCallback != null) {
            this.readyCallback.onCallBack(ready);
        }

    }

    public void setPendingFlag(boolean flag) {
        this.pendingFlag = flag;
    }

    public String getImToken() {
        if (TextUtils.isEmpty(this.nimToken)) {
            this.nimToken = this.getPrefs().getString("IM_TOKEN", "");
        }

        return this.nimToken;
    }

    public int getPendingFlag() {
        return this.pendingFlag ? 1 : 0;
    }

    /**
     * reset sets the counter to 0; otherwise it adds 1, so three calls without reset from 0 give
     * 3. The value is saved per chatid only while userInfo is loaded, and then each registered
     * observer receives it.
     */
    public void updateDynamicNotice(boolean reset) {
        if (reset) {
            this.dynamicNotice = 0;
        } else {
            ++this.dynamicNotice;
        }

        if (this.userInfo != null) {
            this.getPrefs().putInt("DYNAMIC_NOTICE" + this.userInfo.chatid, this.dynamicNotice);
        }

        if (this.noticeCallbacks != null) {
            Iterator iterator = this.noticeCallbacks.values().iterator();

            while (iterator.hasNext()) {
                Callback2 callback = (Callback2) iterator.next();
                callback.onCallBack(this.dynamicNotice);
            }
        }

    }

    /**
     * A count of 0 resets; any other count, negative included, is added, e.g. 2 then 3 give 5.
     * Unlike updateDynamicNotice, the observer is called before the value is saved.
     */
    public void updateFriendDynamicNotice(int count) {
        if (count == 0) {
            this.friendDynamicNotice = 0;
        } else {
            this.friendDynamicNotice += count;
        }

        if (this.friendNoticeCallback != null) {
            this.friendNoticeCallback.onCallBack(this.friendDynamicNotice);
        }

        if (this.userInfo != null) {
            this.getPrefs().putInt("FRIEND_DYNAMIC_NOTICE" + this.userInfo.chatid, this.friendDynamicNotice);
        }

    }

    public int getFriendDynamicNotice() {
        return this.friendDynamicNotice;
    }

    public void saveCountryCity(String country, String city) {
        this.getPrefs().putString("COUNTRY", country);
        this.getPrefs().putString("CITY", city);
    }

    public String getCountry() {
        return this.getPrefs().getString("COUNTRY", "");
    }

    public String getCity() {
        return this.getPrefs().getString("CITY", "");
    }

    /**
     * Both values are stored as decimal text; the getters return "" when nothing was saved.
     */
    public void saveLatLng(double latitude, double longitude) {
        this.getPrefs().putString("LATITUDE", latitude + "");
        this.getPrefs().putString("LONGITUDE", longitude + "");
    }

    public String getLatitude() {
        return this.getPrefs().getString("LATITUDE", "");
    }

    public String getLongitude() {
        return this.getPrefs().getString("LONGITUDE", "");
    }

    public List<LoginResult> getAccountList() {
        return this.loadAccountList();
    }

    public int getSessionLevel() {
        return this.sessionLevel;
    }

    public void setSessionLevel(int level) {
        this.sessionLevel = level;
    }

    public boolean isAccountReady() {
        return this.accountReady;
    }

    public boolean isRoomMusicGuideShown() {
        return this.getPrefs().getBoolean("ROOM_MUSIC_GUIDE", false);
    }

    public void setRoomMusicGuideShown() {
        this.getPrefs().putBoolean("ROOM_MUSIC_GUIDE", true);
    }

    public boolean isCurrentUser(long userId) {
        return this.userInfo != null && this.userInfo.userid == userId;
    }

    public void setReadyCallback(Callback2<Boolean> callback) {
        this.readyCallback = callback;
    }

    /**
     * A new observer receives the current value at once; null just removes the observer.
     */
    public void setFriendNoticeCallback(Callback2<Integer> callback) {
        this.friendNoticeCallback = callback;
        if (this.friendNoticeCallback != null) {
            this.friendNoticeCallback.onCallBack(this.friendDynamicNotice);
        }

    }

    /**
     * The map is created on first use. A non-null callback receives the current count as soon as
     * it is registered.
     */
    public void addNoticeCallback(String key, Callback2<Integer> callback) {
        if (this.noticeCallbacks == null) {
            this.noticeCallbacks = new HashMap<>();
        }

        this.noticeCallbacks.put(key, callback);
        if (callback != null) {
            callback.onCallBack(this.dynamicNotice);
        }

    }

    /**
     * Does nothing before the first registration or when the key is empty.
     */
    public void removeNoticeCallback(String key) {
        if (this.noticeCallbacks != null && !TextUtils.isEmpty(key)) {
            this.noticeCallbacks.remove(key);
        }

    }

    public boolean isOpenMsgNotify() {
        return this.msgNotifyOn;
    }

    public void setOpenMsgNotify(boolean open) {
        this.msgNotifyOn = open;
        this.getPrefs().putBoolean("OPEN_MSG_NOTIFY", open);
    }

    /**
     * Returns 1 when never set.
     */
    public int getServerType() {
        return this.getPrefs().getInt("SERVER_TYPE", 1);
    }

    public void setServerType(int serverType) {
        this.getPrefs().putInt("SERVER_TYPE", serverType);
    }

    public void setEmailLogin(boolean emailLogin) {
        this.emailLogin = emailLogin;
    }

    public boolean isEmailLogin() {
        return this.emailLogin;
    }

    /**
     * Saved accounts take precedence over email login. Intent.FLAG_ACTIVITY_NEW_TASK is needed
     * because all activities were just finished and the context may not be an Activity.
     */
    public void openLoginPage(Context context) {
        // Uses the saved-account login page whenever the account list is not empty, whatever
        // emailLogin says.
        if (!this.getAccountList().isEmpty()) {
            Router.newIntent(context).putBoolean("BOOLEAN", this.getPrefs().getBoolean("SHOW_FB_BACK_BTN", false)).to(LoginNewActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).launch();

        } else if (this.emailLogin) {
            Router.newIntent(context).to(LoginEmailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).launch();
        } else {
            Router.newIntent(context).putBoolean("BOOLEAN", this.getPrefs().getBoolean("SHOW_FB_BACK_BTN", false)).to(LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).launch();
        }

    }

    public boolean isWebViewCache() {
        return this.webViewCache;
    }

    public void setWebViewCache(boolean cache) {
        this.webViewCache = cache;
        this.getPrefs().putBoolean("WEB_VIEW_CACHE", cache);
    }

    /**
     * Re-reads the prefs while the field is empty; an empty stored value means no custom country.
     */
    public String getDiyCountry() {
        if (TextUtils.isEmpty(this.diyCountry)) {
            this.diyCountry = this.getPrefs().getString("DIY_COUNTRY", "");
        }

        return this.diyCountry;
    }

    public void setDiyCountry(String country) {
        this.diyCountry = country;
        this.getPrefs().putString("DIY_COUNTRY", country);
    }

    /**
     * A custom country always wins. Otherwise the given country is kept only if UserManager lists
     * it, so a "FR" that is not in the list gives "other".
     */
    public String resolveCountry(String country) {
        if (!TextUtils.isEmpty(getInstance().getDiyCountry())) {
            return getInstance().getDiyCountry();
        } else if (!TextUtils.isEmpty(country)) {
            List countries = UserManager.getInstance().getCountryList();
            return countries != null && countries.contains(country) ? country : "other";
        } else {
            return "other";
        }
    }

    /**
     * Replaces and saves the current user, then updates the first saved account with the same
     * userid. The do-while returns without saving the list when no account matches.
     */
    public void updateUserInfo(UserInfoBean info) {
        if (info != null) {
            this.userInfo = info;
            this.getPrefs().putString("USER_INFO", this.getGson().toJson(this.userInfo));
            Iterator iterator = this.getAccountList().iterator();

            LoginResult account;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                account = (LoginResult) iterator.next();
            } while (account.userInfo == null || info.userid != account.userInfo.userid);

            account.userInfo = info;
            this.saveAccountList();
        }

    }
}
