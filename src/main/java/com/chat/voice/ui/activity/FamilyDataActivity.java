/*
 * Shows a family's statistics board and a paged member data list, filtered by coin type and time
 * range, with a member search and kick mode for managers only. The presenter's board result
 * arrives in familyBoard, which fills the header and board tiles, picks the first coin type and
 * builds the time tabs; when time options exist, selecting the first tab issues the first list
 * request. List pages arrive in familyBoardData, which replaces or appends the adapter data and
 * mirrors it in currentList, so clearing the search box can restore it. The fields type, cType and
 * page are shared state read by every request, and isSearchShown blocks load-more while search
 * results are displayed.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import presenter.FamilyDataPresenter;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.FamilyBoardItemBean;
import com.chat.common.bean.FamilyBoardResult;
import com.chat.common.bean.FamilyDataItemBean;
import com.chat.common.helper.EmptyViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityFamilyDataBinding;
import com.chat.voice.ui.adapter.FamilyDataAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;
import listener.SimpleTextWatcher;

public class FamilyDataActivity extends XActivity<FamilyDataPresenter> {

    private ActivityFamilyDataBinding binding;
    /**
     * Set from the last non-search page result; once false, load-more requests stop.
     */
    private boolean hasMore = true;
    /**
     * Page number, reset to 1 on refresh and advanced before each load-more.
     */
    private int page;
    /**
     * Selected coin type, one of the type values in typeOptions.
     */
    private int type;
    /**
     * Selected time range, taken from the ctype of the chosen ctypeOptions entry.
     */
    private int cType;
    private FamilyDataAdapter dataAdapter;
    /**
     * Copy of the adapter's non-search data, put back when the search text is cleared.
     */
    private List<FamilyDataItemBean> currentList;
    /**
     * Kick mode flag, toggled from the title icon and passed to the adapter.
     */
    private boolean isDeleteMember;
    private FamilyBoardResult data;
    /**
     * Whether the other-coin dropdown is open.
     */
    private boolean isShow;
    /**
     * True while the list shows search results instead of the paged list.
     */
    private boolean isSearchShown;

    /**
     * Records the chosen type, closes the dropdown and, if asked, reloads from page 1; then gives
     * the button and title the matching option's tle and puts the other of the first two options
     * in the dropdown. Only the first two typeOptions are checked, so a type matching neither
     * leaves the labels as they were.
     */
    private void changeCoinType(boolean request, int _type) {
        type = _type;
        isShow = false;
        binding.tvOtherCoin.setVisibility(View.GONE);
        // A rotation of 180 marks the closed state, the same as the llCash toggle uses.
        binding.ivArrow.setRotation(180);
        if (request) {
            request(true);
        }
        if (data != null && data.typeOptions != null) {
            int size = data.typeOptions.size();
            if (size > 0) {
                FamilyBoardItemBean bean = data.typeOptions.get(0);
                if (_type == bean.type) {
                    binding.tvCoin.setText(bean.tle);
                    binding.tvTypeTitle.setText(bean.tle);
                    if (size > 1) {
                        binding.tvOtherCoin.setText(data.typeOptions.get(1).tle);
                    }
                } else if (size > 1) {
                    bean = data.typeOptions.get(1);
                    if (_type == bean.type) {
                        binding.tvCoin.setText(bean.tle);
                        binding.tvTypeTitle.setText(bean.tle);
                        binding.tvOtherCoin.setText(data.typeOptions.get(0).tle);
                    }
                }
            }
        }
    }

    /**
     * Highlights the tab at index with a filled purple background and outlines the rest in gray,
     * then takes cType from the matching ctypeOptions entry and reloads from page 1.
     */
    private void changeTime(int index) {
        int count = binding.llTime.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) binding.llTime.getChildAt(i);
            if (index == i) {
                tv.setTextColor(Color.WHITE);
                tv.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#5C42F7"),
                        Color.parseColor("#5C42F7"), AppUtils.dp2px(14)));
            } else {
                tv.setTextColor(Color.parseColor("#a6a6a6"));
                tv.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dp2px(14), Color.parseColor("#BFBFBF"), 1));
            }
        }
        // An index past the end of ctypeOptions leaves cType and the list unchanged.
        if (data.ctypeOptions != null && data.ctypeOptions.size() > 0 && index < data.ctypeOptions.size()) {
            cType = data.ctypeOptions.get(index).ctype;
            request(true);
        }
    }

    /**
     * A reset goes back to page 1 and ends the refresh spinner. Otherwise it stops when no more
     * pages exist, or while search results are shown (closing the load-more spinner), and else
     * moves to the next page; for example, after pages 1 and 2 have loaded, load-more asks for
     * page 3.
     */
    private void request(boolean reset) {
        if (reset) {
            page = 1;
            binding.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) return;
            if (isSearchShown) {
                binding.refreshLayout.finishLoadMore();
                return;
            }
            page++;
        }
        getP().loadFamilyBoardData(reset, page, type, cType, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_data;
    }

    @Override
    public ViewBinding getViewBinding() {
        // This binding is the one every other method in the class uses to reach the views.
        binding = ActivityFamilyDataBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public FamilyDataPresenter newP() {
        return new FamilyDataPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        currentList = new ArrayList<>();
        binding.rvFamily.setHasFixedSize(true);
        binding.rvFamily.setLayoutManager(new LinearLayoutManager(context));
        dataAdapter = new FamilyDataAdapter(null);
        dataAdapter.setEmptyView(EmptyViewHelper.getEmptyView(context));
        // The adapter's kick request is forwarded to the presenter with the string it supplies.
        dataAdapter.setListener(s -> getP().kickMember(s));
        binding.rvFamily.setAdapter(dataAdapter);
        // Pull-to-refresh reloads page 1, while load-more asks for the next page.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> request(true));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> request(false));
        binding.llFamilyInfo.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#5C42F7"),
                Color.parseColor("#5C42F7"), AppUtils.dp2px(10)));
        // Only the board is loaded here; the list load follows once familyBoard builds the time
        // tabs.
        getP().loadFamilyBoard();

        binding.etHostId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty search restores the last loaded list
                if (TextUtils.isEmpty(s.toString())) {
                    // This also clears isSearchShown, so load-more works again.
                    dataAdapter.setNewData(currentList);
                    isSearchShown = false;
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.llSearch.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F7F7F7"), AppUtils.dp2px(5)));
        // Emptying the text fires the watcher above, which restores currentList.
        binding.ivClear.setOnClickListener(v -> binding.etHostId.setText(""));
        // Accepts the send, done and search IME actions or an Enter key-down. It returns true to
        // consume these even when the text is empty, and then sends no request.
        binding.etHostId.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                String searchTxt = binding.etHostId.getText().toString();
                if (!TextUtils.isEmpty(searchTxt)) {
                    // The search asks for page 1 under the current type and cType.
                    getP().fetchFamilyBoardData(true, true, 1, type, cType, searchTxt);
                }
                return true;
            }
            return false;
        });

        binding.tvOtherCoin.setVisibility(View.GONE);
        binding.llCash.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dp2px(6), Color.parseColor("#7592F6"), 1));
        binding.tvOtherCoin.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dp2px(6),
                Color.parseColor("#F7F7F7"), Color.parseColor("#cccccc"), 1));
        binding.llCash.setOnClickListener(v -> {
            // The arrow shows the state: a rotation of 0 when open, 180 when closed.
            isShow = !isShow;
            if (isShow) {
                binding.tvOtherCoin.setVisibility(View.VISIBLE);
                binding.ivArrow.setRotation(0);
            } else {
                binding.tvOtherCoin.setVisibility(View.GONE);
                binding.ivArrow.setRotation(180);
            }
        });
        // Switch to the other of the first two coin type options
        binding.tvOtherCoin.setOnClickListener(v -> {
            if (data != null && data.typeOptions != null) {
                int size = data.typeOptions.size();
                if (size > 0) {
                    // If the current type is the first option, it switches to the second, but only
                    // if a second exists; any other type switches to the first.
                    if (type == data.typeOptions.get(0).type) {
                        if (size > 1) {
                            type = data.typeOptions.get(1).type;
                            changeCoinType(true, type);
                        }
                    } else {
                        type = data.typeOptions.get(0).type;
                        changeCoinType(true, type);
                    }
                }
            }
        });
    }

    /**
     * Applies a board result. Managers get the kick-mode icon and the search bar; everyone else
     * loses both. It then shows the name and ID, rebuilds the board tiles, selects the first coin
     * type without a request, and rebuilds the time tabs, selecting the first. A null result is
     * only stored.
     */
    public void familyBoard(FamilyBoardResult data) {
        this.data = data;
        if (data != null) {
            if (data.isManager()) {
                binding.titleView.setRightIcon(com.chat.common.R.drawable.icon_delete_member_light, v -> {
                    // Each tap flips the icon between gray (active) and light, and tells the
                    // adapter to show or hide the delete controls.
                    isDeleteMember = !isDeleteMember;
                    if (isDeleteMember) {
                        binding.titleView.getRightIv().setImageResource(com.chat.common.R.drawable.icon_delete_member_gray);
                    } else {
                        binding.titleView.getRightIv().setImageResource(com.chat.common.R.drawable.icon_delete_member_light);
                    }
                    dataAdapter.readyDeleteMember(isDeleteMember);
                });
                binding.llSearch.setVisibility(View.VISIBLE);
            } else {
                binding.titleView.setRightIcon(0, null);
                binding.llSearch.setVisibility(View.GONE);
            }
            if (data.familyInfo != null) {
                binding.tvName.setText(data.familyInfo.name);
                binding.tvId.setText("ID: " + data.familyInfo.familyId);
            }
            if (data.board != null) {
                // The old tiles are cleared, so a repeated result does not duplicate them.
                binding.llBoard.removeAllViews();
                int size = data.board.size();
                for (int i = 0; i < size; i++) {
                    View view = LayoutInflater.from(context).inflate(R.layout.view_family_data, null, false);
                    FamilyBoardItemBean bean = data.board.get(i);
                    ((TextView) view.findViewById(R.id.tv_data_title)).setText(bean.tle);
                    TextView tvValue = view.findViewById(R.id.tv_data_value);
                    tvValue.setText(bean.cnt);
                    tvValue.setPadding(0, 0, AppUtils.dp2px(20), 0);
                    binding.llBoard.addView(view);
                }
            }
            if (data.typeOptions != null && data.typeOptions.size() > 0) {
                // Each board result resets to the first coin type; no request is sent here because
                // the changeTime(0) below issues it.
                type = data.typeOptions.get(0).type;
                changeCoinType(false, type);
            }
            if (data.ctypeOptions != null) {
                int size = data.ctypeOptions.size();
                if (size > 0) {
                    binding.llTime.removeAllViews();
                    // One params object is shared by all tabs: 28dp high with a 10dp end margin.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dp2px(28));
                    params.setMarginEnd(AppUtils.dp2px(10));
                    for (int i = 0; i < size; i++) {
                        FamilyBoardItemBean bean = data.ctypeOptions.get(i);
                        TextView tv = new TextView(context);
                        tv.setLayoutParams(params);
                        tv.setText(bean.tle);
                        tv.setTextSize(14);
                        tv.setGravity(Gravity.CENTER);
                        tv.setPadding(AppUtils.dp2px(12), 0, AppUtils.dp2px(12), 0);
                        binding.llTime.addView(tv);
                        // A final copy of i is needed for the click lambda to capture it.
                        int finalI = i;
                        tv.setOnClickListener(view -> changeTime(finalI));
                    }
                    changeTime(0);
                }
            }
        }
    }

    /**
     * Search results replace the shown list without touching hasMore or currentList, so clearing
     * the search brings back the list from before it. For paged results, hasMore is stored, a
     * reset replaces the list and a next page is appended, the spinner closes in the no-more-data
     * state after the last page, and currentList is resynced to the full adapter contents. A null
     * list leaves the list and the spinner as they are.
     */
    public void familyBoardData(boolean search, boolean reset, boolean hasMore, List<FamilyDataItemBean> list) {
        if (search) {
            AppUtils.hideKeyboard(context, binding.etHostId);
            dataAdapter.setNewData(list);
            isSearchShown = true;
        } else {
            this.hasMore = hasMore;
            if (list != null) {
                if (reset) {
                    dataAdapter.setNewData(list);
                    isSearchShown = false;
                } else {
                    dataAdapter.addData(list);
                }
                if (hasMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                currentList.clear();
                currentList.addAll(dataAdapter.getData());
            }
        }
    }
}
