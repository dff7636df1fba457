/*
 * Lets the user choose a gift recipient from two pager pages, Friends and User search, both driven
 * by one search box. The Friends page loads the whole friend list once through the presenter into
 * allFriendList and filters it locally. The User page sends each non-empty query to the presenter,
 * and results come back in userSearchData. currentTab tracks the visible page and decides what a
 * text change or IME action does. Both pages use ShareFriendAdapter instances whose onUserPicked
 * returns the chosen id as the USER_ID extra with RESULT_OK and closes the screen.
 */
package com.chat.voice.ui.activity;

import app.pager.ViewPagerIndicatorBinder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import presenter.LoverGiftFriendPickerPresenter;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.voice.databinding.ActivityLoverGiftFriendPickerBinding;
import com.chat.voice.ui.adapter.ShareFriendAdapter;

import java.util.ArrayList;
import java.util.List;

import listener.SimpleTextWatcher;

import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * 送礼选择好友页（分页：好友 / 用户 + 搜索），
 * 点行直接返回接收方 {@code USER_ID}。
 */
public class LoverGiftFriendPickerActivity extends XActivity<LoverGiftFriendPickerPresenter> {

    /**
     * The tab constants double as ViewPager positions, used in instantiateItem and compared with
     * the position in onPageSelected.
     */
    private static final int TAB_FRIENDS = 0;
    private static final int TAB_USER = 1;

    /**
     * The unfiltered friend list. Every filter pass builds a fresh list from it, so clearing the
     * query restores all friends.
     */
    private final List<ListItemBean> allFriendList = new ArrayList<>();
    /**
     * Cleared and refilled in place, and the same instance is handed to userAdapter each time.
     */
    private final List<ListItemBean> userSearchList = new ArrayList<>();

    private ShareFriendAdapter friendAdapter;
    private ShareFriendAdapter userAdapter;
    private RecyclerView friendsRecyclerView;
    private RecyclerView userRecyclerView;
    /**
     * Mirrors the pager position and decides whether typing filters friends locally or issues a
     * user search.
     */
    private int currentTab = TAB_FRIENDS;
    private ActivityLoverGiftFriendPickerBinding binding;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_lover_gift_friend_picker;
    }

    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.ll_container);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityLoverGiftFriendPickerBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Tapping the background dismisses the soft keyboard.
        binding.llContainer.setOnClickListener(v -> AppUtils.hideKeyboard(context));
        // The keyboard is opened 500 ms after setup rather than immediately.
        binding.etSearch.postDelayed(() -> AppUtils.showKeyboard(context, binding.etSearch), 500);
        binding.etSearch.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#f7f7f7"), AppUtils.dpToPx(18)));
        binding.tvCancel.setOnClickListener(v -> finish());

        // Send, Done, Search or an Enter key-down all hide the keyboard and are consumed. Only the
        // User page triggers a search here, because the Friends page is already filtered on every
        // keystroke.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                AppUtils.hideKeyboard(context);
                if (currentTab == TAB_USER) {
                    requestUserSearch();
                }
                return true;
            }
            return false;
        });
        setLayoutDirection(binding.llContainer);
        setTextDirection(binding.etSearch);
        // In an Arabic locale the search text is aligned to the end edge.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.etSearch.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
        // Setting empty text fires the watcher below, which resets the friend filter or empties
        // the user results.
        binding.ivClear.setOnClickListener(v -> binding.etSearch.setText(""));
        // Each text change re-runs the current page's logic, so on the User page every keystroke
        // issues a presenter search.
        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s == null ? "" : s.toString();
                boolean empty = TextUtils.isEmpty(text);
                binding.ivClear.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (currentTab == TAB_FRIENDS) {
                    applyFriendFilter();
                } else {
                    requestUserSearch();
                }
            }
        });
        // initPager must come first so the pager has its adapter and friendAdapter exists when
        // initTabs applies the filter.
        initPager();
        initTabs();
        // Friends arrive asynchronously through listData.
        getP().loadFriends();
    }

    @Override
    public LoverGiftFriendPickerPresenter newP() {
        return new LoverGiftFriendPickerPresenter();
    }

    /**
     * Both pages get identical adapters, and only onUserPicked matters; selection-summary changes
     * are ignored.
     */
    private ShareFriendAdapter buildPickerAdapter() {
        ShareFriendAdapter adapter = new ShareFriendAdapter(this, true, null);
        adapter.setOnSelectListener(new ShareFriendAdapter.OnSelectListener() {
            @Override
            public void onSelectChanged(boolean allSelected, boolean empty, String summary) {
            }

            @Override
            public void onUserPicked(long userId) {
                android.content.Intent data = new android.content.Intent();
                // The key matches what LoverApplyActivity reads from the result.
                data.putExtra("USER_ID", userId);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        return adapter;
    }

    /**
     * Both page views and adapters are built once and kept in fields, so the pager reuses them
     * instead of creating new ones.
     */
    private void initPager() {
        friendAdapter = buildPickerAdapter();
        userAdapter = buildPickerAdapter();
        friendsRecyclerView = buildPageRecyclerView();
        userRecyclerView = buildPageRecyclerView();
        friendsRecyclerView.setAdapter(friendAdapter);
        userRecyclerView.setAdapter(userAdapter);
        binding.vpContent.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = position == TAB_FRIENDS ? friendsRecyclerView : userRecyclerView;
                // A reused page may still be attached to a container. Detaching it first avoids
                // the IllegalStateException that addView throws for a view that already has a
                // parent.
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        binding.vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Switching pages re-applies the current query to the new page. For example,
                // typing "12" on Friends and swiping to User sends a search for "12".
                currentTab = position;
                if (currentTab == TAB_FRIENDS) {
                    applyFriendFilter();
                } else {
                    requestUserSearch();
                }
            }
        });
    }

    private RecyclerView buildPageRecyclerView() {
        RecyclerView recyclerView = new RecyclerView(this);
        // ViewPager.LayoutParams makes the page fill the pager.
        recyclerView.setLayoutParams(new ViewPager.LayoutParams());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        return recyclerView;
    }

    private void initTabs() {
        String[] titles = new String[]{getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_20), getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1572)};
        new ViewPagerIndicatorBinder(context, titles, binding.tabView, binding.vpContent);
        // The filter is applied directly rather than relying on a page-change event, so the
        // Friends page is populated from the start.
        currentTab = TAB_FRIENDS;
        binding.vpContent.setCurrentItem(TAB_FRIENDS);
        applyFriendFilter();
    }

    /**
     * Matching is a case-sensitive substring test on nickname, numeric userid or chatid. For
     * example, the query "12" matches userid 51234. Null entries or entries without userInfo are
     * skipped only when a query is present; an empty query copies every entry as is.
     */
    private void applyFriendFilter() {
        Editable editable = binding.etSearch.getText();
        String query = editable != null ? editable.toString().trim() : "";
        List<ListItemBean> filterList = new ArrayList<>();
        if (TextUtils.isEmpty(query)) {
            filterList.addAll(allFriendList);
        } else {
            for (ListItemBean item : allFriendList) {
                if (item == null || item.userInfo == null) {
                    continue;
                }
                UserInfoBean userInfo = item.userInfo;
                String nickname = userInfo.nickname != null ? userInfo.nickname : "";
                String userId = String.valueOf(userInfo.userid);
                String chatId = userInfo.chatid != null ? userInfo.chatid : "";
                if (nickname.contains(query) || userId.contains(query) || chatId.contains(query)) {
                    filterList.add(item);
                }
            }
        }
        // Guards against the period before initPager has created the adapter.
        if (friendAdapter != null) {
            friendAdapter.setDataList(filterList);
            friendAdapter.notifyDataUpdate();
        }
    }

    /**
     * An empty or whitespace-only query clears the User page locally, without calling the
     * presenter.
     */
    private void requestUserSearch() {
        Editable editable = binding.etSearch.getText();
        String query = editable != null ? editable.toString().trim() : "";
        if (TextUtils.isEmpty(query)) {
            userSearchData(new ArrayList<>());
            return;
        }
        getP().searchUsers(query);
    }

    @Override
    public void finish() {
        // The keyboard is hidden after the finish request so it does not stay open over the
        // previous screen.
        super.finish();
        AppUtils.hideKeyboard(context);
    }

    /**
     * Replaces the friend list; null is treated as empty. The filter re-runs only if Friends is
     * visible; otherwise it runs when that page is selected again.
     */
    public void listData(@Nullable List<ListItemBean> data) {
        allFriendList.clear();
        if (data != null) {
            allFriendList.addAll(data);
        }
        if (currentTab == TAB_FRIENDS) {
            applyFriendFilter();
        }
    }

    /**
     * Null is treated as an empty result. The list is passed even when the adapter is not yet
     * built, and is picked up on the next update.
     */
    public void userSearchData(@Nullable List<ListItemBean> data) {
        userSearchList.clear();
        if (data != null) {
            userSearchList.addAll(data);
        }
        if (userAdapter != null) {
            userAdapter.setDataList(userSearchList);
            userAdapter.notifyDataUpdate();
        }
    }
}
