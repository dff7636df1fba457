/*
 * Shows a bottom-sheet dialog for one room, with an info tab and a member tab. bindRoom fills the
 * info tab and chooses owner controls (settings) or visitor controls (follow, join, report), and
 * the follow and join buttons change the bean and the button before sending the change through
 * RoomManager. The member list is paged. Pull-to-refresh and load-more pass the room id to a
 * RoomInfoListener, the caller answers with showMembers, and updateMemberRole patches a single
 * row. Refresh, load-more and level taps do nothing until bindRoom has stored a room, because each
 * one skips while roomInfo is null.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.RoomGradeResult;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.DialogRoomInfoBinding;
import com.chat.voice.databinding.ViewProgressItemBinding;
import com.chat.voice.ui.activity.EditRoomInfoActivity;
import com.chat.voice.ui.activity.RoomLevelActivity;
import com.chat.voice.ui.adapter.RoomMemberAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import app.chat.game.RoomManager;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class RoomInfoDialog extends BindingDialog<DialogRoomInfoBinding, String> {
    private RoomMemberAdapter adapter;
    private RoomInfoListener listener;
    private RoomInfoBean roomInfo;

    public RoomInfoDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initViews() {
        int radius = AppUtils.dpToPx(15);
        binding.clBg.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));

        binding.memberRv.setHasFixedSize(true);
        binding.memberRv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RoomMemberAdapter(null);
        binding.memberRv.setAdapter(adapter);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        // The start and end colours are the same, so each tab underline draws as a solid 1.5dp
        // bar.
        binding.viewInfo.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), (int) AppUtils.dpToPxFloat(1.5f)));
        binding.viewMember.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), (int) AppUtils.dpToPxFloat(1.5f)));
        binding.tvInfo.setOnClickListener(this::onInfoTabClick);
        binding.tvMember.setOnClickListener(this::onMemberTabClick);
        // The dialog always opens on the info tab.
        switchTab(0);
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
        // The follow and join row stays hidden until bindRoom finds that the viewer is not the
        // owner.
        binding.llAction.setVisibility(View.GONE);
        binding.llRoomInfoBg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#f7f7f7"), AppUtils.dpToPx(10)));
        binding.llRoomInfoBg.setOnClickListener(this::onLevelClick);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    private void onInfoTabClick(View view) {
        switchTab(0);
    }

    private void onMemberTabClick(View view) {
        switchTab(1);
    }

    /**
     * Index 0 selects the info tab and any other value selects members. The panels switch with
     * INVISIBLE rather than GONE, so both keep their layout space and switching tabs does not
     * shift the sheet.
     */
    private void switchTab(int index) {
        if (index == 0) {
            binding.tvInfo.setTextColor(Color.parseColor("#333333"));
            binding.tvMember.setTextColor(Color.parseColor("#a6a6a6"));
            binding.viewInfo.setVisibility(View.VISIBLE);
            binding.viewMember.setVisibility(View.INVISIBLE);
            binding.llRoomMember.setVisibility(View.INVISIBLE);
            binding.llRoomInfo.setVisibility(View.VISIBLE);
        } else {
            binding.llRoomInfo.setVisibility(View.INVISIBLE);
            binding.llRoomMember.setVisibility(View.VISIBLE);
            binding.tvMember.setTextColor(Color.parseColor("#333333"));
            binding.tvInfo.setTextColor(Color.parseColor("#a6a6a6"));
            binding.viewMember.setVisibility(View.VISIBLE);
            binding.viewInfo.setVisibility(View.INVISIBLE);
        }
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        // Before bindRoom has run, the request is dropped and nothing finishes the refresh
        // indicator.
        if (listener != null && roomInfo != null) {
            listener.onRefresh(roomInfo.roomid);
        }
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        if (listener != null && roomInfo != null) {
            listener.onLoadMore(roomInfo.roomid);
        }
    }

    public void setOnDataListener(RoomInfoListener listener) {
        this.listener = listener;
    }

    public interface RoomInfoListener {
        void onRefresh(String roomId);

        void onLoadMore(String roomId);

        /**
         * Called after the user confirms leaving a room they had joined.
         */
        void onQuit();
    }

    /**
     * A refresh replaces the rows and ends the refresh spinner, while a load-more appends them.
     * When hasMore is false the footer switches to its no-more-data state.
     */
    public void showMembers(boolean refresh, boolean hasMore, List<ListItemBean> members) {
        if (members == null) {
            // A null page returns before any finish call, so a running refresh or load-more
            // indicator keeps running.
            return;
        }
        if (refresh) {
            binding.refreshLayout.finishRefresh();
            adapter.setNewData(members);
        } else {
            adapter.addData(members);
        }
        if (hasMore) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The caller uses this to switch the button to its joined look. The join click listener reads
     * isJoin() on the same bean each time, so the next tap offers the quit confirmation.
     */
    public void markJoined() {
        if (roomInfo == null) {
            return;
        }
        roomInfo.isJoin = 1;
        binding.tvJoin.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#DDDDDD"), AppUtils.dpToPx(22)));
        binding.tvJoin.setText(activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_310));
    }

    /**
     * Can be called again for a new room. Action visibility is reset first so stale owner or
     * visitor buttons never show, and show() runs even when bean is null.
     */
    public void bindRoom(final RoomInfoBean bean, boolean show) {
        binding.llAction.setVisibility(View.GONE);
        roomInfo = bean;
        if (bean != null) {
            // Without level data the medal, level text and progress rows are left as they were.
            if (bean.level != null) {
                ILFactory.getLoader().loadNet(binding.ivInfoMedal, bean.level.medal, ILoader.Options.defaultCenterOptions());
                binding.tvMedalLevel.setText(bean.level.getLevel());
                binding.tvMedalLevel.setTextColor(bean.getRoomNameColor());
                binding.llRoomInfoBg.setBackground(ShapeDrawables.verticalGradientArray(getGradientColors(bean.level.stage), AppUtils.dpToPx(10)));
                showLevelProgress(bean.getRoomNameColor(), bean.level.privilege);
            }
            binding.ivRoomSetting.setOnClickListener(v -> onSettingClick(bean, v));
            boolean isCurrentRoom = SessionManager.getInstance().isCurrentUser(bean.owner);
            // The member adapter is told whether the viewer owns the room.
            adapter.setIsRoomer(isCurrentRoom);
            if (isCurrentRoom) {
                binding.ivRoomSetting.setVisibility(View.VISIBLE);
                binding.llAction.setVisibility(View.GONE);
                binding.ivRoomReport.setVisibility(View.GONE);
            } else {
                binding.llAction.setVisibility(View.VISIBLE);
                if (bean.isFollow()) {
                    binding.tvFollow.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#DDDDDD"), AppUtils.dpToPx(22)));
                    binding.tvFollow.setText(activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_311));
                } else {
                    binding.tvFollow.setText(activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_249));
                    binding.tvFollow.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#FF579D"), Color.parseColor("#FE957A"), AppUtils.dpToPx(22)));
                }
                binding.tvFollow.setOnClickListener(v -> onFollowClick(bean, v));
                String joinTemplate = activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_245);
                if (bean.isJoin()) {
                    binding.tvJoin.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#DDDDDD"), AppUtils.dpToPx(22)));
                    binding.tvJoin.setText(activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_310));
                } else {
                    // For a price of 50 the join template is filled with "50". A price of 0 or
                    // less shows the plain join text instead.
                    if (bean.price > 0) {
                        binding.tvJoin.setText(AppUtils.replacePlaceholder(joinTemplate, String.valueOf(bean.price)));
                    } else {
                        binding.tvJoin.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_309));
                    }
                    binding.tvJoin.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(22)));
                }
                // The template is passed along so the quit handler can restore the priced label.
                binding.tvJoin.setOnClickListener(v -> onJoinClick(bean, joinTemplate, v));
                binding.ivRoomReport.setVisibility(View.VISIBLE);
                binding.ivRoomReport.setOnClickListener(v -> onReportClick(bean, v));
                binding.ivRoomSetting.setVisibility(View.GONE);
            }
            binding.tvRoomName.setText(bean.name);
            binding.tvRoomName1.setText(bean.name);

            binding.tvMemberNum.setText(bean.member);
            // nums goes after the slash and member before it, so member "12" and nums "100" give
            // the label followed by ": 12/100".
            binding.tvMemberNumber.setText(formatMemberText(bean.nums, bean.member));
            binding.tvCountry.setText(bean.country);
            ILFactory.getLoader().loadNet(binding.ivCountryImg, bean.countryImg, ILoader.Options.defaultOptions());
            binding.tvRoomNotice.setText(bean.intro);
            binding.tvRoomId.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_1096), bean.getShowId()));
            binding.tvRoomTag.setText(bean.label);
            ILFactory.getLoader().loadCorner(bean.cover, binding.ivRoomHead, AppUtils.dpToPx(5));
        }
        if (show) {
            show();
        }
    }

    private String formatMemberText(String limit, String count) {
        return activity.getString(R.string.HIMME_TRANSLATE_APP_256) + ": " + count + "/" + limit;
    }

    private void onSettingClick(RoomInfoBean bean, View view) {
        Router.newIntent(activity).putString("ID", bean.roomid).to(EditRoomInfoActivity.class).launch();
        dismissDialog();
    }

    /**
     * The flag toggles between 0 and 1 and the button is redrawn before the new value is sent.
     * Nothing here restores the old state if sending fails.
     */
    private void onFollowClick(RoomInfoBean bean, View view) {
        if (bean.isFollow()) {
            bean.isFollowed = 0;
        } else {
            bean.isFollowed = 1;
        }
        if (bean.isFollow()) {
            binding.tvFollow.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#DDDDDD"), AppUtils.dpToPx(22)));
            binding.tvFollow.setText(activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_311));
        } else {
            binding.tvFollow.setText(activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_249));
            binding.tvFollow.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#FF579D"), Color.parseColor("#FE957A"), AppUtils.dpToPx(22)));
        }
        RoomManager.getInstance().sendFollow(bean.isFollowed);
    }

    /**
     * A joined room asks for confirmation before quitting. An unjoined room only sends the join
     * request, and the button changes when the caller invokes markJoined.
     */
    private void onJoinClick(RoomInfoBean bean, String joinTemplate, View view) {
        if (bean.isJoin()) {
            CommonTwoBtnDialog.create(activity).setHintText(activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_312)).
                    setButtonTexts(activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_66),
                            activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_29)).
                    setOnSureListener(v -> onQuitConfirmed(bean, joinTemplate, v)).
                    show();
        } else {
            RoomManager.getInstance().sendJoin(false);
        }
    }

    // Confirmed from the dialog shown for an already joined room: resets the button to its price state
    private void onQuitConfirmed(RoomInfoBean bean, String joinTemplate, View view) {
        if (listener != null) {
            listener.onQuit();
        }
        // The bean is marked as not joined, so the next tap sends a join again instead of asking
        // to quit.
        bean.isJoin = 0;
        binding.tvJoin.setText(AppUtils.replacePlaceholder(joinTemplate, bean.price + ""));
        binding.tvJoin.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(22)));
    }

    private void onReportClick(RoomInfoBean bean, View view) {
        new ReportDialog(activity).show(7, bean.owner);
    }

    private void onLevelClick(View view) {
        if (roomInfo != null) {
            Router.newIntent(activity).putString("ID", roomInfo.roomid).to(RoomLevelActivity.class).launch();
        }
    }

    /**
     * The rows are rebuilt from scratch on each bind, so calling this again does not duplicate
     * them, and a null list leaves the old rows in place. A 1px by 6dp spacer goes between
     * neighbouring rows only, so 3 privileges add 5 children.
     */
    private void showLevelProgress(int textColor, List<RoomGradeResult.DescriptionItem> privileges) {
        if (privileges == null) {
            return;
        }
        binding.llProgress.removeAllViews();
        for (int i = 0, size = privileges.size(); i < size; i++) {
            RoomGradeResult.DescriptionItem item = privileges.get(i);
            ViewProgressItemBinding itemBinding = ViewProgressItemBinding.bind(ChatViewHelper.inflateView(activity, com.chat.voice.R.layout.view_progress_item));
            binding.llProgress.addView(itemBinding.getRoot());
            ILFactory.getLoader().loadNet(itemBinding.ivIcon, item.icon, ILoader.Options.defaultCenterOptions());
            itemBinding.tvExp.setText(ChatViewHelper.formatCountPair(item.value, item.total));
            itemBinding.pbProgress.setProgressDrawable(ChatViewHelper.getProgressDrawable(activity, Color.WHITE, textColor));
            itemBinding.pbProgress.setProgress(item.getProgress());
            itemBinding.tvExp.setTextColor(textColor);
            itemBinding.ivIcon.setImageTintList(ColorStateList.valueOf(textColor));
            if (i < size - 1) {
                View divider = new View(activity);
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(1, AppUtils.dpToPx(6));
                divider.setLayoutParams(dividerParams);
                binding.llProgress.addView(divider);
            }
        }
    }

    // Background gradient colours for each room level stage
    private int[] getGradientColors(int stage) {
        // Stages 1 to 5 each have their own pair of colours. Any other stage, such as 0 or 6, gets
        // the last pair.
        switch (stage) {
            case 1:
                return new int[]{Color.parseColor("#C9D8F4"), Color.parseColor("#E6EEFA")};
            case 2:
                return new int[]{Color.parseColor("#82DDC0"), Color.parseColor("#D7EFE9")};
            case 3:
                return new int[]{Color.parseColor("#76BEE7"), Color.parseColor("#D6F2FF")};
            case 4:
                return new int[]{Color.parseColor("#F4CA60"), Color.parseColor("#FFF4CB")};
            case 5:
                return new int[]{Color.parseColor("#C49AFF"), Color.parseColor("#F2E7FE")};
            default:
                return new int[]{Color.parseColor("#FF573D"), Color.parseColor("#FFEAB9")};
        }
    }

    /**
     * Rows are matched by userid, and rows without user info are skipped. Only the first match is
     * updated and redrawn, and with no match the list is left unchanged.
     */
    public void updateMemberRole(ListItemBean memberItem) {
        if (memberItem == null) {
            return;
        }
        List<ListItemBean> members = adapter.getData();
        for (int i = 0, size = members.size(); i < size; i++) {
            ListItemBean member = members.get(i);
            if (member.userInfo != null && memberItem.userInfo != null && member.userInfo.userid == memberItem.userInfo.userid) {
                member.roleInfo = memberItem.roleInfo;
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }
}
