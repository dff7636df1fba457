/*
 * Shows one tab of search results, chosen by the TYPE argument: type 2 lists rooms in a two-column
 * grid and type 3 lists users. getInstance stores the type, initData builds the matching adapter,
 * and search forwards the query to the presenter method for that type. userData and roomData
 * replace the list with a page of results. Any other type gets no adapter, so searches and result
 * updates do nothing.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import presenter.SearchPresenter;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.XGridSpacingItemDecoration;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.SearchQueryResult;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentSearchBinding;
import com.chat.voice.ui.adapter.FriendListAdapter;
import com.chat.voice.ui.adapter.RoomListLinearAdapter;

import app.util.AppUtils;

public class SearchFragment extends BaseFragment<FragmentSearchBinding, SearchPresenter> {

    private int type;             //搜索类型
    private FriendListAdapter friendListAdapter;
    private RoomListLinearAdapter roomAdapter;

    /**
     * The type travels in the arguments, so it survives fragment re-creation.
     */
    public static SearchFragment getInstance(int type) {
        SearchFragment searchFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
            switch (type) {
                case 2:
                    vb.rvList.setLayoutManager(new GridLayoutManager(context, 2));
                    // The spacing decoration is told about Arabic locale, so the grid gaps follow
                    // right-to-left layout.
                    vb.rvList.addItemDecoration(new XGridSpacingItemDecoration(2, AppUtils.dpToPx(10), true, LanguageChangeHelper.getHelper().isArbLocale()));
                    roomAdapter = new RoomListLinearAdapter(context, null);
                    vb.rvList.setAdapter(roomAdapter);
                    break;
                case 3:
                    friendListAdapter = new FriendListAdapter(null);
                    vb.rvList.setAdapter(friendListAdapter);
                    break;
            }
        }
    }

    /**
     * True only when this type's adapter exists and holds no items; false before initData runs or
     * for other types.
     */
    public boolean isEmpty() {
        boolean is = false;
        switch (type) {
            case 3:
                is = friendListAdapter != null && friendListAdapter.getData().isEmpty();
                break;
            case 2:
                is = roomAdapter != null && roomAdapter.getData().isEmpty();
                break;
        }
        return is;
    }

    /**
     * Ignored unless this tab is the user type.
     */
    public void userData(SearchQueryResult<ListItemBean> result) {
        if (friendListAdapter != null) {
            friendListAdapter.setNewData(result.pageData);
        }
    }

    public void roomData(SearchQueryResult<ListItemBean> result) {
        if (roomAdapter != null) {
            roomAdapter.setNewData(result.pageData);
        }
    }

    /**
     * The type is passed to the presenter along with the query.
     */
    public void search(String queryTxt) {
        switch (type) {
            case 3:
                getP().searchUsers(type, queryTxt);
                break;
            case 2:
                getP().searchRooms(type, queryTxt);
                break;
        }
    }
}
