/*
 * Shows a club's members as a paged list with pull-to-refresh, load-more and a search box, and
 * lets a manager change other members' roles or remove them. Pages are requested through the
 * presenter's loadMembers and come back in clubMember, while search results arrive in
 * searchClubMember. These steps share page, hasMore, isSearching and tempList: the first search
 * stores the paged list in tempList, and clearing the box or cancelling puts it back. Role changes
 * made in the adapter reach the presenter's updateMember through a listener set up in initData.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;

import presenter.ClubMemberPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ClubMemberBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityClubMemberBinding;
import com.chat.voice.databinding.ItemClubMemberListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import app.util.ShapeDrawables;

import app.util.AppUtils;

import app.session.SessionManager;

public class ClubMemberActivity extends BaseActivity<ActivityClubMemberBinding, ClubMemberPresenter> {

    /**
     * Read from the "ID" extra in initData and passed to every presenter call.
     */
    private String clubId;
    private ClubMemberAdapter memberListAdapter;
    /**
     * Page index starting at 1: a refresh resets it to 1, and each load-more raises it by one
     * before the request.
     */
    private int page;
    /**
     * Last value given by clubMember; once false, load-more sends nothing until a refresh.
     */
    private boolean hasMore = true;
    /**
     * True while the adapter shows search results instead of the paged list.
     */
    private boolean isSearching;
    /**
     * Paged list saved at the first search so it can be shown again when the search ends.
     */
    private List<ClubMemberBean> tempList;

    /**
     * A refresh closes its spinner at once, before any data arrives. During a search, load-more
     * only closes its footer, because search results are not paged. Example: with page 3 and
     * hasMore true, a load-more requests page 4.
     */
    private void getMemberList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            vb.refreshLayout.finishRefresh();
        } else {
            if (isSearching) {
                vb.refreshLayout.finishLoadMore();
                return;
            }
            if (!hasMore) return;
            page++;
        }
        getP().loadMembers(page, clubId);
    }

    /**
     * Presenter callback for a page: any search mode is dropped, then a refresh replaces the rows
     * and a load-more appends them.
     */
    public void clubMember(boolean hasMore, boolean isRefresh, List<ClubMemberBean> items) {
        isSearching = false;
        this.hasMore = hasMore;
        if (isRefresh) {
            memberListAdapter.setNewData(items);
        } else {
            memberListAdapter.addData(items);
        }
        // When no more data is reported, the footer switches to its no-more-data state instead of
        // stopping normally.
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Works as a step back, and the cancel button calls it too. If a search is showing, it clears
     * the box and restores the paged list. If the box only holds text, it clears the text. The
     * activity closes only when the box is empty and no search is showing.
     */
    @Override
    public void finish() {
        AppUtils.hideKeyboardFrom(context, vb.etSearch);
        if (isSearching) {
            vb.etSearch.setText("");
            memberListAdapter.setNewData(tempList);
            isSearching = false;
        } else if (TextUtils.isEmpty(vb.etSearch.getText())) {
            super.finish();
        } else {
            vb.etSearch.setText("");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_member;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.ll_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTextDirection(vb.etSearch);
        clubId = getIntent().getStringExtra("ID");
        // When true, the adapter wires role and delete actions onto rows.
        boolean manageable = getIntent().getBooleanExtra("BOOLEAN", false);
        vb.etSearch.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F7F7F7"), AppUtils.dpToPx(18)));
        vb.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Handles the send, done or search IME action, or a hardware Enter key-down.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
                    || ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (event.getAction() == KeyEvent.ACTION_DOWN))) {
                String query = vb.etSearch.getText().toString();
                if (!TextUtils.isEmpty(query)) {
                    // A query that parses as an int is passed as the third argument, and any other
                    // query as the second. Example: "007" becomes searchMembers(clubId, "", "7").
                    // "abc", or a number past int range such as "99999999999", throws and is sent
                    // as searchMembers(clubId, "abc", "").
                    try {
                        int targetId = Integer.parseInt(query);
                        getP().searchMembers(clubId, "", String.valueOf(targetId));
                    } catch (Exception e) {
                        e.printStackTrace();
                        getP().searchMembers(clubId, query, "");
                    }
                }
                // Returning true consumes a matched action even when the query is empty.
                return true;
            }
            return false;
        });
        vb.etSearch.addTextChangedListener(new listener.SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the text restores the saved list only if one was stored and it is
                // non-empty.
                if (TextUtils.isEmpty(editable.toString()) && tempList != null && tempList.size() > 0) {
                    memberListAdapter.setNewData(tempList);
                    isSearching = false;
                }
            }
        });
        vb.tvCancel.setOnClickListener(v -> finish());
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getMemberList(false));
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> getMemberList(true));
        // Created with no data. The listener forwards each member id and type code to the
        // presenter's updateMember.
        memberListAdapter = new ClubMemberAdapter(context, manageable, (memberUserId, type) -> getP().updateMember(clubId, memberUserId, type), null);
        vb.rvMember.setAdapter(memberListAdapter);
        getMemberList(true);
    }

    /**
     * Stores the adapter's current list only on the first search, so a later search does not
     * overwrite the paged list with earlier search results.
     */
    public void searchClubMember(List<ClubMemberBean> items) {
        if (!isSearching) {
            tempList = memberListAdapter.getData();
        }
        isSearching = true;
        memberListAdapter.setNewData(items);
    }

    /**
     * Binds one row per member. Tapping a row shows or hides its action bar, and role buttons
     * change the row at once, before the presenter reports back.
     */
    private static class ClubMemberAdapter extends BaseVbAdapter<ItemClubMemberListBinding, ClubMemberBean> {

        private final MemberActionListener listener;
        private final int cornerRadius = AppUtils.dpToPx(10);
        private final boolean manageable;

        public ClubMemberAdapter(Context context, boolean manageable, MemberActionListener l, @Nullable List<ClubMemberBean> data) {
            super(context, R.layout.item_club_member_list, data);
            this.listener = l;
            this.manageable = manageable;
        }

        @Override
        protected void convert(ItemClubMemberListBinding vb, ClubMemberBean item, int position) {
            vb.llActionMember.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#F6F6F6"), new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius}));
            vb.ivMoreAction.setImageResource(item.getRoleRes());
            // The action bar and the separator line are shown one at a time, driven by isSelect.
            if (item.isSelect) {
                vb.llActionMember.setVisibility(View.VISIBLE);
                vb.viewLine.setVisibility(View.GONE);
            } else {
                vb.viewLine.setVisibility(View.VISIBLE);
                vb.llActionMember.setVisibility(View.GONE);
            }
            if (item.userInfo != null) {
                vb.levelView.setLevel(item.userInfo);
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, vb.ivMemberHead);
                vb.ivMemberHead.setOnClickListener(v -> onAvatarClick(item, v));
                vb.tvMemberName.setText(item.userInfo.nickname);
                ChatViewHelper.setGenderIcon(vb.ivMemberGender, item.userInfo.gender);
                // Click handlers are attached only on manageable lists and never on the signed-in
                // user's own row.
                if (manageable && !SessionManager.getInstance().isCurrentUser(item.userInfo.userid)) {
                    vb.tvMemberDelete.setOnClickListener(v -> onDeleteClick(item, v));
                    vb.tvMemberMember.setOnClickListener(v -> onMemberClick(item, vb, v));
                    vb.tvMemberAdmin.setOnClickListener(v -> onAdminClick(item, vb, v));
                    vb.llMemberItem.setOnClickListener(v -> onItemClick(item, position, v));
                }
                ChatViewHelper.showImageList(item.userInfo.getShowMedals(), vb.llMedals, false);
            }
            ChatViewHelper.setGradientBadge(vb.tvRole, item.getRoleName(mContext), item.role);
        }

        /**
         * Flips the selection flag and rebinds only this row.
         */
        private void onItemClick(ClubMemberBean item, int position, View v) {
            item.isSelect = !item.isSelect;
            notifyItemChanged(position);
        }

        /**
         * Updates the item and its icon locally first, then reports type 2.
         */
        private void onAdminClick(ClubMemberBean item, ItemClubMemberListBinding vb, View v) {
            item.setAdmin(true);
            vb.ivMoreAction.setImageResource(com.chat.common.R.drawable.icon_club_manager);
            if (listener != null) listener.onAction(item.userInfo.userid, 2);
        }

        private void onMemberClick(ClubMemberBean item, ItemClubMemberListBinding vb, View v) {
            item.setAdmin(false);
            vb.ivMoreAction.setImageResource(com.chat.common.R.drawable.icon_club_member);
            if (listener != null) listener.onAction(item.userInfo.userid, 1);
        }

        /**
         * Reports type 3, then removes the item from the adapter's list and redraws every row.
         */
        private void onDeleteClick(ClubMemberBean item, View v) {
            if (listener != null) listener.onAction(item.userInfo.userid, 3);
            getData().remove(item);
            notifyDataSetChanged();
        }

        private void onAvatarClick(ClubMemberBean item, View v) {
            ChatServiceProxy.showUserCard(mContext, String.valueOf(item.userInfo.userid));
        }

        public interface MemberActionListener {
            // type: 1-> member 2-> admin 3-> delete
            void onAction(long memberUserId, int type);
        }
    }

}
