/*
 * Lets the user pick friends from a searchable list and either share a room with them or, in the
 * send modes, pick one user to receive something. The presenter delivers friends to listData,
 * which keeps them in allFriendList. applySearchFilter then copies the rows that match the search
 * box into the adapter, so typing never drops data. The adapter reports selection through
 * OnSelectListener, which stores the id string and select-all flag and restyles both buttons.
 * sendType from the intent picks the mode: 1 and 2 confirm in a dialog and call the presenter, 3
 * returns the picked user id, and any other value shares.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import presenter.RoomShareFriendPresenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.PropBean;
import com.chat.common.bean.SVipBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.view.ClickUtils;
import com.chat.voice.databinding.ActivityRoomShareFriendBinding;
import com.chat.voice.ui.adapter.ShareFriendAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class RoomShareFriendActivity extends XActivity<RoomShareFriendPresenter> {
    //selected user ids
    private String selectUserIds;
    //all select
    private boolean isSelectAll;
    private ShareFriendAdapter friendAdapter;
    //is send prop
    private boolean isSendProp;
    /**
     * Item sent in mode 1; its pid and the kid of its first kit entry go to buyProp.
     */
    private PropBean propBean;
    /**
     * Read in mode 2; only its level is sent with submitSVip.
     */
    private SVipBean sVipBean;
    /**
     * Mode from the TYPE extra: 1 prop, 2 SVip, 3 pick-and-return, and anything else (a missing
     * extra gives 0) means sharing.
     */
    private int sendType;
    //binding
    private ActivityRoomShareFriendBinding binding;
    /**
     * Unfiltered list from the last listData call; the adapter only ever receives a fresh filtered
     * copy, never this list itself.
     */
    private final List<ListItemBean> allFriendList = new ArrayList<>();

    /**
     * Rebuilds the visible rows from allFriendList. A blank search (after trim) shows everything.
     * Otherwise an item stays if its nickname, its numeric userid as text, or its chatid contains
     * the key, case-sensitively. For example, key "12" keeps a user whose userid is 51234. Null
     * items, or items without userInfo, are dropped only while searching.
     */
    private void applySearchFilter() {
        String shortKey = binding.etSearch.getText() != null ? binding.etSearch.getText().toString().trim() : "";
        List<ListItemBean> showList = new ArrayList<>();
        if (TextUtils.isEmpty(shortKey)) {
            showList.addAll(allFriendList);
        } else {
            for (ListItemBean item : allFriendList) {
                if (item == null || item.userInfo == null) {
                    continue;
                }
                String nickName = item.userInfo.nickname != null ? item.userInfo.nickname : "";
                String userId = String.valueOf(item.userInfo.userid);
                String chatId = item.userInfo.chatid != null ? item.userInfo.chatid : "";
                if (nickName.contains(shortKey) || userId.contains(shortKey) || chatId.contains(shortKey)) {
                    showList.add(item);
                }
            }
        }
        // A new list each time, so clearing allFriendList later cannot alter what is shown;
        // checkSelect runs only after the new rows are in place.
        friendAdapter.setDataList(showList);
        friendAdapter.notifyDataUpdate();
        friendAdapter.checkSelect();
    }

    private void initSearch() {
        // The search IME action and the search icon only close the keyboard; filtering already
        // happens live on every edit through afterTextChanged.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ClickUtils.hideKeyboard(v);
                return true;
            }
            return false;
        });
        binding.ivSearch.setOnClickListener(v -> ClickUtils.hideKeyboard(v));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                applySearchFilter();
            }
        });
    }

    /**
     * Only visual: a filled purple pill when everything is selected, a grey outline otherwise; no
     * row's selection changes here.
     */
    private void setSelectAllStatus(boolean enable) {
        if (enable) {
            binding.tvSelectAll.setTextColor(Color.WHITE);
            binding.tvSelectAll.setBackground(ShapeDrawables.horizontalGradientRect(
                    Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(22)));
        } else {
            binding.tvSelectAll.setTextColor(Color.parseColor("#CCCCCC"));
            binding.tvSelectAll.setBackground(ShapeDrawables.horizontalStrokeRect(
                    AppUtils.dpToPx(22), Color.parseColor("#cccccc"), 1));
        }
    }

    /**
     * Unlike the select-all styling, this also enables or disables the button, so sharing cannot
     * start while the adapter says canSend is false.
     */
    private void setSendStatus(boolean enable) {
        binding.tvSend.setEnabled(enable);
        if (enable) {
            binding.tvSend.setTextColor(Color.WHITE);
            binding.tvSend.setBackground(ShapeDrawables.horizontalGradientRect(
                    Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(22)));
        } else {
            binding.tvSend.setTextColor(Color.parseColor("#a6a6a6"));
            binding.tvSend.setBackground(ShapeDrawables.solidRoundRect(
                    Color.parseColor("#DDDDDD"), AppUtils.dpToPx(22)));
        }
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_room_share_friend;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityRoomShareFriendBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // TYPE, ID, BOOLEAN and PARCELABLE are the extras the launching screen must supply.
        sendType = getIntent().getIntExtra("TYPE", 0);
        String roomId = getIntent().getStringExtra("ID");
        boolean isShare = getIntent().getBooleanExtra("BOOLEAN", false);
        // The send modes set isSendProp, which must be settled before the adapter is built below,
        // and hide llAction.
        if (sendType == 1) {
            isSendProp = true;
            propBean = getIntent().getParcelableExtra("PARCELABLE");
            binding.titleView.setTitle(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_297));
            binding.llAction.setVisibility(View.GONE);
        } else if (sendType == 2) {
            isSendProp = true;
            sVipBean = getIntent().getParcelableExtra("PARCELABLE");
            binding.titleView.setTitle(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1521));
            binding.llAction.setVisibility(View.GONE);
        } else if (sendType == 3) {
            isSendProp = true;
            binding.titleView.setTitle(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_20));
            binding.llAction.setVisibility(View.GONE);
        }
        binding.friendRv.setHasFixedSize(true);
        binding.friendRv.setLayoutManager(new LinearLayoutManager(context));
        friendAdapter = new ShareFriendAdapter(this, isSendProp, null);
        binding.friendRv.setAdapter(friendAdapter);
        // Keeps the activity's copy of the selection in step with the adapter, so the select-all
        // toggle and the send click act on current values.
        friendAdapter.setOnSelectListener(new ShareFriendAdapter.OnSelectListener() {
            @Override
            public void onSelectChanged(boolean canSend, boolean isSelectAll, String ids) {
                RoomShareFriendActivity.this.isSelectAll = isSelectAll;
                RoomShareFriendActivity.this.selectUserIds = ids;
                setSelectAllStatus(isSelectAll);
                setSendStatus(canSend);
            }

            @Override
            public void onUserPicked(long userId) {
                if (sendType == 3) {
                    Intent intent = new Intent();
                    intent.putExtra("USER_ID", userId);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    CommonTwoBtnDialog.create(context)
                            .setHintText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_340))
                            .setButtonTexts(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_5),
                                    getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_29))
                            .setOnSureListener(sureButton -> sendPropToUser(userId, sureButton))
                            .show();
                }
            }

            // Mode 1 buys with the first kit entry only and does nothing if propBean or its kit
            // list is null or empty; mode 2 submits the SVip level; other modes send nothing.
            private void sendPropToUser(long userId, View sureButton) {
                if (sendType == 1) {
                    if (propBean != null && propBean.kit != null && !propBean.kit.isEmpty()) {
                        getP().buyProp(propBean.pid, propBean.kit.get(0).kid, userId);
                    }
                } else if (sendType == 2) {
                    getP().submitSVip(sVipBean.level, userId);
                }
            }
        });
        // Listeners are wired and the load is requested first; the friends arrive later through
        // listData, while both buttons start disabled.
        initSearch();
        getP().loadFriendList();
        setSendStatus(false);
        setSelectAllStatus(false);
        // Flips the local flag and marks every row in the adapter's current list. While a search
        // is active, only the matching rows change and hidden friends keep their state.
        // checkSelect is then called for the new state.
        binding.tvSelectAll.setOnClickListener(view -> {
            isSelectAll = !isSelectAll;
            setSelectAllStatus(isSelectAll);
            setSendStatus(isSelectAll);
            for (ListItemBean bean : friendAdapter.dataList) {
                bean.isSelect = isSelectAll;
            }
            friendAdapter.notifyItemRangeChanged(0, friendAdapter.getItemCount());
            friendAdapter.checkSelect();
        });

        // BOOLEAN true chooses shareRoom and false chooses shareLiveRoom; both get the ID extra
        // and the latest selectUserIds.
        binding.tvSend.setOnClickListener(v -> {
            if (isShare)
                getP().shareRoom(roomId, selectUserIds);
            else
                getP().shareLiveRoom(roomId, selectUserIds);
        });
    }

    @Override
    public RoomShareFriendPresenter newP() {
        return new RoomShareFriendPresenter();
    }

    /**
     * Presenter callback: replaces the master list (null counts as empty) and reapplies the
     * current search text, so a query typed before loading finished still applies.
     */
    public void listData(List<ListItemBean> list) {
        allFriendList.clear();
        if (list != null) {
            allFriendList.addAll(list);
        }
        applySearchFilter();
    }
}
