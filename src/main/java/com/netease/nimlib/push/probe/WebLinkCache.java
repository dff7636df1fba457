/*
 * Holds the WebSocket addresses listed under common.weblink in the LBS response and hands out the
 * current one for probing. It restores the persisted response at construction, then replaces the
 * list on each dispatcher response with code 200. It differs from LinkCache in four ways: the
 * cursor wraps around the list, a failure on the current entry advances it regardless of network
 * state, addresses in failedLinks are skipped, and the persisted key carries no route. ProbeTask
 * reads the current link and reports success or failure back.
 */
package com.netease.nimlib.push.probe;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.netease.nim.highavailable.HighAvailableLBSService;
import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.Config;
import com.netease.nimlib.biz.AppPrefs;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.net.lbs.LbsConfig;
import com.netease.nimlib.push.net.lbs.LbsResponseDispatcher;
import com.netease.nimlib.push.net.lbs.RemoteAddress;
import com.netease.nimlib.util.AsyncUtils;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.net.pipeline.context.IpAddressUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebLinkCache {
    private static WebLinkCache instance;
    /**
     * Addresses in LBS order; the cursor is taken modulo its size.
     */
    private final List<RemoteAddress> links = new ArrayList<>();
    private int linkIndex = 0;
    /**
     * Latest distinct successful address with its first success time; (null, 0) after every list
     * update.
     */
    private Pair<Pair<String, Integer>, Long> lastSucceeded = new Pair<>(null, 0L);
    private final Set<Pair<String, Integer>> succeededLinks = new HashSet<>();
    /**
     * Host and port keys that getCurrentLink skips.
     */
    private final Set<Pair<String, Integer>> failedLinks = new HashSet<>();

    public static synchronized WebLinkCache getInstance() {
        if (instance == null) {
            instance = new WebLinkCache();
        }
        return instance;
    }

    private WebLinkCache() {
        //从本地缓存中读取
        String cached = AppPrefs.get().getString(getCacheKey(), "");
        Logger.d("WebSocketLinkCache", "onGetLbsResponse from cache:" + cached);
        if (!TextUtils.isEmpty(cached)) {
            updateLinks(cached);
        }
        LbsResponseDispatcher.getInstance().register(new NativeHighAvailableGetLbsResponseCallback() {
            @Override
            public void onGetLbsResponse(int code, String content) {
                Logger.d("WebSocketLinkCache", String.format("onGetLbsResponse: %s %s", code, content));
                // Only 200 is accepted here; LinkCache also accepts 0.
                if (code != 200) {
                    return;
                }
                updateLinks(content);
            }
        });
    }

    @NonNull
    private static String getCacheKey() {
        // One key per app key, unlike the LinkCache keys, which start with the route.
        return "CachedLbsResponse_" + Config.getAppKey();
    }

    public synchronized RemoteAddress getCurrentLink() {
        while (!CollectionUtils2.isNullOrEmpty(links)) {
            // The cursor wraps around: with 3 links and linkIndex 4, the entry at index 1 is
            // returned.
            RemoteAddress link = links.get(linkIndex % links.size());
            Pair<String, Integer> linkKey = toLinkKey(link.host, link.port);
            // Called here without the address-family filter, so only failedLinks can skip an
            // entry.
            boolean shouldCheckFilters = false;
            if (!isLinkUsable(link, linkKey, shouldCheckFilters)) {
                linkIndex++;
                continue;
            }
            link.setFlag(false);
            // The TTL comes from Config's timer, not from AbTestConfig as in LinkCache.
            link.setTtl(Config.getTimer().getTtl());
            Logger.d("WebSocketLinkCache", "getCurrentLink: " + link);
            return link;
        }
        Logger.d("WebSocketLinkCache", "getCurrentLink null");
        return null;
    }

    public synchronized void updateLinks(String cached) {
        Logger.d("WebSocketLinkCache", "onGetLbsResponse:" + cached);
        Logger.d("WebSocketLinkCache", "onGetLbsResponse before update:" + CollectionUtils2.joinAsString(links));
        try {
            JSONObject json = new JSONObject(cached);
            JSONObject jsonCommon = json.optJSONObject("common");
            // A response without common or weblink is ignored entirely: the old list, cursor and
            // persisted copy stay as they were.
            if (jsonCommon == null) {
                return;
            }
            JSONArray jsonArray = jsonCommon.optJSONArray("weblink");
            if (jsonArray == null) {
                return;
            }
            List<RemoteAddress> links = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                links.add(new RemoteAddress(jsonArray.getString(i)));
            }
            // The persisted copy is written only after the new list is in place, so a parse error
            // leaves both unchanged.
            linkIndex = 0;
            this.links.clear();
            this.links.addAll(links);
            //保存到缓存
            AppPrefs.get().edit().putString(getCacheKey(), cached).commit();
            lastSucceeded = new Pair<>(null, 0L);
        } catch (Throwable e) {
            Logger.e("WebSocketLinkCache", "onGetLbsResponse:" + cached, e);
        }
        Logger.d("WebSocketLinkCache", "onGetLbsResponse after update:" + CollectionUtils2.joinAsString(links));
    }

    private static Pair<String, Integer> toLinkKey(String host, int port) {
        return new Pair<>(host, port);
    }

    public synchronized void onWebLinkConnectSucceed(String host, int port) {
        Logger.d("WebSocketLinkCache", String.format("onWebLinkConnectSucceed: %s %s", host, port));
        Pair<String, Integer> addr = toLinkKey(host, port);
        long now = AsyncUtils.nowMillis();
        // A repeated success on the same address keeps the earlier timestamp.
        if (addr.equals(lastSucceeded.first)) {
            Logger.d("WebSocketLinkCache", String.format(
                    "onWebLinkConnectSucceed: %s %s -> %s",
                    addr, lastSucceeded.second, now));
            return;
        }
        lastSucceeded = new Pair<>(addr, now);
    }

    public synchronized void onWebLinkConnectFailed(RemoteAddress failedLink) {
        Logger.d("WebSocketLinkCache", "onWebLinkConnectFailed:" + failedLink);
        // Failures for an address other than the current entry are logged and ignored, so a late
        // report about an entry the cursor has left does not skip the next one.
        if (CollectionUtils2.isNullOrEmpty(links) ||
                !links.get(linkIndex % links.size()).matches(failedLink)) {
            Logger.e("WebSocketLinkCache", String.format("failedLink mismatch: %s %s", RemoteAddress.toLogString(failedLink), CollectionUtils2.joinAsString(links)));
            return;
        }
        // There is no network check here, unlike LinkCache: every matching failure moves to the
        // next address.
        linkIndex++;
    }

    private synchronized boolean isLinkUsable(RemoteAddress link, Pair<String, Integer> linkKey, boolean shouldCheckFilter) {
        // 跳过上次校验失败的 link
        if (failedLinks.contains(linkKey)) {
            Logger.e("WebSocketLinkCache", "getCurrentLink skip: " + link);
            return false;
        }
        // With the filter on, kIPV4 rejects hosts that are not IPv4 literals and kIPV6 rejects
        // those that are not IPv6; any other family lets every host through.
        if (shouldCheckFilter) {
            String host = linkKey.first;
            HighAvailableLBSService.AddressFamily filter = LbsConfig.getInstance().toAddressFamily();
            if (filter == HighAvailableLBSService.AddressFamily.kIPV4) {
                if (!IpAddressUtils.isIpv4(host)) {
                    return false;
                }
            } else if (filter == HighAvailableLBSService.AddressFamily.kIPV6) {
                if (!IpAddressUtils.isIpv6(host)) {
                    return false;
                }
            }
        }
        return true;
    }
}
