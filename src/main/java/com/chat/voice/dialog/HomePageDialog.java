/*
 * Shows a bottom popup with a user's profile, either from a ListItemBean passed to showBean or
 * from one fetched by id through showUserId. The fetch uses the room-scoped endpoint when the host
 * activity is a VoiceRoomActivity. bindData fills the views from the bean and records the user id
 * and role display type, which the click handlers later read. Gift and interact taps close the
 * dialog and forward to the UserSelectListener. The setting button opens ManageDialog, whose kick
 * choice either posts a club-chat kick (when setActionConfig supplied a callback) or fetches kick
 * options and sends a room kick through RoomManager.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.PersonalRoomBean;
import com.chat.common.bean.RelationBean;
import com.chat.common.bean.RoleInfoBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.databinding.DialogHomePageBinding;
import com.chat.voice.ui.activity.PersonalInfoActivity;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import java.util.List;

import callback.Callback2;

import app.api.ApiClient;
import app.chat.game.DeepLinkRouter;
import app.chat.game.RoomManager;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class HomePageDialog extends BindingDialog<DialogHomePageBinding, String> {
    /**
     * Set only by setActionConfig. When it is non-null, the manage dialog's kick goes through a
     * confirm dialog and the club-chat request instead of the room kick, and
     * ActionRequestSubscriber calls it with userId on success.
     */
    private Callback2<Long> actionCallback;
    /**
     * Sent as the first argument of kickClubChat; only setActionConfig assigns it.
     */
    private String source;
    /**
     * Handed to ManageDialog; set by setActionConfig and overwritten by bindData whenever the bean
     * has a role with roleType above zero.
     */
    private int targetType;
    /**
     * The id the click handlers act on. showUserId stores it before the request so it is usable
     * while loading, and bindData replaces it with the id from the loaded bean.
     */
    private long userId;
    private UserSelectListener listener;
    /**
     * Fixed at construction from the host activity's type; it selects the profile endpoint and
     * decides whether the interact, setting and gift buttons appear.
     */
    private final boolean inVoiceRoom;


    public HomePageDialog(Activity activity) {
        super(activity);
        inVoiceRoom = activity instanceof VoiceRoomActivity;
        setupWindow();
    }

    // 供 ActionRequestSubscriber 访问
    static Callback2<Long> getCallback(HomePageDialog dialog) {
        return dialog.actionCallback;
    }

    static long getUserId(HomePageDialog dialog) {
        return dialog.userId;
    }

    /**
     * The two branches differ only in the endpoint: inside a voice room the current RoomManager
     * room id is sent along with the user id. A reply without data leaves the dialog untouched;
     * otherwise the dialog is shown if hidden and filled by bindData.
     */
    private void loadUserInfo(long userId) {
        if(inVoiceRoom){
            // 房间内获取用户信息
            ApiClient.getService().getRoomUserHomepage(RoomManager.getInstance().getRoomId(),userId)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ListItemBean>>() {
                        @Override
                        public void onNext(BaseModel<ListItemBean> model) {
                            if (model != null && model.data != null) {
                                if(!isShowing()){
                                    show();
                                }
                                bindData(model.data);
                            }
                        }
                    });
        }else{
            ApiClient.getService().getUserHomepage(userId)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ListItemBean>>() {
                        @Override
                        public void onNext(BaseModel<ListItemBean> model) {
                            if (model != null && model.data != null) {
                                if(!isShowing()){
                                    show();
                                }
                                bindData(model.data);
                            }
                        }
                    });
        }
    }

    @Override
    protected void initViews() {
        // 点击背景关闭dialog
        binding.ivAnimBg.setOnClickListener(v -> onBackClick(v));
        int dp16 = AppUtils.dpToPx(16);
        //底部弹窗背景
        binding.clBg.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE,new float[]{dp16,dp16,dp16,dp16,0,0,0,0}));

        binding.ivSetting.setOnClickListener(v -> showManageDialog(v));
        binding.ivGift.setOnClickListener(v -> onGiftClick(v));

        AppUtils.scaleViewToScreen(binding.ivTopBg,
                AppUtils.dpToPxFloat(375),
                AppUtils.dpToPxFloat(160),
                AppUtils.dpToPxFloat(375));
        // Keeps a 375:153 ratio against the full screen width; a 1080 px screen gives 1080*153/375
        // = 440.64, truncated to 440 px.
        AppUtils.setViewSize(binding.ivAnimBg,screenWidth, (int)(screenWidth*153/375f));
        // 跳转个人页
        binding.ivHomePage.setOnClickListener(v -> onHomeClick(v));
        binding.ivInteract.setOnClickListener(v -> onInteractClick(v));
        String string = activity.getString(R.string.HIMME_TRANSLATE_APP_873);
        // Shows the localized text without its last seven characters; the text must be at least
        // seven characters long, or substring throws.
        binding.tvSupporterCount.setText(string.substring(0,string.length() -7));
    }

    /**
     * Used when the shown user is the signed-in one; the gift button is not touched here.
     */
    private void hideActionButtons() {
        binding.ivFollow.setVisibility(View.GONE);
        binding.ivInteract.setVisibility(View.GONE);
        binding.ivSetting.setVisibility(View.GONE);
        binding.ivEnterRoom.setVisibility(View.GONE);
    }

    private void showManageDialog(View v) {
        // ManageDialog reports an id back, and handleKickCheck decides which kick path runs for
        // it.
        new ManageDialog(activity).show(userId, targetType, idTemp -> handleKickCheck(idTemp));
    }

    private void onBackClick(View v) {
        dismissDialog();
    }

    private void onHomeClick(View v) {
        dismissDialog();
        Router.newIntent(activity)
                .putString("USER_ID",String.valueOf(userId))
                .to(PersonalInfoActivity.class)
                .launch();
    }

    /**
     * Closes first, then passes the nickname as currently displayed, so it reflects the last
     * bindData call.
     */
    private void onInteractClick(View v) {
        dismissDialog();
        if(listener != null){
            listener.onInteract(binding.tvNickname.getText().toString());
        }
    }

    /**
     * Sends the bound userId and the displayed nickname after closing the dialog.
     */
    private void onGiftClick(View v) {
        dismissDialog();
        if(listener != null){
            listener.onGift(userId,binding.tvNickname.getText().toString());
        }
    }

    /**
     * A callback from setActionConfig selects the club-chat path behind a confirm dialog. Without
     * one, the room kick path runs with the id ManageDialog returned.
     */
    private void handleKickCheck(long idTemp) {
        if(actionCallback != null){
            showConfirmDialog();
        }else{
            kickUser(idTemp);
        }
    }

    private void showConfirmDialog() {
        CommonTwoBtnDialog.create(activity)
                .setHintText(activity.getString(R.string.HIMME_TRANSLATE_APP_862))
                .setOnSureListener(v -> sendActionRequest(v)).show();
    }

    /**
     * Sends source and the bound userId rather than the id from ManageDialog;
     * ActionRequestSubscriber reacts to the reply.
     */
    private void sendActionRequest(View view) {
        ApiClient.getService().kickClubChat(source,String.valueOf(userId))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ActionRequestSubscriber(this));

    }

    /**
     * Friends open a private chat. Anyone else gets a friend request through ChatServiceProxy,
     * whose result hides the follow button whatever its value.
     */
    private void onFollowClick(ListItemBean bean, View view) {
        if(bean.relation != null && bean.relation.isFriend()){
            DeepLinkRouter.openPrivateChat(activity, String.valueOf(userId));
        }else{
            ChatServiceProxy.toggleFriend(activity, userId, 9,false, b -> onFollowResult(b));
        }
    }

    /**
     * Uses the bean captured when the listener was attached, so it opens that bind's user even if
     * userId has changed.
     */
    private void onAvatarClick(ListItemBean bean, View view) {
        Router.newIntent(activity)
                .putString("USER_ID",String.valueOf(bean.userInfo.userid))
                .to(PersonalInfoActivity.class)
                .launch();
    }

    private void onLoverClick(ListItemBean bean, View view) {
        // 切换用户信息
        loadUserInfo(bean.loverUserInfo.userid);
    }

    /**
     * Joins with an empty password string.
     */
    private static void onRoomClick(String roomId,View view) {
        ChatServiceProxy.joinRoomWithPassword(roomId, "");
    }

    private void onFollowResult(Boolean b) {
        binding.ivFollow.setVisibility(View.GONE);
    }

    /**
     * Fetches the kick configuration for the target, then lets the user pick from it in
     * KickOutDialog; the picked value goes to kick together with the same id. A reply without data
     * shows nothing.
     */
    private void kickUser(long idTemp) {
        // 获取踢人配置
        ApiClient.getService().getUserInfoInit("kickConfig",idTemp)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> model) {
                        if(model != null && model.data != null){
                            KickOutDialog kickConfigDialog = new KickOutDialog(activity);
                            kickConfigDialog.setCallback(i -> kick(idTemp,i));
                            kickConfigDialog.showKickItems(model.data.kickConfig);
                        }
                    }
                });

    }

    /**
     * The second value is whatever KickOutDialog reports for the chosen item, forwarded unchanged.
     */
    private static void kick(long idTemp, Integer keepTime) {
        RoomManager.getInstance().sendKick(idTemp,keepTime);
    }

    // 绑定数据到UI控件
    private void bindData(ListItemBean bean) {
        // A null bean is ignored. The dialog is shown before the views are filled, so a fetched
        // bean becomes visible even if no caller has shown the dialog.
        if(bean == null){
            return;
        }
        if(!isShowing()){
            show();
        }
        if(bean.userInfo != null){
            userId = bean.userInfo.userid;
            // The border image is cleared first. An animated border with an svgaDir plays through
            // the animation cache; otherwise a static icon loads; otherwise the view stays empty.
            if(bean.userInfo.border != null){
                binding.ivAnimBg.setImageResource(0);
                if (bean.userInfo.border.animate != null && !TextUtils.isEmpty(bean.userInfo.border.animate.svgaDir)) {
                    SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(bean.userInfo.border.animate),binding.ivAnimBg);
                }else if(!TextUtils.isEmpty(bean.userInfo.border.icon)) {
                    ILFactory.getLoader().loadNet(binding.ivAnimBg,bean.userInfo.border.icon, ILoader.Options.defaultCenterOptions());
                }
            }
            binding.tvFollowCount.setText(bean.userInfo.fans);
            bean.userInfo.setName(binding.tvNickname);
            ChatViewHelper.setGenderIcon(binding.ivGender,bean.userInfo.gender);
            binding.levelView.setUserInfo(bean.userInfo,(bean.getAuthImg()));
            binding.ivHead.setUserAvatar(bean.userInfo, -1,2, 10);
            // The listener captures this bean, so the next bindData replaces it with the new
            // user's bean.
            binding.ivHead.setOnClickListener(v -> onAvatarClick(bean,v));
            // Tags are laid out within the screen width minus 60 dp.
            DeepLinkRouter.layoutTags(
                    screenWidth - AppUtils.dpToPx(60),
                    bean.userInfo.imageTags, binding.clImageTabs,true);
            binding.tvDesc.setText(bean.userInfo.intro);

            ChatViewHelper.bindClickableText(bean.userInfo.isDiyId(),binding.tvId,bean.userInfo.getIdStr());
            // 动态调整布局参数
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
            );
            // tvMedal is pinned to viewMedals' start and top with an 8 dp start margin and a
            // minimum height of 20 dp.
            params.matchConstraintMinHeight = AppUtils.dpToPx(20);
            params.startToStart = params.topToTop = com.chat.voice.R.id.viewMedals;
            params.setMarginStart(AppUtils.dpToPx(8));

            // With medals, the label sits 4 dp below viewMedals' top and the sample images dim to
            // half alpha. Without medals, the label is also tied to viewMedals' bottom, which
            // centres it vertically, and the samples show at full alpha.
            if(bean.userInfo.medals != null && !bean.userInfo.medals.isEmpty()){
                binding.ivMedalSample.setAlpha(0.5f);
                binding.ivSupporterSample.setAlpha(0.5f);
                params.topMargin = AppUtils.dpToPx(4);
            }else{
                binding.ivMedalSample.setAlpha(1f);
                binding.ivSupporterSample.setAlpha(1f);
                params.bottomToBottom = com.chat.voice.R.id.viewMedals;
            }
            // 将更新后的布局参数应用到控件上
            binding.tvMedal.setLayoutParams(params);

            // At most four medals are drawn: a list of six shows its first four, while a null or
            // shorter list passes through as it is.
            List<String> medals = bean.userInfo.medals;
            if(medals != null && medals.size() > 4){
                medals = medals.subList(0,4);
            }
            ChatViewHelper.showAvatarList(medals,binding.llMedals,32,32,6,true);

            // Supporter avatars are rebuilt on every bind, so a previous user's avatars don't
            // remain.
            binding.llSupporters.removeAllViews();
            params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
            );
            params.matchConstraintMinHeight = AppUtils.dpToPx(20);
            params.startToStart = params.topToTop = com.chat.voice.R.id.viewSupporters;
            params.setMarginStart(AppUtils.dpToPx(8));
            // Each supporter url becomes a 30 dp round image with a 1 dp white ring and a 6 dp end
            // gap. The count label follows the same top-or-centred placement rule as the medal
            // label.
            if(bean.userInfo.supporter != null && bean.userInfo.supporter.length > 0){
                params.topMargin = AppUtils.dpToPx(4);
                for (int i=0;i<bean.userInfo.supporter.length;i++){
                    ImageView imageView = new ImageView(activity);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            AppUtils.dpToPx(30),
                            AppUtils.dpToPx(30)
                    );
                    lp.setMarginEnd(AppUtils.dpToPx(6));
                    imageView.setLayoutParams(lp);
                    imageView.setBackground(ShapeDrawables.ovalStroke(0, Color.WHITE,AppUtils.dpToPx(1)));
                    imageView.setPadding(AppUtils.dpToPx(1),AppUtils.dpToPx(1),AppUtils.dpToPx(1),AppUtils.dpToPx(1));
                    ILFactory.getLoader().loadCircle(bean.userInfo.supporter[i],imageView);
                    binding.llSupporters.addView(imageView);
                }
            }else{
                params.bottomToBottom = com.chat.voice.R.id.viewSupporters;
            }
            // 将更新后的布局参数应用到控件上
            binding.tvSupporterCount.setLayoutParams(params);
        }
        // The lover avatar appears only for a positive user id; tapping it reloads the dialog with
        // that user through loadUserInfo.
        UserInfoBean loverUserInfo = bean.loverUserInfo;
        if(loverUserInfo != null && loverUserInfo.userid > 0){
            binding.ivHeart.setVisibility(View.VISIBLE);
            binding.ivLoverHead.setVisibility(View.VISIBLE);
            // 切换到情侣信息
            binding.ivLoverHead.setOnClickListener(v -> onLoverClick(bean,v));
            binding.ivLoverHead.setUserAvatar(loverUserInfo, -1,2, 10);
        }else{
            binding.ivHeart.setVisibility(View.GONE);
            binding.ivLoverHead.setVisibility(View.GONE);
        }

        // The enter-room button shows for a non-empty id other than "0". When the bean has no room
        // at all, the button's visibility is left as it was.
        PersonalRoomBean room = bean.room;
        if(room != null){
            final String roomId = room.roomid;
            if(!TextUtils.isEmpty(roomId) && !TextUtils.equals(roomId,"0")){
                binding.ivEnterRoom.setVisibility(View.VISIBLE);
                // 进入房间
                binding.ivEnterRoom.setOnClickListener(v -> onRoomClick(roomId,v));
            }else{
                binding.ivEnterRoom.setVisibility(View.GONE);
            }
        }
        RoleInfoBean roleInfo = bean.roleInfo;
        // A role with roleType above zero both shows the role label and replaces targetType with
        // showType for ManageDialog.
        if(roleInfo != null && roleInfo.roleType > 0){
            targetType = roleInfo.showType;
            // 设置用户角色
            roleInfo.setRoleInfo(binding.tvRole);
            binding.tvRole.setVisibility(View.VISIBLE);
        }else{
            binding.tvRole.setVisibility(View.GONE);
        }
        // For the signed-in user the action buttons hide. For others, the setting, interact and
        // gift buttons end up visible only inside a voice room, because the branch below sets
        // setting's visibility again.
        if(bean.userInfo != null && SessionManager.getInstance().isCurrentUser(bean.userInfo.userid)){
            hideActionButtons();
        }else{
            binding.ivSetting.setVisibility(View.VISIBLE);
            if(inVoiceRoom){
                binding.ivInteract.setVisibility(View.VISIBLE);
                binding.ivSetting.setVisibility(View.VISIBLE);
                binding.ivGift.setVisibility(View.VISIBLE);
            }else{
                binding.ivInteract.setVisibility(View.GONE);
                binding.ivSetting.setVisibility(View.GONE);
                binding.ivGift.setVisibility(View.GONE);
            }
            // Friends see a message icon, pending applications hide the button, and everyone else
            // sees the follow icon. A null relation leaves the button as it was, while the click
            // listener is attached in every case.
            RelationBean relation = bean.relation;
            if(relation != null){
                if(relation.isFriend()){
                    binding.ivFollow.setImageResource(R.drawable.icon_home_page_dialog_msg);
                    binding.ivFollow.setVisibility(View.VISIBLE);
                }else if(bean.relation.isApply()){
                    binding.ivFollow.setVisibility(View.GONE);
                }else{
                    binding.ivFollow.setImageResource(R.drawable.icon_home_page_dialog_attend);
                    binding.ivFollow.setVisibility(View.VISIBLE);
                }
            }
            binding.ivFollow.setOnClickListener(v -> onFollowClick(bean,v));
        }
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public HomePageDialog setListener(UserSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Binds a bean already at hand, without a request; bindData hides the actions for the
     * signed-in user again.
     */
    public void showBean(ListItemBean bean) {
        if(bean != null){
            if(bean.userInfo != null && SessionManager.getInstance().isCurrentUser(bean.userInfo.userid)){
                hideActionButtons();
            }
            bindData(bean);
            show();
        }
    }

    /**
     * Ids of zero or below are ignored. The id is stored and the actions are hidden before the
     * request, so handlers see the id while loading; the dialog appears only once the reply
     * arrives.
     */
    public void showUserId(long userId) {
        if(userId > 0){
            this.userId = userId;
            if(SessionManager.getInstance().isCurrentUser(userId)){
                hideActionButtons();
            }
            loadUserInfo(userId);
        }
    }

    /**
     * Empty strings and "0" are ignored. A string that isn't a valid long is caught below and
     * nothing is shown; negative numbers are dropped by showUserId.
     */
    public void showUserIdString(String userId) {
        if(!TextUtils.isEmpty(userId)&& !TextUtils.equals("0",userId)){
            try {
                showUserId(Long.parseLong(userId));
            }catch (Exception e){
                e.fillInStackTrace();
            }
        }
    }

    /**
     * Implemented by the host to handle interact and gift taps; both methods receive the nickname
     * as displayed.
     */
    public interface UserSelectListener {
        void onInteract(String nickname);
        void onGift(long userId,String nickname);
    }

    /**
     * Call this before the user opens the manage dialog. A non-null callback switches kicks to the
     * club-chat path for source.
     */
    public void setActionConfig(String source,int targetType,Callback2<Long> actionCallback) {
        this.source = source;
        this.targetType = targetType;
        this.actionCallback = actionCallback;
    }
}
