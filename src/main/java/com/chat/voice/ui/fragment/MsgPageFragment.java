/*
 * Builds the conversation page from three parts: an optional activity banner, a club card, and a
 * child RecentContactsFragment placed in flMsgContainer. initData decides whether the banner is
 * shown, attaches the contacts list with a team listener that writes the club unread badge, and
 * asks the presenter to load the club. The presenter's answer comes back through tid, which fills
 * the card and fetches the team's member count and first avatars on a pool thread. Those results
 * are posted back to the card's view. Tapping the card goes through goTeamChat, which checks the
 * member's "kick" extension before opening the team session, and updateScroll lets the parent
 * fragment start and stop the banner.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import presenter.MsgPagePresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.ClubInfoBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentMsgPageBinding;
import com.chat.voice.ui.adapter.RoomBannerAdapter;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nim.uikit.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

import app.resource.UserManager;

import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.TaskThreadPool;
import app.util.ToastUtil;

import app.session.SessionManager;

public class MsgPageFragment extends BaseFragment<FragmentMsgPageBinding, MsgPagePresenter> {

    private RecentContactsFragment contactsFragment;
    private RoomBannerAdapter bannerAdapter;
    /**
     * Passed on to RecentContactsFragment; only style 0 may show the banner.
     */
    private final int colorStyle;

    /**
     * The no-argument constructor gives style 0.
     */
    public MsgPageFragment() {
        this(0);
    }

    public MsgPageFragment(int style) {
        this.colorStyle = style;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg_page;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<ActivityBannerBean> list = UserManager.getInstance().getBanners("msg");
        // The banner is shown only when the "msg" banner list is non-empty, the style is 0 and the
        // session user is not a special user; otherwise bannerAdapter stays null and updateScroll
        // does nothing.
        if (list != null && !list.isEmpty() && colorStyle == 0 && !SessionManager.getInstance().isSpecialUser()) {
            // Height keeps a 90:375 ratio to the screen width less 20 px; for a 1080 px screen,
            // 1060 * 90 / 375 = 254.4, cast to 254.
            AppUtils.setViewHeight(vb.flBanner, (int) ((screenWidth - 20) * 90 / 375.0F));
            vb.flBanner.setVisibility(View.VISIBLE);
            bannerAdapter = new RoomBannerAdapter(context, vb.vpBanner, vb.llBannerDot);
            vb.vpBanner.setAdapter(bannerAdapter);
            bannerAdapter.addData(list);
        } else {
            vb.flBanner.setVisibility(View.GONE);
        }
        if (ChatServiceProxy.isArabicLocale()) {
            // Mirrors the club background horizontally when the locale is Arabic.
            vb.ivClubMsgBg.setRotationY(180);
        }
        contactsFragment = new RecentContactsFragment(colorStyle);
        // Each team update from the contacts list writes its unread count into the club badge.
        contactsFragment.setTeamListener(recent -> ChatViewHelper.setBadgeCount(vb.tvClubMsgCounts, recent.getUnreadCount()));
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost that this transaction may not be restored.
        getChildFragmentManager().beginTransaction()
                .add(R.id.flMsgContainer, contactsFragment)
                .commitAllowingStateLoss();
        getP().loadClub();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (contactsFragment != null) {
            contactsFragment.onRefresh();
        }
    }

    public void tid(ClubInfoBean clubInfo) {
        // Presenter results can arrive after the view is gone, so a null binding ends the call.
        if (vb == null) {
            return;
        }
        if (clubInfo != null && clubInfo.hasClub()) {
            vb.clClub.setVisibility(View.VISIBLE);
            // The click listener captures this clubInfo's tid, so each call replaces it with the
            // latest club.
            vb.clClub.setOnClickListener(view -> goTeamChat(clubInfo.tid));
            vb.tvClubName.setText(clubInfo.name);
            ILFactory.getLoader().loadCircle(clubInfo.img, vb.ivClubHead);
            vb.ivClubHead.setBackground(ShapeDrawables.ovalStroke(0, Color.WHITE, AppUtils.dpToPx(2)));
            // Both team fetches start from a pool thread; their view changes are posted onto
            // clClub so they run on the main thread.
            TaskThreadPool.execute(() -> {
                TeamDataCache.getInstance().fetchTeamById(clubInfo.tid, (s, team) -> {
                    // The member count is shown only for a successful fetch of a team for which
                    // isMyTeam is true.
                    if (s && team != null && team.isMyTeam()) {
                        vb.clClub.post(() -> vb.tvMemberCount.setText(String.valueOf(team.getMemberCount())));
                    }
                });
                TeamDataCache.getInstance().fetchTeamMemberList(clubInfo.tid, (s, list) -> vb.clClub.post(() -> {
                    List<TeamMember> members = list;
                    if (s && members != null) {
                        try {
                            // At most five avatars are drawn; subList gives a view of the first
                            // five.
                            if (members.size() > 5) {
                                members = members.subList(0, 5);
                            }
                            // Old avatars are removed first so repeated calls do not stack them.
                            vb.flClubMembers.removeAllViews();
                            int size = AppUtils.dpToPx(24);
                            int px1 = AppUtils.dpToPx(1);
                            int gap = AppUtils.dpToPx(18);
                            for (int i = 0, len = members.size(); i < len; i++) {
                                ImageView imageView = new ImageView(context);
                                imageView.setPadding(px1, px1, px1, px1);
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                                // Each 24 dp avatar starts 18 dp after the previous one, so
                                // neighbours overlap by 6 dp; the fourth one (i = 3) starts at 54
                                // dp.
                                lp.setMarginStart(gap * i);
                                imageView.setLayoutParams(lp);
                                imageView.setBackground(ShapeDrawables.ovalStroke(0, Color.WHITE, px1));
                                NimUIKit.loadBuddyAvatar(members.get(i).getAccount(), imageView);
                                vb.flClubMembers.addView(imageView);
                            }
                        } catch (Exception e) {
                        }
                    }
                }));
            });
        } else {
            vb.clClub.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the team chat only when the current user is found as a cached member of the team; with
     * no member found nothing happens.
     */
    private void goTeamChat(String tid) {
        TeamMember teamMember = TeamDataCache.getInstance()
                .getTeamMember(tid, String.valueOf(ChatServiceProxy.getCurrentUserId()));
        if (teamMember != null) {
            try {
                boolean kick = teamMember.getExtension() != null;
                if (kick) {
                    // "kick" holds the time (in seconds) from which the member may enter the chat again
                    Object object = teamMember.getExtension().get("kick");
                    if (object != null) {
                        // The cast needs the value to be an Integer; any other type throws and the
                        // catch below ends the call without opening the chat.
                        int time = (int) object;
                        long current = System.currentTimeMillis() / 1000;
                        // count is the current time minus the stored time; a negative result means
                        // that time is still ahead, and its absolute value is the remaining
                        // seconds passed to getHint for the toast.
                        int count = (int) (current - time);
                        if (count < 0) {
                            String hint = getHint(Math.abs(count));
                            String msg = AppUtils.replacePlaceholder(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_925), hint);
                            ToastUtil.showToast(getActivity(), msg);
                        } else {
                            NimUIKit.startTeamSession(getActivity(), tid);
                        }
                    } else {
                        NimUIKit.startTeamSession(getActivity(), tid);
                    }
                } else {
                    NimUIKit.startTeamSession(getActivity(), tid);
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
    }

    /**
     * Splits temp by 60 into two fields joined by a colon, each padded to two digits. A quotient
     * below 10 gets a leading space, so 125 gives " 02:05" and 0 gives " 00:00". From 10 upward
     * the quotient is printed without the space and with all its digits, so 600 gives "10:00".
     */
    private String getHint(int temp) {
        StringBuilder sb = new StringBuilder();
        int hour = temp / 60;
        if (hour > 0) {
            if (hour < 10) {
                sb.append(" 0").append(hour).append(":");
            } else {
                sb.append(hour).append(":");
            }
        } else {
            sb.append(" 00").append(":");
        }
        int min = temp % 60;
        if (min > 0) {
            if (min < 10) {
                sb.append("0").append(min);
            } else {
                sb.append(min);
            }
        } else {
            sb.append("00");
        }
        return sb.toString();
    }

    /**
     * Called by the parent fragment; does nothing when the banner was never created.
     */
    public void updateScroll(boolean scroll) {
        if (bannerAdapter != null) {
            bannerAdapter.updateScroll(scroll);
        }
    }
}
