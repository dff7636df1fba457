/*
 * Builds and drives the seat area of a voice room. For each room type it lays out a fixed number
 * of RoomSeatView seats and mirrors them into a scaled-down game strip. Seat updates, emoji, gift
 * fly-in animations and lock states reach both lists by zero-based index. Room type 6 adds a
 * two-seat lover panel whose levels, progress bar and task hints come from per-user values and a
 * task list. Room type 7 adds an embedded YouTube player whose state lives in a RoomVideoBean;
 * playVideo applies it, and managers broadcast it through RoomManager.sendVideo on a timer.
 * showSeat must run before any seat update, because it fills both seat lists.
 */
package com.chat.voice.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import presenter.VoiceRoomContentPresenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.CpTally;
import com.chat.common.bean.EmoteBean;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.FunAnimBean;
import com.chat.common.bean.RoomCpTaskBean;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.bean.RoomVideoBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.AppFrontBackHelper;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.databinding.FragmentVoiceRoomBinding;
import com.chat.voice.dialog.RoomMovieListDialog;
import com.chat.voice.dialog.RoomMovieSearchDialog;
import com.chat.voice.dialog.VideoLogDialog;
import com.chat.voice.ui.view.RoomSeatView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.chat.game.RoomManager;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.ToastUtil;

import app.resource.AnimPathResolver;
import app.resource.UserManager;

import callback.Callback2;

import floatwindow.FloatWindowBuilder;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import playerui.CustomPlayerUi;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBarListener;

public class VoiceRoomContentFragment extends BaseFragment<FragmentVoiceRoomBinding, VoiceRoomContentPresenter> {
    /**
     * Primary seat views in seat order, so index i is seat number i + 1; showSeat gives each new
     * view RoomSeatBean(i + 1) as it adds it. Each showSeat call clears and refills the list.
     */
    public List<RoomSeatView> seatViews;
    /**
     * 游戏模式座位的列表
     */
    public List<RoomSeatView> gameSeatViews;
    /**
     * The five lover level labels in level order, so index 0 is level 1. setLevelEnable uses
     * currentLevel directly as an index here, which enables the label for the next level.
     */
    private List<TextView> loverLevelList;
    /**
     * Filled on first use by getLoverStr with five hint strings. Index 4 is the finished text and
     * index 0 is used when fewer than two seats are known. Indexes 1 to 3 take the gift and/or
     * time remainders.
     */
    private String[] loverStrArr;
    /**
     * Created on the first showMovieList call and reused afterwards, unlike the search dialog,
     * which is new each time.
     */
    private RoomMovieListDialog movieListDialog;

    /**
     * Called with true at the end of initData, after the seat lists and level labels exist.
     */
    private Callback2<Boolean> listener;
    /**
     * 每一个座位的item宽度
     */
    private int itemWidth;
    /**
     * Set once scaleSeatView's layout listener has scaled the game strip. initView resets it, so
     * each new view gets scaled again.
     */
    public boolean isInitScaleSeatView = false;
    /**
     * Set by scaleMovieSeatView's listener so later layouts leave the movie row's scale alone.
     */
    public boolean isInitScaleMovieSeatView = false;

    /**
     * Last value passed to showSeat; 6 is the lover room (see isLoverMode) and 7 the movie room.
     */
    private int roomType;
    /**
     * Lover level from the latest task data, 0 to 5; level 5 counts as complete in the hint and
     * the progress bar.
     */
    private int currentLevel;
    /**
     * 记录每个座位正在播放的礼物动画，相同礼物不重复播放
     */
    private Map<String, String> animGiftSeat;
    /**
     * Sum of all values in the last star map given to showLoverValue; checkValueAndTime and the
     * progress bar compare it with task gift thresholds.
     */
    private long totalValue;
    /**
     * Per-level tasks from the presenter; the entry at index currentLevel is the target for the
     * next level.
     */
    private List<RoomCpTaskBean.TaskItemBean> taskList;
    /**
     * 恋人模式下用户id与对应的值
     */
    private Map<Long, Long> initMap;

    public static VoiceRoomContentFragment newInstance() {
        return new VoiceRoomContentFragment();
    }

    /**
     * Sets up the embedded player. A non-null videoPlayer, which is set in onReady, ends the call
     * early. Cookies are synced and the manager sync timer is started before the view is
     * initialized; the listener below takes over once the player reports ready.
     */
    private void initPlayer() {
        if (videoPlayer != null) {
            return;
        }
        syncCookie();

        // nextInt(6) yields 0 to 5, so the sync period is 6 to 11 seconds. startTimer returns at
        // once for users below manager.
        startTimer(new Random().nextInt(6) + 6);

        AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
            // 拿到播放器实例后初始化自定义控制 UI
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                // Stored here, so playVideo, the sync timer and updateVideoStatus's opt 0 check
                // all see the ready player from this point on.
                videoPlayer = youTubePlayer;
                customVideoUI = new CustomPlayerUi(vb.moviePlayerView, youTubePlayer);

                // Only a manager or above may pause, play or seek. Others get these controls
                // disabled; playVideo enables play/pause for them only while the video is in its
                // error state.
                customVideoUI.setPlayPauseEnabled(RoomManager.getInstance().isManagerOrAbove());
                customVideoUI.setSeekBarEnabled(RoomManager.getInstance().isManagerOrAbove());
                customVideoUI.setYoutubeUiVisible(true).setAutoHide(false);

                vb.moviePlayerView.setCustomPlayerUi(customVideoUI.getView());
                ImageView placeholderView = new ImageView(getContext());
                placeholderView.setImageResource(R.drawable.icon_movie);
                customVideoUI.setPlaceholderView(placeholderView);

                // The seek bar is read from a private CustomPlayerUi field by reflection and used
                // only if it has the expected type. A missing or unreadable field becomes a
                // RuntimeException thrown out of onReady.
                try {
                    Field field = CustomPlayerUi.class.getDeclaredField("q");
                    field.setAccessible(true);
                    Object obj = field.get(customVideoUI);
                    YouTubePlayerSeekBar seekBar = obj instanceof YouTubePlayerSeekBar ? (YouTubePlayerSeekBar) obj : null;
                    if (seekBar != null) {
                        seekBar.getSeekBar().setEnabled(RoomManager.getInstance().isManagerOrAbove());
                        // Dragging doesn't seek locally. seek broadcasts opt 3 with the chosen
                        // second, and the local player moves only when a bean with opt 3 reaches
                        // playVideo.
                        seekBar.setYoutubePlayerSeekBarListener(new YouTubePlayerSeekBarListener() {
                            @Override
                            public void seekTo(float v) {
                                seek(v);
                            }
                        });
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
                // Same reflective lookup for an ImageView, which gets the search icon and opens
                // the movie search dialog when tapped.
                try {
                    Field field = CustomPlayerUi.class.getDeclaredField("n");
                    field.setAccessible(true);
                    Object obj = field.get(customVideoUI);
                    ImageView ivSearch = obj instanceof ImageView ? (ImageView) obj : null;
                    if (ivSearch != null) {
                        ivSearch.setImageResource(R.drawable.icon_moive_search);
                        ivSearch.setOnClickListener(v -> onSearchClick(v));
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
                // Same lookup for the ImageView whose taps go to playPause; setOnClickListener
                // replaces whatever listener it had.
                try {
                    Field field = CustomPlayerUi.class.getDeclaredField("l");
                    field.setAccessible(true);
                    Object obj = field.get(customVideoUI);
                    ImageView ivPlay = obj instanceof ImageView ? (ImageView) obj : null;
                    if (ivPlay != null) {
                        ivPlay.setOnClickListener(v -> onPlayClick(v));
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
                // Applies any videoInfo that arrived before the player was ready. With isInit set
                // by showSeat, this first call starts the video at videoInfo.cur.
                playVideo();
            }

            @Override
            public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerState state) {
                super.onStateChange(youTubePlayer, state);

                // On ENDED the local bean is cleared, so playVideo hides the player view and
                // pauses. A manager then broadcasts opt -1 with an empty id and title, the state
                // playVideo treats as nothing to show.
                switch (state) {
                    case ENDED:
                        videoInfo = null;
                        playVideo();
                        if (RoomManager.getInstance().isManagerOrAbove()) {
                            RoomManager.getInstance().sendVideo("", "", -1, 0);
                        }
                        break;
                }
            }

            // 更新当前播放秒数
            @Override
            public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
                super.onCurrentSecond(youTubePlayer, second);
                // Keeps cur current, in whole seconds, for play/pause and the manager sync; e.g.
                // 83.7 is stored as 83.
                if (videoInfo != null) {
                    videoInfo.cur = (int) second;
                }
            }

            @Override
            public void onError(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerError error) {
                super.onError(youTubePlayer, error);
                // Only VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER does anything: logIn marks the video
                // as in error and offers the login dialog. Other errors are ignored.
                switch (error) {
                    case VIDEO_NOT_FOUND:
                        break;
                    case VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER:
                        logIn();
                        break;
                    case UNKNOWN:
                        break;
                }
            }

            private void onSearchClick(View v) {
                showMovieSearch();
            }

            private void onPlayClick(View v) {
                playPause();
            }
        };
        // Without a context the player view is not initialized, even though the timer above has
        // already been started.
        IFramePlayerOptions.Builder builder = null;
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (vb != null) {
            // controls(0) turns off the player's built-in controls, so only the custom UI attached
            // in onReady is shown.
            builder = new IFramePlayerOptions.Builder()
                    .controls(0);
            IFramePlayerOptions options = builder.build();
            vb.moviePlayerView.initialize(listener, options);
        }
    }

    /**
     * Wires click handlers for the lover panel and the movie buttons, reacts to the app moving
     * between foreground and background, and subscribes to room video updates. It then attaches
     * the game strip scaling listener; resetting isInitScaleSeatView first keeps scaleSeatView
     * from returning early.
     */
    private void initView() {
        isInitScaleSeatView = false;
        if (vb == null) return;
        // Both fixed lover seats switch to lover mode; type 6 in showSeat uses exactly these two
        // views as seats 1 and 2.
        vb.roomSeatStart.setLoverMode();
        vb.roomSeatEnd.setLoverMode();

        vb.ivLoverRule.setOnClickListener(v -> {
            getP().showTaskDetail(RoomManager.getInstance().getRoomId(), totalValue);
        });
        // Each level label works only for a lover. It disables itself before asking the presenter
        // to claim that level, so a second tap can't send another claim. updatePlayData later
        // disables all five, and checkValueAndTime re-enables the claimable one.
        vb.tvLoverLevel1.setOnClickListener(v -> {
            if (isOneOfLover()) {
                vb.tvLoverLevel1.setEnabled(false);
                getP().claimLevelReward(RoomManager.getInstance().getRoomId(), 1);
            }
        });
        vb.tvLoverLevel2.setOnClickListener(v -> {
            if (isOneOfLover()) {
                vb.tvLoverLevel2.setEnabled(false);
                getP().claimLevelReward(RoomManager.getInstance().getRoomId(), 2);
            }
        });
        vb.tvLoverLevel3.setOnClickListener(v -> {
            if (isOneOfLover()) {
                vb.tvLoverLevel3.setEnabled(false);
                getP().claimLevelReward(RoomManager.getInstance().getRoomId(), 3);
            }
        });
        vb.tvLoverLevel4.setOnClickListener(v -> {
            if (isOneOfLover()) {
                vb.tvLoverLevel4.setEnabled(false);
                getP().claimLevelReward(RoomManager.getInstance().getRoomId(), 4);
            }
        });
        vb.tvLoverLevel5.setOnClickListener(v -> {
            if (isOneOfLover()) {
                vb.tvLoverLevel5.setEnabled(false);
                getP().claimLevelReward(RoomManager.getInstance().getRoomId(), 5);
            }
        });

        vb.loverProgress.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#F8DE69"), Color.parseColor("#FFBA16"), AppUtils.dpToPx(2)));
        vb.tvLoverTaskHint.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#4d000000"), AppUtils.dpToPx(4)));

        vb.btnSearch.setOnClickListener(v -> {
            showMovieSearch();
        });
        vb.llMovieListIcon.setOnClickListener(v -> showMovieList());

        // In the foreground the floating window closes and playback resumes, unless the last opt
        // was 1 (pause) or -1 (hidden). In the background playback pauses only if the custom UI
        // reports that it is playing.
        AppFrontBackHelper.getInstance().setOnAppStatusListener(new AppFrontBackHelper.AppStatusListenerAdapter() {
            @Override
            public void onFront() {
                FloatWindowBuilder.dismiss();
                if (videoPlayer != null && videoInfo != null
                        && videoInfo.opt != 1 && videoInfo.opt != -1) {
                    videoPlayer.play();
                }
            }

            @Override
            public void onBack() {
                if (videoPlayer != null && isPlaying()) {
                    videoPlayer.pause();
                }
            }
        });

        // Room video beans from UserManager go through updateVideoStatus, which merges the local
        // flags before any playback change.
        UserManager.getInstance().setRoomVideoCallback(videoInfo -> updateVideoStatus(videoInfo));
        scaleSeatView();
    }

    /**
     * Looks up the current user's id in initMap's keys; before any star map has arrived it is
     * false.
     */
    private boolean isOneOfLover() {
        return initMap != null && initMap.containsKey(SessionManager.getInstance().getUserInfo().userid);
    }

    public boolean isLoverMode() {
        // Type 6 is the room showSeat builds from the two fixed lover seats.
        return roomType == 6;
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_voice_room;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The lists are created before initView, because the scaling listener it attaches reads
        // seatViews.
        seatViews = new ArrayList<>();
        gameSeatViews = new ArrayList<>();
        // e.g. 1080 / 5 = 216 px; integer division drops any remainder.
        itemWidth = screenWidth / 5;

        initView();
        loverLevelList = new ArrayList<>();
        loverLevelList.add(vb.tvLoverLevel1);
        loverLevelList.add(vb.tvLoverLevel2);
        loverLevelList.add(vb.tvLoverLevel3);
        loverLevelList.add(vb.tvLoverLevel4);
        loverLevelList.add(vb.tvLoverLevel5);

        // The listener hears true only after the seat lists and level labels exist.
        if (listener != null) {
            listener.onCallBack(true);
        }

        // Starts the love value label at the current totalValue, which is 0 on a fresh fragment.
        vb.tvLoveValue.setText(AppUtils.replacePlaceholder(getString(R.string.HIMME_TRANSLATE_APP_1242), String.valueOf(totalValue)));
    }

    /**
     * Reads a private field of customVideoUI by reflection and treats any non-Boolean value as not
     * playing. If the field is missing or unreadable, the RuntimeException reaches the caller,
     * such as the sync timer or the background handler.
     */
    private boolean isPlaying() {
        Field field = null;
        try {
            field = CustomPlayerUi.class.getDeclaredField("u");
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
        field.setAccessible(true);
        Object obj = 0;
        try {
            obj = field.get(customVideoUI);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return obj instanceof Boolean ? (boolean) obj : false;
    }

    @Override
    public void onDestroyView() {
        // Stops the manager sync along with the view. The handler runs on the main looper and
        // would otherwise keep posting ticks.
        super.onDestroyView();
        stopTimer();
    }

    @Override
    public void onDestroy() {
        // The player view is released only here, and the app status listener is cleared so it
        // stops calling into this fragment.
        super.onDestroy();
        if (vb != null) {
            vb.moviePlayerView.release();
        }
        AppFrontBackHelper.getInstance().setOnAppStatusListener(null);
    }

    public void setGameSeatShow(boolean isShowGame) {
        if (vb == null) return;
        // The normal seat grid and the game strip are shown one at a time.
        vb.clSeat.setVisibility(isShowGame ? View.GONE : View.VISIBLE);
        vb.llGameSeat.setVisibility(isShowGame ? View.VISIBLE : View.GONE);
        if (isShowGame) {
            // Copies every primary seat into its mirror before the strip shows, because
            // seatViewSetData skips the mirrors while the strip is hidden.
            syncGameSeatViewsFromPrimary();
        }
    }

    private void syncGameSeatViewsFromPrimary() {
        if (seatViews != null && gameSeatViews != null) {
            // Copies pairwise up to the shorter list; showSeat builds both lists the same length.
            int min = Math.min(seatViews.size(), gameSeatViews.size());
            for (int i = 0; i < min; i++) {
                gameSeatViews.get(i).copyFrom(seatViews.get(i));
            }
        }
    }

    private void movieSeatMoveToFirst() {
        // The 100 ms delay lets layout run so getMaxScrollX is known. Arabic locales start the row
        // at its right end, others at the left.
        vb.llMovieSeatScrollView.postDelayed(() -> {
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                vb.llMovieSeatScrollView.scrollTo(vb.llMovieSeatScrollView.getMaxScrollX(), 0);
            } else {
                vb.llMovieSeatScrollView.scrollTo(0, 0);
            }
        }, 100);
    }

    public void moveSeatToFirst() {
        // The scroll view is held, not read through vb, which is gone once the view is destroyed.
        com.chat.common.view.FixedHorizontalScrollView seats = vb.svGameSeat;
        seats.postDelayed(() -> {
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                seats.scrollTo(seats.getMaxScrollX(), 0);
            } else {
                seats.scrollTo(0, 0);
            }
        }, 100);
    }

    /**
     * 同步 Cookie
     */
    private void syncCookie() {
        // Looks only at the first child of the player view and that child's direct children,
        // enabling DOM storage and third-party cookies on each WebView found. If the player hasn't
        // built its WebView yet, nothing changes.
        if (vb.moviePlayerView.getChildCount() > 0) {
            View firstChild = vb.moviePlayerView.getChildAt(0);
            if (firstChild instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) firstChild;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View v = group.getChildAt(i);
                    if (v instanceof WebView) {
                        WebView webview = (WebView) v;
                        webview.getSettings().setDomStorageEnabled(true);
                        CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
                    }
                }
            }
        }
    }

    private void seek(float timestamp) {
        // Broadcasts opt 3 with the second truncated to an int, e.g. 125.9 becomes 125.
        RoomManager.getInstance().sendVideo(videoInfo.vid, videoInfo.title, 3, (int) timestamp);
    }

    /**
     * If the video is in error, this opens the login flow instead of toggling playback. A manager
     * broadcasts opt 1 while playing and opt 2 while paused, with the current second. Anyone else
     * gets a toast when the video is paused, and the playback state doesn't change.
     */
    private void playPause() {
        if (videoInfo != null && videoInfo.isError) {
            logIn();
            return;
        }
        if (RoomManager.getInstance().isManagerOrAbove()) {
            RoomManager.getInstance().sendVideo(videoInfo.vid, videoInfo.title, isPlaying() ? 1 : 2, videoInfo.cur);
        } else {
            if (!isPlaying()) {
                ToastUtil.showToast(context, "The administrator paused the video.");
            }
        }
    }

    private void logIn() {
        // 登录成功后不需要去提醒登录
        if (SharedPref.getInstance(context).getInt("youtube_login_status", -1) == 1) {
            return;
        }
        // Non-managers get play/pause enabled, so a later tap through playPause reopens this flow
        // while isError stays set.
        if (!RoomManager.getInstance().isManagerOrAbove()) {
            customVideoUI.setPlayPauseEnabled(true);
        }
        // updateVideoStatus copies isError into every new bean. While it is set, new beans are
        // only stored and never applied to the player.
        videoInfo.isError = true;
        VideoLogDialog logDialog = new VideoLogDialog(context);
        logDialog.roomVideo = videoInfo;
        logDialog.show();
    }

    /**
     * Created in onReady; title, play/pause, seek bar and placeholder all go through it.
     */
    private CustomPlayerUi customVideoUI;
    /**
     * Null until the player reports ready. updateVideoStatus calls playVideo only when it is set;
     * the other callers are onReady and the ENDED case.
     */
    private YouTubePlayer videoPlayer;

    /**
     * Latest room video state, with vid, title, opt and cur from the room plus the local flags
     * isInit, isError and isOptLoginSucccess.
     */
    private RoomVideoBean videoInfo;

    /**
     * Main-looper handler, so sync ticks read player state on the UI thread.
     */
    private final Handler syncVideoHandler = new Handler(Looper.getMainLooper());

    /**
     * Sync period in milliseconds; 0 means stopped and also keeps the runnable from posting itself
     * again.
     */
    private long syncVideoIntervalMs = 0L;

    /**
     * On each tick, a manager whose player is playing broadcasts opt 0 with the current second,
     * and the runnable re-posts itself while the interval is positive. For a user below manager
     * the first tick returns without re-posting, which ends the chain.
     */
    private final Runnable syncVideoRunnable = new Runnable() {
        @Override
        public void run() {
            if (!RoomManager.getInstance().isManagerOrAbove()) {
                return;
            }
            if (videoPlayer != null && videoInfo != null && isPlaying()) {
                RoomManager.getInstance().sendVideo(videoInfo.vid, videoInfo.title, 0, videoInfo.cur);
            }
            if (syncVideoIntervalMs > 0) {
                syncVideoHandler.postDelayed(this, syncVideoIntervalMs);
            }
        }
    };

    /**
     * Restarts the sync with a period of at least one second, e.g. s = 8 gives 8000 ms and s = 0
     * gives 1000 ms. stopTimer runs first, so a pending tick from an earlier start is removed and
     * only one chain runs.
     */
    private void startTimer(long s) {
        if (!RoomManager.getInstance().isManagerOrAbove()) {
            return;
        }
        stopTimer();
        syncVideoIntervalMs = Math.max(1L, s) * 1000;
        syncVideoHandler.postDelayed(syncVideoRunnable, syncVideoIntervalMs);
    }

    private void stopTimer() {
        // Zeroing the interval also stops a runnable that is already executing from posting itself
        // again.
        syncVideoIntervalMs = 0L;
        syncVideoHandler.removeCallbacks(syncVideoRunnable);
    }

    /**
     * Merges an incoming bean with the local flags, which it takes from the old bean. The bean is
     * only stored when it is an opt 0 sync and the player exists, or when the old bean is in
     * error. Otherwise it is stored and applied through playVideo once the player is ready.
     * Example: an opt 0 sync at cur 40 only replaces the stored bean, while an opt 2 bean calls
     * play().
     */
    private void updateVideoStatus(RoomVideoBean videoInfo) {
        if (this.videoInfo != null) {
            videoInfo.isInit = this.videoInfo.isInit;
            videoInfo.isError = this.videoInfo.isError;
            videoInfo.isOptLoginSucccess = this.videoInfo.isOptLoginSucccess;
            if ((videoInfo.opt == 0 && videoPlayer != null)
                    || (this.videoInfo.isError)) {
                this.videoInfo = videoInfo;
                return;
            }
        }
        this.videoInfo = videoInfo;
        if (videoPlayer != null) {
            playVideo();
        }
    }

    private void playVideo() {
        // No bean, or opt -1, hides the player view and pauses. Nothing is loaded until a bean
        // with another opt arrives.
        if (videoInfo == null || videoInfo.opt == -1) {
            vb.moviePlayerView.setVisibility(View.GONE);
            if (videoPlayer != null) {
                videoPlayer.pause();
            }
            return;
        }
        String title = videoInfo.title;
        if (title != null && !title.isEmpty()) {
            customVideoUI.setTitle(videoInfo.title);
        }
        // For non-managers play/pause is enabled only while the video is in error, which is how
        // they reach the login dialog.
        if (!RoomManager.getInstance().isManagerOrAbove()) {
            customVideoUI.setPlayPauseEnabled(videoInfo.isError);
        }
        RoomManager.getInstance().joinDuration = videoInfo.vid;
        // isOptLoginSucccess is a one-shot flag: it is cleared here, so cookies are synced once
        // per login before the next load.
        if (videoInfo.isOptLoginSucccess) {
            videoInfo.isOptLoginSucccess = false;
            syncCookie();
        }

        // The first load after entering the room uses cur as the start time. Opt 1 goes through cueVideo
        // and every other opt through loadVideo; isInit is then cleared so later updates follow opt.
        if (videoInfo.isInit) {
            if (videoInfo.opt == 1) {
                videoPlayer.cueVideo(videoInfo.vid, videoInfo.cur);
            } else {
                videoPlayer.loadVideo(videoInfo.vid, videoInfo.cur);
            }
            videoInfo.isInit = false;
        } else {
            // 按 opt 同步播放状态：1 暂停，2 播放，3 跳转到 cur
            switch (videoInfo.opt) {
                // Opt 0 and opt 4 both reload vid from cur. Opt 0 reaches this line only when
                // updateVideoStatus lets it through, as for the first bean or the call from
                // onReady; other opts change nothing here.
                case 0:
                    videoPlayer.loadVideo(videoInfo.vid, videoInfo.cur);
                    break;
                case 1:
                    videoPlayer.pause();
                    break;
                case 2:
                    videoPlayer.play();
                    break;
                case 3:
                    videoPlayer.seekTo(videoInfo.cur);
                    break;
                case 4:
                    videoPlayer.loadVideo(videoInfo.vid, videoInfo.cur);
                    break;
            }
        }

        // The view is shown after any handled opt, including values the switch ignores.
        vb.moviePlayerView.setVisibility(View.VISIBLE);
    }

    /**
     * Scales the game strip to 60 % once it has seats and is visible. The listener stays attached
     * through layouts where either is missing and removes itself at the first layout where both
     * hold.
     */
    private void scaleSeatView() {

        if (isInitScaleSeatView) {
            return;
        }

        vb.llGameSeat.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (seatViews.isEmpty()) return;
                if (vb.llGameSeat.getVisibility() == View.VISIBLE) {
                    vb.llGameSeat.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    return;
                }
                // Pivot 0,0 shrinks toward the top-left before a 12 dp shift. The height is cut to
                // match, e.g. a 250 px strip becomes 150 px. The scroll view gets the same ratio
                // and 120 dp of extra scroll.
                float scale = 0.6f;

                // 设置缩放比例和支点
                vb.llGameSeat.setScaleX(scale);
                vb.llGameSeat.setScaleY(scale);
                vb.llGameSeat.setPivotX(0);
                vb.llGameSeat.setPivotY(0);
                vb.llGameSeat.setTranslationX(AppUtils.dpToPxForResources(12, getResources()));

                int tempHeight = (int) (vb.llGameSeat.getHeight() * scale);
                ViewGroup.LayoutParams layoutParams = vb.llGameSeat.getLayoutParams();
                layoutParams.height = tempHeight;
                vb.llGameSeat.setLayoutParams(layoutParams);

                // 设置最大滚动范围缩放比例
                vb.svGameSeat.setScrollLimitRatio(scale);
                vb.svGameSeat.setExtraScrollX(AppUtils.dpToPxForResources(120, getResources()));

                isInitScaleSeatView = true;
            }
        });

    }

    /**
     * Same 60 % scaling for the movie seat row. This listener is never removed;
     * isInitScaleMovieSeatView makes later layouts return early.
     */
    private void scaleMovieSeatView() {

        vb.llMovieSeat.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (seatViews.isEmpty()) return;
                if (vb.llMovieSeat.getVisibility() != View.VISIBLE) {
                    return;
                }
                if (isInitScaleMovieSeatView) {
                    return;
                }
                float scale = 0.6f;

                // 设置缩放比例和支点
                vb.llMovieSeat.setScaleX(scale);
                vb.llMovieSeat.setScaleY(scale);
                vb.llMovieSeat.setPivotX(0);
                vb.llMovieSeat.setPivotY(0);
                vb.llMovieSeat.setTranslationX(AppUtils.dpToPxForResources(12, getResources()));

                int tempHeight = (int) (vb.llMovieSeat.getHeight() * scale);
                ViewGroup.LayoutParams layoutParams = vb.llMovieSeat.getLayoutParams();
                layoutParams.height = tempHeight;
                vb.llMovieSeat.setLayoutParams(layoutParams);

                // 设置最大滚动范围缩放比例
                vb.llMovieSeatScrollView.setScrollLimitRatio(scale);
                vb.llMovieSeatScrollView.setExtraScrollX(AppUtils.dpToPxForResources(120, getResources()));

                isInitScaleMovieSeatView = true;
            }
        });

    }

    /**
     * bean.seat is 1-based, e.g. seat 3 uses index 2. bean.id must pass a bound check against
     * faces and then match a face's id. Only webp-animated faces play, by name as an asset
     * animation.
     */
    public void showFace(FaceBean bean, List<FaceBean> faces) {
        if (bean == null || seatViews == null) return;
        int seat = bean.seat - 1;
        if (seat < 0 || seat >= seatViews.size()) return;
        if (bean.id < 0 || bean.id >= faces.size()) return;
        if (!bean.isWebpAnim()) return;
        for (FaceBean f : faces) {
            if (!f.isWebpAnim()) continue;
            if (f.id == bean.id) {
                seatViewShowEmo(seat, f.name, "");
                break;
            }
        }
    }

    /**
     * 显示Emotion表情
     *
     * @param seat
     * @param assetsAnim
     * @param svgaAnim
     */
    private void seatViewShowEmo(int seat, String assetsAnim, String svgaAnim) {
        // Plays on the primary seat and then on its game-strip mirror. The index must be valid in
        // both lists, which showSeat builds the same length.
        RoomSeatView view = seatViews.get(seat);
        if (view == null) return;
        view.playEmoji(assetsAnim, svgaAnim);
        RoomSeatView gameSeatView = gameSeatViews.get(seat);
        if (gameSeatView == null) return;
        gameSeatView.playEmoji(assetsAnim, svgaAnim);
    }

    private void seatViewShowFaceAnim(int seat, int type, int var) {
        // Same two-list update as seatViewShowEmo, for typed emoji animations.
        RoomSeatView view = seatViews.get(seat);
        if (view == null) return;
        view.showEmoAnim(type, var);
        RoomSeatView gameSeatView = gameSeatViews.get(seat);
        if (gameSeatView == null) return;
        gameSeatView.showEmoAnim(type, var);
    }

    private void seatViewShowLoverAnim(int seat, boolean show) {
        // Turns the CP heart on a seat and its mirror on or off.
        RoomSeatView view = seatViews.get(seat);
        if (view == null) return;
        view.setLoverAnimVisible(show);
        RoomSeatView gameSeatView = gameSeatViews.get(seat);
        if (gameSeatView == null) return;
        gameSeatView.setLoverAnimVisible(show);
    }

    private void seatViewShowLoverAnimBg(int seat, boolean show) {
        // Turns the CP background on a seat and its mirror on or off.
        RoomSeatView view = seatViews.get(seat);
        if (view == null) return;
        view.setLoverAnimBgVisible(show);
        RoomSeatView gameSeatView = gameSeatViews.get(seat);
        if (gameSeatView == null) return;
        gameSeatView.setLoverAnimBgVisible(show);
    }

    private void seatViewSetData(int seat, RoomSeatBean bean) {
        // Unlike the other helpers, this updates the mirror only while the game strip is visible.
        // setGameSeatShow copies all seats over when the strip appears, so updates made while it
        // was hidden carry over.
        RoomSeatView view = seatViews.get(seat);
        if (view == null) return;
        view.setData(bean);
        if (vb != null && vb.llGameSeat.getVisibility() == View.VISIBLE) {
            RoomSeatView gameSeatView = gameSeatViews.get(seat);
            if (gameSeatView == null) return;
            gameSeatView.setData(bean);
        }
    }

    private void seatViewStartFunGift(int seat, List<FunAnimBean> funAnimBeans) {
        // Hands the fun gift animation list to the seat and its mirror.
        RoomSeatView view = seatViews.get(seat);
        if (view == null) return;
        view.setFunAnims(funAnimBeans);
        RoomSeatView gameSeatView = gameSeatViews.get(seat);
        if (gameSeatView == null) return;
        gameSeatView.setFunAnims(funAnimBeans);
    }

    private void seatViewStartVoiceAnim(int seat) {
        // Starts the speaking wave on the seat and its mirror.
        RoomSeatView view = seatViews.get(seat);
        if (view == null) return;
        view.playWaveAnim();
        RoomSeatView gameSeatView = gameSeatViews.get(seat);
        if (gameSeatView == null) return;
        gameSeatView.playWaveAnim();
    }

    private void seatViewUpdateLockStatus(int seat, int status) {
        // Applies a lock state from updatePlayData to the seat and its mirror.
        RoomSeatView view = seatViews.get(seat);
        if (view == null) return;
        view.setSeatState(status);
        RoomSeatView gameSeatView = gameSeatViews.get(seat);
        if (gameSeatView == null) return;
        gameSeatView.setSeatState(status);
    }

    /**
     * Rebuilds every seat container for room type rt. It clears seats and rows, hides the optional
     * rows, then adds seats per type: 1 gets 9, 2 gets 10, 3 gets 12, 4 gets 15, 5 gets 20, 6 the
     * two lover seats, 7 fifteen movie seats plus the player, 8 thirty. An rt outside 1 to 8
     * leaves no seats.
     */
    public void showSeat(int rt) {
        roomType = rt;

        seatViews.clear();
        vb.llSeatTop.removeAllViews();
        vb.llSeatCenter.removeAllViews();
        vb.llSeatBottom.removeAllViews();
        vb.llSeatLast.removeAllViews();
        vb.llSeatLastExt.removeAllViews();
        vb.llMovieSeat.removeAllViews();

        vb.llSeatLast.setVisibility(View.GONE);
        vb.llSeatLastExt.setVisibility(View.GONE);
        vb.llPkTeamBg.setVisibility(View.GONE);
        vb.llSeatBottom.setVisibility(View.GONE);
        vb.clLover.setVisibility(View.GONE);
        vb.llMovie.setVisibility(View.GONE);
        vb.llMovieSeatScrollView.setVisibility(View.GONE);
        vb.clVoiceRoom.setMinHeight(0);

        // llp2 has zero width and weight 1, so the seats in a row split its width equally; llp
        // uses the fixed itemWidth.
        LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Any room type other than 7 pauses an existing player, which is kept for later.
        if (rt != 7) {
            if (videoPlayer != null) {
                videoPlayer.pause();
            }
        }

        RoomSeatView seatView;
        // Seat 1 sits alone on top. Seats 2 to 5 fill the center with an invisible spacer after
        // seat 3, and seats 6 to 9 the bottom with a spacer after seat 7. Each spacer takes weight
        // like a seat, so both rows have five equal slots.
        if (rt == 1) {
            vb.llPkTeamBg.setVisibility(View.VISIBLE);
            AppUtils.setViewSizeByDesign(vb.ivLeftPkBg, screenWidth + AppUtils.dpToPx(30), 185, 160);
            AppUtils.setViewSizeByDesign(vb.ivRightPkBg, screenWidth + AppUtils.dpToPx(30), 185, 160);
            vb.llSeatBottom.setVisibility(View.VISIBLE);
            for (int i = 0; i < 9; i++) {
                seatView = new RoomSeatView(context);
                seatView.updateLoverMargins(false, itemWidth);
                if (i < 1) {
                    vb.llSeatTop.addView(seatView);
                } else if (i < 5) {
                    vb.llSeatCenter.addView(seatView);
                    if (i == 2) {
                        View v = new RoomSeatView(context);
                        v.setLayoutParams(llp2);
                        v.setVisibility(View.INVISIBLE);
                        vb.llSeatCenter.addView(v);
                    }
                } else {
                    vb.llSeatBottom.addView(seatView);
                    if (i == 6) {
                        View v = new RoomSeatView(context);
                        v.setVisibility(View.INVISIBLE);
                        v.setLayoutParams(llp2);
                        vb.llSeatBottom.addView(v);
                    }
                }
                seatView.setLayoutParams(llp2);
                seatView.setData(new RoomSeatBean(i + 1));
                seatViews.add(seatView);
            }
        } else if (rt == 2) {
            // Two rows of five: seats 1 to 5 on top, 6 to 10 in the center.
            for (int i = 0; i < 10; i++) {
                seatView = new RoomSeatView(context);
                seatView.updateLoverMargins(false, itemWidth);
                if (i < 5) {
                    vb.llSeatTop.addView(seatView);
                } else {
                    vb.llSeatCenter.addView(seatView);
                }
                seatView.setLayoutParams(llp2);
                seatView.setData(new RoomSeatBean(i + 1));
                seatViews.add(seatView);
            }
        } else if (rt == 3) {
            vb.llSeatBottom.setVisibility(View.VISIBLE);
            for (int i = 0; i < 12; i++) {
                seatView = new RoomSeatView(context);
                // The first two seats get fixed-width params and lover margins on top. Seats 3 to
                // 7 go in the center and 8 to 12 at the bottom.
                seatView.updateLoverMargins(i < 2, itemWidth);
                if (i < 2) {
                    vb.llSeatTop.addView(seatView);
                    seatView.setLayoutParams(llp);
                } else if (i < 7) {
                    vb.llSeatCenter.addView(seatView);
                    seatView.setLayoutParams(llp2);
                } else {
                    vb.llSeatBottom.addView(seatView);
                    seatView.setLayoutParams(llp2);
                }
                seatView.setData(new RoomSeatBean(i + 1));
                seatViews.add(seatView);
            }
        } else if (rt == 4) {
            vb.llSeatBottom.setVisibility(View.VISIBLE);
            // Three rows of five seats.
            for (int i = 0; i < 15; i++) {
                seatView = new RoomSeatView(context);
                seatView.updateLoverMargins(false, itemWidth);
                if (i < 5) {
                    vb.llSeatTop.addView(seatView);
                } else if (i < 10) {
                    vb.llSeatCenter.addView(seatView);
                } else {
                    vb.llSeatBottom.addView(seatView);
                }
                seatView.setLayoutParams(llp2);
                seatView.setData(new RoomSeatBean(i + 1));
                seatViews.add(seatView);
            }
        } else if (rt == 5) {
            vb.llSeatBottom.setVisibility(View.VISIBLE);
            vb.llSeatLast.setVisibility(View.VISIBLE);
            // Four rows of five, using the last row as well.
            for (int i = 0; i < 20; i++) {
                seatView = new RoomSeatView(context);
                seatView.updateLoverMargins(false, itemWidth);
                if (i < 5) {
                    vb.llSeatTop.addView(seatView);
                } else if (i < 10) {
                    vb.llSeatCenter.addView(seatView);
                } else if (i < 15) {
                    vb.llSeatBottom.addView(seatView);
                } else {
                    vb.llSeatLast.addView(seatView);
                }
                seatView.setLayoutParams(llp2);
                seatView.setData(new RoomSeatBean(i + 1));
                seatViews.add(seatView);
            }
        } else if (rt == 6) {
            // The minimum height follows a 375-wide design where the panel is 292 tall, plus 12
            // dp. On a 1080 px screen that is 840.96 px plus 12 dp, truncated to an int.
            vb.clVoiceRoom.setMinHeight((int) (screenWidth * 292 / 375f + AppUtils.dpToPx(12)));

            vb.clLover.setVisibility(View.VISIBLE);

            // No new views are made: roomSeatStart becomes seat 1 and roomSeatEnd seat 2, keeping
            // whatever data they already hold.
            seatViews.add(vb.roomSeatStart);
            seatViews.add(vb.roomSeatEnd);
        } else if (rt == 7) {
            // The movie seat row is scaled here without waiting for layout. Its height is fixed at
            // 60 % of 150 dp, which is 90 dp.
            vb.llMovieSeat.setScaleX(0.6f);
            vb.llMovieSeat.setScaleY(0.6f);
            vb.llMovieSeat.setPivotX(0);
            vb.llMovieSeat.setPivotY(0);
            vb.llMovieSeat.setTranslationX(AppUtils.dpToPxForResources(12, getResources()));

            int tempHeight = (int) (AppUtils.dpToPx(150) * 0.6f);
            ViewGroup.LayoutParams layoutParams = vb.llMovieSeat.getLayoutParams();
            layoutParams.height = tempHeight;
            vb.llMovieSeat.setLayoutParams(layoutParams);

            // 设置最大滚动范围缩放比例
            vb.llMovieSeatScrollView.setScrollLimitRatio(0.6f);
            vb.llMovieSeatScrollView.setExtraScrollX(AppUtils.dpToPxForResources(120, getResources()));

            vb.llMovie.setVisibility(View.VISIBLE);
            vb.llMovieSeatScrollView.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams llp3 = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            vb.llSeatBottom.setVisibility(View.VISIBLE);
            for (int i = 0; i < 15; i++) {
                seatView = new RoomSeatView(context);
                vb.llMovieSeat.addView(seatView);
                seatView.setLayoutParams(llp3);
                seatView.setData(new RoomSeatBean(i + 1));
                seatViews.add(seatView);
            }

            movieSeatMoveToFirst();

            // The player container's height is the screen width and its width 9/16 of it, e.g.
            // 1080 by 607 px on a 1080 px screen.
            AppUtils.setViewHeight(vb.llMovie, screenWidth);
            AppUtils.setViewWidth(vb.llMovie, screenWidth * 9 / 16);

            // The player view observes the fragment lifecycle. Automatic initialization is off so
            // that initPlayer decides when it starts and with which options, and the view stays
            // hidden until playVideo has something to show.
            getLifecycle().addObserver(vb.moviePlayerView);

            vb.moviePlayerView.setEnableAutomaticInitialization(false);
            vb.moviePlayerView.setVisibility(View.GONE);

            showMovieSearchButton();

            // isInit makes the first playVideo start at the room's stored cur, cueing when opt is
            // 1 and loading otherwise.
            videoInfo = RoomManager.getInstance().roomInfo.video;
            if (videoInfo != null) {
                videoInfo.isInit = true;
            }
            // initPlayer returns at once if the player already exists, so a later type 7 rebuild
            // keeps the current player.
            initPlayer();
        } else if (rt == 8) {
            vb.llSeatBottom.setVisibility(View.VISIBLE);
            vb.llSeatLast.setVisibility(View.VISIBLE);
            vb.llSeatLastExt.setVisibility(View.VISIBLE);
            // Five rows of six seats.
            for (int i = 0; i < 30; i++) {
                seatView = new RoomSeatView(context);
                seatView.updateLoverMargins(false, itemWidth);
                if (i < 6) {
                    vb.llSeatTop.addView(seatView);
                } else if (i < 12) {
                    vb.llSeatCenter.addView(seatView);
                } else if (i < 18) {
                    vb.llSeatBottom.addView(seatView);
                } else if (i < 24) {
                    vb.llSeatLast.addView(seatView);
                } else {
                    vb.llSeatLastExt.addView(seatView);
                }
                seatView.setLayoutParams(llp2);
                seatView.setData(new RoomSeatBean(i + 1));
                seatViews.add(seatView);
            }
        }

        // ------------------------------------------
        // 游戏模式
        // ------------------------------------------

        vb.llGameSeat.removeAllViews();
        // The game strip mirrors seatViews one to one for every room type, with fixed-width seats
        // copied from the primaries.
        gameSeatViews.clear();
        LinearLayout.LayoutParams llp3 = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (RoomSeatView v : seatViews) {
            RoomSeatView view = new RoomSeatView(context);
            view.setLayoutParams(llp3);
            view.copyFrom(v);
            vb.llGameSeat.addView(view);
            gameSeatViews.add(view);
        }

        // Scrolls the rebuilt game strip back to its start edge for the current locale.
        moveSeatToFirst();
    }

    /** The movie room's search is for a manager or the owner; called again when the user's role in the room arrives. */
    public void showMovieSearchButton() {
        if (vb != null) {
            vb.btnSearch.setVisibility(RoomManager.getInstance().isManagerOrAbove() ? View.VISIBLE : View.GONE);
        }
    }

    public void setListener(Callback2<Boolean> listener) {
        this.listener = listener;
    }

    /**
     * @param seat     1开始
     * @param type     表情的类型
     * @param typeVar  type下面的具体值，1开始
     */
    public void showSeatFaceAnim(int seat, int type, int typeVar, EmoteBean emoteBean, String[] names, String[] names1) {
        // seat is 1-based and must fit within seatViews. An emote with a moduleDir plays its file
        // from that dir. Otherwise types 1 and 2 use the typed animation, and types 3 and 4 play
        // an svga name from names or names1 at typeVar - 1, e.g. typeVar 2 picks names[1]. A
        // typeVar past the array's length shows nothing.
        if (seatViews == null || seat <= 0 || seat > seatViews.size()) return;
        RoomSeatView view = seatViews.get(seat - 1);
        if (emoteBean != null && !TextUtils.isEmpty(emoteBean.moduleDir)) {
            seatViewShowEmo(seat - 1, emoteBean.file, emoteBean.moduleDir);
        } else {
            if (typeVar <= 0) return;
            switch (type) {
                case 1:
                case 2: {
                    seatViewShowFaceAnim(seat - 1, type, typeVar);
                    break;
                }
                case 3: {
                    if (typeVar <= names.length) {
                        seatViewShowEmo(seat - 1, "", names[typeVar - 1]);
                    }
                    break;
                }
                case 4: {
                    if (typeVar <= names1.length) {
                        seatViewShowEmo(seat - 1, "", names1[typeVar - 1]);
                    }
                    break;
                }
            }
        }
    }

    public void onSpeaker(int position) {
        // position is 1-based; values outside 1 to the seat count are ignored.
        if (position > 0 && position <= seatViews.size()) {
            seatViewStartVoiceAnim(position - 1);
        }
    }

    /**
     * Indexes infos by seat number, with a later bean winning on a duplicate seat. Each seat then
     * gets its bean, or an empty RoomSeatBean(i + 1) when none is listed, so seats missing from
     * infos are cleared. Lover mode refreshes its two name panels and stops; other types recompute
     * the CP links between neighbors.
     */
    public void updatePlayerInfo(List<RoomSeatBean> infos) {
        if (seatViews == null || infos == null) return;
        int count = seatViews.size();
        Map<Integer, RoomSeatBean> map = new HashMap<>(infos.size());
        for (RoomSeatBean bean : infos) {
            map.put(bean.seat, bean);
        }
        RoomSeatBean bean;
        for (int i = 0; i < count; i++) {
            bean = map.get(i + 1);
            if (bean != null) {
                seatViewSetData(i, bean);
            } else {
                seatViewSetData(i, new RoomSeatBean(i + 1));
            }
        }

        if (isLoverMode()) {
            // Panels are hidden and values zeroed first, so a lover seat without a bean stays
            // hidden; showSeat1 and showSeat2 then fill in names and any values held in initMap.
            vb.llStartInfo.setVisibility(View.INVISIBLE);
            vb.llEndInfo.setVisibility(View.INVISIBLE);
            vb.tvStartValue.setText("0");
            vb.tvEndValue.setText("0");
            bean = map.get(1);
            if (bean != null) {
                showSeat1(bean);
            }
            bean = map.get(2);
            if (bean != null) {
                showSeat2(bean);
            }
        }

        if (isLoverMode()) {
            return;
        }

        // -------------- CP follow --------------
        int type = RoomManager.getInstance().getRoomType();
        // Stops one short of the end because each step compares a seat with the one after it; with
        // 10 seats the last pair compared is seats 9 and 10.
        for (int i = 0; i < count - 1; ++i) {
            if (type == 8) {
                if (i == 5 || i == 11 || i == 17 || i == 23 || i == 29) {
                    seatViewShowLoverAnimBg(i, false);
                    // not latest
                    if (i + 1 < seatViews.size()) {
                        seatViewShowLoverAnim(i, false);
                    }
                    continue;
                }
            } else if (type == 5) {
                if (i == 4 || i == 9 || i == 14 || i == 19) {
                    seatViewShowLoverAnimBg(i, false);
                    // not latest
                    if (i + 1 < seatViews.size()) {
                        seatViewShowLoverAnim(i, false);
                    }
                    continue;
                }
            } else if (type == 4) {
                if (i == 4 || i == 9 || i == 14) {
                    seatViewShowLoverAnimBg(i, false);
                    // not latest
                    if (i + 1 < seatViews.size()) {
                        seatViewShowLoverAnim(i, false);
                    }
                    continue;
                }
            } else if (type == 3) {
                if (i == 1 || i == 6 || i == 11) {
                    seatViewShowLoverAnimBg(i, false);
                    // not latest
                    if (i + 1 < seatViews.size()) {
                        seatViewShowLoverAnim(i, false);
                    }
                    continue;
                }
            } else if (type == 2) {
                if (i == 4 || i == 9) {
                    seatViewShowLoverAnimBg(i, false);
                    // not latest
                    if (i + 1 < seatViews.size()) {
                        seatViewShowLoverAnim(i, false);
                    }
                    continue;
                }
            } else if (type == 1) {
                if (i == 0 || i == 2 || i == 4 || i == 6 || i == 8) {
                    seatViewShowLoverAnimBg(i, false);
                    // not latest
                    if (i + 1 < seatViews.size()) {
                        seatViewShowLoverAnim(i, false);
                    }
                    continue;
                }
            }
            RoomSeatView currentSeatView = seatViews.get(i);
            if (i + 1 < count) {
                RoomSeatView followSeatView = seatViews.get(i + 1);
                if (currentSeatView.getLoverId() != 0 && currentSeatView.getLoverId() == followSeatView.getUserId()) {
                    seatViewShowLoverAnimBg(i, true);
                    // The pre-increment moves i to the partner, and the loop's increment then
                    // moves past it, so a seat is never the first of one pair and the second of
                    // another.
                    seatViewShowLoverAnim(++i, true);
                    continue;
                }
                // No link, so this seat's background and the next seat's heart are turned off.
                seatViewShowLoverAnimBg(i, false);
                seatViewShowLoverAnim(i + 1, false);
            }
        }
    }

    public void updateSeatInfo(RoomSeatBean info) {
        if (seatViews == null || info == null) return;
        // Single-seat update; seat is 1-based and out-of-range values are ignored.
        if (info.seat > 0 && info.seat <= seatViews.size()) {
            seatViewSetData(info.seat - 1, info);
        }
    }

    /**
     * @param seat         1开始
     */
    public void startDestinationAnim(SendGiftBean sendGiftBean, int seat, FrameLayout cv, List<AnimatorSet> animations) {
        // Fun gifts join the seat's fun animation list instead of flying, and start a voice
        // countdown when the receiver is the current user. Other gifts fly an image to the seat
        // and remove it about 4.5 s after the start. An exception, such as a seat outside the
        // list, ends the call with nothing shown.
        try {

            if (sendGiftBean == null || sendGiftBean.gift == null) {
                return;
            }
            RoomSeatView view = seatViews.get(seat - 1);
            if (view == null) return;
            if (sendGiftBean.gift.isFunGift()) {
                seatViewStartFunGift(seat - 1, sendGiftBean.gift.func);
                if (SessionManager.getInstance().isCurrentUser(sendGiftBean.toUserInfo.userid)) {
                    RoomManager.getInstance().startVoiceCountDown(sendGiftBean.gift.tone, sendGiftBean.gift.time);
                }
                return;
            }
            if (animGiftSeat == null) {
                animGiftSeat = new HashMap<>();
            }
            // Key is the seat number and value the gift id. While an entry exists, the same gift
            // to the same seat is dropped; a different gift replaces the entry and flies as well.
            final String key = String.valueOf(seat);
            final String gid = String.valueOf(sendGiftBean.getGid());
            if (TextUtils.equals(gid, animGiftSeat.get(key))) {
                return;
            }
            animGiftSeat.put(key, gid);
            int width = AppUtils.dpToPx(80);
            int height = AppUtils.dpToPx(80);
            FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(width, height);
            // The margins center the 80 dp box on screen. With a 1080 px width at 3x density, 40
            // dp is 120 px, so the start margin is 540 - 120 = 420 px.
            l.setMarginStart(screenWidth / 2 - AppUtils.dpToPx(80 / 2));
            l.topMargin = screenHeight / 2 - AppUtils.dpToPx(80 / 2);
            int centerX = screenWidth / 2;
            int centerY = screenHeight / 2;
            int[] pos = new int[2];
            // pos becomes the seat's on-screen center; the second phase translates by its offset
            // from the screen center.
            view.getLocationOnScreen(pos);
            pos[0] += view.getWidth() / 2;
            pos[1] += view.getHeight() / 2;

            ImageView iv = new ImageView(context);
            iv.setLayoutParams(l);
            ILFactory.getLoader().loadNetSkipMemory(iv, sendGiftBean.getImg(), ILoader.Options.defaultCenterOptions());
            cv.addView(iv);

            AnimatorSet set = new AnimatorSet();
            // The running set is kept in the caller's list and taken out when its phase's timer
            // fires.
            animations.add(set);
            // Phase one, 1 s: the image rises from three widths below center while growing to 2x
            // and fading in.
            set.playTogether(
                    ObjectAnimator.ofFloat(iv, View.TRANSLATION_X, 0, 0).setDuration(1000),
                    ObjectAnimator.ofFloat(iv, View.TRANSLATION_Y, width * 3, 0).setDuration(1000),
                    ObjectAnimator.ofFloat(iv, View.SCALE_X, 1, 2).setDuration(1000),
                    ObjectAnimator.ofFloat(iv, View.SCALE_Y, 1, 2).setDuration(1000),
                    ObjectAnimator.ofFloat(iv, View.ALPHA, 0, 1).setDuration(1000)
            );
            set.start();

            // After 1500 ms phase two runs for 1 s, moving the image to the seat center and
            // shrinking it to 1x. Its cleanup follows 3000 ms after that.
            timer(1500, () -> {
                animations.remove(set);
                AnimatorSet set1 = new AnimatorSet();
                set1.playTogether(
                        ObjectAnimator.ofFloat(iv, View.TRANSLATION_X, 0, pos[0] - centerX).setDuration(1000),
                        ObjectAnimator.ofFloat(iv, View.TRANSLATION_Y, 0, pos[1] - centerY).setDuration(1000),
                        ObjectAnimator.ofFloat(iv, View.SCALE_X, 2, 1).setDuration(1000),
                        ObjectAnimator.ofFloat(iv, View.SCALE_Y, 2, 1).setDuration(1000)
                );
                set1.start();

                timer(3000, () -> {
                    try {
                        animations.remove(set1);
                        iv.setVisibility(View.GONE);
                        cv.removeView(iv);
                        // Clearing the entry here lets the same gift fly to this seat again.
                        animGiftSeat.remove(key);
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                });
            });
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Runs three independent parts, each skipped on empty or null input: seat lock states from
     * data, lover task state from cpTaskBean, and lover values from cpTally.
     */
    public void updatePlayData(String data, RoomCpTaskBean cpTaskBean, CpTally cpTally) {
        if (!TextUtils.isEmpty(data)) {
            if (seatViews != null) {
                // data holds pairs such as 3=1&5=0, seat number then state; 3=1 sets index 2 to
                // state 1. Pieces that don't split into exactly two parts are skipped, and so are
                // seat numbers out of range.
                String[] arr1 = data.split("&");
                for (String s : arr1) {
                    String[] arr2 = s.split("=");
                    if (arr2.length == 2) {
                        int index = Integer.parseInt(arr2[0]) - 1;
                        if (index < 0 || index >= seatViews.size()) continue;
                        try {
                            int status = Integer.parseInt(arr2[1]);
                            seatViewUpdateLockStatus(index, status);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                }
            }
        }
        if (cpTaskBean != null) {
            showLoverLevel(cpTaskBean.level);
            taskList = cpTaskBean.task;
            currentLevel = cpTaskBean.level;

            // All level labels start disabled. When a non-empty star map follows, showLoverValue
            // calls checkValueAndTime, which re-enables the claimable label.
            if (loverLevelList != null) {
                for (View v : loverLevelList) {
                    v.setEnabled(false);
                }
            }

            if (cpTaskBean.level > 0) {
                playBgHeartAnim();
            }

            // A null star keeps the previous initMap; showLoverValue also returns at once for a
            // null or empty map.
            Map<Long, Long> star = cpTaskBean.star;
            if (star != null) {
                initMap = star;
            }
            showLoverValue(star);
        }

        if (cpTally != null)  {
            showLoverValue(cpTally.star);
        }
    }

    /**
     * Shows the CP task time as minutes and seconds and sets the hint for lovers. At level 5 the
     * finished text appears. Below that, the task at index currentLevel decides from totalValue
     * and time whether the next level can be claimed; if not, the hint shows what is left.
     * Example: task gift 1000 and duration 600 with total 700 and time 650 give remainders 300 and
     * -50.
     */
    public void checkValueAndTime() {
        if (vb == null) {
            return;
        }
        long time = RoomManager.getInstance().getCpTaskTime();
        vb.tvLoverTime.setText(AppUtils.formatMinutesSeconds(time));
        if (isOneOfLover()) {
            vb.tvLoverTaskHint.setVisibility(View.VISIBLE);
            if (currentLevel == 5) {
                setLoveHint(0, 0, currentLevel);
            } else if (taskList != null && currentLevel < taskList.size()) {
                RoomCpTaskBean.TaskItemBean taskItemBean = taskList.get(currentLevel);
                boolean canReceive = taskItemBean.canReceive(totalValue, time);
                if (canReceive) {
                    setLevelEnable(currentLevel);
                    setLoveHint(0, 0, currentLevel);
                } else {
                    // These remainders can be negative when one condition is already met. In that
                    // case setLoveHint shows only the other, positive remainder.
                    setLoveHint(taskItemBean.gift - totalValue, taskItemBean.duration - time, currentLevel);
                }
            }
        } else {
            vb.tvLoverTaskHint.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the seat 1 lover panel with a blue or red background from the user's gender, the
     * nickname, and the value from initMap when one exists. Without userInfo the panel is shown
     * with its previous name.
     */
    private void showSeat1(RoomSeatBean seat1) {
        vb.llStartInfo.setVisibility(View.VISIBLE);
        if (seat1.userInfo != null) {
            if (seat1.userInfo.isMale()) {
                vb.llStartInfo.setBackgroundResource(R.drawable.icon_room_lover_name_bg_blue);
            } else {
                vb.llStartInfo.setBackgroundResource(R.drawable.icon_room_lover_name_bg_red);
            }
            vb.tvStartName.setText(seat1.userInfo.nickname);
            if (initMap != null) {
                Long value = initMap.get(seat1.getUserId());
                if (value != null) {
                    vb.tvStartValue.setText(String.valueOf(value));
                }
            }
        }
    }

    /**
     * Same as showSeat1, for the seat 2 panel.
     */
    private void showSeat2(RoomSeatBean seat2) {
        vb.llEndInfo.setVisibility(View.VISIBLE);
        if (seat2.userInfo != null) {
            if (seat2.userInfo.isMale()) {
                vb.llEndInfo.setBackgroundResource(R.drawable.icon_room_lover_name_bg_blue);
            } else {
                vb.llEndInfo.setBackgroundResource(R.drawable.icon_room_lover_name_bg_red);
            }
            vb.tvEndName.setText(seat2.userInfo.nickname);
            if (initMap != null) {
                Long value = initMap.get(seat2.getUserId());
                if (value != null) {
                    vb.tvEndValue.setText(String.valueOf(value));
                }
            }
        }
    }

    /**
     * Picks the hint text and the icon. Zero remainders or currentLevel 5 give string 4, and fewer
     * than two seats in RoomManager give string 0. Otherwise, positive gift and time remainders
     * pick string 1, gift only string 2, time only string 3. Example: giftLeft 300 and timeLeft
     * -50 give string 2 with 300 filled in.
     */
    private void setLoveHint(long giftLeft, long timeLeft, int level) {
        String tempStr;
        if ((giftLeft == 0 && timeLeft == 0) || currentLevel == 5) {
            tempStr = getLoverStr(4);
        } else if (RoomManager.getInstance().seats != null && RoomManager.getInstance().seats.size() >= 2) {
            if (giftLeft > 0 && timeLeft > 0) {
                tempStr = AppUtils.fillPlaceholders(getLoverStr(1), String.valueOf(giftLeft), AppUtils.formatMinutesSeconds(timeLeft));
            } else if (giftLeft > 0 && timeLeft <= 0) {
                tempStr = AppUtils.replacePlaceholder(getLoverStr(2), String.valueOf(giftLeft));
            } else if (timeLeft > 0 && giftLeft <= 0) {
                tempStr = AppUtils.replacePlaceholder(getLoverStr(3), AppUtils.formatMinutesSeconds(timeLeft));
            } else {
                // Both remainders at or below zero, but not both zero, leave the text empty.
                tempStr = "";
            }
        } else {
            tempStr = getLoverStr(0);
        }
        int levelRes;
        // Levels 1 to 3 use the icon of the next level, 4 and 5 use icon 5, and 0 or any other
        // value uses icon 1.
        switch (level) {
            case 1: {
                levelRes = R.drawable.icon_room_lover_level_2;
                break;
            }
            case 2: {
                levelRes = R.drawable.icon_room_lover_level_3;
                break;
            }
            case 3: {
                levelRes = R.drawable.icon_room_lover_level_4;
                break;
            }
            case 5:
            case 4:
            {
                levelRes = R.drawable.icon_room_lover_level_5;
                break;
            }
            default: {
                levelRes = R.drawable.icon_room_lover_level_1;
                break;
            }
        }
        // The "lock" marker is added only below level 4 and passed to buildIconSpannable together
        // with the chosen icon.
        tempStr = level < 4 ? "lock" + tempStr : tempStr;
        vb.tvLoverTaskHint.setText(AppUtils.buildIconSpannable(context, tempStr, "lock", "{#^#}", levelRes));
    }

    private String getLoverStr(int idx) {
        // The five strings are built once, on first use; idx must be 0 to 4.
        if (this.loverStrArr == null) {
            this.loverStrArr = new String[] {
                    getString(R.string.HIMME_TRANSLATE_APP_1248),
                    getString(R.string.HIMME_TRANSLATE_APP_1249),
                    getString(R.string.HIMME_TRANSLATE_APP_1250),
                    getString(R.string.HIMME_TRANSLATE_APP_1251),
                    getString(R.string.HIMME_TRANSLATE_APP_1252)
            };
        }
        return loverStrArr[idx];
    }

    private void playBgHeartAnim() {
        // Played from updatePlayData whenever the task level is above 0.
        SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(AnimPathResolver.resourceUrl("lover_level_up.svga", "others")), vb.ivLoverHearAnim);
    }

    /**
     * level is the claimable index, so index 0 is level 1. It lights icons up to level + 1,
     * enables that label and moves ivLoverLevel under it with a -2 dp top margin. It then plays
     * lover_(level + 1).svga there, e.g. lover_3.svga for index 2.
     */
    private void setLevelEnable(int level) {
        showLoverLevel(level + 1);
        if (isOneOfLover()) {
            TextView textView = loverLevelList.get(level);
            textView.setEnabled(true);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vb.ivLoverLevel.getLayoutParams();
            params.startToStart = textView.getId();
            params.endToEnd = textView.getId();
            params.topMargin = -AppUtils.dpToPx(2);
            vb.ivLoverLevel.setLayoutParams(params);
            SvgCacheAnimHelper.getInstance().playInView(SvgBean.build("lover_" + (level + 1) + ".svga"), vb.ivLoverLevel);
        }
    }

    /**
     * Clears the level image, resets all five icons to gray, then colors levels 1 through level;
     * e.g. level 3 colors the first three, and any value above 5 colors all five.
     */
    private void showLoverLevel(int level) {
        vb.ivLoverLevel.setImageResource(0);

        vb.tvLoverLevel1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);
        vb.tvLoverLevel2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);
        vb.tvLoverLevel3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);
        vb.tvLoverLevel4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);
        vb.tvLoverLevel5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);

        if (level > 0) {
            vb.tvLoverLevel1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_1, 0, 0);
            if (level > 1) {
                vb.tvLoverLevel2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_2, 0, 0);
                if (level > 2) {
                    vb.tvLoverLevel3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_3, 0, 0);
                    if (level > 3) {
                        vb.tvLoverLevel4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_4, 0, 0);
                        if (level > 4) {
                            vb.tvLoverLevel5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_5, 0, 0);
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the map as initMap and sums all non-null values into totalValue. Each user's value
     * goes into the panel of seat 1 or 2 if that user sits there. Hints and the progress bar are
     * then refreshed.
     */
    private void showLoverValue(Map<Long, Long> star) {
        if (star == null || star.isEmpty()) return;
        initMap = star;

        long value1 = 0;
        long total = 0;
        for (long userId : star.keySet()) {
            Long tempValue = star.get(userId);
            if (tempValue != null) {
                value1 = tempValue;
                total += value1;
            }
            for (RoomSeatView seatView : seatViews) {
                if (seatView.getBean().getUserId() == userId) {
                    if (seatView.getBean().seat == 1) {
                        vb.tvStartValue.setText(String.valueOf(value1));
                    } else if (seatView.getBean().seat == 2) {
                        vb.tvEndValue.setText(String.valueOf(value1));
                    }
                }
            }
        }
        totalValue = total;
        vb.tvLoveValue.setText(AppUtils.replacePlaceholder(getString(R.string.HIMME_TRANSLATE_APP_1242), String.valueOf(totalValue)));

        checkValueAndTime();
        if (taskList != null) {
            // The bar is 224 dp wide, with four equal segments between levels 1 and 5. It is reset
            // to 1 px first, filled at level 5, and stays at 1 px at level 0. In between, progress
            // is (level - 1) plus the share of the gift gap between the previous and current task.
            // Example: level 2, tasks at 1000 and 3000, total 2000 gives 1.5, so the width is 1.5
            // × 224 / 4, i.e. 84 dp.
            int width = AppUtils.dpToPx(224);
            AppUtils.setViewWidth(vb.loverProgress, 1);
            if (currentLevel >= 5) {
                AppUtils.setViewWidth(vb.loverProgress, width);
            } else if (currentLevel > 0 && currentLevel < taskList.size()) {
                RoomCpTaskBean.TaskItemBean currentTask = taskList.get(currentLevel);

                float valueLeft = currentLevel - 1;
                RoomCpTaskBean.TaskItemBean lastTask = taskList.get(currentLevel - 1);

                valueLeft += (float) (totalValue - lastTask.gift) / (currentTask.gift - lastTask.gift);
                int progressWidth = (int) (valueLeft * width / 4);

                // A total past the current target would overshoot, so the width is capped at the
                // full bar.
                AppUtils.setViewWidth(vb.loverProgress, Math.min(progressWidth, width));
            }
        }
    }

    private void showMovieList() {
        // The list dialog is created once and shown again on later taps.
        if (movieListDialog == null) {
            movieListDialog = new RoomMovieListDialog(context);
        }
        movieListDialog.show();
    }

    private void showMovieSearch() {
        // Without a context no dialog is created; each tap otherwise makes a new search dialog.
        if (context == null) return;
        RoomMovieSearchDialog dialog = new RoomMovieSearchDialog(context);
        dialog.show();
    }

}
