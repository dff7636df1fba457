/*
 * Shows a bottom dialog fragment for choosing users for a room activity. show merges admins,
 * preselected, with other users, unselected, into filterList, which holds the selection state.
 * Every edit to the search box filters filterList by substring on nickname, userid or chatid and
 * hands the result to the adapter. Toggling a row updates both the adapter row and the filterList
 * entry with the same userid. Confirm reads every selected entry from filterList, including rows
 * hidden by the search, and allows at most 11.
 */
package com.chat.voice.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentManager;

import com.chat.common.R;
import com.chat.common.bean.RoomActUserBean;
import com.chat.common.view.ClickUtils;
import com.chat.voice.databinding.DialogRoomActAdminBinding;
import com.himmelive.himme.BaseMvvmDialogFragment;
import com.himmelive.himme.BaseViewModel;
import com.chat.voice.ui.adapter.RoomActAdminAdapter;

import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import callback.Callback2;

import click.ClickHelper;

/**
 * 房间活动中选择用户的弹窗
 */
public class RoomActAdminDialog extends BaseMvvmDialogFragment<DialogRoomActAdminBinding, BaseViewModel> {
    private Callback2<List<RoomActUserBean>> onUserSelectedListener;
    private RoomActAdminAdapter roomActAdminAdapter;
    /**
     * Pairs each user with its selected flag. Pair is immutable, so every change replaces an entry
     * rather than editing it.
     */
    private final ArrayList<Pair<RoomActUserBean, Boolean>> filterList = new ArrayList<>();

    /**
     * Case-sensitive substring test, and null on either side counts as no match. For example,
     * query "12" matches userid "51234" but "ab" does not match nickname "Abc".
     */
    private boolean fuzzySearch(String query, String value) {
        if (null == query || null == value) {
            return false;
        }
        return value.contains(query);
    }

    private void handelSearch() {
        Editable editable = viewBinding.etSearch.getText();
        String text = (editable == null) ? "" : editable.toString();
        ArrayList<Pair<RoomActUserBean, Boolean>> filteredList = new ArrayList<>();
        if (text.isEmpty()) {
            // An empty query hands filterList itself to the adapter, so the adapter's dataList is
            // then the same list object and writes through dataList land directly in filterList.
            filteredList = filterList;
        } else {
            for (Pair<RoomActUserBean, Boolean> item : filterList) {
                boolean nicknameMatch = fuzzySearch(text, item.first.nickname);
                boolean useridMatch = fuzzySearch(text, item.first.userid);
                boolean chatidMatch = fuzzySearch(text, item.first.chatid);

                if (nicknameMatch || useridMatch || chatidMatch)
                filteredList.add(item);
            }
        }
        roomActAdminAdapter.setDataList(filteredList);
        roomActAdminAdapter.notifyDataUpdate();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initStyle() {
        setStyle(STYLE_NORMAL, R.style.NoAdjustDialog);
    }

    @Override
    public void initData() {
        handelSearch();
    }

    @Override
    public void initObserve() {

    }

    @Override
    public void initView() {
        // Tapping the background dismisses the dialog. The empty listener below makes the bottom
        // panel consume its own taps so they do not close it.
        viewBinding.getRoot().setOnClickListener(v -> dismiss());
        viewBinding.rbllBottom.setOnClickListener(v -> {
        });
        roomActAdminAdapter = new RoomActAdminAdapter(getUnWrapContext());
        viewBinding.rvAdmin.setAdapter(roomActAdminAdapter);
        // Cancel resets the visible rows so only users with role 1 are selected, in filterList too,
        // which confirm reads.
        viewBinding.tvCancel.setOnClickListener(v -> {
            for (Pair<RoomActUserBean, Boolean> item : roomActAdminAdapter.dataList) {
                filterList.set(filterList.indexOf(item), new Pair<>(item.first, item.first.role == 1));
            }
            handelSearch();
            // Scrolls back to the top because the reset can change which rows match the current
            // filter.
            viewBinding.rvAdmin.scrollToPosition(0);
        });
        ClickHelper.setOnClickListener(viewBinding.tvConfirm, v -> {
            if (onUserSelectedListener != null) {
                ArrayList<RoomActUserBean> filteredList = new ArrayList<>();
                for (Pair<RoomActUserBean, Boolean> item : filterList) {
                    if (item.second) {
                        filteredList.add(item.first);
                    }
                }
                // Counts selections across the whole filterList, so 12 selected users, even if
                // some are filtered out of view, show the toast and keep the dialog open.
                if (filteredList.size() > 11) {
					ToastUtil.showToastRes(getUnWrapContext(), R.string.HIMME_TRANSLATE_APP_1468);
				} else {
					onUserSelectedListener.onCallBack(filteredList);
					dismiss();
				}
            }
        });
        // The listener receives a row index into the adapter's current, possibly filtered, list
        // together with the new flag. The userid lookup then finds the matching filterList entry
        // even when the indexes differ, and the search is rerun so the visible rows reflect the
        // change.
        roomActAdminAdapter.setOnSelectChangedListener(pair -> {
            Pair<RoomActUserBean, Boolean> origin = roomActAdminAdapter.dataList.get(pair.first);
            roomActAdminAdapter.dataList.set(pair.first, new Pair<>(origin.first, pair.second));

            for (int index = 0; index < filterList.size(); index++) {
                if (filterList.get(index).first.userid.equals(origin.first.userid)) {
                    filterList.set(index, new Pair<>(origin.first, pair.second));
                    break;
                }
            }
            handelSearch();
        });
        // Filtering has already happened in afterTextChanged, so the search key only hides the
        // keyboard and toasts when nothing matched. Returning true consumes the action.
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ClickUtils.hideKeyboard(v);
                if (roomActAdminAdapter.dataList.isEmpty())
					ToastUtil.showToastRes(viewBinding.getRoot().getContext(), R.string.HIMME_TRANSLATE_APP_1508);
                return true;
            }
            return false;
        });
        viewBinding.tvSearch.setOnClickListener(v -> {
            ClickUtils.hideKeyboard(v);
            if (roomActAdminAdapter.dataList.isEmpty())
				ToastUtil.showToastRes(viewBinding.getRoot().getContext(), R.string.HIMME_TRANSLATE_APP_1508);
        });
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters on every edit, which is what makes the search button and the keyboard
                // search action informational only.
                handelSearch();
            }
        });
    }


    /**
     * Rebuilds filterList before the fragment is shown and replaces any earlier callback. Admins
     * come first as selected, then users from userList whose userid is not among the admins, as
     * unselected. Duplicates inside userList itself are kept.
     */
    public void show(FragmentManager manager, Callback2<List<RoomActUserBean>> onSearchedCallback, List<RoomActUserBean> adminList, List<RoomActUserBean> userList) {
        this.onUserSelectedListener = onSearchedCallback;
        filterList.clear();
        for (RoomActUserBean bean : adminList) {
            filterList.add(new Pair<>(bean, true));
        }
        for (RoomActUserBean bean : userList) {
            boolean hasUser = false;
            for (RoomActUserBean user : adminList) {
                if (user.userid.equals(bean.userid)) {
                    hasUser = true;
                    break;
                }
            }
            if (!hasUser) {
                filterList.add(new Pair<>(bean, false));
            }
        }
        super.show(manager);
        // Runs after super.show, so it relies on viewBinding being available at that point.
        viewBinding.rvAdmin.scrollToPosition(0);
    }


}
