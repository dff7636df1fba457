/*
 * Shows the room activity's chosen admin users in a list, one row per user, with an "add" button
 * row after them while fewer than addSize users are chosen. Every change to the list goes through
 * notifyDataUpdate, which strips null entries and re-appends a single null placeholder when there
 * is room, so the list always ends with at most one null. Tapping the placeholder opens
 * RoomActAdminDialog with the current users and the full candidate list from setAllUser. The
 * dialog writes its result back through setDataList. setAllUser also adds the logged-in user as a
 * fixed admin whose delete button is hidden.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.util.ContextUtil;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RoomActUserBean;
import com.chat.voice.databinding.ItemRoomActUserBinding;
import com.chat.voice.dialog.HomePageDialog;
import com.chat.voice.dialog.RoomActAdminDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.resource.UserManager;

public class RoomActUserAdapter extends BaseRvAdapter<ItemRoomActUserBinding, RoomActUserBean, RoomActUserAdapter.ViewHolder> {

    /**
     * Maximum number of chosen users. If it is 0 or less, no placeholder is ever added, and rows
     * use the small layout with no delete button.
     */
    private final int addSize;
    /**
     * Candidate users passed to the selection dialog. setAllUser fills it with a copy of the list
     * it is given.
     */
    private final ArrayList<RoomActUserBean> allUser = new ArrayList<>();

    public RoomActUserAdapter(Context context, int addSize) {
        super(context);
        this.addSize = addSize;
        setDataList(null);
        roomActAdminDialog = new RoomActAdminDialog();
    }

    private RoomActAdminDialog roomActAdminDialog;

    private void chooseUser() {
        BaseActivity activity = (BaseActivity) ContextUtil.unwrapContext(context);
        if (activity == null) return;
        // The dialog gets placeholder-free copies of the current users plus all candidates. It
        // reports the new selection through setDataList, so the list is rebuilt and the
        // placeholder reapplied.
        roomActAdminDialog.show(activity.getSupportFragmentManager(), this::setDataList, getDataList(), allUser);
    }

    public void addData(RoomActUserBean data) {
        if (data == null) return;
        dataList.add(data);
        notifyDataUpdate();
    }

    /**
     * 返回去掉空占位项后的user列表
     */
    public List<RoomActUserBean> getDataList() {
        // Returns a new list, so callers and the dialog can change it without touching the
        // adapter's backing list.
        List<RoomActUserBean> list = new ArrayList<>();
        for (RoomActUserBean bean : dataList) {
            if (bean != null) list.add(bean);
        }
        return list;
    }

    @Override
    public void notifyDataUpdate() {
        // Rebuilds the list so it keeps one invariant: non-null users first, then one trailing
        // null only while below the limit. With addSize 3 and two users the list becomes [u1, u2,
        // null]; with three users no null is added.
        List<RoomActUserBean> list = getDataList();
        dataList.clear();
        dataList.addAll(list);
        if (dataList.size() < addSize) {
            dataList.add(null);
        }
        super.notifyDataUpdate();
    }

    public void removeData(int position) {
        // The range check is against the list including the placeholder. After removal the
        // placeholder is re-added if the count drops below addSize.
        if (position < 0 || position >= dataList.size()) return;
        dataList.remove(position);
        notifyDataUpdate();
    }

    public void setAllUser(List<RoomActUserBean> allUser) {
        this.allUser.clear();
        if (allUser != null) {
            this.allUser.addAll(allUser);
            //默认将自己添加到活动管理员中
            String myUid = String.valueOf(UserManager.getInstance().getRoomUserInfo().userInfo.userid);
            for (RoomActUserBean bean : allUser) {
                if (myUid.equals(bean.userid)) {
                    bean.role = 1;
                    addData(bean);
                    break;
                }
            }
        }
    }

    @Override
    public void setDataList(List<RoomActUserBean> dataList) {
        super.setDataList(dataList);
        // The override reapplies the placeholder after any full replacement, including the null
        // list the constructor passes.
        notifyDataUpdate();
    }

    public class ViewHolder extends BaseViewHolder<ItemRoomActUserBinding, RoomActUserBean> {

        public ViewHolder(ItemRoomActUserBinding vb) {
            super(vb);
            //添加活动管理员
            vb.ivUserAdd.setOnClickListener(v -> RoomActUserAdapter.this.chooseUser());
        }

        @Override
        public void setData(RoomActUserBean data, int position) {
            viewBinding.flUserInfoSmall.setVisibility(View.GONE);
            viewBinding.flUserInfo.setVisibility(View.GONE);
            // A null entry is the placeholder and only shows the add button. Both user layouts are
            // hidden first because rows are reused.
            if (data == null) {
                viewBinding.ivUserAdd.setVisibility(View.VISIBLE);
                return;
            }
            viewBinding.ivUserAdd.setVisibility(View.GONE);
            // A positive addSize selects the large, editable layout. Otherwise the small read-only
            // layout is used.
            if (addSize > 0) {
                viewBinding.flUserInfo.setVisibility(View.VISIBLE);
                //头像
                ILFactory.getLoader().loadCorner(data.avatar, viewBinding.ivUserAvatar, 360);
                viewBinding.ivUserAvatar.setOnClickListener(v -> new HomePageDialog((Activity) viewBinding.getRoot().getContext()).showUserIdString(data.userid));
                //房间角色
                viewBinding.tvAdminType.setText(data.getRoleName());
                viewBinding.rbllAdminType.setContentColor(data.getRoleColor());
                // Role 1, the user added by setAllUser, cannot be removed. Other users are removed
                // by the position bound here.
                viewBinding.ivAdminDel.setOnClickListener(v -> removeData(position));
                viewBinding.ivAdminDel.setVisibility(data.role == 1 ? View.GONE : View.VISIBLE);
            } else {
                viewBinding.flUserInfoSmall.setVisibility(View.VISIBLE);
                //头像
                ILFactory.getLoader().loadCorner(data.avatar, viewBinding.ivUserAvatarSmall, 360);
                viewBinding.ivUserAvatarSmall.setOnClickListener(v -> new HomePageDialog((Activity) viewBinding.getRoot().getContext()).showUserIdString(data.userid));
                //房间角色
                viewBinding.tvAdminTypeSmall.setText(data.getRoleName());
                viewBinding.rbllAdminTypeSmall.setContentColor(data.getRoleColor());
            }
        }
    }
}
