/*
 * Shows one user's profile page, chosen from the USER_ID intent extra or, when that extra is
 * absent, the signed-in user. parseIntent fixes userId, draws any cached ListItemBean at once and
 * asks the presenter for fresh data. userInfo renders every section from a ListItemBean;
 * userInfoResult is the public entry that does the same and also plays the background animation.
 * The fields userId, isFriend, isApply and isBlock are shared between rendering, the friend and
 * block callbacks, and setFriendStatus. Child screens are opened with request codes, and
 * onActivityResult uses those codes to reload the profile or move the photo pager.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.ImageAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.ImgOptionBean;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.PropBean;
import com.chat.common.bean.ReceiveGiftBean;
import com.chat.common.dialog.MedalDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.UserInfoCache;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.ActivityPersonalInfoBinding;
import com.chat.voice.ui.adapter.ReceiveGiftAdapter;
import com.chat.voice.ui.fragment.PersonalInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import app.util.ShapeDrawables;
import app.util.ToastUtil;
import app.util.AppUtils;

import app.session.SessionManager;

import app.chat.game.DeepLinkRouter;

public class PersonalInfoActivity extends BaseActivity<ActivityPersonalInfoBinding, PersonalInfoPresenter> {

    public static final String TAG= "PersonalInfoActivity";
    /**
     * Id of the profile on screen, as a decimal string. Only parseIntent sets it, and
     * Long.parseLong converts it wherever a numeric id is needed.
     */
    private String userId;
    /**
     * isFriend and isApply are copied from data.relation in userInfo and changed by the friend
     * callbacks; setFriendStatus reads both to choose the bottom button. isBlock is set through
     * setBlockTxt and is passed to toggleBlock as the current block state.
     */
    private boolean isBlock, isFriend, isApply;
    private ImageAdapter photoAdapter;
    /**
     * Stays null until the first showPhotoList call, so the photo click handler does nothing
     * before photos are shown. This same list instance is handed to photoAdapter.updateData.
     */
    private List<String> photoList;
    /**
     * REQUEST_CODE is used for the edit screen and reloads only when the result carries BOOLEAN
     * true. REQUEST_CODE1 is the big image viewer, which returns a POSITION. REQUEST_CODE2 is the
     * club screen, which always reloads on return.
     */
    public static final int REQUEST_CODE=1000, REQUEST_CODE1 =1001, REQUEST_CODE2=1002;
    /**
     * Created on the first non-empty gift list and reused by later renders through setNewData.
     */
    private ReceiveGiftAdapter giftAdapter;

    @Override
    public int getLayoutId() {
      return com.chat.voice.R.layout.activity_personal_info;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.fl_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // userId is read when the click happens, so the room list always opens for the profile
        // currently shown, with TYPE 0.
        vb.tvRelativeRoom.setOnClickListener(v -> {
            Router.newIntent(context).putString("USER_ID", userId).putInt("TYPE", 0)
                    .to(RoomListActivity.class)
                    .launch();
        });
        vb.tvIntroduce.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F4F4F4"), AppUtils.dpToPx(10)));
        vb.llFriendMsg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#FCECF5"), AppUtils.dpToPx(23)));
        vb.viewPinkBg.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#FFF2F8"), Color.WHITE, 0f));
        // Starts with no data; showPhotoList fills it later.
        photoAdapter=new ImageAdapter(null);
        // The listener receives the tapped index. Every photo gets the same on-screen rectangle
        // (the pager's location and size), because all photos sit in the one pager.
        photoAdapter.setListener(integer -> {
            if(photoList!=null){
                int[] location = new int[2];
                //获取在屏幕上的绝对坐标
                vb.photoVp.getLocationOnScreen(location);
                ArrayList<ImgOptionBean> optionBeans = new ArrayList<>();
                int width = vb.photoVp.getWidth(), height=vb.photoVp.getHeight(), size1=photoList.size();
                for (int i=0;i<size1;i++){
                    ImgOptionBean bean = getOptionBean(location, width, height, photoList.get(i));
                    optionBeans.add(bean);
                }
                // The viewer is launched with zero enter and exit animations. Its result arrives
                // under REQUEST_CODE1, and onActivityResult uses the returned POSITION to sync the
                // pager.
                Router.newIntent(context)
                        .anim(0,0)
                        .requestCode(REQUEST_CODE1)
                        .putInt("POSITION", integer)
                        .putParcelableArrayList("PARCELABLE", optionBeans)
                        .to(BigImagesActivity.class)
                        .launch();
            }
        });
        vb.photoVp.setAdapter(photoAdapter);
        AppUtils.setViewWidth(vb.photoVp, screenWidth);

        // Three outcomes: a friend opens a private chat; a non-friend with no pending application
        // sends a request, passing false as the current friend state, and the returned flag
        // becomes isApply; a pending application makes the click do nothing.
        vb.llFriendAndMsg.setOnClickListener(v -> {
            //跳转到聊天
            if(isFriend){
                DeepLinkRouter.openPrivateChat(context,userId);
            }else if(!isApply){
                //making friend event
                ChatServiceProxy.toggleFriend(context, Long.parseLong(userId), 1, false, b -> {
                    isApply =b;
                    setFriendStatus();
                });
            }
        });

        vb.llMoreAction.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(10)));
        // Tapping the overlay itself closes the more-action menu.
        vb.flMoreAction.setOnClickListener(v -> {
            showMoreAction(false);
        });
        // The menu always starts hidden, whatever the layout declares.
        showMoreAction(false);

        vb.tvReport.setOnClickListener(v -> {
            showMoreAction(false);
            //report event
            ChatServiceProxy.showReportDialog(context, Long.parseLong(userId));
        });
        vb.tvCancel.setOnClickListener(v -> {
            showMoreAction(false);
        });
        // toggleBlock receives the current isBlock, and its callback value becomes the new block
        // state. The lifecycle check skips UI updates once the activity is finishing or destroyed.
        vb.tvBlock.setOnClickListener(v -> {
            //block event
            ChatServiceProxy.toggleBlock(context, Long.parseLong(userId), isBlock, b -> {
                if(isDestroyed() || isFinishing()){
                    return;
                }
                showMoreAction(false);
                isBlock = b;
                setBlockTxt(isBlock);
            });
        });
        // The result b is stored in isApply and also picks the menu label through setFriendTxt(b).
        // isFriend is not changed here, so setFriendStatus keeps its friend branch until the next
        // relation data arrives.
        vb.tvFriend.setOnClickListener( v -> {
            //making friend event

            ChatServiceProxy.toggleFriend(context, Long.parseLong(userId), 1, isFriend, b -> {
                if(isDestroyed() || isFinishing()){
                    return;
                }
                this.isApply=b;
                showMoreAction(false);
                setFriendStatus();
                setFriendTxt(b);

            });

        });
        // Runs after every listener and the photo adapter are in place, because it may render
        // cached data at once, and showPhotoList calls photoAdapter.updateData.
        parseIntent(getIntent());

        // View.setOnScrollChangeListener needs API 23, so on older devices the second title bar
        // never appears on scroll.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            vb.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if(isFinishing() || isDestroyed()){
                    return;
                }
                // With screenWidth 1080, a scrollY of 500 takes the else branch: titleView1 is
                // hidden, back is disabled and changeStatusBar(false) runs. In the first branch
                // alpha is at least 1 (1080/1080 = 1, 1620/1080 = 1.5), so titleView1 turns fully
                // opaque at that threshold.
                int absScrollY = Math.abs(scrollY);
                if(absScrollY>= screenWidth){
                    float alpha = absScrollY*1f/ screenWidth;
                    vb.titleView1.setAlpha(alpha);
                    if(alpha>=1){
                        // isTextDark always returns false here, so changeStatusBar(true) runs on
                        // every scroll event past the threshold.
                        if(!isTextDark()){
                            changeStatusBar(true);
                            vb.titleView1.setCanBack(true);
                        }
                    }
                }else{
                    vb.titleView1.setAlpha(0);
                    vb.titleView1.setCanBack(false);
                    changeStatusBar(false);
                }
            });
        }



    }

    @Override
    protected boolean isTextDark() {
        // Always false, so the scroll listener's status-bar switch is never skipped.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when a child screen finishes without a result intent. The REQUEST_CODE2
        // check below sits outside this test, so returning from the club screen reloads in every
        // case.
        if(data!=null){
            if(requestCode== REQUEST_CODE){
                if(data.getBooleanExtra("BOOLEAN", false)){
                    getP().loadUserInfo(userId);
                }
            }else if(requestCode== REQUEST_CODE1){
                // -1 marks a missing position, and the pager is then left where it is.
                int position = data.getIntExtra("POSITION", -1);
                if(position>=0){
                    vb.photoVp.setCurrentItem(position);
                }
            }
        }
        if(requestCode== REQUEST_CODE2){
            getP().loadUserInfo(userId);
        }


    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // A new intent for a running instance goes through the same path, so an intent for the
        // same user changes nothing.
        parseIntent(intent);
    }

    private void parseIntent(Intent intent){

        String intentUserId = intent.getStringExtra("USER_ID");
        // A missing or empty USER_ID means the signed-in user's own profile, so from here on
        // intentUserId always holds an id string.
        if(TextUtils.isEmpty(intentUserId)){
            intentUserId = String.valueOf(SessionManager.getInstance().getUserInfo().userid);
        }

        // userId is null on the first call, so that call always proceeds. Later intents for the
        // profile already shown return here without reloading.
        if(TextUtils.equals(userId, intentUserId)){
            return;
        }
        this.userId = intentUserId;
        if(!TextUtils.isEmpty(intentUserId)){
            // On the own profile, both title bars get an edit icon that opens EditInfoActivity
            // with REQUEST_CODE. On another user's profile they get icons that open the
            // more-action overlay. The icons are set again whenever the user id changes.
            if(SessionManager.getInstance().isCurrentUser(Long.parseLong(intentUserId))){
                //edit
                vb.titleView.setRightIcon(R.drawable.icon_go_edit_white, v -> {
                    Router.newIntent(context).requestCode(REQUEST_CODE).to(EditInfoActivity.class).launch();
                });
                vb.titleView1.setRightIcon(R.drawable.icon_go_edit, v -> {
                    Router.newIntent(context).requestCode(REQUEST_CODE).to(EditInfoActivity.class).launch();
                });
            }else{
                //more action
                vb.titleView.setRightIcon(R.drawable.icon_dot_more, v -> {
                    showMoreAction(true);
                });
                vb.titleView1.setRightIcon(R.drawable.icon_more_action, v -> {
                    showMoreAction(true);
                });
            }
        }
        // A cached list item, when present, is drawn immediately without the background animation;
        // loadUserInfo then asks for the full data.
        ListItemBean clickListItem = UserInfoCache.getInstance().getListItem(Long.parseLong(intentUserId));
        if(clickListItem!=null){
            userInfo(clickListItem);
        }
        getP().loadUserInfo(intentUserId);
    }
    /**
     * true makes the overlay VISIBLE, false makes it GONE so it takes no layout space.
     */
    private void showMoreAction(boolean b){
        if(b){
            vb.flMoreAction.setVisibility(View.VISIBLE);
        }else{
            vb.flMoreAction.setVisibility(View.GONE);
        }

    }
    /**
     * Also writes isBlock, so relation data and the block callback leave the field and the label
     * in agreement.
     */
    private void setBlockTxt(boolean isBlack){
        isBlock = isBlack;
        if(isBlack){
            vb.tvBlock.setText(R.string.HIMME_TRANSLATE_APP_54);
        }else{
            vb.tvBlock.setText(R.string.HIMME_TRANSLATE_APP_27);
        }
    }
    private void setFriendTxt(boolean isFriend){
        if(isFriend){
            vb.tvFriend.setText(R.string.HIMME_TRANSLATE_APP_28);
        }else{
            vb.tvFriend.setText(R.string.HIMME_TRANSLATE_APP_67);
        }
    }
    /**
     * Cases: the own profile hides the whole bar; a friend gets the message label and icon; a
     * non-friend with a pending application has llFriendMsg hidden; otherwise the add-friend label
     * and icon are shown.
     */
    private void setFriendStatus(){

        if(vb==null){
            return;
        }
        if(SessionManager.getInstance().isCurrentUser(Long.parseLong(userId))){
            vb.llFriendAndMsg.setVisibility(View.GONE);
        }else{
            vb.llFriendAndMsg.setVisibility(View.VISIBLE);
            if(isFriend){
                vb.llFriendMsg.setVisibility(View.VISIBLE);
                vb.tvFriendAndMsg.setText(getString(R.string.HIMME_TRANSLATE_APP_51));
                vb.tvFriendAndMsg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_personal_msg, 0,0,0);
            }else{
                if(isApply){
                    vb.llFriendMsg.setVisibility(View.GONE);
                }else{
                    vb.llFriendMsg.setVisibility(View.VISIBLE);
                    vb.tvFriendAndMsg.setText(getString(R.string.HIMME_TRANSLATE_APP_20));
                    vb.tvFriendAndMsg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_personal_add_friend, 0,0,0);
                }

            }
        }
    }
    /**
     * data is dereferenced for animate without a null check, so it must be non-null here. loop is
     * set to false so the animation plays once, and only this path plays it.
     */
    public void userInfoResult(ListItemBean data) {
        userInfo(data);
        AnimBean animate = data.animate;
        if(animate!=null && !TextUtils.isEmpty(animate.svgaDir)){
            animate.loop=false;
            vb.ivBgAnim.play(animate);
        }

    }
    /**
     * whList holds the screen width first, then the screen height.
     */
    private ImgOptionBean getOptionBean(int[] location, int width, int height, String url){
        ImgOptionBean bean = new ImgOptionBean(location, width, height, url, url);
        bean.whList=new ArrayList<>();
        bean.whList.add(screenWidth);
        bean.whList.add(screenHeight);
        return bean;
    }
    /**
     * With no photos, the avatar alone fills the pager. If photos is null and avatar is "a" on two
     * calls, the second call builds ["a"], matches photoList entry by entry and returns without
     * resetting the pager.
     */
    private void showPhotoList(List<String> photos, String avatar){
        if(photoList==null){
            photoList=new ArrayList<>();
        }
        List<String> list = new ArrayList<>();
        if(photos==null || photos.isEmpty()){
            list.add(avatar);
        }else{
            list.addAll(photos);
        }
        //内容未变化时不刷新
        if(photoList.size()==list.size()){
            boolean isSame=true;
            for(int i=0,size=photoList.size();i<size;i++){
                if(!TextUtils.equals(photoList.get(i), list.get(i))){
                    isSame=false;
                    break;
                }
            }
            if(isSame){
                return;
            }
        }
        // Pager views are removed before the shared list is cleared and refilled in place, then
        // the adapter is told to update.
        vb.photoVp.removeAllViews();
        photoList.clear();
        photoList.addAll(list);
        photoAdapter.updateData(photoList);
    }
    private void userInfo(ListItemBean data){
        if(data!=null){
            String[] timelinePics = data.timelinePics;
            // A null or empty timelinePics array hides the label, the scroller and the divider
            // together.
            if(timelinePics==null || timelinePics.length<=0){
                vb.tvLastUpdate.setVisibility(View.GONE);
                vb.hsvUpdate.setVisibility(View.GONE);
                vb.viewLine1.setVisibility(View.GONE);
            }else{
                // The placeholder is replaced with the picture count, for example "3" for three
                // pictures.
                vb.tvLastUpdate.setText(AppUtils.replacePlaceholder(getString(R.string.HIMME_TRANSLATE_APP_1300), String.valueOf(data.timelinePics.length)));
                vb.tvLastUpdate.setVisibility(View.VISIBLE);
                vb.hsvUpdate.setVisibility(View.VISIBLE);
                vb.viewLine1.setVisibility(View.VISIBLE);
                int dimension = AppUtils.dpToPx(75);
                // Existing thumbnails are removed from llLastUpdate before the current ones are
                // added, so a repeated call to userInfo does not duplicate them.
                vb.llLastUpdate.removeAllViews();
                for(int i=0;i<data.timelinePics.length;i++){
                    ImageView img = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dimension, dimension);
                    // The first thumbnail gets a 16dp start margin and every later one 12dp.
                    if(i==0){
                        params.setMarginStart(AppUtils.dpToPx(16));
                    }else{
                        params.setMarginStart(AppUtils.dpToPx(12));
                    }
                    img.setLayoutParams(params);

                    ILFactory.getLoader().loadCorner(data.timelinePics[i], img, AppUtils.dpToPx(10));
                    vb.llLastUpdate.addView(img);
                }

            }

            // With no lover, or a lover without an avatar, the add icon opens LoverApplyActivity
            // for this profile's userid. Otherwise the lover's avatar opens another
            // PersonalInfoActivity for the lover's id.
            if(data.loverUserInfo==null || TextUtils.isEmpty(data.loverUserInfo.avatar)){
                vb.ivLoverHead.setImageResource(R.drawable.icon_person_lover_add);
                vb.ivLoverHead.setOnClickListener(v->{
                    Router.newIntent(context).putLong("USER_ID", data.userInfo.userid)
                            .to(LoverApplyActivity.class)
                            .launch();
                });
            }else{
                ILFactory.getLoader().loadCircle(data.loverUserInfo.avatar, vb.ivLoverHead);
                vb.ivLoverHead.setOnClickListener(v->{
                    Router.newIntent(context).putString("USER_ID", String.valueOf(data.loverUserInfo.userid))
                            .to(PersonalInfoActivity.class)
                            .launch();
                });
            }

            // The badge is shown only when getAuthImg is non-empty, and tapping it shows that
            // image in a MedalDialog.
            if(TextUtils.isEmpty(data.getAuthImg())){
                vb.ivAdminIcon.setVisibility(View.GONE);
            }else{
                vb.ivAdminIcon.setVisibility(View.VISIBLE);
                vb.ivAdminIcon.setOnClickListener(v->{
                    new MedalDialog(context).loadMedalIcon(data.getAuthImg());
                });
                ILFactory.getLoader().loadNet(vb.ivAdminIcon, data.getAuthImg(), ILoader.Options.defaultCenterOptions());
            }


            if(data.userInfo!=null){
                // The lover background opens LoverActivity for this profile's userid.
                vb.ivCpBg.setOnClickListener(v->{
                    Router.newIntent(context).putLong("USER_ID", data.userInfo.userid)
                            .to(LoverActivity.class)
                            .launch();
                });
                data.userInfo.setName(vb.tvNickname);
                vb.titleView1.setTitle(data.userInfo.nickname);
                // Tags are laid out in the screen width minus 32dp.
                DeepLinkRouter.showTags(screenWidth- AppUtils.dpToPx(32), data.userInfo.imageTags, vb.clTags);
                // With no medals, "(0)" is appended to the label and the medal scroller is hidden.
                if(data.userInfo.medals==null || data.userInfo.medals.isEmpty()){
                    vb.tvMedal.setText(getString(R.string.HIMME_TRANSLATE_APP_825).concat("(0)"));
                    vb.hScrollView.setVisibility(View.GONE);

                }else{
                    vb.hScrollView.setVisibility(View.VISIBLE);
                    ChatViewHelper.showAvatarList(data.userInfo.medals, vb.llMedals,68,68,6, true);
                    vb.tvMedal.setText(getString(R.string.HIMME_TRANSLATE_APP_825));
                }
                ILFactory.getLoader().loadCircle(data.userInfo.avatar, vb.ivMyHead);
                ILFactory.getLoader().loadCircle(data.userInfo.avatar, vb.ivLoverMyHead);
                vb.levelView.setUserInfo(data.userInfo, "");

                ChatViewHelper.setGenderIcon(vb.ivGender, data.userInfo.gender);
                // Custom ids get clickable text styling; other ids get a gray rounded background.
                // In both cases a tap copies the id, and the toast appears only when
                // copyToClipboard returns true.
                if(data.userInfo.isDiyId()){
                    ChatViewHelper.bindClickableText(true, vb.tvId, getString(R.string.ids).concat(data.userInfo.getIdStr()));
                }else{
                    vb.tvId.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F4F4F4"), AppUtils.dpToPx(5)));
                    vb.tvId.setText(getString(R.string.ids).concat(data.userInfo.getIdStr()));
                }
                vb.tvId.setOnClickListener(v->{
                    if(AppUtils.copyToClipboard(context, data.userInfo.getIdStr())){
                        ToastUtil.showToast(context, getString(R.string.HIMME_TRANSLATE_APP_216));
                    }
                });

                // The room row is hidden first and shown only for a non-empty roomid other than
                // "0".
                vb.llPartyRoom.setVisibility(View.GONE);
                if(data.room!=null){
                    try {
                        if(!TextUtils.isEmpty(data.room.followCount)){
                            String sss = getString(R.string.HIMME_TRANSLATE_APP_352);
                            sss = AppUtils.replacePlaceholder(sss, data.room.followCount);
                            SpannableString spannableString = new SpannableString(sss);
                            // The spans cover the last followCount.length()+2 characters. For
                            // example, if sss is 20 characters and followCount is "25", start is
                            // 16 and chars 16 to 19 get the gray 12dp style. An exception here
                            // leaves the label unchanged.
                            int start = sss.length()-data.room.followCount.length()-2;
                            ForegroundColorSpan color = new ForegroundColorSpan(Color.parseColor("#999999"));
                            spannableString.setSpan(color, start,sss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            AbsoluteSizeSpan size = new AbsoluteSizeSpan(AppUtils.dpToPx(12));
                            spannableString.setSpan(size, start,sss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            vb.tvRelativeRoom.setText(spannableString);
                        }
                    }catch (Exception e){
                       e.fillInStackTrace();
                    }
                    String roomid = data.room.roomid;
                    if(!TextUtils.isEmpty(roomid) && !TextUtils.equals(roomid, "0")){
                        vb.llPartyRoom.setVisibility(View.VISIBLE);
                        // The cast requires ivRoomAnim to hold an AnimationDrawable, which is
                        // started each time the row is shown.
                        AnimationDrawable drawable = (AnimationDrawable) vb.ivRoomAnim.getDrawable();
                        drawable.start();
                        vb.llPartyRoom.setOnClickListener(v->{

                            // Joins the room with an empty password string.
                            ChatServiceProxy.joinRoomWithPassword(roomid, "");
                        });
                    }
                }

                // The country row is shown only when the flag image URL is non-empty.
                if(TextUtils.isEmpty(data.userInfo.countryImg)){
                    vb.llCountry.setVisibility(View.GONE);
                }else{
                    vb.llCountry.setVisibility(View.VISIBLE);
                    vb.tvCountry.setText(data.userInfo.country);
                    vb.llCountry.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F4F4F4"), AppUtils.dpToPx(5)));
                    ILFactory.getLoader().loadNet(vb.ivCountryImg, data.userInfo.countryImg, ILoader.Options.defaultOptions());
                }

                if(TextUtils.isEmpty(data.userInfo.intro)){
                    vb.tvIntroduce.setText(R.string.HIMME_TRANSLATE_APP_39);
                }else{
                    vb.tvIntroduce.setText(data.userInfo.intro);
                }
                // Fills the photo pager from the photos, or from the avatar when there are none.
                showPhotoList(data.userInfo.photo, data.userInfo.avatar);
            }


            // Without relation data, the flags and labels keep their previous values. llPartAction
            // is shown only to friends.
            if(data.relation!=null){
                isFriend = data.relation.isFriend();
                isApply = data.relation.isApply();
                setFriendStatus();
                setBlockTxt(data.relation.isBlackList());
                setFriendTxt(isFriend);
                if(data.relation.isFriend()){
                    vb.llPartAction.setVisibility(View.VISIBLE);
                }else{
                    vb.llPartAction.setVisibility(View.GONE);
                }

            }
            // The club views are switched together, all VISIBLE or all GONE. A tap opens
            // ClubActivity with REQUEST_CODE2, so returning reloads the profile.
            if(data.clubInfo!=null && !TextUtils.isEmpty(data.clubInfo.name)){
                vb.ivClubImg.setVisibility(View.VISIBLE);
                vb.ivClubBg.setOnClickListener(v->{
                    Router.newIntent(context).requestCode(REQUEST_CODE2)
                            .putString("CLUB_ID", data.clubInfo.clubId).to(ClubActivity.class).launch();
                });
                vb.tvClubName.setText(data.clubInfo.name);
                vb.clubMedalView.setData(data.clubInfo);
                vb.tvClubPeople.setText(data.clubInfo.memberCount);
                vb.tvClubId.setText(AppUtils.replacePlaceholder(getString(R.string.HIMME_TRANSLATE_APP_1096), data.clubInfo.clubId));
                ILFactory.getLoader().loadCircle(data.clubInfo.img, vb.ivClubImg);

                vb.ivClubBg.setVisibility(View.VISIBLE);
                vb.tvClub.setVisibility(View.VISIBLE);
                vb.tvClubName.setVisibility(View.VISIBLE);
                vb.clubMedalView.setVisibility(View.VISIBLE);
                vb.tvClubPeople.setVisibility(View.VISIBLE);
                vb.tvClubId.setVisibility(View.VISIBLE);
                vb.tvClubPeople.setVisibility(View.VISIBLE);
                vb.tvClubCenter.setVisibility(View.VISIBLE);
                vb.viewClubLine.setVisibility(View.VISIBLE);
            }else{
                vb.ivClubImg.setVisibility(View.GONE);
                vb.ivClubBg.setVisibility(View.GONE);
                vb.tvClub.setVisibility(View.GONE);
                vb.tvClubName.setVisibility(View.GONE);
                vb.clubMedalView.setVisibility(View.GONE);
                vb.tvClubPeople.setVisibility(View.GONE);
                vb.tvClubId.setVisibility(View.GONE);
                vb.tvClubPeople.setVisibility(View.GONE);
                vb.tvClubCenter.setVisibility(View.GONE);
                vb.viewClubLine.setVisibility(View.GONE);
            }
            // All three supporter heads are hidden on every render, then shown in order for up to
            // three users, each with its own ring color. The count label uses the same
            // last-length-plus-two span offset as the room label.
            vb.ivSupporterHead1.setVisibility(View.GONE);
            vb.ivSupporterHead2.setVisibility(View.GONE);
            vb.ivSupporterHead3.setVisibility(View.GONE);
            if(data.supporter!=null) {
                try {
                    if(!TextUtils.isEmpty(data.supporter.num)){
                        String sss = getString(R.string.HIMME_TRANSLATE_APP_873);
                        sss = AppUtils.replacePlaceholder(sss, data.supporter.num);
                        SpannableString spannableString = new SpannableString(sss);
                        int start = sss.length()-data.supporter.num.length()-2;

                        ForegroundColorSpan color = new ForegroundColorSpan(Color.parseColor("#999999"));
                        spannableString.setSpan(color, start,sss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        AbsoluteSizeSpan size = new AbsoluteSizeSpan(AppUtils.dpToPx(12));
                        spannableString.setSpan(size, start,sss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        vb.tvSupportNum.setText(spannableString);
                        if (data.supporter.users != null && data.supporter.users.length > 0) {
                            vb.ivSupporterHead1.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#FFE358"), AppUtils.dpToPx(1)));
                            ILFactory.getLoader().loadCircle(data.supporter.users[0], vb.ivSupporterHead1);
                            vb.ivSupporterHead1.setVisibility(View.VISIBLE);

                            if (data.supporter.users.length > 1) {
                                vb.ivSupporterHead2.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#DBBEAE"), AppUtils.dpToPx(1)));
                                ILFactory.getLoader().loadCircle(data.supporter.users[1], vb.ivSupporterHead2);
                                vb.ivSupporterHead2.setVisibility(View.VISIBLE);
                                if (data.supporter.users.length > 2) {
                                    vb.ivSupporterHead3.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#D9D9D9"), AppUtils.dpToPx(1)));
                                    ILFactory.getLoader().loadCircle(data.supporter.users[2], vb.ivSupporterHead3);
                                    vb.ivSupporterHead3.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
            // Set whether or not supporter data exists; opens RankListActivity at POSITION 8 for
            // userId.
            vb.tvSupportNum.setOnClickListener(v->{
                Router.newIntent(context).putString("USER_ID", userId)
                        .putInt("POSITION", 8).to(RankListActivity.class).launch();
            });

            if(data.userInfo!=null){
                // Car views are rebuilt on every render.
                vb.llCar.removeAllViews();
                if(data.cars==null || data.cars.isEmpty()){
                    vb.tvCarEmpty.setVisibility(View.VISIBLE);
                    vb.llCar.setVisibility(View.GONE);
                }else{
                    vb.tvCarEmpty.setVisibility(View.GONE);
                    vb.llCar.setVisibility(View.VISIBLE);
                    // Three items per row: if 45dp is 135px and screenWidth is 1080, each item is
                    // (1080-135)/3 = 315px wide.
                    int itemWidth = (int) ((screenWidth-AppUtils.dpToPx(45))/3f);
                    for(PropBean propBean:data.cars){
                        View view = ChatViewHelper.inflateView(context, com.chat.voice.R.layout.view_personal_car);
                        view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

                        View propLayout = view.findViewById(com.chat.voice.R.id.fl_prop_bg);
                        propLayout.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F8F8F8"), AppUtils.dpToPx(10)));
                        TextView restTime = view.findViewById(com.chat.voice.R.id.tv_rest_time);
                        // Each view is freshly inflated, so an empty remain only needs the label
                        // hidden.
                        if(TextUtils.isEmpty(propBean.remain)){
                            restTime.setVisibility(View.GONE);
                        }else{
                            restTime.setText(propBean.remain);
                        }

                        ImageView prop = view.findViewById(com.chat.voice.R.id.iv_prop);
                        ILFactory.getLoader().loadNetSkipMemory(prop, propBean.img, ILoader.Options.defaultCenterOptions());
                        vb.llCar.addView(view);
                    }

                }
            }
            List<ReceiveGiftBean> gifts = data.gifts;
            if(gifts==null || gifts.isEmpty()){
                vb.giftRv.setVisibility(View.GONE);
                vb.tvNoGift.setVisibility(View.VISIBLE);
            }else{
                vb.tvNoGift.setVisibility(View.GONE);
                vb.giftRv.setVisibility(View.VISIBLE);
                // The first non-empty list creates the adapter and a 4-column grid that cannot
                // scroll vertically, so the grid never scrolls by itself. Later lists only replace
                // the adapter's data.
                if(giftAdapter==null){
                    giftAdapter = new ReceiveGiftAdapter(data.gifts);
                    vb.giftRv.setLayoutManager(new GridLayoutManager(context, 4){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    vb.giftRv.setAdapter(giftAdapter);
                }else{
                    giftAdapter.setNewData(data.gifts);
                }
            }
        }

    }

}
