/*
 * Runs the voice chat room screen. It connects the room header, chat list, seat fragment, gift
 * panel, dialogs and overlay animations to the shared RoomManager singleton and to the presenter
 * returned by getP(). Room events arrive through a RoomEventHandler, which is installed only after
 * the content fragment calls back. That handler drives the activity through the package-level
 * static accessors at the end of the class. Chat rows, lucky-gift banners and entry animations
 * each wait in their own list, and each list has a length cap. The danmu game overlay switches
 * between three screen modes held in voiceRoomType, and release() tears down timers, listeners and
 * animations at most once, whether the screen ends through finish() or onDestroy().
 */
package com.chat.voice.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import presenter.ChatSessionManager;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.blankj.rxbus.RxBus;
import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.AnimationBean;
import com.chat.common.bean.AudienceBean;
import com.chat.common.bean.CrystalInfoBean;
import com.chat.common.bean.EmoBean;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.bean.LuckyPeriodBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomEventDialogBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.bean.RoomPkBean;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.bean.RoomStarBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.SweetResult;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.bean.UserInfoSimpleBean;
import com.chat.common.bean.event.EnterRoomEvent;
import com.chat.common.dialog.EmoInputDialog;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.dialog.EmoDialog;
import com.chat.common.helper.AnimPlayHelper;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.view.CarEnterView;
import com.chat.common.view.FameEnterRoomView;
import com.chat.voice.databinding.ActivityVoiceRoomBinding;
import com.chat.voice.databinding.ViewLuckyGiftRewardHintBinding;
import com.chat.voice.databinding.ViewMyLuckyBinding;
import com.chat.voice.databinding.ViewSsVipMsgMoveBinding;
import com.chat.voice.dialog.FirstRechargeRewardDialog;
import com.chat.voice.dialog.VoiceMessageDialog;
import com.chat.voice.dialog.AudienceContributeDialog;
import com.chat.voice.dialog.RoomTaskDialog;
import com.chat.voice.dialog.RoomH5GameDialog;
import com.chat.voice.dialog.OutRoomDialog;
import com.chat.voice.dialog.BlacklistDialog;
import com.chat.voice.dialog.CrystalTimerDialog;
import com.chat.voice.dialog.RoomAttendHintDialog;
import com.chat.voice.dialog.RoomSettingDialog;
import com.chat.voice.dialog.HomePageDialog;
import com.chat.voice.dialog.RoomPkDialog;
import com.chat.voice.dialog.BigSmallGuessDialog;
import com.chat.voice.dialog.RoomShareDialog;
import com.chat.voice.dialog.HourRankDialog;
import com.chat.voice.dialog.RedPackageDialog;
import com.chat.voice.dialog.Super777WinDialog;
import com.chat.voice.dialog.LuckyPanDialog3;
import com.chat.voice.dialog.PkSquareDialog;
import com.chat.voice.ui.adapter.RoomBannerAdapter;
import com.chat.voice.ui.adapter.RoomChatAdapterV2;
import com.chat.voice.ui.fragment.VoiceRoomContentFragment;
import com.chat.voice.ui.view.VoiceRoomChatView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.garrolin.game.GarroLinGame;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.image.GlideHelper;
import app.image.RoundedCropOptions;
import app.resource.DownloadManager;
import app.resource.UserManager;

import click.ClickHelper;
import helper.ActivityManager2;
import im.RtcManager;

import app.util.AppUtils;
import app.util.DateFormatUtil;
import app.util.ShapeDrawables;
import app.util.ToastUtil;

import app.session.SessionManager;

import danmu.game.DanMuGameManager;
import danmu.game.DanMuWebBridge;

import app.chat.game.ActivityStack;
import app.chat.game.ChatManager;
import app.chat.game.DeepLinkRouter;
import app.chat.game.GameDialogManager;
import app.chat.game.MiniGameCache;
import app.chat.game.MusicPlayer;
import app.chat.game.RoomManager;

public class VoiceRoomActivity extends BaseActivity<ActivityVoiceRoomBinding, ChatSessionManager> {

    public static final String TAG = "VoiceRoomActivity";
    /**
     * Chat trimming uses two thresholds. Nothing is cut until the adapter holds more than
     * CHAT_LIST_SOFT_LIMIT rows; then only the newest CHAT_LIST_KEEP_COUNT are kept. A trim
     * therefore copies the list about once per 4000 new messages, not on every add.
     */
    private static final int CHAT_LIST_KEEP_COUNT = 8000;
    private static final int CHAT_LIST_SOFT_LIMIT = 12_000;
    /**
     * Cap for luckyList. When a new banner pushes the list past 20, the oldest pending banners are
     * dropped from the head.
     */
    private static final int LUCKY_REWARD_QUEUE_MAX = 20;
    /**
     * Cap applied by trimEnterAnimQueue. That method drops from the tail, so the entries queued
     * first are the ones that survive.
     */
    private static final int ENTER_ANIM_QUEUE_MAX = 15;
    /**
     * At most this many queued chat rows reach the adapter per main-thread post. For example, a
     * burst of 45 messages lands as 20, 20 and 5 across three posts, instead of all in one frame.
     */
    private static final int CHECK_ADD_MSG_BATCH_MAX = 20;
    /**
     * Duration of the animation in runGenieShrinkToLogo that scales the danmu game overlay down
     * onto the game logo.
     */
    private static final long GENIE_SHRINK_DURATION_MS = 520L;

    /**
     * Main-looper handler for the chat drain, both countdown chains and the posted lucky-banner
     * start. release() clears every callback on it with one call.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Applies whichever CrystalInfoBean was stored last through setCrystalInfo. Other code posts
     * it through getCrystalTask, and release() removes it from vb.flCrystal's queue.
     */
    private final Runnable crystalRun = () -> {
        if (vb != null) {
            updateCrystal(this.pendingCrystalInfo);
        }
    };
    /** checkAndAddMsgList 排空 */
    private boolean isDrainingChatMsg;
    /**
     * Danmu game screen mode: 0 is the normal room, 1 is the game in full screen (isInGameModel),
     * 2 is the game minimised to its logo. showVoiceRoomType is the only method in this class that
     * assigns it.
     */
    private int voiceRoomType = 0;
    private boolean isGarrolinDanmu;
    private boolean showAttendDialog;
    private Super777WinDialog winDialog;
    public final DanMuGameManager danMuGameHelper = new DanMuGameManager();
    /**
     * Seat layout type last applied by showSeatStyle. It starts at -1, so the first call always
     * differs and rebuilds the seats.
     */
    private int roomType = -1;
    /**
     * Wall-clock end moments in milliseconds for the red package and box countdowns. The stop
     * methods reset them to 0.
     */
    private long hongbaoEndTimeMs;
    private long boxEndTimeMs;
    /**
     * Box that becomes openable when the box countdown reaches zero. stopBoxTimer clears it, so
     * startBoxTimer must set it only after stopping.
     */
    private String currentBoxId;
    /**
     * Set while the user confirms a switch from one danmu game to another. It is cleared when a
     * game is quit from the close button or when release() runs. RoomEventHandler reads and writes
     * it through isSwitchingGame and setSwitchingGame, and volatile makes each write visible to
     * any thread that reads it.
     */
    private volatile boolean suppressDanmuExitToNormalRoomForSwitch;
    @Nullable
    private Integer pendingFlDanMuGameIndexInVoiceRoom;
    /**
     * Delayed open-game task kept here for RoomEventHandler. release() removes it from the root
     * view's queue and drops the reference.
     */
    private Runnable pendingOpenGameRunnable;
    /**
     * Self-repeating one-second tick for the red package label. Remaining time is rounded up to
     * whole seconds, so 1500 ms left shows 2 and 1 ms left shows 1. At zero it shows the end text,
     * reports 0 to the room manager and stops reposting.
     */
    private final Runnable hongbaoTimerRunnable = new Runnable() {
        @Override
        public void run() {
            if (vb == null) {
                return;
            }
            // (end - now + 999) / 1000 is a ceiling division. Once the end has passed, Java's
            // truncating division can go negative: 2000 ms overdue gives -1001 / 1000 = -1, and
            // Math.max clamps that to 0.
            long remainSec = Math.max(0, (hongbaoEndTimeMs - System.currentTimeMillis() + 999) / 1000);
            if (remainSec <= 0) {
                vb.ivRedPackageTime.setText(getString(R.string.HIMME_TRANSLATE_APP_541));
                if (roomManagerHelper != null) {
                    roomManagerHelper.updateRedPackageCountdown(0);
                }
                return;
            }
            vb.ivRedPackageTime.setText(AppUtils.formatDurationHms(remainSec));
            if (roomManagerHelper != null) {
                roomManagerHelper.updateRedPackageCountdown(remainSec);
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Scrolls the chat to its last row and hides the new-message tag. It only runs through
     * moveMsgLast, which debounces it on rvChat.
     */
    private final Runnable moveMsgLastRunnable = () -> {
        if (vb == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) vb.rvChat.getLayoutManager();
        int position = this.chatAdapter.getData().size() - 1;
        // An empty adapter gives position -1, and the layout manager may not be attached yet; in
        // either case there is nothing to scroll.
        if (position < 0 || layoutManager == null) {
            return;
        }
        vb.rvChat.scrollToPosition(position);
        layoutManager.scrollToPositionWithOffset(position, 0);
        vb.tvNewMsg.setVisibility(View.GONE);
    };

    /**
     * Same rounded-up countdown as the red package tick, but it drives the box label and, at zero,
     * makes the box openable.
     */
    private final Runnable boxTimerRunnable = new Runnable() {
        @Override
        public void run() {
            if (vb == null) {
                return;
            }
            long remainSec = Math.max(0, (boxEndTimeMs - System.currentTimeMillis() + 999) / 1000);
            if (remainSec <= 0) {
                vb.tvBoxTime.setText(getString(R.string.HIMME_TRANSLATE_APP_541));
                // The id is copied into a local, so the click lambda keeps it even after a later
                // stopBoxTimer nulls currentBoxId.
                String boxId = currentBoxId;
                if (!TextUtils.isEmpty(boxId)) {
                    // Once time runs out, a tap opens this box instead of loading the box list
                    // that startBoxTimer attached.
                    vb.flBox.setOnClickListener(v -> openBox(boxId, v));
                }
                if (roomManagerHelper != null) {
                    roomManagerHelper.updateBoxTime(0);
                }
                return;
            }
            vb.tvBoxTime.setText(AppUtils.formatDurationHms(remainSec));
            if (roomManagerHelper != null) {
                roomManagerHelper.updateBoxTime(remainSec);
            }
            handler.postDelayed(this, 1000);
        }

        private void openBox(String boxId, View v) {
            getP().openBoxDelayed(false, boxId);
        }
    };

    /**
     * Callbacks from the danmu web game. Each one changes the store or music icons only when the
     * view binding, the room manager and the content fragment all exist, which keeps late
     * callbacks after release() from touching the views.
     */
    private final DanMuWebBridge danMuBaiShunCallback = new DanMuWebBridge() {
        @Override
        public void onVisibilityChanged(boolean started) {
            Log.d("tag_game", "onGameStarted");
            if (vb != null && roomManagerHelper != null && contentFragment != null) {
                // The store icon is hidden while the game reports itself started and shown again
                // when it is not.
                if (started) {
                    vb.ivGameStore.setVisibility(View.GONE);
                } else {
                    vb.ivGameStore.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onGameClosed() {
            Log.d("tag_game", "onGameEnded");
            if (vb != null && roomManagerHelper != null && contentFragment != null) {
                vb.ivGameStore.setVisibility(View.GONE);
            }
        }

        @Override
        public void onMessageReceived(String gameId) {
            Log.d("tag_game", "onGamePreLoad");
            if (vb != null && roomManagerHelper != null && contentFragment != null) {
                vb.ivGameStore.setVisibility(View.GONE);
            }
        }

        @Override
        public void onMusicChanged(boolean mute) {
            Log.d("tag_game", "onMusicMuteChanged");
            if (vb != null && roomManagerHelper != null && contentFragment != null) {
                // The music icon follows the mute flag the game reports, so it stays in step with
                // toggles made inside the game as well.
                vb.ivGameMusic.setImageResource(mute ? R.drawable.ic_room_game_music_close
                        : R.drawable.ic_room_game_music_open);
            }
        }
    };

    /**
     * Pending lucky-gift banners, consumed from index 0 by two animation lanes. isAnimLuckyStart1
     * and isAnimLuckyStart2 mark a lane that is currently chaining banners.
     */
    private List<SendGiftBean> luckyList;
    private boolean isAnimLuckyStart1;
    private boolean isAnimLuckyStart2;
    /**
     * Entry-animation queues for plain and SVGA entries; playNextEnterAnim takes from index 0.
     * RoomEventHandler can replace these references through setEnterMessages and
     * setEnterSvgMessages, so code here reads the fields on each use.
     */
    private List<RoomChatBean> enterAnimList = new ArrayList<>();
    private List<RoomChatBean> enterSvgaAnimList = new ArrayList<>();
    private boolean isEnterAnimating;
    private boolean isEnterSvgAnimating;
    /**
     * SVGA entity cached for the lucky banner background. startLuckyRewardHint loads it once, and
     * release() clears it.
     */
    private SVGAVideoEntity videoEntity;
    /**
     * Pool of entry banner views inside flEnterRoom. Up to 30 are inflated; after that, enterPos
     * picks one round-robin for reuse.
     */
    private List<View> enterViewList;
    /**
     * Counters that advance by one per animation and choose a row: msgPos modulo 4 places danmu
     * lines, enterPos modulo 3 places entry banners.
     */
    private int msgPos;
    private int enterPos;
    private Random random;
    private List<FaceBean> emoList;
    /**
     * Delayed task that clears the H5 game 10 seconds after its dialog is dismissed. It sets
     * itself to null when it runs, so the next dismiss creates a fresh one.
     */
    private Runnable runnable;
    /**
     * Set on the first pass through release(). It keeps release() from running its body twice, and
     * late animation callbacks check it to bail out.
     */
    private boolean isFinished;
    private CrystalInfoBean pendingCrystalInfo;

    private RoomManager roomManagerHelper;
    private VoiceRoomContentFragment contentFragment;
    private CrystalTimerDialog crystalTimerDialog;
    private BigSmallGuessDialog bigSmallDialog;
    private RoomAttendHintDialog attendHintDialog;
    private EmoInputDialog emoInputDialog;
    private EmoDialog emoDialog;
    private RoomSettingDialog menuDialog;
    private PkSquareDialog squareDialog;
    private RoomPkDialog pkDialog;
    private HomePageDialog roomUserDialog;
    private RoomChatAdapterV2 chatAdapter;
    private RoomBannerAdapter bannerAdapter;
    private OutRoomDialog outRoomDialog;
    private LuckyPanDialog3 luckyDialog;
    private RoomH5GameDialog h5GameDialog;
    private List<AnimatorSet> animSetList;
    private ObjectAnimator musicRotateAnim;
    private AudienceContributeDialog contributeDialog;
    private CarEnterView carEnterView;
    /**
     * Chat rows waiting for the next drain. New messages from checkAndAddMsg go here, never
     * straight to the adapter.
     */
    private final List<RoomChatBean> checkAndAddMsgList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_voice_room;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.flVoiceRoom);
    }

    @Override
    public boolean enableAutoSize() {
        return true;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.tvNewMsg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(12)));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vb.llRoomerInfo.getLayoutParams();
        // Pushes the room header down by the status bar height so it is not drawn under the bar.
        params.topMargin = AppUtils.getStatusBarHeight(context);
        vb.llRoomerInfo.setLayoutParams(params);
        if (RtcManager.getInstance() != null) {
            RtcManager.getInstance().sendDailyStatus(2);
        }

        vb.llHourRank.setOnClickListener(v -> new HourRankDialog(context).loadRoomRank(RoomManager.getInstance().getRoomId()));
        setViewBg();
        // One-time hint. It shows on the first room entry, and the flag is written false at once,
        // so later entries skip it even if it was never tapped.
        if (SharedPref.getInstance(context).getBoolean("SHOW_ROOM_REWARD", true)) {
            vb.llRoomLevelRewardHint.setVisibility(View.VISIBLE);
            SharedPref.getInstance(context).putBoolean("SHOW_ROOM_REWARD", false);
            vb.llRoomLevelRewardHint.setOnClickListener(v -> goRoomLevel());
        } else {
            vb.llRoomLevelRewardHint.setVisibility(View.GONE);
        }

        roomManagerHelper = RoomManager.getInstance();
        // The floating room window is hidden while this full screen is open; the keep path in
        // showOutRoom shows it again.
        roomManagerHelper.hideRoomFloat();
        chatAdapter = new RoomChatAdapterV2(context);
        // Tapping a plain chat item opens the chat input with no prefilled text.
        chatAdapter.setSimpleListener(bean -> {
            showChatInput("");
        });
        chatAdapter.setChatActionListener(new RoomChatAdapterV2.ChatActionListener() {
            @Override
            public void onNicknameClick(String name, long uid) {
                // Tapping a sender's name opens the gift panel aimed at that user.
                showGiftBoard(false, String.valueOf(uid), name);
            }

            @Override
            public void onEmoClick(View v, EmoBean bean) {
                // Places the collect bubble over the tapped emote, using the emote's position on
                // screen, 32dp above it. In a mirrored locale the x is the emote's right edge
                // minus screenWidth: for example, x 300, width 100 and a 1080 px screen give -680.
                int[] position = new int[2];
                v.getLocationOnScreen(position);
                //镜像
                if (LanguageChangeHelper.getHelper().isArbLocale()) {
                    vb.llEmoCollect.setX(position[0] + v.getWidth() - screenWidth);
                } else {
                    vb.llEmoCollect.setX(position[0]);
                }
                vb.llEmoCollect.setY(position[1] - AppUtils.dpToPx(32));
                vb.tvEmoCollect.setBackground(
                        ShapeDrawables.solidRoundRect(Color.parseColor("#b3000000"), AppUtils.dpToPx(4)));
                vb.llEmoCollect.setVisibility(View.VISIBLE);
                vb.llEmoCollect.setOnClickListener(view -> {
                    vb.llEmoCollect.setVisibility(View.GONE);
                    // An emote already in the input dialog only gets a toast. Otherwise the
                    // presenter collects it, and collectEmoSuccess later adds it to the dialog.
                    if (emoInputDialog != null && emoInputDialog.hasEmo(bean.eid)) {
                        ToastUtil.showToast(context, getString(R.string.HIMME_TRANSLATE_APP_1226));
                    } else {
                        getP().collectEmo(bean);
                    }
                });
            }
        });
        vb.rvChat.setAdapter(chatAdapter);
        // Expanding pins the chat top to the room content area with a 12dp margin. Collapsing pins
        // it to the game-mode anchor or to the room content's bottom anchor, with 1dp. Both then
        // schedule a scroll to the last message, because the visible height changed.
        vb.rvChat.setOnScaleListener(new VoiceRoomChatView.OnScaleListener() {

            @Override
            public void onExpand() {
                if (isInGameModel()) {
                    setRvChatTopToTopId(vb.flRoomContent.getId(), 12);
                } else {
                    setRvChatTopToTopId(vb.flRoomContent.getId(), 12);
                }
                moveMsgLast();
            }

            @Override
            public void onCollapse() {
                if (isInGameModel()) {
                    setRvChatTopToTopId(vb.vRoomChatGameTop.getId(), 1);
                } else {
                    setRvChatTopToTopId(vb.vflRoomContentBottom.getId(), 1);
                }
                moveMsgLast();
            }
        });

        try {
            vb.rvChat.setClearListener(() -> {
                if (null != context) {
                    // The room owner gets two choices. The first button clears only this device's
                    // copy (RoomManager's chatMessages and the adapter); the second sends a clear
                    // to the whole room and also clears the adapter. Other users are offered only
                    // the local clear.
                    if (SessionManager.getInstance().isCurrentUser(roomManagerHelper.getOwnerUserId())) {
                        CommonTwoBtnDialog.create(context)
                                .setContent(this.getResources().getString(R.string.HIMME_TRANSLATE_APP_1417))
                                .setButtons(R.string.HIMME_TRANSLATE_APP_1419, R.string.HIMME_TRANSLATE_APP_1418)
                                .setOnButtonListeners(v -> {
                                    roomManagerHelper.chatMessages.clear();
                                    chatAdapter.clearData();
                                }, v -> {
                                    roomManagerHelper.sendClear();
                                    chatAdapter.clearData();
                                }).show();
                    } else {
                        CommonTwoBtnDialog.create(context)
                                .setContent(this.getResources().getString(R.string.HIMME_TRANSLATE_APP_1416))
                                .setOnButtonListeners(
                                        v -> {
                                            roomManagerHelper.chatMessages.clear();
                                            chatAdapter.clearData();
                                        },
                                        v -> {
                                        })
                                .show();
                    }
                }

            });
        } catch (NullPointerException e) {
            Log.e("DebugNPE", "NPE caught in setClearListener", e);
        }

        setOnClickListener();

        // Only SweetResult events without isEmoUpdate reach the presenter. release() unregisters
        // this subscription.
        RxBus.getDefault().subscribe(context, new RxBus.Callback<SweetResult>() {
            @Override
            public void onEvent(SweetResult sweetResult) {
                if (!sweetResult.isEmoUpdate) {
                    getP().updateSweetResult(sweetResult);
                }
            }
        });
        // Hides the newer-user guide as soon as the session reports it is not ready; release()
        // removes this callback.
        SessionManager.getInstance().setReadyCallback(ready -> {
            if (vb != null && !ready) {
                vb.ivNewerGuide.setVisibility(View.GONE);
            }
        });
        // Intent extras may request one guided first action; checkGuide runs it later.
        parseIntent(getIntent());
        // Builds the input dialog without showing it, so onActivityResult forwarding and
        // collected-emote checks have a dialog to use.
        showChatInput("", false);
        contentFragment = VoiceRoomContentFragment.newInstance();
        // Room events are wired only when the fragment invokes this listener, so RoomEventHandler
        // is installed after the seat fragment exists.
        contentFragment.setListener(show -> setRoomDataListener());
        addFragment(com.chat.voice.R.id.flRoomContent, contentFragment);

        vb.tvNewMsg.setOnClickListener(v -> {
            vb.tvNewMsg.setVisibility(View.GONE);
            moveMsgLast();
        });
        initGameControl();
        checkShowVoiceEventDialog();
        // The initial room load is deferred through timer with a 1000 ms argument, and only runs
        // if the presenter is still attached.
        timer(1000, () -> {
            if (getP() != null) {
                getP().loadRoomInit();
            }
        });
        // Room activity announcements become chat rows. They go straight into the adapter,
        // bypassing the drain queue, and the list is then scrolled to the end.
        getP().activityLiveData.observe(this, activity -> {
            if (activity != null && activity.type != null) {
                chatAdapter.addData(RoomChatBean.getRoomActMsg(activity));
                chatAdapter.notifyDataUpdate();
                moveMsgLast();
            }
        });
        getP().gameLiveData.observe(this, game -> {

        });
        // The movie seat image is as high as the screen is wide, and its width is screenWidth ×
        // 667 / 750. On a 1080 px screen that gives 1080 px high and 960 px wide.
        AppUtils.setViewHeight(vb.llMovieSeatImage, screenWidth);
        AppUtils.setViewWidth(vb.llMovieSeatImage, screenWidth * 667 / 750);
        vb.ivRoomRedPackage.setOnClickListener(v -> showRedPackageDialog());
    }

    /**
     * Entry point for new chat rows: queue the row and make sure a drain is scheduled.
     */
    private void checkAndAddMsg(RoomChatBean bean) {
        checkAndAddMsgList.add(bean);
        scheduleDrainChatMsg();
    }

    private void scheduleDrainChatMsg() {
        // Returns when a drain is already queued. Rows added meanwhile are picked up by that drain
        // or by the reschedule in its finally block. Without a binding nothing is posted.
        if (isDrainingChatMsg || vb == null) {
            return;
        }
        isDrainingChatMsg = true;
        handler.post(this::looperHandleCheckAndAddMsg);
    }

    private void looperHandleCheckAndAddMsg() {
        // Moves up to CHECK_ADD_MSG_BATCH_MAX queued rows into the adapter per call. Whether the
        // list is at the bottom is judged before the batch is added. With an empty adapter, size -
        // 1 is -1, so even lastVisible -1 counts as the bottom. At the bottom the list follows the
        // new rows; otherwise the new-message tag appears and the scroll position stays put.
        try {
            if (checkAndAddMsgList.isEmpty() || vb == null) {
                return;
            }
            int n = Math.min(CHECK_ADD_MSG_BATCH_MAX, checkAndAddMsgList.size());
            // The head is copied before it is cleared, because subList is a view of the queue and
            // would empty along with it.
            List<RoomChatBean> batch = new ArrayList<>(checkAndAddMsgList.subList(0, n));
            checkAndAddMsgList.subList(0, n).clear();

            LinearLayoutManager layoutManager = (LinearLayoutManager) vb.rvChat.getLayoutManager();
            int lastVisible = layoutManager == null ? -1 : layoutManager.findLastVisibleItemPosition();
            boolean atBottom = lastVisible >= chatAdapter.getData().size() - 1;
            vb.tvNewMsg.setVisibility(atBottom ? View.GONE : View.VISIBLE);

            for (RoomChatBean bean : batch) {
                if (bean.isUserMsg()) {
                    // User messages are checked for a leading mention of the current user before
                    // they are added.
                    showAitMe(bean.body.txt);
                }
                chatAdapter.addData(bean);
            }
            if (atBottom && !batch.isEmpty()) {
                moveMsgLast();
            }
            // Runs after every batch, so the adapter never stays above the soft limit for longer
            // than one drain.
            trimChatMsgListIfNeed();
        } finally {
            // The flag is reset in finally, so an exception inside a batch cannot block later
            // drains. Any rows still queued trigger the next post.
            isDrainingChatMsg = false;
            if (!checkAndAddMsgList.isEmpty() && vb != null) {
                scheduleDrainChatMsg();
            }
        }
    }

    /**
     * Example: 12001 rows give from = 12001 - 8000 = 4001, so rows 4001 to 12000 are kept as a new
     * list. Lists of 12000 or fewer are left alone.
     */
    private void trimChatMsgListIfNeed() {
        List<RoomChatBean> data = chatAdapter.getData();
        if (data == null || data.size() <= CHAT_LIST_SOFT_LIMIT) {
            return;
        }
        int from = Math.max(0, data.size() - CHAT_LIST_KEEP_COUNT);
        chatAdapter.setNewData(new ArrayList<>(data.subList(from, data.size())));
    }

    /**
     * Drops from the tail. With 18 queued entries, the three queued last are discarded, and the 15
     * that have waited longest stay.
     */
    private static void trimEnterAnimQueue(List<RoomChatBean> list) {
        if (list == null) {
            return;
        }
        while (list.size() > ENTER_ANIM_QUEUE_MAX) {
            list.remove(list.size() - 1);
        }
    }

    private void showAitMe(String txt) {
        if (!TextUtils.isEmpty(txt) && txt.startsWith("@".concat(SessionManager.getInstance().getUserInfo().nickname))) {
            vb.tvAitNotice.setVisibility(View.VISIBLE);
            vb.tvAitNotice.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(12)));
            vb.tvAitNotice.setOnClickListener(v -> {
                vb.tvAitNotice.setVisibility(View.GONE);
                List<RoomChatBean> data = chatAdapter.getData();
                //定位到最近一条 @ 自己的消息
                for (int i = data.size() - 1; i >= 0; i--) {
                    RoomChatBean bean = data.get(i);
                    if (bean.isUserMsg() && bean.body.txt.startsWith(
                            "@".concat(SessionManager.getInstance().getUserInfo().nickname))) {
                        vb.rvChat.scrollToPosition(i);
                        break;
                    }
                }
            });
        }
    }

    private void checkShowVoiceEventDialog() {
        // Without user config or a non-empty roomEventDialog list, nothing is shown and the daily
        // marker is not touched.
        if (UserManager.getInstance() == null || UserManager.getInstance().getAppConfig() == null) {
            return;
        }
        List<RoomEventDialogBean> roomEventDialog = UserManager.getInstance().getAppConfig().roomEventDialog;
        if (roomEventDialog == null || roomEventDialog.isEmpty()) {
            return;
        }
        String todayDate = DateFormatUtil.today();
        // At most one pass per day: the stored date is compared with today's.
        if (TextUtils.equals(todayDate, SessionManager.getInstance().getTodayVoiceDialog())) {
            return;
        }
        // The date is saved before the loop, so the day counts as done even when no entry leads to
        // a dialog.
        SessionManager.getInstance().setTodayVoiceDialog(todayDate);
        for (RoomEventDialogBean bean : roomEventDialog) {
            if (!bean.isShow) {
                continue;
            }
            // Only entries that have isShow and the tag NewRecharge open a dialog; other tags are
            // skipped.
            if ("NewRecharge".equals(bean.tag)) {
                new FirstRechargeRewardDialog().show(getSupportFragmentManager());
            }
        }
    }

    private void initGameControl() {
        // Quitting asks for confirmation first. The switch flag is cleared before the game ends,
        // so the room goes back to the normal layout (mode 0).
        ClickHelper.setOnSingleClick(vb.ivGameClose, v -> {
            String hint = getString(R.string.HIMME_TRANSLATE_APP_1516);
            CommonTwoBtnDialog.create(this).setContent(hint).setOnButtonListeners(v1 -> {
                Log.d("tag_game", "quit game");
                suppressDanmuExitToNormalRoomForSwitch = false;
                danMuGameHelper.endGame();
                showVoiceRoomType(0);
            }, v1 -> {
            }).show();
        });
        // Shrink asks for mode 2 with fromSelfFullScreen set, which lets showVoiceRoomType run the
        // genie animation. Tapping the logo goes back to full screen.
        ClickHelper.setOnSingleClick(vb.ivGameShrink, v -> showVoiceRoomType(2, true));
        ClickHelper.setOnSingleClick(vb.ivGameLogo, v -> showVoiceRoomType(1));
        ClickHelper.setOnSingleClick(vb.ivGameStore, v -> danMuBaiShunCallback.sendOpenStoreSafely());
        // The music button sends the opposite of the bridge's current music state.
        ClickHelper.setOnSingleClick(vb.ivGameMusic, v -> danMuBaiShunCallback.sendOpenMusicSafely(!danMuBaiShunCallback.isMusicOn()));
        ClickHelper.setOnSingleClick(vb.ivGameRule, v -> {
            danMuBaiShunCallback.sendOpenRuleSafely();
        });
    }

    private void setOnClickListener() {
        // Each handler checks roomManagerHelper because release() nulls it while the views can
        // still receive taps.
        vb.ivRoomTask.setOnClickListener(v -> {
            if (ChatViewHelper.isClickAllowed()) {
                new RoomTaskDialog(context);
            }
        });

        vb.pkViewPersonal.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                roomManagerHelper.sendPkPanel(roomManagerHelper.getPkId());
            }
        });
        vb.pkView.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                roomManagerHelper.sendRoomPk();
            }
        });
        // Unread count badge. release() clears this callback.
        ChatViewHelper.setCountCallback(count -> {
            if (count != null && vb != null) {
                ChatViewHelper.setBadgeCount(vb.tvMsgCount, count);
            }
        });
        vb.ivRoomMenu.setOnClickListener(v -> {
            ActivityManager2.getInstance().logVoiceRoomMore(this);
            showMenuDialog();
        });
        vb.iconRoomGift.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                // The gift button's default recipient is the room owner.
                showGiftBoard(true, roomManagerHelper.getOwnerUserId() + "", context.getString(R.string.HIMME_TRANSLATE_APP_283));
            }
        });
        vb.tvSaySomething.setOnClickListener(v -> {
            showChatInput("");
        });
        vb.ivRoomAttend.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                roomManagerHelper.sendJoinInfo();
            }
        });
        vb.ivRoomHead.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                getP().showRoom(roomManagerHelper.roomInfo, roomManagerHelper.getRoomId());
            }
        });
        vb.tvOnlineCount.setOnClickListener(v -> {
            getP().loadOnlineMembers(true, RoomManager.getInstance().getRoomId());
        });
        vb.tvOnlineCount2.setOnClickListener(v -> {
            getP().loadOnlineMembers(true, RoomManager.getInstance().getRoomId());
        });
        // Clicks closer than 100 ms are filtered out. A banned user gets a toast instead of a mic
        // toggle.
        ClickHelper.setOnClickInterval(vb.ivRoomMic, 100, v -> {
            if (roomManagerHelper != null) {
                if (roomManagerHelper.isSelfBanned()) {
                    ToastUtil.showToast(context.getApplicationContext(), getString(R.string.HIMME_TRANSLATE_APP_320));
                } else {
                    roomManagerHelper.toggleMic();
                }
            }
        });
        vb.ivEmo.setOnClickListener(v -> {
            // getEmoList fills emoList on first use. The dialog is built once with that list;
            // later opens only refresh the privilege level and whether extensive emotes are
            // allowed.
            getEmoList();
            if (emoDialog == null) {
                emoDialog = new EmoDialog(context);
                emoDialog.setCallback(bean -> {
                    if (roomManagerHelper != null) {
                        // Sends by emote kind: animated webp faces, interactive guess faces and
                        // extensive emotes each use their own RoomManager call. Other kinds send
                        // nothing.
                        if (bean.isWebpAnim()) {
                            roomManagerHelper.sendFace(bean.type, bean.id);
                        } else if (bean.isInteract()) {
                            roomManagerHelper.sendGuessFace(bean.id);
                        } else if (bean.isExtensive()) {
                            roomManagerHelper.sendEmote(bean.moduleDir, bean.name);

                        }
                    }
                });
                emoDialog.setEmoList(emoList, RoomManager.getInstance().getEmoteLevel(),
                        RoomManager.getInstance().canUseExtensiveEmo());
            } else {
                emoDialog.setPrivilegeLevel(RoomManager.getInstance().getEmoteLevel(),
                        RoomManager.getInstance().canUseExtensiveEmo());
            }
            emoDialog.show();
        });

        vb.ivRoomShare.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                // Share data is loaded asynchronously, and the share dialog is built only once it
                // arrives.
                roomManagerHelper.loadShare(share -> {
                    new RoomShareDialog(context)
                            .bindShareOptions(false, share, roomManagerHelper.getRoomId());
                });
            }
        });

        vb.ivRoomClose.setOnClickListener(v -> {
            showOutRoom();
        });

        vb.ivRoomMsg.setOnClickListener(v -> {
            new VoiceMessageDialog().show(getSupportFragmentManager());
        });
    }

    private void setRoomDataListener() {
        // Hands this activity to RoomEventHandler, which reaches back into it through the static
        // accessors below.
        roomManagerHelper.setEventListener(new RoomEventHandler(this));
    }

    private void setViewBg() {
        vb.tLRoomLevelRewardHint.setBackground(
                ShapeDrawables.solidRoundRect(Color.parseColor("#b3000000"), AppUtils.dpToPx(4)));
        vb.clRoomLevel.setBackground(
                ShapeDrawables.solidRoundRect(Color.parseColor("#4d000000"), AppUtils.dpToPx(20)));
        vb.clLuckyTime.setBackground(
                ShapeDrawables.solidRoundRect(Color.parseColor("#4d000000"), AppUtils.dpToPx(20)));
        vb.clSeatStar.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#4d000000"),
                AppUtils.dpToPx(20)));
        vb.llLuckyTimeInfo.setBackground(
                ShapeDrawables.verticalGradient(Color.parseColor("#FD36FF"), Color.parseColor("#A213FF"),
                        AppUtils.dpToPx(20)));
        vb.clRoomLevel.setOnClickListener(v -> goRoomLevel());
        vb.tvSaySomething.setBackground(
                ShapeDrawables.solidRoundRect(Color.parseColor("#4d000000"), AppUtils.dpToPx(20)));
        vb.llHourRank.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#4d000000"),
                AppUtils.dpToPx(9)));
        vb.tvMsgCount.setBackground(ShapeDrawables.solidOval(Color.parseColor("#FD4F33")));
        vb.tvRoomRank1Value.setBackground(
                ShapeDrawables.horizontalGradientRect(Color.parseColor("#FFCB3A"),
                        Color.parseColor("#FFB12D"), AppUtils.dpToPx(6)));
        vb.tvRoomRank2Value.setBackground(
                ShapeDrawables.horizontalGradientRect(Color.parseColor("#D4DCE6"),
                        Color.parseColor("#9FA6B7"), AppUtils.dpToPx(6)));
        vb.tvRoomRank3Value.setBackground(
                ShapeDrawables.horizontalGradientRect(Color.parseColor("#E7AE80"),
                        Color.parseColor("#CA754D"), AppUtils.dpToPx(6)));
        vb.tvHour.setBackground(
                ShapeDrawables.verticalGradient(Color.parseColor("#FEAB2D"), Color.parseColor("#FE5C25"),
                        AppUtils.dpToPx(8)));
        // The two radius arrays mirror each other, so the rounded side of the music pill flips
        // when isArbLocale() holds.
        int cornerRadius = AppUtils.dpToPx(30);
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.llMusicSmall.setBackground(
                    ShapeDrawables.solidRadiiRect(Color.parseColor("#1affffff"), new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0}));
        } else {
            vb.llMusicSmall.setBackground(
                    ShapeDrawables.solidRadiiRect(Color.parseColor("#1affffff"), new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius}));
        }
        vb.llMusicSmall.setOnClickListener(v -> {
            MusicPlayer.getInstance().play();
        });
        vb.llMusicSmall.setVisibility(View.GONE);
        vb.ivMusicHead.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#160D2C"), AppUtils.dpToPx(5)));
        // Shows the current song state now and on every later change reported by the player;
        // release() removes the callback.
        showSongStatus(MusicPlayer.getInstance().getCurrentSong());
        MusicPlayer.getInstance().setCallback(this::showSongStatus);
    }

    private void goRoomLevel() {
        // Opening the room level page also dismisses the one-time reward hint.
        vb.llRoomLevelRewardHint.setVisibility(View.GONE);
        Router.newIntent(context)
                .putString("ID", RoomManager.getInstance().getRoomId())
                .to(RoomLevelActivity.class)
                .launch();
    }

    private List<AnimatorSet> getAnimSetList() {
        if (animSetList == null) {
            animSetList = new ArrayList<>();
        }
        return animSetList;
    }

    private CrystalTimerDialog getCrystalTimerDialog() {
        if (crystalTimerDialog == null) {
            crystalTimerDialog = new CrystalTimerDialog(context);
        }
        return crystalTimerDialog;
    }

    private Random getRandom() {
        if (random == null) {
            random = new Random();
        }
        return random;
    }

    /**
     * The dialog and its actions are built once, and refreshRooms runs on every call. Keep ends
     * this screen and shows the floating room window on the activity now on top. Because finish()
     * runs release() first, isFinished is already set and onDestroy does not reset the room. Close
     * resets the room itself before finishing.
     */
    private void showOutRoom() {
        if (outRoomDialog == null) {
            outRoomDialog = new OutRoomDialog(context);
            outRoomDialog.setOnActionListener(new OutRoomDialog.OutRoomActionListener() {
                @Override
                public void onKeep() {
                    finish();
                    RoomManager.getInstance().showRoomFloat(ActivityManager.getInstance().currentActivity());
                }

                @Override
                public void onClose() {
                    if (null != roomManagerHelper) {
                        roomManagerHelper.enterRoomReset();
                    }

                    finish();
                }
            });
        }
        outRoomDialog.refreshRooms();
    }

    /**
     * The dialog and its callbacks are built once. On every open, the room type request and the
     * menu sections are refreshed.
     */
    private void showMenuDialog() {
        if (menuDialog == null) {
            menuDialog = new RoomSettingDialog(context);
            menuDialog.setCallbacks(new RoomSettingDialog.RoomSettingCallback() {
                @Override
                public void onCarAnimDisabled() {
                    AnimPlayHelper.stop();
                }

                @Override
                public void onGiftAnimDisabled() {
                    AnimPlayHelper.stop();
                }

                @Override
                public void onGiftBannerDisabled() {
                    ChatManager.getInstance().refresh();
                }

                @Override
                public void onMusicClickAction() {
                    showMusicDialog();
                }

                @Override
                public void onClearMsgAction() {
                    if (null != roomManagerHelper) {
                        roomManagerHelper.sendClear();
                    }
                }

                @Override
                public void onBlacklistOpen() {
                    if (null != roomManagerHelper) {
                        new BlacklistDialog(context).openForRoom(roomManagerHelper.getRoomId());
                    }
                }

                @Override
                public void onRedPackageOpen() {
                    showRedPackageDialog();
                }
            }, link -> {
                // Danmu game links are checked against the running game. Other links go through
                // DeepLinkRouter and close the menu.
                if (link.isDanmuGame()) {
                    danMuGameHelper.checkLinkIsCurrent(link.link, isCurrent -> {
                        // checkLinkIsCurrent reports null, true or false, and each case takes its
                        // own path below.
                        if (isCurrent == null) {
                            if (link.link == null || link.link.pm == null) {
                                return;
                            }
                            // With a null result, a link without pm is ignored. Managers open the
                            // game at once and switch to full screen; other users only send a
                            // request.
                            if (roomManagerHelper != null && roomManagerHelper.isManager()) {
                                DanMuGameManager.openLink(link.link);
                                showVoiceRoomType(1);
                            } else {
                                DanMuGameManager.requestLinkGame(link.link);
                            }
                        } else if (isCurrent) {
                            // With a true result and no game id running, the link opens after
                            // confirmation. With a game running, the user first confirms the
                            // switch.
                            if (danMuGameHelper.getGameId().isEmpty()) {
                                DanMuGameManager.confirmAndOpenLink(link.link);
                                showVoiceRoomType(1);
                                menuDialog.dismissDialog();
                            } else {
                                showDanmuSwitchGameConfirmDialog(link);
                            }
                        } else {
                            DanMuGameManager.openLink(link.link);
                            showVoiceRoomType(1);
                            menuDialog.dismissDialog();
                        }
                    });
                } else {
                    DeepLinkRouter.handleLink(context, link.link);
                    menuDialog.dismissDialog();
                }
            });
        }
        // Menu content is rebuilt each time from the room's menus and the user's roomer and
        // manager roles.
        if (roomManagerHelper != null) {
            roomManagerHelper.sendRoomType();
            menuDialog.updateGameSections(
                    roomManagerHelper.getMenus(),
                    roomManagerHelper.isRoomer(),
                    roomManagerHelper.isManagerOrAbove(),
                    roomManagerHelper.showSeatStar());
        }
    }

    /**
     * 当前弹幕展示用游戏名：优先 LinkPm#p2，否则按 id 查 {@link MiniGameCache}，再否则找菜单列表。
     */
    @NonNull
    private String resolveCurrentInGameDanmuDisplayName() {
        // Falls through three sources. An empty return makes showDanmuSwitchGameConfirmDialog
        // fetch the mini game list before asking.
        Link l = RoomManager.getInstance().link;
        if (l != null && l.pm != null && !TextUtils.isEmpty(l.pm.p2)) {
            return l.pm.p2;
        }
        String typeStr =
                danMuGameHelper != null ? danMuGameHelper.getCurrentGameCode() : null;
        String id = danMuGameHelper != null ? danMuGameHelper.getGameId() : "";
        String cached = MiniGameCache.findGameName(typeStr, id);
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }
        // Last resort: the first menu whose link pm.p1 equals the running game id and has a
        // non-empty title supplies the name.
        if (!TextUtils.isEmpty(id) && roomManagerHelper != null) {
            List<RoomMenuBean> menus = roomManagerHelper.getMenus();
            if (menus != null) {
                for (RoomMenuBean m : menus) {
                    if (m == null || m.link == null || m.link.pm == null) {
                        continue;
                    }
                    if (TextUtils.equals(id, m.link.pm.p1) && !TextUtils.isEmpty(m.tle)) {
                        return m.tle;
                    }
                }
            }
        }
        return "";
    }

    /**
     * 变更弹幕游戏提示：占位 {@code {^#^}} 用「当前游戏」「即将开启」名称替换。
     *
     * @param nameCurrent 当前已开游戏名，找不到时可传 ""
     * @param nameToOpen 将要开启的游戏名，找不到时可传 ""
     */
    private String formatTwoGameNamesHint(String template, String nameCurrent, String nameToOpen) {
        // Example: template "Stop {^#^} and open {^#^}?" with names "A" and "B" becomes "Stop A
        // and open B?". Null names count as empty strings, and an empty template returns "".
        if (TextUtils.isEmpty(template)) {
            return "";
        }
        if (nameCurrent == null) {
            nameCurrent = "";
        }
        if (nameToOpen == null) {
            nameToOpen = "";
        }
        String m = "{^#^}";
        // The placeholders are replaced left to right. A template with a single placeholder
        // receives only the current game's name.
        int i = template.indexOf(m);
        if (i < 0) {
            return template;
        }
        StringBuilder sb = new StringBuilder(template);
        sb.replace(i, i + m.length(), nameCurrent);
        String t2 = sb.toString();
        i = t2.indexOf(m);
        if (i < 0) {
            return t2;
        }
        StringBuilder sb2 = new StringBuilder(t2);
        sb2.replace(i, i + m.length(), nameToOpen);
        return sb2.toString();
    }

    /**
     * 当前已在打开某款弹幕小游戏时，再点「切换游戏」等菜单前需用户确认。
     */
    private void showDanmuSwitchGameConfirmDialog(@NonNull RoomMenuBean link) {
        // Builds and shows the confirmation. It is wrapped in a Runnable so it can run either at
        // once or after the game list fetch.
        Runnable runOpen = () -> {
            if (isFinishing()) {
                return;
            }
            String from = resolveCurrentInGameDanmuDisplayName();
            String to =
                    (link.link != null
                            && link.link.pm != null
                            && !TextUtils.isEmpty(link.link.pm.p2))
                            ? link.link.pm.p2
                            : "";
            String t = formatTwoGameNamesHint(
                    getString(R.string.HIMME_TRANSLATE_APP_1576),
                    from,
                    to);
            CommonTwoBtnDialog.create(this).setContent(t).setOnButtonListeners(v -> {
                // The flag is set before the running game is asked to stop. It stays set until a
                // game is quit from the close button or release() runs.
                suppressDanmuExitToNormalRoomForSwitch = true;
                // The calls are nested: the callback given to sendGameAction(3, ...) calls
                // closeGameWithCallback, and only that method's callback opens the new link and
                // switches to full screen.
                danMuGameHelper.sendGameAction(3, () -> danMuGameHelper.closeGameWithCallback(() -> {
                    DanMuGameManager.confirmAndOpenLink(link.link);
                    showVoiceRoomType(1);
                }));
                if (menuDialog != null) {
                    menuDialog.dismissDialog();
                }
            }, v -> {
            }).show();
        };
        // When no name can be resolved yet, the mini game list is fetched first so the hint can
        // name the running game. The isFinishing check guards that late callback.
        if (!TextUtils.isEmpty(resolveCurrentInGameDanmuDisplayName())) {
            runOpen.run();
        } else {
            MiniGameCache.fetchMiniGames(() -> {
                if (isFinishing()) {
                    return;
                }
                runOpen.run();
            });
        }
    }

    /**
     * code 形如「类型_游戏id」，类型 1 为 garroLinGame，2 为 baiShunGame。
     */
    @Nullable
    private Link buildDanMuGameLinkFromCode(@Nullable String code) {
        // Example codes: "1_abc" gives tag garroLinGame with pm.p1 "abc"; "2_x" gives baiShunGame;
        // "3_x" gives null. "1_a_b" splits into three parts and also returns null.
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        String[] parts = code.split("_");
        if (parts.length == 2 && !TextUtils.isEmpty(parts[0]) && !TextUtils.isEmpty(parts[1])) {
            String type = parts[0];
            String gameId = parts[1];
            String tag;
            if (TextUtils.equals("1", type)) {
                tag = "garroLinGame";
            } else {
                if (!TextUtils.equals("2", type)) {
                    return null;
                }
                tag = "baiShunGame";
            }
            Link localLink = Link.getLocalLink(tag);
            LinkPm pm = new LinkPm();
            pm.p1 = gameId;
            localLink.pm = pm;
            return localLink;
        }
        return null;
    }

    /**
     * Takes the part after a single underscore without checking the type, so "9_abc" still yields
     * "abc". String.split drops trailing empty parts, so "1_" gives one part and returns null.
     */
    @Nullable
    private String extractGameIdFromCode(@Nullable String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        String[] parts = code.split("_");
        if (parts.length == 2 && !TextUtils.isEmpty(parts[1])) {
            return parts[1];
        }
        return null;
    }

    /**
     * Dispatches on link.tg. Null links and unknown tags do nothing, and most branches also need a
     * room manager.
     */
    private void roomLink(Link link) {
        if (link != null) {
            if (TextUtils.equals(link.tg, "luckyInt")) {
                if (roomManagerHelper != null) {
                    roomManagerHelper.sendLuckyInit();
                }
            } else if (TextUtils.equals(link.tg, "guessInt")) {
                if (roomManagerHelper != null) {
                    roomManagerHelper.sendGuessInit();
                }
            } else if (TextUtils.equals(link.tg, "fruitSlot")) {
                if (roomManagerHelper != null) {
                    Router.newIntent(context)
                            .putString("ID", roomManagerHelper.getRoomId())
                            .to(FruitSlotActivity.class)
                            .launch();
                }
            } else if (TextUtils.equals(link.tg, "veRoomH5Game")) {
                if (link.pm != null) {
                    showH5Game(link.pm);
                }
            } else if (TextUtils.equals(link.tg, "pkSquare")) {
                if (roomManagerHelper != null) {
                    roomManagerHelper.sendPkSquare();
                }
            } else if (TextUtils.equals(link.tg, "sweetplate")) {
                getP().loadSweetDraw();
            } else if (TextUtils.equals(link.tg, "goldenFlower")) {
                GameDialogManager.getInstance().sendFriedInit();
            } else if (TextUtils.equals(link.tg, "guessing")) {
                if (roomManagerHelper != null) {
                    roomManagerHelper.sendGuessingInit();
                }
            }
        }
    }

    /**
     * The dialog is built once. Dismissing it schedules clearGame 10 seconds later on ivRoomBg;
     * reopening within that window cancels the pending clear before loading the game again.
     */
    private void showH5Game(LinkPm pm) {
        if (h5GameDialog == null) {
            h5GameDialog = new RoomH5GameDialog(context);
            h5GameDialog.setDismissListener(() -> {
                //隐藏 10 秒后释放游戏
                if (runnable == null) {
                    runnable = () -> {
                        runnable = null;
                        h5GameDialog.clearGame();
                    };
                }
                vb.ivRoomBg.postDelayed(runnable, 10000);
            });
        }
        if (runnable != null) {
            vb.ivRoomBg.removeCallbacks(runnable);
        }
        h5GameDialog.loadGame(pm, RoomManager.getInstance().getRoomId());
    }

    /**
     * Music can only be played while the user holds a seat; otherwise a toast is shown.
     */
    private void showMusicDialog() {
        if (roomManagerHelper != null) {
            if (roomManagerHelper.hasSeat()) {
                MusicPlayer.getInstance().play();
            } else {
                ToastUtil.showToast(context.getApplicationContext(), getString(R.string.HIMME_TRANSLATE_APP_947));
            }
        }
    }

    private void parseIntent(Intent intent) {
        // The guided action arrives as an EnterRoomEvent under the "PARCELABLE1" extra, both at
        // creation and through onNewIntent.
        EnterRoomEvent event = intent.getParcelableExtra("PARCELABLE1");
        if (event != null) {
            checkGuide(event);
        }
    }

    /**
     * Through timer with a 1000 ms argument, runs one guided action, chosen by priority: say-hi
     * text in the input, taking a seat, loading the latest user's profile, opening the gift panel
     * for the latest user, or showing the red package.
     */
    private void checkGuide(final EnterRoomEvent event) {
        timer(1000, () -> {
            if (vb != null && event != null) {
                if (event.isSayHi) {
                    showChatInput(getString(R.string.HIMME_TRANSLATE_APP_892));
                } else if (event.isOnMic) {
                    if (roomManagerHelper != null) {
                        roomManagerHelper.sendSit(0);
                    }
                } else if (event.isAddFriend) {
                    if (roomManagerHelper != null) {
                        UserInfoBean user = roomManagerHelper.getLateUser(false);
                        if (user != null) {
                            getP().loadUserInfo(roomManagerHelper.getRoomId(), user.userid);
                        }
                    }
                } else if (event.isSendGift) {
                    // The gift path closes the profile dialog first, so the gift panel is not
                    // covered.
                    if (roomUserDialog != null) {
                        roomUserDialog.dismissDialog();
                    }
                    if (roomManagerHelper != null) {
                        UserInfoBean user = roomManagerHelper.getLateUser(true);
                        if (user != null) {
                            showGiftBoard(false, String.valueOf(user.userid), user.nickname);
                        }
                    }
                } else if (event.isShowRedPackage) {
                    if (roomManagerHelper != null) {
                        roomManagerHelper.showRedPackage(context, null);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the input dialog, which was built in initData.
        if (emoInputDialog != null) {
            emoInputDialog.onActivityResult(requestCode, resultCode, data);
        }
        Log.d("tag_theme", "onActivityResult Act");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (vb != null) {
            if (SessionManager.getInstance().isAccountReady()) {
                vb.ivNewerGuide.setVisibility(View.VISIBLE);
                vb.ivNewerGuide.setOnClickListener(v -> {
                    if (SessionManager.getInstance().isAccountReady()) {
                        ChatServiceProxy.showTaskDialog(false);
                    } else {
                        vb.ivNewerGuide.setVisibility(View.GONE);
                    }
                });
            } else {
                vb.ivNewerGuide.setVisibility(View.GONE);
            }
        }
        RoomManager.getInstance().connectSocket();
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        finish();
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    /**
     * While the icon is already visible, a new bean is ignored, so repeated updates do not restart
     * the countdown, and the click keeps the bean from the call that made the icon visible. A null
     * bean, or one without a package, hides the icon.
     */
    private void showRedPackage(RedPackageInfoBean bean) {
        if (bean != null && bean.hasRedPackage()) {
            if (vb.ivRedPackage.getVisibility() == View.VISIBLE) {
                return;
            }
            vb.ivRedPackage.setVisibility(View.VISIBLE);
            startHongbaoTimer(bean.countdown);
            vb.ivRedPackage.setOnClickListener(v -> {
                if (roomManagerHelper != null) {
                    roomManagerHelper.showRedPackage(context, bean);
                }
            });
        } else {
            vb.ivRedPackage.setVisibility(View.GONE);
        }
    }

    private void showRedPackageDialog() {
        if (roomManagerHelper != null) {
            new RedPackageDialog(context).openRedPackage(1, roomManagerHelper.getRoomId());
        }
    }

    /**
     * Type 0 is treated as 3. Seats are rebuilt only when the type changes, but player info is
     * pushed on every call. Only type 7 shows the movie seat image.
     */
    private void showSeatStyle(int roomType) {
        if (roomType == 0) {
            roomType = 3;
        }
        if (this.roomType != roomType) {
            this.roomType = roomType;
            vb.llFunction.setVisibility(View.VISIBLE);
            vb.llMovieSeatImage.setVisibility(roomType == 7 ? View.VISIBLE : View.GONE);
            contentFragment.showSeat(roomType);
        }
        if (roomManagerHelper != null) {
            List<RoomSeatBean> list = roomManagerHelper.seats;
            if (list != null) {
                contentFragment.updatePlayerInfo(list);
            }
        }
    }

    /**
     * A null song hides the music pill, pauses the spin and tells the room manager that no music
     * is playing. A song shows the user's avatar, the song name and spins only while isPlay is
     * set.
     */
    private void showSongStatus(LocalSongBean song) {
        if (null != vb) {
            if (null == song) {
                vb.llMusicSmall.setVisibility(View.GONE);
                startPlayAnim(false);
                if (null != roomManagerHelper) {
                    roomManagerHelper.setPlayMusic(false);
                }
            } else {
                vb.llMusicSmall.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadCircle(SessionManager.getInstance().getUserInfo().avatar, vb.ivMusicHead);
                vb.tvMusicName.setText(song.name);
                startPlayAnim(song.isPlay);
            }
        }
    }

    /**
     * Spins the avatar 720° every 8 s, linearly and without end. On an ObjectAnimator, start()
     * begins again from 0°, so playing after a pause restarts the turn rather than resuming it.
     */
    private void startPlayAnim(boolean play) {
        if (musicRotateAnim == null) {
            musicRotateAnim = ObjectAnimator.ofFloat(vb.ivMusicHead, View.ROTATION, 0, 720)
                    .setDuration(8000);
            musicRotateAnim.setRepeatCount(ValueAnimator.INFINITE);
            musicRotateAnim.setInterpolator(new LinearInterpolator());
        }
        if (!play) {
            musicRotateAnim.pause();
        } else {
            musicRotateAnim.start();
        }
    }

    /**
     * Fills up to three rank slots and hides the slots without data. For example, two users fill
     * ranks 1 and 2 and hide rank 3. A null list leaves all three slots as they were.
     */
    private void updateTopUser(List<UserInfoSimpleBean> data) {
        if (data != null) {
            int size = data.size();
            if (size > 0) {
                showTopUser(data.get(0), vb.ivRoomRankBg1, vb.ivRoomRankHead1, vb.tvRoomRank1Value);
                if (size > 1) {
                    showTopUser(data.get(1), vb.ivRoomRankBg2, vb.ivRoomRankHead2, vb.tvRoomRank2Value);
                    if (size > 2) {
                        showTopUser(data.get(2), vb.ivRoomRankBg3, vb.ivRoomRankHead3, vb.tvRoomRank3Value);
                    } else {
                        showTopUser(null, vb.ivRoomRankBg3, vb.ivRoomRankHead3, vb.tvRoomRank3Value);
                    }
                } else {
                    showTopUser(null, vb.ivRoomRankBg2, vb.ivRoomRankHead2, vb.tvRoomRank2Value);
                    showTopUser(null, vb.ivRoomRankBg3, vb.ivRoomRankHead3, vb.tvRoomRank3Value);
                }
            } else {
                showTopUser(null, vb.ivRoomRankBg1, vb.ivRoomRankHead1, vb.tvRoomRank1Value);
                showTopUser(null, vb.ivRoomRankBg2, vb.ivRoomRankHead2, vb.tvRoomRank2Value);
                showTopUser(null, vb.ivRoomRankBg3, vb.ivRoomRankHead3, vb.tvRoomRank3Value);
            }
        }
    }

    /**
     * A null bean hides all three views. Otherwise the value, avatar and a click that loads the
     * user's profile by the numeric userid are set.
     */
    private void showTopUser(UserInfoSimpleBean bean, ImageView bg, ImageView head,
                             TextView value) {
        if (bean == null) {
            bg.setVisibility(View.GONE);
            head.setVisibility(View.GONE);
            value.setVisibility(View.GONE);
        } else {
            value.setText(bean.value);
            bg.setVisibility(View.VISIBLE);
            head.setVisibility(View.VISIBLE);
            value.setVisibility(View.VISIBLE);
            head.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(bean.userid)) {
                    getP().loadUserInfo(RoomManager.getInstance().getRoomId(),
                            Long.parseLong(bean.userid));
                }
            });
            ILFactory.getLoader().loadCircle(bean.avatar, head);
        }
    }

    /**
     * An empty medal hides the level block. The progress bar width needs the block's laid-out
     * width, so it is set in a one-shot global layout listener that removes itself on its first
     * call.
     */
    private void updateRoomGrade(RoomStarBean starBean) {
        if (vb == null) {
            return;
        }
        if (starBean != null) {
            if (TextUtils.isEmpty(starBean.medal)) {
                vb.clRoomLevel.setVisibility(View.GONE);
            } else {
                vb.clRoomLevel.setVisibility(View.VISIBLE);
                vb.tvRoomLevel.setText(starBean.getLevel());
                int[] colors = getLevelBgColors(starBean.stage);
                int radius = AppUtils.dpToPx(15);
                vb.llRoomLevelInfo.setBackground(ShapeDrawables.horizontalGradientCorners(colors, radius));
                vb.tvRoomLevelValue.setText(AppUtils.formatCountCompact(starBean.value));
                vb.tvRoomLevelValue.getViewTreeObserver()
                        .addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        if (vb == null) {
                                            return;
                                        }
                                        try {
                                            vb.tvRoomLevelValue.getViewTreeObserver()
                                                    .removeOnGlobalLayoutListener(this);
                                            // Width available is the block width minus 8dp, and
                                            // progress is read as a percentage. Example: maxWidth
                                            // 400 px and progress 25 give a 100 px bar.
                                            int maxWidth = vb.clRoomLevel.getWidth() - AppUtils.dpToPx(8);
                                            int curWidth =
                                                    (int) (maxWidth * starBean.getProgress() / 100.0F);
                                            AppUtils.setViewWidth(vb.viewRoomLevelProgress, curWidth);
                                            // A full bar has all corners rounded. A partial bar
                                            // rounds only its start side, and the two radius
                                            // arrays flip that side under isArbLocale().
                                            if (maxWidth == curWidth) {
                                                vb.viewRoomLevelProgress.setBackground(
                                                        ShapeDrawables.horizontalGradientCorners(colors,
                                                                radius));
                                            } else {
                                                //镜像
                                                if (LanguageChangeHelper.getHelper().isArbLocale()) {
                                                    vb.viewRoomLevelProgress.setBackground(ShapeDrawables.horizontalGradientArrayRadii(colors, new float[]{0, 0, radius, radius, radius, radius, 0, 0}));
                                                } else {
                                                    vb.viewRoomLevelProgress.setBackground(ShapeDrawables.horizontalGradientArrayRadii(colors, new float[]{radius, radius, 0, 0, 0, 0, radius, radius}));
                                                }
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                ILFactory.getLoader()
                        .loadNet(vb.ivRoomLevel, starBean.medal, ILoader.Options.defaultCenterOptions());
            }
        }
    }

    /**
     * Stages 1 to 5 each have their own gradient pair; any other stage falls back to the default
     * pair.
     */
    private int[] getLevelBgColors(int type) {
        switch (type) {
            case 1:
                return new int[]{Color.parseColor("#879EC7"),
                        Color.parseColor("#4869A3")};
            case 2:
                return new int[]{Color.parseColor("#28CFA2"),
                        Color.parseColor("#037353")};
            case 3:
                return new int[]{Color.parseColor("#48ACE4"),
                        Color.parseColor("#0A70A9")};
            case 4:
                return new int[]{Color.parseColor("#DDAC33"),
                        Color.parseColor("#C88206")};
            case 5:
                return new int[]{Color.parseColor("#B467F4"),
                        Color.parseColor("#5002A9")};
            default:
                return new int[]{Color.parseColor("#C20000"),
                        Color.parseColor("#8C0F00")};
        }
    }

    /**
     * The progress frame is 28dp high at full progress and scales with getProgress(): 0.5 gives
     * 14dp. Levels 1 to 3 swap the icons, other levels keep the previous ones. A missing crystal
     * turns the block INVISIBLE, which keeps its space in the layout.
     */
    private void updateCrystal(CrystalInfoBean bean) {
        if (vb == null) {
            return;
        }
        if (bean != null && bean.hasCrystal()) {
            vb.flCrystal.setVisibility(View.VISIBLE);
            int size = AppUtils.dpToPx(28);
            ViewGroup.LayoutParams lp = vb.flCrystalProgress.getLayoutParams();
            float s = bean.getProgress();
            getP().animateScale(s, vb.flCrystal);
            lp.height = (int) (size * s);
            vb.flCrystalProgress.setLayoutParams(lp);
            switch (bean.level) {
                case 1:
                    vb.ivCrystal.setImageResource(R.drawable.icon_room_crystal_blue_fill);
                    vb.ivCrystalLevel.setImageResource(R.drawable.icon_room_crystal_blue_empty);
                    break;
                case 2:
                    vb.ivCrystal.setImageResource(R.drawable.icon_room_crystal_orange_fill);
                    vb.ivCrystalLevel.setImageResource(R.drawable.icon_room_crystal_orange_empty);
                    break;
                case 3:
                    vb.ivCrystal.setImageResource(R.drawable.icon_room_crystal_red_fill);
                    vb.ivCrystalLevel.setImageResource(R.drawable.icon_room_crystal_red_empty);
                    break;
            }
            getP().updateCrystal(bean);
            vb.flCrystal.setOnClickListener(v -> {
                if (roomManagerHelper != null) {
                    getP().loadCrystalInfo(true, roomManagerHelper.getRoomId());
                }
            });
        } else {
            vb.flCrystal.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        //推出房间，重置房间数据
        if (!isFinished) {
            RoomManager.getInstance().enterRoomReset();
        }
        release();
        super.onDestroy();

    }

    @Override
    public void finish() {
        // release() runs before the platform finish, so the room helper and callbacks are detached
        // as soon as the screen starts closing.
        release();
        super.finish();
    }

    /**
     * Idempotent teardown. isFinished is set first, so calls from finish() and then onDestroy run
     * the body once. Any exception is swallowed, and whatever steps follow it are skipped.
     */
    private void release() {
        try {
            if (!isFinished) {
                isFinished = true;
                suppressDanmuExitToNormalRoomForSwitch = false;
                // A single call drops the chat drain, both countdown ticks and the posted lucky
                // start from the shared handler.
                handler.removeCallbacksAndMessages(null);
                // luckyList is emptied before the animator sets are cancelled, so the end
                // listeners that chain the next banner find nothing left to start.
                if (luckyList != null) {
                    luckyList.clear();
                }
                if (videoEntity != null) {
                    videoEntity.clear();
                    videoEntity = null;
                }
                if (emoInputDialog != null) {
                    emoInputDialog.release();
                }
                if (roomManagerHelper != null) {
                    roomManagerHelper.setEventListener(null);
                    roomManagerHelper = null;
                }
                // Iterates over a copy because cancelling fires end listeners that remove their
                // set from the same list, and iterating the live list would then fail.
                for (AnimatorSet set : new ArrayList<>(getAnimSetList())) {
                    set.cancel();
                }
                MusicPlayer.getInstance().setCallback(null);
                ActivityManager.getInstance().removeActivity(this);
                RxBus.getDefault().unregister(this);
                GarroLinGame.getInstance().closeGame();
                if (vb != null) {
                    vb.flCarAnim.removeAllViews();
                    vb.sendGiftView.release();
                    vb.rvChat.removeCallbacks(moveMsgLastRunnable);
                    if (runnable != null) {
                        vb.ivRoomBg.removeCallbacks(runnable);
                    }
                    vb.flCrystal.removeCallbacks(crystalRun);
                    if (pendingOpenGameRunnable != null) {
                        vb.getRoot().removeCallbacks(pendingOpenGameRunnable);
                        pendingOpenGameRunnable = null;
                    }
                }
                SessionManager.getInstance().setReadyCallback(null);
                ChatViewHelper.setCountCallback(null);
                if (h5GameDialog != null) {
                    h5GameDialog.clearGame();
                }
                if (musicRotateAnim != null) {
                    musicRotateAnim.cancel();
                }
                cancelTimer();
                getP().cancelScaleAnimation();
                if (enterAnimList != null) {
                    enterAnimList.clear();
                }
                if (enterSvgaAnimList != null) {
                    enterSvgaAnimList.clear();
                }
                if (animSetList != null) {
                    for (AnimatorSet set : animSetList) {
                        set.cancel();
                    }
                }
                if (bigSmallDialog != null) {
                    bigSmallDialog.release();
                }
                DownloadManager.clearListeners();
                //停止全局游戏
                GameDialogManager.getInstance().releaseAll();
                //停止动画播放
                AnimPlayHelper.stop();
                danMuGameHelper.closeGame();
                stopBoxTimer();
                stopHongbaoTimer();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        if (keyCode == KeyEvent.KEYCODE_BACK && msg.getRepeatCount() == 0) {
            if (vb != null && vb.sendGiftView.isGiftPanelShown()) {
                vb.sendGiftView.hideGiftPanel();
            } else if (ActivityStack.getInstance().isOpen()) {
                ActivityStack.getInstance().setOpen(false);
            } else if (ActivityStack.getInstance().canClose()) {
                ActivityStack.getInstance().close();
                finish();
            } else if (GarroLinGame.getInstance().isInteractGaming()) {
                GarroLinGame.getInstance().dismissGameView(false);
            } else if (GarroLinGame.getInstance().isGaming()) {
                GarroLinGame.getInstance().closeGame();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, msg);
        }
    }

    public void userInfo(ListItemBean bean) {

        if (roomUserDialog == null) {
            roomUserDialog = new HomePageDialog(context)
                    .setListener(new HomePageDialog.UserSelectListener() {

                        @Override
                        public void onGift(long id, String name) {
                            if (pkDialog != null) {
                                pkDialog.dismissDialog();
                            }
                            if (contributeDialog != null) {
                                contributeDialog.dismissDialog();
                            }
                            showGiftBoard(false, id + "", name);
                        }

                        @Override
                        public void onInteract(String name) {
                            String txt = "@".concat(name).concat(" ");
                            showChatInput(txt);
                        }
                    });
        }
        roomUserDialog.showBean(bean);
    }

    private void showAttendDialog(String title, String content) {
        if (attendHintDialog == null) {
            attendHintDialog = new RoomAttendHintDialog(context);
        }
        // Showing the hint clears showAttendDialog, so the flag marks a hint that is still owed.
        showAttendDialog = false;
        attendHintDialog.showHint(title, content);
    }

    private void showChatInput(String txt) {
        showChatInput(txt, true);
    }

    /**
     * Creates the input dialog and its send listener on first use. Text and emoji sends go to the
     * room manager. With show false the dialog is only prepared.
     */
    private void showChatInput(String txt, boolean show) {
        if (emoInputDialog == null) {
            emoInputDialog = new EmoInputDialog(context);
            emoInputDialog.setOnMsgListener(new EmoInputDialog.EmoSendListener() {
                @Override
                public void onSendMsg(String msg, int price) {
                    if (roomManagerHelper != null) {
                        roomManagerHelper.sendChat(msg, price);
                    }
                }

                @Override
                public void onSendMsg(EmoBean emo) {
                    if (roomManagerHelper != null) {
                        roomManagerHelper.sendEmoji(emo.eid);
                    }
                }
            });
        }
        if (show) {
            emoInputDialog.showEmoView(vb.flVoiceRoom);
            // The current danmu price is passed along with the prefilled text each time the input
            // opens.
            emoInputDialog.showWithText(txt, RoomManager.getInstance().getDanmuPrice());
        }
    }

    /**
     * Built once. First the emo_list entries are added with their index as id. Then the
     * interactive entries are inserted at index 0, walking backwards, so their order is kept: with
     * interact [a, b], b goes in first and a then lands before it, giving [a, b, ...].
     * emo_interact_id must be at least as long as emo_interact.
     */
    private void getEmoList() {
        if (emoList == null || emoList.isEmpty()) {
            emoList = new ArrayList<>();
            String[] emotion = getResources().getStringArray(R.array.emo_list);
            for (int i = 0; i < emotion.length; i++) {
                emoList.add(new FaceBean(i, emotion[i]));
            }

            emotion = getResources().getStringArray(R.array.emo_interact);
            int[] emoId = getResources().getIntArray(R.array.emo_interact_id);
            for (int i = emotion.length - 1; i >= 0; --i) {
                emoList.add(0, new FaceBean(3, emoId[i], emotion[i]));
            }
        }
    }

    /**
     * Appends a page of audience members to the contribute dialog; its callback loads the next
     * page for the same room.
     */
    public void onlineMemberList(final boolean show, final boolean isRefresh,
                                 List<AudienceBean> list) {
        String roomId = RoomManager.getInstance().getRoomId();
        getContributeDialog()
                .appendAudiences(roomId, show, isRefresh, list,
                        showForAdd -> getP().loadOnlineMembers(showForAdd, roomId));
    }

    /**
     * Opens the contribute dialog for the current room with the same paging callback.
     */
    private void showContributeList() {
        String roomId = RoomManager.getInstance().getRoomId();
        getContributeDialog()
                .setRoom(roomId, showForAdd -> getP().loadOnlineMembers(showForAdd, roomId));
    }

    /**
     * Clears the ActivityStack open state, or failing that an interactive game view, before
     * showing the panel. Without a room manager no panel opens. The presenter closes its own room
     * dialog so the panel is not hidden.
     */
    private void showGiftBoard(final boolean self, String to, String toName) {
        if (ActivityStack.getInstance().isOpen()) {
            ActivityStack.getInstance().setOpen(false);
        } else if (GarroLinGame.getInstance().isInteractGaming()) {
            GarroLinGame.getInstance().dismissGameView(false);
        }
        if (roomManagerHelper != null) {
            vb.sendGiftView.setGiftContext(self, 3, to, toName, roomManagerHelper.getRoomId());
            getP().dismissRoomDialog();
        }
    }

    /**
     * The contribute dialog is built once. Tapping an audience member loads that user's profile in
     * the current room.
     */
    private AudienceContributeDialog getContributeDialog() {
        if (contributeDialog == null) {
            contributeDialog = new AudienceContributeDialog(context);
            contributeDialog.setCallback(uid -> {
                String roomId = RoomManager.getInstance().getRoomId();
                getP().loadUserInfo(roomId, uid);
            });
        }
        return contributeDialog;
    }

    /**
     * When calling is available, the button is fully opaque and asks for confirmation; after
     * confirmation it dims to 0.5 and sends the request. When not available, it stays dimmed and
     * only shows a toast.
     */
    public void callFans(boolean call) {
        if (call) {
            vb.ivCallFans.setAlpha(1f);
            vb.ivCallFans.setOnClickListener(v -> {
                CommonTwoBtnDialog.create(context)
                        .setContent(getString(R.string.HIMME_TRANSLATE_APP_552))
                        .setHintText(getString(R.string.HIMME_TRANSLATE_APP_553))
                        .setOnSureListener(v1 -> {
                            vb.ivCallFans.setAlpha(0.5f);
                            getP().requestCallFans();
                        }).show();
            });
        } else {
            vb.ivCallFans.setAlpha(0.5f);
            vb.ivCallFans.setOnClickListener(
                    v -> ToastUtil.showToast(context.getApplicationContext(),
                            getString(R.string.HIMME_TRANSLATE_APP_614)));
        }
    }

    /**
     * The room PK takes priority over the panel, and needs the room manager for the game rule.
     * With both null nothing is shown.
     */
    private void showPkBoard(RoomPkBean pk, PkPanelBean panel) {
        if (pkDialog == null) {
            pkDialog = new RoomPkDialog(context);
        }
        if (pk != null) {
            if (roomManagerHelper != null) {
                pkDialog.bindRoomPk(roomManagerHelper.getGameRule(), pk);
                pkDialog.show();
            }
        } else if (panel != null) {
            pkDialog.bindPkPanel(panel);
            pkDialog.show();
        }
    }

    private void showPkSquareDialog(PkSquareBean bean) {
        if (squareDialog == null) {
            squareDialog = new PkSquareDialog(context);
        }
        squareDialog.bindData(bean);
    }

    public void collectEmoSuccess(EmoBean bean) {
        if (emoInputDialog != null) {
            emoInputDialog.addEmo(bean);
        }
    }

    /**
     * Clearing topToBottom leaves topToTop as the only top constraint on the chat list. The margin
     * argument is in dp.
     */
    private void setRvChatTopToTopId(int id, int mr) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) vb.rvChat.getLayoutParams();
        lp.topToBottom = ConstraintSet.UNSET;
        lp.topToTop = id;
        lp.topMargin = AppUtils.dpToPx(mr);
        vb.rvChat.setLayoutParams(lp);
    }

    private boolean isInGameModel() {
        return voiceRoomType == 1;
    }

    /**
     * Debounced: each call removes the pending scroll and posts it again 100 ms out, so a burst of
     * calls ends in one scroll.
     */
    private void moveMsgLast() {
        if (vb == null) {
            return;
        }
        vb.rvChat.removeCallbacks(moveMsgLastRunnable);
        vb.rvChat.postDelayed(moveMsgLastRunnable, 100);
    }

    /**
     * Senders see their own reward as a banner 280dp from the top that pops from scale 0 through
     * 1.3 to 1, fades over 600 ms after 2 s, and is then removed. Every reward is queued for the
     * shared banner lanes.
     */
    private void startLuckyRewardHint(SendGiftBean lucky) {
        //获奖自己横幅显示
        if (SessionManager.getInstance().isCurrentUser(lucky.getFrom())) {
            ViewMyLuckyBinding luckyBinding =
                    ViewMyLuckyBinding.bind(ChatViewHelper.inflateView(context, com.chat.voice.R.layout.view_my_lucky));
            ConstraintLayout.LayoutParams lp =
                    new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT);
            lp.topMargin = AppUtils.dpToPx(280);
            lp.topToTop = com.chat.voice.R.id.flVoiceRoom;
            lp.startToStart = com.chat.voice.R.id.flVoiceRoom;
            lp.endToEnd = com.chat.voice.R.id.flVoiceRoom;
            ChatViewHelper.setLuckyTimesIcon(lucky.getTimes(), luckyBinding.ivLuckyMyTimes);
            luckyBinding.tvLuckyMyAmount.setText(lucky.getCoins());
            luckyBinding.getRoot().setLayoutParams(lp);
            vb.flVoiceRoom.addView(luckyBinding.getRoot());
            ObjectAnimator.ofFloat(luckyBinding.getRoot(), View.SCALE_X, 0f, 1.3f, 1f).start();
            ObjectAnimator.ofFloat(luckyBinding.getRoot(), View.SCALE_Y, 0f, 1.3f, 1f).start();
            ObjectAnimator anim =
                    ObjectAnimator.ofFloat(luckyBinding.getRoot(), View.ALPHA, 1f, 0f).setDuration(600);
            anim.setStartDelay(2000);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (vb == null || isFinished) {
                        return;
                    }
                    vb.flVoiceRoom.removeView(luckyBinding.getRoot());
                }
            });
            anim.start();
        }
        if (luckyList == null) {
            luckyList = new ArrayList<>();
        }
        luckyList.add(lucky);
        // Keeps the newest 20 rewards by removing from the head.
        while (luckyList.size() > LUCKY_REWARD_QUEUE_MAX) {
            luckyList.remove(0);
        }
        //动画缓存
        if (AppUtils.checkLowMemory(context) || videoEntity != null &&
                !videoEntity.getImageMap$com_opensource_svgaplayer().isEmpty()) {
            startLuckyBgMoveAnim();
        } else {
            AnimBean anim = new AnimBean();
            anim.moduleDir = "others";
            anim.svgaDir = "lucky_small1.svga";
            SvgCacheAnimHelper.getInstance().playWithCallback(SvgBean.build(anim), new SvgCacheAnimHelper.LoadCallback() {
                @Override
                public void onNext() {
                    startLuckyBgMoveAnim();
                }

                @Override
                public void onSuccess(SVGAVideoEntity svgaVideoEntity) {
                    videoEntity = svgaVideoEntity;
                    handler.post(() -> startLuckyBgMoveAnim());
                }
            });
        }
    }

    /**
     * The dialog is built once. A bean without help text gets the room's lucky rule before
     * display.
     */
    private void showLuckyPanDialog(Super777Bean bean) {
        if (luckyDialog == null) {
            luckyDialog = new LuckyPanDialog3(context);
        }
        if (roomManagerHelper != null && bean.help == null) {
            bean.help = roomManagerHelper.getLuckyRule();
        }
        luckyDialog.showLuckyPan(bean);
        luckyDialog.show();
    }

    /**
     * A null bean leaves the lucky time block as it is; otherwise the block shows only while time
     * remains.
     */
    private void showLuckyTime(LuckyPeriodBean bean) {
        if (bean != null) {
            if (bean.remain > 0) {
                vb.clLuckyTime.setVisibility(View.VISIBLE);
            } else {
                vb.clLuckyTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lane 1 starts whenever it is idle. Lane 2 starts only if rows are still queued after lane 1
     * has taken one, so a single reward uses just one lane.
     */
    private void startLuckyBgMoveAnim() {
        if (!isAnimLuckyStart1) {
            isAnimLuckyStart1 = true;
            startLuckyAnim(1);
        }
        if (!isAnimLuckyStart2) {
            if (!luckyList.isEmpty()) {
                isAnimLuckyStart2 = true;
                startLuckyAnim(2);
            }
        }
    }

    /**
     * Each lane takes the head banner and, when its fade ends, calls itself again. When the queue
     * is empty, the lane clears its busy flag and stops.
     */
    private void startLuckyAnim(final int type) {
        if (luckyList == null || luckyList.isEmpty()) {
            if (type == 1) {
                isAnimLuckyStart1 = false;
            } else if (type == 2) {
                isAnimLuckyStart2 = false;
            }
            return;
        }
        SendGiftBean lucky = luckyList.remove(0);
        if (lucky != null) {
            ViewLuckyGiftRewardHintBinding luckyBinding = ViewLuckyGiftRewardHintBinding.bind(
                    ChatViewHelper.inflateView(context, com.chat.voice.R.layout.view_lucky_gift_reward_hint));
            FrameLayout.LayoutParams lp =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            // Lanes sit 130dp (lane 1) and 200dp (lane 2) from the top, so two banners can show at
            // once.
            lp.topMargin = AppUtils.dpToPx(type == 1 ? 130 : 200);
            ILFactory.getLoader().loadCircle(lucky.getFromAvatar(), luckyBinding.ivLuckTimesHead);
            //动画
            ILFactory.getLoader().loadNet(luckyBinding.ivLuckyGift, lucky.getImg(), ILoader.Options.defaultCenterOptions());
            // Without the cached SVGA, or under low memory, the static background image is shown.
            // Otherwise the SVGA plays, and the banner is moved 15dp past the start edge.
            if (AppUtils.checkLowMemory(context) || videoEntity == null || videoEntity.getImageMap$com_opensource_svgaplayer().isEmpty()) {
                luckyBinding.ivLuckyGiftRewardBg.setVisibility(View.VISIBLE);
            } else {
                lp.setMarginStart(-AppUtils.dpToPx(15));
                SVGADrawable drawable = new SVGADrawable(videoEntity);
                luckyBinding.ivLuckySvg.setImageDrawable(drawable);
                luckyBinding.ivLuckySvg.startAnimation();
            }
            vb.flCarAnim.addView(luckyBinding.getRoot(), lp);
            luckyBinding.getRoot().bringToFront();
            String txt =
                    AppUtils.fillPlaceholders(getString(R.string.HIMME_TRANSLATE_APP_1217),
                            lucky.getFromName(), lucky.getCoins());
            luckyBinding.tvLuckyTxt.setText(txt);
            // Banners slide in over 600 ms from the right edge, or from the left when
            // isArbLocale() holds, with the SVGA flipped horizontally.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                luckyBinding.ivLuckySvg.setRotationY(180f);
                ObjectAnimator.ofFloat(luckyBinding.getRoot(), View.TRANSLATION_X, -screenWidth, 0)
                        .setDuration(600)
                        .start();
            } else {
                ObjectAnimator.ofFloat(luckyBinding.getRoot(), View.TRANSLATION_X, screenWidth, 0)
                        .setDuration(600)
                        .start();
            }
            ChatViewHelper.setLuckyTimesIcon(lucky.getTimes(), luckyBinding.ivLuckyTimes);
            ObjectAnimator anim =
                    ObjectAnimator.ofFloat(luckyBinding.getRoot(), View.ALPHA, 1.0f, 0.0f).setDuration(600);
            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(anim);
            // The set is tracked so release() can cancel it; the end listener untracks it.
            getAnimSetList().add(animatorSet);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        getAnimSetList().remove(animatorSet);
                        luckyBinding.ivLuckySvg.stopAnimation(true);
                        luckyBinding.getRoot().setVisibility(View.GONE);
                        vb.flCarAnim.removeView(luckyBinding.getRoot());
                        startLuckyAnim(type);
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }
            });
            // getShowTime() is the fade's start delay in milliseconds, which is how long the
            // banner stays fully visible.
            anim.setStartDelay(lucky.getShowTime());
            anim.start();
        }
    }

    /**
     * SVGA entries are spaced with timer(4000, ...). Under low memory, the SVGA chain instead
     * hands over to the plain queue after 0 to 299 ms. Plain entries follow each other after a
     * random 0 to 299 ms, and a chain stops by clearing its flag when its queue is empty.
     */
    private void playNextEnterAnim(boolean svga) {
        if (svga) {
            if (!enterSvgaAnimList.isEmpty()) {
                isEnterSvgAnimating = true;
                startEnterAnim(enterSvgaAnimList.remove(0));
                if (AppUtils.checkLowMemory(context)) {
                    timer(getRandom().nextInt(300), () -> playNextEnterAnim(false));
                } else {
                    timer(4000, () -> playNextEnterAnim(true));
                }
            } else {
                isEnterSvgAnimating = false;
            }
        } else if (!enterAnimList.isEmpty()) {
            isEnterAnimating = true;
            startEnterAnim(enterAnimList.remove(0));
            timer(getRandom().nextInt(300), () -> playNextEnterAnim(false));
        } else {
            isEnterAnimating = false;
        }
    }

    /**
     * Does nothing while the game is full screen. When car animations are enabled, the entry also
     * queues a car, fame or effect animation. Then a banner is slid in from a pooled view, either
     * as a plain layout or as an SVGA bar.
     */
    private void startEnterAnim(RoomChatBean bean) {
        if (vb == null || bean == null || bean.body == null) {
            return;
        }
        if (isInGameModel()) {
            return;
        }
        boolean isCar = bean.body.hasCarAnim();
        //进场动画
        if (UserManager.getInstance().isCarAnimEnabled()) {
            bean.body.animate.isCar = true;
            // Entries that need a head car get the user's avatar and nickname, and play through
            // the shared CarEnterView.
            if (bean.body.isNeedHeadCarAnim()) {
                if (bean.body.userInfo != null) {
                    bean.body.animate.iconDir = bean.body.userInfo.avatar;
                    bean.body.animate.text = bean.body.userInfo.nickname;
                    startWeekStarCar(bean.body.animate);
                }
            } else {
                if (bean.body.isFameAnim()) {
                    FameEnterRoomView fameEnterRoomView = new FameEnterRoomView(context);
                    AnimationBean animationBean = new AnimationBean();
                    animationBean.famousLevel = bean.body.famousLevel;
                    animationBean.famousRank = bean.body.famousRank;
                    animationBean.animate = bean.body.famousInAnimate;
                    if(bean.body.userInfo!=null){
                        animationBean.avatar = bean.body.userInfo.avatar;
                        animationBean.nickname = bean.body.userInfo.nickname;
                    }
                    fameEnterRoomView.show(vb.flCarAnim, animationBean);
                }
                boolean
                        isAboutMe =
                        SessionManager.getInstance().isCurrentUser(bean.getUserId());
                // Effects are skipped while any game dialog shows. Otherwise they are queued when
                // the player accepts more, and always for the current user's own entry.
                if (!GameDialogManager.getInstance().isAnyGameShowing()) {
                    if (AnimPlayHelper.canAcceptMore() || isAboutMe) {
                        AnimBean a = bean.body.animate;
                        if (a != null) {
                            a.isAboutMe = isAboutMe;
                            if (bean.body.userInfo != null) {
                                // Image values shorter than 5 characters are replaced by the
                                // user's avatar before playback.
                                if (a.isReplaceImage() && a.mixData.value.length() < 5) {
                                    a.mixData.value = bean.body.userInfo.avatar;
                                }
                                a.text = bean.body.userInfo.nickname;
                            }
                        }
                        AnimPlayHelper.enqueue(vb.flCarAnim, a);
                    }
                }
            }
        }
        if (enterViewList == null) {
            enterViewList = new ArrayList<>();
        }
        final View animView;
        // The first 30 banners get fresh views. After that, views are reused round-robin and made
        // visible and opaque again, because the fade left them GONE at alpha 0.
        if (enterViewList.size() < 30) {
            animView = ChatViewHelper.inflateView(context, com.chat.voice.R.layout.view_enter_room);
            enterViewList.add(animView);
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            // The row is enterPos modulo 3 times 60dp, plus a random offset below 40dp. For
            // example, enterPos 4 gives row 1: 60dp plus 0 to 39dp.
            layoutParams.topMargin =
                    enterPos % 3 * AppUtils.dpToPx(60) + getRandom().nextInt(AppUtils.dpToPx(40));
            vb.flEnterRoom.addView(animView, layoutParams);
        } else {
            animView = enterViewList.get(enterPos % enterViewList.size());
            animView.setVisibility(View.VISIBLE);
            animView.setAlpha(1f);
        }
        animView.bringToFront();
        enterPos++;
        View flNormalEnter = animView.findViewById(com.chat.voice.R.id.flEnterRoot);
        final SVGAImageView svgaImageView = animView.findViewById(com.chat.voice.R.id.svgEnterIv);
        // The plain layout is used under low memory or when the entry has no SVGA bar.
        if (AppUtils.checkLowMemory(context) || !bean.body.isSvgBar()) {
            svgaImageView.setVisibility(View.GONE);
            flNormalEnter.setVisibility(View.VISIBLE);
            TextView nameView = flNormalEnter.findViewById(com.chat.voice.R.id.tv_enter_name);
            TextView contentView = flNormalEnter.findViewById(com.chat.voice.R.id.tv_enter_desc);
            ImageView carIconView = flNormalEnter.findViewById(com.chat.voice.R.id.iv_car_icon);
            ImageView headView = flNormalEnter.findViewById(com.chat.voice.R.id.ivEnterHead);
            ImageView bg = flNormalEnter.findViewById(com.chat.voice.R.id.iv_enter_anim_bg);
            if (isCar && !TextUtils.isEmpty(bean.body.car)) {
                carIconView.setVisibility(View.VISIBLE);
                ILFactory.getLoader()
                        .loadNet(carIconView, bean.body.car, ILoader.Options.defaultCenterOptions());
            }
            if (bean.body.userInfo != null) {
                nameView.setText(bean.body.userInfo.nickname);
            }
            //头像
            LinearLayout.LayoutParams lp =
                    (LinearLayout.LayoutParams) headView.getLayoutParams();

            // With a bar, the avatar is indented 50dp and the name coloured. Without one, it uses
            // a 5dp indent, the default background and white text.
            if (bean.body.hasBar()) {
                lp.setMarginStart(AppUtils.dpToPx(50));
                nameView.setTextColor(Color.parseColor("#FFFF8A"));
                ILFactory.getLoader().loadNet(bg, bean.body.userInfo.bar, ILoader.Options.defaultCenterOptions());
            } else {
                lp.setMarginStart(AppUtils.dpToPx(5));
                bg.setImageResource(R.drawable.icon_room_enter_bg);
                nameView.setTextColor(Color.WHITE);
            }
            headView.setLayoutParams(lp);
            contentView.setText(bean.body.txt);
            if (bean.body.userInfo != null) {
                ILFactory.getLoader().loadCircle(bean.body.userInfo.avatar, headView);
            }
            AnimatorSet animatorSet = new AnimatorSet();
            getAnimSetList().add(animatorSet);
            //进入
            Animator enterAnim =
                    ObjectAnimator.ofFloat(animView, View.TRANSLATION_X, screenWidth, 0)
                            .setDuration(1000);
            //镜像
            if (getChangeHelper().isArbLocale()) {
                bg.setRotationY(180f);
                enterAnim = ObjectAnimator.ofFloat(animView, View.TRANSLATION_X, -screenWidth, 0).setDuration(1000);
            }
            enterAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            //渐隐
            Animator alphaHide =
                    ObjectAnimator.ofFloat(animView, View.ALPHA, 1.0f, 0.0f).setDuration(1000);
            // Slide-in and fade-in both take 1 s. The fade-out starts after 6 s for car entries
            // and 2.5 s otherwise, so a banner lasts 7 s or 3.5 s in total.
            alphaHide.setStartDelay(isCar ? 6000 : 2500);
            alphaHide.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (vb == null || animView.getParent() == null) {
                        return;
                    }
                    animView.setVisibility(View.GONE);
                    getAnimSetList().remove(animatorSet);
                }
            });
            //渐显
            Animator alphaShow =
                    ObjectAnimator.ofFloat(animView, View.ALPHA, 0.0f, 1.0f).setDuration(1000);
            // The three animators run together; only the delay on alphaHide holds the banner on
            // screen.
            animatorSet.playTogether(enterAnim, alphaShow, alphaHide);
            animatorSet.start();
        } else {
            // The SVGA bar plays once and clears itself when it finishes.
            svgaImageView.setVisibility(View.VISIBLE);
            flNormalEnter.setVisibility(View.GONE);
            svgaImageView.setLoops(1);
            svgaImageView.setCallback(new SVGACallback() {
                @Override
                public void onStep(int frame, double percentage) {

                }

                @Override
                public void onFinished() {
                    svgaImageView.stopAnimation(true);
                    svgaImageView.clear();
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onRepeat() {

                }
            });
            // The drawable is also cleared when the view is detached.
            svgaImageView.setClearsAfterDetached(true);
            SvgCacheAnimHelper.getInstance().playWithCallback(SvgBean.build(bean.body.userInfo.bar),
                    new SvgCacheAnimHelper.LoadCallback() {
                        @Override
                        public void onNext() {

                        }

                        @Override
                        public void onSuccess(SVGAVideoEntity svgaVideoEntity) {
                            try {
                                SVGADynamicEntity svgaDynamicEntity = new SVGADynamicEntity();
                                // Each text layer covers at most 8 characters, including the two
                                // leading spaces. For example, nickname "Alexander" renders as "
                                // Alexan". The texts go into dynamic layers keyed "01" and "02" at
                                // 22 px.
                                String text = "  " + bean.body.userInfo.nickname;
                                if (!TextUtils.isEmpty(text)) {
                                    TextPaint textPaint = new TextPaint();
                                    textPaint.setColor(Color.WHITE);
                                    textPaint.setTextSize(22);
                                    StaticLayout staticLayout;
                                    staticLayout =
                                            new StaticLayout(text, 0, Math.min(8, text.length()), textPaint, 0,
                                                    Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
                                    svgaDynamicEntity.setDynamicText(staticLayout, "01");

                                    text = "  " + bean.body.txt;
                                    staticLayout =
                                            new StaticLayout(text, 0, Math.min(8, text.length()), textPaint, 0,
                                                    Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
                                    svgaDynamicEntity.setDynamicText(staticLayout, "02");
                                }
                                if (!TextUtils.isEmpty(bean.body.userInfo.avatar)) {
                                    // Only avatars beginning with "http" go into layer "03"; a car
                                    // image, if present, goes into "04".
                                    if (bean.body.userInfo.avatar.startsWith("http")) {
                                        svgaDynamicEntity.setDynamicImage(bean.body.userInfo.avatar, "03");
                                    }
                                }
                                if (!TextUtils.isEmpty(bean.body.car)) {
                                    svgaDynamicEntity.setDynamicImage(bean.body.car, "04");
                                }
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, svgaDynamicEntity);
                                svgaImageView.setImageDrawable(drawable);
                                svgaImageView.startAnimation();
                            } catch (Exception e) {
                                e.fillInStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Each danmu line goes in one of four rows, msgPos modulo 4 times 34dp. It crosses from the
     * right edge to fully off the left edge in 10 s and is then removed, unless the screen has
     * finished. Tapping it opens the sender's user card.
     */
    private void startDanMuMsgMove(RoomChatBean bean) {
        if (bean != null) {
            View view = ChatViewHelper.inflateView(context, com.chat.voice.R.layout.view_ss_vip_msg_move);
            ViewSsVipMsgMoveBinding binding = ViewSsVipMsgMoveBinding.bind(view);
            binding.llItem1.setBackground(
                    ShapeDrawables.solidRoundRect(Color.parseColor("#b3000000"), AppUtils.dpToPx(14)));
            setTextDirection(binding.tvTxt1);
            if (bean.body.userInfo != null) {
                ILFactory.getLoader().loadCircle(bean.body.userInfo.avatar, binding.ivHead1);

                final String uid = String.valueOf(bean.body.userInfo.userid);
                binding.tvTxt1.setTextColor(Color.WHITE);
                binding.llItem1.setOnClickListener(v -> ChatServiceProxy.showUserCard(context, uid));
                if (bean.body.userInfo.levelInfo != null) {
                    if (!TextUtils.isEmpty(bean.body.userInfo.levelInfo.textColor)) {
                        binding.tvTxt1.setTextColor(
                                Color.parseColor(bean.body.userInfo.levelInfo.textColor));
                    }
                }
            }
            binding.tvTxt1.setText(bean.body.txt);
            LinearLayout.LayoutParams llLayoutParams =
                    (LinearLayout.LayoutParams) binding.llItem1.getLayoutParams();
            llLayoutParams.topMargin = msgPos % 4 * AppUtils.dpToPx(34);
            binding.llItem1.setLayoutParams(llLayoutParams);
            ObjectAnimator flShow =
                    ObjectAnimator.ofFloat(view, View.TRANSLATION_X, screenWidth, -screenWidth)
                            .setDuration(10000);
            flShow.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isFinished || vb == null) {
                        return;
                    }
                    vb.flDanMuMsg.removeView(view);
                }
            });
            flShow.start();
            vb.flDanMuMsg.addView(view);
            msgPos++;
        }
    }

    /**
     * One CarEnterView is created lazily and queues every head-car entry into flCarAnim.
     */
    private void startWeekStarCar(AnimBean bean) {
        if (carEnterView == null) {
            carEnterView = new CarEnterView(context);
        }
        carEnterView.enqueue(vb.flCarAnim, bean);
    }

    /**
     * Stops any running chain first, so only one tick is posted at a time. A countdown of 0 or
     * less shows the end text at once. Otherwise the end is now plus countdownSeconds × 1000 ms,
     * and the first tick is posted right away.
     */
    private void startHongbaoTimer(long countdownSeconds) {
        stopHongbaoTimer();
        if (countdownSeconds <= 0) {
            vb.ivRedPackageTime.setText(getString(R.string.HIMME_TRANSLATE_APP_541));
            if (roomManagerHelper != null) {
                roomManagerHelper.updateRedPackageCountdown(0);
            }
            return;
        }
        hongbaoEndTimeMs = System.currentTimeMillis() + countdownSeconds * 1000L;
        handler.post(hongbaoTimerRunnable);
    }

    /**
     * Zeroing the end time and removing the callback ends the tick chain.
     */
    private void stopHongbaoTimer() {
        hongbaoEndTimeMs = 0;
        handler.removeCallbacks(hongbaoTimerRunnable);
    }

    /**
     * With number above 1, a count such as "x3" is shown. With time above 0, a tap lists boxes
     * while the countdown runs, and the runnable swaps in the open action at zero. With time 0 or
     * less, the box can be opened at once.
     */
    public void startBoxTimer(String boxId, long time, int number) {
        stopBoxTimer();
        // This is set after stopBoxTimer, which nulls it; the reverse order would lose the id.
        currentBoxId = boxId;
        if (number > 1) {
            vb.tvBoxNum.setVisibility(View.VISIBLE);
            vb.tvBoxNum.setText("x".concat(String.valueOf(number)));
        } else {
            vb.tvBoxNum.setVisibility(View.GONE);
        }
        if (time > 0) {
            ClickHelper.setOnSingleClick(vb.flBox, v -> {
                if (roomManagerHelper != null) {
                    getP().loadBoxList(true, roomManagerHelper.getRoomId());
                }
            });
            // time is in seconds and 300 ms are added to the end moment: time 60 puts the end
            // 60300 ms ahead.
            boxEndTimeMs = System.currentTimeMillis() + time * 1000L + 300L;
            handler.post(boxTimerRunnable);
        } else {
            vb.tvBoxTime.setText(getString(R.string.HIMME_TRANSLATE_APP_541));
            vb.flBox.setOnClickListener(v -> getP().openBoxDelayed(false, boxId));
            if (roomManagerHelper != null) {
                roomManagerHelper.updateBoxTime(0);
            }
        }
    }

    /**
     * Clears the end time and the box id, and removes the pending tick.
     */
    private void stopBoxTimer() {
        boxEndTimeMs = 0;
        currentBoxId = null;
        handler.removeCallbacks(boxTimerRunnable);
    }

    /**
     * Moves the game overlay onto the logo. First the room layout is restored around the
     * still-visible game; then, once sizes are known, the game is scaled and translated onto the
     * logo's centre. Afterwards mode 2 is applied without animation. Missing views or sizes skip
     * straight to mode 2.
     */
    private void runGenieShrinkToLogo() {
        if (vb == null || contentFragment == null) {
            showVoiceRoomType(2, false);
            return;
        }
        final View game = vb.flDanMuGame;
        final View logo = vb.ivGameLogo;

        // The chat collapses to the non-game anchor because voiceRoomType is already 2.
        vb.rvChat.getOnScaleListener().onCollapse();
        vb.llGameControl.setVisibility(View.GONE);
        vb.ivGameClose.setVisibility(View.GONE);
        vb.tvOnlineCount2.setVisibility(View.GONE);

        contentFragment.setGameSeatShow(false);
        vb.llMovieSeatImage.setVisibility(roomType == 7 ? View.VISIBLE : View.GONE);
        vb.llOtherRoomInfo.setVisibility(View.VISIBLE);
        vb.llFunction.setVisibility(View.VISIBLE);

        // The logo is made INVISIBLE rather than GONE, so it keeps its measured size for the
        // target maths, and it is shown again at the end.
        logo.setAlpha(0f);
        logo.setVisibility(View.INVISIBLE);
        setAnimShow(false);
        game.setVisibility(View.VISIBLE);
        // The game's current index is saved before bringToFront so that
        // restoreFlDanMuGameDrawOrderIfPending can put it back.
        if (vb.flVoiceRoom != null) {
            pendingFlDanMuGameIndexInVoiceRoom = vb.flVoiceRoom.indexOfChild(game);
        }
        game.bringToFront();
        // The raised elevation draws the shrinking game above its siblings.
        game.setElevation(AppUtils.dpToPx(28));

        final Runnable run = () -> {
            if (isFinishing() || vb == null) {
                return;
            }
            // Zero sizes mean layout has not happened. The saved order is restored and the mode
            // applied without animation.
            if (logo.getWidth() <= 0 || logo.getHeight() <= 0 || game.getWidth() <= 0 || game.getHeight() <= 0) {
                restoreFlDanMuGameDrawOrderIfPending();
                showVoiceRoomType(2, false);
                return;
            }
            int[] gLoc = new int[2];
            int[] lLoc = new int[2];
            game.getLocationInWindow(gLoc);
            logo.getLocationInWindow(lLoc);
            final float gCx = gLoc[0] + game.getWidth() * 0.5f;
            final float gCy = gLoc[1] + game.getHeight() * 0.5f;
            final float lCx = lLoc[0] + logo.getWidth() * 0.5f;
            final float lCy = lLoc[1] + logo.getHeight() * 0.5f;
            // Example: a 1080×1920 game at the origin and a 120×120 logo centred at (960, 1500)
            // give tx 420 and ty 540. sx is 0.111 and sy 0.0625, so the smaller value, 0.0625, is
            // used, keeping the whole game inside the logo.
            final float tx = lCx - gCx;
            final float ty = lCy - gCy;
            final float sx = logo.getWidth() / (float) game.getWidth();
            final float sy = logo.getHeight() / (float) game.getHeight();
            float scale = Math.min(sx, sy);
            if (scale <= 0f || Float.isNaN(scale)) {
                restoreFlDanMuGameDrawOrderIfPending();
                showVoiceRoomType(2, false);
                return;
            }
            // The scale is capped at 1, so a logo larger than the game never enlarges it.
            if (scale > 1f) {
                scale = 1f;
            }

            // With the pivot at the centre, scaling keeps the centre fixed, and the translation
            // then moves that centre exactly onto the logo's.
            game.setPivotX(game.getWidth() * 0.5f);
            game.setPivotY(game.getHeight() * 0.5f);
            // A hardware layer is used while animating, and removed in the end action.
            game.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            PathInterpolator interpolator = new PathInterpolator(0.25f, 0.12f, 0.2f, 1f);
            game.animate()
                    .cancel();
            game.animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .translationX(tx)
                    .translationY(ty)
                    .setDuration(GENIE_SHRINK_DURATION_MS)
                    .setInterpolator(interpolator)
                    .withEndAction(() -> {
                        // The end action resets every transform and the pivot to the values the
                        // other mode branches expect, restores draw order, and then applies mode
                        // 2, which hides the game.
                        if (isFinishing() || vb == null) {
                            return;
                        }
                        game.animate()
                                .cancel();
                        game.setLayerType(View.LAYER_TYPE_NONE, null);
                        restoreFlDanMuGameDrawOrderIfPending();
                        game.setScaleX(1f);
                        game.setScaleY(1f);
                        game.setTranslationX(0f);
                        game.setTranslationY(0f);
                        game.setPivotX(0f);
                        game.setPivotY(0f);
                        game.setAlpha(1f);
                        logo.setAlpha(1f);
                        showVoiceRoomType(2, false);
                    })
                    .start();
        };
        // Waits one frame for layout. If the logo still has no width, it retries once 48 ms later,
        // and run then falls back when sizes are still zero.
        vb.flVoiceRoom.post(() -> {
            if (isFinishing() || vb == null) {
                return;
            }
            if (logo.getWidth() <= 0) {
                vb.flVoiceRoom.postDelayed(() -> {
                    if (!isFinishing() && vb != null) {
                        run.run();
                    }
                }, 48);
            } else {
                run.run();
            }
        });
    }

    /**
     * Runs at most once per save, because the index is cleared first. Elevation always returns to
     * 0. The view is re-added at the saved index with its own LayoutParams, unless it is already
     * there or the index is out of range.
     */
    private void restoreFlDanMuGameDrawOrderIfPending() {
        if (vb == null || pendingFlDanMuGameIndexInVoiceRoom == null) {
            return;
        }
        final View game = vb.flDanMuGame;
        final int idx = pendingFlDanMuGameIndexInVoiceRoom;
        pendingFlDanMuGameIndexInVoiceRoom = null;
        ViewGroup p = (ViewGroup) game.getParent();
        if (p == null) {
            return;
        }
        game.setElevation(0f);
        if (p.indexOfChild(game) == idx) {
            return;
        }
        if (idx < 0 || idx >= p.getChildCount()) {
            return;
        }
        try {
            final ViewGroup.LayoutParams lp = game.getLayoutParams();
            p.removeView(game);
            p.addView(game, Math.min(idx, p.getChildCount()), lp);
        } catch (Exception ignored) {
        }
    }

    private void showVoiceRoomType(int newType) {
        showVoiceRoomType(newType, false);
    }

    /**
     * Always runs on the main thread by re-posting itself. The genie path is taken only when
     * shrinking from the game's own control while the game is full screen or overlaid in mode 0.
     * Every other call first resets all game-related views to hidden and then shows what the
     * requested mode needs.
     */
    private void showVoiceRoomType(final int newType, final boolean fromSelfFullScreen) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> showVoiceRoomType(newType, fromSelfFullScreen));
            return;
        }
        if (vb == null) {
            return;
        }
        final boolean inGameFs = voiceRoomType == 1;
        // Mode 0 can still carry a visible game overlay that has content; this counts as a game
        // that can be shrunk.
        final boolean danMuOverlay =
                voiceRoomType == 0 && vb.flDanMuGame.getChildCount() > 0 && vb.flDanMuGame.getVisibility() == View.VISIBLE;
        if (newType == 2 && fromSelfFullScreen && (inGameFs || danMuOverlay) && vb.flDanMuGame.getVisibility() == View.VISIBLE && contentFragment != null) {
            vb.flDanMuGame.animate()
                    .cancel();
            restoreFlDanMuGameDrawOrderIfPending();
            // The mode is stored before the animation, so isInGameModel is already false while the
            // game shrinks.
            voiceRoomType = 2;
            runGenieShrinkToLogo();
            return;
        }

        // Any running overlay animation is cancelled and a pending draw-order restore applied
        // before the layout changes.
        vb.flDanMuGame.animate()
                .cancel();
        restoreFlDanMuGameDrawOrderIfPending();
        try {
            this.voiceRoomType = newType;

            vb.llGameControl.setVisibility(View.GONE);
            vb.ivGameClose.setVisibility(View.GONE);
            vb.rvChat.getOnScaleListener().onCollapse();
            vb.ivGameLogo.setVisibility(View.GONE);
            vb.flDanMuGame.setVisibility(View.VISIBLE);

            vb.llOtherRoomInfo.setVisibility(View.GONE);
            vb.tvOnlineCount2.setVisibility(View.GONE);

            vb.llMovieSeatImage.setVisibility(View.GONE);
            vb.llFunction.setVisibility(View.GONE);
            // Mode 0 returns to the normal room: seats leave game mode, room info and functions
            // return, the overlay is reset and hidden, and entry, car and gift animations are
            // allowed again.
            if (newType == 0) {
                contentFragment.setGameSeatShow(false);

                vb.llMovieSeatImage.setVisibility(roomType == 7 ? View.VISIBLE : View.GONE);
                //更换为房间信息显示
                vb.llOtherRoomInfo.setVisibility(View.VISIBLE);
                vb.llFunction.setVisibility(View.VISIBLE);
                vb.flDanMuGame.clearAnimation();
                vb.vGameAnimTarget.clearAnimation();
                vb.flDanMuGame.setPivotX(0f);
                vb.flDanMuGame.setPivotY(0f);
                vb.flDanMuGame.setScaleX(1f);
                vb.flDanMuGame.setScaleY(1f);
                vb.flDanMuGame.setTranslationX(0f);
                vb.flDanMuGame.setTranslationY(0f);
                vb.flDanMuGame.setBackgroundColor(Color.TRANSPARENT);
                vb.flDanMuGame.setVisibility(View.GONE);
                setAnimShow(true);
            } else if (newType == 1) {
                vb.llGameControl.setVisibility(View.VISIBLE);
                vb.tvOnlineCount2.setVisibility(View.VISIBLE);
                // Full-screen game: the game controls and the second online count appear, and only
                // managers get the close button. Room animations are hidden so they do not cover
                // the game.
                if (roomManagerHelper.isManager()) {
                    vb.ivGameClose.setVisibility(View.VISIBLE);
                }
                setAnimShow(false);
                contentFragment.setGameSeatShow(true);
                vb.flDanMuGame.clearAnimation();
                vb.vGameAnimTarget.clearAnimation();
                vb.flDanMuGame.setPivotX(0f);
                vb.flDanMuGame.setPivotY(0f);
                vb.flDanMuGame.setScaleX(1f);
                vb.flDanMuGame.setScaleY(1f);
                vb.flDanMuGame.setTranslationX(0f);
                vb.flDanMuGame.setTranslationY(0f);
                vb.flDanMuGame.setVisibility(View.VISIBLE);
            } else if (newType == 2) {
                vb.ivGameLogo.setVisibility(View.VISIBLE);
                contentFragment.setGameSeatShow(false);

                vb.llMovieSeatImage.setVisibility(roomType == 7 ? View.VISIBLE : View.GONE);
                //更换为房间信息显示
                vb.llOtherRoomInfo.setVisibility(View.VISIBLE);
                vb.llFunction.setVisibility(View.VISIBLE);
                setAnimShow(false);
                vb.flDanMuGame.clearAnimation();
                vb.vGameAnimTarget.clearAnimation();
                vb.flDanMuGame.setPivotX(0f);
                vb.flDanMuGame.setPivotY(0f);
                vb.flDanMuGame.setScaleX(1f);
                vb.flDanMuGame.setScaleY(1f);
                vb.flDanMuGame.setTranslationX(0f);
                vb.flDanMuGame.setTranslationY(0f);
                vb.flDanMuGame.setBackgroundColor(Color.TRANSPARENT);
                vb.flDanMuGame.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens the gift panel for the room owner, then switches it to the bag tab. The tab switch
     * happens even without a room manager.
     */
    public void showBackPack() {
        if (roomManagerHelper != null) {
            showGiftBoard(true, roomManagerHelper.getOwnerUserId() + "", context.getString(R.string.HIMME_TRANSLATE_APP_283));
        }
        vb.sendGiftView.selectBagTab();
    }

    /**
     * A single switch for the gift animation layer and both entry and car frames.
     */
    private void setAnimShow(boolean b) {
        vb.sendGiftView.setAnimShow(b);
        vb.flEnterRoom.setVisibility(b ? View.VISIBLE : View.GONE);
        vb.flCarAnim.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    // Accessors RoomEventHandler (same package) reads and writes this activity's state through.
    private boolean coverTimerStarted;
    /**
     * getRoomHelper returns null once release() has run.
     */
    static RoomManager getRoomHelper(VoiceRoomActivity a) { return a.roomManagerHelper; }
    static VoiceRoomContentFragment getContentFragment(VoiceRoomActivity a) { return a.contentFragment; }
    static RoomPkDialog getRoomPkDialog(VoiceRoomActivity a) { return a.pkDialog; }
    static PkSquareDialog getPkSquareDialog(VoiceRoomActivity a) { return a.squareDialog; }
    static RoomSettingDialog getMenuDialog(VoiceRoomActivity a) { return a.menuDialog; }
    static LuckyPanDialog3 getLuckyDialog(VoiceRoomActivity a) { return a.luckyDialog; }
    /**
     * The crystal dialog is created lazily on first access through this accessor.
     */
    static CrystalTimerDialog getCrystalDialog(VoiceRoomActivity a) { return a.getCrystalTimerDialog(); }
    static RoomChatAdapterV2 getChatAdapter(VoiceRoomActivity a) { return a.chatAdapter; }
    static BigSmallGuessDialog getGuessDialog(VoiceRoomActivity a) { return a.bigSmallDialog; }
    static void setGuessDialog(VoiceRoomActivity a, BigSmallGuessDialog d) { a.bigSmallDialog = d; }
    static Super777WinDialog getSuper777WinDialog(VoiceRoomActivity a) { return a.winDialog; }
    static void setSuper777WinDialog(VoiceRoomActivity a, Super777WinDialog d) { a.winDialog = d; }
    static RoomBannerAdapter getBannerAdapter(VoiceRoomActivity a) { return a.bannerAdapter; }
    static void setBannerAdapter(VoiceRoomActivity a, RoomBannerAdapter adapter) { a.bannerAdapter = adapter; }
    /**
     * These hand out the live queue references; a replacement list set here is what
     * playNextEnterAnim reads next.
     */
    static List<RoomChatBean> getEnterMessages(VoiceRoomActivity a) { return a.enterAnimList; }
    static void setEnterMessages(VoiceRoomActivity a, List<RoomChatBean> list) { a.enterAnimList = list; }
    static List<RoomChatBean> getEnterSvgMessages(VoiceRoomActivity a) { return a.enterSvgaAnimList; }
    static void setEnterSvgMessages(VoiceRoomActivity a, List<RoomChatBean> list) { a.enterSvgaAnimList = list; }
    /**
     * Keeps the 15 entries that have waited longest in the given list.
     */
    static void trimEnterQueue(List<RoomChatBean> list) { trimEnterAnimQueue(list); }
    static boolean isEnterPlaying(VoiceRoomActivity a) { return a.isEnterAnimating; }
    static boolean isEnterSvgPlaying(VoiceRoomActivity a) { return a.isEnterSvgAnimating; }
    static void playNextEnter(VoiceRoomActivity a, boolean svga) { a.playNextEnterAnim(svga); }
    static Runnable getPendingGameTask(VoiceRoomActivity a) { return a.pendingOpenGameRunnable; }
    static void setPendingGameTask(VoiceRoomActivity a, Runnable task) { a.pendingOpenGameRunnable = task; }
    static int getScreenMode(VoiceRoomActivity a) { return a.voiceRoomType; }
    /**
     * Switches through the two-argument form without fromSelfFullScreen, so the genie animation
     * never runs from here.
     */
    static void switchScreenMode(VoiceRoomActivity a, int mode) { a.showVoiceRoomType(mode); }
    static int getRoomType(VoiceRoomActivity a) { return a.roomType; }
    /**
     * Routes through showSeatStyle, so type 0 becomes 3 and seats rebuild only when the type
     * changes.
     */
    static void setRoomType(VoiceRoomActivity a, int type) { a.showSeatStyle(type); }
    static void setGarroLinGame(VoiceRoomActivity a, boolean garroLin) { a.isGarrolinDanmu = garroLin; }
    static boolean isSwitchingGame(VoiceRoomActivity a) { return a.suppressDanmuExitToNormalRoomForSwitch; }
    static void setSwitchingGame(VoiceRoomActivity a, boolean switching) { a.suppressDanmuExitToNormalRoomForSwitch = switching; }
    static boolean isFinished(VoiceRoomActivity a) { return a.isFinished; }
    static boolean isCoverTimerStarted(VoiceRoomActivity a) { return a.coverTimerStarted; }
    static void setCoverTimerStarted(VoiceRoomActivity a, boolean started) { a.coverTimerStarted = started; }
    static Runnable getCrystalTask(VoiceRoomActivity a) { return a.crystalRun; }
    /**
     * Stores the info that the next run of the crystal task applies.
     */
    static void setCrystalInfo(VoiceRoomActivity a, CrystalInfoBean info) { a.pendingCrystalInfo = info; }
    static List<FaceBean> getFaceList(VoiceRoomActivity a) { return a.emoList; }
    static List<AnimatorSet> getAnimatorSets(VoiceRoomActivity a) { return a.getAnimSetList(); }
    static DanMuWebBridge getGameCallback(VoiceRoomActivity a) { return a.danMuBaiShunCallback; }
    static Link findGameLink(VoiceRoomActivity a, String code) { return a.buildDanMuGameLinkFromCode(code); }
    /**
     * Returns the game id part of the code, not the code itself.
     */
    static String findGameCode(VoiceRoomActivity a, String code) { return a.extractGameIdFromCode(code); }
    static void loadFaceList(VoiceRoomActivity a) { a.getEmoList(); }
    /**
     * Goes through the batched drain queue, not straight into the adapter.
     */
    static void addChatMessage(VoiceRoomActivity a, RoomChatBean bean) { a.checkAndAddMsg(bean); }
    static void scrollChatToBottom(VoiceRoomActivity a) { a.moveMsgLast(); }
    static void showDanMu(VoiceRoomActivity a, RoomChatBean bean) { a.startDanMuMsgMove(bean); }
    static void showGiftText(VoiceRoomActivity a, SendGiftBean bean) { a.startLuckyRewardHint(bean); }
    static void showRedPackage(VoiceRoomActivity a, RedPackageInfoBean bean) { a.showRedPackage(bean); }
    static void updateTopUser(VoiceRoomActivity a, List<UserInfoSimpleBean> list) { a.updateTopUser(list); }
    static void updateRoomLevel(VoiceRoomActivity a, RoomStarBean star) { a.updateRoomGrade(star); }
    static void updateSuper777(VoiceRoomActivity a, Super777Bean bean) { a.showLuckyPanDialog(bean); }
    static void setLuckyTime(VoiceRoomActivity a, LuckyPeriodBean bean) { a.showLuckyTime(bean); }
    static void showPkPanel(VoiceRoomActivity a, RoomPkBean pk, PkPanelBean panel) { a.showPkBoard(pk, panel); }
    static void showPkSquare(VoiceRoomActivity a, PkSquareBean bean) { a.showPkSquareDialog(bean); }
    static void openRoomLevel(VoiceRoomActivity a) { a.goRoomLevel(); }
    static void playMusicAnim(VoiceRoomActivity a, boolean play) { a.startPlayAnim(play); }
    static void openH5Game(VoiceRoomActivity a, LinkPm pm) { a.showH5Game(pm); }
    static void navigateLink(VoiceRoomActivity a, Link link) { a.roomLink(link); }

    /** Cover and name as onRoomInfo shows them; refreshed by the cover timer. */
    static void updateRoomCover(VoiceRoomActivity a, String cover, String name) {
        if (a.vb == null) {
            return;
        }
        // The room name is set first, then the cover loads with 10dp rounded corners.
        a.vb.tvRoomName.setText(name);
        GlideHelper.loadImage(a.vb.ivRoomHead, cover, RoundedCropOptions.create(AppUtils.dpToPx(10)));
    }
}
