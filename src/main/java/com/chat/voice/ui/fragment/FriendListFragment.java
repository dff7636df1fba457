/*
 * Shows the friend list as a vertical list of ListItemBean rows, with nickname text colour chosen
 * at construction and handed to FriendListAdapter. A long press on a row asks for confirmation in
 * a dialog, then has the presenter delete that user. refresh reloads the list only after the
 * adapter exists and holds no rows.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.R;
import com.chat.common.bean.ListItemBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.voice.ui.adapter.FriendListAdapter;
import com.chat.voice.ui.adapter.RecycleViewAdapter;

import app.resource.UserManager;

public class FriendListFragment extends RecycleViewFragment<ListItemBean> {
    private final int nicknameColor;
    private FriendListAdapter friendListAdapter;

    public FriendListFragment() {
        this(0);
    }

    /**
     * A tyep of 1 gives white nicknames; every other value, including the no-argument default of
     * 0, gives the dark grey colour.
     */
    public FriendListFragment(int tyep) {
        if (tyep == 1) {
            nicknameColor = Color.WHITE;
        } else {
            nicknameColor = Color.parseColor("#333333");
        }
    }

    @Override
    protected int getListType() {
        return 2;
    }

    @Override
    protected RecycleViewAdapter<ListItemBean> getAdapter() {
        friendListAdapter = new FriendListAdapter(null, nicknameColor);
        // Returns true on every path, so each long press ends here.
        friendListAdapter.setOnItemLongClickListener((adapter1, view, position) -> {
            ListItemBean item = friendListAdapter.getData().get(position);
            // Rows without userInfo have no user to delete, so nothing is shown.
            if (item.userInfo == null) return true;
            // System accounts are never offered for deletion.
            if (UserManager.getInstance().isSysId(String.valueOf(item.userInfo.userid))) {
                return true;
            }
            CommonTwoBtnDialog.create(context).setHintText(getString(R.string.HIMME_TRANSLATE_APP_1296)).setOnSureListener(v -> getP().deleteItem(item.userInfo.userid)).show();
            return true;
        });
        return friendListAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    public void refresh() {
        // The null check covers calls made before getAdapter has created the adapter; a list that
        // already has rows is left as it is.
        if (friendListAdapter != null && friendListAdapter.getData().isEmpty()) {
            getList(true);
        }
    }
}
