/*
 * Drives the chat list of a room's public screen: it keeps every received message and shows only
 * those that pass the current filter. Each add or replace call first records beans in realData,
 * then copies the matching ones into the base class's dataList and sends the matching RecyclerView
 * notification. ViewHolder.setData resets a recycled row and picks one layout branch by message
 * kind. The branches cover system, sweet draw, enter, room level up, room activity, game, and a
 * shared user area with its own sub-kinds; sender avatar, name, bubble, colour and tags are
 * applied last. Taps are routed to ChatActionListener, the Callback2 listener, RoomManager,
 * DeepLinkRouter or the game managers, and onViewRecycled stops tag animations before clearing the
 * tags.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import cn.droidlover.xdroidmvp.util.ContextUtil;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.EmoBean;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomChatBodyBean;
import com.chat.common.helper.ImageLoadHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemRoomChatBinding;
import com.chat.voice.dialog.TranslateDialog;
import com.opensource.svgaplayer.SVGAImageView;
import com.garrolin.game.GarroLinGame;

import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.ToastUtil;
import app.session.SessionManager;
import app.image.GlideHelper;
import app.image.RoundedCropOptions;
import app.chat.game.ActivityStack;
import app.chat.game.DeepLinkRouter;
import app.chat.game.RoomManager;
import danmu.game.DanMuGameManager;
import app.resource.AnimPathResolver;
import callback.Callback2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/*
 * 房间公屏 adapter
 * onViewRecycled 中停止 SVGAImageView 动画
 */
public class RoomChatAdapterV2
        extends BaseRvAdapter<ItemRoomChatBinding, RoomChatBean, RoomChatAdapterV2.ViewHolder> {

    /**
     * Current filter used by matchShowType: 0 and any unknown value show everything, 1 shows the
     * current user's messages and mentions of them, 2 shows gift messages, 3 shows user messages.
     */
    private int showType = 0;
    /**
     * Every message in arrival order, whatever the filter; it is the source from which dataList is
     * rebuilt when the filter or the data changes.
     */
    private final List<RoomChatBean> realData = new ArrayList<>();

    /**
     * Padding for the NORMAL bubble; paddingTop is also the default top margin that setData gives
     * llChatContent on each bind.
     */
    private final int paddingTop = AppUtils.dpToPx(8);
    private final int paddingStart = AppUtils.dpToPx(12);

    /**
     * Callbacks to the host: onNicknameClick fires when the new-user-enter item is tapped, and
     * onEmoClick fires on a long press of another user's emoticon.
     */
    public interface ChatActionListener {
        void onNicknameClick(String nickname, long userId);
        void onEmoClick(View view, EmoBean emo);
    }
    private ChatActionListener listener;

    public void setChatActionListener(ChatActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the whole bean when a say-hello system item is tapped; a null listener makes the
     * tap do nothing.
     */
    private Callback2<RoomChatBean> simpleListener;
    public void setSimpleListener(Callback2<RoomChatBean> simpleListener) {
        this.simpleListener = simpleListener;
    }

    /**
     * Built once in the constructor, so every holder that uses the NORMAL bubble shares this
     * single Drawable instance.
     */
    private final Drawable dftBubble;

    public RoomChatAdapterV2(android.content.Context context) {
        super(context);
        dftBubble = ShapeDrawables.solidRoundRect(Color.parseColor("#26000000"), AppUtils.dpToPx(8));
    }

    /**
     * Opens the user action for userId through RoomManager; used by the enter rows and by the
     * avatar tap.
     */
    private void clickHead(long userId) {
        RoomManager.getInstance().onUserClick(userId);
    }

    /**
     * Returns the filtered list the rows are bound from, not realData, so messages hidden by the
     * current filter are not in it.
     */
    public List<RoomChatBean> getData() {
        return dataList;
    }

    /**
     * Empties both lists, but notifies only when rows were visible, so clearing an already empty
     * screen triggers no redraw.
     */
    public void clearData() {
        realData.clear();
        if (!dataList.isEmpty()) {
            dataList.clear();
            notifyDataUpdate();
        }
    }

    /**
     * Replaces all stored messages, with null treated as an empty list. Re-applying the current
     * showType then rebuilds dataList and refreshes only if the visible content changed.
     */
    public void setNewData(@Nullable List<RoomChatBean> newData) {
        realData.clear();
        if (newData != null) realData.addAll(newData);
        setShowType(showType);
    }

    /**
     * The bean is always kept in realData, but it is appended and announced only when it passes
     * the current filter. For example, with showType 2 a text message grows realData while nothing
     * on screen changes.
     */
    public void addData(@NonNull RoomChatBean targetBean) {
        realData.add(targetBean);
        if (matchShowType(targetBean, showType)) {
            int count = dataList.size();
            dataList.add(targetBean);
            notifyItemInserted(count);
        }
    }

    /**
     * An empty collection returns before anything is stored. The matching beans are appended as
     * one block at the old size: with 10 visible rows and 5 incoming beans of which 2 match, this
     * calls notifyItemRangeInserted(10, 2).
     */
    public void addData(@NonNull Collection<? extends RoomChatBean> collection) {
        if (collection.isEmpty()) return;
        realData.addAll(collection);
        List<RoomChatBean> beans = new ArrayList<>();
        for (RoomChatBean bean : collection) {
            if (matchShowType(bean, showType)) beans.add(bean);
        }
        if (!beans.isEmpty()) {
            int count = dataList.size();
            dataList.addAll(beans);
            notifyItemRangeInserted(count, beans.size());
        }
    }

    /**
     * Rebuilds the visible list from realData for the new type. List.equals compares the beans
     * element by element, so a filter change that yields the same rows skips the full refresh.
     */
    public void setShowType(int type) {
        showType = type;
        List<RoomChatBean> newList = new ArrayList<>();
        for (RoomChatBean bean : realData) {
            if (matchShowType(bean, type)) newList.add(bean);
        }
        if (!newList.equals(dataList)) {
            setDataList(newList);
            notifyDataUpdate();
        }
    }

    /**
     * A null bean never matches. For type 1, any exception while reading session or body data is
     * caught and counts as no match, so a failed lookup hides the message instead of crashing the
     * filter.
     */
    private boolean matchShowType(RoomChatBean bean, int type) {
        if (bean == null) return false;
        if (type == 0) return true;
        if (type == 1) {
            try {
                boolean isTargetUser = bean.body != null
                        && bean.body.userInfo != null
                        && SessionManager.getInstance().isCurrentUser(bean.body.userInfo.userid);
                // Returns true at once for the current user's own messages. When the body or its
                // text is missing it returns isTargetUser, which is false at that point, so only
                // other users' text goes on to the mention check.
                if (isTargetUser || bean.body == null || bean.body.txt == null) return isTargetUser;
                String targetNickname = SessionManager.getInstance().getUserInfo() == null
                        ? "" : SessionManager.getInstance().getUserInfo().nickname;
                // Only a prefix counts as a mention: with the nickname "Amy", "@Amy hi" matches
                // and "hi @Amy" does not. An empty nickname never matches, so a bare "@" is not
                // taken as a mention.
                return !TextUtils.isEmpty(targetNickname) && bean.body.txt.startsWith("@" + targetNickname);
            } catch (Exception e) {
                return false;
            }
        }
        if (type == 2) return bean.isGiftMsg();
        if (type == 3) return bean.isUserMsg();
        return true;
    }

    /**
     * Binds one chat row. Holders are reused, so each bind must undo whatever the previous message
     * turned on before it shows the new one.
     */
    public class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemRoomChatBinding, RoomChatBean> {

        /**
         * NONE strips the background and padding of llChatContent, NORMAL applies the shared
         * dftBubble with padding, and NETWORK loads a nine-patch from the given path.
         */
        enum BubbleStyle { NONE, NORMAL, NETWORK }

        public ViewHolder(ItemRoomChatBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Hides every optional section and clears listeners, compound drawables and tag views, so
         * a recycled row shows nothing of its last message. llUserMsg is shown again only by the
         * user-area branch of setData.
         */
        private void resetView() {
            viewBinding.llSweetChat.setVisibility(View.GONE);
            viewBinding.llSayHello.setVisibility(View.GONE);
            viewBinding.llUserMsg.setVisibility(View.GONE);
            viewBinding.flRoomLevelUp.setVisibility(View.GONE);
            viewBinding.tvSysMsg.setVisibility(View.GONE);
            viewBinding.llGift.setVisibility(View.GONE);
            viewBinding.clEnterCarMsg.setVisibility(View.GONE);
            viewBinding.faceViewChat.setVisibility(View.GONE);
            viewBinding.tvChatMsg.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            viewBinding.flGuessing.setVisibility(View.GONE);
            viewBinding.ivEnterBg.setVisibility(View.GONE);
            viewBinding.levelView1.setVisibility(View.GONE);

            viewBinding.ivChatHead.setOnClickListener(null);
            viewBinding.tvChatMsg.setOnClickListener(null);
            viewBinding.llImageTabs.removeAllViews();
            viewBinding.tvChatMsg.setOnLongClickListener(null);

            viewBinding.rav.setVisibility(View.GONE);
            viewBinding.rlGameMsg.setVisibility(View.GONE);
            viewBinding.llGameGo.setVisibility(View.GONE);
            viewBinding.flChatItem.setOnClickListener(null);
            viewBinding.flChatItem.setClickable(false);
        }

        /**
         * NETWORK touches only the background, so it keeps the padding, alpha and minimum height
         * that the NORMAL call at the start of setData already applied.
         */
        private void setBubble(BubbleStyle style, String path) {
            if (style == BubbleStyle.NONE) {
                viewBinding.llChatContent.setBackgroundResource(0);
                viewBinding.llChatContent.setPadding(0, 0, 0, 0);
            } else if (style == BubbleStyle.NORMAL) {
                viewBinding.llChatContent.setBackground(dftBubble);
                viewBinding.llChatContent.setAlpha(1.0f);
                viewBinding.llChatContent.setMinimumHeight(AppUtils.dpToPx(40));
                viewBinding.llChatContent.setPadding(paddingStart, paddingTop, paddingStart, paddingTop);
            } else if (style == BubbleStyle.NETWORK) {
                ILFactory.getLoader().loadNinePatch(viewBinding.llChatContent, path, null);
            }
        }

        @Override
        public void setData(RoomChatBean bean, int position) {
            // This unwrapped context is the one passed to DeepLinkRouter, to the string lookups
            // and to the TranslateDialog cast to Activity below.
            Context context = ContextUtil.unwrapContext(viewBinding.getRoot().getContext());
            resetView();

            // The layout params are read once, changed by the branches, and written back only at
            // the end of setData; each bind first sets topMargin to paddingTop and the start
            // margin to 0.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewBinding.llChatContent.getLayoutParams();
            params.topMargin = paddingTop;
            params.setMarginStart(0);
            viewBinding.tvChatMsg.setTextColor(Color.WHITE);
            viewBinding.tvChatMsg.setMaxWidth(Integer.MAX_VALUE);
            // Defaults are applied before the branching so every kind starts from white text,
            // unlimited width and the normal bubble, and each branch overrides only what it needs.
            setBubble(BubbleStyle.NORMAL, "");

            // The base class sets the text direction for the three text views that show free text.
            RoomChatAdapterV2.this.setTextDirection(viewBinding.tvChatMsg, viewBinding.tvEnterRoomCarName, viewBinding.tvSysMsg);

            // With a null body, only the reset and defaults run, so every optional section stays
            // hidden.
            if (bean.body != null) {
                // The whole-row link is attached before the kind branches, so any message kind
                // that carries a link becomes tappable; resetView makes flChatItem non-clickable
                // again on the next bind.
                if (bean.body.link != null && bean.body.link.hasLink()) {
                    viewBinding.flChatItem.setOnClickListener(v -> DeepLinkRouter.handleLink(context, bean.body.link));
                }
                // The checks run in order and the first matching kind wins; everything not matched
                // by the named kinds falls into the final user-area branch.
                if (bean.isSystemMsg()) {
                    if (bean.body.isSayHello) {
                        viewBinding.llSayHello.setVisibility(View.VISIBLE);
                        viewBinding.llSayHello.setOnClickListener(v -> {
                            if (simpleListener != null) {
                                simpleListener.onCallBack(bean);
                            }
                        });
                        viewBinding.llSayHello.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#44000000"), AppUtils.dpToPx(8)));
                    } else {
                        // The cnt field is preferred, with txt as the fallback; when both are
                        // empty the system row shows nothing.
                        String contentTxt = bean.body.cnt;
                        if (TextUtils.isEmpty(contentTxt)) {
                            contentTxt = bean.body.txt;
                        }
                        if (!TextUtils.isEmpty(contentTxt)) {
                            // Both the content and each style string are trimmed so
                            // applyClickableSpan compares the same trimmed text. The trimmed
                            // style.str is written back into the bean, so later binds see the
                            // already trimmed value.
                            contentTxt = contentTxt.trim();
                            SpannableString span = new SpannableString(contentTxt);
                            List<RoomChatBodyBean.ClickTextBean> beans = bean.body.style;
                            if (beans != null && !beans.isEmpty()) {
                                for (RoomChatBodyBean.ClickTextBean style : bean.body.style) {
                                    if (!TextUtils.isEmpty(style.str)) {
                                        style.str = style.str.trim();
                                    }
                                    AppUtils.applyClickableSpan(contentTxt, style, span);
                                }
                            }
                            // A system message carrying a real user (userid above 0) reuses the
                            // enter-row layout with level and nickname. Otherwise the text goes to
                            // tvSysMsg with LinkMovementMethod so its clickable spans respond to
                            // taps.
                            if (bean.body.userInfo != null && bean.body.userInfo.userid > 0) {
                                viewBinding.clEnterCarMsg.setVisibility(View.VISIBLE);
                                viewBinding.levelView1.setLevel(bean.body.userInfo);
                                viewBinding.tvEnterRoomCarName.setText(bean.body.userInfo.nickname);
                                viewBinding.tvEnterHint.setText(span);
                                viewBinding.clEnterCarMsg.setOnClickListener(v -> clickHead(bean.body.userInfo.userid));
                                viewBinding.clEnterCarMsg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#44000000"), AppUtils.dpToPx(8)));
                            } else {
                                viewBinding.tvSysMsg.setMovementMethod(LinkMovementMethod.getInstance());
                                viewBinding.tvSysMsg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#44000000"), AppUtils.dpToPx(8)));
                                viewBinding.tvSysMsg.setText(span);
                                viewBinding.tvSysMsg.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else if (bean.isSweetDrawMsg()) {
                    // Sweet draw row: an avatar with a white ring, the nickname followed by a
                    // fixed string, and the gift price and image.
                    viewBinding.llSweetChat.setVisibility(View.VISIBLE);
                    viewBinding.ivWorthHead.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
                    if (bean.body.userInfo != null) {
                        ILFactory.getLoader().loadCircle(bean.body.userInfo.avatar, viewBinding.ivWorthHead);
                        viewBinding.tvWorthDesc.setText(bean.body.userInfo.nickname.concat("  ")
                                .concat(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_742)));
                    }
                    viewBinding.tvDiamondWorth.setText(bean.body.price);
                    ILFactory.getLoader().loadNet(viewBinding.ivWorthGift, bean.body.img, ILoader.Options.defaultCenterOptions());
                } else if (bean.isEnterMsg()) {
                    // The tap handler reads userInfo.userid when the row is tapped, while the
                    // nickname and level below are read during the bind.
                    viewBinding.clEnterCarMsg.setOnClickListener(v -> clickHead(bean.body.userInfo.userid));
                    // The background image is mirrored for Arabic locales so its direction matches
                    // right-to-left text.
                    if (LanguageChangeHelper.getHelper().isArbLocale()) {
                        viewBinding.ivEnterBg.setRotationY(180f);
                    }
                    viewBinding.clEnterCarMsg.setVisibility(View.VISIBLE);
                    viewBinding.tvEnterRoomCarName.setText(bean.body.userInfo.nickname);
                    viewBinding.levelView1.setLevel(bean.body.userInfo);
                    viewBinding.ivEnterBg.setVisibility(View.VISIBLE);

                    // The car-animation flag picks the background image, the hint string and the
                    // hint colour together.
                    if (bean.body.hasCarAnim()) {
                        viewBinding.ivEnterBg.setBackgroundResource(com.chat.common.R.drawable.icon_room_enter_car_msg_bg);
                        viewBinding.tvEnterHint.setText(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1284));
                        viewBinding.tvEnterHint.setTextColor(Color.parseColor("#f7d61f"));
                    } else {
                        viewBinding.ivEnterBg.setBackgroundResource(com.chat.common.R.drawable.icon_room_enter_msg_bg);
                        viewBinding.tvEnterHint.setText(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1283));
                        viewBinding.tvEnterHint.setTextColor(Color.WHITE);
                    }
                } else if (bean.isRoomLevelUp()) {
                    // Stages 1 to 5 each get their own gradient and stroke colours, and any other
                    // stage value uses the default colours.
                    switch (bean.body.stage) {
                        case 1:
                            viewBinding.flRoomLevelUp.setBackground(
                                    ShapeDrawables.verticalGradientStroke(AppUtils.dpToPx(8),
                                            Color.parseColor("#7B8AAC"),
                                            Color.parseColor("#6F81A1"),
                                            Color.parseColor("#D0D9E9"),
                                            AppUtils.dpToPx(1)));
                            break;
                        case 2:
                            viewBinding.flRoomLevelUp.setBackground(
                                    ShapeDrawables.verticalGradientStroke(AppUtils.dpToPx(8),
                                            Color.parseColor("#49A675"),
                                            Color.parseColor("#349172"),
                                            Color.parseColor("#CBFFEA"),
                                            AppUtils.dpToPx(1)));
                            break;
                        case 3:
                            viewBinding.flRoomLevelUp.setBackground(
                                    ShapeDrawables.verticalGradientStroke(AppUtils.dpToPx(8),
                                            Color.parseColor("#197BBA"),
                                            Color.parseColor("#2A649F"),
                                            Color.parseColor("#BEE8FF"),
                                            AppUtils.dpToPx(1)));
                            break;
                        case 4:
                            viewBinding.flRoomLevelUp.setBackground(
                                    ShapeDrawables.verticalGradientStroke(AppUtils.dpToPx(8),
                                            Color.parseColor("#E29B12"),
                                            Color.parseColor("#FB9D29"),
                                            Color.parseColor("#FFF8CC"),
                                            AppUtils.dpToPx(1)));
                            break;
                        case 5:
                            viewBinding.flRoomLevelUp.setBackground(
                                    ShapeDrawables.verticalGradientStroke(AppUtils.dpToPx(8),
                                            Color.parseColor("#9D43FE"),
                                            Color.parseColor("#861CFF"),
                                            Color.parseColor("#F7E5FD"),
                                            AppUtils.dpToPx(1)));
                            break;
                        default:
                            viewBinding.flRoomLevelUp.setBackground(
                                    ShapeDrawables.verticalGradientStroke(AppUtils.dpToPx(8),
                                            Color.parseColor("#FF8821"),
                                            Color.parseColor("#FF4223"),
                                            Color.parseColor("#FFEBA8"),
                                            AppUtils.dpToPx(1)));
                            break;
                    }
                    viewBinding.flRoomLevelUp.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(viewBinding.ivRoomLevel, bean.body.medal, ILoader.Options.defaultCenterOptions());
                    // The level number is inserted into the localized template string.
                    viewBinding.tvRoomLevelUpHint.setText(AppUtils.replacePlaceholder(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1287),
                            String.valueOf(bean.body.level)));
                } else if (bean.isRoomActMsg()) {
                    // Room activity rendering is delegated entirely to rav, which receives the
                    // activity bean.
                    viewBinding.rav.setData(bean.body.roomActBean);
                    viewBinding.rav.setVisibility(View.VISIBLE);
                } else if (bean.isGameMsg()) {
                    viewBinding.rlGameMsg.setVisibility(View.VISIBLE);
                    // The owner avatar loads with a rounded crop of 360, and the game icon loads
                    // with no options.
                    GlideHelper.loadImage(viewBinding.ivGameOwner, bean.body.gameMsg.ownerAvatar, RoundedCropOptions.create(360));
                    GlideHelper.loadImage(viewBinding.ivGameLogo, bean.body.gameMsg.gameIcon, null);
                    // This tap uses the adapter's own context field rather than the unwrapped one
                    // used by the other handlers.
                    viewBinding.rlGameMsg.setOnClickListener(v ->
                            DanMuGameManager.checkAndOpenLink(RoomChatAdapterV2.this.context, bean.body.gameMsg.link));

                    // Rotation is set in both cases because it persists on a recycled view and
                    // resetView does not clear it.
                    if (LanguageChangeHelper.getHelper().isArbLocale()) {
                        viewBinding.vGameMsg.setRotationY(180);
                    } else {
                        viewBinding.vGameMsg.setRotationY(0);
                    }
                } else {
                    // needBgJudge records whether the sender's network bubble may replace the
                    // normal one at the end; sub-kinds with their own visuals set it back to
                    // false.
                    viewBinding.llUserMsg.setVisibility(View.VISIBLE);
                    boolean needBgJudge = false;

                    // New-user-enter rows drop the bubble, draw a gradient on tvChatMsg, place the
                    // gift and arrow icons by layout direction, and report the tapped nickname and
                    // id to the listener.
                    if (bean.isNewUserEnter()) {
                        setBubble(BubbleStyle.NONE, null);
                        viewBinding.tvChatMsg.setTextColor(Color.WHITE);
                        viewBinding.tvChatMsg.setText(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1288));
                        viewBinding.tvChatMsg.setMinimumHeight(AppUtils.dpToPx(36));
                        viewBinding.tvChatMsg.setBackground(ShapeDrawables.verticalGradientFromHex(
                                "#EB4E8A",
                                "#DA36A6",
                                8
                        ));
                        if (LanguageChangeHelper.getHelper().isArbLocale()) {
                            viewBinding.tvChatMsg.setCompoundDrawablesWithIntrinsicBounds(com.chat.common.R.drawable.icon_arrow_right_white, 0, com.chat.common.R.drawable.icon_new_user_gift, 0);
                        } else {
                            viewBinding.tvChatMsg.setCompoundDrawablesWithIntrinsicBounds(com.chat.common.R.drawable.icon_new_user_gift, 0, com.chat.common.R.drawable.icon_arrow_right_white, 0);
                        }
                        int pd = AppUtils.dpToPx(8);
                        viewBinding.tvChatMsg.setPadding(pd, 0, pd, 0);
                        viewBinding.tvChatMsg.setOnClickListener((v -> {
                            if (listener != null) {
                                listener.onNicknameClick(bean.body.userInfo.nickname, bean.body.userInfo.userid);
                            }
                        }));
                    } else {
                        needBgJudge = true;
                        // The background is cleared because a recycled row may still carry the
                        // new-user gradient on tvChatMsg.
                        viewBinding.tvChatMsg.setBackgroundResource(0);
                        String contentTxt = bean.body.txt;
                        if (!TextUtils.isEmpty(contentTxt)) {
                            List<RoomChatBodyBean.ClickTextBean> beans = bean.body.style;
                            // With style entries the text becomes a SpannableString with clickable
                            // parts handled by LinkMovementMethod. Without them it stays plain
                            // text, and a tap on a user message opens the translate dialog.
                            if (beans != null && !beans.isEmpty()) {
                                SpannableString span = new SpannableString(contentTxt);
                                viewBinding.tvChatMsg.setMovementMethod(LinkMovementMethod.getInstance());
                                for (RoomChatBodyBean.ClickTextBean style : bean.body.style) {
                                    AppUtils.applyClickableSpan(contentTxt, style, span);
                                }
                                viewBinding.tvChatMsg.setText(span);
                            } else {
                                viewBinding.tvChatMsg.setText(contentTxt);
                                if (bean.isUserMsg()) {
                                    viewBinding.tvChatMsg.setOnClickListener(v ->
                                            new TranslateDialog((Activity) context).bindContent(bean.body.userInfo.nickname, contentTxt));
                                }
                            }
                        }
                    }

                    // Text is made visible and the emoticon image hidden as defaults, before the
                    // sub-kind chain decides which one to keep.
                    viewBinding.tvChatMsg.setVisibility(View.VISIBLE);
                    viewBinding.ivBqbEmo.setVisibility(View.GONE);
                    viewBinding.ivBqbEmo.setOnClickListener(null);
                    if (bean.isUserEnterGame()) {
                        viewBinding.tvChatMsg.setVisibility(View.GONE);
                        setBubble(BubbleStyle.NONE, null);

                        viewBinding.llGameGo.setVisibility(View.VISIBLE);
                        // The game-entry row uses no top or start margin and no bubble.
                        params.topMargin = 0;
                        ILFactory.getLoader().loadNet(viewBinding.ivGameIcon, bean.body.icon, ILoader.Options.defaultCenterOptions());
                        params.setMarginStart(0);

                        viewBinding.llGameGo.setBackground(ShapeDrawables.verticalGradientFromHex(
                                "#11CAC5",
                                "#0E943F",
                                8
                        ));
                        // The tap acts as a toggle: when ActivityStack is showing it is hidden,
                        // else a running interactive game is dismissed, and only when neither is
                        // open is the link followed.
                        viewBinding.llGameGo.setOnClickListener(v -> {
                            if (ActivityStack.getInstance().isShowing()) {
                                ActivityStack.getInstance().hide(true);
                            } else {
                                if (GarroLinGame.getInstance().isInteractGaming()) {
                                    GarroLinGame.getInstance().dismissGameView(true);
                                } else {
                                    DeepLinkRouter.handleLink(context, bean.body.link);
                                }
                            }
                        });
                        needBgJudge = false;
                    } else if (bean.isBqbMsg()) {
                        params.topMargin = 0;
                        params.setMarginStart(0);
                        viewBinding.tvChatMsg.setVisibility(View.GONE);
                        viewBinding.ivBqbEmo.setVisibility(View.VISIBLE);
                        setBubble(BubbleStyle.NONE, null);

                        if (bean.body != null) {
                            // A custom emoticon URL takes priority and loads with rounded corners;
                            // otherwise an extensive emote loads as WebP from its resolved
                            // resource path, and with neither the image stays empty.
                            String diyEmoUrl = bean.body.getDiyEmoUrl();
                            if (TextUtils.isEmpty(diyEmoUrl)) {
                                if (bean.body.hasExtensiveEmo()) {
                                    GlideHelper.loadWebp(viewBinding.ivBqbEmo, AnimPathResolver.resourceUrl(bean.body.emote.file, bean.body.emote.moduleDir), null);
                                }
                            } else {
                                ILFactory.getLoader().loadCorner(diyEmoUrl, viewBinding.ivBqbEmo, AppUtils.dpToPx(10));
                            }

                            // The long press is attached only to emoticons sent by other users,
                            // and it passes body.emoticon to the listener.
                            if (bean.body.userInfo != null && !SessionManager.getInstance().isCurrentUser(bean.body.userInfo.userid)) {
                                viewBinding.ivBqbEmo.setOnLongClickListener(v -> {
                                    if (listener != null)
                                        listener.onEmoClick(viewBinding.ivBqbEmo, bean.body.emoticon);
                                    return true;
                                });
                            }
                        }
                        needBgJudge = false;
                    } else if (bean.isGiftMsg()) {
                        // The text is capped at 160dp so the gift icon and count fit beside it; a
                        // num of 3 displays as " x 3". needBgJudge stays true here, so a sender
                        // bubble can still apply.
                        viewBinding.tvChatMsg.setMaxWidth(AppUtils.dpToPx(160));
                        viewBinding.llGift.setVisibility(View.VISIBLE);
                        if (bean.body.gift != null) {
                            ImageLoadHelper.getInstance().loadGift(bean.body.gift.img, viewBinding.ivGift);
                            viewBinding.tvGiftCount.setText(" x ".concat(String.valueOf(bean.body.gift.num)));
                        }
                    } else if (bean.isEmoMsg()) {
                        viewBinding.tvChatMsg.setVisibility(View.GONE);
                        if (bean.body != null) {
                            viewBinding.faceViewChat.setVisibility(View.VISIBLE);
                            // The face view receives the face type and the count from the body.
                            viewBinding.faceViewChat.showFace(bean.body.faceType, bean.body.num);
                        }
                    } else if (bean.isGuessingMsg()) {
                        viewBinding.tvChatMsg.setVisibility(View.GONE);
                        setBubble(BubbleStyle.NONE, null);
                        viewBinding.flGuessing.setVisibility(View.VISIBLE);
                        viewBinding.llGuessBg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#18033C"), AppUtils.dpToPx(15)));
                        // The accept button is hidden by default and shown only while a guess is
                        // starting; tapping it sends pkid to RoomManager.
                        viewBinding.ivGuessPk.setVisibility(View.GONE);
                        ILFactory.getLoader().loadNet(viewBinding.ivGuessGift, bean.body.reward, ILoader.Options.defaultCenterOptions());
                        if (bean.body.isGuessStart()) {
                            viewBinding.ivGuessGift.setVisibility(View.VISIBLE);
                            viewBinding.ivGiftCount.setVisibility(View.VISIBLE);
                            viewBinding.ivGuessPk.setVisibility(View.VISIBLE);
                            viewBinding.ivGuessPk.setOnClickListener(v -> RoomManager.getInstance().sendGuessingAccept(bean.body.pkid));
                            viewBinding.ivGuess.setVisibility(View.GONE);
                            viewBinding.tvGuessHint.setText(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_766));
                        } else if (bean.body.isGuessTie()) {
                            viewBinding.ivGuessGift.setVisibility(View.GONE);
                            viewBinding.ivGiftCount.setVisibility(View.GONE);
                            viewBinding.ivGuess.setVisibility(View.VISIBLE);
                            if (bean.body.userInfo != null) {
                                viewBinding.tvGuessHint.setText(AppUtils.fillPlaceholders(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_787), bean.body.userInfo.nickname, bean.body.txt));
                            }
                        } else {
                            viewBinding.ivGuess.setVisibility(View.VISIBLE);
                            viewBinding.ivGuessGift.setVisibility(View.VISIBLE);
                            viewBinding.ivGiftCount.setVisibility(View.VISIBLE);
                            if (bean.body.userInfo != null) {
                                // Win and loss use the same template, with the nickname and txt
                                // swapped between the two placeholder positions.
                                if (bean.body.isGuessWin()) {
                                    viewBinding.tvGuessHint.setText(AppUtils.fillPlaceholders(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_786),
                                            bean.body.userInfo.nickname,
                                            bean.body.txt));
                                } else {
                                    viewBinding.tvGuessHint.setText(AppUtils.fillPlaceholders(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_786),
                                            bean.body.txt,
                                            bean.body.userInfo.nickname));
                                }
                            }
                        }
                        needBgJudge = false;
                    } else if (bean.isUserMsg()) {
                        // 长按复制消息文本
                        viewBinding.tvChatMsg.setOnLongClickListener(v -> {
                            // The toast appears only when copyText reports success.
                            if (AppUtils.copyText(context, bean.body.txt)) {
                                ToastUtil.showToast(context.getApplicationContext(),
                                        context.getResources().getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_216));
                            }
                            return true;
                        });
                    } else if (bean.isRedPackageMsg()) {
                        // With a package, the second setCompoundDrawables call replaces the first
                        // in Arabic locales, so the icon sits at the start instead of the end. The
                        // red-package image also replaces the bubble background.
                        if (bean.body.hasRedPackage()) {
                            viewBinding.tvChatMsg.setText(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_900) + "\n" + context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_901));
                            viewBinding.tvChatMsg.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.chat.common.R.drawable.icon_alph, 0);
                            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                                viewBinding.tvChatMsg.setCompoundDrawablesWithIntrinsicBounds(com.chat.common.R.drawable.icon_alph, 0, 0, 0);
                            }
                            viewBinding.llChatContent.setBackgroundResource(com.chat.common.R.drawable.icon_red_package_item_0);
                            viewBinding.tvChatMsg.setAlpha(1.0f);
                        } else {
                            // Without a package, the reward text fills the template's first
                            // placeholder and an empty string fills the second.
                            viewBinding.tvChatMsg.setText(AppUtils.fillPlaceholders(context.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_902), bean.body.getRedPackageReward(), ""));
                        }
                    }

                    // Sender decorations apply only when userInfo exists, so rows without a sender
                    // keep the defaults and the branch visuals.
                    if (bean.body != null && bean.body.userInfo != null) {
                        bean.body.userInfo.setName(viewBinding.tvChatNickname);

                        // Negative 5dp margins pull the network nine-patch outward. It replaces
                        // whatever background llChatContent had, including the red-package image.
                        if (needBgJudge && bean.body.hasBubble()) {
                            params.topMargin = -AppUtils.dpToPx(5);
                            params.setMarginStart(-AppUtils.dpToPx(5));
                            setBubble(BubbleStyle.NETWORK, bean.body.userInfo.blister.icon);
                        }

                        // The user's colour is applied first, and a red-package row is then forced
                        // to white. An unparsable colour string throws from Color.parseColor and
                        // is caught, leaving the earlier colour in place.
                        try {
                            String value = bean.body.userInfo.getChatTextColor();
                            if (!TextUtils.isEmpty(value))
                                viewBinding.tvChatMsg.setTextColor(Color.parseColor(value));

                            if (bean.isRedPackageMsg()) {
                                if (bean.body.hasRedPackage()) {
                                    viewBinding.tvChatMsg.setTextColor(Color.parseColor("#FFFFFF"));
                                }
                            }
                        } catch (Exception ignored) {
                            ignored.fillInStackTrace();
                        }

                        // Tags are laid out within 300dp inside llImageTabs, which both resetView
                        // and onViewRecycled empty.
                        DeepLinkRouter.showUserTags(AppUtils.dpToPx(300), bean.body.userInfo, viewBinding.llImageTabs);
                        ILFactory.getLoader().loadCircle(bean.body.userInfo.avatar, viewBinding.ivChatHead);
                        // A distinct stroke colour around the avatar marks the current user's own
                        // messages.
                        if (SessionManager.getInstance().isCurrentUser(bean.body.userInfo.userid)) {
                            viewBinding.ivChatHead.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#FFA526"), AppUtils.dpToPx(1)));
                        } else {
                            viewBinding.ivChatHead.setBackground(ShapeDrawables.ovalStroke(0, Color.WHITE, AppUtils.dpToPx(1)));
                        }

                        viewBinding.levelView.setVisibility(View.VISIBLE);
                        viewBinding.levelView.setLevel(bean.body.userInfo);
                        viewBinding.ivChatHead.setOnClickListener(v -> clickHead(bean.body.userInfo.userid));
                    }
                }
            }

            // Writing the params back is needed even on the null-body path, because it restores
            // the default margins that an earlier bind of this recycled row may have changed.
            viewBinding.llChatContent.setLayoutParams(params);
        }
    }

    /**
     * For each tag child it looks up the ivItemTag view in the container and stops any SVGA
     * animation there, then removes all tag views so no animation keeps running for an off-screen
     * row.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        ConstraintLayout llImageTabs = holder.viewBinding.llImageTabs;
        int childCount = llImageTabs.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = llImageTabs.getChildAt(index);
            if (child == null) continue;
            View svgaImageView = llImageTabs.findViewById(R.id.ivItemTag);
            if (svgaImageView instanceof SVGAImageView) {
                ((SVGAImageView) svgaImageView).stopAnimation(true);
            }
        }
        llImageTabs.removeAllViews();
    }
}
