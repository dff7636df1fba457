/*
 * Shows one club's detail page: header art, club info, manager profile, rank cards and a paged
 * two-column grid of the club's rooms. Data arrives from outside, either through the public result
 * field, which initData applies once the views exist, or through a direct setClubData call.
 * setClubData picks the visible controls by role (creator, non-creator, visitor) and sends actions
 * to the presenter. On its first run it also builds the room grid and requests page 1. Results
 * come back through roomList and deleteSuccess, while getClubRoomList and the scroll listener
 * share the page and hasMore state to drive paging.
 */
package com.chat.voice.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.ClubDetailPresenter;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.XGridSpacingItemDecoration;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ClubDetailResult;
import com.chat.common.bean.ImgOptionBean;
import com.chat.common.bean.ListItemBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.FragmentClubDetailBinding;
import com.chat.voice.databinding.ItemClubRankBinding;
import com.chat.voice.dialog.InviteCodeDialog;
import com.chat.voice.ui.activity.BigImagesActivity;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.ClubMemberActivity;
import com.chat.voice.ui.activity.RankListActivity;
import com.chat.voice.ui.activity.TaskActivity;
import com.chat.voice.ui.adapter.RoomListLinearAdapter;
import com.netease.nim.uikit.NimUIKit;

import java.util.ArrayList;
import java.util.List;

import app.resource.AnimPathResolver;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class ClubDetailFragment extends BaseFragment<FragmentClubDetailBinding, ClubDetailPresenter> {
    /**
     * Read only once, at the end of initData, so a value set before the views are bound is applied
     * then; later updates must go through setClubData.
     */
    public ClubDetailResult result;
    /**
     * Captured on every setClubData call and passed to the member list so that screen knows the
     * viewer's role.
     */
    private boolean isCreator;
    /**
     * Copied from clubInfo in setClubData; if a response lacks clubInfo the previous value (or
     * null) stays and is still used for paging, ranks, level and join requests.
     */
    private String clubId;
    /**
     * Last avatar URL loaded into the manager head, compared with TextUtils.equals so repeated
     * setClubData calls with the same URL skip the reload.
     */
    private String headImg;
    private String clubImg;
    private RoomListLinearAdapter roomListAdapter;
    /**
     * Paging state shared by getClubRoomList, roomList and the scroll listener; hasMore is
     * overwritten by each roomList result.
     */
    private boolean hasMore = true;
    private int page = 1;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_club_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ILFactory.getLoader().loadNet(vb.ivBg, AnimPathResolver.resourceUrl("icon_club_level_light_bg.png", "others"));
        ViewGroup.LayoutParams bgLp = vb.ivBg.getLayoutParams();
        bgLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Keeps the artwork's 754:705 width-to-height ratio, e.g. a 1080px screen gives 1080 * 705
        // / 754 = 1009.8, truncated to 1009px; the float divisor avoids integer division before
        // the cast.
        bgLp.height = (int) (screenWidth * 705 / (float) 754);
        vb.ivBg.setLayoutParams(bgLp);

        int dp10 = AppUtils.dpToPx(10);

        // Pushes the title bar and the action overlay down by the status-bar height so their
        // content starts below it.
        vb.flTitle.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
        vb.flActionView.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);

        vb.tvRole.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#F9AFFF"), Color.parseColor("#A177FF"), AppUtils.dpToPx(9)));
        vb.llBottom.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{dp10, dp10, dp10, dp10, 0, 0, 0, 0}));

        // Role-dependent controls start hidden; setClubData reveals the ones the current role may
        // use.
        vb.ivInviteMember.setVisibility(View.GONE);
        vb.tvApplyJoin.setVisibility(View.GONE);
        vb.ivClubSetting.setVisibility(View.GONE);
        vb.flActionView.setVisibility(View.GONE);
        // Tapping the overlay itself dismisses the action panel.
        vb.flActionView.setOnClickListener(v -> {
            if (vb.flActionView.getVisibility() == View.VISIBLE) {
                vb.flActionView.setVisibility(View.GONE);
            }
        });
        vb.ivClubTask.setVisibility(View.VISIBLE);
        vb.ivClubTask.setOnClickListener(v -> Router.newIntent(context)
                .putInt("TYPE", 2)
                .to(TaskActivity.class)
                .launch());
        // The settings icon only opens the panel; each panel entry hides it again before acting.
        vb.ivClubSetting.setOnClickListener(v -> vb.flActionView.setVisibility(View.VISIBLE));
        vb.llClubAction.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(10)));
        if (result != null) {
            setClubData(result);
        }
    }

    /**
     * Requires bound views; null data is ignored. Safe to call repeatedly because listeners are
     * simply replaced and unchanged images are not reloaded, but the room grid is built only on
     * the first call.
     */
    public void setClubData(ClubDetailResult data) {
        if (data == null) {
            return;
        }
        isCreator = data.isCreator();
        if (isCreator) {
            vb.ivClubSetting.setVisibility(View.VISIBLE);
            vb.tvClubName.setOnClickListener(v -> goEditClub());
            vb.tvMemberList.setOnClickListener(v -> {
                vb.flActionView.setVisibility(View.GONE);
                goMemberList();
            });
            vb.tvExitClub.setOnClickListener(v -> {
                vb.flActionView.setVisibility(View.GONE);
                // Creators confirm, then the club is deleted by its id; the tap does nothing if
                // clubInfo is missing at that moment.
                CommonTwoBtnDialog.create(context)
                        .setHintText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_862))
                        .setOnSureListener(v1 -> {
                            if (data.clubInfo != null) {
                                getP().deleteClub(data.clubInfo.clubId);
                            }
                        }).show();
            });
            vb.tvEditClub.setOnClickListener(v -> {
                vb.flActionView.setVisibility(View.GONE);
                goEditClub();
            });
        } else {
            // A member opens the same panel to leave (visitors lose it again below).
            vb.ivClubSetting.setVisibility(View.VISIBLE);
            vb.tvMemberList.setVisibility(View.GONE);
            vb.viewMemberLine.setVisibility(View.GONE);
            vb.tvEditClub.setVisibility(View.GONE);
            vb.viewEditLine.setVisibility(View.GONE);
            // For non-creators the same exit button is relabelled and confirms through leaveClub
            // instead of deleteClub.
            vb.tvExitClub.setText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_849));
            vb.tvExitClub.setOnClickListener(v -> {
                if (data.clubInfo != null) {
                    vb.flActionView.setVisibility(View.GONE);
                    CommonTwoBtnDialog.create(context)
                            .setHintText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_862))
                            .setOnSureListener(v1 -> {
                                getP().leaveClub(data.clubInfo.clubId);
                            }).show();

                }
            });
        }
        vb.llClubMember.setOnClickListener(v -> {
            vb.flActionView.setVisibility(View.GONE);
            goMemberList();
        });
        // Tapping the head does nothing when userInfo is null.
        vb.ivManagerHead.setOnClickListener(v -> {
            if (data.userInfo != null) {
                ChatServiceProxy.showUserCard(context, String.valueOf(data.userInfo.userid));
            }
        });
        // The code typed into the numeric dialog is passed straight to inviteToClub.
        if (data.canInviteMember()) {
            vb.ivInviteMember.setVisibility(View.VISIBLE);
            vb.ivInviteMember.setOnClickListener(v -> new InviteCodeDialog(context).setCallback(s -> getP().inviteToClub(s)).showNumericInput());
        }
        // Runs after the role branch, so it overrides the settings icon that the non-creator
        // branch just made visible.
        if (data.isVisitor()) {
            vb.ivClubTask.setVisibility(View.GONE);
            vb.ivClubMsg.setVisibility(View.GONE);
            vb.ivClubSetting.setVisibility(View.GONE);
            vb.tvApplyJoin.setVisibility(View.VISIBLE);
            // An already-pending application shows the dimmed pending label with no click listener
            // attached.
            if (data.isApply()) {
                vb.tvApplyJoin.setText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_863));
                vb.tvApplyJoin.setAlpha(0.5f);
            } else {
                vb.tvApplyJoin.setAlpha(1.0f);
                vb.tvApplyJoin.setText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_841));
                // The button switches to the pending state and is disabled before the request goes
                // out, so a second tap cannot send another request; clubId is read when the tap
                // happens, not when the listener is set.
                vb.tvApplyJoin.setOnClickListener(v -> {
                    vb.tvApplyJoin.setText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_863));
                    vb.tvApplyJoin.setAlpha(0.5f);
                    vb.tvApplyJoin.setEnabled(false);
                    getP().enterClub(clubId);
                });
            }
        } else {
            vb.ivClubMsg.setVisibility(View.VISIBLE);
        }

        if (data.clubInfo != null) {
            vb.ivClubMsg.setOnClickListener(v -> {
                NimUIKit.startTeamSession(context, data.clubInfo.tid);
            });
            clubId = data.clubInfo.clubId;
            vb.ivClubImg.setOnClickListener(v -> {
                // The thumbnail's screen position and size, plus the full screen size in whList,
                // are packed into one option so the viewer can open at index 0 from where the
                // image sits; anim(0, 0) suppresses the default activity transition.
                int[] location = new int[2];
                vb.ivClubImg.getLocationOnScreen(location);
                ArrayList<ImgOptionBean> imgOptionBeans = new ArrayList<>();
                int w = vb.ivClubImg.getWidth();
                int h = vb.ivClubImg.getHeight();
                ImgOptionBean imgOption = new ImgOptionBean(location, w, h, data.clubInfo.img, data.clubInfo.img);
                imgOption.whList = new ArrayList<>();
                imgOption.whList.add(screenWidth);
                imgOption.whList.add(screenHeight);
                imgOptionBeans.add(imgOption);
                Router.newIntent(context).anim(0, 0)
                        .putInt("POSITION", 0)
                        .putParcelableArrayList("PARCELABLE", imgOptionBeans)
                        .to(BigImagesActivity.class)
                        .launch();
            });
            // The portrait frame is reloaded only when the club image URL changes, not when only
            // the frame changes.
            if (!TextUtils.equals(clubImg, data.clubInfo.img)) {
                clubImg = data.clubInfo.img;
                ILFactory.getLoader().loadCircle(clubImg, vb.ivClubImg);
                ILFactory.getLoader().loadNetSkipMemory(vb.ivClubWear, data.clubInfo.portraitBox, ILoader.Options.defaultCenterOptions());
            }
            vb.tvClubName.setText(data.clubInfo.name);
            vb.tvClubId.setText(AppUtils.replacePlaceholder(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1096), data.clubInfo.clubId));
            vb.tvClubCount.setText(data.clubInfo.memberCount);
            vb.clubMedal.setData(data.clubInfo);
            vb.tvClubDesc.setText(data.clubInfo.intro);
            vb.llClubNotice.setOnClickListener(v -> {
                CommonTwoBtnDialog.create(context)
                        .setHintText(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_854))
                        .setContent(data.clubInfo.intro).hideButtons();
            });
        }
        // Uses the cached clubId, which may be stale or null if this response had no clubInfo.
        vb.clubLevel.bindLevel(clubId, data.grade);
        if (data.userInfo != null) {
            if (!TextUtils.equals(headImg, data.userInfo.avatar)) {
                headImg = data.userInfo.avatar;
                ILFactory.getLoader().loadCircle(headImg, vb.ivManagerHead);
            }
            vb.tvManagerName.setText(data.userInfo.nickname);
            ChatViewHelper.setGenderIcon(vb.ivManagerGender, data.userInfo.gender);
            vb.levelView.setLevel(data.userInfo);
            // isDiyId decides whether the ID text is bound as clickable.
            ChatViewHelper.bindClickableText(data.userInfo.isDiyId(), vb.tvManagerId, getString(com.chat.common.R.string.ids) + data.userInfo.getIdStr());
            ChatViewHelper.showImageList(data.userInfo.getShowMedals(), vb.llMedals, false);
        }

        // 俱乐部排行榜
        List<ClubDetailResult.ClubRankBean> rank = data.rank;
        if (rank != null && rank.size() > 0) {
            vb.llClubStar.setVisibility(View.VISIBLE);
            vb.rvRank.setVisibility(View.VISIBLE);
            vb.rvRank.removeAllViews();
            // Uses the cached clubId, so a non-empty rank list still works without clubInfo.
            vb.rvRank.setAdapter(new ClubRankAdapter(context, screenWidth, clubId, data.rank));
            vb.llClubStar.setOnClickListener(v -> Router.newIntent(context)
                    .putString("CLUB_ID", clubId)
                    .putInt("POSITION", 7)
                    .to(RankListActivity.class)
                    .launch());
        } else {
            vb.llClubStar.setVisibility(View.GONE);
            vb.rvRank.setVisibility(View.GONE);
        }
        // First-call setup only: later calls reuse this adapter and listener and trigger no
        // reload.
        if (roomListAdapter == null) {
            vb.rvRoomList.setLayoutManager(new GridLayoutManager(context, 2));
            // A two-column grid with 10dp spacing; the last argument reflects whether the app is
            // in an Arabic locale.
            vb.rvRoomList.addItemDecoration(new XGridSpacingItemDecoration(2, AppUtils.dpToPx(10), true, LanguageChangeHelper.getHelper().isArbLocale()));
            roomListAdapter = new RoomListLinearAdapter(context, null);
            vb.rvRoomList.setAdapter(roomListAdapter);
            vb.ivRefreshRoom.setOnClickListener(v -> getClubRoomList(true));
            vb.rvRoomList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Loads the next page when scrolling stops with fewer than five items past the
                    // last visible one, e.g. 20 rooms with position 16 visible gives 20 - 16 = 4 <
                    // 5. The cast holds because GridLayoutManager extends LinearLayoutManager.
                    if (hasMore) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager == null) {
                            return;
                        }
                        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (roomListAdapter.getData().size() - last < 5) {
                                getClubRoomList(false);
                            }
                        }
                    }
                }
            });
            getClubRoomList(true);
        }
    }

    /**
     * A refresh resets to page 1 even if hasMore is false; a load-more does nothing once hasMore
     * is false, otherwise it advances the page before requesting it.
     */
    private void getClubRoomList(boolean refresh) {
        if (refresh) {//刷新
            page = 1;
        } else {
            if (!hasMore) {
                return;
            }
            page++;
        }
        getP().loadRoomList(clubId, page);
    }

    /**
     * Receives room-list results: a refresh replaces the list and recomputes the toolbar height, a
     * later page is appended, and the hasMore flag given here gates further loading.
     */
    public void roomList(boolean hasMore, boolean refresh, List<ListItemBean> data) {
        this.hasMore = hasMore;
        if (refresh) {
            roomListAdapter.setNewData(data);
            showRvList();
        } else {
            roomListAdapter.addData(data);
        }
    }

    /**
     * Closes the whole host activity, not just this fragment.
     */
    public void deleteSuccess() {
        requireActivity().finish();
    }

    /**
     * Opens the club screen with its boolean flag set, used by both the name tap and the edit
     * entry.
     */
    private void goEditClub() {
        Router.newIntent(context)
                .putBoolean("BOOLEAN", true)
                .to(ClubActivity.class)
                .launch();
    }

    private void goMemberList() {
        Router.newIntent(context)
                .putBoolean("BOOLEAN", isCreator)
                .putString("ID", clubId)
                .to(ClubMemberActivity.class)
                .launch();
    }

    /**
     * An empty room list gives the toolbar a 500dp minimum height; any rooms drop it back to zero.
     */
    private void showRvList() {
        if (roomListAdapter.getData().size() > 0) {
            vb.toolbarLayout.setMinimumHeight(0);
        } else {
            vb.toolbarLayout.setMinimumHeight(AppUtils.dpToPx(500));
        }
    }

    /**
     * Shows rank summary cards as squares sized to fit three across: (screenWidth - 60dp) / 3,
     * e.g. 1080px at 3x density gives (1080 - 180) / 3 = 300px.
     */
    private static class ClubRankAdapter extends BaseVbAdapter<ItemClubRankBinding, ClubDetailResult.ClubRankBean> {
        private final int itemHeight;
        private final int itemWidth;
        private final String clubId;

        public ClubRankAdapter(Context context, int screenWidth, String clubId, @Nullable List<ClubDetailResult.ClubRankBean> data) {
            super(context, com.chat.voice.R.layout.item_club_rank, data);
            this.itemHeight = (screenWidth - AppUtils.dpToPx(60)) / 3;
            this.itemWidth = itemHeight;
            this.clubId = clubId;
        }

        /**
         * Opens the rank list on tab position 7, filtered by this card's ctype and type within the
         * club.
         */
        private void onRankClick(ClubDetailResult.ClubRankBean item, View v) {
            Router.newIntent(mContext)
                    .putInt("C_TYPE", item.ctype)
                    .putInt("TYPE", item.type)
                    .putString("CLUB_ID", clubId)
                    .putInt("POSITION", 7)
                    .to(RankListActivity.class)
                    .launch();
        }

        @Override
        protected void convert(ItemClubRankBinding vb, ClubDetailResult.ClubRankBean item, int position) {
            // The cast requires the card's parent in the item layout to be a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vb.flRankItem.getLayoutParams();
            lp.width = itemWidth;
            lp.height = itemHeight;
            vb.flRankItem.setLayoutParams(lp);

            vb.tvRankType.setText(item.name);
            vb.ivRankHead.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
            ILFactory.getLoader().loadCircle(item.avatar, vb.ivRankHead);
            vb.tvRankName.setText(item.nickname);

            // The gradient is chosen by rank kind; an item that is none of the three gets no
            // background set here.
            if (item.isWealth()) {
                int[] colors = {Color.parseColor("#D677FD"), Color.parseColor("#8989FE")};
                vb.flRankItem.setBackground(ShapeDrawables.verticalGradientCorners(colors, AppUtils.dpToPx(10)));
            } else if (item.isCharm()) {
                int[] colors = {Color.parseColor("#FA95E3"), Color.parseColor("#D959F9")};
                vb.flRankItem.setBackground(ShapeDrawables.verticalGradientCorners(colors, AppUtils.dpToPx(10)));
            } else if (item.isActivity()) {
                int[] colors = {Color.parseColor("#3ADFF7"), Color.parseColor("#B979FC")};
                vb.flRankItem.setBackground(ShapeDrawables.verticalGradientCorners(colors, AppUtils.dpToPx(10)));
            }

            vb.flRankItem.setOnClickListener(v -> onRankClick(item, v));
        }
    }
}
