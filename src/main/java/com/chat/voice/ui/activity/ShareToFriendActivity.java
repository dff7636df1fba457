/*
 * Lists the user's friends and recent chat contacts, filtered by a search box, and shares a room
 * or room activity with whichever user is tapped. start() packs the share type and two extra
 * strings into the launch intent, and initShardType() reads them back. Both lists are rebuilt from
 * the view model's LiveData on every data change or search edit. Each tap goes through
 * shareUserid(), which records the share under a key from getShardKey() so a user is not sent the
 * same share twice. The recent list looks up chat ids in the friend adapter's current data, so it
 * is refreshed whenever the friend list changes.
 */
package com.chat.voice.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.view.ClickUtils;
import com.chat.voice.App;
import com.chat.voice.databinding.ActivityShareToFriendBinding;
import com.chat.voice.dialog.HomePageDialog;
import com.chat.voice.ui.adapter.ShareToFriendAdapter;
import com.chat.voice.ui.viewmodel.ShareToFriendViewModel;
import com.google.gson.reflect.TypeToken;
import com.himmelive.himme.BaseMvvmActivity;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.recent.RecentContactsCallback;
import com.netease.nim.uikit.recent.adapter.RecentContactAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

import app.resource.UserManager;

import callback.Callback2;

import app.util.ShareRecordUtil;

public class ShareToFriendActivity extends BaseMvvmActivity<ActivityShareToFriendBinding, ShareToFriendViewModel> {

    private ShareToFriendAdapter friendAdapter;
    private RecentContactAdapter recentContactAdapter;

    private static final String TAG_SHARD_TYPE = "TAG_SHARD_TYPE";
    private static final String TAG_EXT_DAT1 = "TAG_EXT_DAT1";
    private static final String TAG_EXT_DAT2 = "TAG_EXT_DAT2";
    private static final String TAG_RESULT = "TAG_RESULT";
    private ShareType shardType = ShareType.NONE;
    private String extData1;
    private String extData2;
    private long openTime;

    /**
     * Launches the screen through the caller's activityLauncher. The result handler reads a JSON
     * string list from the TAG_RESULT extra. If there is no result intent or no extra, the
     * callback is not called at all; if parsing throws, it receives null.
     */
    public static void start(@NonNull BaseActivity<?, ?> activity, @NonNull ShareType shardType, String ext1, String ext2
            , @Nullable Callback2<List<String>> resultCallback) {
        Intent i = new Intent(activity, ShareToFriendActivity.class);
        // The enum's code string is stored, not the enum itself, so initShardType() compares
        // strings to get the type back.
        i.putExtra(TAG_SHARD_TYPE, shardType.code);
        i.putExtra(TAG_EXT_DAT1, ext1);
        i.putExtra(TAG_EXT_DAT2, ext2);
        activity.activityLauncher.launch(i, activityResult -> {
            Intent data = activityResult.getData();
            if (data == null) return;
            String sendData = data.getStringExtra(TAG_RESULT);
            if (sendData == null) return;
            if (resultCallback != null) try {
                resultCallback.onCallBack(
                        App.getGson().fromJson(sendData, new TypeToken<List<String>>() {}.getType())
                );
            } catch (Exception e) {
                resultCallback.onCallBack(null);
            }
        });
    }

    @Override
    protected View getRootLayoutId() {
        return null;
    }

    @Override
    public void initView() {
        // openTime must be set before any share happens, because ROOM_SHARE keys include it. A
        // share recorded in one opening of the screen therefore does not block the same user in
        // the next opening.
        openTime = System.currentTimeMillis();
        initShardType();
        initTab();
        initSearch();

        // Pull to refresh and load more end at once without asking for new data; the lists only
        // change through the LiveData observers.
        vb.srlFriends.setOnRefreshListener(refresh -> refresh.finishRefresh());
        vb.srlFriends.setOnLoadMoreListener(refresh -> refresh.finishLoadMore());
    }

    @Override
    public void initData() {
        viewModel.requestRecentFriendList();
        viewModel.requestFriendList();
    }

    @Override
    public void initObserve() {
        // The recent list is refiltered here too, because its chat id lookup and system id check
        // read friendAdapter's data, which updateFriendList has just replaced.
        viewModel.friendList.observe(this, (v) -> {
            updateFriendList(v);
            updateRecentFriendList(viewModel.recentFriendList.getValue());
        });
        viewModel.recentFriendList.observe(this, (v) -> updateRecentFriendList(v));
    }

    private void initSearch() {
        vb.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only editor action id 3 hides the keyboard and consumes the event; other actions
            // return false and get the default handling. Filtering already happens on every text
            // change, so no search is started here.
            if (actionId == 3) {
                ClickUtils.hideKeyboard(v);
                return true;
            }
            return false;
        });
        vb.ivSearch.setOnClickListener((v) -> ClickUtils.hideKeyboard(v));
        vb.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                updateFriendList(viewModel.friendList.getValue());
                updateRecentFriendList(viewModel.recentFriendList.getValue());
            }
        });
    }

    private String getSearchText() {
        Editable value = vb.etSearch.getText();
        return value == null ? "" : value.toString();
    }

    private void updateFriendList(List<ListItemBean> v) {
        // A null list from LiveData that has no value yet is treated as empty, which shows the
        // empty-state view.
        if (v == null) v = new ArrayList<>();
        // 按搜索内容过滤
        String filtString = getSearchText();
        List<ListItemBean> filtList = new ArrayList<>();
        for (ListItemBean item : v) {
            UserInfoBean ui = item.userInfo;
            // Matching is a case-sensitive substring test on nickname, numeric user id or chat id.
            // An empty search matches every item, since contains("") is true. For example, "12"
            // matches user id 41230 even if the nickname has no "12".
            if (ui.nickname.contains(filtString)
                    || ((ui.userid + "").contains(filtString))
                    || ui.chatid.contains(filtString)
            ) {
                filtList.add(item);
            }
        }

        // A new adapter is built on each update, so the share callbacks always read the current
        // share key. friendAdapter.dataList then holds only the filtered items.
        friendAdapter = new ShareToFriendAdapter(this, new ShareToFriendAdapter.ShareCallback() {
            @Override
            public boolean isShared(ListItemBean item) {
                return getIsShared(item.userInfo.userid + "");
            }

            @Override
            public void onShare(ListItemBean item) {
                shareUserid(item.userInfo.userid + "");
            }
        });
        vb.rvFriends.setAdapter(friendAdapter);

        friendAdapter.setDataList(filtList);
        friendAdapter.notifyDataUpdate();
        vb.rvFriendsEmpty.getRoot().setVisibility(filtList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void updateRecentFriendList(List<RecentContact> v) {
        if (v == null) v = new ArrayList<>();
        // 按搜索内容过滤
        String filtString = getSearchText();
        List<RecentContact> filtList = new ArrayList<>();
        for (RecentContact item : v) {
            // 拿到好友昵称和chatid
            NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(item.getContactId());
            String chatid = "";
            // 从好友列表中查找 chatid
            if (friendAdapter != null) for (Object f : friendAdapter.dataList) {
                ListItemBean i = (ListItemBean) f;
                if (("" + i.userInfo.userid).equals(item.getContactId())) {
                    chatid = i.userInfo.chatid;
                    break;
                }
            }

            // 隐藏的账号不显示到列表
            if (UserManager.getInstance().isSysId(item.getContactId())
                    || UserManager.getInstance().isSysId(chatid)
            ) {
                // A contact is left out if either its contact id or its chat id is a system id.
                continue;
            }

            // 匹配搜索内容
            if ((item.getContactId().contains(filtString)
                    || (userInfo != null && userInfo.getName().contains(filtString))
                    || chatid.contains(filtString)
            )
            ) {
                filtList.add(item);
            }
        }

        // The adapter is rebuilt with the filtered list on each call. shareUserid() refreshes
        // whichever instance is current.
        recentContactAdapter = new RecentContactAdapter(vb.rvRecentFriend, filtList, 2);
        vb.rvRecentFriend.setAdapter(recentContactAdapter);

        recentContactAdapter.setCallback(new RecentContactsCallback() {
            @Override
            public void onItemClick(RecentContact recent) {

            }

            @Override
            public void onHeaderClick(RecentContact recent) {
                // Tapping the avatar opens the contact's profile dialog by contact id instead of
                // sharing.
                new HomePageDialog(ShareToFriendActivity.this).showUserIdString(recent.getContactId());
            }

            @Override
            public boolean getIsShared(RecentContact recent) {
                return ShareToFriendActivity.this.getIsShared(recent.getContactId());
            }

            @Override
            public void onShareClick(RecentContact recent) {
                shareUserid(recent.getContactId());
            }

            @Override
            public String getDigestOfAttachment(MsgAttachment attachment) {
                // Returns empty digests, so the recent list shows no message preview text.
                return "";
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                return "";
            }

            @Override
            public void onRecentContactsLoaded() {

            }

            @Override
            public void onUnreadCountChange(int unreadCount) {

            }
        });

        vb.rvRecentFriendEmpty.getRoot().setVisibility(filtList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Each user gets at most one share per key. The share is recorded and both lists are redrawn
     * before the request goes out, so the share button changes state at once. With type NONE the
     * share is recorded but no request is sent.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void shareUserid(String userId) {
        // 是否已分享过这位用户
        if (getIsShared(userId)) return;
        // 记录分享
        setIsShared(userId);
        // 界面刷新状态
        if (friendAdapter != null) {
            friendAdapter.notifyDataUpdate();
        }
        if (recentContactAdapter != null) {
            recentContactAdapter.notifyDataSetChanged();
        }
        // 发送分享
        if (viewModel == null) return;
        if (shardType == ShareType.ROOM_ACT) {
            viewModel.shareRoomActToFriend(extData1, userId);
        }
        if (shardType == ShareType.ROOM_SHARE) {
            // extData2 picks between the live room share and the plain room share. The user id
            // goes out with a trailing comma, as in "1234,".
            if ("true".equals(extData2)) {
                viewModel.shareLiveRoom(extData1, userId + ",");
            }
            else {
                viewModel.shareRoom(extData1, userId + ",");
            }
        }
    }

    private void initTab() {
        vb.tvRecentChat.setOnClickListener((v) -> {
            // The tab indicator image is mirrored by scaleX, with the signs swapped for
            // right-to-left locales, so it points at the selected tab.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                vb.ivMineSelect.setScaleX(1f);
            }
            else {
                vb.ivMineSelect.setScaleX(-1f);
            }
            vb.flRecentFriend.setVisibility(View.VISIBLE);
            vb.srlFriends.setVisibility(View.GONE);
        });
        vb.tvFriends.setOnClickListener((v) -> {
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                vb.ivMineSelect.setScaleX(-1f);
            }
            else {
                vb.ivMineSelect.setScaleX(1f);
            }
            vb.srlFriends.setVisibility(View.VISIBLE);
            vb.flRecentFriend.setVisibility(View.GONE);
        });
        // The recent chat tab is shown first by running its click handler.
        vb.tvRecentChat.callOnClick();
    }

    private void initShardType() {
        extData1 = getIntent().getStringExtra(TAG_EXT_DAT1);
        extData2 = getIntent().getStringExtra(TAG_EXT_DAT2);
        String typeStr = getIntent().getStringExtra(TAG_SHARD_TYPE);
        // A missing or unknown type code falls back to NONE.
        if (typeStr == null) typeStr = ShareType.NONE.code;
        if (ShareType.NONE.code.equals(typeStr)) {
            shardType = ShareType.NONE;
            return;
        }
        if (ShareType.ROOM_ACT.code.equals(typeStr)) {
            shardType = ShareType.ROOM_ACT;
            return;
        }
        if (ShareType.ROOM_SHARE.code.equals(typeStr)) {
            shardType = ShareType.ROOM_SHARE;
            return;
        }
        shardType = ShareType.NONE;
    }

    /**
     * 检查是否分享过
     */
    private boolean getIsShared(String userId) {
        // Asks ShareRecordUtil whether this user is recorded under the current share key.
        return ShareRecordUtil.isSharedToday(this, getShardKey(), userId);
    }

    /**
     * 记录已分享
     */
    private void setIsShared(String userId) {
        ShareRecordUtil.markShared(this, getShardKey(), userId);
    }

    /**
     * Builds the key that share records are stored under. ROOM_ACT gives "ROOM_ACT_<ext1>", which
     * is shared across openings of the screen. ROOM_SHARE gives
     * "ROOM_SHARE_<ext1>_<ext2>_<openTime>", which is unique to one opening. NONE gives an empty
     * key.
     */
    private String getShardKey() {
        if (shardType == ShareType.ROOM_ACT) {
            return shardType.code + "_" + extData1;
        }
        if (shardType == ShareType.ROOM_SHARE) {
            return shardType.code + "_" + extData1 + "_" + extData2 + "_" + openTime;
        }
        return "";
    }

    /**
     * code is the string that goes into the intent extra and into share record keys.
     */
    public enum ShareType {
        NONE("NONE"),
        ROOM_ACT("ROOM_ACT"),
        ROOM_SHARE("ROOM_SHARE");

        public final String code;
        ShareType(String code) {
            this.code = code;
        }
    }

}
