/*
 * Shows a voice room's chat feed in a RecyclerView adapter that keeps every received message in a
 * private master list and shows a filtered copy of it. Each data change (setNewData, either
 * addData, clearData) first updates the master list and then reruns setShowType with the current
 * filter, which rebuilds the visible list and passes it to the base adapter only when it differs.
 * convert binds one row: it resets every optional sub-view, listener and layout value of the
 * reused item, then chooses one branch by message kind and fills it. onViewRecycled stops animated
 * tag images and empties the tag container. Taps are sent on to RoomManager, DeepLinkRouter,
 * dialogs or the clipboard.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomChatBodyBean;
import com.chat.common.helper.ImageLoadHelper;
import com.chat.voice.databinding.ItemRoomChatBinding;
import com.chat.voice.dialog.RedPackageFetchDialog;
import com.chat.voice.dialog.TranslateDialog;
import com.opensource.svgaplayer.SVGAImageView;
import com.garrolin.game.GarroLinGame;

import app.resource.AnimPathResolver;
import app.chat.game.ActivityStack;
import app.chat.game.DeepLinkRouter;
import app.chat.game.RoomManager;
import app.image.GlideHelper;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Binds ItemRoomChatBinding rows to RoomChatBean messages and replaces the base adapter's data
 * entry points so filtering always applies.
 */
public class RoomChatAdapter extends BaseVbAdapter<ItemRoomChatBinding, RoomChatBean> {
    /**
     * Unfiltered master list of every message; the base adapter's getData holds only the filtered
     * result. Items added to the base list directly, bypassing these overrides, are dropped on the
     * next setShowType rebuild because that rebuild reads only this list.
     */
    private final List<RoomChatBean> realData = new ArrayList<>();
    /**
     * Current filter: 0 shows all, 1 shows own messages or ones starting with "@" plus own
     * nickname, 2 shows gifts, 3 shows chat. Any other value leaves every item's flag true, so it
     * also shows all.
     */
    private int showType = 0;
    private RedPackageDismissListener listener;
    /**
     * Corner radius for custom emoji images, converted from 10dp once at construction.
     */
    private final int radius = AppUtils.dpToPx(10);
    /**
     * Used only to work out the width left for user tags in convert (screenWidth minus 145dp).
     */
    private final int screenWidth;

    public RoomChatAdapter(Context context, int screenWidth) {
        super(context, com.chat.voice.R.layout.item_room_chat, false);
        this.screenWidth = screenWidth;
        setHasStableIds(true);
    }

    @Override
    public void setNewData(@Nullable List<RoomChatBean> data) {
        realData.clear();
        if (data != null) {
            realData.addAll(data);
        }
        setShowType(showType);
    }

    @Override
    public void addData(@NonNull RoomChatBean data) {
        // Each append rebuilds the whole filtered list from the master list, so cost grows with
        // the number of messages kept.
        realData.add(data);
        setShowType(showType);
    }

    @Override
    public void addData(@NonNull Collection<? extends RoomChatBean> newData) {
        realData.addAll(newData);
        setShowType(showType);
    }

    public void clearData() {
        // Reapplying the filter after clearing leaves an empty result, which replaces the visible
        // list unless it is already empty.
        realData.clear();
        setShowType(showType);
    }

    /**
     * Rebuilds the visible list from realData under the given filter and remembers the filter for
     * later data changes. Example: with type 2 and realData [text, gift, enter], result is [gift].
     * The new list is passed to super only when List.equals finds it different from the current
     * data, so an unchanged result causes no refresh. Edits made inside a bean therefore do not
     * refresh rows through this method.
     */
    public void setShowType(int type) {
        this.showType = type;
        List<RoomChatBean> result = new ArrayList<>();
        for (RoomChatBean item : realData) {
            boolean showSingleData = true;
            if (type == 1) {// 自己的消息或@自己的消息
                try {
                    // Any null along item.body.userInfo or the session's user info throws, and the
                    // catch hides that item under this filter.
                    showSingleData = SessionManager.getInstance().isCurrentUser(item.body.userInfo.userid);
                    if (!showSingleData) {
                        // A prefix check only: with own nickname "x", "@x hello" matches but
                        // "hello @x" does not.
                        if (item.body.txt != null && item.body.txt.startsWith("@" + SessionManager.getInstance().getUserInfo().nickname))
                            showSingleData = true;
                    }
                } catch (Exception ignore) {
                    showSingleData = false;
                }
            } else if (type == 2) {// 礼物
                showSingleData = item.isGiftMsg();
            } else if (type == 3) {// 聊天
                showSingleData = item.isUserMsg();
            }
            if (showSingleData) {
                result.add(item);
            }
        }
        // Skips replacing the data when nothing changed, so repeated calls with the same filter
        // and data do no rebinding.
        if (!result.equals(getData())) {
            super.setNewData(result);
        }
    }

    @Override
    protected void convert(ItemRoomChatBinding binding, RoomChatBean bean, int position) {
        binding.llSweetChat.setVisibility(View.GONE);
        binding.llSayHello.setVisibility(View.GONE);
        binding.llUserMsg.setVisibility(View.GONE);
        binding.flRoomLevelUp.setVisibility(View.GONE);
        binding.tvSysMsg.setVisibility(View.GONE);
        binding.llGift.setVisibility(View.GONE);
        binding.clEnterCarMsg.setVisibility(View.GONE);
        binding.faceViewChat.setVisibility(View.GONE);
        binding.tvChatMsg.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.flGuessing.setVisibility(View.GONE);
        binding.ivEnterBg.setVisibility(View.GONE);
        binding.levelView1.setVisibility(View.GONE);
        binding.ivChatHead.setOnClickListener(null);
        binding.tvChatMsg.setOnClickListener(null);
        binding.flChatItem.setOnClickListener(null);
        binding.flChatItem.setClickable(false);
        binding.llGameGo.setVisibility(View.GONE);
        binding.llImageTabs.removeAllViews();
        binding.tvChatMsg.setOnLongClickListener(null);
        // Default translucent rounded bubble with 12dp/8dp padding; image-like message types later
        // clear both so their content sits without a frame.
        binding.llChatContent.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#26000000"), AppUtils.dpToPx(8)));
        binding.llChatContent.setAlpha(1f);
        int dp8 = AppUtils.dpToPx(8);
        int dp12 = AppUtils.dpToPx(12);
        // Branches change these margins in place; the object is applied once at the end of the
        // method.
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.llChatContent.getLayoutParams();
        layoutParams.topMargin = dp8;
        layoutParams.setMarginStart(0);
        binding.tvChatMsg.setTextColor(Color.WHITE);
        binding.tvChatMsg.setMaxWidth(Integer.MAX_VALUE);
        binding.llChatContent.setMinimumHeight(AppUtils.dpToPx(40));
        binding.llChatContent.setPadding(dp12, dp8, dp12, dp8);
        setTextDirection(binding.tvChatMsg, binding.tvEnterRoomCarName, binding.tvSysMsg);
        // With no body every section stays hidden from the reset above, leaving an empty row.
        if (bean.body != null) {
            if (bean.body.link != null) {
                if (bean.body.link.hasLink()) {
                    // The row click listener is cleared at the top of this method, so only rows
                    // with a link get one.
                    binding.flChatItem.setOnClickListener(click -> {
                                DeepLinkRouter.handleLink(mContext, bean.body.link);
                            }
                    );
                }
            }
            // Branches are mutually exclusive: system, sweet draw, room enter, room level up,
            // otherwise the user-message layout.
            if (bean.isSystemMsg()) {
                if (bean.body.isSayHello) {
                    binding.llSayHello.setVisibility(View.VISIBLE);
                    // Passes the whole bean to the base adapter's simpleListener when one is set;
                    // without one the tap does nothing.
                    binding.llSayHello.setOnClickListener(v -> {
                        if (simpleListener != null) {
                            simpleListener.onCallBack(bean);
                        }
                    });
                    binding.llSayHello.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#33000000"), AppUtils.dpToPx(8)));
                } else {
                    // cnt is preferred and txt is the fallback; when both are empty nothing is
                    // shown for this system message.
                    String content = bean.body.cnt;
                    // 过滤空消息
                    if (!TextUtils.isEmpty(bean.body.cnt)) {
                        content = bean.body.cnt;
                    } else if (!TextUtils.isEmpty(bean.body.txt)) {
                        content = bean.body.txt;
                    }
                    if (!TextUtils.isEmpty(content)) {
                        // Both the content and each style string are trimmed so they are compared
                        // in the same form; the trim of style strings writes back into the bean's
                        // style entries.
                        content = content.trim();
                        final SpannableString spannableString = new SpannableString(content);
                        final String innerText = content;
                        if (bean.body.style != null && !bean.body.style.isEmpty()) {
                            for (RoomChatBodyBean.ClickTextBean clickTextBean : bean.body.style) {
                                if (!TextUtils.isEmpty(clickTextBean.str)) {
                                    clickTextBean.str = clickTextBean.str.trim();
                                }
                                AppUtils.applyClickableSpan(innerText, clickTextBean, spannableString);
                            }
                        }
                        // A system message with a positive user id is drawn as a user card with
                        // level and nickname that opens the user on tap; otherwise it is plain
                        // text whose LinkMovementMethod makes the clickable spans respond.
                        if (bean.body.userInfo != null && bean.body.userInfo.userid > 0) {
                            binding.clEnterCarMsg.setVisibility(View.VISIBLE);
                            binding.levelView1.setLevel(bean.body.userInfo);
                            binding.tvEnterRoomCarName.setText(bean.body.userInfo.nickname);
                            binding.tvEnterHint.setText(spannableString);
                            binding.clEnterCarMsg.setOnClickListener(v -> clickHead(bean.body.userInfo.userid));
                            binding.clEnterCarMsg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#33000000"), AppUtils.dpToPx(8)));
                        } else {
                            binding.tvSysMsg.setMovementMethod(LinkMovementMethod.getInstance());
                            binding.tvSysMsg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#33000000"), AppUtils.dpToPx(8)));
                            binding.tvSysMsg.setText(spannableString);
                            binding.tvSysMsg.setVisibility(View.VISIBLE);
                        }

                    }
                }
            } else if (bean.isSweetDrawMsg()) {
                binding.llSweetChat.setVisibility(View.VISIBLE);
                binding.ivWorthHead.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
                if (bean.body.userInfo != null) {
                    ILFactory.getLoader().loadCircle(bean.body.userInfo.avatar, binding.ivWorthHead);
                    // Description is the nickname, two spaces, then a string resource.
                    String text = bean.body.userInfo.nickname.concat("  ").concat(mContext.getString(R.string.HIMME_TRANSLATE_APP_742));
                    binding.tvWorthDesc.setText(text);
                }
                binding.tvDiamondWorth.setText(bean.body.price);
                ILFactory.getLoader().loadNet(binding.ivWorthGift, bean.body.img, ILoader.Options.defaultCenterOptions());
            } else if (bean.isEnterMsg()) {// 进房间
                binding.clEnterCarMsg.setOnClickListener(v -> clickHead(bean.body.userInfo.userid));
                // Mirrors the enter background horizontally by a 180-degree Y rotation when the
                // Arabic locale is active.
                if (LanguageChangeHelper.getHelper().isArbLocale()) {
                    binding.ivEnterBg.setRotationY(180);
                }
                binding.clEnterCarMsg.setVisibility(View.VISIBLE);
                binding.tvEnterRoomCarName.setText(bean.body.userInfo.nickname);
                binding.levelView1.setLevel(bean.body.userInfo);
                binding.ivEnterBg.setVisibility(View.VISIBLE);
                // Car entries get the car background and a highlighted hint color; others get the
                // plain background with white text.
                if (bean.body.hasCarAnim()) {
                    binding.ivEnterBg.setBackgroundResource(R.drawable.icon_room_enter_car_msg_bg);
                    binding.tvEnterHint.setText(mContext.getString(R.string.HIMME_TRANSLATE_APP_1284));
                    binding.tvEnterHint.setTextColor(Color.parseColor("#f7d61f"));
                } else {
                    binding.ivEnterBg.setBackgroundResource(R.drawable.icon_room_enter_msg_bg);
                    binding.tvEnterHint.setText(mContext.getString(R.string.HIMME_TRANSLATE_APP_1283));
                    binding.tvEnterHint.setTextColor(Color.WHITE);
                }
            } else if (bean.isRoomLevelUp()) {
                // Stage picks the gradient and stroke colors; any stage outside 1 to 5, including
                // 0, uses the first style through default.
                switch (bean.body.stage) {
                    case 0:
                    default:
                        binding.flRoomLevelUp.setBackground(ShapeDrawables.verticalGradientStroke(AppUtils.dpToPx(8), Color.parseColor("#FF8821"), Color.parseColor("#FF4223"), Color.parseColor("#FFEBA8"), AppUtils.dpToPx(1)));
                        break;
                    case 1:
                        binding.flRoomLevelUp.setBackground(ShapeDrawables.verticalGradientStroke(AppUtils.dpToPx(8), Color.parseColor("#7B8AAC"), Color.parseColor("#6F81A1"), Color.parseColor("#D0D9E9"), AppUtils.dpToPx(1)));
                        break;
                    case 2:
                        binding.flRoomLevelUp.setBackground(ShapeDrawables.verticalGradientStroke(AppUtils.dpToPx(8), Color.parseColor("#49A675"), Color.parseColor("#349172"), Color.parseColor("#CBFFEA"), AppUtils.dpToPx(1)));
                        break;
                    case 3:
                        binding.flRoomLevelUp.setBackground(ShapeDrawables.verticalGradientStroke(AppUtils.dpToPx(8), Color.parseColor("#197BBA"), Color.parseColor("#2A649F"), Color.parseColor("#BEE8FF"), AppUtils.dpToPx(1)));
                        break;
                    case 4:
                        binding.flRoomLevelUp.setBackground(ShapeDrawables.verticalGradientStroke(AppUtils.dpToPx(8), Color.parseColor("#E29B12"), Color.parseColor("#FB9D29"), Color.parseColor("#FFF8CC"), AppUtils.dpToPx(1)));
                        break;
                    case 5:
                        binding.flRoomLevelUp.setBackground(ShapeDrawables.verticalGradientStroke(AppUtils.dpToPx(8), Color.parseColor("#9D43FE"), Color.parseColor("#861CFF"), Color.parseColor("#F7E5FD"), AppUtils.dpToPx(1)));
                        break;
                }

                binding.flRoomLevelUp.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(binding.ivRoomLevel, bean.body.medal, ILoader.Options.defaultCenterOptions());
                // The level number replaces the placeholder in the hint string.
                binding.tvRoomLevelUpHint.setText(AppUtils.replacePlaceholder(mContext.getString(R.string.HIMME_TRANSLATE_APP_1287), String.valueOf(bean.body.level)));
            } else {
                binding.llUserMsg.setVisibility(View.VISIBLE);
                // Cleared by types that draw their own background (new-user gift, game entry,
                // emoji image, guessing) so the user's bubble image is not loaded behind them.
                boolean showBubble = true;

                // Fixed new-user gift text on a gradient with the gift icon and arrow; the two
                // icons swap sides under the Arabic locale so their order follows the reading
                // direction.
                if (bean.isNewUserEnter()) {// 新人进房间礼物
                    binding.llChatContent.setBackgroundResource(0);
                    binding.llChatContent.setPadding(0, 0, 0, 0);
                    binding.tvChatMsg.setTextColor(Color.WHITE);
                    binding.tvChatMsg.setText(mContext.getString(R.string.HIMME_TRANSLATE_APP_1288));
                    binding.tvChatMsg.setMinimumHeight(AppUtils.dpToPx(36));
                    binding.tvChatMsg.setBackground(ShapeDrawables.verticalGradientFromHex("#EB4E8A", "#DA36A6", 8));
                    if (LanguageChangeHelper.getHelper().isArbLocale()) {
                        binding.tvChatMsg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_right_white, 0, R.drawable.icon_new_user_gift, 0);
                    } else {
                        binding.tvChatMsg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_new_user_gift, 0, R.drawable.icon_arrow_right_white, 0);
                    }
                    int dpx8 = AppUtils.dpToPx(8);
                    binding.tvChatMsg.setPadding(dpx8, 0, dpx8, 0);
                    binding.tvChatMsg.setOnClickListener(v -> {
                    });
                    showBubble = false;
                } else {
                    // Clears a gradient a new-user row may have left on this reused text view.
                    binding.tvChatMsg.setBackgroundResource(0);
                    String content = bean.body.txt;
                    if (!TextUtils.isEmpty(content)) {
                        // Without style entries the text is plain, and user messages open a
                        // translation dialog on tap; that cast requires the adapter to be built
                        // with an Activity context.
                        if (bean.body.style == null || bean.body.style.isEmpty()) {
                            binding.tvChatMsg.setText(content);
                            if (bean.isUserMsg()) {
                                final String temp = content;
                                binding.tvChatMsg.setOnClickListener(v -> new TranslateDialog((Activity) mContext).bindContent(bean.body.userInfo.nickname, temp));
                            }
                        } else {
                            // With style entries each one is applied as a clickable span over the
                            // text, and LinkMovementMethod lets those spans receive taps.
                            final SpannableString spannableString = new SpannableString(content);
                            binding.tvChatMsg.setMovementMethod(LinkMovementMethod.getInstance());
                            for (RoomChatBodyBean.ClickTextBean clickTextBean : bean.body.style) {
                                AppUtils.applyClickableSpan(content, clickTextBean, spannableString);
                            }
                            binding.tvChatMsg.setText(spannableString);
                        }
                    }
                }

                // Default for the user layout is visible text and a hidden emoji image; the type
                // branches below override these.
                binding.tvChatMsg.setVisibility(View.VISIBLE);
                binding.ivBqbEmo.setVisibility(View.GONE);
                binding.ivBqbEmo.setOnClickListener(null);
                // Game-entry rows replace the bubble with a go button. A tap first closes a game
                // shown by ActivityStack, else closes an interactive game view, and only when
                // neither is open follows the message link.
                if (bean.isUserEnterGame()) {//进入游戏房间
                    binding.tvChatMsg.setVisibility(View.GONE);
                    binding.llChatContent.setBackgroundResource(0);
                    binding.llChatContent.setPadding(0, 0, 0, 0);
                    binding.llGameGo.setVisibility(View.VISIBLE);
                    layoutParams.topMargin = 0;
                    ILFactory.getLoader().loadNet(binding.ivGameIcon, bean.body.icon, ILoader.Options.defaultCenterOptions());
                    layoutParams.setMarginStart(0);
                    binding.llGameGo.setBackground(ShapeDrawables.verticalGradientFromHex("#11CAC5", "#0E943F", 8));
                    binding.llGameGo.setOnClickListener(v -> {
                        if (ActivityStack.getInstance().isShowing()) {
                            ActivityStack.getInstance().dismissGame(true);
                        } else if (GarroLinGame.getInstance().isInteractGaming()) {
                            GarroLinGame.getInstance().dismissGameView(true);
                        } else {
                            DeepLinkRouter.handleLink(mContext, bean.body.link);
                        }
                    });

                    showBubble = false;
                } else if (bean.isBqbMsg()) {
                    layoutParams.topMargin = 0;
                    layoutParams.setMarginStart(0);
                    binding.tvChatMsg.setVisibility(View.GONE);
                    binding.ivBqbEmo.setVisibility(View.VISIBLE);
                    binding.llChatContent.setBackgroundResource(0);
                    binding.llChatContent.setPadding(0, 0, 0, 0);
                    if (bean.body != null) {
                        String diyEmoUrl = bean.body.getDiyEmoUrl();
                        if (TextUtils.isEmpty(diyEmoUrl)) {
                            if (bean.body.hasExtensiveEmo()) {
                                final String filePath = AnimPathResolver.resourceUrl(bean.body.emote.file, bean.body.emote.moduleDir);
                                GlideHelper.loadWebp(binding.ivBqbEmo, filePath, null);
                            }
                        } else {
                            ILFactory.getLoader().loadCorner(diyEmoUrl, binding.ivBqbEmo, radius);
                        }
                        if (bean.body.userInfo != null && !SessionManager.getInstance().isCurrentUser(bean.body.userInfo.userid)) {
                            // Long press on another user's emoji is consumed by returning true and
                            // does nothing else.
                            binding.ivBqbEmo.setOnLongClickListener(v -> true);
                        }
                    }
                    showBubble = false;
                } else if (bean.isGiftMsg()) {
                    // Text is capped at 160dp so the gift icon and count fit beside it; the count
                    // reads as " x 3" for num 3.
                    binding.tvChatMsg.setMaxWidth(AppUtils.dpToPx(160));
                    binding.llGift.setVisibility(View.VISIBLE);
                    if (bean.body.gift != null) {
                        ImageLoadHelper.getInstance().loadGift(bean.body.gift.img, binding.ivGift);
                        binding.tvGiftCount.setText(" x ".concat(String.valueOf(bean.body.gift.num)));
                    }
                } else if (bean.isEmoMsg()) {
                    binding.tvChatMsg.setVisibility(View.GONE);
                    if (bean.body != null) {
                        binding.faceViewChat.setVisibility(View.VISIBLE);
                        // The face view draws from faceType and num; with no body the face stays
                        // hidden and the text is still hidden.
                        binding.faceViewChat.showFace(bean.body.faceType, bean.body.num);
                    }
                } else if (bean.isGuessingMsg()) {
                    binding.tvChatMsg.setVisibility(View.GONE);
                    binding.llChatContent.setBackgroundResource(0);
                    binding.llChatContent.setPadding(0, 0, 0, 0);
                    binding.flGuessing.setVisibility(View.VISIBLE);
                    binding.llGuessBg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#18033C"), AppUtils.dpToPx(15)));
                    binding.ivGuessPk.setVisibility(View.GONE);
                    ILFactory.getLoader().loadNet(binding.ivGuessGift, bean.body.reward, ILoader.Options.defaultCenterOptions());
                    if (bean.body.isGuessStart()) {
                        binding.ivGuessGift.setVisibility(View.VISIBLE);
                        binding.ivGiftCount.setVisibility(View.VISIBLE);
                        binding.ivGuessPk.setVisibility(View.VISIBLE);
                        binding.ivGuessPk.setOnClickListener(v -> RoomManager.getInstance().sendGuessingAccept(bean.body.pkid));
                        binding.ivGuess.setVisibility(View.GONE);
                        binding.tvGuessHint.setText(mContext.getString(R.string.HIMME_TRANSLATE_APP_766));
                    } else if (bean.body.isGuessTie()) {
                        binding.ivGuessGift.setVisibility(View.GONE);
                        binding.ivGiftCount.setVisibility(View.GONE);
                        binding.ivGuess.setVisibility(View.VISIBLE);
                        if (bean.body.userInfo != null) {
                            binding.tvGuessHint.setText(AppUtils.fillPlaceholders(mContext.getString(R.string.HIMME_TRANSLATE_APP_787), bean.body.userInfo.nickname, bean.body.txt));
                        }
                    } else {
                        binding.ivGuess.setVisibility(View.VISIBLE);
                        binding.ivGuessGift.setVisibility(View.VISIBLE);
                        binding.ivGiftCount.setVisibility(View.VISIBLE);
                        if (bean.body.userInfo != null) {
                            if (bean.body.isGuessWin()) {
                                binding.tvGuessHint.setText(AppUtils.fillPlaceholders(mContext.getString(R.string.HIMME_TRANSLATE_APP_786), bean.body.userInfo.nickname, bean.body.txt));
                            } else {
                                binding.tvGuessHint.setText(AppUtils.fillPlaceholders(mContext.getString(R.string.HIMME_TRANSLATE_APP_786), bean.body.txt, bean.body.userInfo.nickname));
                            }
                        }
                    }
                    showBubble = false;
                } else if (bean.isUserMsg()) {
                    // Long press copies the message text; the toast shows only when
                    // copyToClipboard reports success, and returning true consumes the press.
                    binding.tvChatMsg.setOnLongClickListener(v -> {
                        if (AppUtils.copyToClipboard(mContext, bean.body.txt)) {
                            ToastUtil.showToast(mContext.getApplicationContext(), mContext.getResources().getString(R.string.HIMME_TRANSLATE_APP_216));
                        }
                        return true;
                    });
                } else if (bean.isRedPackageMsg()) {
                    // A fetchable red package opens the fetch dialog on tap; when the dialog calls
                    // back the bean's status becomes 1 and the row is rebound through
                    // notifyItemChanged. A package that cannot be fetched is dimmed to 0.6 alpha,
                    // which the reset returns to 1 on reuse.
                    if (bean.body.hasRedPackage()) {
                        binding.tvChatMsg.setText(mContext.getString(R.string.HIMME_TRANSLATE_APP_900) + "\n" + mContext.getString(R.string.HIMME_TRANSLATE_APP_901));
                        binding.tvChatMsg.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_red_package, 0);
                        binding.llChatContent.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#7373F7"), AppUtils.dpToPx(8)));
                        if (bean.body.canFetch()) {
                            binding.tvChatMsg.setOnClickListener(v -> {
                                // Checked again at tap time, against the bean captured by this
                                // listener.
                                if (bean.isRedPackageMsg()) {
                                    final RedPackageFetchDialog dialog = new RedPackageFetchDialog((Activity) mContext);
                                    dialog.setCallback(redPackageInfo -> {
                                        bean.body.hongbao.status = 1;
                                        notifyItemChanged(position);
                                    });
                                    dialog.show(bean.body.hongbao, true);
                                    // The dialog is also handed to RoomManager so the room keeps a
                                    // reference to it.
                                    RoomManager.getInstance().addRedPackageView(dialog);
                                }
                            });
                        } else {
                            binding.llChatContent.setAlpha(0.6f);
                        }

                    } else {
                        // 显示领取详情
                        binding.tvChatMsg.setText(AppUtils.replacePlaceholder(mContext.getString(R.string.HIMME_TRANSLATE_APP_902), bean.body.getRedPackageReward()));
                    }
                }

                // The user header (nickname, bubble, text color, tags, avatar ring, level, head
                // tap) is filled only when user info is present.
                if (bean.body != null && bean.body.userInfo != null) {
                    bean.body.userInfo.setName(binding.tvChatNickname);
                    if (showBubble && bean.body.hasBubble()) {// 显示气泡
                        // The bubble image is a nine-patch, and the content is pulled 5dp up and
                        // toward the start.
                        layoutParams.topMargin = -AppUtils.dpToPx(5);
                        layoutParams.setMarginStart(-AppUtils.dpToPx(5));
                        ILFactory.getLoader().loadNinePatch(binding.llChatContent, bean.body.userInfo.blister.icon, null);
                    }
                    try {
                        // Color.parseColor throws IllegalArgumentException for a malformed string;
                        // the catch keeps the white set by the reset.
                        final String chatTextColor = bean.body.userInfo.getChatTextColor();
                        if (!TextUtils.isEmpty(chatTextColor)) {
                            binding.tvChatMsg.setTextColor(Color.parseColor(chatTextColor));
                        }
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    // Tag width budget is screenWidth minus 145dp; for example, with screenWidth
                    // 1080 and 145dp converting to 435px, 645px remain.
                    DeepLinkRouter.showUserTags(screenWidth - AppUtils.dpToPx(145), bean.body.userInfo, binding.llImageTabs);

                    ILFactory.getLoader().loadCircle(bean.body.userInfo.avatar, binding.ivChatHead);
                    // The current user's avatar gets a different stroke color from everyone else's
                    // white one.
                    if (SessionManager.getInstance().isCurrentUser(bean.body.userInfo.userid)) {
                        binding.ivChatHead.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#FFA526"), AppUtils.dpToPx(1)));
                    } else {
                        binding.ivChatHead.setBackground(ShapeDrawables.ovalStroke(0, Color.WHITE, AppUtils.dpToPx(1)));
                    }

                    binding.levelView.setVisibility(View.VISIBLE);
                    binding.levelView.setLevel(bean.body.userInfo);
                    binding.ivChatHead.setOnClickListener(v -> clickHead(bean.body.userInfo.userid));

                }
            }
        }
        // Applies the margins changed in place by the branches; the view is laid out again only
        // through this call.
        binding.llChatContent.setLayoutParams(layoutParams);
    }

    /**
     * All avatar and user-card taps go through here to RoomManager with the user id.
     */
    private void clickHead(long userid) {
        RoomManager.getInstance().onUserClick(userid);
    }

    public void setOnRedPackageDismissListener(RedPackageDismissListener listener) {

    }


    public interface RedPackageDismissListener {
    }

    /**
     * Before the holder is reused, stops SVGA animations in the tag container and removes its
     * views. For each child, the view with id ivItemTag is looked up inside the container and
     * stopped with stopAnimation(true) when it is an SVGAImageView.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        final ConstraintLayout imageTabs = holder.getView(com.chat.voice.R.id.llImageTabs);
        if (imageTabs != null) {
            final int childCount = imageTabs.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (imageTabs.getChildAt(i) != null) {
                    final View childAt = imageTabs.findViewById(com.chat.voice.R.id.ivItemTag);
                    if (childAt instanceof SVGAImageView) {
                        ((SVGAImageView) childAt).stopAnimation(true);
                    }
                }
            }
            // Leaves the container empty so the next bind adds tags from scratch; convert also
            // empties it.
            imageTabs.removeAllViews();
        }
    }
}
