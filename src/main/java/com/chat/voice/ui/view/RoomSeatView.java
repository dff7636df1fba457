/*
 * Renders one voice-room seat by binding a RoomSeatBean to the avatar, name, star tally, VIP
 * badge, ban mark and mic-status icon, and runs the seat's short-lived effects. setData is the
 * main entry point. It keeps the seat state st across rebinds, refreshes each sub-view, queues the
 * bean's fun animations and ends with updateMicStatus, which picks the icon from st, isBoss,
 * isLoverMode and the room's seat style. Separate public calls drive the speaking waves, emoji and
 * digit-roll effects. Detaching stops the wave, lover and voice animations and removes pending
 * emoji and digit runnables. A click on a seat opens the current user's own seat actions, opens
 * another user's profile, or, on an empty seat, checks audio permission before sitting.
 */
package com.chat.voice.ui.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.resource.AnimPathResolver;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.bumptech.glide.Glide;
import com.chat.common.R;
import com.chat.common.bean.FunAnimBean;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.bean.SeatStyleBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.MedalDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.databinding.ViewRoomSeatBinding;
import com.chat.voice.dialog.SeatActionDialog;
import com.netease.nim.uikit.helper.PermissionHelper;
import com.opensource.svgaplayer.SVGACallback;

import java.util.ArrayList;
import java.util.List;

import app.chat.game.RoomManager;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class RoomSeatView extends LinearLayout {

    private final ViewRoomSeatBinding binding;
    /**
     * Indexed by roomTally.level - 1 in setData, so levels 1 to 4 map to these four drawables in
     * order, while higher levels leave ivSeatStarTop as it was.
     */
    private final int[] starIcons = {
            R.drawable.icon_seat_star_top_1,
            R.drawable.icon_seat_star_top_2,
            R.drawable.icon_seat_star_top_3,
            R.drawable.icon_seat_star_top
    };
    /**
     * The last bean given to setData, possibly null. Click handlers, the mic icon and the wave
     * check all read it. Its st carries over to a new bean whose st is 0.
     */
    private RoomSeatBean seatBean;
    /**
     * Created lazily in playEmoji and reset to null by clearEmo, so it exists only while an emoji
     * clear is pending or just ran.
     */
    private Runnable emoClearRunnable;
    /**
     * These three are built once in the constructor, so every removeCallbacks call matches the
     * exact instance that was posted.
     */
    private Runnable hideEmo777Runnable;
    private Runnable emo2Runnable;
    private Runnable emo3Runnable;
    /**
     * Stored by showEmoAnim and read only when the delayed digit runnable fires 2000 ms later.
     */
    private int emoNumber;
    private AnimationSet wave1Anim;
    private AnimationSet wave2Anim;
    /**
     * How long the final digits stay visible before hideEmo777Runnable hides the row. showEmoAnim
     * sets it to 1000 ms.
     */
    private long emoDelayMillis;
    /**
     * Set by updateLoverMargins. For a normal seat it takes priority over lover mode and shows the
     * boss mic icon.
     */
    private boolean isBoss;
    /**
     * Only setLoverMode sets this, and nothing in this class resets it.
     */
    private boolean isLoverMode;
    /**
     * Queue consumed from the front by playNextFunAnim, refilled by setFunAnims and emptied by
     * clearFunAnims.
     */
    private List<FunAnimBean> funAnims;

    public RoomSeatView(Context context) {
        this(context, null);
    }

    public RoomSeatView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomSeatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads fitSize, defaulting to 50 dp. The recycle in finally returns the TypedArray even
        // if reading the dimension throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoomSeatView, 0, 0);
        float size;
        try {
            size = typedArray.getDimension(R.styleable.RoomSeatView_fitSize, AppUtils.dpToPxForResources(50, getResources()));
        } finally {
            typedArray.recycle();
        }
        // inflate attaches the layout under this view and returns it, and the binding is then
        // built from that root.
        binding = ViewRoomSeatBinding.bind(inflate(context, com.chat.voice.R.layout.view_room_seat, this));
        // The runnables must exist before any call can post or remove them.
        initEmoRunnables();
        // Turning clipping off lets the scaled-up wave rings and badges draw past the seat's own
        // bounds.
        setClipChildren(false);
        setClipToPadding(false);
        // Scales the seat frame from the fitSize square against a 375 dp reference width.
        AppUtils.scaleViewToScreen(binding.flRoomSeatView,
                size, size, AppUtils.dpToPxForResources(375, getResources()));
        binding.ivWave1.setBackground(ShapeDrawables.solidOval(Color.parseColor("#4dffffff")));
        binding.ivWave2.setBackground(ShapeDrawables.solidOval(Color.parseColor("#33ffffff")));
        // The waves stay hidden until playWaveAnim shows them.
        binding.ivWave1.setVisibility(GONE);
        binding.ivWave2.setVisibility(GONE);
        binding.ivMicBan.setBackground(ShapeDrawables.solidOval(Color.parseColor("#80000000")));
        binding.ivHeadView.setVisibility(GONE);
        binding.flRoomStars.setVisibility(GONE);
        binding.llRoomStars.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#66000000")
                , AppUtils.dpToPx(8)));
        // Both wave sets are built once and reused by every playWaveAnim call.
        initWave1Anim();
        initWave2Anim();
        binding.flRoomStars.setOnClickListener(this::onStarsClick);
        // The context is captured here because the click handlers cast it to Activity to open
        // dialogs and request permission.
        setOnClickListener(v -> onSeatClick(context,v));
    }

    private void initEmoRunnables() {
        hideEmo777Runnable = () -> {
            hideEmo777();
        };
        emo2Runnable = this::showEmo2Digits;
        emo3Runnable = this::showEmo3Digits;
    }

    private void hideEmo777() {
        binding.llEmo777.setVisibility(View.GONE);
    }

    /**
     * Swaps the rolling frames for the static digits of emoNumber, tens then ones. For example, 47
     * shows face77ResIds[4] then face77ResIds[7]. It then schedules the hide, removing any earlier
     * hide first so only one is pending.
     */
    private void showEmo2Digits() {
        final int num = emoNumber;
        binding.iveMo7771.setImageResource(RoomChatFaceView.face77ResIds[num / 10]);
        binding.iveMo7772.setImageResource(RoomChatFaceView.face77ResIds[num % 10]);

        binding.iveMo7771.removeCallbacks(hideEmo777Runnable);
        binding.iveMo7771.postDelayed(hideEmo777Runnable, emoDelayMillis);
    }

    /**
     * Splits emoNumber into hundreds, tens and ones. For example, 385 gives (385 % 100) / 10 = 8,
     * so it shows face777ResIds[3], [8] and [5].
     */
    private void showEmo3Digits() {
        final int num = emoNumber;

        binding.iveMo7771.setImageResource(RoomChatFaceView.face777ResIds[num / 100]);
        binding.iveMo7772.setImageResource(RoomChatFaceView.face777ResIds[(num % 100) / 10]);
        binding.iveMo7773.setImageResource(RoomChatFaceView.face777ResIds[num % 10]);

        binding.iveMo7771.removeCallbacks(hideEmo777Runnable);
        binding.iveMo7771.postDelayed(hideEmo777Runnable, emoDelayMillis);
    }

    /**
     * Does nothing for an empty seat. Otherwise it passes the seated user's id, as a string, to
     * RoomManager.loadRank.
     */
    private void onStarsClick(View view) {
        if (seatBean != null && seatBean.userInfo != null) {
            RoomManager.getInstance().loadRank(String.valueOf(seatBean.userInfo.userid));
        }
    }

    /**
     * Locked seats show the lover lock icon or the styled lock icon, and normal seats show the
     * boss, lover-add or styled normal icon. Any other st leaves the current icon unchanged. The
     * room style is used only when it exists and its moduleDir is non-empty; otherwise a built-in
     * drawable is shown.
     */
    private void updateMicStatus() {
        RoomSeatBean seatBean = this.seatBean;
        if (seatBean == null) return;
        if (seatBean.isLock()) {
            if (isLoverMode) {
                binding.ivMicStatus.setImageResource(R.drawable.icon_room_lover_mic_lock);
            } else {
                final SeatStyleBean seatStyleBean = RoomManager.getInstance().getSeatStyle();
                if (seatStyleBean == null || TextUtils.isEmpty(seatStyleBean.moduleDir)) {
                    binding.ivMicStatus.setImageResource(R.drawable.icon_room_mic_lock);
                } else {
                    // The built-in lock drawable is passed to the loader together with the style's
                    // lock icon.
                    ILFactory.getLoader()
                            .loadRoomSeat(binding.ivMicStatus,R.drawable.icon_room_mic_lock,seatStyleBean.getLockIcon());
                }
            }


        } else if (seatBean.isNormal()) {
            if (isBoss) {
                binding.ivMicStatus.setImageResource(R.drawable.icon_room_mic_boss);
            } else if (isLoverMode) {
                binding.ivMicStatus.setImageResource(R.drawable.icon_room_lover_mic_add);
            } else {
                final SeatStyleBean seatStyleBean = RoomManager.getInstance().getSeatStyle();
                if (seatStyleBean == null || TextUtils.isEmpty(seatStyleBean.moduleDir)) {
                    binding.ivMicStatus.setImageResource(R.drawable.icon_room_mic_normal);
                } else {
                    // Unlike the lock branch, the styled normal icon is loaded through Glide with
                    // no built-in drawable supplied.
                    Glide.with(binding.getRoot().getContext())
                            .load(seatStyleBean.getNormalIcon())
                            .into(binding.ivMicStatus);
                }
            }
        }
    }

    /**
     * Pops the head of funAnims and plays it in funGiftView for animBean.count loops. Because
     * onFinished calls this method again, entries play one after another until the queue is empty,
     * and then clearFunAnims stops the view and clears the background. An entry whose animate is
     * null is dropped, and nothing more starts in that call.
     */
    private void playNextFunAnim() {
        if (funAnims == null || funAnims.isEmpty()) {
            clearFunAnims();
            return;
        }
        FunAnimBean animBean = funAnims.remove(0);
        if (animBean.animate != null) {
            // The background loads only while entries remain after this one. With three queued
            // entries, the first two load their img and the last does not.
            if (!funAnims.isEmpty() && !TextUtils.isEmpty(animBean.img)) {
                ILFactory.getLoader().loadNet(binding.funGiftBg, animBean.img);
            }
            binding.funGiftView.setLoops(animBean.count);
            // The callback is replaced on each step, so only the newest one drives the next pop.
            binding.funGiftView.setCallback(new SVGACallback() {
                @Override
                public void onPause() {
                }

                @Override
                public void onFinished() {
                    playNextFunAnim();

                }

                @Override
                public void onRepeat() {
                }

                @Override
                public void onStep(int i, double v) {
                }
            });
            SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(animBean.animate), binding.funGiftView);
        }
    }

    /**
     * Does nothing when no bean is bound. Otherwise it writes st straight into the shared bean and
     * refreshes the icon.
     */
    public void setSeatState(int st) {
        if (seatBean != null) {
            seatBean.st = st;
            updateMicStatus();
        }
    }

    /**
     * Applies the lover icon right away, whatever bean is bound. Later updateMicStatus calls keep
     * choosing lover icons because the flag stays set.
     */
    public void setLoverMode() {
        this.isLoverMode = true;
        binding.tvMicUserName.setVisibility(GONE);
        binding.ivMicStatus.setImageResource(R.drawable.icon_room_lover_mic_add);
    }

    /**
     * anim 1 rolls two digits and anim 2 rolls three. Any other value only cancels pending steps.
     * Removing all three runnables first lets a new roll replace an unfinished one. The frame
     * animations run for 2000 ms, the digit runnable then shows emoNumber, and after
     * emoDelayMillis, 1000 ms, the row hides.
     */
    public void showEmoAnim(int anim, int number) {
        this.emoNumber = number;
        emoDelayMillis = 1000L;
        binding.iveMo7771.removeCallbacks(emo2Runnable);
        binding.iveMo7771.removeCallbacks(emo3Runnable);
        binding.iveMo7771.removeCallbacks(hideEmo777Runnable);
        if (anim == 1) {
            binding.llEmo777.setVisibility(VISIBLE);
            // The third slot is not used for a two-digit roll.
            binding.iveMo7773.setVisibility(GONE);
            binding.iveMo7771.setImageResource(com.chat.voice.R.drawable.anim_77);
            binding.iveMo7772.setImageResource(com.chat.voice.R.drawable.anim_77_1);
            ((AnimationDrawable) binding.iveMo7771.getDrawable()).start();
            ((AnimationDrawable) binding.iveMo7772.getDrawable()).start();
            binding.iveMo7771.postDelayed(emo2Runnable, 2000);
        } else if (anim == 2) {
            binding.llEmo777.setVisibility(VISIBLE);
            binding.iveMo7773.setVisibility(VISIBLE);
            binding.iveMo7771.setImageResource(com.chat.voice.R.drawable.anim_777);
            binding.iveMo7772.setImageResource(com.chat.voice.R.drawable.anim_777_1);
            binding.iveMo7773.setImageResource(com.chat.voice.R.drawable.anim_777_2);
            ((AnimationDrawable) binding.iveMo7771.getDrawable()).start();
            ((AnimationDrawable) binding.iveMo7772.getDrawable()).start();
            ((AnimationDrawable) binding.iveMo7773.getDrawable()).start();
            binding.iveMo7771.postDelayed(emo3Runnable, 2000);
        }
    }

    /**
     * Cancels and clears both wave sets, hides them and the mic hint, and stops the lover and
     * voice animations. It runs on detach and when a seat becomes empty.
     */
    private void stopAnims() {
        wave1Anim.cancel();
        wave2Anim.cancel();
        binding.ivWave1.clearAnimation();
        binding.ivWave2.clearAnimation();
        binding.ivWave1.setVisibility(GONE);
        binding.ivWave2.setVisibility(GONE);
        binding.ivMicHint.setVisibility(GONE);
        binding.ivLoverAnim.stopAnimation(true);
        binding.ivVoiceAnim.stopAnimation(true);
    }

    public void setLoverAnimVisible(boolean visible) {
        if (visible) {
            // Starts playback only if the view is not already animating, so repeated calls with
            // true do not restart the lover animation.
            if (!binding.ivLoverAnim.isAnimating()) {
                SvgCacheAnimHelper.getInstance().playInView(SvgBean.build("icon_lover_anim.svga"),
                        binding.ivLoverAnim);
            }
            binding.ivLoverAnim.setVisibility(VISIBLE);
        } else {
            binding.ivLoverAnim.stopAnimation(true);
            binding.ivLoverAnim.setVisibility(GONE);
        }
    }

    public void setLoverAnimBgVisible(boolean visible) {
        if (visible) {
            binding.ivLoverAnimBg.setVisibility(VISIBLE);
        } else {
            binding.ivLoverAnimBg.setVisibility(GONE);
        }
    }

    /**
     * A null or empty list is ignored and leaves any running queue alone. Otherwise the entries
     * are copied into this view's own list, so the caller's list is never consumed, and the first
     * entry starts at once.
     */
    public void setFunAnims(List<FunAnimBean> animBeans) {
        if (animBeans == null || animBeans.isEmpty()) {
            return;
        }
        if (funAnims == null) {
            funAnims = new ArrayList<>();
        } else {
            funAnims.clear();
        }
        funAnims.addAll(animBeans);
        playNextFunAnim();
    }

    /**
     * Runs only when ivWave1 has no animation attached and a seated user is bound. A user with a
     * seat animation gets it played in ivVoiceAnim, and the mic hint hides when it finishes.
     * Anyone else gets the two expanding waves. The mic hint is shown in both cases.
     */
    public void playWaveAnim() {
        // The wave end listeners clear the animation, which makes getAnimation null again and lets
        // the next call restart the waves.
        if (binding.ivWave1.getAnimation() == null && seatBean != null && seatBean.userInfo != null) {
            if (seatBean.userInfo.hasSeatAnim()) {
                // In the seat-animation branch the waves never attach, so this isAnimating check
                // is what stops the animation from restarting mid-play.
                if (!binding.ivVoiceAnim.isAnimating()) {
                    // The callback is installed once and reused by every later play of this view.
                    if (binding.ivVoiceAnim.getCallback() == null) {
                        binding.ivVoiceAnim.setCallback(new SVGACallback() {
                            @Override
                            public void onPause() {
                            }

                            @Override
                            public void onFinished() {
                                binding.ivVoiceAnim.stopAnimation(true);
                                binding.ivMicHint.setVisibility(GONE);
                            }

                            @Override
                            public void onRepeat() {
                            }

                            @Override
                            public void onStep(int i, double v) {
                            }
                        });
                    }
                    SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(seatBean.userInfo.seatAnimate, true)
                            , binding.ivVoiceAnim);
                }
            } else {
                binding.ivWave1.setVisibility(VISIBLE);
                binding.ivWave2.setVisibility(VISIBLE);
                binding.ivWave1.startAnimation(wave1Anim);
                binding.ivWave2.startAnimation(wave2Anim);
            }
            binding.ivMicHint.setVisibility(VISIBLE);
        }
    }

    public RoomSeatBean getBean() {
        return seatBean;
    }

    /**
     * Returns 0 when no bean or no seated user is bound. getUserId follows the same rule.
     */
    public long getLoverId() {
        return seatBean != null && seatBean.userInfo != null ? seatBean.userInfo.loverid : 0;
    }

    public long getUserId() {
        return seatBean != null && seatBean.userInfo != null ? seatBean.userInfo.userid : 0;
    }

    /**
     * Takes the other view's isBoss flag and the same bean instance, not a copy. Passing
     * parentWidth 0 sets both lover margins to (0 - 60 dp) / 2 + 25 dp = -5 dp.
     */
    public void copyFrom(RoomSeatView seatView) {
        updateLoverMargins(seatView.isBoss, 0);
        setData(seatView.seatBean);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops everything that could keep running, or fire later, against a view that is no
        // longer attached.
        stopAnims();
        binding.ivEmo.removeCallbacks(emoClearRunnable);
        binding.iveMo7771.removeCallbacks(emo2Runnable);
        binding.iveMo7771.removeCallbacks(emo3Runnable);
        binding.iveMo7771.removeCallbacks(hideEmo777Runnable);
    }

    /**
     * A null bean skips every view update but still clears the stored bean, and updateMicStatus
     * then returns without change. For example, if the previous bean had st 2 and the new one
     * arrives with st 0, the new bean is written to st 2 before anything is drawn.
     */
    public void setData(RoomSeatBean seatBean) {
        if (seatBean != null) {
            if (this.seatBean != null) {
                if (seatBean.st == 0) {
                    seatBean.st = this.seatBean.st;
                }
            } else if (seatBean.st == 0) {
                // The first bean bound to this view starts with st 1 when it carries no state.
                seatBean.st = 1;
            }
            // The star frame shows the compact tally. The top icon appears only when showTop is
            // set and level is above 0.
            if (seatBean.roomTally != null) {
                setStarsText(AppUtils.formatCountCompact(seatBean.roomTally.value));
                setStarsBackground(seatBean.roomTally.level);
                int level = seatBean.roomTally.level;
                if (seatBean.showTop && level > 0) {
                    if (level <= starIcons.length) {
                        binding.ivSeatStarTop.setVisibility(VISIBLE);
                        binding.ivSeatStarTop.setImageResource(starIcons[level - 1]);
                    }
                } else {
                    binding.ivSeatStarTop.setVisibility(GONE);
                }
            } else {
                // An empty string makes setStarsText hide the star frame.
                setStarsText("");
                binding.ivSeatStarTop.setVisibility(GONE);
            }
            // The chosen name color is also passed to the head view, so the current user's
            // highlight appears in both places.
            int micNameTextColor = Color.WHITE;
            binding.tvMicUserName.setTextColor(Color.WHITE);
            if (seatBean.userInfo != null) {
                if (SessionManager.getInstance().isCurrentUser(seatBean.userInfo.userid)) {
                    binding.tvMicUserName.setTextColor(micNameTextColor = Color.parseColor("#FFA526"));
                    // Each setData call that binds the current user's seat calls
                    // startVoiceCountDown again with the bean's tone and time.
                    RoomManager.getInstance().startVoiceCountDown(seatBean.tone, seatBean.time);
                }
                binding.tvMicUserName.setText(seatBean.userInfo.nickname);
                if (seatBean.userInfo.ssvip > 0) {
                    binding.ivSeatVipLevel.setVisibility(View.VISIBLE);
                    // The listener captures this bean, so the medal dialog uses the ssvip value
                    // from this bind.
                    binding.ivSeatVipLevel.setOnClickListener(v -> onVipClick(seatBean, v));
                    SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(ChatViewHelper.getSvgaUrl(seatBean.userInfo.ssvip), true),
                            binding.ivSeatVipLevel);
                } else {
                    binding.ivSeatVipLevel.setImageResource(0);
                    binding.ivSeatVipLevel.setVisibility(View.GONE);
                }
                binding.ivMicStatus.setVisibility(VISIBLE);
            } else {
                binding.ivMicStatus.setVisibility(VISIBLE);
                binding.ivSeatVipLevel.setOnClickListener(null);
                binding.ivSeatVipLevel.setVisibility(View.GONE);
                binding.tvMicUserName.setText(seatBean.seat + "");
                binding.ivSeatVipLevel.setImageResource(0);
                binding.ivEmo.clearAllPlay();
                clearFunAnims();
                stopAnims();
            }
            // For an empty seat, userInfo is null here and is passed through as is.
            binding.ivHeadView.setUserInfo(seatBean.userInfo, micNameTextColor);
            if (seatBean.isBan()) {
                binding.ivMicBan.setVisibility(VISIBLE);
            } else {
                binding.ivMicBan.setVisibility(GONE);
            }
            // For an empty seat, clearFunAnims has already emptied the queue. A null or empty func
            // list then leaves it empty.
            setFunAnims(seatBean.func);
        }
        // The field must be set before updateMicStatus, which reads this.seatBean instead of the
        // parameter.
        this.seatBean = seatBean;
        updateMicStatus();
    }

    /**
     * The list is kept but emptied, so any later playNextFunAnim call finds no entries and only
     * clears again.
     */
    private void clearFunAnims() {
        binding.funGiftView.stopAnimation(true);
        binding.funGiftBg.setImageResource(0);
        if (funAnims != null) {
            funAnims.clear();
        }
    }

    /**
     * Both margins are (parentWidth - 60 dp) / 2 + 25 dp, with integer division in pixels. At
     * density 1 with parentWidth 360, that gives (360 - 60) / 2 + 25 = 175. The background gets it
     * as a start margin and the animation gets it as an end margin.
     */
    public void updateLoverMargins(boolean isBoss, int parentWidth) {
        this.isBoss = isBoss;
        int margin = (parentWidth - AppUtils.dpToPxForResources(55 + 5, getResources())) / 2
                + AppUtils.dpToPxForResources(25, getResources());
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)
                binding.ivLoverAnimBg.getLayoutParams();
        lp.setMarginStart(margin);
        binding.ivLoverAnimBg.setLayoutParams(lp);
        int margin2 = (parentWidth - AppUtils.dpToPxForResources(55 + 5, getResources())) / 2
                + AppUtils.dpToPxForResources(25, getResources());
        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams)
                binding.ivLoverAnim.getLayoutParams();
        lp2.setMarginEnd(margin2);
        binding.ivLoverAnim.setLayoutParams(lp2);
    }

    /**
     * Does nothing until a bean is bound. The current user's own seat opens the seat actions
     * dialog, and another user's seat opens that user through RoomManager.
     */
    private void onSeatClick(Context context, View v) {
        if (seatBean != null) {
            if (seatBean.userInfo != null) {
                if (SessionManager.getInstance().isCurrentUser(seatBean.userInfo.userid)) {
                    new SeatActionDialog((Activity) context)
                            .showEmptyActions(seatBean.seat);
                } else {
                    RoomManager.getInstance().onUserClick(seatBean.userInfo.userid);
                }
            } else {
                // An empty seat asks for RECORD_AUDIO first, and the action waits for the result.
                PermissionHelper.checkPermission((Activity) context
                        , Manifest.permission.RECORD_AUDIO, granted ->
                                onAudioPermissionResult(context, granted)
                );
            }
        }
    }

    /**
     * A denied permission does nothing. Managers or above get the actions dialog with the lock
     * state. Anyone else sits only when the seat is normal.
     */
    private void onAudioPermissionResult(Context context, Boolean granted) {
        if (granted) {
            if (RoomManager.getInstance().isManagerOrAbove()) {
                new SeatActionDialog((Activity) context)
                        .showOccupiedActions(seatBean.seat, seatBean.isLock());
            } else if (seatBean.isNormal()) {
                RoomManager.getInstance().sendSit(seatBean.seat);
            }
        }
    }

    private void onVipClick(RoomSeatBean seatBean, View v) {
        MedalDialog dialog = new MedalDialog((Activity) getContext());
        dialog.loadMedalIcon(ChatViewHelper.getMedalUrl(seatBean.userInfo.ssvip));
    }

    /**
     * Any pending clear is removed first. With no emotionName, emoType plays once under "others"
     * and no new clear is scheduled. With a name, an empty type falls back to "others", the
     * animation plays once, and it clears after 3000 ms.
     */
    public void playEmoji(String emotionName, String emoType) {
        if (emoClearRunnable != null) {
            binding.ivEmo.removeCallbacks(emoClearRunnable);
        }
        if (TextUtils.isEmpty(emotionName)) {
            binding.ivEmo.playAnim(AnimPathResolver.resourceUrl(emoType, "others"), 1);
        } else {
            if (TextUtils.isEmpty(emoType)) emoType = "others";
            String animPath = AnimPathResolver.resourceUrl(emotionName, emoType);
            binding.ivEmo.playAnim(animPath, 1);
            if (emoClearRunnable == null) {
                emoClearRunnable = this::clearEmo;
            } else {
                binding.ivEmo.removeCallbacks(emoClearRunnable);
            }
            binding.ivEmo.postDelayed(emoClearRunnable, 3000);
        }
    }

    /**
     * Nulling the runnable makes the next playEmoji create a fresh one.
     */
    private void clearEmo() {
        emoClearRunnable = null;
        binding.ivEmo.clearAllPlay();
    }

    /**
     * An empty or null count hides the whole star frame instead of showing blank text.
     */
    private void setStarsText(String count) {
        if (TextUtils.isEmpty(count)) {
            binding.flRoomStars.setVisibility(GONE);
        } else {
            binding.flRoomStars.setVisibility(VISIBLE);
            binding.tvRoomStars.setText(count);
        }
    }

    /**
     * Levels 1 and 2 get the plain rounded fill, level 3 adds a stroke and level 4 gets a vertical
     * gradient. Any other level keeps the current background, which the constructor sets to the
     * level 1 and 2 style.
     */
    private void setStarsBackground(int level) {
        if (level == 2 || level == 1) {
            binding.llRoomStars.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#66000000")
                    , AppUtils.dpToPx(8)));
        } else if (level == 3) {
            binding.llRoomStars.setBackground(ShapeDrawables.horizontalSolidStrokeRect(
                    AppUtils.dpToPx(8),
                    Color.parseColor("#66000000"),
                    Color.parseColor("#FF7600"), 1));
        } else if (level == 4) {
            binding.llRoomStars.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#FFB343"), Color.parseColor("#FF7600")
                    , AppUtils.dpToPx(8)));
        }
    }

    /**
     * The inner ring grows from 1.0 to 1.4 around its centre while fading from 1.0 to 0.5 alpha.
     * fillAfter holds the last frame until the end listener clears the animation.
     */
    private void initWave1Anim() {
        wave1Anim = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.4f, 1f, 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(2);
        alphaAnimation.setRepeatCount(2);
        wave1Anim.setDuration(1000);
        wave1Anim.addAnimation(scaleAnimation);
        wave1Anim.addAnimation(alphaAnimation);
        wave1Anim.setFillAfter(true);
        wave1Anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.ivWave1.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The outer ring continues from 1.4 to 1.8 and from 0.5 to 0.1 alpha, so the two rings read as
     * one expanding ripple.
     */
    private void initWave2Anim() {
        wave2Anim = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.4f, 1.8f, 1.4f, 1.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.1f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(2);
        alphaAnimation.setRepeatCount(2);
        wave2Anim.setDuration(1000);
        wave2Anim.addAnimation(scaleAnimation);
        wave2Anim.addAnimation(alphaAnimation);
        wave2Anim.setFillAfter(true);
        wave2Anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.ivWave2.clearAnimation();
                // The mic hint hides when the outer ring ends, which closes a wave round started
                // by playWaveAnim.
                binding.ivMicHint.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
