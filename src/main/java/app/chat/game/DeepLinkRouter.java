/*
 * Routes in-app links to screens, dialogs, chats and mini-games, and also lays out user tag badges
 * and shows queued startup dialogs one by one. handleLink is the entry point. It branches on the
 * kind of link and, for local links, on the tag string in link.tg. Each branch launches an
 * activity through Router, opens a dialog on ActivityManager's current activity, or starts a
 * network request whose onNext callback does the UI work. Reopenable dialogs live in a static
 * registry keyed by tag and are reused only while they belong to the current activity. Startup
 * dialogs go through a static queue that enqueueStartDialog fills and showNextStartDialog drains
 * one entry at a time.
 */
package app.chat.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.blankj.rxbus.RxBus;
import com.chat.common.bean.FamilyResult;
import com.chat.common.bean.GameBean;
import com.chat.common.bean.GameResult;
import com.chat.common.bean.HotYouResult;
import com.chat.common.bean.ImageTagBean;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.InviteSuccess;
import com.chat.common.bean.JoyGameBean;
import com.chat.common.bean.JoyGameResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.LuckyDrawInfoResult;
import com.chat.common.bean.ShareContentResult;
import com.chat.common.bean.SignResult;
import com.chat.common.bean.StartDialogBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.dialog.MedalDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.R;
import com.chat.voice.dialog.ActivityBannerDialog;
import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.dialog.InviteCodeDialog;
import com.chat.voice.dialog.GameHallDialog;
import com.chat.voice.dialog.InviteRewardDialog;
import com.chat.voice.dialog.JoyGameHallDialog;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.dialog.LuckyPanGameDialog;
import com.chat.voice.dialog.MagicCardDialog;
import com.chat.voice.dialog.PurchaseItemDialog;
import com.chat.voice.dialog.ShareDialog2;
import com.chat.voice.dialog.SignInDialog;
import com.chat.voice.ui.activity.AboutActivity;
import com.chat.voice.ui.activity.AgentActivity;
import com.chat.voice.ui.activity.BagActivity;
import com.chat.voice.ui.activity.BlackListActivity;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.CountryAgencyActivity;
import com.chat.voice.ui.activity.EditFamilyActivity;
import com.chat.voice.ui.activity.EditInfoActivity;
import com.chat.voice.ui.activity.FamilyActivity;
import com.chat.voice.ui.activity.FamilyDataActivity;
import com.chat.voice.ui.activity.FamilyRankActivity;
import com.chat.voice.ui.activity.FerrisWheelActivity;
import com.chat.voice.ui.activity.FruitSlotActivity;
import com.chat.voice.ui.activity.FullWebActivity;
import com.chat.voice.ui.activity.HwAgentActivity;
import com.chat.voice.ui.activity.LevelActivity;
import com.chat.voice.ui.activity.LuckyGiftRankActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.MedalActivity;
import com.chat.voice.ui.activity.MyDynamicsActivity;
import com.chat.voice.ui.activity.MyProfitActivity;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.activity.NewLevelActivity;
import com.chat.voice.ui.activity.PayAgentActivity;
import com.chat.voice.ui.activity.RankListActivity;
import com.chat.voice.ui.activity.RechargeRewardActivity;
import com.chat.voice.ui.activity.SettingActivity;
import com.chat.voice.ui.activity.StoreActivity;
import com.chat.voice.ui.activity.TagsActivity;
import com.chat.voice.ui.activity.TaskActivity;
import com.chat.voice.ui.activity.TigerDragonActivity;
import com.chat.voice.ui.activity.VipActivity;
import com.chat.voice.ui.activity.WebActivity;
import com.joysdk.android.JoyCallBackListener;
import com.joysdk.android.JoySDK;
import com.joysdk.android.model.JoyAppInfo;
import com.netease.nim.uikit.NimUIKit;
import com.opensource.svgaplayer.SVGAImageView;
import com.garrolin.game.GarroLinGame;
import com.garrolin.game.bean.GarroLinResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.room.DanmuGameCallback;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ToastUtil;

import app.core.GsonHolder;
import app.resource.UserManager;
import link.ExcludedLinkTags;
import link.ExtraLinkTags;
import pay.PayManager;

/**
 * 应用内跳转路由
 */
public class DeepLinkRouter {

    /**
     * Queue of startup dialogs waiting to be shown, created lazily by enqueueStartDialog;
     * showNextStartDialog removes entries from the front, so they appear in the order they were
     * enqueued.
     */
    private static List<StartDialogBean> pendingStartDialogs;
    /**
     * Set to true when enqueueStartDialog starts a chain, and cleared only when
     * showNextStartDialog finds the queue empty. While it is true, enqueueStartDialog only
     * appends, and the new entry is reached by a later showNextStartDialog call.
     */
    private static boolean startDialogShowing = false;
    /**
     * Reusable dialogs keyed by the tags "COIN_DIALOG", "GAME_HALL_DIALOG" and "HALL_DIALOG",
     * created on the first putDialog. Each entry keeps its dialog, and with it that dialog's
     * activity, until it is replaced or removed. Callers compare dialog.activity with the current
     * activity before reusing an entry.
     */
    private static Map<String, BindingDialog<?, ?>> dialogRegistry;

    /**
     * Inflates one tag view sized width by height pixels and wires its click to showTagDetail. The
     * image source is chosen in priority order: a nonzero local resource id first, then the icon
     * string, played as an SVGA animation when it contains ".svga" and loaded as a network image
     * otherwise. With resId 0 the icon must be non-null, since contains is called on it.
     */
    private static View createImageTagView(final Activity activity, ImageTagBean tagBean, int width, int height) {
        final View itemView = ChatViewHelper.inflateView(activity, R.layout.view_tag);
        itemView.setOnClickListener(v -> showTagDetail(tagBean, activity, v));
        SVGAImageView imageView = itemView.findViewById(R.id.ivItemTag);
        // Explicit FrameLayout params give every tag the row height computed by layoutTags and a
        // width scaled from its own ratio.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(width, height));

        if (tagBean.resId != 0) {
            imageView.setImageResource(tagBean.resId);
        } else if (tagBean.icon.contains(".svga")) {
            SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(tagBean.icon, true), imageView);
        } else {
            ILFactory.getLoader().loadNet(imageView, tagBean.icon, ILoader.Options.defaultCenterOptions());
        }

        // The text is optional. When gap is positive, the text is pushed from the start by gap dp;
        // for example, gap 4 becomes dpToPx(4) pixels of start margin.
        if (!TextUtils.isEmpty(tagBean.txt)) {
            TextView textView = itemView.findViewById(R.id.ivItemTxt);
            textView.setText(tagBean.txt);
            if (tagBean.gap > 0) {
                // The cast requires the text view's layout params to be FrameLayout.LayoutParams,
                // so its parent in the inflated layout must be a FrameLayout.
                ViewGroup.MarginLayoutParams params = (FrameLayout.LayoutParams) textView.getLayoutParams();
                params.setMarginStart(AppUtils.dpToPx(tagBean.gap));
                textView.setLayoutParams(params);
            }
        }

        return itemView;
    }

    /**
     * Opens a one-to-one chat with the account through the NIM UI kit; handleLink uses it for
     * "imchat" links whose p2 is empty.
     */
    public static void openPrivateChat(Context ctx, String account) {
        NimUIKit.startP2PSession(ctx, account);
    }

    /**
     * Launches MainActivity with the tab index in the extra "TYPE"; handleLink passes 6 for
     * "home", 5 for "my" and 4 for "msg".
     */
    public static void openMainTab(Context ctx, int tab) {
        Router.newIntent(ctx)
                .to(MainActivity.class)
                .putInt("TYPE", tab)
                .launch();
    }

    /**
     * Same launch as openMainTab, but sub is also passed in the extra "C_TYPE".
     */
    public static void openMainTabWithSubType(Context ctx, int tab, int sub) {
        Router.newIntent(ctx)
                .to(MainActivity.class)
                .putInt("TYPE", tab)
                .putInt("C_TYPE", sub)
                .launch();
    }

    /**
     * Opens a team chat; handleLink uses it when an "imchat" link has p2 equal to "1", with p1 as
     * the team id.
     */
    public static void openTeamChat(Context ctx, String tid) {
        NimUIKit.startTeamSession(ctx, tid);
    }

    /**
     * Opens url in WebActivity through the extra "WEB_URL"; handleLink uses it for H5 links that
     * are not games.
     */
    public static void openWebPage(Context ctx, String url) {
        Router.newIntent(ctx)
                .putString("WEB_URL", url)
                .to(WebActivity.class)
                .launch();
    }

    /**
     * Compares dot-separated numeric versions part by part, padding the shorter one with "0", and
     * returns true only when the first argument is strictly higher. "2.0.1" against "2.0" compares
     * 2=2, 0=0, then 1>0 and returns true. "1.2" against "1.10" returns false because 2<10
     * numerically. "1.0" against "1" ends equal and returns false. Empty input returns false, and
     * a non-numeric part throws NumberFormatException from parseInt.
     */
    public static boolean isVersionNewer(String newVersion, String currentVersion) {
        if (TextUtils.isEmpty(newVersion) || TextUtils.isEmpty(currentVersion)) return false;
        // Shortcut for identical strings; versions that differ only in padding, such as "1.0" and
        // "1", still reach the loop and end equal.
        if (currentVersion.equals(newVersion)) return false;

        // split takes a regular expression, so the dot is escaped; an unescaped "." would match
        // every character and leave no parts.
        String[] newParts = newVersion.split("\\.");
        String[] currentParts = currentVersion.split("\\.");

        int maxLength = Math.max(newParts.length, currentParts.length);

        for (int i = 0; i < maxLength; i++) {
            String newPart = i < newParts.length ? newParts[i] : "0";
            String currentPart = i < currentParts.length ? currentParts[i] : "0";
            int newNum = Integer.parseInt(newPart);
            int currentNum = Integer.parseInt(currentPart);

            if (newNum > currentNum) {
                return true;
            } else if (newNum < currentNum) {
                return false;
            }
        }
        return false;
    }

    /**
     * Resets shared JoySDK state: the static web layout is detached, destroyed and cleared, the
     * app info's context and preload flag are reset, and both static listeners are dropped. It
     * runs when the hall callback delivers no game and when an opened game reports code 20001, so
     * the next open starts from empty SDK state.
     */
    public static void clearJoyGame() {
        if (JoySDK.mWebLayout != null) {
            ViewParent vp = JoySDK.mWebLayout.getParent();
            if (vp != null) {
                ((ViewGroup) vp).removeView(JoySDK.mWebLayout);
            }
            JoySDK.mWebLayout.destroy();
            JoySDK.mWebLayout = null;
        }
        JoyAppInfo.getInstance().setCtx(null);
        JoyAppInfo.getInstance().setIsHallHasPreloaded(false);
        JoyCallBackListener.mOnInitCompleteListener = null;
        JoyCallBackListener.mOnJoyGameEventListener = null;
    }

    /**
     * Delivers a downloaded BaiShun game. Here url is the local path from GameDownloader. gameType
     * 3 stores that path as the game's h5Url and hands the result to RoomManager with code 201.
     * Any other type opens through ActivityStack on the current activity.
     */
    private static void handleGameResult(GameResult gameResult, String token, String url) {
        if (gameResult.gameType == 3) {
            gameResult.gameInfo.h5Url = url;
            RoomManager.getInstance().updateGameResult(null, gameResult, 201);
        } else {
            ActivityStack.getInstance().openGame(token,
                    ActivityManager.getInstance().currentActivity(),
                    url, gameResult);
        }
    }

    /**
     * Selection callback of the Joy hall dialog. A null bean clears the SDK state instead of
     * opening anything. Otherwise the game opens with the session token, its numeric id and the
     * same id as a string, and a GameEventListener bound to the hall dialog and activity.
     */
    private static void openJoyGame(Activity activity, String token, JoyGameHallDialog joyGameHallDialog, JoyGameBean joyGameBean) {
        if (joyGameBean == null) {
            clearJoyGame();
            return;
        }
        JoySDK.getInstance().openGame(activity, token, joyGameBean.gameId, "",
                toGameIdString(joyGameBean.gameId),
                new GameEventListener(joyGameHallDialog, activity));
    }

    /**
     * Chooses the detail view for a tapped tag, using the same priority as createImageTagView. A
     * local resource id shows that image. A tag without a tid shows its icon. A tag with a tid has
     * the medal dialog fetch details by type, tid and lv.
     */
    private static void showTagDetail(ImageTagBean tagBean, Activity activity, View view) {
        if (tagBean.resId != 0) {
            new MedalDialog(activity).showMedalImage(tagBean.resId);
        } else if (TextUtils.isEmpty(tagBean.tid)) {
            new MedalDialog(activity).loadMedalIcon(tagBean.icon);
        } else {
            new MedalDialog(activity).fetchTagDetail(tagBean.type, tagBean.tid, tagBean.lv);
        }
    }

    /**
     * Dismiss hook for purchase startup dialogs: clears any PayManager listener before showing the
     * next queued dialog.
     */
    private static void onStartDialogFinished() {
        PayManager.getInstance().setListener(null);
        showNextStartDialog();
    }

    /**
     * Central dispatcher. A null link, or one for which hasLink is false, does nothing. Local
     * links branch on link.tg, with optional parameters in link.pm.p1 to p3, and unknown local
     * tags go to RoomManager.onLinkClick. H5 links use tg as the URL, and function links go to
     * RoomManager. Exceptions are caught and checkVersionUpdate still runs afterwards. The early
     * returns inside the try leave without that check.
     */
    public static void handleLink(Context context, Link link) {
        try {
            if (link == null || !link.hasLink()) return;

            // Comparisons use the literal's equals or TextUtils.equals, so a null tg matches no
            // branch and reaches the final else.
            if (link.isLocalLink()) {
                if ("home".equals(link.tg)) {
                    openMainTab(context, 6);
                } else if ("selfMoment".equals(link.tg)) {
                    Router.newIntent(context).to(MyDynamicsActivity.class).launch();
                } else if ("familyRank".equals(link.tg)) {
                    Router.newIntent(context).to(FamilyRankActivity.class).launch();
                } else if ("rechargeRewardEvent".equals(link.tg)) {
                    Router.newIntent(context).to(RechargeRewardActivity.class).launch();
                } else if ("imchat".equals(link.tg)) {
                    // p2 selects the chat kind: "1" opens a team chat, and empty or null opens a
                    // private chat, both with p1 as the id. Any other p2 opens nothing.
                    if (link.pm != null) {
                        if (TextUtils.equals(link.pm.p2, "1")) {
                            openTeamChat(context, link.pm.p1);
                        } else if (TextUtils.isEmpty(link.pm.p2)) {
                            openPrivateChat(context, link.pm.p1);
                        }
                    }
                } else if ("my".equals(link.tg)) {
                    openMainTab(context, 5);
                } else if ("wallet".equals(link.tg)) {
                    Router.newIntent(context).to(MyPurseActivity.class).launch();
                } else if ("walletV2".equals(link.tg)) {
                    // p1 "2" opens the purse in star-exchange mode. Any other p1, or missing
                    // parameters, opens it like "wallet".
                    boolean isExchangeStar = false;
                    if (link.pm != null) {
                        isExchangeStar = TextUtils.equals("2", link.pm.p1);
                    }
                    Router.newIntent(context)
                            .putBoolean("isExchangeStar", isExchangeStar)
                            .to(MyPurseActivity.class)
                            .launch();
                } else if ("setting".equals(link.tg)) {
                    Router.newIntent(context).to(SettingActivity.class).launch();
                } else if ("msg".equals(link.tg)) {
                    openMainTab(context, 4);
                } else if ("otherpage".equals(link.tg)) {
                    // Without parameters no user card is shown; p1 is the user whose card opens.
                    if (link.pm != null) {
                        ChatServiceProxy.showUserCard(context, link.pm.p1);
                    }
                } else if ("aboutUs".equals(link.tg)) {
                    Router.newIntent(context).to(AboutActivity.class).launch();
                } else if ("tags".equals(link.tg)) {
                    Router.newIntent(context).to(TagsActivity.class).launch();
                } else if ("profile".equals(link.tg)) {
                    Router.newIntent(context).to(EditInfoActivity.class).launch();
                } else if ("blacklist".equals(link.tg)) {
                    Router.newIntent(context).to(BlackListActivity.class).launch();
                } else if ("task".equals(link.tg)) {
                    Router.newIntent(context).to(TaskActivity.class).launch();
                } else if ("exchangeStars".equals(link.tg)) {
                    Router.newIntent(context).putBoolean("isExchangeStar", true).to(MyPurseActivity.class).launch();
                } else if ("svip".equals(link.tg)) {
                    Router.newIntent(context).to(VipActivity.class).launch();
                } else if ("ssvip".equals(link.tg)) {
                    // "ssvip" opens the same VipActivity as "svip", with the extra "BOOLEAN" set
                    // to true.
                    Router.newIntent(context).putBoolean("BOOLEAN", true).to(VipActivity.class).launch();
                } else if ("continuitySign".equals(link.tg)) {
                    // Dialog branches need a live activity, so they use ActivityManager's current
                    // activity rather than the passed context and skip silently when it is missing
                    // or destroyed.
                    Activity activity = ActivityManager.getInstance().currentActivity();
                    if (activity != null && !activity.isDestroyed()) {
                        showContinuitySign(activity);
                    }
                } else if ("inviteCode".equals(link.tg)) {
                    Activity activity = ActivityManager.getInstance().currentActivity();
                    if (activity != null && !activity.isDestroyed()) {
                        InviteCodeDialog inviteCodeDialog = new InviteCodeDialog(activity);
                        // The code entered in the dialog goes to the server through
                        // bindInviteCode.
                        inviteCodeDialog.setCallback(code -> bindInviteCode(code)).show();
                    }
                } else if ("inviteShare".equals(link.tg)) {
                    Activity activity = ActivityManager.getInstance().currentActivity();
                    if (activity != null && !activity.isDestroyed()) {
                        showInviteShare(activity);
                    }
                } else if ("payment".equals(link.tg)) {
                    Activity activity = ActivityManager.getInstance().currentActivity();
                    if (activity != null && !activity.isDestroyed()) {
                        // The coin dialog is reused only if it belongs to the current activity.
                        // Otherwise the stale entry is dropped and a new one is created and
                        // registered. Note that the reuse path calls show(), while creation
                        // relies on create() to show it.
                        BaseDialog dialog = findDialog("COIN_DIALOG");
                        if (dialog == null || dialog.activity != activity) {
                            removeDialog("COIN_DIALOG");
                            putDialog("COIN_DIALOG", CoinVipDialog.create(activity));
                        } else {
                            dialog.show();
                        }
                    }
                } else if ("rank".equals(link.tg)) {
                    // All three values default to 0. The parses run in the order p1, p2, p3 inside
                    // one try, so a bad value stops the rest. For example, p1 "3", p2 "x", p3 "18"
                    // gives type 3, cType 0 and pos 0, which opens RankListActivity rather than
                    // the lucky gift ranking.
                    int pos = 0, type = 0, cType = 0;
                    if (link.pm != null) {
                        try {
                            if (!TextUtils.isEmpty(link.pm.p1)) {
                                type = Integer.parseInt(link.pm.p1);
                            }
                            if (!TextUtils.isEmpty(link.pm.p2)) {
                                cType = Integer.parseInt(link.pm.p2);
                            }
                            if (!TextUtils.isEmpty(link.pm.p3)) {
                                pos = Integer.parseInt(link.pm.p3);
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }

                    // Position 18 opens its own activity, and type and cType are not passed. Every
                    // other position opens RankListActivity with all three extras.
                    if (pos == 18) {
                        Router.newIntent(context).to(LuckyGiftRankActivity.class).launch();
                    } else {
                        Router.newIntent(context)
                                .putInt("POSITION", pos)
                                .putInt("TYPE", type)
                                .putInt("C_TYPE", cType)
                                .to(RankListActivity.class).launch();
                    }
                } else if ("veRoom".equals(link.tg)) {
                    // Without a room id in p1 the join is still requested, with an empty id; both
                    // calls pass an empty password.
                    if (link.pm != null && !TextUtils.isEmpty(link.pm.p1)) {
                        ChatServiceProxy.joinRoomWithPassword(link.pm.p1, "");
                    } else {
                        ChatServiceProxy.joinRoomWithPassword("", "");
                    }
                } else if ("propShop".equals(link.tg)) {
                    // The three shop tags open StoreActivity with the optional id from p1.
                    // "propShop" sends no TYPE extra, while "pointsShop" and "applyProp" send TYPE
                    // 1 and 2. shopId is null when pm exists but p1 is null.
                    String shopId = "";
                    if (link.pm != null) shopId = link.pm.p1;
                    Router.newIntent(context)
                            .putString("ID", shopId)
                            .to(StoreActivity.class).launch();
                } else if ("pointsShop".equals(link.tg)) {
                    String shopId = "";
                    if (link.pm != null) shopId = link.pm.p1;
                    Router.newIntent(context)
                            .putInt("TYPE", 1)
                            .putString("ID", shopId)
                            .to(StoreActivity.class).launch();
                } else if ("applyProp".equals(link.tg)) {
                    String shopId = "";
                    if (link.pm != null) shopId = link.pm.p1;
                    Router.newIntent(context)
                            .putInt("TYPE", 2)
                            .putString("ID", shopId)
                            .to(StoreActivity.class).launch();
                } else if ("propShopPack".equals(link.tg)) {
                    Router.newIntent(context).to(BagActivity.class).launch();
                } else if ("levelDetail".equals(link.tg)) {
                    Router.newIntent(context).to(LevelActivity.class).launch();
                } else if ("famousDetail".equals(link.tg)) {
                    Router.newIntent(context).to(NewLevelActivity.class).launch();
                } else if ("familyDetail".equals(link.tg)) {
                    openFamilyPage(context);
                } else if ("familyBoard".equals(link.tg)) {
                    Router.newIntent(context).to(FamilyDataActivity.class).launch();
                } else if ("fruitSlot".equals(link.tg)) {
                    Router.newIntent(context).to(FruitSlotActivity.class).launch();
                } else if ("proceeds".equals(link.tg)) {
                    Router.newIntent(context).to(MyProfitActivity.class).launch();
                } else if ("agentAdmin".equals(link.tg)) {
                    Router.newIntent(context).to(PayAgentActivity.class).launch();
                } else if ("mymedals".equals(link.tg)) {
                    Router.newIntent(context).to(MedalActivity.class).launch();
                } else if ("countryAgency".equals(link.tg)) {
                    Router.newIntent(context).to(CountryAgencyActivity.class).launch();
                } else if ("huaweiAgentPay".equals(link.tg)) {
                    Router.newIntent(context).to(HwAgentActivity.class).launch();
                } else if ("rechargeAgent".equals(link.tg)) {
                    Router.newIntent(context).to(AgentActivity.class).launch();
                } else if ("roomType".equals(link.tg)) {
                    RoomManager.getInstance().sendRoomType();
                } else if ("luckyDraw".equals(link.tg)) {
                    showLuckyDraw();
                } else if ("gamList".equals(link.tg)) {
                    // Needs a numeric list type in p1. A missing value does nothing, and a
                    // non-numeric one is caught by the inner try. A registered GameHallDialog is
                    // reshown only when isSameGameList accepts this activity and type; otherwise
                    // showGameHallDialog fetches the list. The reuse path returns from handleLink
                    // at once, skipping checkVersionUpdate.
                    if (link.pm != null && !TextUtils.isEmpty(link.pm.p1)) {
                        try {
                            Activity activity = ActivityManager.getInstance().currentActivity();
                            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                                int type = Integer.parseInt(link.pm.p1);
                                BaseDialog dialog = findDialog("GAME_HALL_DIALOG");
                                if (dialog instanceof GameHallDialog && ((GameHallDialog) dialog).isSameGameList(activity, type)) {
                                    dialog.show();
                                    return;
                                }
                                showGameHallDialog(activity, type);
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                } else if ("joyPlayGame".equals(link.tg)) {
                    // gameId 0 means no specific game, which is also what an absent or unparsable
                    // p1 yields. Only then can a registered hall dialog showing for the current
                    // activity be reshown. Otherwise playJoyGame fetches a token and then opens
                    // either the hall or the game.
                    int gameId = 0;
                    if (link.pm != null && !TextUtils.isEmpty(link.pm.p1)) {
                        try {
                            gameId = Integer.parseInt(link.pm.p1);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                    BaseDialog dialog = findDialog("HALL_DIALOG");
                    if (gameId == 0 && dialog instanceof JoyGameHallDialog && ((JoyGameHallDialog) dialog).isShowingFor(ActivityManager.getInstance().currentActivity())) {
                        dialog.show();
                        return;
                    }
                    playJoyGame(gameId);
                } else if ("payItem".equals(link.tg)) {
                    try {
                        // p1 must be an integer, passed with p2 to PayManager.purchase. A
                        // non-numeric p1 throws before the loading dialog and is caught. When pm
                        // or p1 is missing, no purchase starts, but the loading dialog is still
                        // shown.
                        if (link.pm != null && !TextUtils.isEmpty(link.pm.p1)) {
                            PayManager.getInstance().purchase(link.pm.p2, Integer.parseInt(link.pm.p1));
                        }

                        AppCompatActivity activity = ActivityManager.getInstance().currentActivity();
                        // LoadingDialog needs the support FragmentManager and is shown only on an
                        // XActivity that is not destroyed.
                        if (activity != null && !activity.isDestroyed() && activity instanceof XActivity) {
                            LoadingDialog.show(activity.getSupportFragmentManager());
                        }
                    } catch (Exception exception) {
                        exception.fillInStackTrace();
                    }
                } else if ("club".equals(link.tg)) {
                    String id = "";
                    if (link.pm != null) id = link.pm.p1;
                    Router.newIntent(context).putString("CLUB_ID", id)
                            .to(ClubActivity.class).launch();
                } else if ("webLink".equals(link.tg)) {
                    // Hands the URL in p1 to any app that handles ACTION_VIEW.
                    // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an
                    // activity. Without p1 nothing happens.
                    if (link.pm != null && !TextUtils.isEmpty(link.pm.p1)) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uri = Uri.parse(link.pm.p1);
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                } else if ("baiShunGame".equals(link.tg)) {
                    // Games that need a server-issued code proceed only when pm exists; the
                    // request helpers read p1 from it.
                    if (link.pm != null) {
                        fetchBaiShunGame(link.pm.p1);
                    }
                } else if ("garroLinGame".equals(link.tg)) {
                    if (link.pm != null) {
                        openGarroLinGame(link);
                    }
                } else if ("HotGame".equals(link.tg)) {
                    fetchHotGame(link);
                } else if ("dragonTiger".equals(link.tg)) {
                    Router.newIntent(context).to(TigerDragonActivity.class).launch();
                } else if ("racing".equals(link.tg)) {
                    GameDialogManager.getInstance().sendRacingInit();
                } else if ("greedyBox".equals(link.tg)) {
                    GameDialogManager.getInstance().sendBoxInit();
                } else if ("ferrisWheel".equals(link.tg)) {
                    GameDialogManager.getInstance().sendWheelInit();
                } else if ("ferrisWheel2".equals(link.tg)) {
                    // "ferrisWheel2" both launches FerrisWheelActivity and calls
                    // FerrisWheelRouter.open. "ferrisWheel3" and "ferrisWheel4" only call open
                    // with their own tag.
                    Router.newIntent(context).to(FerrisWheelActivity.class).launch();

                    FerrisWheelRouter.getInstance().open(link.tg);
                } else if ("ferrisWheel3".equals(link.tg)) {
                    FerrisWheelRouter.getInstance().open(link.tg);
                } else if ("ferrisWheel4".equals(link.tg)) {
                    FerrisWheelRouter.getInstance().open(link.tg);
                } else if ("magicCard".equals(link.tg)) {
                    new MagicCardDialog(ActivityManager.getInstance().currentActivity()).loadInfo();
                } else if (TextUtils.equals(link.tg, "fruitMachine")) {
                    GameDialogManager.getInstance().sendFruitInit();
                } else if (TextUtils.equals(link.tg, "goldenFlower")) {
                    GameDialogManager.getInstance().sendFriedInit();
                } else if (TextUtils.equals(link.tg, "goldenFlower2")) {
                    GameDialogManager.getInstance().requestGoldenInit();
                } else if (TextUtils.equals(link.tg, "fruitSlot")) {
                    Router.newIntent(context).to(FruitSlotActivity.class).launch();
                } else {
                    // Any local tag not matched above goes to RoomManager as a whole link.
                    RoomManager.getInstance().onLinkClick(link);
                }
            } else if (link.isH5Link()) {
                // For H5 links tg holds the URL itself: game pages open full screen in
                // FullWebActivity, and others open in WebActivity.
                if (link.isGame()) {
                    Router.newIntent(context)
                            .putString("WEB_URL", link.tg)
                            .to(FullWebActivity.class).launch();
                } else {
                    openWebPage(context, link.tg);
                }
            } else if (link.isFuncLink()) {
                RoomManager.getInstance().onLinkClick(link);
            }
        } catch (Exception e) {
            // Routing failures are swallowed; fillInStackTrace only records the current stack in
            // the exception and prints nothing.
            e.fillInStackTrace();
        }

        // Runs for every link that reaches the end of the method, including after a caught
        // exception.
        checkVersionUpdate(link);
    }

    /**
     * Creates the registry on first use, then stores dialog under tag, replacing any earlier
     * entry.
     */
    private static void putDialog(String tag, BindingDialog<?, ?> dialog) {
        if (null == dialogRegistry) {
            dialogRegistry = new HashMap<>();
        }
        dialogRegistry.put(tag, dialog);
    }

    /**
     * Does nothing when the registry was never created or holds no entry for tag.
     */
    private static void removeDialog(String tag) {
        if (null != dialogRegistry) {
            dialogRegistry.remove(tag);
        }
    }

    /**
     * Builds a user's tag list and lays it out without wrapping. Medals come first, but only when
     * imageTags is non-null with fewer than 3 entries and medals is non-null. Each medal string
     * becomes an ImageTagBean with two dp-converted sizes. A null infoBean gives an empty list,
     * which hides the layout.
     */
    public static void showUserTags(int maxWidth, UserInfoBean infoBean, ConstraintLayout constraintLayout) {
        List<ImageTagBean> tagBeanList = new ArrayList<>();
        if (null != infoBean) {
            if (null != infoBean.imageTags && infoBean.imageTags.size() < 3 && infoBean.medals != null) {
                for (String str : infoBean.medals) {
                    tagBeanList.add(new ImageTagBean(AppUtils.dpToPx(18), AppUtils.dpToPx(20), str));
                }
            }

            if (null != infoBean.imageTags) {
                tagBeanList.addAll(infoBean.imageTags);
            }
        }

        showTags(maxWidth, tagBeanList, constraintLayout);
    }

    /**
     * Non-wrapping form of layoutTags.
     */
    public static void showTags(int maxWidth, List<ImageTagBean> tagBeanList, ConstraintLayout constraintLayout) {
        layoutTags(maxWidth, tagBeanList, constraintLayout, false);
    }

    /**
     * Fills constraintLayout with tag views. A null or empty list, or a null layout, returns at
     * once, hiding the layout when it exists. Otherwise old children are removed, every tag gets
     * one height derived from the screen width, and each width is the tag's ratio times that
     * height. With autoWrap, tags are grouped into centred LinearLayout rows; without it, each tag
     * is placed by start and top margins. A maxWidth of 0 means the screen width.
     */
    public static void layoutTags(int maxWidth, List<ImageTagBean> tagBeanList, ConstraintLayout constraintLayout, boolean autoWrap) {
        if (null == tagBeanList || tagBeanList.isEmpty() || constraintLayout == null) {
            if (constraintLayout != null) {
                constraintLayout.setVisibility(View.GONE);
            }
            return;
        }

        constraintLayout.removeAllViews();
        constraintLayout.setVisibility(View.VISIBLE);
        // The cast requires the layout's context to be an Activity; a layout inflated with another
        // context throws ClassCastException here.
        final Activity activity = (Activity) constraintLayout.getContext();
        int screenWidth = AppUtils.getScreenWidth(activity);
        if (maxWidth == 0) {
            maxWidth = screenWidth;
        }

        // The height is 20 parts out of a 375-part width. A 1080-pixel screen gives 1080*20/375 =
        // 57.6, truncated to 57 pixels. It uses the screen width even when maxWidth is smaller.
        int height = (int) ((float) (screenWidth * 20) / 375);
        int tagGap = AppUtils.dpToPx(2);

        if (autoWrap) {
            List<List<ImageTagBean>> viewList = new ArrayList<>();
            List<ImageTagBean> rowBeanList = new ArrayList<>();

            int rowW = 0;
            int size = tagBeanList.size();
            for (int i = 0; i < size; i++) {
                ImageTagBean tagBean = tagBeanList.get(i);
                // A tag joins the current row while rowW + w fits in maxWidth, and rowW then grows
                // by w plus the gap. With maxWidth 300, gap 6 and widths of 100, rowW goes 0, 106,
                // 212. Then 212 + 100 = 312 exceeds 300, so the third tag starts a new row with
                // rowW 100.
                int w = (int) (tagBean.getWHRate() * height);

                if (rowW + w <= maxWidth) {
                    rowBeanList.add(tagBean);
                    rowW = rowW + w + tagGap;
                } else {
                    viewList.add(rowBeanList);
                    rowBeanList = new ArrayList<>();
                    rowBeanList.add(tagBean);
                    rowW = w;
                }

                // The last row is never closed by an overflow, so it is added after the final tag.
                if (i == size - 1) {
                    viewList.add(rowBeanList);
                }
            }

            // 添加到界面
            LinearLayout linearLayout;
            int rowCount = viewList.size();
            for (int row = 0; row < rowCount; row++) {
                linearLayout = new LinearLayout(activity);
                linearLayout.setGravity(Gravity.CENTER);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
                params.startToStart = ConstraintSet.PARENT_ID;
                params.endToEnd = ConstraintSet.PARENT_ID;
                params.topToTop = ConstraintSet.PARENT_ID;
                // Rows are stacked by top margin, with row n placed n × (height + gap) from the
                // top; row 2 with height 57 and gap 6 sits at 126.
                params.topMargin = (height + tagGap) * row;

                linearLayout.setLayoutParams(params);

                int itemL = viewList.get(row).size();
                for (int i = 0; i < itemL; i++) {
                    ImageTagBean tagBean = viewList.get(row).get(i);
                    int w = (int) (tagBean.getWHRate() * height);
                    View itemView = createImageTagView(activity, tagBean, w, height);
                    linearLayout.addView(itemView);
                }

                constraintLayout.addView(linearLayout);
            }
        } else {
            View itemView;

            // rowW is the start margin for the next tag, and rowH is the top margin of the current
            // row; both are offsets from the parent's start and top.
            int rowW = 0, rowH = 0;
            int size = tagBeanList.size();
            for (int i = 0; i < size; i++) {
                ImageTagBean tagBean = tagBeanList.get(i);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
                params.startToStart = ConstraintSet.PARENT_ID;
                params.topToTop = ConstraintSet.PARENT_ID;

                int w = (int) (tagBean.getWHRate() * height);
                itemView = createImageTagView(activity, tagBean, w, height);

                // A tag that fits is placed at start margin rowW. An overflowing tag moves down by
                // height plus gap, gets no start margin, and so sits at the start of the new row,
                // with rowW becoming its width. With height 57, gap 6, maxWidth 300 and widths of
                // 100, the third tag lands at start 0 and top 63.
                if (rowW + w <= maxWidth) {
                    params.setMarginStart(rowW);
                    rowW = rowW + w + tagGap;
                } else {
                    rowH = rowH + height + tagGap;
                    rowW = w;
                }
                params.topMargin = rowH;
                constraintLayout.addView(itemView, params);
            }
        }
    }

    /**
     * Callback of playJoyGame, which does nothing without a live current activity. gameId 0 shows
     * the hall: a registered dialog on this activity is refilled with the new list, and otherwise
     * the stale entry is replaced by a new dialog built with this token. A nonzero gameId skips
     * the hall and opens that game directly.
     */
    private static void showJoyHall(String token, List<JoyGameBean> joyGameBeans, int gameId) {
        final Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        if (gameId == 0) {
            BaseDialog dialog = findDialog("HALL_DIALOG");
            if (dialog != null && dialog.activity == activity) {
                if (dialog instanceof JoyGameHallDialog) {
                    ((JoyGameHallDialog) dialog).showGames(joyGameBeans);
                }
            } else {
                removeDialog("HALL_DIALOG");
                putDialog("HALL_DIALOG", createJoyHallDialog(token, joyGameBeans, activity));
            }
        } else {
            JoySDK.getInstance().openGame(activity, token, gameId, "",
                    toGameIdString(gameId), new JoyCallBackListener.OnJoyGameEventListener() {
                        @Override
                        public void callback(int errorCode, String message) {
                            // Only codes 20003 and 20001 are handled and others are ignored; 20001
                            // clears the SDK state through clearJoyGame.
                            switch (errorCode) {
                                case 20003:
                                    // 打开充值弹窗，回调后刷新游戏余额
                                    CoinVipDialog.create(activity).setCallback(value -> {
                                        JoySDK.getInstance().refreshGameBalance();
                                    });
                                    break;
                                case 20001:
                                    clearJoyGame();
                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * Requests lucky draw data, passing 1, and opens the lucky draw dialog with it. The activity
     * is looked up in onNext, so the dialog goes to whichever activity is current when the
     * response arrives, if it is not destroyed.
     */
    private static void showLuckyDraw() {
        ApiClient.getService().getLuckyDrawInit(1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<LuckyDrawInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<LuckyDrawInfoResult> result) {
                        if (result == null || result.data == null) return;

                        Activity activity = ActivityManager.getInstance().currentActivity();
                        if (activity == null || activity.isDestroyed()) return;

                        new LuckyPanGameDialog(activity).bindInfo(result.data);
                    }
                });
    }

    /**
     * Shows the head of the startup queue after removing it. Within this method only types 4 and 5
     * register a dismiss hook that calls back here, type 5 through onStartDialogFinished. For
     * types 8, 2 and 9, and for any other type, the next entry waits until this method is called
     * again. The flag is cleared only when the queue is found empty.
     */
    public static void showNextStartDialog() {
        if (pendingStartDialogs == null || pendingStartDialogs.isEmpty()) {
            startDialogShowing = false;
            return;
        }

        StartDialogBean dialogBean = pendingStartDialogs.remove(0);
        final Activity activity = ActivityManager.getInstance().currentActivity();
        switch (dialogBean.type) {
            case 8:
                ChatServiceProxy.showTaskDialog(false);
                break;
            case 2:
                Activity mainActivity = ActivityManager.getInstance().getActivity(MainActivity.class);
                // The sign-in content is shown on MainActivity, looked up by class rather than
                // taken as the current activity. On this early return, and the similar ones below,
                // the entry is already removed and startDialogShowing stays true.
                if (mainActivity == null || mainActivity.isDestroyed()) return;
                ((MainActivity) mainActivity).showSignContent();
                break;
            case 4:
                if (activity == null || activity.isDestroyed()) return;
                InviteRewardDialog rewardDialog = new InviteRewardDialog(activity);
                rewardDialog.setDismissListener(DeepLinkRouter::showNextStartDialog);
                rewardDialog.showReward(dialogBean.rewardResult);
                break;
            case 5:
                if (activity == null || activity.isDestroyed()) return;
                PurchaseItemDialog itemDialog = new PurchaseItemDialog(activity);
                itemDialog.setDismissListener(() -> onStartDialogFinished());
                itemDialog.setItem(dialogBean.itemBean);
                break;
            case 9:
                // A banner entry whose list is null or empty is dropped without showing anything.
                if (activity == null || activity.isDestroyed() || dialogBean.bannerList == null || dialogBean.bannerList.isEmpty())
                    return;
                new ActivityBannerDialog(activity).showBanners(dialogBean.bannerList);
                break;
        }
    }

    /**
     * Sends the invite code and, when onNext runs, posts InviteSuccess on the default RxBus so
     * subscribers can react; error handling is left to ApiSubscriber.
     */
    private static void bindInviteCode(String code) {
        ApiClient.getService().bindInviteCode(code)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        RxBus.getDefault().post(new InviteSuccess());
                    }
                });
    }

    // 链接不在已知列表中且服务端版本高于本地版本时提示
    private static void checkVersionUpdate(Link link) {
        // Argument order matters below: the first value passed to isVersionNewer is the config
        // version and the second is the installed version name. A config of "2.1.0" against an
        // installed "2.0.9" therefore shows the toast. Any failure, such as a missing config or a
        // non-numeric part, is silently ignored.
        try {
            if (!link.hasLink()) return;
            if (link.isH5Link()) return;
            List<String> excludedList = ExcludedLinkTags.getTags();
            excludedList.addAll(ExtraLinkTags.getTags());
            for (String s : excludedList) {
                if (TextUtils.equals(s, link.tg)) {
                    return;
                }
            }
            String currentVersion = UserManager.getInstance().getAppConfig().version.current;
            String newVersion = AppUtils.getVersionName(GsonHolder.getContext());
            if (isVersionNewer(currentVersion, newVersion)) {
                ToastUtil.showToastRes(ActivityManager.getInstance().currentActivity(), com.chat.common.R.string.HIMME_TRANSLATE_APP_1427);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Asks the server for a BaiShun game with the value from p1 and the current room id, then
     * downloads it; downloadGame reuses the same value as a folder name.
     */
    private static void fetchBaiShunGame(final String token) {
        ApiClient.getService().getBaishunGameCode(token, RoomManager.getInstance().getRoomId())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<GameResult>>() {
                    @Override
                    public void onNext(BaseModel<GameResult> result) {
                        if (result != null && result.data != null) {
                            downloadGame(token, result.data);
                        }
                    }
                });
    }

    /**
     * Fetches a HotGame entry for p1 in the current room. It opens the entry's URL and rate
     * through ActivityStack only if an activity is live when the response arrives.
     */
    private static void fetchHotGame(Link link) {
        if (link.pm != null) {
            ApiClient.getService().getHotGameCode(link.pm.p1,
                            RoomManager.getInstance().getRoomId())
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<HotYouResult>>() {
                        @Override
                        public void onNext(BaseModel<HotYouResult> result) {
                            if (result == null || result.data == null) {
                                return;
                            }

                            AppCompatActivity activity = ActivityManager.getInstance().currentActivity();
                            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                                return;
                            }

                            ActivityStack.getInstance().openWebGame(activity, result.data.gameUrl, result.data.getRate());
                        }
                    });
        }
    }

    /**
     * Adds a startup dialog and starts the chain only when none is running; while one runs, calls
     * only queue. Enqueueing A then B shows A at once, and B waits until showNextStartDialog runs
     * again, as the dismiss hooks of types 4 and 5 do.
     */
    public static void enqueueStartDialog(StartDialogBean bean) {
        if (pendingStartDialogs == null) {
            pendingStartDialogs = new ArrayList<>();
        }
        pendingStartDialogs.add(bean);
        if (!startDialogShowing) {
            startDialogShowing = true;
            showNextStartDialog();
        }
    }

    /**
     * Requests a GarroLin game session for p1 in the current room. On response it closes any game
     * open in ActivityStack or GarroLinGame, configures the GarroLinGame singleton, and copies the
     * room owner flag and owner id into the result. Danmu games and gameType 2 get no delete
     * button and go to RoomManager with code 201. Other types get the button and open directly
     * with a DanmuGameCallback carrying the link.
     */
    private static void openGarroLinGame(Link link) {
        if (link.pm != null) {
            String gameId = link.pm.p1;
            ApiClient.getService().getGarroLinGameCode(gameId,
                            RoomManager.getInstance().getRoomId())
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<GarroLinResult>>() {
                        @Override
                        public void onNext(BaseModel<GarroLinResult> data) {
                            if (data == null || data.data == null) return;

                            // Earlier games are closed before the activity check, so if the
                            // activity is gone they stay closed and nothing new opens. The margin
                            // arrays below put the status bar height first and half the session
                            // level third.
                            ActivityStack.getInstance().closeGame();
                            GarroLinGame.getInstance().closeGame();
                            GarroLinGame gameCallback = GarroLinGame.getInstance()
                                    .setLog(false)
                                    .setProductEnv(true);

                            data.data.isOwner = RoomManager.getInstance().isRoomer();
                            data.data.ownerUserid = RoomManager.getInstance().getOwnerUserId();

                            if (data.data.isDanMuGame() || data.data.gameType == 2) {
                                gameCallback.setShowDelete(false);
                                Activity activity = ActivityManager.getInstance().currentActivity();
                                if (activity == null || activity.isDestroyed() || activity.isFinishing())
                                    return;
                                gameCallback.setContentMargins(new int[]{AppUtils.getStatusBarHeight(activity), 0,
                                        SessionManager.getInstance().getSessionLevel() / 2, 0});
                                RoomManager.getInstance().updateGameResult(data.data, null, 201);
                            } else {
                                gameCallback.setShowDelete(true);
                                Activity activity = ActivityManager.getInstance().currentActivity();
                                if (activity == null || activity.isDestroyed() || activity.isFinishing())
                                    return;
                                gameCallback.setContentMargins(new int[]{AppUtils.getStatusBarHeight(activity), 0,
                                        SessionManager.getInstance().getSessionLevel() / 2, 0});
                                gameCallback.openGame(activity, data.data,
                                        new DanmuGameCallback(activity, data.data.gameType, gameId, link));
                            }
                        }
                    });
        }
    }

    /**
     * Downloads only when gameInfo and download_url are present, into
     * gameDir/BaiShun/<token>/<gameVersion>; token "12" with version "3" gives .../BaiShun/12/3.
     * The downloader gets the token folder and the versioned target, and its callback passes the
     * resulting path to handleGameResult as the game url.
     */
    private static void downloadGame(String token, final GameResult gameResult) {
        if (gameResult.gameInfo != null) {
            String url = gameResult.gameInfo.download_url;
            if (!TextUtils.isEmpty(url)) {
                String downloadDirectory = GsonHolder.getFileCache().getGameDir().getAbsolutePath()
                        + File.separator + "BaiShun"
                        + File.separator + token;
                String targetPath = downloadDirectory + File.separator + gameResult.gameInfo.gameVersion;

                GameDownloader.getInstance().loadOfflinePage(downloadDirectory, targetPath, url, path -> handleGameResult(gameResult, token, path));
            }
        }
    }

    /**
     * Returns the dialog registered under tag, or null when none is registered or the registry was
     * never created.
     */
    private static BindingDialog<?, ?> findDialog(String tag) {
        if (null != dialogRegistry) {
            return dialogRegistry.get(tag);
        }
        return null;
    }

    /**
     * Decimal form of the id, passed to JoySDK.openGame alongside the int.
     */
    private static String toGameIdString(int gameId) {
        return String.valueOf(gameId);
    }

    /**
     * Fetches the user's family. A user who has one gets FamilyActivity with the result as a
     * parcelable; otherwise EditFamilyActivity opens. The launch uses the context given to
     * handleLink, held until the response arrives.
     */
    private static void openFamilyPage(final Context context) {
        ApiClient.getService().getFamilyDetail()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<FamilyResult>>() {
                    @Override
                    public void onNext(BaseModel<FamilyResult> result) {
                        if (result == null || result.data == null) return;

                        if (result.data.hasFamily()) {
                            Router.newIntent(context)
                                    .putParcelable("PARCELABLE", result.data)
                                    .to(FamilyActivity.class)
                                    .launch();
                        } else {
                            Router.newIntent(context)
                                    .to(EditFamilyActivity.class)
                                    .launch();
                        }
                    }
                });
    }

    /**
     * Fetches the game list of the given type, sending {"type":N} as a JSON string; type 2 sends
     * {"type":2}. A registered dialog on the same activity is refilled, and otherwise a new
     * GameHallDialog replaces the entry. Picking a game sends its link back through handleLink, so
     * a hall entry can open anything handleLink routes.
     */
    private static void showGameHallDialog(final Activity activity, final int type) {
        ApiClient.getService().getUserInfoWithMix("gameList", 0L, "{\"type\":" + type + "}")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> result) {
                        if (result == null || result.data == null) return;

                        BaseDialog dialogRef = findDialog("GAME_HALL_DIALOG");
                        if (dialogRef != null && dialogRef.activity == activity) {
                            if (dialogRef instanceof GameHallDialog) {
                                ((GameHallDialog) dialogRef).showGames(type, result.data.gameList);
                            }
                        } else {
                            removeDialog("GAME_HALL_DIALOG");
                            GameHallDialog dialog = new GameHallDialog(activity);
                            dialog.setCallback(bean -> openGameLink(activity, bean));
                            dialog.showGames(type, result.data.gameList);
                            putDialog("GAME_HALL_DIALOG", dialog);
                        }
                    }
                });
    }

    private static void openGameLink(Activity activity, GameBean bean) {
        if (null != bean) {
            handleLink(activity, bean.link);
        }
    }

    /**
     * Requests a Joy token for gameId, which is 0 for the hall, and passes the token, the game
     * list and the same gameId to showJoyHall.
     */
    private static void playJoyGame(int gameId) {
        ApiClient.getService().getJoyGameToken(gameId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<JoyGameResult>>() {
                    @Override
                    public void onNext(BaseModel<JoyGameResult> result) {
                        if (result != null && result.data != null) {
                            showJoyHall(result.data.token, result.data.gameList, gameId);
                        }
                    }
                });
    }

    /**
     * Builds a hall dialog whose selection opens the chosen game with this token and dialog, then
     * shows the list; the caller registers it.
     */
    private static JoyGameHallDialog createJoyHallDialog(String token, List<JoyGameBean> joyGameBeans, final Activity activity) {
        JoyGameHallDialog dialog = new JoyGameHallDialog(activity);
        dialog.setCallback(bean -> openJoyGame(activity, token, dialog, bean));
        dialog.showGames(joyGameBeans);
        return dialog;
    }

    /**
     * Fetches share content and shows it in a share dialog on the activity captured before the
     * request.
     */
    private static void showInviteShare(final Activity activity) {
        ApiClient.getService().getShareContent()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ShareContentResult>>() {
                    @Override
                    public void onNext(BaseModel<ShareContentResult> result) {
                        if (result != null && result.data != null) {
                            new ShareDialog2(activity).showContent(result.data);
                        }
                    }
                });
    }

    /**
     * Fetches daily sign-in data and shows it in a SignInDialog on the activity captured before
     * the request; the activity is not rechecked when the response arrives.
     */
    private static void showContinuitySign(final Activity activity) {
        ApiClient.getService().getDailySignInit()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SignResult>>() {
                    @Override
                    public void onNext(BaseModel<SignResult> result) {
                        if (result == null || result.data == null) return;

                        new SignInDialog(activity).show(result.data);
                    }
                });
    }
}
