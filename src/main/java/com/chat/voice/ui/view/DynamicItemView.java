/*
 * Renders one timeline post (author, text, picture grid or room-activity card, likes, comments,
 * gifts and follow button) from a DynamicResult, and handles the taps on it. setData copies the
 * item into fields (dynamicResult, isList, likes, isLiked, likeUserList), and the click handlers
 * read those fields later, so they act on the latest bound item. In list mode, taps on the card
 * and on the comment area open DynamicDetailActivity, and the gift entry opens that screen with
 * the gift panel requested. In detail mode the supporters strip is shown and the gift entry opens
 * a gift detail dialog. A like tap calls likeTimeline and flips the local like state, the count
 * and the supporter avatars only once the call succeeds.
 */
package com.chat.voice.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.DynamicResult;
import com.chat.common.bean.LevelInfoBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemDynamicLikeUserBinding;
import com.chat.voice.databinding.ViewDynamicItemBinding;
import com.chat.voice.dialog.GiftDetailDialog;
import com.chat.voice.dialog.DynamicGiftDialog;
import com.chat.voice.dialog.TranslateDialog;
import com.chat.voice.ui.activity.DynamicDetailActivity;
import com.chat.voice.ui.activity.DynamicLikeListActivity;
import com.chat.voice.ui.activity.RoomActDetailActivity;
import com.chat.voice.ui.adapter.DynamicImageAdapter;

import app.api.ApiClient;
import app.chat.game.DeepLinkRouter;
import app.room.TouchListenerAdapter;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import java.util.ArrayList;
import java.util.List;

public class DynamicItemView extends ConstraintLayout {
    /**
     * Bound once in the constructor; every child view is reached through it.
     */
    private final ViewDynamicItemBinding vb;
    /**
     * Post text from the latest bind, kept for the long-press translate dialog.
     */
    private String dynamicTxt;
    /**
     * Read at click time by the gift entry and by the like callback, so it follows the most recent
     * setData.
     */
    private boolean isList;
    /**
     * Null until the first setData with a non-null item, which is why the navigation and dialog
     * methods return early on null.
     */
    private DynamicResult dynamicResult;

    /**
     * Local like state, seeded from relation.isSupported() and timelineInfo.likes in setData and
     * updated after each successful like request, so the UI changes without a rebind.
     */
    private boolean isLiked;
    private int likes;

    /**
     * In detail mode, when item.likeUsers is non-null, this is the same list object, so like
     * toggles also change the bound item's list.
     */
    private List<DynamicResult.LikeUser> likeUserList;

    /**
     * The pending "show more" check, kept so the next bind can detach it before adding a new one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener contentLayoutListener;

    /**
     * Both shorter constructors delegate to the three-argument one, so inflation and backgrounds
     * are set up in one place.
     */
    public DynamicItemView(@NonNull Context context) {
        this(context, null);
    }

    public DynamicItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vb = ViewDynamicItemBinding.bind(ChatViewHelper.inflateViewInto(context, R.layout.view_dynamic_item, this));
        vb.viewDynamicBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(18)));
        int dpToPx = AppUtils.dpToPx(18);
        vb.rvDynamicSupportList.setBackground(ShapeDrawables.solidRadiiRect(
                Color.parseColor("#F8F8F8"),
                new float[]{dpToPx, dpToPx, dpToPx, dpToPx, 0, 0, 0, 0}));
        // The same colour is given for both gradient ends, so this renders as a flat fill with
        // 11dp corners.
        vb.llDynamicLiving.setBackground(ShapeDrawables.horizontalGradientRect(
                Color.parseColor("#5C42F7"),
                Color.parseColor("#5C42F7"),
                AppUtils.dpToPx(11)
        ));
    }


    /**
     * Hidden when there is no timelineInfo. The click reads the isList field when tapped: list
     * mode goes to the detail screen with the gift panel requested, and detail mode opens the gift
     * detail dialog.
     */
    private void bindDynamicGiftEntry(DynamicResult item) {
        if (item.timelineInfo == null) {
            vb.flDynamicGifts.setVisibility(GONE);
            return;
        }
        vb.flDynamicGifts.setVisibility(VISIBLE);
        vb.flDynamicGifts.setOnClickListener(v -> {
            if (isList) {
                goDetailOpenGift();
            } else {
                openDynamicGiftDetail();
            }
        });
    }

    /**
     * A null item does nothing, and the view keeps whatever the previous bind showed. Otherwise
     * the views that a previous bind may have changed are reset first, and then each section is
     * bound from the item.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setData(int position, DynamicResult item, boolean isList) {
        if (item != null) {
            // A null timelineInfo skips both checks; childType 0 shows the picture grid, 1 shows
            // the room-activity card, and any other value leaves both visibilities as the previous
            // bind set them.
            if (item.timelineInfo != null && item.timelineInfo.childType == 0) {
                vb.rvDynamicPics.setVisibility(VISIBLE);
                vb.clRoomActPic.setVisibility(GONE);
            }

            if (item.timelineInfo != null && item.timelineInfo.childType == 1) {
                vb.rvDynamicPics.setVisibility(GONE);
                vb.clRoomActPic.setVisibility(VISIBLE);
            }
            // Assigned before any listener below runs, because those listeners read the field and
            // not the captured item.
            dynamicResult = item;
            this.isList = isList;
            vb.llImageTabs.setVisibility(GONE);
            vb.ivDynamicHead.setOnClickListener(v -> {
                if (dynamicResult != null && dynamicResult.userInfo != null) {
                    ChatServiceProxy.showUserCard(getContext(), String.valueOf(dynamicResult.userInfo.userid));
                }
            });
            // The avatar padding, avatar background and live badge go back to their plain state on
            // every bind.
            vb.ivDynamicHead.setPadding(0, 0, 0, 0);
            vb.ivDynamicHead.setBackgroundResource(0);
            vb.llDynamicLiving.setVisibility(GONE);
            // Text direction follows the app's Arabic-locale check, not the script of the post
            // itself.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                vb.tvDynamicContent.setTextDirection(View.TEXT_DIRECTION_RTL);
            } else {
                vb.tvDynamicContent.setTextDirection(View.TEXT_DIRECTION_LTR);
            }
            // List mode hides the supporters strip and routes taps to the detail screen. The card
            // opens it without comments and the comment area opens it with comments. A later
            // setOnCommentListener call replaces the comment handler.
            if (isList) {
                vb.rvDynamicSupportList.setVisibility(GONE);
                vb.viewSupporters.setVisibility(GONE);
                vb.viewDynamicDistance.setVisibility(INVISIBLE);
                vb.ivDynamicMoreSupport.setVisibility(GONE);
                this.setOnClickListener(v -> goDetail(false));
                vb.flDynamicComment.setOnClickListener(v -> goDetail(true));
                vb.dynamicLine.setVisibility(INVISIBLE);
                vb.clDynamicItem.setPadding(0, 0, 0, AppUtils.dpToPx(12));
            } else {
                // Detail mode removes the end margin of the top-end background and both side
                // margins of the card background, then shows the supporters strip.
                ConstraintLayout.LayoutParams layoutParams = (LayoutParams) vb.ivDynamicTopEndBg.getLayoutParams();
                layoutParams.setMarginEnd(0);
                vb.ivDynamicTopEndBg.setLayoutParams(layoutParams);
                ConstraintLayout.LayoutParams params2 = (LayoutParams) vb.viewDynamicBg.getLayoutParams();
                params2.setMarginEnd(0);
                params2.setMarginStart(0);
                vb.viewDynamicBg.setLayoutParams(params2);
                likeUserList = item.likeUsers;
                setLikeList();
                vb.viewSupporters.setOnClickListener(v ->
                        Router.newIntent(getContext())
                                .putString("ID", item.getDynamicId())
                                .to(DynamicLikeListActivity.class)
                                .launch()
                );
            }
            // Grey is the default. A non-empty level textColor overrides it, and Color.parseColor
            // throws on a malformed string, which the catch swallows so the grey stays.
            vb.tvDynamicContent.setTextColor(Color.parseColor("#666666"));
            vb.levelView.setUserInfo(item.userInfo, "");
            if (item.userInfo != null) {
                item.userInfo.setName(vb.tvDynamicName);
                try {
                    LevelInfoBean levelInfo = item.userInfo.levelInfo;
                    if (levelInfo != null && !TextUtils.isEmpty(levelInfo.textColor)) {
                        vb.tvDynamicContent.setTextColor(Color.parseColor(item.userInfo.levelInfo.textColor));
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                DeepLinkRouter.showUserTags(position - AppUtils.dpToPx(165), item.userInfo, vb.llImageTabs);
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, vb.ivDynamicHead);
                ChatViewHelper.setGenderIcon(vb.ivDynamicGender, item.userInfo.gender);

            }

            if (item.timelineInfo != null) {
                if (TextUtils.isEmpty(item.timelineInfo.countryImg)) {
                    vb.ivDynamicCountry.setVisibility(GONE);
                } else {
                    vb.ivDynamicCountry.setVisibility(VISIBLE);
                    ILFactory.getLoader().loadNet(vb.ivDynamicCountry, item.timelineInfo.countryImg, ILoader.Options.defaultCenterOptions());
                }
                // Seeds the counter that dynamicSupport increments and decrements.
                likes = item.timelineInfo.likes;
                dynamicTxt = item.timelineInfo.txt;

                vb.tvDynamicContent.setText(dynamicTxt);
                vb.tvDynamicContentMore.setVisibility(GONE);
                // Removes the previous bind's listener first, so recycled views do not pile up
                // layout listeners that check stale text.
                if (contentLayoutListener != null) {
                    vb.tvDynamicContent.getViewTreeObserver().removeOnGlobalLayoutListener(contentLayoutListener);
                    contentLayoutListener = null;
                }
                // showAllContent lives on the item, so an expanded post stays expanded when the
                // same item is bound again.
                if (dynamicResult.showAllContent) {
                    vb.tvDynamicContent.setMaxLines(Integer.MAX_VALUE);
                } else {
                    vb.tvDynamicContent.setMaxLines(3);
                    vb.tvDynamicContentMore.setVisibility(GONE);
                    // Added on every non-expanded bind; the previous bind's listener is removed
                    // above, so at most one stays attached to the observer.
                    vb.tvDynamicContent.getViewTreeObserver().addOnGlobalLayoutListener(contentLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            try {
                                Layout layout = vb.tvDynamicContent.getLayout();
                                if (layout != null) {
                                    // Line index 2 is the third, last visible line under maxLines
                                    // 3. A positive ellipsis count means text was cut, so "more"
                                    // is shown and the check stops.
                                    int ellipsisCount = layout.getEllipsisCount(2);
                                    if (ellipsisCount > 0) {
                                        vb.tvDynamicContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        vb.tvDynamicContentMore.setVisibility(VISIBLE);
                                    }
                                }
                            } catch (Exception e) {
                                // On any failure the listener detaches itself, so it does not
                                // throw again on every layout.
                                e.fillInStackTrace();
                                vb.tvDynamicContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
                }
                // Sets the flag on the item as well as expanding the view, so a rebind keeps it
                // expanded.
                vb.tvDynamicContentMore.setOnClickListener(v -> {
                    dynamicResult.showAllContent = true;
                    vb.tvDynamicContent.setMaxLines(Integer.MAX_VALUE);
                    vb.tvDynamicContentMore.setVisibility(GONE);
                });
                // Opens the translate dialog with the nickname, or an empty name when there is no
                // user info. The context must be an Activity for the cast to succeed. Returning
                // false leaves the long press unconsumed.
                vb.tvDynamicContent.setOnLongClickListener(v -> {
                    new TranslateDialog((Activity) getContext()).bindContent(item.userInfo != null ? item.userInfo.nickname : "", dynamicTxt);
                    return false;
                });
                // The timestamp is treated as seconds. Multiplying by 1000L makes the product a
                // long, so for example 2,000,000,000 becomes 2,000,000,000,000 ms instead of
                // overflowing int.
                vb.tvDynamicPublishTime.setText(AppUtils.formatDateTime(item.timelineInfo.created_at * 1000L));
                vb.tvDynamicSupport.setText(String.valueOf(item.timelineInfo.likes));
                vb.tvDynamicComment.setText(item.timelineInfo.comments);
                // A non-empty giftsValue string takes priority over the numeric gifts count.
                if (TextUtils.isEmpty(item.timelineInfo.giftsValue)) {
                    vb.tvDynamicGifts.setText(AppUtils.formatCountShort(item.timelineInfo.gifts));
                } else {
                    vb.tvDynamicGifts.setText(AppUtils.formatCountString(item.timelineInfo.giftsValue));
                }
                // The grid gets a fresh layout manager, with the span count from getPicCount, and
                // a fresh adapter on every bind.
                vb.rvDynamicPics.removeAllViews();
                vb.rvDynamicPics.setLayoutManager(new GridLayoutManager(getContext(), item.timelineInfo.getPicCount()));
                vb.rvDynamicPics.setAdapter(new DynamicImageAdapter(position,
                        item.timelineInfo.pics,
                        item.timelineInfo.picinfos
                ));
                // Touching the picture grid opens the detail screen without comments in both
                // modes.
                vb.rvDynamicPics.setOnTouchListener(new TouchListenerAdapter(s -> goDetail(false)));
                // For a room-activity card, the first picture becomes the cover image if there is
                // one, and tapping the cover opens the activity using extra as its id.
                if(item.timelineInfo.childType==1){
                    vb.tvRoomActTitle.setText(item.timelineInfo.title);
                    List<String> pics = item.timelineInfo.pics;
                    if(pics!=null && !pics.isEmpty()){
                        ILFactory.getLoader().loadNet(vb.ivRoomActImg,item.timelineInfo.pics.get(0));
                    }
                    vb.ivRoomActImg.setOnClickListener(v->{
                        Router.newIntent(vb.getRoot().getContext())
                                .to(RoomActDetailActivity.class)
                                .putString("activityId",item.timelineInfo.extra).launch();
                    });
                }
            }

            // When relation is null, the follow button, isLiked, the support icon and the support
            // click handler are left as the previous bind set them.
            if (item.relation != null) {
                // Without user info there is no one to follow, so the button is hidden.
                if (item.userInfo == null || item.relation.isApply() || SessionManager.getInstance().isCurrentUser(item.userInfo.userid)) {
                    vb.ivDynamicFollow.setVisibility(GONE);
                } else {
                    vb.ivDynamicFollow.setVisibility(VISIBLE);
                    // Friends get a message icon and a chat shortcut, and others get a follow
                    // icon. The click checks isFriend again when tapped.
                    if (item.relation.isFriend()) {
                        vb.ivDynamicFollow.setImageResource(com.chat.common.R.drawable.icon_dynamic_msg);
                    } else {
                        vb.ivDynamicFollow.setImageResource(com.chat.common.R.drawable.icon_dynamic_follow);
                    }
                    vb.ivDynamicFollow.setOnClickListener(v -> {
                        if (item.relation.isFriend()) {
                            if (item.userInfo != null) {
                                DeepLinkRouter.openPrivateChat(getContext(), String.valueOf(item.userInfo.userid));
                            }
                        } else {
                            ChatServiceProxy.toggleFriend(ActivityManager.getInstance().currentActivity(),
                                    item.userInfo.userid, 12, false, succ -> {
                                        // Only a successful toggle hides the button. On failure it
                                        // stays visible for another try.
                                        if (succ) {
                                            vb.ivDynamicFollow.setVisibility(GONE);
                                        }
                                    });
                        }
                    });
                }
                isLiked = item.relation.isSupported();
                setSupportStatus(item.relation.isSupported());
                // item.timelineInfo is read when tapped, so the like handler relies on it being
                // present.
                vb.flDynamicSupport.setOnClickListener(v -> dynamicSupport(item.timelineInfo.timelineId));
            }

            // Bound last, after dynamicResult and isList have been set for this bind.
            bindDynamicGiftEntry(item);
        }
    }

    public View getAuthorAvatarView() {
        return vb.ivDynamicHead;
    }

    /**
     * Returns null while the gift entry is hidden, so callers can tell there is nothing to anchor
     * to.
     */
    @Nullable
    public View getGiftAnchorView() {
        return vb.flDynamicGifts.getVisibility() == VISIBLE ? vb.flDynamicGifts : null;
    }

    /**
     * The same endpoint is used to like and to unlike, and the local state flips only when it
     * succeeds. The animation starts before the reply and only when the post is not yet liked. The
     * button stays disabled while the request is pending to block double taps.
     */
    private void dynamicSupport(String timelineId) {
        if (!isLiked) {
            // The static icon is hidden while the SVGA plays and restored when it ends.
            vb.arv.setOnStartPlay(() -> vb.ivDynamicSupport.setVisibility(INVISIBLE));
            vb.arv.setOnDestroyPlay(() -> vb.ivDynamicSupport.setVisibility(VISIBLE));
            vb.arv.playAnim("dynamic_good.svga", 1);
        }
        vb.flDynamicSupport.setEnabled(false);
        ApiClient.getService().likeTimeline(timelineId).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<Object>>() {
            @Override
            protected void onFail(NetError error) {
                // A failure only re-enables the button, so the like state and count stay
                // unchanged.
                vb.flDynamicSupport.setEnabled(true);
            }

            @Override
            public void onNext(BaseModel<Object> objectBaseModel) {
                // For example, with 5 likes and not liked, success gives liked and 6. With 0 likes
                // and liked, it gives not liked and the count stays at 0 because of the floor.
                isLiked = !isLiked;
                if (isLiked) {
                    likes++;
                } else {
                    if (likes > 0) {
                        likes--;
                    }
                }
                vb.flDynamicSupport.setEnabled(true);
                vb.tvDynamicSupport.setText(String.valueOf(likes));
                setSupportStatus(isLiked);
                // Only detail mode keeps the supporter avatars in step with the like state.
                if (!isList) {
                    if (likeUserList == null) {
                        likeUserList = new ArrayList<>();
                    }
                    if (!isLiked) {
                        // Removes the first entry for the current user and stops. The break keeps
                        // the for-each from continuing over a list that was just modified, which
                        // would throw ConcurrentModificationException.
                        for (DynamicResult.LikeUser likeUser : likeUserList) {
                            if (SessionManager.getInstance().isCurrentUser(likeUser.userid)) {
                                likeUserList.remove(likeUser);
                                break;
                            }
                        }
                    } else {
                        // Appends the current user at the end without checking for an existing
                        // entry.
                        DynamicResult.LikeUser likeUser = new DynamicResult.LikeUser();
                        likeUser.avatar = SessionManager.getInstance().getUserInfo().avatar;
                        likeUser.userid = SessionManager.getInstance().getUserInfo().userid;
                        likeUserList.add(likeUser);
                    }
                    setLikeList();
                }
            }
        });
    }

    /**
     * Replaces the comment click. In list mode setData installs its own handler, so this must be
     * called after setData for the override to hold.
     */
    public void setOnCommentListener(OnClickListener onClickListener) {
        vb.flDynamicComment.setOnClickListener(onClickListener);
    }

    /**
     * Sets the divider to INVISIBLE.
     */
    public void hideLine() {
        // setData in list mode and setLikeList also set this divider, so a later bind can make it
        // visible again.
        vb.dynamicLine.setVisibility(INVISIBLE);
    }

    /**
     * The parameter shadows the field. The icon reflects the value passed in, not necessarily the
     * field.
     */
    private void setSupportStatus(boolean isLiked) {
        if (isLiked) {
            vb.ivDynamicSupport.setImageResource(com.chat.common.R.drawable.icon_dynamic_support_light);
        } else {
            vb.ivDynamicSupport.setImageResource(com.chat.common.R.drawable.icon_dynamic_support_gray);
        }
    }

    /**
     * "BOOLEAN" false means the comment list is not requested, as in goDetail(false), and
     * DYNAMIC_OPEN_GIFT asks the detail screen to open the gift panel.
     */
    private void goDetailOpenGift() {
        if (dynamicResult == null) {
            return;
        }
        Router.newIntent(getContext())
                .putBoolean("BOOLEAN", false)
                .putBoolean("DYNAMIC_OPEN_GIFT", true)
                .putParcelable("PARCELABLE", dynamicResult)
                .to(DynamicDetailActivity.class)
                .launch();
    }

    /**
     * Passes the bound item as a parcelable, plus whether the detail screen should open on its
     * comments.
     */
    private void goDetail(boolean isShowComments) {
        if (dynamicResult == null) {
            return;
        }
        Router.newIntent(getContext())
                .putBoolean("BOOLEAN", isShowComments)
                .putParcelable("PARCELABLE", dynamicResult)
                .to(DynamicDetailActivity.class)
                .launch();
    }

    /**
     * 在宿主 Activity 上弹出打赏。
     */
    private void openDynamicGift() {
        // The author's user id is the gift target, so without user info nothing is shown.
        if (dynamicResult == null || dynamicResult.userInfo == null) {
            return;
        }
        // Uses the activity currently tracked by ActivityManager rather than this view's context.
        AppCompatActivity host = ActivityManager.getInstance().currentActivity();
        if (host == null) {
            return;
        }
        FrameLayout giftAnim = null;
        // Only DynamicDetailActivity supplies a frame for the gift animation. Other hosts pass
        // null.
        if (host instanceof DynamicDetailActivity) {
            giftAnim = ((DynamicDetailActivity) host).getGiftAnimHost();
        }
        // Passes the author id, the post id, the gift entry view and the avatar view to the
        // dialog.
        new DynamicGiftDialog(host).showForTarget(
                String.valueOf(dynamicResult.userInfo.userid),
                dynamicResult.getDynamicId(),
                vb.flDynamicGifts,
                vb.ivDynamicHead,
                giftAnim
        );
    }

    /**
     * 打开礼物详情；若为他人动态，可从详情内进入打赏。
     */
    private void openDynamicGiftDetail() {
        // The send callback is attached only when the post belongs to another user. On the
        // viewer's own post the dialog offers no send path.
        if (dynamicResult == null) {
            return;
        }
        AppCompatActivity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null) {
            return;
        }
        GiftDetailDialog dialog = new GiftDetailDialog(activity);
        if (dynamicResult.userInfo != null && !SessionManager.getInstance().isCurrentUser(dynamicResult.userInfo.userid)) {
            dialog.setSendCallback(this::openDynamicGift);
        }
        dialog.setRecordId(dynamicResult.getDynamicId());
    }

    /**
     * 只弹礼物详情，不从详情内触发打赏。
     */
    public void openGiftDetailDialogOnly() {
        // Same lookup as openDynamicGiftDetail, but with no send callback for any author.
        if (dynamicResult == null) {
            return;
        }
        AppCompatActivity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null) {
            return;
        }
        new GiftDetailDialog(activity).setRecordId(dynamicResult.getDynamicId());
    }

    /**
     * An empty or null list hides the strip and makes the spacer and divider invisible, so their
     * space stays reserved. Otherwise the old children are cleared and a new adapter is built from
     * the current list.
     */
    private void setLikeList() {
        if (likeUserList == null || likeUserList.isEmpty()) {
            vb.rvDynamicSupportList.setVisibility(GONE);
            vb.viewSupporters.setVisibility(GONE);
            vb.ivDynamicMoreSupport.setVisibility(GONE);
            vb.viewDynamicDistance.setVisibility(INVISIBLE);
            vb.dynamicLine.setVisibility(INVISIBLE);
        } else {
            vb.rvDynamicSupportList.removeAllViews();
            vb.rvDynamicSupportList.setAdapter(new LikeUserAdapter(getContext(), likeUserList));
            vb.rvDynamicSupportList.setVisibility(VISIBLE);
            vb.viewDynamicDistance.setVisibility(VISIBLE);
            vb.ivDynamicMoreSupport.setVisibility(VISIBLE);
            vb.viewSupporters.setVisibility(VISIBLE);
            vb.dynamicLine.setVisibility(VISIBLE);
        }
    }

    /**
     * A static nested class, so it holds no reference to the outer view. Each row shows only the
     * liker's avatar.
     */
    private static class LikeUserAdapter extends BaseVbAdapter<ItemDynamicLikeUserBinding, DynamicResult.LikeUser> {

        public LikeUserAdapter(Context context, @Nullable List<DynamicResult.LikeUser> data) {
            super(context, R.layout.item_dynamic_like_user, data);
        }

        @Override
        protected void convert(ItemDynamicLikeUserBinding helper, DynamicResult.LikeUser item, int position) {
            ILFactory.getLoader().loadCircle(item.avatar, helper.ivDynamicLieUser);
        }
    }
}
