/*
 * Detail screen for one post, showing its content, a paged comment list, a comment input bar and
 * gift sending. The post comes either as a parcelable extra, shown at once, or only as an "ID"
 * extra. In both cases it is reloaded through the presenter, which calls back dynamicDetail and
 * dynamicCommentList. clickComment records which comment is being replied to and drives both the
 * input hint and the reply target. An RxBus subscription keeps the gift count and value in step
 * with gift events for this post until onDestroy. dispatchTouchEvent swallows a tap outside the
 * focused input bar and only closes the keyboard.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import presenter.DynamicDetailPresenter;

import com.blankj.rxbus.RxBus;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.DynamicCommentResult;
import com.chat.common.bean.DynamicResult;
import com.chat.common.bean.event.DynamicTimelineGiftUpdate;
import com.chat.voice.databinding.ActivityDynamicDetailBinding;
import com.chat.voice.dialog.DynamicGiftDialog;
import com.chat.voice.dialog.MoreActionDialog;
import com.chat.voice.dialog.ReportDialog;
import com.chat.voice.ui.adapter.DynamicCommentAdapter;

import java.util.List;

import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class DynamicDetailActivity extends BaseActivity<ActivityDynamicDetailBinding, DynamicDetailPresenter> {

    private String dynamicId;
    private DynamicCommentAdapter commentAdapter;
    /**
     * Starts at 0; getCommentList sets it to 1 on refresh and increments it for each further page.
     */
    private int page;
    /**
     * Set from each presenter callback and checked before asking for the next page.
     */
    private boolean hasMore = true;
    private boolean showCommentInput;
    /**
     * One-shot request to open the gift dialog once the post and its author are known; cleared in
     * tryOpenPendingGiftDialog.
     */
    private boolean pendingOpenGiftDialog;
    private DynamicResult dynamicBean;
    /**
     * Null means the comment goes to the post itself; otherwise it is the comment being replied
     * to.
     */
    private DynamicCommentResult clickComment;

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.cl_root);
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_dynamic_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This flag is never cleared, so every call to setDynamicDetail reopens the keyboard,
        // including after a reload or a gift update.
        showCommentInput = getIntent().getBooleanExtra("BOOLEAN", false);
        pendingOpenGiftDialog = getIntent().getBooleanExtra("DYNAMIC_OPEN_GIFT", false);
        // With a parcelable the post shows immediately; with only an ID the screen stays empty
        // until loadDynamicDetail answers.
        dynamicBean = getIntent().getParcelableExtra("PARCELABLE");
        if (dynamicBean!=null){
            dynamicId = dynamicBean.getDynamicId();
            setDynamicDetail();
        }else {
            dynamicId = getIntent().getStringExtra("ID");
        }

        vb.dynamicDetailInputBar.setSimpleListener(content->{
            // The target user is 0 when replying to the post or to one's own comment (see
            // getCommentUser).
            getP().sendComment(dynamicId,content,getCommentUser());
        });
        vb.dynamicDetailInputBar.setOnGiftClick(this::openDynamicGiftDialogInternal);

        vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_more_action, v->{
            // The menu does nothing until the post and its author are loaded.
            if(dynamicBean == null || dynamicBean.userInfo == null){
                return;
            }
            MoreActionDialog dialog = new MoreActionDialog(context);
            // The author gets a delete option; anyone else gets report, with type 5 and the
            // author's id.
            if(SessionManager.getInstance().isCurrentUser(dynamicBean.userInfo.userid)){
                dialog.showDelete(v1->{
                    getP().deleteDynamic(dynamicId);
                });
            } else {
                dialog.showReport(v1->{
                    new ReportDialog(context).show(5,dynamicBean.userInfo.userid);
                });
            }
        });
        // Pull-to-refresh is off, so the first page is fetched only by initData; the layout only
        // loads more.
        vb.refreshLayout.setEnableRefresh(false);
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getCommentList(dynamicId,false));
        commentAdapter = new DynamicCommentAdapter(context, commentId -> {
            // The adapter is updated only when the callback returns a non-empty id.
            getP().likeComment(dynamicId, commentId, commentIdParam -> {
                if (!TextUtils.isEmpty(commentIdParam)) {
                    commentAdapter.updateSupport(commentIdParam);
                }
            });
        });
        commentAdapter.setListener(bean->{
            clickComment = bean;
            showInputView();
        });

        vb.rvDynamicComment.setAdapter(commentAdapter);

        vb.dynamicItemView.setOnCommentListener(v->{
            clickComment = null;
            showInputView();
        });

        // Both requests go out at once; the detail answer arrives in dynamicDetail and the
        // comments in dynamicCommentList.
        getP().loadDynamicDetail(dynamicId);
        getCommentList(dynamicId,true);

        RxBus.getDefault().subscribe(this, new RxBus.Callback<DynamicTimelineGiftUpdate>() {
            @Override
            public void onEvent(DynamicTimelineGiftUpdate event) {
                // Events for other posts, and events that arrive before post data exists, are
                // dropped.
                if(event == null || TextUtils.isEmpty(event.timelineId) || TextUtils.isEmpty(dynamicId)){
                    return;
                }
                if(!TextUtils.equals(event.timelineId, dynamicId)){
                    return;
                }
                if(dynamicBean == null || dynamicBean.timelineInfo == null){
                    return;
                }
                // A positive total replaces the count; otherwise sentNum is added. E.g. gifts 10
                // with totalGifts 0 and sentNum 3 gives 13, while totalGifts 20 gives 20.
                if(event.totalGifts > 0){
                    dynamicBean.timelineInfo.gifts = event.totalGifts;
                }else {
                    dynamicBean.timelineInfo.gifts += event.sentNum;
                }
                long val = parseLongSafely(dynamicBean.timelineInfo.giftsValue);
                // The value is held as a string; unparseable text counts as 0 and a negative
                // sentGiftValue adds 0. E.g. "150" plus 30 gives "180", and "abc" plus 30 gives
                // "30".
                dynamicBean.timelineInfo.giftsValue = String.valueOf(val + Math.max(0L, event.sentGiftValue));
                setDynamicDetail();
            }
        });
    }

    /**
     * True from the swallowed ACTION_DOWN until its gesture ends.
     */
    private boolean consumeTouchAfterDismissKeyboard;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();

        // 第二次触摸, 属于吃掉之前的一次点击，分发新的事件也不处理
        if (consumeTouchAfterDismissKeyboard) {
            // The flag clears only on UP or CANCEL, so moves within the swallowed gesture are
            // eaten too and never reach child views.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                consumeTouchAfterDismissKeyboard = false;
            }
            return true;
        }

        // 第一次触摸, 输入框打开的情况下点击坐标不在输入框内, 则只吃掉本次点击
        if (action == MotionEvent.ACTION_DOWN) {
            // Only a DOWN outside the bar while it has focus is taken; every other touch is
            // dispatched normally.
            if (vb.dynamicDetailInputBar.isTouchOutside(ev.getRawX(), ev.getRawY())) {
                if (vb.dynamicDetailInputBar.isInputFocused()) {
                    vb.dynamicDetailInputBar.hideKeyboard();
                    consumeTouchAfterDismissKeyboard = true;
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        if (vb != null) {
            // Releases the input bar, guarded in case the view binding was never created.
            vb.dynamicDetailInputBar.release();
        }
        super.finish();
    }

    private void getCommentList(String dynamicId, boolean isRefresh){
        if(isRefresh){
            // Refresh restarts at page 1; load-more stops when the last answer had no more, and
            // otherwise advances the page before requesting it.
            page = 1;
            vb.refreshLayout.finishRefresh();
        }else {
            if(!hasMore) return;
            page++;
        }
        getP().loadCommentList(dynamicId,page);
    }

    private void setDynamicDetail(){
        if(dynamicBean != null) {
            // Redraws the post from dynamicBean; this runs again after every presenter reload and
            // gift event.
            vb.dynamicItemView.setData(screenWidth,dynamicBean,false);
            if(dynamicBean.timelineInfo != null){
                vb.tvDynamicDetailCommentCount.setText(
                        AppUtils.replacePlaceholder(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1172), dynamicBean.timelineInfo.comments));
            }

            if(dynamicBean.userInfo != null){
                vb.titleView.setTitle(dynamicBean.userInfo.nickname);
            }
        }
        if(showCommentInput){
            showInputView();
        }
        // Also called from dynamicDetail, so a gift dialog requested with only an ID extra opens
        // once the loaded post has an author.
        tryOpenPendingGiftDialog();
    }

    private void showInputView(){
        String hint = getCommentHint();
        // Replies to another user read with their nickname in the hint; otherwise the default hint
        // is used.
        if(!TextUtils.isEmpty(hint)){
            vb.dynamicDetailInputBar.setInputHint(
                    AppUtils.replacePlaceholder(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1171), hint));
        }else {
            vb.dynamicDetailInputBar.setInputHint(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1564));
        }
        vb.dynamicDetailInputBar.showKeyboard();
    }

    private String getCommentHint(){
        // Replies to one's own comment are treated as comments on the post; this assumes a clicked
        // comment always has userInfo.
        if(clickComment!=null && !SessionManager.getInstance().isCurrentUser(clickComment.userInfo.userid)){
            return clickComment.userInfo.nickname;
        }
        return "";
    }

    private long getCommentUser(){
        // 0 stands for no reply target and is passed to sendComment.
        if(clickComment!=null && !SessionManager.getInstance().isCurrentUser(clickComment.userInfo.userid)){
            return clickComment.userInfo.userid;
        }
        return 0;
    }

    public void dynamicDetail(DynamicResult bean){
        dynamicBean = bean;
        setDynamicDetail();
    }

    /**
     * Presenter callback; on refresh bannerList must not be null, since isEmpty is called on it.
     */
    public void dynamicCommentList(boolean isRefresh, boolean hasMore, List<DynamicCommentResult> bannerList){
        this.hasMore = hasMore;
        if(isRefresh){
            if(bannerList.isEmpty()){
                // With no comments the rounded grey panel is removed and the divider under the post
                // is hidden.
                vb.llDynamicDetailComment.setBackgroundResource(0);
                // The divider under the post is hidden when there are no comments.
                vb.dynamicItemView.hideLine();
            }else {
                int radius = AppUtils.dpToPx(18);
                // Of the eight radius values, the first four are 0 and the last four are 18dp.
                vb.llDynamicDetailComment.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#F4F4F4"),
                        new float[]{0, 0, 0, 0, radius, radius, radius, radius}));
            }
            vb.refreshLayout.finishRefresh();
            commentAdapter.setNewData(bannerList);
        }else {
            commentAdapter.addData(bannerList);
        }
        // With no more data the layout stops offering load-more; getCommentList also returns
        // early.
        if(hasMore){
            vb.refreshLayout.finishLoadMore();
        }else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void commentSuccess(DynamicCommentResult bean){
        if(bean!=null){
            // The sent comment is put at the top of the list locally instead of reloading it.
            commentAdapter.addData(0,bean);
        }
    }

    private void openDynamicGiftDialogInternal(){
        // Silently does nothing without an author or a gift anchor view.
        if(dynamicBean == null || dynamicBean.userInfo == null){
            return;
        }
        View flyAnchor = vb.dynamicItemView.getGiftAnchorView();
        if(flyAnchor == null){
            return;
        }
        // The gift goes to the author's user id as a string, and the fly animation runs in the
        // detail screen's animation container.
        new DynamicGiftDialog(this)
                .showForTarget(String.valueOf(dynamicBean.userInfo.userid),
                        dynamicBean.getDynamicId(),
                        flyAnchor,
                        vb.dynamicItemView.getAuthorAvatarView(),
                        vb.flDynamicDetailGiftAnim);
    }

    private void tryOpenPendingGiftDialog(){
        if(!pendingOpenGiftDialog){
            return;
        }
        if(dynamicBean == null || dynamicBean.userInfo == null){
            return;
        }
        // Cleared before posting so the dialog opens only once; post runs it later on the main
        // thread, after the item view has taken the new data.
        pendingOpenGiftDialog = false;
        vb.dynamicItemView.post(this::openDynamicGiftDialogInternal);
    }

    /**
     * Exposes the gift animation container for code outside this activity.
     */
    public FrameLayout getGiftAnimHost(){
        return vb.flDynamicDetailGiftAnim;
    }

    /**
     * Null, empty or non-integer text (e.g. "12.5") gives 0 instead of throwing.
     */
    private long parseLongSafely(String value){
        try {
            if(TextUtils.isEmpty(value)){
                return 0;
            }
            return Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the gift-event subscription made in initData.
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
