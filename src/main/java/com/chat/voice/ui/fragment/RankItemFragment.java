/*
 * Shows one leaderboard list over a decorated background. initData loads the background images and
 * sizes views from the screen width. It then picks LoverRankAdapter when position is 6, or
 * RankAdapter with a top-three header otherwise, and asks the presenter for the list, which
 * returns through listData. A scroll listener moves the bottom background with the list up to a
 * fixed distance. isCp, position, headBinding and the two adapters are set in initData and read by
 * listData, so listData must not run before initData.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import presenter.RankItemPresenter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.RankItemBean;
import com.chat.common.bean.RankListBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.UserInfoCache;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRankItemBinding;
import com.chat.voice.databinding.ItemRankHeadBinding;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.adapter.LoverRankAdapter;
import com.chat.voice.ui.adapter.RankAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class RankItemFragment extends BaseFragment<FragmentRankItemBinding, RankItemPresenter> {

    /**
     * Header with three podium views, created only in the branch for positions other than 6.
     */
    private ItemRankHeadBinding headBinding;
    private boolean isCp;
    private int position;
    /**
     * Running sum of vertical scroll deltas since the listener was attached.
     */
    private int totalScrollY;
    private LoverRankAdapter loverRankAdapter;
    private RankAdapter rankAdapter;


    public static RankItemFragment getInstance(int position, RankItemBean bean, int cType,
                                               String onlyid,
                                               String[] bgClr, String bgImg) {
        RankItemFragment fragment = new RankItemFragment();
        Bundle args = new Bundle();
        args.putParcelable("PARCELABLE", bean);
        args.putInt("POSITION", position);
        args.putInt("C_TYPE", cType);
        args.putString("ID", onlyid);
        args.putStringArray("RES_NAME", bgClr);
        args.putString("PARCELABLE1", bgImg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank_item;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The create-club button starts hidden, and only listData can reveal it.
        vb.tvCreateClub.setVisibility(View.GONE);
        if (getArguments() != null) {
            RankItemBean bean = getArguments().getParcelable("PARCELABLE");
            int cType = getArguments().getInt("C_TYPE");
            position = getArguments().getInt("POSITION");
            String onlyId = getArguments().getString("ID");
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.topBgImg)) {
                    ILFactory.getLoader().loadNet(vb.viewBg, bean.topBgImg);
                }
                if (!TextUtils.isEmpty(bean.bottomBgImg)) {
                    // Scaled by 812/375 of the screen width; with a screenWidth of 1080 this gives
                    // (int) 2338.56 = 2338.
                    int bottomHeight = (int) (812f * screenWidth / 375f);
                    AppUtils.setViewWidth(vb.viewBottomBg, bottomHeight);
                    ILFactory.getLoader().loadNet(vb.viewBottomBg, bean.bottomBgImg);
                }

                isCp = position == 6;
                int height = 0;
                if (isCp) {
                    height = AppUtils.dpToPx(55);
                    // With a screenWidth of 1080 this passes (int) 1738.08 = 1738; the other
                    // branch uses 905/750, which gives 1303.
                    AppUtils.setViewWidth(vb.viewBg, (int) (1207 * screenWidth / 750f));
                    loverRankAdapter = new LoverRankAdapter(context, screenWidth);
                    vb.recycleView.setAdapter(loverRankAdapter);
                } else {
                    height = AppUtils.dpToPx(104);
                    AppUtils.setViewWidth(vb.viewBg, (int) (905 * screenWidth / 750f));
                    List<RankListBean> list = new ArrayList<>();
                    // Two blank entries are seeded into the adapter before any data arrives.
                    list.add(new RankListBean());
                    list.add(new RankListBean());
                    rankAdapter = new RankAdapter(context, position, list);
                    vb.recycleView.setAdapter(rankAdapter);
                    View headView = ChatViewHelper.inflateView(context, R.layout.item_rank_head);
                    headBinding = ItemRankHeadBinding.bind(headView);
                    rankAdapter.addHeaderView(headView);
                }

                // The base dp height is scaled by screenWidth over the pixel value of 375dp, then
                // the status bar height is added. If dpToPx(104) gave 312, dpToPxFloat(375f) gave
                // 1125 and screenWidth were 1080, the top padding would be status bar plus 299.
                height = AppUtils.getStatusBarHeight(context)
                        + (int) (height * screenWidth / AppUtils.dpToPxFloat(375f));
                vb.recycleView.setPadding(0, height, 0, 0);

                // Results arrive in listData.
                getP().loadRankList(position, bean.type, cType, onlyId);
                int maxScrollY = AppUtils.dpToPx(320);
                vb.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // The translation follows the running total while its magnitude is within
                        // maxScrollY. With maxScrollY 960, a total of 500 gives -500 and a total
                        // of 1200 is pinned at -960.
                        totalScrollY += dy;
                        if (Math.abs(totalScrollY) <= maxScrollY) {
                            vb.viewBottomBg.setTranslationY(-totalScrollY);
                        } else {
                            vb.viewBottomBg.setTranslationY(-maxScrollY);
                        }
                    }
                });
            }
        }
    }


    /**
     * isCp chooses between loverRankAdapter and headBinding with rankAdapter, and each of these is
     * set only in its own branch of initData.
     */
    public void listData(List<RankListBean> rankList, boolean isShowCreateClub) {
        if (isCp) {
            loverRankAdapter.setNewData(rankList);
        } else {
            if (rankList != null) {
                int size = rankList.size();
                if (size > 0) {
                    // Entries 0 to 2 go to the three header views in order; a list of two fills
                    // only the first two.
                    RankListBean listBean = rankList.get(0);
                    headBinding.ranView1.setData(position, listBean);
                }
                if (size > 1) {
                    RankListBean listBean = rankList.get(1);
                    headBinding.ranView2.setData(position, listBean);
                }
                if (size > 2) {
                    RankListBean listBean = rankList.get(2);
                    headBinding.ranView3.setData(position, listBean);
                }

                // Entries from index 3 onward replace the adapter data. With three or fewer
                // entries, setNewData is skipped and the adapter keeps its current items.
                if (size > 3) {
                    rankAdapter.setNewData(rankList.subList(3, size));
                }
                // Two blank entries are appended after any non-empty result.
                if (size > 0) {
                    List<RankListBean> list = new ArrayList<>();
                    list.add(new RankListBean());
                    list.add(new RankListBean());
                    rankAdapter.addData(list);
                }
            }

            // Only position 5 with isShowCreateClub false shows the button that opens
            // ClubActivity.
            if (position == 5 && !isShowCreateClub) {
                vb.tvCreateClub.setVisibility(View.VISIBLE);
                vb.tvCreateClub.setOnClickListener(v -> Router.newIntent(context)
                        .to(ClubActivity.class)
                        .launch());
            } else {
                vb.tvCreateClub.setVisibility(View.GONE);
            }

            if (rankList != null) {
                List<Long> uids = new ArrayList<>();
                int size = rankList.size();
                for (int i = 0; i < size; i++) {
                    // User ids are collected from entries in order until 20 are held; entries
                    // without userInfo are skipped and don't count. The cache gets them in one
                    // call, even when the array is empty.
                    if (uids.size() < 20) {
                        if (rankList.get(i).userInfo != null) {
                            uids.add(rankList.get(i).userInfo.userid);
                        }
                    } else {
                        break;
                    }
                }
                UserInfoCache.getInstance().loadUserInfos(uids.toArray(new Long[0]));
            }
        }
    }

}
