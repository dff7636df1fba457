/*
 * Shows room members with avatar, name, gender, level, medals, role tag and an online dot, plus a
 * collapsible action strip. Each item's isSelect flag drives the strip, and a row tap flips that
 * flag before rebinding the row. Taps in the strip send a manager code for the member through
 * RoomManager. These handlers, the more icon and the row tap are wired only when setIsRoomer(true)
 * was called and the row is not the signed-in user.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.view.LevelView;
import com.chat.voice.R;

import java.util.List;

import app.chat.game.RoomManager;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class RoomMemberAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {
    /**
     * Corner radius in pixels, computed once when the adapter is created.
     */
    private final int radius = AppUtils.dpToPx(10);
    /**
     * Read only at bind time. setIsRoomer does not refresh rows, so a change shows only on rows
     * bound afterwards.
     */
    private boolean isRoomer;

    public RoomMemberAdapter(@Nullable List<ListItemBean> datas) {
        super(R.layout.item_room_member, datas);
    }


    public void setIsRoomer(boolean isRoomer) {
        this.isRoomer = isRoomer;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean item) {
        View llAct = helper.getView(R.id.ll_action_member);
        View viewLine = helper.getView(R.id.view_line);
        LinearLayout llMedal = helper.getView(R.id.ll_medals);
        View tvDelete = helper.getView(R.id.tv_member_delete);
        View tvMember = helper.getView(R.id.tv_member_member);
        View tvAdmin = helper.getView(R.id.tv_member_admin);
        LevelView levelView = helper.getView(R.id.level_view);
        // Listeners are cleared on every bind because rows are reused. A row that does not qualify
        // for actions would otherwise keep the handlers of an earlier member.
        tvDelete.setOnClickListener(null);
        tvMember.setOnClickListener(null);
        tvAdmin.setOnClickListener(null);
        helper.itemView.setOnClickListener(null);
        View viewOnline = helper.getView(R.id.view_online);
        ImageView ivHead = helper.getView(R.id.iv_member_head);
        ImageView imgMore = helper.getView(R.id.iv_more_action);
        // Hidden by default and shown only for rows that get actions.
        imgMore.setVisibility(View.GONE);
        TextView tvRole = helper.getView(R.id.tv_role);
        llAct.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#F6F6F6"),
                new float[]{0, 0, radius, radius, radius, radius, radius, radius}));
        // isSelect decides whether the action strip is expanded and the divider hidden.
        if (item.isSelect) {
            llAct.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.GONE);
            imgMore.setImageResource(com.chat.common.R.drawable.icon_member_open);
        } else {
            imgMore.setImageResource(com.chat.common.R.drawable.icon_member_close);
            viewLine.setVisibility(View.VISIBLE);
            llAct.setVisibility(View.GONE);
        }
        if (item.isOnline()) {
            viewOnline.setBackground(ShapeDrawables.ovalStroke(Color.parseColor("#85CA2D"), Color.WHITE, AppUtils.dpToPx(1)));
        } else {
            viewOnline.setBackground(ShapeDrawables.ovalStroke(Color.parseColor("#CCCCCC"), Color.WHITE, AppUtils.dpToPx(1)));
        }
        if (item.userInfo != null) {
            levelView.setLevel(item.userInfo);
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, ivHead);
            ivHead.setOnClickListener(v -> RoomManager.getInstance().onUserClick(item.userInfo.userid));
            helper.setText(R.id.tv_member_name, item.userInfo.nickname);
            ChatViewHelper.setGenderIcon(helper.getView(R.id.iv_member_gender), item.userInfo.gender);
            // Actions are offered only when isRoomer is set, and never on the current user's own
            // row.
            if (isRoomer && !SessionManager.getInstance().isCurrentUser(item.userInfo.userid)) {
                imgMore.setVisibility(View.VISIBLE);
                //踢人
                tvDelete.setOnClickListener(v -> {
                    RoomManager.getInstance().sendManager(item.userInfo.userid, 3);
                    // The member is removed from the local list right after the request is sent,
                    // without waiting for a reply, and then every row is rebound.
                    getData().remove(item);
                    notifyDataSetChanged();
                });
                //成员
                tvMember.setOnClickListener(v -> {
                    RoomManager.getInstance().sendManager(item.userInfo.userid, 1);
                });
                //管理员
                tvAdmin.setOnClickListener(v -> {
                    RoomManager.getInstance().sendManager(item.userInfo.userid, 2);
                });
                // Flipping isSelect and rebinding only this row toggles its strip. indexOf finds
                // the row by equality.
                helper.itemView.setOnClickListener(v -> {
                    item.isSelect = !item.isSelect;
                    notifyItemChanged(getData().indexOf(item));
                });
            }
            ChatViewHelper.showImageList(item.userInfo.getShowMedals(), llMedal, false);
        }
        // The role tag shows only when roleInfo exists; the else branch also clears rows reused
        // from a member that had a role.
        if (item.roleInfo != null) {
            tvRole.setVisibility(View.VISIBLE);
            item.roleInfo.setRoleInfo(tvRole);
        } else {
            tvRole.setVisibility(View.GONE);
        }
    }
}
