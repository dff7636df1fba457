/*
 * Shows one voice-room broadcast banner at a time: a gift, an online or offline notice, a red
 * package, a game win, a crystal, a sweet draw, a box, a blind gift, a PK win, a lucky lottery, a
 * lucky gift or a lucky time. A caller passes a SendGiftBean to showGift, which resets every
 * panel, fills and reveals the panel for the first type check that holds, and returns an AnimBean
 * naming an SVGA file. The caller then hands a loaded SVGAVideoEntity (or null) to playSvga, which
 * plays it in the one shared animation view. The view starts GONE and showGift does not make it
 * visible. An upward swipe on the click overlay slides the banner away and reports the dismissal
 * to ChatManager, and a tap opens the bean's link or joins its room.
 */
package com.chat.voice.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.event.EnterRoomEvent;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.ImageLoadHelper;
import com.chat.voice.databinding.ViewVoiceRoomBigGiftBinding;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.RichTextParser;

import app.chat.game.ChatManager;
import app.chat.game.RoomManager;

/**
 * All child panels sit in one inflated layout and share ivGiftAnim for their SVGA animation, so
 * only one broadcast can be on screen at a time.
 */
public class VoiceRoomBigGiftAnimView extends FrameLayout {
    /**
     * Binding for the layout, which is inflated straight into this FrameLayout. Every panel, text
     * and image is reached through it.
     */
    private final ViewVoiceRoomBigGiftBinding binding;

    public VoiceRoomBigGiftAnimView(@NonNull Context context) {
        this(context, null, 0);
    }

    public VoiceRoomBigGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout, gives the avatar views white oval outlines and gives the box button a
     * gradient oval. It mirrors images for Arabic, clears every panel and hides the view. The
     * overlay's touch listener is set once here, while its click listener is rebound for each bean
     * in showGift.
     */
    @SuppressLint("ClickableViewAccessibility")
    public VoiceRoomBigGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewVoiceRoomBigGiftBinding.bind(LayoutInflater.from(context).inflate(com.chat.voice.R.layout.view_voice_room_big_gift, this));
        binding.ivBigGiftHeadFrom.setBackground(ShapeDrawables.ovalStrokeOnly(1, Color.WHITE));
        binding.ivBigGiftHeadTo.setBackground(ShapeDrawables.ovalStrokeOnly(1, Color.WHITE));
        binding.ivLuckyHead.setBackground(ShapeDrawables.ovalStrokeOnly(1, Color.WHITE));
        binding.ivLotteryHead.setBackground(ShapeDrawables.ovalStrokeOnly(1, Color.WHITE));
        binding.tvBigBoxGo.setBackground(ShapeDrawables.ovalGradientStroke(Color.parseColor("#FF7600"), Color.parseColor("#FFB343"), Color.parseColor("#66ffffff"), AppUtils.dpToPx(2)));
        // In an Arabic locale the animation and background image views are flipped about their
        // vertical axis so the artwork faces right-to-left. Text views are not flipped.
        if (LanguageChangeHelper.getHelper(context).isArbLocale()){
            binding.ivGiftAnim.setRotationY(180);
            binding.view777.setRotationY(180);
            binding.ivBlindBg.setRotationY(180);
            binding.ivPkWin.setRotationY(180);
            binding.ivLotteryMap.setRotationY(180);
        }
        // Hides any panel the layout leaves visible, so nothing shows until showGift picks one.
        resetViews();
        setVisibility(GONE);
        binding.viewBroadcastClick.setOnTouchListener(this::handleTouch);
    }

    /**
     * Raw screen Y of the last ACTION_DOWN. Raw coordinates are used because the view's own
     * translation changes during the slide, which would shift view-relative Y.
     */
    private float touchStartY;
    /**
     * True from the moment the swipe threshold is crossed until the slide-out animator ends. It
     * blocks a second animator and decides what handleTouch returns.
     */
    private boolean swiped;

    // 处理触摸事件，判断上滑手势
    private boolean handleTouch(View v, MotionEvent event) {
        // Upward distance is touchStartY minus the current raw Y. For example, a DOWN at 800 px
        // and a MOVE at 770 px give 30 px, which passes the 10 dp threshold at a density of 3 (30
        // px). Other actions leave the state unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The first ACTION_MOVE past the threshold starts the slide-out animator, and later
                // moves are ignored until it ends.
                if (!swiped && touchStartY - event.getRawY() >= AppUtils.dpToPx(10)) {
                    // Moves the banner from its resting place up by 200 dp.
                    ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0, -AppUtils.dpToPx(200));
                    translationYAnim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Hides the view first, then clears swiped so the next banner can be
                            // swiped, then reports the dismissal. The reverse animator runs while
                            // the view is GONE, so the next banner appears at its normal position.
                            setVisibility(View.GONE);
                            swiped = false; // 重置 swiped 状态
                            ChatManager.getInstance().onBigGiftDismissed();
                            // 彻底复原控件的初始状态
                            ObjectAnimator.ofFloat(VoiceRoomBigGiftAnimView.this, View.TRANSLATION_Y, -AppUtils.dpToPx(200), 0).start();
                        }
                    });
                    translationYAnim.start();
                    // Set after start so that this MOVE and the events after it return true.
                    swiped = true;
                }
                break;
        }
        // Returning false lets the overlay's own touch handling run, so its click listener can
        // fire. Returning true consumes the event, so the lift that ends a swipe is not treated as
        // a tap while the slide is running.
        return swiped;
    }

    /**
     * Allows one tap per shown banner. resetViews clears it, so each showGift call re-arms the
     * tap. A tap that leads nowhere (no link and an empty room id) still uses it up.
     */
    private boolean clicked = false;

    /**
     * A link takes priority and skips the room join entirely. Otherwise the room is joined with an
     * EnterRoomEvent. For a red package, the event is flagged and the package info is stored in
     * RoomManager before joinRoom is called.
     */
    private void onBroadcastClick(SendGiftBean bean, View view) {
        if (clicked) return;
        clicked = true;
        if (bean.hasLink()) {
            ChatServiceProxy.openLink(getContext(), bean.getLink());
            return;
        }
        EnterRoomEvent enterRoomEvent = new EnterRoomEvent();
        if (bean.isRedPackage()) {
            enterRoomEvent.isShowRedPackage = true;
            if (bean.broadcast.data != null) {
                RoomManager.getInstance().setRedPackageInfo(bean.broadcast.data.hongbao);
            }
        }
        if (!TextUtils.isEmpty(bean.getRoomId())) {
            ChatServiceProxy.joinRoom(bean.getRoomId(), enterRoomEvent);
        }
    }

    /**
     * Stops and detaches the current SVGA, clears its drawable and hides every panel, then re-arms
     * the tap. It does not change this view's own visibility or translation.
     */
    public void resetViews() {
        clicked = false;
        binding.ivGiftAnim.stopAnimation(true);
        binding.ivGiftAnim.setCallback(null);
        binding.ivGiftAnim.setImageDrawable(null);
        binding.ivGiftAnim.setVisibility(GONE);
        binding.llGift.setVisibility(GONE);
        binding.llLuckyGift.setVisibility(GONE);
        binding.llLuckyGiftTime.setVisibility(GONE);
        binding.llPkWin.setVisibility(GONE);
        binding.llBlindGift.setVisibility(GONE);
        binding.flRoomBox.setVisibility(GONE);
        binding.flRoomCrystal.setVisibility(GONE);
        binding.flRoomSweetDraw.setVisibility(GONE);
        binding.flRoomGame.setVisibility(GONE);
        binding.llRedPackage.setVisibility(GONE);
        binding.flLottery.setVisibility(GONE);
        binding.llOnlineHint.setVisibility(GONE);
    }

    /**
     * Type checks run in order and only the first match is shown, so a bean matching several types
     * (for example lucky gift and hasGift) gets the earlier panel. The returned AnimBean keeps
     * moduleDir "others" unless a branch changes it. The red package, sweet draw, box, blind gift,
     * PK and lottery branches set no svgaDir. A null bean returns that default with all panels
     * hidden.
     */
    public AnimBean showGift(SendGiftBean bean) {
        resetViews();
        AnimBean animBean = new AnimBean();
        animBean.moduleDir = "others";
        if (bean == null) return animBean;
        // Rebinds the tap to the current bean, replacing the listener from the previous banner.
        binding.viewBroadcastClick.setOnClickListener(v -> onBroadcastClick(bean, v));
        binding.ivGiftAnim.setVisibility(GONE);

        // The top margin of the online notice comes from bean.online.offset in dp.
        if (bean.isOnline()){
            binding.llOnlineHint.setVisibility(VISIBLE);
            FrameLayout.LayoutParams lp = (LayoutParams) binding.llOnlineHint.getLayoutParams();
            lp.topMargin = AppUtils.dpToPx(bean.online.offset);
            binding.llOnlineHint.setLayoutParams(lp);
            if (bean.online.userInfo != null){
                binding.ivOnlineHead.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
                ILFactory.getLoader().loadCircle(bean.online.userInfo.avatar, binding.ivOnlineHead);
                // The level badge is hidden here and is only filled in for offline notices below.
                binding.levelView.setVisibility(GONE);
                // An unparsable colour string is caught, so the text keeps whatever colour it had
                // before.
                try {
                    binding.tvOnlineHint.setTextColor(Color.parseColor(bean.online.clr));
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                // The notice scrolls as a marquee only once.
                binding.tvOnlineHint.setMarqueeRepeatLimit(1);
                // Online notices choose between two strings: one for type 1 and one for every
                // other type. Offline notices pick a badge by type: 1 uses the level with
                // mixData's icon and size, 2 an SVGA URL for the level, and 3 or 4 a PNG URL. Any
                // other type sets no badge.
                if (bean.online.isOnline){
                    // 上线
                    if (bean.online.type == 1){
                        binding.tvOnlineHint.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HIMME_TRANSLATE_APP_1253), bean.online.userInfo.nickname));
                    }else {
                        binding.tvOnlineHint.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HIMME_TRANSLATE_APP_1286), bean.online.userInfo.nickname));
                    }
                }else {
                    // 下线
                    switch (bean.online.type){
                        case 1:
                            if (bean.online.mixData != null){
                                binding.levelView.showLevel(bean.online.level,bean.online.mixData.icon,bean.online.mixData.size);
                            }
                            break;
                        case 2:
                            binding.levelView.setVipOnly("",ChatViewHelper.getSvgaUrl(bean.online.level));
                            break;
                        case 3:
                        case 4:
                            binding.levelView.setVipOnly(ChatViewHelper.getPngUrl(bean.online.level),"");
                            break;
                    }
                    binding.tvOnlineHint.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HIMME_TRANSLATE_APP_1281), bean.online.userInfo.nickname));
                }
            }
            // The whole AnimBean is replaced by the one the notice carries, so the "others"
            // default does not apply here.
            animBean = bean.online.animate;
        }else if (bean.isRedPackage()) {
            binding.llRedPackage.setVisibility(VISIBLE);
            if (bean.broadcast.data != null && bean.broadcast.data.hongbao != null) {
                binding.tvDescRedPackage.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HIMME_TRANSLATE_APP_899), bean.broadcast.data.hongbao.amount));
                if (bean.broadcast.data.hongbao.userInfo != null) {
                    ILFactory.getLoader().loadCircle(bean.broadcast.data.hongbao.userInfo.avatar, binding.ivHeadRedPackage);
                    binding.tvNameRedPackage.setText(bean.broadcast.data.hongbao.userInfo.nickname);
                }
            }
        } else if (bean.isRoomGameWin()) {
            binding.flRoomGame.setVisibility(VISIBLE);
            binding.ivGameHead.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
            if (bean.broadcast.data != null) {
                if (bean.broadcast.data.userInfo != null) {
                    ILFactory.getLoader().loadCircle(bean.broadcast.data.userInfo.avatar, binding.ivGameHead);
                }
                binding.tvGameTxt.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HIMME_TRANSLATE_APP_875), bean.broadcast.data.value));
                ILFactory.getLoader().loadNet(binding.ivGameIcon, bean.broadcast.data.icon, ILoader.Options.defaultCenterOptions());
            }
            // Keeps moduleDir "others".
            animBean.svgaDir = "room_game_win.svga";
        } else if (bean.isRoomCrystal()) {
            // This branch alone clears moduleDir while naming crystal_bg.svga.
            animBean.moduleDir = "";
            animBean.svgaDir = "crystal_bg.svga";
            binding.flRoomCrystal.setVisibility(VISIBLE);
            binding.tvCrystalGo.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(11), Color.parseColor("#378DFD"), Color.parseColor("#abe6fd"), AppUtils.dpToPx(2)));
            binding.ivCrystalHead.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
            if (bean.broadcast != null && bean.broadcast.data != null) {
                // As in the other branches, userInfo is null-checked here and in the box branch
                // below.
                if (bean.broadcast.data.userInfo != null) {
                    ILFactory.getLoader().loadCircle(bean.broadcast.data.userInfo.avatar, binding.ivCrystalHead);
                }
                // Levels 1, 2 and 3 choose the blue, orange and red heart. Any other level leaves
                // ivRoomCrystal showing its previous image.
                switch (bean.broadcast.data.level) {
                    case 1:
                        binding.ivRoomCrystal.setImageResource(R.drawable.icon_room_crystal_heart_blue);
                        break;
                    case 2:
                        binding.ivRoomCrystal.setImageResource(R.drawable.icon_room_crystal_heart_orange);
                        break;
                    case 3:
                        binding.ivRoomCrystal.setImageResource(R.drawable.icon_room_crystal_heart_red);
                        break;
                }
            }
        } else if (bean.isRoomSweetDraw()) {
            binding.flRoomSweetDraw.setVisibility(VISIBLE);
            binding.ivSweetHead.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
            if (bean.broadcast != null && bean.broadcast.data != null) {
                binding.tvSweetDiamonds.setText(bean.broadcast.data.price);
                if (bean.broadcast.data.userInfo != null) {
                    ILFactory.getLoader().loadCircle(bean.broadcast.data.userInfo.avatar, binding.ivSweetHead);
                    binding.tvSweetDesc.setText(bean.broadcast.data.userInfo.nickname + " " + getContext().getString(R.string.HIMME_TRANSLATE_APP_742));
                }
                ILFactory.getLoader().loadNet(binding.ivSweetGift, bean.broadcast.data.img, ILoader.Options.defaultCenterOptions());
            }
        } else if (bean.isRoomBox()) {
            binding.flRoomBox.setVisibility(VISIBLE);
            binding.ivBoxHead.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
            if (bean.broadcast != null && bean.broadcast.data != null) {
                if (bean.broadcast.data.userInfo != null) {
                    ILFactory.getLoader().loadCircle(bean.broadcast.data.userInfo.avatar, binding.ivBoxHead);
                }
                ILFactory.getLoader().loadNet(binding.ivRoomBox, bean.broadcast.data.boxs, ILoader.Options.defaultCenterOptions());
            }
        } else if (bean.isBlindGift()) {
            binding.llBlindGift.setVisibility(VISIBLE);
            // For example, a num of 5 shows "x5".
            binding.tvBlindCount.setText("x" + bean.getNum());
            binding.ivBlindSendHead.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
            ILFactory.getLoader().loadCircle(bean.getFromAvatar(), binding.ivBlindSendHead);
            ImageLoadHelper.getInstance().loadGift(bean.getImg(), binding.ivBlindGift);
            binding.tvTargetName.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HIMME_TRANSLATE_APP_682), bean.getToName()));
        } else if (bean.isPkWin()) {
            binding.llPkWin.setVisibility(VISIBLE);
            if (bean.broadcast != null && bean.broadcast.data != null) {
                binding.tvPkName.setText(bean.broadcast.data.name);
                ILFactory.getLoader().loadCircle(bean.broadcast.data.cover, binding.ivPkWinHead);
                binding.tvPkWinDiamonds.setText(bean.broadcast.data.value);
            }
        } else if (bean.isLuckyLottery) {
            binding.flLottery.setVisibility(VISIBLE);
            ILFactory.getLoader().loadCircle(bean.getFromAvatar(), binding.ivLotteryHead);
            // The description is emptied first because the HTML tips are appended to it, so tips
            // from an earlier lottery broadcast do not stay.
            binding.tvLotteryDesc.setText("");
            binding.view777.setBackgroundResource(R.drawable.icon_lucky_lottery);
            RichTextParser.appendHtml(getContext(),bean.tips,binding.tvLotteryDesc);
        } else if (bean.isLuckyGift()) {
            // Sizes the lucky-gift row from a 284 by 60 dp design against a 375 dp reference
            // width.
            AppUtils.scaleViewToScreen(binding.llLuckyGift, AppUtils.dpToPx(284), AppUtils.dpToPx(60), AppUtils.dpToPx(375));
            binding.llLuckyGift.setVisibility(VISIBLE);
            animBean.svgaDir = "lucky_big.svga";
            ILFactory.getLoader().loadCircle(bean.getFromAvatar(), binding.ivLuckyHead);
            ImageLoadHelper.getInstance().loadGift(bean.getImg(), binding.ivLuckyGift);
            binding.tvLuckyTxt.setText(AppUtils.fillPlaceholders(getContext().getString(R.string.HIMME_TRANSLATE_APP_1217), bean.getFromName(), bean.getCoins()));
            ChatViewHelper.setLuckyTimesIcon(bean.getTimes(), binding.ivLuckyGiftTimes);
        } else if (bean.isLuckyTime) {
            // Uses a 277 by 42 dp design against the same 375 dp reference width.
            AppUtils.scaleViewToScreen(binding.llLuckyGift, AppUtils.dpToPx(277), AppUtils.dpToPx(42), AppUtils.dpToPx(375));
            binding.llLuckyGiftTime.setVisibility(VISIBLE);
            animBean.svgaDir = "lucky_time.svga";
            binding.tvLuckyTimeTxt.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HIMME_TRANSLATE_APP_1218), bean.txt));
        } else if (bean.hasGift()) {
            binding.llGift.setVisibility(VISIBLE);
            binding.llNormal.setVisibility(GONE);
            binding.flLoverBg.setVisibility(GONE);
            if (TextUtils.isEmpty(bean.loverLv)) {
                binding.llNormal.setVisibility(VISIBLE);
                ILFactory.getLoader().loadCircle(bean.getFromAvatar(), binding.ivBigGiftHeadFrom);
                ILFactory.getLoader().loadCircle(bean.getToAvatar(), binding.ivBigGiftHeadTo);
                ImageLoadHelper.getInstance().loadGift(bean.getImg(), binding.ivBigGift);
                binding.tvBigGiftCount.setText("X " + bean.getNum());
                if (bean.hasVipSendGiftBg()) {
                    animBean.svgaDir = "vip_send_big_gift.svga";
                } else {
                    animBean.svgaDir = "room_big_gift.svga";
                }
            } else {
                binding.flLoverBg.setVisibility(VISIBLE);
                binding.ivLoverFromUser.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
                binding.ivLoverToUser.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
                ILFactory.getLoader().loadCircle(bean.getFromAvatar(), binding.ivLoverFromUser);
                ILFactory.getLoader().loadCircle(bean.getToAvatar(), binding.ivLoverToUser);
                ILFactory.getLoader().loadNet(binding.ivLoverLv, bean.loverLv, ILoader.Options.defaultCenterOptions());
                ImageLoadHelper.getInstance().loadGift(bean.getImg(), binding.ivLoverBigGift);
                binding.tvLoverBigGiftCount.setText("X " + bean.getNum());
                animBean.svgaDir = "lover_send_gift.svga";
            }
        }
        return animBean;
    }

    /**
     * Call this after showGift, because showGift's reset stops and hides the animation. A non-null
     * entity replaces any running drawable with a fresh SVGADrawable and starts it. Null stops,
     * clears and hides the animation view.
     */
    public void playSvga(SVGAVideoEntity videoEntity) {
        if (videoEntity != null) {
            binding.ivGiftAnim.setVisibility(VISIBLE);
            binding.ivGiftAnim.stopAnimation(true);
            binding.ivGiftAnim.setImageDrawable(null);
            SVGADrawable drawable = new SVGADrawable(videoEntity);
            binding.ivGiftAnim.setImageDrawable(drawable);
            binding.ivGiftAnim.startAnimation();
        } else {
            binding.ivGiftAnim.stopAnimation(true);
            binding.ivGiftAnim.setImageDrawable(null);
            binding.ivGiftAnim.setVisibility(GONE);
        }
    }
}
