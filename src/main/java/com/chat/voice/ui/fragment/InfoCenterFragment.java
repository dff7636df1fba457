/*
 * Builds the user's own profile centre: header, club and couple cards, relation counters, an
 * income block and menus. initData styles the views and wires the click targets. It then draws any
 * InfoCenterResult cached in SessionManager and asks the presenter for fresh data; onRefresh asks
 * again. userInfo paints a result onto the views and stores the current club id in clubId, which
 * the club card's click handler reads when it opens ClubActivity.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import presenter.InfoCenterPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.InfoCenterResult;
import com.chat.common.bean.MenuItemBean;
import com.chat.common.helper.UserInfoCache;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.FragmentInfoCenterBinding;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.EditInfoActivity;
import com.chat.voice.ui.activity.LoverActivity;
import com.chat.voice.ui.activity.PersonalInfoActivity;
import com.chat.voice.ui.activity.RelationActivity;
import com.chat.voice.ui.activity.VipActivity;

import java.util.ArrayList;
import java.util.List;

import app.resource.UserManager;

import app.util.ShapeDrawables;
import app.util.AppUtils;
import app.util.ToastUtil;

import app.session.SessionManager;

import app.chat.game.DeepLinkRouter;

public class InfoCenterFragment extends BaseFragment<FragmentInfoCenterBinding, InfoCenterPresenter> {

    /**
     * Set by userInfo, and null when the user has no club; the club click sends whatever value is
     * held at the time of the tap.
     */
    private String clubId;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_info_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.ivInfoHead.setNeedCache(true);
        vb.viewBg.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(18), Color.parseColor("#59ffffff"), Color.WHITE, 1));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vb.ivGoEdit.getLayoutParams();
        // A top margin equal to the status bar height keeps the edit button below the status bar.
        params.topMargin = AppUtils.getStatusBarHeight(context);
        vb.ivGoEdit.setLayoutParams(params);

        // Widths scale from a 375-unit design width, e.g. screenWidth 1080 gives 1080*312/375 =
        // 898 px here and 1514 px for the bottom image, wider than the screen.
        AppUtils.setViewWidth(vb.ivTopBg, (int) (screenWidth * 312 / 375f));
        AppUtils.setViewWidth(vb.ivBottomBg, (int) (screenWidth * 526 / 375f));


        vb.ivGoEdit.setOnClickListener(v -> {
            Router.newIntent(context).to(EditInfoActivity.class).launch();
        });
        vb.ivTopBg.setOnClickListener(v -> {
            Router.newIntent(context).to(PersonalInfoActivity.class).launch();
        });
        // Drawing the cached result first fills the page before the presenter's request returns.
        InfoCenterResult infoCenterResult = SessionManager.getInstance().getInfoCenter();
        if (infoCenterResult != null) {
            userInfo(infoCenterResult);
        }
        UserInfoCache.getInstance().loadUserInfos(new Long[]{SessionManager.getInstance().getUserInfo().userid});
        // When isArbLocale is true, these images are mirrored horizontally with a 180-degree
        // rotationY.
        if (getChangeHelper().isArbLocale()) {
            vb.ivGoEdit.setRotationY(180);
            vb.ivClubBg.setRotationY(180);
            vb.ivCpBg.setRotationY(180);
            vb.ivSVipBg.setRotationY(180);
        }
        // The relation counters open RelationActivity with TYPE 1, 2 or 3.
        vb.llVisitor.setOnClickListener(v -> {
            goRelationPage(1);
        });
        vb.llFans.setOnClickListener(v -> {
            goRelationPage(2);
        });
        vb.llFollow.setOnClickListener(v -> {
            goRelationPage(3);
        });
        getP().loadUserInfo();
        vb.ivClubBg.setOnClickListener(v -> {
            Router.newIntent(context).putString("CLUB_ID", clubId).to(ClubActivity.class).launch();
        });
        vb.ivCpBg.setOnClickListener(v -> {
            Router.newIntent(context).to(LoverActivity.class).launch();
        });
        vb.ivSVipBg.setOnClickListener(v -> {
            Router.newIntent(context).to(VipActivity.class).launch();
        });
        vb.llFriends.setOnClickListener(v -> {
            DeepLinkRouter.openMainTabWithSubType(context, 4, 1001);
        });
    }

    private void goRelationPage(int type) {
        Router.newIntent(context).putInt("TYPE", type).to(RelationActivity.class).launch();
    }

    @Override
    public void onRefresh() {
        getP().loadUserInfo();
    }

    /**
     * A null result is ignored. Any exception thrown partway is caught below, so views updated
     * before the failure keep the new data and the rest keep their old content.
     */
    public void userInfo(InfoCenterResult result) {
        if (result == null) return;
        try {
            vb.levelView.setLevel(result.userInfo);
            vb.ivClubMedal.setData(result.clubInfo);
            // With a club, the card shows its name and circular cover, and the arrow drawable is
            // removed. Without one, the card shows the create-club text with a right arrow, hides
            // the cover and clears clubId.
            if (result.clubInfo != null && result.clubInfo.hasClub()) {
                clubId = result.clubInfo.clubId;
                vb.tvCreateClub.setText(result.clubInfo.name);
                vb.ivClubCover.setVisibility(View.VISIBLE);
                vb.ivClubCover.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#A99AFC"), AppUtils.dpToPx(3)));
                ILFactory.getLoader().loadCircle(result.clubInfo.img, vb.ivClubCover);
                vb.tvCreateClub.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#4956E3"), Color.TRANSPARENT, AppUtils.dpToPx(8)));
                vb.tvCreateClub.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // Removing the 48dp minimum lets the label shrink to the club name's width.
                vb.tvCreateClub.setMinWidth(AppUtils.dpToPx(0));
            } else {
                clubId = null;
                Drawable arrow = ContextCompat.getDrawable(context, R.drawable.icon_arrow_right_white);
                vb.tvCreateClub.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
                vb.ivClubCover.setVisibility(View.GONE);
                vb.tvCreateClub.setText(getString(R.string.HIMME_TRANSLATE_APP_836));
                vb.tvCreateClub.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#4956E3"), AppUtils.dpToPx(8)));
                vb.tvCreateClub.setMinWidth(AppUtils.dpToPx(48));
            }

            // With no lover, or an empty lover userid, the card shows prompt text with an arrow.
            // Otherwise it shows the lover's name, avatar and level icon.
            if (result.loverInfo == null || TextUtils.isEmpty(result.loverInfo.userid)) {
                vb.tvCpName.setText(getString(R.string.HIMME_TRANSLATE_APP_1275));
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_arrow_right_white);
                vb.tvCpName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                vb.tvCpName.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F1387E"), AppUtils.dpToPx(8)));
                vb.tvCpName.setMinWidth(AppUtils.dpToPx(48));
            } else {
                vb.tvCpName.setText(result.loverInfo.nickname);
                ILFactory.getLoader().loadCircle(result.loverInfo.avatar, vb.ivCpHead);
                ILFactory.getLoader().loadNet(vb.ivCpLevelMedal, result.loverInfo.icon);
                vb.tvCpName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                vb.ivCpHead.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#F58CAD"), AppUtils.dpToPx(3)));
                vb.tvCpName.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#F1387E"), Color.TRANSPARENT, AppUtils.dpToPx(8)));
                vb.tvCpName.setMinWidth(0);
            }
            // The four counters are shown or hidden together, depending on hasRelation.
            if (result.hasRelation()) {
                vb.llVisitor.setVisibility(View.VISIBLE);
                vb.llFans.setVisibility(View.VISIBLE);
                vb.llFollow.setVisibility(View.VISIBLE);
                vb.llFriends.setVisibility(View.VISIBLE);
                vb.tvVisitor.setText(result.personal.visitor);
                vb.tvFans.setText(result.personal.fans);
                vb.tvFollow.setText(result.personal.follow);
                vb.tvFriends.setText(result.personal.friends);
            } else {
                vb.llVisitor.setVisibility(View.GONE);
                vb.llFans.setVisibility(View.GONE);
                vb.llFollow.setVisibility(View.GONE);
                vb.llFriends.setVisibility(View.GONE);
            }
            // Room info is saved even when userInfo is null.
            UserManager.getInstance().saveRoomInfo(result.roomInfo);
            if (result.userInfo != null) {
                result.userInfo.setName(vb.tvNickname);
                vb.ivInfoHead.loadAvatar(result.userInfo, Color.WHITE, 2, 10);
                ChatViewHelper.setGenderIcon(vb.ivGender, result.userInfo.gender);
                result.userInfo.setName(vb.tvNickname);
                ChatViewHelper.bindClickableText(result.userInfo.isDiyId(), vb.tvId, getString(R.string.ids) + result.userInfo.getIdStr());
                // Tapping the id copies getIdStr to the clipboard; the toast appears only if
                // copyToClipboard returns true.
                vb.tvId.setOnClickListener(v -> {
                    if (AppUtils.copyToClipboard(context, result.userInfo.getIdStr())) {
                        ToastUtil.showToast(context, getString(R.string.HIMME_TRANSLATE_APP_216));
                    }
                });
                ILFactory.getLoader().loadNet(vb.ivCountryImg, result.userInfo.countryImg, ILoader.Options.defaultOptions());
                SessionManager.getInstance().updateUserInfo(result.userInfo);
            }

            // Clearing icvInfo first stops repeated refreshes from stacking income, rank and menu
            // views.
            vb.icvInfo.removeAllViews();
            vb.icvInfo.setMyIncome(result.income);
            vb.icvInfo.setFamilyRankActivity(result.familyRankActivity);

            List<MenuItemBean> menu = result.menu;
            // With no menu, icvInfo still shows income and family rank, but no menu sections.
            if (menu == null || menu.isEmpty()) return;
            List<MenuItemBean> listActivity = new ArrayList<>();
            List<MenuItemBean> listMenu = new ArrayList<>();
            int size = menu.size();
            for (int i = 0; i < size; i++) {
                MenuItemBean menuItem = menu.get(i);
                // Items with stype 0 go to the general menu and stype 2 to the activity list; any
                // other stype is dropped. For example, stypes [0, 2, 1, 0] give two menu items,
                // one activity item and one discarded item.
                switch (menuItem.stype) {
                    case 0:
                        listMenu.add(menuItem);
                        break;
                    case 2:
                        listActivity.add(menuItem);
                        break;
                    default:
                        break;
                }
            }
            // The activity list is added before the general menu; the boolean tells showMenu which
            // of the two kinds it is given.
            vb.icvInfo.showMenu(listActivity, true);
            vb.icvInfo.showMenu(listMenu, false);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }
}
