/*
 * Holds the latest mini-game list in a static list guarded by LOCK. fetchMiniGames loads it from
 * the API and replaces it through setMiniGames, and findGameName looks names up in a copy. The
 * fetch's finish callback is posted to the main thread whether the request succeeds or fails.
 */
package app.chat.game;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.MiniGamesItem;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;

/**
 * 小游戏列表缓存。
 */
public final class MiniGameCache {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper()); // 主线程回调
    private static final List<MiniGamesItem> miniGames = new ArrayList<>();
    private static final Object LOCK = new Object();

    @Nullable
    public static String findGameName(@Nullable String gameId, @Nullable String sdkId) { // 按 gameId/sdkId 查游戏名称
        // Copying under the lock lets the search run without holding it while another thread
        // replaces the list.
        List<MiniGamesItem> snapshot;
        synchronized (LOCK) {
            snapshot = new ArrayList<>(miniGames);
        }
        // gameId matches take priority; sdkId is tried only when no item with that id has a name.
        if (!TextUtils.isEmpty(gameId)) {
            for (MiniGamesItem item : snapshot) {
                if (item != null && TextUtils.equals(gameId, item.id) && !TextUtils.isEmpty(item.name)) {
                    return item.name;
                }
            }
        }
        if (!TextUtils.isEmpty(sdkId)) {
            for (MiniGamesItem item : snapshot) {
                // sdkGameId is compared as text, so sdkId "7" matches sdkGameId 7. Items without a
                // name are skipped in both passes.
                if (item != null && !TextUtils.isEmpty(item.name) && TextUtils.equals(sdkId, String.valueOf(item.sdkGameId))) {
                    return item.name;
                }
            }
        }
        return null;
    }

    private static void postToMain(@Nullable Runnable runnable) { // 主线程执行回调
        if (runnable == null) {
            return;
        }
        mainHandler.post(runnable);
    }

    public static void fetchMiniGames(@Nullable final Runnable onFinished) {
        ApiClient.getService().getHotGames(201).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<MiniGamesItem>>() {
            @Override
            protected void onFail(NetError e) {
                super.onFail(e);
                postToMain(onFinished); // 请求失败也要回调一下

            }

            @Override
            public void onNext(BaseModel<MiniGamesItem> t) {
                // A response without a list leaves the cache as it was.
                if (t != null && t.data != null && t.data.list != null) {
                    setMiniGames(t.data.list); // 更新本地缓存
                }
                postToMain(onFinished); // 无论成功失败，都要回调，避免调用方一直等回调
            }
        });
    }

    /**
     * Replaces the whole list; null or empty input clears it.
     */
    public static void setMiniGames(@Nullable List<MiniGamesItem> games) {
        synchronized (LOCK) {
            miniGames.clear(); // 全量覆盖
            if (games != null && !games.isEmpty()) {
                miniGames.addAll(games);
            }
        }
    }
}
