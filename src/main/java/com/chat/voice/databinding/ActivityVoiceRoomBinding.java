/*
 * Binds the views of the activity_voice_room layout to typed, final fields, so callers reach each
 * child without looking it up themselves. Control enters through one of the two inflate methods or
 * directly through bind. inflate builds the view tree, optionally adds it to a parent and hands
 * the layout root to bind. bind looks up every required child by id in a fixed order, stops at the
 * first one it cannot find and throws, and otherwise passes all the views to the private
 * constructor. The root is a ConstraintLayout reachable both through getRoot and through the
 * flVoiceRoom field, which hold the same object.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.view.AnimRepeatView;
import com.chat.common.view.MarqueeTextView;
import com.chat.common.view.RoundBorderLinearLayout;
import com.chat.common.view.SendGiftView;
import com.chat.voice.R;
import com.chat.voice.ui.view.RoomPkView;
import com.chat.voice.ui.view.VoiceRoomChatView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 语音房页面
 */
public final class ActivityVoiceRoomBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind passes the same object here and to
     * flVoiceRoom, so both refer to one view. This field is private and is read only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Every public field below is final and is set once in the constructor from a view that bind
     * has already found, so none is null after a successful bind. Each field's declared type is
     * the type its lookup casts to. The layout element with the matching id must therefore be of
     * that class or a subclass, whatever the name prefix suggests.
     */
    @NonNull
    public final ConstraintLayout clLuckyTime;
    @NonNull
    public final ConstraintLayout clRoomLevel;
    @NonNull
    public final ConstraintLayout clSeatStar;
    @NonNull
    public final FrameLayout flBox;
    @NonNull
    public final FrameLayout flCarAnim;
    @NonNull
    public final FrameLayout flCrystal;
    @NonNull
    public final FrameLayout flCrystalProgress;
    @NonNull
    public final FrameLayout flDanMuGame;
    @NonNull
    public final FrameLayout flDanMuMsg;
    @NonNull
    public final FrameLayout flEnterRoom;
    @NonNull
    public final FrameLayout flPkGoingAnim;
    @NonNull
    public final FrameLayout flRoomContent;
    /**
     * Not looked up by id. bind assigns the root itself here, so this is the same object as
     * rootView, and the layout's outermost element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout flVoiceRoom;
    @NonNull
    public final SVGAImageView iconRoomGift;
    @NonNull
    public final ImageView ivBox;
    @NonNull
    public final ImageView ivCallFans;
    /**
     * This field and ivCrystalLevel are bound from underscored ids (iv_crystal, iv_crystal_level)
     * rather than from ids spelled like the field. Searching the layout for the field name will
     * not find them.
     */
    @NonNull
    public final ImageView ivCrystal;
    @NonNull
    public final ImageView ivCrystalLevel;
    @NonNull
    public final ImageView ivEmo;
    @NonNull
    public final ImageView ivGameClose;
    @NonNull
    public final ImageView ivGameLogo;
    @NonNull
    public final ImageView ivGameMusic;
    @NonNull
    public final ImageView ivGameRule;
    @NonNull
    public final ImageView ivGameShrink;
    @NonNull
    public final ImageView ivGameStore;
    @NonNull
    public final ImageView ivLuckyPan;
    @NonNull
    public final ImageView ivMusicHead;
    @NonNull
    public final ImageView ivNewerGuide;
    @NonNull
    public final ImageView ivPkGoingLeft;
    @NonNull
    public final ImageView ivPkGoingRight;
    /**
     * Declared as a FrameLayout despite its iv prefix. The element with id ivRedPackage must be a
     * FrameLayout, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout ivRedPackage;
    @NonNull
    public final ImageView ivRedPackageIcon;
    /**
     * A TextView, not an ImageView, so text calls work on it directly. The layout element with
     * this id must be a TextView or subclass.
     */
    @NonNull
    public final TextView ivRedPackageTime;
    @NonNull
    public final ImageView ivRoomAttend;
    /**
     * Typed as the project's AnimRepeatView, so the layout must use that class for ivRoomBg. A
     * view of another class under this id makes the cast in bind fail.
     */
    @NonNull
    public final AnimRepeatView ivRoomBg;
    @NonNull
    public final ImageView ivRoomClose;
    @NonNull
    public final ImageView ivRoomGuess;
    @NonNull
    public final ImageView ivRoomHead;
    @NonNull
    public final ImageView ivRoomLevel;
    @NonNull
    public final ImageView ivRoomMenu;
    @NonNull
    public final ImageView ivRoomMic;
    @NonNull
    public final ImageView ivRoomMsg;
    /**
     * The three rank slots are bound as parallel sets: ivRoomRankBgN, ivRoomRankHeadN and
     * tvRoomRankNValue, for N from 1 to 3. Each is a separate field with its own id. Code that
     * walks the slots by index must map the index to these fields itself, since no array groups
     * them.
     */
    @NonNull
    public final ImageView ivRoomRankBg1;
    @NonNull
    public final ImageView ivRoomRankBg2;
    @NonNull
    public final ImageView ivRoomRankBg3;
    @NonNull
    public final ImageView ivRoomRankHead1;
    @NonNull
    public final ImageView ivRoomRankHead2;
    @NonNull
    public final ImageView ivRoomRankHead3;
    @NonNull
    public final ImageView ivRoomRedPackage;
    @NonNull
    public final ImageView ivRoomShare;
    /**
     * This field, iconRoomGift and svgPkGoing are typed SVGAImageView from the svgaplayer library.
     * Each of the three ids must name an element of that class.
     */
    @NonNull
    public final SVGAImageView ivRoomTask;
    @NonNull
    public final LinearLayout llBanner;
    @NonNull
    public final LinearLayout llBannerDot;
    @NonNull
    public final LinearLayout llEmoCollect;
    @NonNull
    public final LinearLayout llFunction;
    @NonNull
    public final LinearLayout llGameControl;
    @NonNull
    public final LinearLayout llH5Game;
    @NonNull
    public final LinearLayout llHourRank;
    /**
     * A TextView although its prefix is ll; bind casts the lookup for llLuckyTimeInfo to TextView.
     */
    @NonNull
    public final TextView llLuckyTimeInfo;
    /**
     * An ImageView although its prefix is ll; bind casts the lookup for llMovieSeatImage to
     * ImageView.
     */
    @NonNull
    public final ImageView llMovieSeatImage;
    @NonNull
    public final LinearLayout llMusicSmall;
    @NonNull
    public final ConstraintLayout llOtherRoomInfo;
    @NonNull
    public final LinearLayout llRoomLevelInfo;
    @NonNull
    public final LinearLayout llRoomLevelRewardHint;
    /**
     * This field and luckyTimeProgress both use the project's RoundBorderLinearLayout. The layout
     * must declare that class for both ids, not a plain LinearLayout.
     */
    @NonNull
    public final RoundBorderLinearLayout llRoomReward;
    @NonNull
    public final ConstraintLayout llRoomerInfo;
    @NonNull
    public final RoundBorderLinearLayout luckyTimeProgress;
    /**
     * pkView and pkViewPersonal share the RoomPkView type but are bound from different ids. They
     * are therefore two distinct view instances, and each must exist in the layout.
     */
    @NonNull
    public final RoomPkView pkView;
    @NonNull
    public final RoomPkView pkViewPersonal;
    @NonNull
    public final VoiceRoomChatView rvChat;
    @NonNull
    public final SendGiftView sendGiftView;
    @NonNull
    public final SVGAImageView svgPkGoing;
    @NonNull
    public final TextView tLRoomLevelRewardHint;
    @NonNull
    public final TextView tvAitNotice;
    @NonNull
    public final TextView tvBoxNum;
    @NonNull
    public final TextView tvBoxTime;
    @NonNull
    public final TextView tvEmoCollect;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvHourRank;
    @NonNull
    public final TextView tvJoinMic;
    @NonNull
    public final TextView tvLuckyTime;
    @NonNull
    public final TextView tvMsgCount;
    /**
     * tvMusicName and tvRoomName are typed MarqueeTextView rather than TextView, so both lookups
     * require that class in the layout.
     */
    @NonNull
    public final MarqueeTextView tvMusicName;
    @NonNull
    public final TextView tvNewMsg;
    @NonNull
    public final TextView tvOnlineCount;
    @NonNull
    public final TextView tvOnlineCount2;
    @NonNull
    public final TextView tvRoomId;
    @NonNull
    public final TextView tvRoomLevel;
    @NonNull
    public final TextView tvRoomLevelValue;
    @NonNull
    public final MarqueeTextView tvRoomName;
    @NonNull
    public final TextView tvRoomRank1Value;
    @NonNull
    public final TextView tvRoomRank2Value;
    @NonNull
    public final TextView tvRoomRank3Value;
    @NonNull
    public final TextView tvRoomReward;
    @NonNull
    public final TextView tvSaySomething;
    @NonNull
    public final TextView tvSeatStar;
    @NonNull
    public final View vGameAnimTarget;
    @NonNull
    public final View vRoomChatGameTop;
    @NonNull
    public final View vflRoomContentBottom;
    @NonNull
    public final View viewRoomLevelProgress;
    /**
     * Last field and last lookup in bind. The type is the androidx.viewpager ViewPager, so the
     * element must be that widget or a subclass of it.
     */
    @NonNull
    public final ViewPager vpBanner;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded. It takes one
     * argument per field, in field order. Many neighbouring parameters share a type, so swapping
     * two ImageView or TextView arguments in the call from bind still compiles but binds each
     * field to the other's view.
     */
    private ActivityVoiceRoomBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLuckyTime,
            @NonNull ConstraintLayout clRoomLevel,
            @NonNull ConstraintLayout clSeatStar,
            @NonNull FrameLayout flBox,
            @NonNull FrameLayout flCarAnim,
            @NonNull FrameLayout flCrystal,
            @NonNull FrameLayout flCrystalProgress,
            @NonNull FrameLayout flDanMuGame,
            @NonNull FrameLayout flDanMuMsg,
            @NonNull FrameLayout flEnterRoom,
            @NonNull FrameLayout flPkGoingAnim,
            @NonNull FrameLayout flRoomContent,
            @NonNull ConstraintLayout flVoiceRoom,
            @NonNull SVGAImageView iconRoomGift,
            @NonNull ImageView ivBox,
            @NonNull ImageView ivCallFans,
            @NonNull ImageView ivCrystal,
            @NonNull ImageView ivCrystalLevel,
            @NonNull ImageView ivEmo,
            @NonNull ImageView ivGameClose,
            @NonNull ImageView ivGameLogo,
            @NonNull ImageView ivGameMusic,
            @NonNull ImageView ivGameRule,
            @NonNull ImageView ivGameShrink,
            @NonNull ImageView ivGameStore,
            @NonNull ImageView ivLuckyPan,
            @NonNull ImageView ivMusicHead,
            @NonNull ImageView ivNewerGuide,
            @NonNull ImageView ivPkGoingLeft,
            @NonNull ImageView ivPkGoingRight,
            @NonNull FrameLayout ivRedPackage,
            @NonNull ImageView ivRedPackageIcon,
            @NonNull TextView ivRedPackageTime,
            @NonNull ImageView ivRoomAttend,
            @NonNull AnimRepeatView ivRoomBg,
            @NonNull ImageView ivRoomClose,
            @NonNull ImageView ivRoomGuess,
            @NonNull ImageView ivRoomHead,
            @NonNull ImageView ivRoomLevel,
            @NonNull ImageView ivRoomMenu,
            @NonNull ImageView ivRoomMic,
            @NonNull ImageView ivRoomMsg,
            @NonNull ImageView ivRoomRankBg1,
            @NonNull ImageView ivRoomRankBg2,
            @NonNull ImageView ivRoomRankBg3,
            @NonNull ImageView ivRoomRankHead1,
            @NonNull ImageView ivRoomRankHead2,
            @NonNull ImageView ivRoomRankHead3,
            @NonNull ImageView ivRoomRedPackage,
            @NonNull ImageView ivRoomShare,
            @NonNull SVGAImageView ivRoomTask,
            @NonNull LinearLayout llBanner,
            @NonNull LinearLayout llBannerDot,
            @NonNull LinearLayout llEmoCollect,
            @NonNull LinearLayout llFunction,
            @NonNull LinearLayout llGameControl,
            @NonNull LinearLayout llH5Game,
            @NonNull LinearLayout llHourRank,
            @NonNull TextView llLuckyTimeInfo,
            @NonNull ImageView llMovieSeatImage,
            @NonNull LinearLayout llMusicSmall,
            @NonNull ConstraintLayout llOtherRoomInfo,
            @NonNull LinearLayout llRoomLevelInfo,
            @NonNull LinearLayout llRoomLevelRewardHint,
            @NonNull RoundBorderLinearLayout llRoomReward,
            @NonNull ConstraintLayout llRoomerInfo,
            @NonNull RoundBorderLinearLayout luckyTimeProgress,
            @NonNull RoomPkView pkView,
            @NonNull RoomPkView pkViewPersonal,
            @NonNull VoiceRoomChatView rvChat,
            @NonNull SendGiftView sendGiftView,
            @NonNull SVGAImageView svgPkGoing,
            @NonNull TextView tLRoomLevelRewardHint,
            @NonNull TextView tvAitNotice,
            @NonNull TextView tvBoxNum,
            @NonNull TextView tvBoxTime,
            @NonNull TextView tvEmoCollect,
            @NonNull TextView tvHour,
            @NonNull TextView tvHourRank,
            @NonNull TextView tvJoinMic,
            @NonNull TextView tvLuckyTime,
            @NonNull TextView tvMsgCount,
            @NonNull MarqueeTextView tvMusicName,
            @NonNull TextView tvNewMsg,
            @NonNull TextView tvOnlineCount,
            @NonNull TextView tvOnlineCount2,
            @NonNull TextView tvRoomId,
            @NonNull TextView tvRoomLevel,
            @NonNull TextView tvRoomLevelValue,
            @NonNull MarqueeTextView tvRoomName,
            @NonNull TextView tvRoomRank1Value,
            @NonNull TextView tvRoomRank2Value,
            @NonNull TextView tvRoomRank3Value,
            @NonNull TextView tvRoomReward,
            @NonNull TextView tvSaySomething,
            @NonNull TextView tvSeatStar,
            @NonNull View vGameAnimTarget,
            @NonNull View vRoomChatGameTop,
            @NonNull View vflRoomContentBottom,
            @NonNull View viewRoomLevelProgress,
            @NonNull ViewPager vpBanner) {
        // rootView and flVoiceRoom receive the same object from bind. getRoot and flVoiceRoom stay
        // one view only as long as bind passes that root in both positions.
        this.rootView = rootView;
        this.clLuckyTime = clLuckyTime;
        this.clRoomLevel = clRoomLevel;
        this.clSeatStar = clSeatStar;
        this.flBox = flBox;
        this.flCarAnim = flCarAnim;
        this.flCrystal = flCrystal;
        this.flCrystalProgress = flCrystalProgress;
        this.flDanMuGame = flDanMuGame;
        this.flDanMuMsg = flDanMuMsg;
        this.flEnterRoom = flEnterRoom;
        this.flPkGoingAnim = flPkGoingAnim;
        this.flRoomContent = flRoomContent;
        this.flVoiceRoom = flVoiceRoom;
        this.iconRoomGift = iconRoomGift;
        this.ivBox = ivBox;
        this.ivCallFans = ivCallFans;
        this.ivCrystal = ivCrystal;
        this.ivCrystalLevel = ivCrystalLevel;
        this.ivEmo = ivEmo;
        this.ivGameClose = ivGameClose;
        this.ivGameLogo = ivGameLogo;
        this.ivGameMusic = ivGameMusic;
        this.ivGameRule = ivGameRule;
        this.ivGameShrink = ivGameShrink;
        this.ivGameStore = ivGameStore;
        this.ivLuckyPan = ivLuckyPan;
        this.ivMusicHead = ivMusicHead;
        this.ivNewerGuide = ivNewerGuide;
        this.ivPkGoingLeft = ivPkGoingLeft;
        this.ivPkGoingRight = ivPkGoingRight;
        this.ivRedPackage = ivRedPackage;
        this.ivRedPackageIcon = ivRedPackageIcon;
        this.ivRedPackageTime = ivRedPackageTime;
        this.ivRoomAttend = ivRoomAttend;
        this.ivRoomBg = ivRoomBg;
        this.ivRoomClose = ivRoomClose;
        this.ivRoomGuess = ivRoomGuess;
        this.ivRoomHead = ivRoomHead;
        this.ivRoomLevel = ivRoomLevel;
        this.ivRoomMenu = ivRoomMenu;
        this.ivRoomMic = ivRoomMic;
        this.ivRoomMsg = ivRoomMsg;
        this.ivRoomRankBg1 = ivRoomRankBg1;
        this.ivRoomRankBg2 = ivRoomRankBg2;
        this.ivRoomRankBg3 = ivRoomRankBg3;
        this.ivRoomRankHead1 = ivRoomRankHead1;
        this.ivRoomRankHead2 = ivRoomRankHead2;
        this.ivRoomRankHead3 = ivRoomRankHead3;
        this.ivRoomRedPackage = ivRoomRedPackage;
        this.ivRoomShare = ivRoomShare;
        this.ivRoomTask = ivRoomTask;
        this.llBanner = llBanner;
        this.llBannerDot = llBannerDot;
        this.llEmoCollect = llEmoCollect;
        this.llFunction = llFunction;
        this.llGameControl = llGameControl;
        this.llH5Game = llH5Game;
        this.llHourRank = llHourRank;
        this.llLuckyTimeInfo = llLuckyTimeInfo;
        this.llMovieSeatImage = llMovieSeatImage;
        this.llMusicSmall = llMusicSmall;
        this.llOtherRoomInfo = llOtherRoomInfo;
        this.llRoomLevelInfo = llRoomLevelInfo;
        this.llRoomLevelRewardHint = llRoomLevelRewardHint;
        this.llRoomReward = llRoomReward;
        this.llRoomerInfo = llRoomerInfo;
        this.luckyTimeProgress = luckyTimeProgress;
        this.pkView = pkView;
        this.pkViewPersonal = pkViewPersonal;
        this.rvChat = rvChat;
        this.sendGiftView = sendGiftView;
        this.svgPkGoing = svgPkGoing;
        this.tLRoomLevelRewardHint = tLRoomLevelRewardHint;
        this.tvAitNotice = tvAitNotice;
        this.tvBoxNum = tvBoxNum;
        this.tvBoxTime = tvBoxTime;
        this.tvEmoCollect = tvEmoCollect;
        this.tvHour = tvHour;
        this.tvHourRank = tvHourRank;
        this.tvJoinMic = tvJoinMic;
        this.tvLuckyTime = tvLuckyTime;
        this.tvMsgCount = tvMsgCount;
        this.tvMusicName = tvMusicName;
        this.tvNewMsg = tvNewMsg;
        this.tvOnlineCount = tvOnlineCount;
        this.tvOnlineCount2 = tvOnlineCount2;
        this.tvRoomId = tvRoomId;
        this.tvRoomLevel = tvRoomLevel;
        this.tvRoomLevelValue = tvRoomLevelValue;
        this.tvRoomName = tvRoomName;
        this.tvRoomRank1Value = tvRoomRank1Value;
        this.tvRoomRank2Value = tvRoomRank2Value;
        this.tvRoomRank3Value = tvRoomRank3Value;
        this.tvRoomReward = tvRoomReward;
        this.tvSaySomething = tvSaySomething;
        this.tvSeatStar = tvSeatStar;
        this.vGameAnimTarget = vGameAnimTarget;
        this.vRoomChatGameTop = vRoomChatGameTop;
        this.vflRoomContentBottom = vflRoomContentBottom;
        this.viewRoomLevelProgress = viewRoomLevelProgress;
        // Each parameter is stored once in a final field. The binding keeps pointing at these
        // exact views for its whole life, even if the tree is later changed around them.
        this.vpBanner = vpBanner;
    }

    /**
     * Satisfies ViewBinding.getRoot with the covariant ConstraintLayout type, so callers get the
     * layout-specific type without a cast. It returns the same object held in flVoiceRoom.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. With a null parent, LayoutInflater builds no
     * layout params for the root, so the root's own layout_ attributes from the XML are dropped. A
     * later addView then falls back to the parent's default parameters.
     */
    @NonNull
    public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. A null parent together with true ends in a NullPointerException before bind runs.
     */
    @NonNull
    public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching. The parent, if given, is
        // used only to build layout params for the root. The returned View is then the layout root
        // rather than the parent, which is what bind needs to search.
        View root = inflater.inflate(R.layout.activity_voice_room, parent, false);
        // Attaching happens by hand and before bind. If bind then throws for a missing view, the
        // root has already been added to the parent.
        if (attachToParent) {
            // addView without explicit params keeps the params created during inflation against
            // this same parent, so the root's layout_ attributes are preserved.
            parent.addView(root);
        }
        // bind receives the layout root, not the parent, so its lookups search the inflated tree
        // only.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated tree. rootView must be a ConstraintLayout whose
     * descendants carry every id looked up below. The method throws at the first absent one and
     * never returns a partially filled binding.
     */
    @NonNull
    public static ActivityVoiceRoomBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed. The error message is built from that id.
        int id;
        // A labeled block used as a single failure exit. Every failed check breaks here, skipping
        // all later lookups and the constructor call, and falls through to the throw after the
        // block. Reaching the return inside the block is the only way out without an exception.
        missingId: {
            // Each step sets id before searching, so the value is current when the null check
            // breaks. For example, if clLuckyTime exists but clRoomLevel does not, id equals
            // R.id.clRoomLevel at the break, and the error names clRoomLevel. Later ids are not
            // checked at all.
            id = R.id.clLuckyTime;
            // ViewBindings.findChildViewById searches the children of rootView and returns null
            // when no view has the id. Its generic return type is inferred from this local. A view
            // of another class therefore fails with ClassCastException at the assignment instead
            // of producing null.
            ConstraintLayout clLuckyTime = ViewBindings.findChildViewById(rootView, id);
            if (clLuckyTime == null) {
                break missingId;
            }

            id = R.id.clRoomLevel;
            ConstraintLayout clRoomLevel = ViewBindings.findChildViewById(rootView, id);
            if (clRoomLevel == null) {
                break missingId;
            }

            id = R.id.clSeatStar;
            ConstraintLayout clSeatStar = ViewBindings.findChildViewById(rootView, id);
            if (clSeatStar == null) {
                break missingId;
            }

            id = R.id.flBox;
            FrameLayout flBox = ViewBindings.findChildViewById(rootView, id);
            if (flBox == null) {
                break missingId;
            }

            id = R.id.flCarAnim;
            FrameLayout flCarAnim = ViewBindings.findChildViewById(rootView, id);
            if (flCarAnim == null) {
                break missingId;
            }

            id = R.id.flCrystal;
            FrameLayout flCrystal = ViewBindings.findChildViewById(rootView, id);
            if (flCrystal == null) {
                break missingId;
            }

            // The resource id is fl_crystal_progress while the local and field use camel case, so
            // the lookup follows the id, not the field name. Renaming the layout id stops
            // compilation here until this reference is updated.
            id = R.id.fl_crystal_progress;
            FrameLayout flCrystalProgress = ViewBindings.findChildViewById(rootView, id);
            if (flCrystalProgress == null) {
                break missingId;
            }

            id = R.id.flDanMuGame;
            FrameLayout flDanMuGame = ViewBindings.findChildViewById(rootView, id);
            if (flDanMuGame == null) {
                break missingId;
            }

            id = R.id.flDanMuMsg;
            FrameLayout flDanMuMsg = ViewBindings.findChildViewById(rootView, id);
            if (flDanMuMsg == null) {
                break missingId;
            }

            id = R.id.flEnterRoom;
            FrameLayout flEnterRoom = ViewBindings.findChildViewById(rootView, id);
            if (flEnterRoom == null) {
                break missingId;
            }

            id = R.id.flPkGoingAnim;
            FrameLayout flPkGoingAnim = ViewBindings.findChildViewById(rootView, id);
            if (flPkGoingAnim == null) {
                break missingId;
            }

            id = R.id.flRoomContent;
            FrameLayout flRoomContent = ViewBindings.findChildViewById(rootView, id);
            if (flRoomContent == null) {
                break missingId;
            }

            // The root view itself is the voice room container
            ConstraintLayout flVoiceRoom = (ConstraintLayout) rootView;

            // Lookups resume after the root cast above. That cast has no null check, but it throws
            // ClassCastException when the root is not a ConstraintLayout. This happens after the
            // twelve lookups before it have passed and before any remaining lookup runs.
            id = R.id.iconRoomGift;
            SVGAImageView iconRoomGift = ViewBindings.findChildViewById(rootView, id);
            if (iconRoomGift == null) {
                break missingId;
            }

            id = R.id.ivBox;
            ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
            if (ivBox == null) {
                break missingId;
            }

            id = R.id.ivCallFans;
            ImageView ivCallFans = ViewBindings.findChildViewById(rootView, id);
            if (ivCallFans == null) {
                break missingId;
            }

            id = R.id.iv_crystal;
            ImageView ivCrystal = ViewBindings.findChildViewById(rootView, id);
            if (ivCrystal == null) {
                break missingId;
            }

            id = R.id.iv_crystal_level;
            ImageView ivCrystalLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivCrystalLevel == null) {
                break missingId;
            }

            id = R.id.ivEmo;
            ImageView ivEmo = ViewBindings.findChildViewById(rootView, id);
            if (ivEmo == null) {
                break missingId;
            }

            id = R.id.ivGameClose;
            ImageView ivGameClose = ViewBindings.findChildViewById(rootView, id);
            if (ivGameClose == null) {
                break missingId;
            }

            id = R.id.ivGameLogo;
            ImageView ivGameLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivGameLogo == null) {
                break missingId;
            }

            id = R.id.ivGameMusic;
            ImageView ivGameMusic = ViewBindings.findChildViewById(rootView, id);
            if (ivGameMusic == null) {
                break missingId;
            }

            id = R.id.ivGameRule;
            ImageView ivGameRule = ViewBindings.findChildViewById(rootView, id);
            if (ivGameRule == null) {
                break missingId;
            }

            id = R.id.ivGameShrink;
            ImageView ivGameShrink = ViewBindings.findChildViewById(rootView, id);
            if (ivGameShrink == null) {
                break missingId;
            }

            id = R.id.ivGameStore;
            ImageView ivGameStore = ViewBindings.findChildViewById(rootView, id);
            if (ivGameStore == null) {
                break missingId;
            }

            id = R.id.ivLuckyPan;
            ImageView ivLuckyPan = ViewBindings.findChildViewById(rootView, id);
            if (ivLuckyPan == null) {
                break missingId;
            }

            id = R.id.ivMusicHead;
            ImageView ivMusicHead = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicHead == null) {
                break missingId;
            }

            id = R.id.ivNewerGuide;
            ImageView ivNewerGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivNewerGuide == null) {
                break missingId;
            }

            id = R.id.ivPkGoingLeft;
            ImageView ivPkGoingLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivPkGoingLeft == null) {
                break missingId;
            }

            id = R.id.ivPkGoingRight;
            ImageView ivPkGoingRight = ViewBindings.findChildViewById(rootView, id);
            if (ivPkGoingRight == null) {
                break missingId;
            }

            id = R.id.ivRedPackage;
            FrameLayout ivRedPackage = ViewBindings.findChildViewById(rootView, id);
            if (ivRedPackage == null) {
                break missingId;
            }

            id = R.id.ivRedPackageIcon;
            ImageView ivRedPackageIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRedPackageIcon == null) {
                break missingId;
            }

            id = R.id.ivRedPackageTime;
            TextView ivRedPackageTime = ViewBindings.findChildViewById(rootView, id);
            if (ivRedPackageTime == null) {
                break missingId;
            }

            id = R.id.ivRoomAttend;
            ImageView ivRoomAttend = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomAttend == null) {
                break missingId;
            }

            id = R.id.ivRoomBg;
            AnimRepeatView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomBg == null) {
                break missingId;
            }

            id = R.id.ivRoomClose;
            ImageView ivRoomClose = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomClose == null) {
                break missingId;
            }

            id = R.id.ivRoomGuess;
            ImageView ivRoomGuess = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomGuess == null) {
                break missingId;
            }

            id = R.id.ivRoomHead;
            ImageView ivRoomHead = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomHead == null) {
                break missingId;
            }

            id = R.id.ivRoomLevel;
            ImageView ivRoomLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomLevel == null) {
                break missingId;
            }

            id = R.id.ivRoomMenu;
            ImageView ivRoomMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomMenu == null) {
                break missingId;
            }

            id = R.id.ivRoomMic;
            ImageView ivRoomMic = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomMic == null) {
                break missingId;
            }

            id = R.id.ivRoomMsg;
            ImageView ivRoomMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomMsg == null) {
                break missingId;
            }

            // Each rank slot is looked up on its own, so a layout missing only the third
            // background still fails the whole bind at this group.
            id = R.id.ivRoomRankBg1;
            ImageView ivRoomRankBg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomRankBg1 == null) {
                break missingId;
            }

            id = R.id.ivRoomRankBg2;
            ImageView ivRoomRankBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomRankBg2 == null) {
                break missingId;
            }

            id = R.id.ivRoomRankBg3;
            ImageView ivRoomRankBg3 = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomRankBg3 == null) {
                break missingId;
            }

            id = R.id.ivRoomRankHead1;
            ImageView ivRoomRankHead1 = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomRankHead1 == null) {
                break missingId;
            }

            id = R.id.ivRoomRankHead2;
            ImageView ivRoomRankHead2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomRankHead2 == null) {
                break missingId;
            }

            id = R.id.ivRoomRankHead3;
            ImageView ivRoomRankHead3 = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomRankHead3 == null) {
                break missingId;
            }

            id = R.id.ivRoomRedPackage;
            ImageView ivRoomRedPackage = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomRedPackage == null) {
                break missingId;
            }

            id = R.id.ivRoomShare;
            ImageView ivRoomShare = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomShare == null) {
                break missingId;
            }

            id = R.id.ivRoomTask;
            SVGAImageView ivRoomTask = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomTask == null) {
                break missingId;
            }

            id = R.id.llBanner;
            LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
            if (llBanner == null) {
                break missingId;
            }

            id = R.id.llBannerDot;
            LinearLayout llBannerDot = ViewBindings.findChildViewById(rootView, id);
            if (llBannerDot == null) {
                break missingId;
            }

            id = R.id.llEmoCollect;
            LinearLayout llEmoCollect = ViewBindings.findChildViewById(rootView, id);
            if (llEmoCollect == null) {
                break missingId;
            }

            id = R.id.llFunction;
            LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
            if (llFunction == null) {
                break missingId;
            }

            id = R.id.llGameControl;
            LinearLayout llGameControl = ViewBindings.findChildViewById(rootView, id);
            if (llGameControl == null) {
                break missingId;
            }

            id = R.id.llH5Game;
            LinearLayout llH5Game = ViewBindings.findChildViewById(rootView, id);
            if (llH5Game == null) {
                break missingId;
            }

            id = R.id.llHourRank;
            LinearLayout llHourRank = ViewBindings.findChildViewById(rootView, id);
            if (llHourRank == null) {
                break missingId;
            }

            id = R.id.llLuckyTimeInfo;
            TextView llLuckyTimeInfo = ViewBindings.findChildViewById(rootView, id);
            if (llLuckyTimeInfo == null) {
                break missingId;
            }

            id = R.id.llMovieSeatImage;
            ImageView llMovieSeatImage = ViewBindings.findChildViewById(rootView, id);
            if (llMovieSeatImage == null) {
                break missingId;
            }

            id = R.id.llMusicSmall;
            LinearLayout llMusicSmall = ViewBindings.findChildViewById(rootView, id);
            if (llMusicSmall == null) {
                break missingId;
            }

            id = R.id.llOtherRoomInfo;
            ConstraintLayout llOtherRoomInfo = ViewBindings.findChildViewById(rootView, id);
            if (llOtherRoomInfo == null) {
                break missingId;
            }

            id = R.id.llRoomLevelInfo;
            LinearLayout llRoomLevelInfo = ViewBindings.findChildViewById(rootView, id);
            if (llRoomLevelInfo == null) {
                break missingId;
            }

            id = R.id.llRoomLevelRewardHint;
            LinearLayout llRoomLevelRewardHint = ViewBindings.findChildViewById(rootView, id);
            if (llRoomLevelRewardHint == null) {
                break missingId;
            }

            id = R.id.llRoomReward;
            RoundBorderLinearLayout llRoomReward = ViewBindings.findChildViewById(rootView, id);
            if (llRoomReward == null) {
                break missingId;
            }

            id = R.id.llRoomerInfo;
            ConstraintLayout llRoomerInfo = ViewBindings.findChildViewById(rootView, id);
            if (llRoomerInfo == null) {
                break missingId;
            }

            id = R.id.luckyTimeProgress;
            RoundBorderLinearLayout luckyTimeProgress = ViewBindings.findChildViewById(rootView, id);
            if (luckyTimeProgress == null) {
                break missingId;
            }

            // Both RoomPkView lookups must succeed. A layout that contains only one of the two
            // fails bind, even if calling code never touches the other field.
            id = R.id.pkView;
            RoomPkView pkView = ViewBindings.findChildViewById(rootView, id);
            if (pkView == null) {
                break missingId;
            }

            id = R.id.pkViewPersonal;
            RoomPkView pkViewPersonal = ViewBindings.findChildViewById(rootView, id);
            if (pkViewPersonal == null) {
                break missingId;
            }

            // The chat list is bound through the project's VoiceRoomChatView class, so the rvChat
            // element must be that class or a subclass.
            id = R.id.rvChat;
            VoiceRoomChatView rvChat = ViewBindings.findChildViewById(rootView, id);
            if (rvChat == null) {
                break missingId;
            }

            id = R.id.sendGiftView;
            SendGiftView sendGiftView = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftView == null) {
                break missingId;
            }

            id = R.id.svgPkGoing;
            SVGAImageView svgPkGoing = ViewBindings.findChildViewById(rootView, id);
            if (svgPkGoing == null) {
                break missingId;
            }

            id = R.id.tLRoomLevelRewardHint;
            TextView tLRoomLevelRewardHint = ViewBindings.findChildViewById(rootView, id);
            if (tLRoomLevelRewardHint == null) {
                break missingId;
            }

            id = R.id.tvAitNotice;
            TextView tvAitNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvAitNotice == null) {
                break missingId;
            }

            id = R.id.tvBoxNum;
            TextView tvBoxNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxNum == null) {
                break missingId;
            }

            id = R.id.tvBoxTime;
            TextView tvBoxTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxTime == null) {
                break missingId;
            }

            id = R.id.tvEmoCollect;
            TextView tvEmoCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvEmoCollect == null) {
                break missingId;
            }

            id = R.id.tvHour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tvHourRank;
            TextView tvHourRank = ViewBindings.findChildViewById(rootView, id);
            if (tvHourRank == null) {
                break missingId;
            }

            id = R.id.tvJoinMic;
            TextView tvJoinMic = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinMic == null) {
                break missingId;
            }

            id = R.id.tvLuckyTime;
            TextView tvLuckyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyTime == null) {
                break missingId;
            }

            id = R.id.tvMsgCount;
            TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgCount == null) {
                break missingId;
            }

            id = R.id.tvMusicName;
            MarqueeTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicName == null) {
                break missingId;
            }

            id = R.id.tvNewMsg;
            TextView tvNewMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvNewMsg == null) {
                break missingId;
            }

            id = R.id.tvOnlineCount;
            TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineCount == null) {
                break missingId;
            }

            id = R.id.tvOnlineCount2;
            TextView tvOnlineCount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineCount2 == null) {
                break missingId;
            }

            id = R.id.tvRoomId;
            TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomId == null) {
                break missingId;
            }

            id = R.id.tvRoomLevel;
            TextView tvRoomLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomLevel == null) {
                break missingId;
            }

            id = R.id.tvRoomLevelValue;
            TextView tvRoomLevelValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomLevelValue == null) {
                break missingId;
            }

            id = R.id.tvRoomName;
            MarqueeTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.tvRoomRank1Value;
            TextView tvRoomRank1Value = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomRank1Value == null) {
                break missingId;
            }

            id = R.id.tvRoomRank2Value;
            TextView tvRoomRank2Value = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomRank2Value == null) {
                break missingId;
            }

            id = R.id.tvRoomRank3Value;
            TextView tvRoomRank3Value = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomRank3Value == null) {
                break missingId;
            }

            id = R.id.tvRoomReward;
            TextView tvRoomReward = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomReward == null) {
                break missingId;
            }

            id = R.id.tvSaySomething;
            TextView tvSaySomething = ViewBindings.findChildViewById(rootView, id);
            if (tvSaySomething == null) {
                break missingId;
            }

            id = R.id.tvSeatStar;
            TextView tvSeatStar = ViewBindings.findChildViewById(rootView, id);
            if (tvSeatStar == null) {
                break missingId;
            }

            // The target type here is plain View, so this lookup and the next three succeed for
            // any element carrying the id. Only a missing id makes them fail; the element's class
            // is never checked.
            id = R.id.vGameAnimTarget;
            View vGameAnimTarget = ViewBindings.findChildViewById(rootView, id);
            if (vGameAnimTarget == null) {
                break missingId;
            }

            id = R.id.vRoomChatGameTop;
            View vRoomChatGameTop = ViewBindings.findChildViewById(rootView, id);
            if (vRoomChatGameTop == null) {
                break missingId;
            }

            id = R.id.vflRoomContentBottom;
            View vflRoomContentBottom = ViewBindings.findChildViewById(rootView, id);
            if (vflRoomContentBottom == null) {
                break missingId;
            }

            id = R.id.viewRoomLevelProgress;
            View viewRoomLevelProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewRoomLevelProgress == null) {
                break missingId;
            }

            // Final lookup. Passing this check means every required id was found, and control
            // reaches the constructor call.
            id = R.id.vpBanner;
            ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
            if (vpBanner == null) {
                break missingId;
            }

            // flVoiceRoom appears twice: first as the constructor's rootView argument, then as the
            // flVoiceRoom field, which is why getRoot and the field return the same view. The
            // remaining arguments must follow the constructor's parameter order exactly.
            return new ActivityVoiceRoomBinding(flVoiceRoom,
                    clLuckyTime, clRoomLevel, clSeatStar, flBox,
                    flCarAnim, flCrystal, flCrystalProgress, flDanMuGame,
                    flDanMuMsg, flEnterRoom, flPkGoingAnim, flRoomContent,
                    flVoiceRoom, iconRoomGift, ivBox, ivCallFans, ivCrystal,
                    ivCrystalLevel, ivEmo, ivGameClose, ivGameLogo, ivGameMusic,
                    ivGameRule, ivGameShrink, ivGameStore, ivLuckyPan, ivMusicHead,
                    ivNewerGuide, ivPkGoingLeft, ivPkGoingRight, ivRedPackage,
                    ivRedPackageIcon, ivRedPackageTime, ivRoomAttend, ivRoomBg, ivRoomClose,
                    ivRoomGuess, ivRoomHead, ivRoomLevel, ivRoomMenu, ivRoomMic,
                    ivRoomMsg, ivRoomRankBg1, ivRoomRankBg2, ivRoomRankBg3, ivRoomRankHead1,
                    ivRoomRankHead2, ivRoomRankHead3, ivRoomRedPackage, ivRoomShare, ivRoomTask,
                    llBanner, llBannerDot, llEmoCollect, llFunction,
                    llGameControl, llH5Game, llHourRank, llLuckyTimeInfo,
                    llMovieSeatImage, llMusicSmall, llOtherRoomInfo, llRoomLevelInfo,
                    llRoomLevelRewardHint, llRoomReward, llRoomerInfo, luckyTimeProgress,
                    pkView, pkViewPersonal, rvChat, sendGiftView, svgPkGoing,
                    tLRoomLevelRewardHint, tvAitNotice, tvBoxNum, tvBoxTime, tvEmoCollect,
                    tvHour, tvHourRank, tvJoinMic, tvLuckyTime, tvMsgCount,
                    tvMusicName, tvNewMsg, tvOnlineCount, tvOnlineCount2, tvRoomId,
                    tvRoomLevel, tvRoomLevelValue, tvRoomName, tvRoomRank1Value, tvRoomRank2Value,
                    tvRoomRank3Value, tvRoomReward, tvSaySomething, tvSeatStar, vGameAnimTarget,
                    vRoomChatGameTop, vflRoomContentBottom, viewRoomLevelProgress, vpBanner);
        }
        // A required child view was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // Reached only through a break. getResourceName turns the int id into its full name in
        // package:type/entry form, so a missing vpBanner yields a message ending in id/vpBanner
        // rather than a bare number. Callers that want to handle a missing view must catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
