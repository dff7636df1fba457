/*
 * Shows the signed-in user's profile centre: header with avatar, id and level, relation counters,
 * club and lover cards, wallet balances, three grouped menus and a family rank banner. initData,
 * onResume and onRefresh each ask the view model to fetch user info, and initObserve routes the
 * two LiveData results into updateInfoCenterData and updateBankData, so the screen redraws
 * whenever a fetch completes. initView wires click navigation and creates the three menu adapters
 * that setMenu later fills, so setMenu needs initView to have run first. clubId is the one piece
 * of state shared between a data update and a click handler.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.FamilyRankActivityBean;
import com.chat.common.bean.InfoCenterResult;
import com.chat.common.bean.MenuItemBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.UserInfoCache;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.FragmentInfoCenterV2Binding;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.EditInfoActivity;
import com.chat.voice.ui.activity.LoverActivity;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.activity.PersonalInfoActivity;
import com.chat.voice.ui.activity.RelationActivity;
import com.chat.voice.ui.activity.VipActivity;
import com.chat.voice.ui.adapter.InfoCenterMenuAdapter;
import com.chat.voice.ui.adapter.InfoCenterMenuAdapterA;
import com.chat.voice.ui.adapter.InfoCenterMenuAdapterB;
import com.chat.voice.ui.viewmodel.InfoCenterV2ViewModel;
import com.google.android.gms.common.util.CollectionUtils;
import com.himmelive.himme.BaseMvvmFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.resource.UserManager;

import app.util.ToastUtil;
import app.util.AppUtils;

import app.session.SessionManager;

import app.chat.game.DeepLinkRouter;

public class InfoCenterV2Fragment extends BaseMvvmFragment<FragmentInfoCenterV2Binding, InfoCenterV2ViewModel> {

    /**
     * Menu 1 is paged in groups of five with a dot indicator, while menus 2 and 3 are flat lists.
     */
    private InfoCenterMenuAdapterA infoCenterMenu1Adapter;
    private InfoCenterMenuAdapter infoCenterMenu2Adapter;
    private InfoCenterMenuAdapterB infoCenterMenu3Adapter;

    /**
     * The type tells RelationActivity which list to open: initView passes 1 for visitors, 2 for
     * fans and 3 for follows.
     */
    private void goRelationPage(int type) {
        Router.newIntent(context)
                .putInt("TYPE", type)
                .to(RelationActivity.class)
                .launch();
    }

    @Override
    public void initData() {
        // Besides fetching, this preloads the user cache for the session user's id, which assumes
        // SessionManager already holds user info.
        viewModel.getUserInfo();
        UserInfoCache.getInstance().loadUserInfos(new Long[]{ SessionManager.getInstance().getUserInfo().userid });
    }

    /**
     * Holds the current club's id, or null when the user has no club; the club card's click
     * handler reads it at click time.
     */
    private String clubId;

    /**
     * Ignores a null result. Every section below sets its views in both branches, so data left
     * over from an earlier result is hidden or cleared.
     */
    private void updateInfoCenterData(InfoCenterResult result) {
        if (result == null) {
            return;
        }
        // 缓存房间信息
        UserManager.getInstance().saveRoomInfo(result.roomInfo);

        // Called even when userInfo is null, so setLevel has to handle that case itself.
        vb.levelView.setLevel(result.userInfo);

        if (result.userInfo != null) {
            result.userInfo.setName(vb.tvNickname);
            vb.ivInfoHead.showAvatar(result.userInfo, Color.WHITE, 2, 10);
            ChatViewHelper.setGenderIcon(vb.ivGender, result.userInfo.gender);
            result.userInfo.setName(vb.tvNickname);
            ChatViewHelper.bindClickableText(result.userInfo.isDiyId(), vb.tvId, getString(R.string.ids) + result.userInfo.getIdStr());

            // Copies the id string to the clipboard and shows the toast only if the copy
            // succeeded.
            vb.tvId.setOnClickListener(view -> {
                if (AppUtils.copyText(context, result.userInfo.getIdStr())){
                    ToastUtil.showToast(context, getString(R.string.HIMME_TRANSLATE_APP_216));
                }
            });
            ILFactory.getLoader().loadNet(vb.ivCountryImg, result.userInfo.countryImg,ILoader.Options.defaultOptions());
            // 缓存我的信息
            SessionManager.getInstance().updateUserInfo(result.userInfo);
        }

        // 关系
        if (result.hasRelation()) {
            // The four counters share one condition, hasRelation(), and are shown or hidden
            // together.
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

        // 部落
        if (null != result.clubInfo && result.clubInfo.hasClub()) {
            clubId = result.clubInfo.clubId;
            vb.tvClub.setText(result.clubInfo.name);
            ILFactory.getLoader().loadCircle(result.clubInfo.img, vb.ivClubCover);
            vb.rbllClubCover.setVisibility(View.VISIBLE);
            vb.ivClubMask.setVisibility(View.INVISIBLE);
        } else {
            // Resetting to null makes a later tap on the club card open ClubActivity with a null
            // CLUB_ID.
            clubId = null;
            vb.tvClub.setText(getString(R.string.HIMME_TRANSLATE_APP_836));
            // Resource 0 clears the image, so a cover from a previous club does not linger behind
            // the mask.
            vb.ivClubCover.setImageResource(0);
            vb.rbllClubCover.setVisibility(View.INVISIBLE);
            vb.ivClubMask.setVisibility(View.VISIBLE);
        }

        // 伴侣
        if (null != result.loverInfo && !TextUtils.isEmpty(result.loverInfo.userid)) {
            vb.tvLover.setText(result.loverInfo.nickname);
            ILFactory.getLoader().loadCircle(result.loverInfo.avatar, vb.ivLoverHead);
            vb.rbllLoverCover.setVisibility(View.VISIBLE);
            vb.ivLoverMask.setVisibility(View.INVISIBLE);
        } else {
            vb.tvLover.setText(getString(R.string.HIMME_TRANSLATE_APP_871));
            vb.rbllLoverCover.setVisibility(View.INVISIBLE);
            vb.ivLoverMask.setVisibility(View.VISIBLE);
        }

        // countryAgencyIncome is passed in because it also decides which menu item shows the
        // income tip.
        setMenu(result.menu, result.income, result.countryAgencyIncome);

        //地区经纪人图标显隐
        if (null != result.countryAgencyIncome && !result.countryAgencyIncome.isEmpty()) {
            vb.flIncome.setVisibility(View.VISIBLE);
            vb.tvIncome.setText(result.countryAgencyIncome);
        } else {
            vb.flIncome.setVisibility(View.GONE);
        }

        FamilyRankActivityBean familyRankActivityBean = result.familyRankActivity;
        // The banner and the view stored in vArv are shown only when the rank activity exists and
        // is enabled.
        if (null != familyRankActivityBean && familyRankActivityBean.familyRankEnable) {
            vb.arv.setRankData(familyRankActivityBean.familyRank, familyRankActivityBean.familyRankLink);
            vb.vArv.setVisibility(View.VISIBLE);
            vb.arv.setVisibility(View.VISIBLE);
        } else {
            vb.vArv.setVisibility(View.GONE);
            vb.arv.setVisibility(View.GONE);
        }
    }

    /**
     * Called with the view model's bankData; no null check, so bank must be non-null.
     */
    private void updateBankData(InfoCenterResult.BankInfo bank) {
        vb.tvCoin.setText(bank.coins);
        vb.tvStars.setText(bank.stars);
    }

    @Override
    public void initObserve() {
        // The fragment is the lifecycle owner, so updates are delivered only while it is active.
        viewModel.infoCenterData.observe(this, this::updateInfoCenterData);
        viewModel.bankData.observe(this, this::updateBankData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching again on every resume refreshes counts and balances after the user returns from
        // a page opened here.
        viewModel.getUserInfo();
    }

    @Override
    public void initView() {
        // The cast requires nsv's parent to be a ConstraintLayout. The top margin equals the
        // status bar height so content starts below it.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) vb.nsv.getLayoutParams();
        layoutParams.topMargin = AppUtils.getStatusBarHeight(context);
        vb.nsv.setLayoutParams(layoutParams);

        vb.clInfo.setOnClickListener(v -> Router.newIntent(context).to(PersonalInfoActivity.class).launch());
        vb.ivGoEdit.setOnClickListener(v -> Router.newIntent(context).to(EditInfoActivity.class).launch());

        // Friends go through DeepLinkRouter to a main tab, not through goRelationPage like the
        // other three counters.
        vb.llFriends.setOnClickListener(v -> DeepLinkRouter.openMainTabWithSubType(context, 4, 1001));
        vb.llFollow.setOnClickListener(v -> goRelationPage(3));
        vb.llFans.setOnClickListener(v -> goRelationPage(2));
        vb.llVisitor.setOnClickListener(v -> goRelationPage(1));
        vb.clVip.setOnClickListener(v -> Router.newIntent(context).to(VipActivity.class).launch());
        vb.clWallet.setOnClickListener(v -> Router.newIntent(context).to(MyPurseActivity.class).launch());

        // clubId is read when the card is tapped, so the extra reflects the latest update.
        vb.clClub.setOnClickListener(v -> Router.newIntent(context)
                .putString("CLUB_ID", clubId)
                .to(ClubActivity.class).launch());

        vb.clLover.setOnClickListener(v -> Router.newIntent(context).to(LoverActivity.class).launch());

        infoCenterMenu1Adapter = new InfoCenterMenuAdapterA(vb.getRoot().getContext());
        vb.rvMenu1.setAdapter(infoCenterMenu1Adapter);
        // Snaps the horizontal list one page at a time, and the scroll listener keeps the dot
        // indicator in step.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(vb.rvMenu1);
        vb.rvMenu1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only reacts once scrolling stops. If no snap view is found, requireNonNull
                // throws, the exception is swallowed, and the indicator keeps its old position.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                        int position = ((RecyclerView.LayoutParams) Objects.requireNonNull(snapView).getLayoutParams()).getAbsoluteAdapterPosition();
                        vb.dvMenu1.setFocusPosition(position);
                    } catch (Exception ignored) {
                    }
                }
            }
        });

        infoCenterMenu2Adapter = new InfoCenterMenuAdapter(vb.getRoot().getContext());
        vb.rvMenu2.setAdapter(infoCenterMenu2Adapter);

        infoCenterMenu3Adapter = new InfoCenterMenuAdapterB(vb.getRoot().getContext());
        vb.rvMenu3.setAdapter(infoCenterMenu3Adapter);

        // Tapping the agency income shows an information dialog whose second button text is empty.
        vb.tvIncome.setOnClickListener(view -> {
            CommonTwoBtnDialog.create(context)
                    .setHintText(getString(R.string.HIMME_TRANSLATE_APP_1435))
                    .setContent(getString(R.string.HIMME_TRANSLATE_APP_1436))
                    .setButtonTexts(getString(R.string.HIMME_TRANSLATE_APP_5), "")
                    .show();
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        viewModel.getUserInfo();
    }

    /**
     * A null or empty menu returns early, leaving the previous adapter data and visibility
     * unchanged.
     */
    private void setMenu(List<MenuItemBean> menu, InfoCenterResult.Income income, String countryAgencyIncome) {
        if (menu == null || menu.isEmpty()) {
            return;
        }

        List<MenuItemBean> menu1 = new ArrayList<>();
        List<MenuItemBean> menu2 = new ArrayList<>();
        List<MenuItemBean> menu3 = new ArrayList<>();

        // When there is no agency income, item 99 also gets the income tip below.
        boolean hideSecondAgent = TextUtils.isEmpty(countryAgencyIncome);
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItemBean menuItemBean = menu.get(i);
            // stype 3 goes to the paged menu 1, 2 to menu 2 and 0 to menu 3. Any other stype is
            // dropped.
            switch (menuItemBean.stype) {
                case 0:
                    menu3.add(menuItemBean);
                    break;

                case 2: {
                    if (income != null && income.myIncome != null) {
                        // The bean is modified in place. With myIncome "12.5", item 16 always gets
                        // topTip "$12.5", and item 99 gets it only when agency income is empty.
                        if (menuItemBean.id == 99 && hideSecondAgent) {
                            menuItemBean.topTip = "$" + income.myIncome;
                        } else if (menuItemBean.id == 16) {
                            menuItemBean.topTip = "$" + income.myIncome;
                        }
                    }
                    menu2.add(menuItemBean);
                }
                break;

                case 3:
                    menu1.add(menuItemBean);
                    break;
            }
        }

        // Ceiling division by five. For example, 12 items give 2 + 1 = 3 pages and 10 items give
        // exactly 2.
        int menu1PagerCount = menu1.size()/5 + (menu1.size()%5 == 0 ? 0 : 1);
        vb.dvMenu1.setDotCount(menu1PagerCount);
        // Dots appear only when there is more than one page to swipe.
        vb.dvMenu1.setVisibility(menu1PagerCount > 1 ? View.VISIBLE : View.GONE);

        List<List<MenuItemBean>> menu1PagerList = new ArrayList<>();
        for (int i = 0; i < menu1.size(); i++) {
            // A new page starts at indices 0, 5, 10 and so on, so 12 items become pages of 5, 5
            // and 2, matching the dot count above.
            if (i % 5 == 0) menu1PagerList.add(new ArrayList<>());
            menu1PagerList.get(menu1PagerList.size() - 1).add(menu1.get(i));
        }
        infoCenterMenu1Adapter.setDataList(menu1PagerList);
        infoCenterMenu1Adapter.notifyDataUpdate();

        infoCenterMenu2Adapter.setDataList(menu2);
        infoCenterMenu2Adapter.notifyDataUpdate();

        infoCenterMenu3Adapter.setDataList(menu3);
        infoCenterMenu3Adapter.notifyDataUpdate();

        // Only the containers for menus 1 and 2 are toggled here; menu 3's container visibility is
        // not changed.
        vb.rbllMenu1.setVisibility(CollectionUtils.isEmpty(menu1) ? View.GONE : View.VISIBLE);
        vb.flMenu2.setVisibility(CollectionUtils.isEmpty(menu2) ? View.GONE : View.VISIBLE);
    }

}
