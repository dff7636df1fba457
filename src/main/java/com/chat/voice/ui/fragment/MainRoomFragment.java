/*
 * Runs a home room screen that shows either a pager of room-list pages or one shared room-list
 * page filtered by country, plus an optional banner and three rotating rank strips. initData
 * builds everything in order: the shared country page in flCountry, the country dialog, the menu
 * pages from the "PARCELABLE" argument, the banner and any country tags cached in SharedPref. The
 * public setCountryData and rankData take country and rank results and redraw their parts.
 * showMenuList and showCountryList swap which container is visible. Timestamps limit how often
 * each part reloads: page refresh every ten minutes, country data every second, ranks every hour.
 */
package com.chat.voice.ui.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import presenter.MainRoomPresenter;

import adapter.ViewSwitcherAdapter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.ViewPagerFragmentAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.RoomRankTopConfigBean;
import com.chat.common.helper.ImageLoadHelper;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentMainRoomBinding;
import com.chat.voice.databinding.ItemTopRankBinding;
import com.chat.voice.databinding.ItemTopRankClubItemBinding;
import com.chat.voice.databinding.ItemTopRankCpItemBinding;
import com.chat.voice.dialog.CountryDialog;
import com.chat.voice.ui.adapter.MainCountryAdapter;
import com.chat.voice.ui.adapter.RoomBannerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.chat.game.DeepLinkRouter;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import app.resource.UserManager;

public class MainRoomFragment extends BaseFragment<FragmentMainRoomBinding, MainRoomPresenter> {

    /**
     * Stays null when no banner is shown, which is why updateScroll checks it first.
     */
    private RoomBannerAdapter bannerAdapter;
    /**
     * Holds one copy of the first menu bean per country tag, in tag order, so a country adapter
     * position indexes straight into it in showCountryList.
     */
    private ArrayList<MenuListBean> menuListBeans = new ArrayList<>();

    /**
     * Starts at 0, so the first checkRefresh always passes the time check.
     */
    private long lastRefreshTime = 0;


    /**
     * The general, CP-pair and club rank adapters, each created on the first showRankData call and
     * only fed new data after that.
     */
    private ViewSwitcherAdapter<RoomRankTopConfigBean.HomeRankBoard> advertAdapter, advertAdapter1, advertAdapter2;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_room;
    }

    // Refreshes the visible page at most once every ten minutes
    private void checkRefresh(boolean isForce) {
        // Both isForce values go through the same ten-minute window; isForce is only passed on to
        // the page's onRefresh.
        long now = System.currentTimeMillis();
        // Example: lastRefreshTime 1,000,000 and now 1,500,000 gives 1,600,000 > now, so the call
        // returns early.
        if (lastRefreshTime + 600000L > now) {
            return;
        }
        // The timestamp is stored before the visibility check, so a call made while the country
        // list is showing still uses up the window.
        lastRefreshTime = now;

        if (vb.vpRoom.getVisibility() == View.VISIBLE) {
            int currentItem = vb.vpRoom.getCurrentItem();
            // Guards against a null list when there were no arguments, and against a pager
            // position beyond the built pages.
            if (fragments != null && currentItem < fragments.size()) {
                Fragment fragment = fragments.get(currentItem);
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).onRefresh(isForce);
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // rankCurrentTime starts at 0, so the first resume always loads ranks; after that, at most
        // one load per hour.
        if (System.currentTimeMillis() - rankCurrentTime > 3600000L) {
            rankCurrentTime = System.currentTimeMillis();
            getP().loadRoomRank();
        }
        checkRefresh(false);
    }

    private void layoutView() {
        // Removes 36dp of side spacing and splits the rest into three equal rank cells with a
        // 111:70 width to height ratio. Example: 1044px of content gives width 348 and height
        // (348*70)/111f = 219.46, cut to 219.
        int contentWidth = screenWidth - AppUtils.dp2px(36);
        int rankWidth = contentWidth / 3;
        int rankHeight = (int) (rankWidth * 70 / 111f);
        AppUtils.setViewSize(vb.adapterRankContent, rankWidth, rankHeight);
        AppUtils.setViewSize(vb.adapterCpRankContent, rankWidth, rankHeight);
        AppUtils.setViewSize(vb.adapterClubRankContent, rankWidth, rankHeight);
    }

    private RoomListFragment countryFragment;

    private void initCountryFragment() {
        // Makes sure only one country page is ever added; showCountryList reuses this one instance
        // for every country.
        if (countryFragment != null) return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Starts with an empty bean; showCountryList sets the real country bean through setBean
        // before each refresh.
        RoomListFragment fragment = RoomListFragment.getInstance(new MenuListBean());
        transaction.replace(R.id.flCountry, countryFragment = fragment);
        // Lets the commit go through even after state has been saved, accepting that the change
        // may be lost if state is restored.
        transaction.commitAllowingStateLoss();
    }

    private CountryDialog mainCountryDialog = null;
    private List<Fragment> fragments;

    /**
     * Reads only the page at index 1 of the pager and returns null when there are fewer than two
     * pages or that page is not a RoomListFragment.
     */
    public ListItemBean getRoomItem() {
        if (fragments != null && fragments.size() > 1) {
            Fragment fragment = fragments.get(1);
            if (fragment instanceof RoomListFragment) {
                return ((RoomListFragment) fragment).getRoomItem();
            }
        }
        return null;
    }

    /**
     * Both values go into the arguments; the list is read back under "PARCELABLE" by
     * initMenuListFragments and initCountryListFragment.
     */
    public static MainRoomFragment getInstance(int categoryType, ArrayList<MenuListBean> menuListBeans) {
        MainRoomFragment fragment = new MainRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", categoryType);
        bundle.putParcelableArrayList("PARCELABLE", menuListBeans);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The country page and the dialog must exist before setCountryData runs below on cached
        // data, because it hands its adapter to the dialog and may later call setBean on the page.
        initCountryFragment();
        // The cast requires that this fragment be hosted by an Activity context.
        mainCountryDialog = new CountryDialog(((Activity) getContext()));

        layoutView();
        initMenuListFragments();

        // Both sections start hidden; the banner is shown only when banners exist for a
        // non-special user, and the rank strip only from showRankData.
        vb.mainBanner.setVisibility(View.GONE);
        vb.rankContent.setVisibility(View.GONE);
        List<ActivityBannerBean> adBeans = UserManager.getInstance().getBanners("veroom");
        if (adBeans != null && !adBeans.isEmpty() && !SessionManager.getInstance().isSpecialUser()) {

            // The 20 is used as raw pixels. Example: screenWidth 1080 gives width 1060 and height
            // 1060*90/375f = 254.4, cut to 254.
            int baseWidth = 20;
            int bannerWidth = screenWidth - baseWidth;
            int bannerHeight = (int) (bannerWidth * 90 / 375f);

            AppUtils.setViewHeight(vb.mmBanner, bannerHeight);

            vb.mainBanner.setVisibility(View.VISIBLE);
            bannerAdapter = new RoomBannerAdapter(context, vb.mmBanner, vb.mmBannerDot);
            vb.mmBanner.setAdapter(bannerAdapter);
            bannerAdapter.addData(adBeans);
        } else {
            vb.mainBanner.setVisibility(View.GONE);
        }

        // The empty default skips parsing, so without a cache the country row keeps its layout
        // state until setCountryData is called.
        String cache = SharedPref.getInstance(context).getString("countryRecommendList", "");
        if (!TextUtils.isEmpty(cache)) {
            InfoResult.CountryRecommendList list = App.getGson().fromJson(cache, InfoResult.CountryRecommendList.class);
            setCountryData(list);
        }

        vb.flExpend.setOnClickListener(view -> mainCountryDialog.show());

        // Swiping is turned off, so pages change only through setCurrentItem in showMenuList.
        vb.vpRoom.setUserInputEnabled(false);

        updateCountryData();

        // Removes itself when the lifecycle is destroyed. On each resume it stores the current
        // room info again, or null when there is none or its roomid is empty.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
                getLifecycle().removeObserver(this);
            }

            @Override
            public void onResume(@NonNull LifecycleOwner lifecycleOwner) {
                RoomInfoBean current = UserManager.getInstance().getRoomInfo();
                if (current != null && !TextUtils.isEmpty(current.roomid)) {
                    UserManager.getInstance().saveRoomInfo(current);
                } else {
                    UserManager.getInstance().saveRoomInfo(null);
                }
            }
        });

    }

    private void initMenuListFragments() {
        // Without arguments, fragments stays null; checkRefresh and getRoomItem both check for
        // that.
        if (getArguments() == null) return;
        fragments = new ArrayList<>();
        List<MenuListBean> data = getArguments().getParcelableArrayList("PARCELABLE");
        if (data != null) {
            int size = data.size();
            String[] strings = new String[size];
            for (int i = 0; i < size; ++i) {
                MenuListBean bean = data.get(i);
                strings[i] = bean.name;
                RoomListFragment fragment = RoomListFragment.getInstance(bean);
                // A manual refresh on any menu page also asks for country data, subject to the
                // one-second limit in updateCountryData.
                fragment.setOnManuallyRefreshListener(this::updateCountryData);
                fragments.add(fragment);
            }
            // Highlights the home tab and calls showMenuList(0) to select the first page.
            updateHomeTabViewSelectStatus(true);
            vb.homeTabView.setOnClickListener(view -> updateHomeTabViewSelectStatus(true));
            // Pages are children of this fragment and follow its lifecycle, so they survive
            // switches to the country container.
            vb.vpRoom.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments));

            vb.vpRoom.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // The page is refreshed and showMenuList shows the pager again, which also
                    // clears any country highlight.
                    checkRefresh(false);
                    showMenuList(position);
                }
            });
        }
    }


    private long countryCurrentTime;

    public void updateCountryData() {
        // Drops calls less than a second apart. Example: a call at 5000 stores 5000, so a call at
        // 5800 sees 6000 > 5800 and returns.
        long now = System.currentTimeMillis();
        if (countryCurrentTime + 1000L > now) {
            return;
        }
        countryCurrentTime = now;
        getP().loadCountryRecommend();
    }

    @Override
    public void onRefresh(boolean isEmptyAni) {
        // Skips the work when the view binding is not yet, or no longer, available.
        if (vb != null) {
            vb.appBarLayout.setExpanded(true);
            checkRefresh(isEmptyAni);
        }
    }

    /**
     * The list must not be null, since its tags are read at once.
     */
    public void setCountryData(InfoResult.CountryRecommendList list) {
        List<InfoResult.CountryTag> countryTags = list.countryTags;
        if (countryTags == null || countryTags.isEmpty()) {
            // INVISIBLE keeps the expand button's space in the layout; the previous country
            // adapter, if any, stays attached.
            vb.flExpend.setVisibility(View.INVISIBLE);
        } else {
            vb.flExpend.setVisibility(View.VISIBLE);

            // A new adapter is made on each call, and the dialog is given the same instance, so
            // choosing from either one calls showCountryList.
            MainCountryAdapter countryAdapter = new MainCountryAdapter(context, countryTags);
            countryAdapter.setOnPositionChangedListener(this::showCountryList);
            vb.rvCountry.setAdapter(countryAdapter);

            mainCountryDialog.showCountries(countryAdapter);

            // Rebuilds menuListBeans in the same order as countryTags so adapter positions match
            // the beans.
            initCountryListFragment(countryTags);
            // Each new set of country data returns the screen to the home tab and page 0, dropping
            // any country that was selected.
            updateHomeTabViewSelectStatus(true);

            // Only when isArbLocale is true is the country row scrolled back to its first item.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                vb.rvCountry.scrollToPosition(0);
            }
        }
    }

    /**
     * Only the true branch changes content, by calling showMenuList(0); the false branch only
     * restyles the tab and is used by showCountryList.
     */
    private void updateHomeTabViewSelectStatus(boolean selected) {
        if (selected) {
            vb.tvHotIcon.setImageResource(com.chat.common.R.drawable.icon_hot_select);
            vb.tvCountry2.setTextColor(Color.parseColor("#FFFFFF"));
            vb.tvCountry2.setTypeface(Typeface.DEFAULT_BOLD);
            vb.homeTabView.setBackgroundResource(com.chat.common.R.drawable.shape_theme_button);

            showMenuList(0);
        } else {
            vb.tvHotIcon.setImageResource(com.chat.common.R.drawable.icon_hot_unselect);
            vb.tvCountry2.setTextColor(Color.parseColor("#999999"));
            vb.tvCountry2.setTypeface(Typeface.DEFAULT);
            vb.homeTabView.setBackground(ShapeDrawables.solidHexRoundRect("#FFFFFF", 18));
        }
    }

    private void showCountryList(int position) {
        // A position of -1 means nothing is selected, so nothing changes.
        if (position == -1) return;
        vb.vpRoom.setVisibility(View.GONE);
        updateHomeTabViewSelectStatus(false);

        vb.flCountry.setVisibility(View.VISIBLE);
        // The position must be valid for the tag list last passed to setCountryData; the shared
        // page is given that country's bean and then forced to reload.
        countryFragment.setBean(menuListBeans.get(position));
        countryFragment.onRefresh(true);

        // Moves the country highlight to the chosen position.
        MainCountryAdapter adapter = (MainCountryAdapter) vb.rvCountry.getAdapter();
        if (adapter != null) {
            adapter.setCurrentPosition(position);
        }

        if (mainCountryDialog != null) {
            // Closes the dialog, since it shares the adapter and the choice may have been made
            // inside it.
            mainCountryDialog.dismissDialog();
        }

        vb.rvCountry.scrollToPosition(position);
    }

    private void showMenuList(int position) {
        if (position == -1) return;
        vb.vpRoom.setVisibility(View.VISIBLE);
        vb.vpRoom.setCurrentItem(position);
        vb.flCountry.setVisibility(View.GONE);

        MainCountryAdapter adapter = (MainCountryAdapter) vb.rvCountry.getAdapter();
        if (adapter != null) {
            // Setting -1 clears the country highlight while the pager is showing.
            adapter.setCurrentPosition(-1);
        }
        // Forced, but still limited by the ten-minute window in checkRefresh.
        checkRefresh(true);
    }


    private void initCountryListFragment(List<InfoResult.CountryTag> countryTags) {
        if (getArguments() == null) return;
        // Every country bean copies the first menu bean, so this returns early when there are no
        // menu beans.
        List<MenuListBean> data = getArguments().getParcelableArrayList("PARCELABLE");
        if (data == null || data.isEmpty()) return;
        MenuListBean menuListBean = data.get(0);

        menuListBeans.clear();
        for (InfoResult.CountryTag tag : countryTags) {
            MenuListBean bean = new MenuListBean(menuListBean);
            // Adds the tag's country as a JSON filter. Example: a country value of EG gives
            // {"country":"EG"}.
            bean.mixData = "{\"country\":\"" + tag.country + "\"}";
            menuListBeans.add(bean);
        }
    }

    /**
     * Passes the scroll state to the banner; does nothing when no banner was made.
     */
    public void updateScroll(boolean scroll) {
        if (bannerAdapter != null) {
            bannerAdapter.updateScroll(scroll);
        }
    }


    /**
     * Animators started by showHead are kept here so onDestroy can cancel them, since they repeat
     * forever.
     */
    private List<ObjectAnimator> listAnim;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the room-info callback held by UserManager when the view is destroyed.
        UserManager.getInstance().setRoomInfoCallback(null);
    }

    @Override
    public void onDestroy() {
        // Cancels every infinite animator before the fragment is destroyed, then empties the list.
        if (listAnim != null) {
            for (ObjectAnimator anim : listAnim) {
                anim.cancel();
            }
            listAnim.clear();
        }
        super.onDestroy();
    }

    private Random random;

    private Random getRandom() {
        // Created on first use and reused after that.
        return random == null ? random = new Random() : random;
    }

    /**
     * Shows a ringed avatar that bobs along translationY through 0, 10, 0, -20, 0 px every three
     * seconds without end. A random 0 to 599 ms start delay keeps several heads out of step.
     */
    private void showHead(ImageView imageView, String avatar) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#93D8F0"), 1));
        ImageLoadHelper.getInstance().loadHome(avatar, imageView);
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView,
                View.TRANSLATION_Y,
                0, 10, 0, -20, 0).setDuration(3000L);
        animator.setStartDelay(getRandom().nextInt(600));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatCount(Animation.INFINITE);
        animator.start();
        if (listAnim == null) {
            listAnim = new ArrayList<>();
        }
        listAnim.add(animator);
    }

    private long rankCurrentTime;

    public void rankData(RoomRankTopConfigBean data) {
        // A null result is ignored; the board and the room info are each handled only when
        // present.
        if (data != null) {
            if (data.board != null) {
                showRankData(data.board);
            }
            if (data.room != null) {
                UserManager.getInstance().saveRoomInfo(data.room.info);
            }
        }
    }


    private void showRankData(List<RoomRankTopConfigBean.HomeRankBoard> data) {
        // Special users and empty boards hide the whole rank section and leave the adapters as
        // they were.
        if (SessionManager.getInstance().isSpecialUser() || data == null || data.isEmpty()) {
            vb.rankContent.setVisibility(View.GONE);
            return;
        }

        // Sorts boards into three lists: CP boards are split into pairs, club boards kept whole,
        // all others shown as general.
        List<RoomRankTopConfigBean.HomeRankBoard> notCps = new ArrayList<>();
        List<RoomRankTopConfigBean.HomeRankBoard> cps = new ArrayList<>();
        List<RoomRankTopConfigBean.HomeRankBoard> clubs = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            RoomRankTopConfigBean.HomeRankBoard item = data.get(i);
            if (item.isCp()) {
                // A CP board lists avatars in pairs; split it into one board per pair
                for (int j = 0; item.list != null && j < item.list.length / 2; j++) {
                    // Example: a CP list of 5 avatars gives 5/2 = 2 boards, pairs (0,1) and (2,3),
                    // and the fifth avatar is not shown.
                    RoomRankTopConfigBean.HomeRankBoard board = new RoomRankTopConfigBean.HomeRankBoard();
                    board.link = item.link;
                    board.type = item.type;
                    board.list = new String[2];
                    board.list[0] = item.list[j * 2];
                    board.list[1] = item.list[(j * 2) + 1];
                    cps.add(board);
                }
            } else if (item.isClub()) {
                clubs.add(item);
            } else {
                notCps.add(item);
            }
        }

        if (advertAdapter == null) {
            // Bound to adapterRank only once; later calls reach it through setData and
            // notifyDataChanged.
            advertAdapter = new ViewSwitcherAdapter<RoomRankTopConfigBean.HomeRankBoard>() {

                private final List<RoomRankTopConfigBean.HomeRankBoard> items = new ArrayList<>();

                @Override
                public void setData(List<RoomRankTopConfigBean.HomeRankBoard> data) {
                    // Copies into the adapter's own list, so the caller's list can change later
                    // without affecting what is shown.
                    items.clear();
                    items.addAll(data);
                }

                @Override
                public View makeView() {
                    return ChatViewHelper.inflateView(getContext(), R.layout.item_top_rank);
                }

                @Override
                public void bindView(View view, RoomRankTopConfigBean.HomeRankBoard item) {

                    ItemTopRankBinding itemBinding = ItemTopRankBinding.bind(view);

                    // Each inflated rank view fills its switcher cell.
                    itemBinding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                    itemBinding.flRankItem.setOnClickListener(v -> onItemClick(item, v));

                    // The avatar area is hidden unless the board has at least one avatar.
                    itemBinding.clRank.setVisibility(View.GONE);

                    if (item.list != null && item.list.length > 0) {

                        itemBinding.clRank.setVisibility(View.VISIBLE);

                        // Each slot pairs an avatar view (index 0) with its icon (index 1), for
                        // ranks 1 to 3.
                        List<List<ImageView>> imageViews = new ArrayList<>();
                        List<ImageView> imageViewList_1 = new ArrayList<>();
                        imageViewList_1.add(itemBinding.ivRankAvatar1);
                        imageViewList_1.add(itemBinding.ivRankIcon1);
                        imageViews.add(imageViewList_1);

                        List<ImageView> imageViewList_2 = new ArrayList<>();
                        imageViewList_2.add(itemBinding.ivRankAvatar2);
                        imageViewList_2.add(itemBinding.ivRankIcon2);
                        imageViews.add(imageViewList_2);

                        List<ImageView> imageViewList_3 = new ArrayList<>();
                        imageViewList_3.add(itemBinding.ivRankAvatar3);
                        imageViewList_3.add(itemBinding.ivRankIcon3);
                        imageViews.add(imageViewList_3);

                        // All slots are hidden first because switcher views may be reused; then
                        // only the first min(3, list length) are shown. Example: 2 avatars shows
                        // slots 1 and 2 and keeps slot 3 hidden.
                        for (int j = 0; j < imageViews.size(); j++) {
                            imageViews.get(j).get(0).setVisibility(View.GONE);
                            imageViews.get(j).get(1).setVisibility(View.GONE);
                        }

                        for (int j = 0; j < Math.min(imageViews.size(), item.list.length); j++) {
                            imageViews.get(j).get(0).setVisibility(View.VISIBLE);
                            imageViews.get(j).get(1).setVisibility(View.VISIBLE);
                            loadRankAvatar(item.list[j], imageViews.get(j).get(0), j + 1);
                        }
                    }
                }

                private void onItemClick(RoomRankTopConfigBean.HomeRankBoard item, View v) {
                    DeepLinkRouter.handleLink(context, item.link);
                }

                @Override
                public RoomRankTopConfigBean.HomeRankBoard getItem(int position) {
                    // A position past the end gives an empty board instead of throwing.
                    if (position < items.size()) {
                        return items.get(position);
                    }
                    return new RoomRankTopConfigBean.HomeRankBoard();
                }


                private void loadRankAvatar(String avatar, ImageView imageView, int ranking) {
                    imageView.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadCircle(avatar, imageView);
                    // Ranks 1 to 3 each get their own ring color and width; any other rank leaves
                    // the background as it was.
                    switch (ranking) {
                        case 1:
                            imageView.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#EED993"), AppUtils.dp2px(3)));
                            break;
                        case 2:
                            imageView.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#6F9EA3"), AppUtils.dp2px(2)));
                            break;
                        case 3:
                            imageView.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#A56D5E"), AppUtils.dp2px(2)));
                            break;
                        default:
                            break;
                    }
                }


                @Override
                public int getCount() {
                    return items.size();
                }
            };
            vb.adapterRank.setAdapter(advertAdapter);
        }
        // Data is replaced before the switcher is told to redraw.
        advertAdapter.setData(notCps);
        vb.adapterRank.notifyDataChanged();

        if (advertAdapter1 == null) {
            advertAdapter1 = new ViewSwitcherAdapter<RoomRankTopConfigBean.HomeRankBoard>() {

                private final List<RoomRankTopConfigBean.HomeRankBoard> items = new ArrayList<>();

                @Override
                public void setData(List<RoomRankTopConfigBean.HomeRankBoard> data) {
                    items.clear();
                    items.addAll(data);
                }

                @Override
                public View makeView() {
                    // Uses the CP layout, with two avatar slots for one pair.
                    return ChatViewHelper.inflateView(getContext(), R.layout.item_top_rank_cp_item);
                }

                @Override
                public void bindView(View view, RoomRankTopConfigBean.HomeRankBoard item) {

                    ItemTopRankCpItemBinding itemBinding = ItemTopRankCpItemBinding.bind(view);

                    itemBinding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                    itemBinding.flRankItem.setOnClickListener(v -> onItemClick(item, v));

                    // Hidden unless the pair has at least one avatar; boards made by the split
                    // always have two.
                    itemBinding.clRank.setVisibility(View.GONE);
                    if (item.list != null && item.list.length > 0) {

                        itemBinding.clRank.setVisibility(View.VISIBLE);

                        List<List<ImageView>> imageViews = new ArrayList<>();
                        List<ImageView> imageViewList_1 = new ArrayList<>();
                        imageViewList_1.add(itemBinding.ivRankAvatar21);
                        imageViewList_1.add(itemBinding.ivRankIcon21);
                        imageViews.add(imageViewList_1);

                        List<ImageView> imageViewList_2 = new ArrayList<>();
                        imageViewList_2.add(itemBinding.ivRankAvatar22);
                        imageViewList_2.add(itemBinding.ivRankIcon22);
                        imageViews.add(imageViewList_2);

                        for (int j = 0; j < imageViews.size(); j++) {
                            imageViews.get(j).get(0).setVisibility(View.GONE);
                            imageViews.get(j).get(1).setVisibility(View.GONE);
                        }

                        // At most two slots are shown, matching the two-entry boards built by the
                        // split above.
                        for (int j = 0; j < Math.min(imageViews.size(), item.list.length); j++) {
                            imageViews.get(j).get(0).setVisibility(View.VISIBLE);
                            imageViews.get(j).get(1).setVisibility(View.VISIBLE);
                            loadRankAvatar(item.list[j], imageViews.get(j).get(0), j + 1);
                        }
                    }

                }

                private void onItemClick(RoomRankTopConfigBean.HomeRankBoard item, View v) {
                    DeepLinkRouter.handleLink(context, item.link);
                }

                @Override
                public RoomRankTopConfigBean.HomeRankBoard getItem(int position) {
                    if (position < items.size()) {
                        return items.get(position);
                    }
                    return new RoomRankTopConfigBean.HomeRankBoard();
                }


                private void loadRankAvatar(String avatar, ImageView imageView, int ranking) {
                    imageView.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadCircle(avatar, imageView);
                    // Both partners get the same ring color and width.
                    switch (ranking) {
                        case 1:
                            imageView.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#E68298"), AppUtils.dp2px(3)));
                            break;
                        case 2:
                            imageView.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#E68298"), AppUtils.dp2px(3)));
                            break;
                        default:
                            break;
                    }
                }


                @Override
                public int getCount() {
                    return items.size();
                }
            };
            vb.adapterCpRank.setAdapter(advertAdapter1);
        }
        // Gets only the pair boards built from CP items.
        advertAdapter1.setData(cps);
        vb.adapterCpRank.notifyDataChanged();


        if (advertAdapter2 == null) {
            advertAdapter2 = new ViewSwitcherAdapter<RoomRankTopConfigBean.HomeRankBoard>() {

                private final List<RoomRankTopConfigBean.HomeRankBoard> items = new ArrayList<>();

                @Override
                public void setData(List<RoomRankTopConfigBean.HomeRankBoard> data) {
                    items.clear();
                    items.addAll(data);
                }

                @Override
                public View makeView() {
                    // Uses the club layout, with three slots like the general strip.
                    return ChatViewHelper.inflateView(getContext(), R.layout.item_top_rank_club_item);
                }

                @Override
                public void bindView(View view, RoomRankTopConfigBean.HomeRankBoard item) {

                    ItemTopRankClubItemBinding itemBinding = ItemTopRankClubItemBinding.bind(view);

                    itemBinding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                    itemBinding.flRankItem.setOnClickListener(v -> onItemClick(item, v));

                    itemBinding.clRank.setVisibility(View.GONE);

                    if (item.list != null && item.list.length > 0) {

                        itemBinding.clRank.setVisibility(View.VISIBLE);

                        List<List<ImageView>> imageViews = new ArrayList<>();
                        List<ImageView> imageViewList_1 = new ArrayList<>();
                        imageViewList_1.add(itemBinding.ivRankAvatar11);
                        imageViewList_1.add(itemBinding.ivRankIcon11);
                        imageViews.add(imageViewList_1);

                        List<ImageView> imageViewList_2 = new ArrayList<>();
                        imageViewList_2.add(itemBinding.ivRankAvatar12);
                        imageViewList_2.add(itemBinding.ivRankIcon12);
                        imageViews.add(imageViewList_2);

                        List<ImageView> imageViewList_3 = new ArrayList<>();
                        imageViewList_3.add(itemBinding.ivRankAvatar13);
                        imageViewList_3.add(itemBinding.ivRankIcon13);
                        imageViews.add(imageViewList_3);


                        // Hides all three slots, then shows one for each avatar up to three.
                        for (int j = 0; j < imageViews.size(); j++) {
                            imageViews.get(j).get(0).setVisibility(View.GONE);
                            imageViews.get(j).get(1).setVisibility(View.GONE);
                        }

                        for (int j = 0; j < Math.min(imageViews.size(), item.list.length); j++) {
                            imageViews.get(j).get(0).setVisibility(View.VISIBLE);
                            imageViews.get(j).get(1).setVisibility(View.VISIBLE);
                            loadRankAvatar(item.list[j], imageViews.get(j).get(0), j + 1);
                        }
                    }

                }

                private void onItemClick(RoomRankTopConfigBean.HomeRankBoard item, View v) {
                    DeepLinkRouter.handleLink(context, item.link);
                }

                @Override
                public RoomRankTopConfigBean.HomeRankBoard getItem(int position) {
                    if (position < items.size()) {
                        return items.get(position);
                    }
                    return new RoomRankTopConfigBean.HomeRankBoard();
                }


                private void loadRankAvatar(String avatar, ImageView imageView, int ranking) {
                    imageView.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadCircle(avatar, imageView);
                    switch (ranking) {
                        case 1:
                            imageView.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#EED993"), AppUtils.dp2px(3)));
                            break;
                        case 2:
                            imageView.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#6F9EA3"), AppUtils.dp2px(2)));
                            break;
                        case 3:
                            imageView.setBackground(ShapeDrawables.ovalStroke(0, Color.parseColor("#A56D5E"), AppUtils.dp2px(2)));
                            break;
                        default:
                            break;
                    }
                }


                @Override
                public int getCount() {
                    return items.size();
                }
            };
            vb.adapterClubRank.setAdapter(advertAdapter2);
        }
        // Gets only the club boards, left unsplit.
        advertAdapter2.setData(clubs);
        vb.adapterClubRank.notifyDataChanged();


        // Shown even when some of the three lists are empty. Example: data holding only club
        // boards shows that strip filled and the other two with no items.
        vb.rankContent.setVisibility(View.VISIBLE);
    }
}
