/*
 * Parses SVGA animations from an animation config, a network URL or an assets name, and plays them
 * in an SVGAImageView or hands them to a LoadCallback. Requests wait in waitList (up to 8) and are
 * dispatched while parseCount is under 2; cache hits, merges into a running parse, parse results
 * and errors call releaseSlot, which lowers the count and dispatches the next waiter. Requests for
 * a key already being parsed join its CacheEntry so one parse serves them all. Results go to a
 * weak-reference cache capped at maxCacheCount or, without caching, to memoryEntities holding only
 * the latest; config requests also fetch and play a sound.
 */
package com.chat.common.helper;

import android.content.Context;
import android.graphics.Color;
import android.media.SoundPool;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.util.ActivityManager;
import cn.droidlover.xdroidmvp.util.UrlUtil;

import com.chat.common.bean.AnimBean;
import com.chat.common.bean.SvgBean;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.util.AppUtils;
import app.resource.AnimPathResolver;
import app.resource.DownloadManager;
import app.core.GsonHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 自己封装一个缓存解析管理器
 * <p>
 * SvgCacheAnimHelper是简单型动画。只用SVGA，有些也带语音。
 */
public class SvgCacheAnimHelper {

    private SvgCacheAnimHelper() {

    }

    private static final class SingletonHolder {
        static final SvgCacheAnimHelper instance = new SvgCacheAnimHelper();
    }

    //解析svg次数
    private int parseCount;

    //音效播放
    private static SoundPool soundPool;

    /**
     * Insertion-ordered map from URL or asset name to a weakly held entity; cacheEntity evicts the
     * first-inserted key once the size exceeds maxCacheCount, and an entity that was collected
     * simply counts as a miss.
     */
    private Map<String, WeakReference<SVGAVideoEntity>> svgaCache;

    /**
     * Parses in flight keyed by URL or asset name; each entry collects the views and callbacks to
     * serve when that key finishes, and is removed on success or error.
     */
    private Map<String, CacheEntry> cacheEntries;

    /**
     * onSuccess receives a parsed entity for the caller to display; onNext tells the caller its
     * request ended without one, whether it failed, was refused or was cleared.
     */
    public interface LoadCallback {
        void onSuccess(SVGAVideoEntity videoItem);

        void onNext();
    }

    public static class CacheEntry {
        public List<SVGAImageView> views;
        public Map<SVGAImageView, AnimBean> beanByView;
        public List<LoadCallback> callbacks;
        /**
         * Entries 30 seconds old or more are treated as stale by attachOrQueue, which then
         * replaces them instead of joining them.
         */
        private final long createdAt = System.currentTimeMillis();

        public void addRequest(SVGAImageView view, AnimBean bean, LoadCallback callback) {
            if (views == null) {
                views = new ArrayList<>();
            }
            if (beanByView == null) {
                beanByView = new LinkedHashMap<>();
            }
            // A null view adds nothing to views or beanByView, and a bean without a view is not
            // stored, so callback-only requests keep just their callback.
            if (view != null) {
                views.add(view);
                if (bean != null) {
                    beanByView.put(view, bean);
                }
            }
            if (callbacks == null) {
                callbacks = new ArrayList<>();
            }
            if (callback != null) {
                callbacks.add(callback);
            }
        }

        public AnimBean getBean(SVGAImageView view) {
            if (beanByView != null) {
                return beanByView.get(view);
            }
            return null;
        }

        public boolean isExpired() {
            return (System.currentTimeMillis() - createdAt) >= 30_000;
        }
    }

    /**
     * One queued call to play, kept until processWaitList dispatches it.
     */
    public static class PendingRequest {
        public SvgBean bean;
        public SVGAImageView view;
        public LoadCallback callback;

        public PendingRequest(SvgBean b, SVGAImageView v, LoadCallback c) {
            this.bean = b;
            this.view = v;
            this.callback = c;
        }
    }

    /**
     * 等待解析的队列。
     */
    private final List<PendingRequest> waitList = new ArrayList<>();

    //不缓存时保留最近一次的解析结果
    final Map<String, SVGAVideoEntity> memoryEntities = new HashMap<>();

    public void playWithCallback(SvgBean bean, LoadCallback callback) {
        play(bean, null, callback);
    }

    public void playInView(SvgBean bean, SVGAImageView playView) {
        play(bean, playView, null);
    }

    //播放控制逻辑。同时最多解析2个，等待队列最多8个。
    public void play(SvgBean bean, SVGAImageView playView, LoadCallback callback) {
        // Under low memory all parse state is cleared, which sends onNext to the queued and
        // in-flight callbacks, before this request is refused.
        AppCompatActivity activity = ActivityManager.getInstance().currentActivity();
        if (activity != null && AppUtils.checkLowMemory(activity)) {
            clearCaches();
            if (callback != null) callback.onNext();
            return;
        }

        // With 8 already waiting the request is refused at once, and the caller only learns of it
        // through onNext.
        if (waitList.size() >= 8) {
            XLog.d(TAG, "checkLowMemory waitList overflow, drop current request");
            if (callback != null) callback.onNext();
            return;
        }

        PendingRequest request = new PendingRequest(bean, playView, callback);
        waitList.add(request);

        // Below 2 active dispatches the oldest waiter is dispatched right away, which is this
        // request only when the queue was empty; otherwise it waits for a releaseSlot.
        if (parseCount < 2) {
            //进去解析动画。
            processWaitList();
        } else {
            if (waitList.size() > 8) {
                parseCount = 0;
                processWaitList();
            }
        }
    }

    //把等待队列执行
    private void processWaitList() {
        if (waitList.isEmpty()) {
            // With nothing waiting the count is set to 0 rather than incremented.
            parseCount = 0;
        } else {
            //开始解析动画
            parseCount++;

            // Dispatches the oldest request first, and each call starts at most one.
            PendingRequest request = waitList.remove(0);
            if (request != null) dispatchBean(request.bean, request.view, request.callback);
        }

        XLog.d(TAG, "checkLowMemory parsing parseCount : " + parseCount + " max cache count :" + maxCacheCount + " waitList.size :" + waitList.size());
    }

    //播放要分配不同的来源。
    private void dispatchBean(SvgBean bean, SVGAImageView playView, LoadCallback callback) {
        if (bean == null) return;
        AppCompatActivity activity = ActivityManager.getInstance().currentActivity();
        // Low memory only aborts requests without an assetsName; asset beans still go ahead, and
        // an aborted request frees its slot after clearing.
        boolean checkReverse = activity != null && TextUtils.isEmpty(bean.assetsName) && AppUtils.checkLowMemory(activity);
        if (checkReverse) {
            clearCaches();
            if (callback != null) callback.onNext();
            releaseSlot();
            return;
        }

        //分发。动画配置、网络地址、本地assets
        AnimBean anim = bean.anim;
        // Order matters: a config bean wins over svgUrl, which wins over assetsName. A bean with
        // none of the three ends at once and releases its slot.
        if (anim != null) {
            //动画配置
            loadFromNetwork(activity, bean.needCache, "", anim, playView, callback);
            //同时加载音效
            preloadSound(bean.anim);
        } else if (!TextUtils.isEmpty(bean.svgUrl)) {
            //网络地址
            loadFromNetwork(activity, bean.needCache, bean.svgUrl, null, playView, callback);
        } else if (!TextUtils.isEmpty(bean.assetsName)) {
            //本地assets
            loadFromAssets(bean.needCache, bean.assetsName, playView, callback);
        } else {
            if (callback != null) callback.onNext();
            releaseSlot();
        }
    }

    void cacheEntity(String svgUrl, SVGAVideoEntity videoItem) {
        getSvgaCache().put(svgUrl, new WeakReference<>(videoItem));
        try {
            // For example, with maxCacheCount 4, putting a fifth key evicts the first-inserted key
            // and clears its entity if still reachable; re-putting an existing key keeps its old
            // position, and only one key is evicted per call.
            if (getSvgaCache().size() > maxCacheCount) {
                Iterator<String> it = getSvgaCache().keySet().iterator();
                if (it.hasNext()) {
                    String firstKey = it.next();
                    WeakReference<SVGAVideoEntity> ref = getSvgaCache().remove(firstKey);
                    if (ref != null) {
                        SVGAVideoEntity entity = ref.get();
                        if (entity != null) entity.clear();
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    void onParseSuccess(String svgUrl, SVGAVideoEntity videoItem) {
        try {
            XLog.d(TAG, "checkLowMemory 解析完成  svgUrl: " + svgUrl);
            // Removing the entry first lets later requests for the key start fresh; callbacks are
            // served before views, and releaseSlot in finally runs even if one of them throws.
            CacheEntry entry = getCacheEntries().remove(svgUrl);
            if (entry != null) {
                List<LoadCallback> callbacks = entry.callbacks;
                if (callbacks != null) {
                    for (LoadCallback cb : callbacks) {
                        if (cb != null) cb.onSuccess(videoItem);
                    }
                }

                List<SVGAImageView> views = entry.views;
                if (views != null) {
                    for (SVGAImageView view : views) {
                        // Each view gets the bean it was registered with, so the same entity can
                        // be shown with different replacements per view.
                        showAnimation(view, entry.getBean(view), videoItem);
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        } finally {
            releaseSlot();
        }

    }

    private void showAnimation(SVGAImageView view, AnimBean bean, SVGAVideoEntity entity) {
        if (view == null) return;
        try {
            view.stopAnimation(true);//清理上一次留下的
            view.setImageDrawable(null);//必须把上一个抹掉
            SVGADrawable drawable;
            // Replacement happens only when the bean reports hasReplace; text wins over image when
            // both flags are set, because the image branch is an else.
            if (bean != null && bean.hasReplace()) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                if (bean.isReplaceText()) {
                    String tvNickName = bean.mixData.value;
                    if (!TextUtils.isEmpty(tvNickName)) {
                        tvNickName = tvNickName.trim();
                    }
                    // A value that is empty or only whitespace after trimming falls back to the
                    // user's nickname; if that is empty too, no text is set.
                    String showName = TextUtils.isEmpty(tvNickName) ? UserInfoHelper.getNickname() : tvNickName;
                    //判断文字
                    if (!TextUtils.isEmpty(showName)) {
                        TextPaint textPaint = new TextPaint();
                        try {
                            // A color that cannot be parsed is swallowed and the paint keeps its
                            // default color.
                            textPaint.setColor(Color.parseColor(bean.mixData.getColor()));
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                        textPaint.setTextSize(AppUtils.dpToPx(bean.mixData.getSize()));
                        StaticLayout staticLayout = new StaticLayout(showName,
                                0,
                                showName.length(),
                                textPaint,
                                0,
                                Layout.Alignment.ALIGN_CENTER,
                                1.0f, 0.0f,
                                true);
                        dynamicEntity.setDynamicText(staticLayout, bean.mixData.key);
                    }
                } else if (bean.isReplaceImage()) {
                    boolean hasImage = bean.hasImage();
                    if (hasImage) {
                        //判断图片
                        if (!TextUtils.isEmpty(bean.mixData.value)) {
                            UrlUtil.isUrlRun(bean.mixData.value, () -> applyImageReplace(dynamicEntity, bean));
                        }
                    } else {
                        //没有就用默认头像
                        String avatarUrl = UserInfoHelper.getAvatar();
                        // Without an image in the bean, the user's avatar fills the same key.
                        if (!TextUtils.isEmpty(avatarUrl)) {
                            UrlUtil.isUrlRun(avatarUrl,  () -> applyDefaultImage(dynamicEntity, avatarUrl, bean));
                        }
                    }
                }
                drawable = new SVGADrawable(entity, dynamicEntity);
            } else {
                drawable = new SVGADrawable(entity);
            }

            //播放
            view.setImageDrawable(drawable);
            view.startAnimation();

            //播放完成释放一次
            if (view.getFillMode() == SVGAImageView.FillMode.Clear
                    && view.getLoops() == 1
                    && view.getCallback() == null) {
                // Attached only to single-loop views with Clear fill mode and no callback of their
                // own, so an existing callback is never replaced; the view is cleared when it
                // finishes while still attached.
                view.setCallback(new SVGACallback() {

                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onFinished() {
                        //播放完成后释放资源
                        if (view.isAttachedToWindow()) {
                            view.clear();
                            XLog.d(TAG, "checkLowMemory 播放完成已释放");
                        }
                    }

                    @Override
                    public void onRepeat() {
                    }

                    @Override
                    public void onStep(int frame, double percentage) {
                    }
                });
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Returns true when the caller must not parse: a fresh entry for the key exists, so the
     * request joins it and the slot taken for it is freed. A missing or expired key gets a new
     * entry and returns false, so the caller goes on to parse.
     */
    private boolean attachOrQueue(String key, AnimBean bean, SVGAImageView view, LoadCallback callback) {
        CacheEntry entry;
        boolean skipParse;
        CacheEntry created = getCacheEntries().get(key);
        if (created == null) {
            entry = new CacheEntry();
            skipParse = false;
        } else if (created.isExpired()) {
            entry = new CacheEntry();
            entry.addRequest(view, bean, callback);
            getCacheEntries().put(key, entry);
            return false;
        } else {
            entry = created;
            skipParse = true;
            releaseSlot();
            XLog.d(TAG, "checkLowMemory 已经在解析了，拦截。svgUrl: " + key);
        }
        entry.addRequest(view, bean, callback);
        getCacheEntries().put(key, entry);
        return skipParse;
    }

    void handleParseError(String svgUrl) {
        // Every waiter of the failed key gets onNext, and views registered on the entry are left
        // as they were.
        XLog.d(TAG, "checkLowMemory dealParseError svgUrl:" + svgUrl);
        CacheEntry entry = getCacheEntries().remove(svgUrl);
        if (entry != null) {
            List<LoadCallback> callbacks = entry.callbacks;
            if (callbacks != null) {
                for (LoadCallback cb : callbacks) {
                    if (cb != null) cb.onNext();
                }
            }
        }

        releaseSlot();
    }

    //单例模式
    public static SvgCacheAnimHelper getInstance() {
        return SingletonHolder.instance;
    }

    private Map<String, CacheEntry> getCacheEntries() {
        if (cacheEntries == null) {
            cacheEntries = new LinkedHashMap<>();
        }
        return cacheEntries;
    }

    public Map<String, WeakReference<SVGAVideoEntity>> getSvgaCache() {
        if (svgaCache == null) {
            svgaCache = new LinkedHashMap<>();
        }
        return svgaCache;
    }

    /**
     * Read by cacheEntity on each put; setMaxCacheCount changes it and reset restores 4.
     */
    private int maxCacheCount = 4;//用户可以指定场景使用参数

    private SVGAParser svgaParser;

    //先弱引用缓存，再内存。
    private SVGAVideoEntity getCachedEntity(String key) {
        // A weak entry counts only while it is still reachable and holds images; otherwise the
        // last uncached result in memoryEntities is tried.
        WeakReference<SVGAVideoEntity> ref = getSvgaCache().get(key);
        if (ref != null) {
            SVGAVideoEntity entity = ref.get();
            if (entity != null && !entity.getImageMap$com_opensource_svgaplayer().isEmpty()) {
                XLog.d(TAG,"checkLowMemory 内存已存在，直接获取。。。。。。。。。。。。。。。。。。");
                return entity;
            }
        }
        return memoryEntities.get(key);
    }

    //取地址最后两级路径
    private String extractDirName(String url) {
        // Keeps the last two path segments, so a URL ending in /gifts/rose.svga yields
        // gifts/rose.svga; the result names the local file for URL-only requests and is passed on
        // to decodeSvga.
        int lastSlashIndex = url.lastIndexOf("/");
        String svgStr = url.substring(0, lastSlashIndex);
        int prevIndex = svgStr.lastIndexOf("/");
        return url.substring(prevIndex + 1);
    }

    private SVGAParser getParser() {
        // One parser is built lazily from GsonHolder's context and reused for all decodes.
        if (svgaParser == null) svgaParser = new SVGAParser(GsonHolder.getContext());
        return svgaParser;
    }

    //解析下载好的文件，解析失败会删除文件
    private void decodeSvga(String cacheDir, boolean needCache, String svgUrl, String localPath) {
        if (localPath == null || localPath.isEmpty()) return;
        try {
            InputStream inputStream = new FileInputStream(localPath);
            getParser().decodeFromInputStream(inputStream, cacheDir, new FileParseCompletion(this, needCache, svgUrl, localPath), true, null, "");
        } catch (Exception e) {
            e.fillInStackTrace();
            // A file that cannot be opened or handed to the parser is reported like a failed
            // parse, which also frees the slot.
            handleParseError(svgUrl);
        }
    }

    /**
     * Frees one dispatch slot and at once dispatches the next waiter, so a count of 2 with three
     * waiting drops to 1 and returns to 2; with nothing waiting the count is reset to 0.
     */
    private void releaseSlot() {
        if (parseCount > 0) {
            parseCount--;
        }
        if (waitList.isEmpty()) {
            parseCount = 0;
        } else {
            processWaitList();
        }
    }

    private static final String TAG = "SvgCacheAnimHelper";

    /**
     * Clears every cache and the queue and restores the cache limit to 4. Pending waiters and
     * queued callbacks receive onNext.
     */
    public void reset() {
        maxCacheCount = 4;

        Map<String, WeakReference<SVGAVideoEntity>> cacheSvgaCaches = svgaCache;
        if (cacheSvgaCaches != null) {
            for (WeakReference<SVGAVideoEntity> ref : cacheSvgaCaches.values()) {
                SVGAVideoEntity entity = ref.get();
                // Entities still reachable are cleared before the map is emptied.
                if (entity != null) entity.clear();
            }
            cacheSvgaCaches.clear();
        }

        // Also clears the queue and the parses in flight, whose callbacks get onNext.
        clearCaches();
    }

    public void setMaxCacheCount(int maxCacheCount) {
        // Takes effect on the next cacheEntity call, which evicts only one key per put, so
        // lowering it below the current size shrinks the cache gradually.
        this.maxCacheCount = maxCacheCount;
    }

    public void clearCaches() {
        // Callbacks are collected first and notified only after the entries, memory entities,
        // queue and count are reset, so a callback that calls play again starts from an empty
        // state. Views on in-flight entries are left untouched, and the weak cache is not cleared
        // here.
        List<LoadCallback> waiting = new ArrayList<>();
        Map<String, CacheEntry> cacheEntriesCache = cacheEntries;
        if (cacheEntriesCache != null) {
            for (CacheEntry entry : cacheEntriesCache.values()) {
                if (entry != null && entry.callbacks != null) waiting.addAll(entry.callbacks);
            }
            cacheEntriesCache.clear();
        }

        for (SVGAVideoEntity entity : memoryEntities.values()) {
            if (entity != null) entity.clear();
        }
        memoryEntities.clear();
        for (PendingRequest request : waitList) {
            if (request != null && request.callback != null) waiting.add(request.callback);
        }
        waitList.clear();
        parseCount = 0;

        for (LoadCallback cb : waiting) {
            if (cb != null) cb.onNext();
        }
    }

    /**
     * 预加载音乐模块
     */
    private static void preloadSound(AnimBean anim) {
        //下载mp3文件，完成后播放。
        if (anim != null && !TextUtils.isEmpty(anim.mp3Dir)) {
            // The sound is fetched only when mp3Dir is set; the downloaded file is loaded into the
            // shared SoundPool and played once loading finishes.
            String netUrl = AnimPathResolver.resourceUrl(anim.mp3Dir, anim.moduleDir);
            String localUrl = GsonHolder.getFileCache().getMp3Path(anim);

            XLog.d(TAG, "mp3 url net:  " + netUrl + " localUrl : " + localUrl);

            if (!TextUtils.isEmpty(netUrl)) {
                DownloadManager.fetchResource(GsonHolder.getContext(), localUrl, netUrl, SvgCacheAnimHelper::loadSound);
            }
        }
    }

    private static void playLoadedSound(SoundPool pool, int sampleId, int status) {
        // Plays at full volume on both channels with priority 1, no repeat (loop 0) and normal
        // rate 1.
        pool.play(sampleId, 1, 1, 1, 0, 1);
    }

    private static void loadSound(String path) {
        try {
            File file = new File(path);
            // An empty or missing file has length 0 and is skipped.
            if (file.length() > 0) {
                if (soundPool == null) {
                    // Built once with up to 10 streams; its load-complete listener plays each
                    // sample as soon as it loads.
                    soundPool = new SoundPool.Builder()
                            .setMaxStreams(10)
                            .build();
                    soundPool.setOnLoadCompleteListener(SvgCacheAnimHelper::playLoadedSound);
                }
                soundPool.load(path, 1);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    //替换动画中的图片
    private static void applyImageReplace(SVGADynamicEntity dynamicEntity, AnimBean bean) {
        AnimBean.ContentBean mixData = bean.mixData;
        dynamicEntity.setDynamicImage(mixData.value, mixData.key);
    }

    //用默认图片替换
    private static void applyDefaultImage(SVGADynamicEntity dynamicEntity, String url, AnimBean bean) {
        dynamicEntity.setDynamicImage(url, bean.mixData.key);
    }

    //从assets解析
    private void loadFromAssets(boolean cache, String assetsName, SVGAImageView view, LoadCallback callback) {
        XLog.d(TAG, "checkLowMemory 准备解析 assetsName: " + assetsName);

        // Asset names share the cache maps with URLs as keys.
        SVGAVideoEntity entity = getCachedEntity(assetsName);

        if (entity != null && !entity.getImageMap$com_opensource_svgaplayer().isEmpty()) {
            // A cache hit goes to the callback when there is one, otherwise straight to the view,
            // and frees the slot without parsing.
            if (callback != null) callback.onSuccess(entity);
            else showAnimation(view, null, entity);
            releaseSlot();
            return;
        }

        if (attachOrQueue(assetsName, null, view, callback)) return;

        try {
            getParser().decodeFromAssets(assetsName, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    // Asset results are cached only with needCache, and unlike downloaded files
                    // they never go to memoryEntities.
                    if (cache) cacheEntity(assetsName, videoItem);
                    onParseSuccess(assetsName, videoItem);
                }

                @Override
                public void onError() {
                    handleParseError(assetsName);
                }
            }, null);
        } catch (Exception e) {
            e.fillInStackTrace();
            handleParseError(assetsName);
        }
    }

    //下载到本地后解析
    private void loadFromNetwork(Context context, boolean cache, String svgUrl, AnimBean bean, SVGAImageView view, LoadCallback callback) {
        // 网络或文件
        if (TextUtils.isEmpty(svgUrl) && bean != null) {
            // A config bean has no URL, so one is built from its svgaDir and moduleDir, and that
            // URL is also the cache and entry key.
            svgUrl = AnimPathResolver.resourceUrl(bean.svgaDir, bean.moduleDir);
        }
        XLog.d(TAG, "checkLowMemory 准备解析 svgUrl: " + svgUrl);

        SVGAVideoEntity localVideoItem = getCachedEntity(svgUrl);
        if (localVideoItem != null && !localVideoItem.getImageMap$com_opensource_svgaplayer().isEmpty()) {
            if (callback != null) callback.onSuccess(localVideoItem);
            else showAnimation(view, bean, localVideoItem);
            releaseSlot();
            return;
        }

        //如果已经在解析这条线路了则返回
        if (attachOrQueue(svgUrl, bean, view, callback)) return;

        //本地文件路径
        final String baseDir = extractDirName(svgUrl);
        String cacheFilePath;
        if (bean != null && !TextUtils.isEmpty(bean.svgaDir)) {
            // Config beans use the file cache's own path for their svgaDir, while plain URLs go
            // under the shared svg directory named by the last two segments.
            cacheFilePath = GsonHolder.getFileCache().getSvgaPath(bean);
        } else {
            cacheFilePath = GsonHolder.getFileCache().getSvgDir() + File.separator + baseDir;
        }
        final String finalSvgUrl = svgUrl;
        // After the download, the file at the returned path is decoded under the original URL key,
        // so FileParseCompletion and the entry lookup agree.
        DownloadManager.fetchResource(context, cacheFilePath, svgUrl, (String path) -> decodeSvga(baseDir, cache, finalSvgUrl, path));
    }

}
