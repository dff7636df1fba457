/*
 * Keeps an ordered list of server addresses for one LBS route and hands out the current one to
 * connect to. The addresses are parsed from the response's common object, under the route's key.
 * The list comes first from a persisted copy at construction and is then replaced whenever the LBS
 * dispatcher delivers a response, which also resets the cursor. Callers take getCurrentLink, try
 * it and report back: a failure on the current entry moves the cursor on, and once it passes the
 * end the cache reports exhaustion until a new response arrives. Subclasses only choose the route.
 */
package com.netease.nimlib.push.linkcache;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.Config;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.AppPrefs;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.network.NetworkStateUtils;
import com.netease.nimlib.push.SyncConfigHolder;
import com.netease.nimlib.push.net.lbs.LbsResponseDispatcher;
import com.netease.nimlib.push.net.lbs.RemoteAddress;
import com.netease.nimlib.util.AsyncUtils;
import com.netease.nimlib.util.CollectionUtils2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class LinkCache {
    /**
     * getType is called here while the base constructor runs, before any subclass field is set, so
     * subclasses must return a constant.
     */
    private final String tag = "LinkNextCache_" + getType();//日志

    @NonNull
    protected abstract RemoteAddress.LbsRoute getType();

    private final List<RemoteAddress> cachedLinks = new ArrayList<>();
    /**
     * Cursor into cachedLinks that grows only on a matching failure and goes back to 0 on each
     * successful update.
     */
    private int linkIndex = 0;
    /**
     * Set when getCurrentLink runs off the end, and read by updateLinks to reset the TCP failure
     * count once fresh addresses arrive.
     */
    private boolean linkExhausted = false;
    /**
     * Address and time of the latest distinct success; (null, 0) means none since the last update.
     */
    private Pair<Pair<String, Integer>, Long> lastSucceeded = new Pair<>(null, 0L);
    private final Set<Pair<String, Integer>> succeededLinks = new HashSet<>();
    private final Set<Pair<String, Integer>> skippedLinks = new HashSet<>();

    protected LinkCache() {
        //从本地缓存中读取
        String cached = AppPrefs.get().getString(getCacheKey(), "");
        Logger.d(tag, "onGetLbsResponse from cache:" + cached);
        // Restoring the persisted response first lets the cache serve addresses before any LBS
        // request completes.
        if (!TextUtils.isEmpty(cached)) {
            updateLinks(cached);
        }
        LbsResponseDispatcher.getInstance().register(new NativeHighAvailableGetLbsResponseCallback() {
            @Override
            public void onGetLbsResponse(int code, String content) {
                Logger.d(tag, String.format("onGetLbsResponse: %s %s", code, content));
                // Both 200 and 0 count as success here; any other code leaves the current list
                // untouched.
                if (code != 200 && code != 0) {
                    return;
                }
                updateLinks(content);
            }
        });
    }

    @NonNull
    private String getCacheKey() {
        return getType() + "_CachedLbsResponse_" + Config.getAppKey();
    }

    public synchronized RemoteAddress getCurrentLink() {
        try {
            while (!CollectionUtils2.isNullOrEmpty(cachedLinks)) {
                // There is no wrap-around: with 3 links and linkIndex 3 after three failures this
                // returns null and marks the list exhausted, so the modulo below only sees indexes
                // below the size.
                if (linkIndex >= cachedLinks.size()) {
                    Logger.e(tag, String.format("getCurrentLink cachedLinks null: %s", linkIndex));
                    linkExhausted = true;
                    return null;
                    // 总 link 列表耗尽
                }
                RemoteAddress link = cachedLinks.get(linkIndex % cachedLinks.size());
                Pair<String, Integer> linkKey = toLinkKey(link.host, link.port);
                boolean shouldCheckFilters = false;
                if (!isLinkUsable(link, linkKey, shouldCheckFilters)) {
                    Logger.e(tag, String.format("getCurrentLink skip: %s %s", link, linkIndex));
                    linkIndex++;
                    continue;
                }
                link.setRoute(getType());
                link.setFlag(false);
                link.setTtl(AbTestConfig.getLinkTtl());
                Logger.d(tag, String.format("getCurrentLink: %s %s", link, linkIndex));
                return link;
            }
            Logger.e(tag, String.format("getCurrentLink: %s %s", null, linkIndex));
            return null;
        } catch (Exception e) {
            Logger.e(tag, "getCurrentLink", e);
        }
        return null;
    }

    private static Pair<String, Integer> toLinkKey(String host, int port) {
        return new Pair<>(host, port);
    }

    public synchronized void updateLinks(String cached) {
        Logger.d(tag, "onGetLbsResponse before update:" + CollectionUtils2.joinAsString(cachedLinks));
        try {
            List<RemoteAddress> links = new ArrayList<>();
            // Links are parsed into a local list first, so malformed JSON throws before the
            // persisted copy or the current list changes.
            JSONObject json = new JSONObject(cached);
            JSONObject jsonCommon = json.optJSONObject("common");
            if (jsonCommon != null) {
                // A missing common object or route array yields an empty list, which still
                // replaces the old one and is still persisted.
                JSONArray jsonArray = jsonCommon.optJSONArray(getType().getKey());
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        links.add(new RemoteAddress(jsonArray.getString(i)));
                    }
                }
            }
            //保存到缓存
            AppPrefs.get().edit().putString(getCacheKey(), cached).commit();
            // link 列表耗尽后收到新的 lbs, 重置 tcp 失败计数
            if (linkExhausted) {
                // Only a response that arrives after exhaustion clears the TCP link failure count.
                SyncConfigHolder.getInstance().resetTcpLinkFailCount();
                Logger.d(tag, String.format("onGetLbsResponse to resetTcpLinkFailCount: %s", linkExhausted));
            }
            linkExhausted = false;
            // Every update restarts from the first address and forgets the last success, even when
            // the list is unchanged.
            linkIndex = 0;
            cachedLinks.clear();
            cachedLinks.addAll(links);
            lastSucceeded = new Pair<>(null, 0L);
        } catch (Throwable e) {
            Logger.e(tag, "onGetLbsResponse:" + cached, e);
        }
        Logger.d(tag, "onGetLbsResponse after update:" + CollectionUtils2.joinAsString(cachedLinks));
    }

    public void reportConnectSucceed(String host, int port) {
        Logger.d(tag, String.format("reportConnectSucceed: %s %s", host, port));
        succeededLinks.add(toLinkKey(host, port));
    }

    public synchronized void onLinkNextConnectSucceed(String host, int port) {
        Logger.d(tag, String.format("onLinkNextConnectSucceed: %s %s", host, port));
        Pair<String, Integer> addr = toLinkKey(host, port);
        long now = AsyncUtils.nowMillis();
        // A repeated success on the same address keeps the first timestamp; only a different
        // address replaces the record.
        if (addr.equals(lastSucceeded.first)) {
            Logger.d(tag, String.format(
                    "onLinkNextConnectSucceed: %s %s -> %s",
                    addr, lastSucceeded.second, now));
            return;
        }
        lastSucceeded = new Pair<>(addr, now);
    }

    public synchronized void onLinkNextConnectFailed(RemoteAddress failedLink) {
        Logger.d(tag, "onLinkNextConnectFailed:" + failedLink);
        // Only a failure of the entry at the cursor counts, so a late report about an address the
        // cursor has already left cannot skip the next one.
        if (CollectionUtils2.isNullOrEmpty(cachedLinks) ||
                !cachedLinks.get(linkIndex % cachedLinks.size()).matches(failedLink)) {
            Logger.e(tag, String.format("failedLink mismatch: %s %s", RemoteAddress.toLogString(failedLink), CollectionUtils2.joinAsString(cachedLinks)));
            return;
        }
        // While the device has no network the cursor stays put, so offline failures do not use up
        // addresses.
        if (NetworkStateUtils.isNetworkAvailable(Config.getContext())) {
            linkIndex++;
            Logger.d(tag, "onLinkNextConnectFailed: linkIndex " + linkIndex);
        }
    }

    private synchronized boolean isLinkUsable(RemoteAddress link, Pair<String, Integer> linkKey, boolean shouldCheckFilter) {
        // 目前不过滤任何 link
        return true;
    }
}
