/*
 * Pages a gift list inside a ViewPager, each page a four-column grid run by a GiftPageAdapter,
 * though the shown code holds the whole list on at most one page. Selecting a gift goes to the
 * listener and then clears the selection flags on every other built page. updateGiftCount applies
 * a send result by lowering the sent gift's count or removing it and selecting the first remaining
 * gift, then rebuilds the page through updateData.
 */
package com.chat.common.adapter;

import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.XGridSpacingItemDecoration;
import com.chat.common.bean.GiftItemBean;
import com.chat.common.bean.SendGiftResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import callback.Callback2;

import app.util.AppUtils;

public class GiftAdapter extends PagerAdapter {

    private final int giftType;
    public final static int PAGE_SIZE = 8;
    /**
     * Holds zero or one page: a copy of the whole list when it is non-empty, so an empty or null
     * list gives getCount 0.
     */
    private List<List<GiftItemBean>> totalGifts;
    private final Map<Integer, GiftPageAdapter> giftPageAdapterMap;
    private Callback2<GiftItemBean> listener;

    public GiftAdapter(int giftType, List<GiftItemBean> allGifs) {
        this.giftType = giftType;
        totalGifts = new ArrayList<>();
        giftPageAdapterMap = new ArrayMap<>();
        if (!(allGifs == null || allGifs.isEmpty())) {
            totalGifts.add(new ArrayList<>(allGifs));
        }
    }

    @Override
    public int getCount() {
        return totalGifts.size();
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so updateData shows
     * the new list.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView rv = new RecyclerView(container.getContext());
        rv.setHasFixedSize(true);
        rv.setItemAnimator(null);
        rv.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
        rv.addItemDecoration(new XGridSpacingItemDecoration(4, AppUtils.dpToPx(8), true, LanguageChangeHelper.getHelper().isArbLocale()));
        GiftPageAdapter pageAdapter = new GiftPageAdapter(totalGifts.get(position));
        pageAdapter.setListener(bean -> {
            if (listener != null) listener.onCallBack(bean);
            // Runs after the listener so that other pages lose their selection; the tapped page
            // itself is left to GiftPageAdapter.
            updateSelect(position);
        });
        giftPageAdapterMap.put(position, pageAdapter);
        rv.setAdapter(pageAdapter);
        container.addView(rv);
        return rv;
    }

    public void setListener(Callback2<GiftItemBean> listener) {
        this.listener = listener;
    }

    public void updateData(List<GiftItemBean> giftList) {
        if (totalGifts == null) totalGifts = new ArrayList<>();
        totalGifts.clear();
        if (giftList != null && !giftList.isEmpty()) {
            totalGifts.add(new ArrayList<>(giftList));
        }
        notifyDataSetChanged();
    }

    public void updateGiftCount(SendGiftResult giftResult, Callback2<List<GiftItemBean>> updateCallback) {
        if (giftResult == null || totalGifts == null) return;
        // Gifts are flattened into a new list, so removing one does not change the page lists
        // still bound to the grid.
        List<GiftItemBean> oldGifts = new ArrayList<>();
        for (List<GiftItemBean> list : totalGifts) {
            oldGifts.addAll(list);
        }
        for (GiftItemBean giftItemBean : oldGifts) {
            if (giftItemBean.gid == giftResult.gid) {
                // Example: a gift held 3 times with a result count of 2 keeps its entry with count
                // 2; a gift held once, or a result count of 0, removes the entry.
                if (giftItemBean.count > 1 && giftResult.count > 0) {
                    giftItemBean.count = giftResult.count;
                } else {
                    // Removing inside the for-each is followed at once by break, so the iterator
                    // is never advanced afterwards.
                    oldGifts.remove(giftItemBean);
                    // 去除当前选中礼物后，默认选中列表中第一个礼物
                    if (!oldGifts.isEmpty()) {
                        oldGifts.get(0).isSelect = true;
                        if (listener != null) listener.onCallBack(oldGifts.get(0));
                    }
                }
                break;
            }
        }
        // The list is wrapped again as one fresh page, and the same list goes to the callback.
        updateData(oldGifts);
        if (updateCallback != null) updateCallback.onCallBack(oldGifts);
    }

    public void updateSelect(int position) {
        if (giftPageAdapterMap == null) return;
        for (Integer key : giftPageAdapterMap.keySet()) {
            if (key != position) {
                GiftPageAdapter adapter = giftPageAdapterMap.get(key);
                if (adapter != null) {
                    for (GiftItemBean bean : adapter.getData()) {
                        bean.isSelect = false;
                    }
                    adapter.notifyItemRangeChanged(0, adapter.getData().size());
                }
            }
        }
    }
}
