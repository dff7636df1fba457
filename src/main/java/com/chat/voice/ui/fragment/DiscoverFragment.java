/*
 * Shows a paged list of ActivityBean items under a header that holds a swipeable game menu, an
 * optional banner and recommended countries. Pull-to-refresh and load-more call getList, which
 * picks the page and asks DiscoverPresenter.loadDiscover for it. Results come back through
 * mainDiscover, which builds the header on the first page and replaces or extends the list. A
 * callback registered under the host activity's local class name edits single items, either
 * updating one in place by aid or inserting it at the top. The same key removes the callback in
 * onDestroyView.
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import presenter.DiscoverPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.ActivityBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRecycleViewBinding;
import com.chat.voice.databinding.ItemActGameBinding;
import com.chat.voice.databinding.ItemCountryRecommendBinding;
import com.chat.voice.databinding.ViewDicoverHeaderBinding;
import com.chat.voice.ui.activity.CountryLiveActivity;
import com.chat.voice.ui.activity.EventCenterActivity;
import com.chat.voice.ui.activity.SelectCountryActivity;
import com.chat.voice.ui.adapter.ActivityAdapter;
import com.chat.voice.ui.adapter.RoomBannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.chat.game.DeepLinkRouter;
import app.util.AppUtils;
import app.resource.UserManager;
import app.util.ShapeDrawables;

public class DiscoverFragment extends BaseFragment<FragmentRecycleViewBinding, DiscoverPresenter> {
    private ActivityAdapter activityAdapter;
    private ViewDicoverHeaderBinding headerVb;
    /**
     * Set from isMore on each result; while false, load-more requests do nothing.
     */
    private boolean hasMore = true;
    /**
     * One-based page number sent to the presenter; refresh resets it to 1.
     */
    private int page;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycle_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        activityAdapter = new ActivityAdapter(context, screenWidth, null);
        vb.recycleView.setAdapter(activityAdapter);
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> getList(true));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(false));
        if (getActivity() != null) {
            // An item whose aid matches one already listed replaces that row; otherwise it is
            // inserted at index 0. Beans with null or empty aid are ignored.
            ChatViewHelper.registerActivityCallback(getActivity().getLocalClassName(), bean -> {
                if (bean != null && !TextUtils.isEmpty(bean.aid)) {
                    int count = activityAdapter.getData().size();
                    for (int i = 0; i < count; i++) {
                        ActivityBean adapterBean = activityAdapter.getData().get(i);
                        if (TextUtils.equals(bean.aid, adapterBean.aid)) {
                            activityAdapter.setData(i, bean);
                            return;
                        }
                    }
                    activityAdapter.addData(0, bean);
                }
            });
        }
    }

    /**
     * True before initData creates the adapter or when it has no items. After any first page it
     * stays false, because mainDiscover always adds at least one item.
     */
    public boolean isEmpty() {
        return activityAdapter == null || activityAdapter.getData().isEmpty();
    }

    @Override
    public void onRefresh() {
        // Skipped while the view binding is null, since getList touches the refresh layout.
        if (vb != null)
            getList(true);
    }

    /**
     * The refresh indicator is closed at once instead of waiting for the response. When hasMore is
     * false no request is sent.
     */
    private void getList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            vb.refreshLayout.finishRefresh();
        } else if (hasMore) {
            page++;
        } else {
            return;
        }
        getP().loadDiscover(page);
    }

    /**
     * isFirst replaces the whole list and rebuilds the header; otherwise items are appended.
     * isMore decides whether the footer keeps offering more data.
     */
    public void mainDiscover(List<RoomMenuBean> menuList, List<SelectCountryBean> recommendCountryList, boolean isFirst, boolean isMore, List<ActivityBean> items) {
        this.hasMore = isMore;
        if (isFirst) {
            showGames(menuList, recommendCountryList);
            vb.refreshLayout.finishRefresh();
            if (items == null) {
                items = new ArrayList<>();
            }
            // An empty first page gets one blank ActivityBean, so the adapter is never empty after
            // a refresh.
            if (items.isEmpty()) {
                items.add(new ActivityBean());
            }
            activityAdapter.setNewData(items);
        } else {
            activityAdapter.addData(items);
        }
        if (isMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void showGames(List<RoomMenuBean> menuBeans, List<SelectCountryBean> recommendCountryBeans) {
        // The header binding is inflated and attached only once; later calls reuse it and refresh
        // only the game pager and the country list. The listeners and banner set up inside this
        // block are therefore also set only once.
        if (headerVb == null) {
            headerVb = ViewDicoverHeaderBinding.bind(View.inflate(context, R.layout.view_dicover_header, null));
            headerVb.flMyReserve.setOnClickListener(v -> Router.newIntent(context).putInt("TYPE", 2).to(EventCenterActivity.class).launch());
            headerVb.vpGame.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#5353CC"), Color.parseColor("#575AFB"), AppUtils.dpToPx(20)));
            activityAdapter.setHeaderView(headerVb.getRoot());
            headerVb.vpGame.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Dot i matches page i, because addDots creates one dot per page in order.
                    int count = headerVb.llGameDots.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View dot = headerVb.llGameDots.getChildAt(i);
                        if (i == position) {
                            dot.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#E0E0E0"), AppUtils.dpToPx(1)));
                        } else {
                            dot.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#999999"), AppUtils.dpToPx(1)));
                        }
                    }
                }
            });
            List<ActivityBannerBean> bannerBeans = UserManager.getInstance().getBanners("discover");
            if (bannerBeans != null && !bannerBeans.isEmpty()) {
                // The banner width scales with the screen against a 375 base; for example, a
                // screenWidth of 1080 gives 90 * 1080 / 375 = 259.2, stored as 259.
                AppUtils.setViewWidth(headerVb.flDiscoverBanner, (int) (90 * screenWidth / 375f));
                headerVb.flDiscoverBanner.setVisibility(View.VISIBLE);
                RoomBannerAdapter bannerAdapter = new RoomBannerAdapter(context, headerVb.vpDiscoverBanner, headerVb.llDiscoverBannerDot);
                headerVb.vpDiscoverBanner.setAdapter(bannerAdapter);
                bannerAdapter.addData(bannerBeans);
            } else {
                headerVb.flDiscoverBanner.setVisibility(View.GONE);
            }
        }
        if (menuBeans != null && !menuBeans.isEmpty()) {
            int pageSize = 8;
            int totalSize = menuBeans.size();
            // Pages needed for eight items per page, rounded up; for example, 17 items give 17 / 8
            // = 2 with remainder 1, so 3 pages.
            int itemCount = totalSize / pageSize;
            if (totalSize % pageSize > 0) {
                itemCount = itemCount + 1;
            }
            addDots(itemCount);
            // Old pages are removed before the new adapter is set, so a refresh does not leave
            // stale grids in the pager.
            headerVb.vpGame.removeAllViews();
            headerVb.flActGame.setVisibility(View.VISIBLE);
            headerVb.vpGame.setAdapter(new GamePagerAdapter(menuBeans, itemCount));
        } else {
            headerVb.flActGame.setVisibility(View.GONE);
        }
        if (recommendCountryBeans != null && recommendCountryBeans.size() > 0) {
            headerVb.tvSelectCountry.setVisibility(View.VISIBLE);
            headerVb.rvRecommendCountry.setVisibility(View.VISIBLE);
            headerVb.rvRecommendCountry.removeAllViews();

            // With fewer than ten countries, an empty SelectCountryBean is added to the caller's
            // own list. CountryAdapter shows that entry as the "more" tile that opens
            // SelectCountryActivity.
            if (recommendCountryBeans.size() < 10) {
                recommendCountryBeans.add(new SelectCountryBean());
            }
            headerVb.rvRecommendCountry.setAdapter(new CountryAdapter(context, recommendCountryBeans));
        } else {
            headerVb.tvSelectCountry.setVisibility(View.GONE);
            headerVb.rvRecommendCountry.setVisibility(View.GONE);
        }
    }

    /**
     * With a single page no dots are built, and INVISIBLE keeps the row's space. The first dot
     * starts highlighted to match page 0.
     */
    private void addDots(int count) {
        if (count > 1) {
            headerVb.llGameDots.setVisibility(View.VISIBLE);
            headerVb.llGameDots.removeAllViews();
            int dotSize = AppUtils.dpToPx(8);
            int dotHeight = AppUtils.dpToPx(2);
            // One params object is shared by every dot, since all of them have the same size and
            // margins.
            LinearLayout.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(dotSize, dotHeight);
            layoutParams.setMarginStart(AppUtils.dpToPx(4));
            layoutParams.setMarginEnd(AppUtils.dpToPx(4));
            for (int i = 0; i < count; i++) {
                View view = new View(context);
                view.setLayoutParams(layoutParams);
                if (i == 0) {
                    view.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#E0E0E0"), AppUtils.dpToPx(1)));
                } else {
                    view.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#999999"), AppUtils.dpToPx(1)));
                }
                headerVb.llGameDots.addView(view);
            }
        } else {
            headerVb.llGameDots.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            // Uses the same activity class-name key as the registration in initData.
            ChatViewHelper.unregisterActivityCallback(getActivity().getLocalClassName());
        }
    }

    /**
     * Holds each page of the game menu as a subList view of the given list, and shows each page as
     * a four-column grid.
     */
    private static class GamePagerAdapter extends PagerAdapter {

        private final List<List<RoomMenuBean>> pages = new ArrayList<>();

        // Splits the menu into pages of eight; the last page takes the remainder.
        public GamePagerAdapter(List<RoomMenuBean> beans, int pageCount) {
            // pageCount must be the rounded-up count computed in showGames; for example, 17 items
            // and 3 pages give ranges [0,8), [8,16) and [16,17). A larger count would ask subList
            // for bounds past the list's end.
            int pageSize = 8;
            int totalSize = beans == null ? 0 : beans.size();
            if (beans != null) {
                for (int i = 0; i < pageCount; i++) {
                    if (i < pageCount - 1) {
                        List<RoomMenuBean> page = beans.subList(i * pageSize, (i + 1) * pageSize);
                        pages.add(page);
                    } else {
                        pages.add(beans.subList((pageCount - 1) * pageSize, totalSize));
                    }
                }
            }
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's RecyclerView itself as the key, so identity is
            // all this check needs.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RecyclerView recyclerView = new RecyclerView(container.getContext());
            recyclerView.setPadding(AppUtils.dpToPx(10), 0, AppUtils.dpToPx(10), 0);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
            recyclerView.setAdapter(new GameAdapter(container.getContext(), pages.get(position)));
            container.addView(recyclerView);
            return recyclerView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private static class GameAdapter extends BaseVbAdapter<ItemActGameBinding, RoomMenuBean> {

        public GameAdapter(Context context, @Nullable List<RoomMenuBean> items) {
            super(context, R.layout.item_act_game, items);
        }

        @Override
        protected void convert(ItemActGameBinding vb, RoomMenuBean bean, int position) {
            // Each cell shows the menu icon and title. A tap passes bean.link to DeepLinkRouter.
            ILFactory.getLoader().loadNet(vb.ivGameIcon, bean.ico, ILoader.Options.defaultCenterOptions());
            vb.tvGameName.setText(bean.tle);
            vb.llGameItem.setOnClickListener(v -> DeepLinkRouter.handleLink(mContext, bean.link));
            vb.ivGameIcon.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#ccffffff"), AppUtils.dpToPx(12)));
        }
    }

    private static class CountryAdapter extends BaseVbAdapter<ItemCountryRecommendBinding, SelectCountryBean> {
        public CountryAdapter(Context context, @Nullable List<SelectCountryBean> items) {
            super(context, R.layout.item_country_recommend, items);
        }

        @Override
        protected void convert(ItemCountryRecommendBinding vb, SelectCountryBean bean, int position) {

            // An empty country marks the placeholder added in showGames; it shows a fixed label
            // and icon, and its background is cleared.
            if (TextUtils.isEmpty(bean.country)) {
                vb.tvSelectCountryName.setText(mContext.getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_715));
                vb.ivSelectCountryImg.setImageResource(com.chat.common.R.drawable.icon_country_more);
                vb.ivSelectCountryImg.setBackgroundResource(0);
            } else {
                ILFactory.getLoader().loadNet(vb.ivSelectCountryImg, bean.img, ILoader.Options.defaultCenterOptions());
                vb.tvSelectCountryName.setText(bean.country);
            }
            vb.llCountryItem.setOnClickListener(v -> {

                // The placeholder opens the country selector with the BOOLEAN flag set; a real
                // country is passed as a parcelable to CountryLiveActivity.
                if (TextUtils.isEmpty(bean.country)) {
                    Router.newIntent(mContext).putBoolean("BOOLEAN", true).to(SelectCountryActivity.class).launch();
                } else {
                    Router.newIntent(mContext).putParcelable("PARCELABLE", bean).to(CountryLiveActivity.class).launch();
                }
            });
        }
    }
}
