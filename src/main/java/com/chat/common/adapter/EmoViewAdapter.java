/*
 * Splits a flat sticker list into pages of at most PAGE_SIZE and shows each page in a ViewPager as
 * a four-column grid backed by an EmoAdapter. One constructor takes ready FaceBeans; the other
 * takes plain file names and wraps each with the given module folder. Each built page's adapter is
 * kept by position so refreshFirstPage can redraw it, and taps on any page go to the single
 * listener.
 */
package com.chat.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chat.common.bean.FaceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.Callback2;

import app.util.AppUtils;

public class EmoViewAdapter extends PagerAdapter {

    public static final int PAGE_SIZE = 100;
    private final List<List<FaceBean>> emoList = new ArrayList<>();
    private Callback2<FaceBean> listener;
    /**
     * EmoAdapter of each instantiated page, keyed by page position; an entry is replaced when that
     * position is instantiated again.
     */
    private final Map<Integer, EmoAdapter> adapterMap = new HashMap<>();

    public EmoViewAdapter(List<FaceBean> list) {
        if (list != null) {
            int size = list.size();
            // Ceiling division: 250 items give 250 / 100 = 2 with remainder 50, so 3 pages; a null
            // or empty list gives 0 pages and getCount returns 0.
            int pages = size / PAGE_SIZE;
            if (size % PAGE_SIZE > 0) {
                pages += 1;
            }
            for (int p = 0; p < pages; p++) {
                // Full pages take exactly PAGE_SIZE items and the last takes the rest, so the
                // example's third page holds items 200 to 249. subList gives views of the caller's
                // list, not copies.
                if (p < pages - 1) {
                    emoList.add(list.subList(p * PAGE_SIZE, (p + 1) * PAGE_SIZE));
                } else {
                    emoList.add(list.subList((pages - 1) * PAGE_SIZE, size));
                }
            }
        }
    }

    public EmoViewAdapter(String moduleDir, List<String> list) {
        if (list != null) {
            int size = list.size();
            int pages = size / PAGE_SIZE;
            if (size % PAGE_SIZE > 0) {
                pages += 1;
            }
            for (int p = 0; p < pages; p++) {
                if (p < pages - 1) {
                    // Same paging as the other constructor, but each slice of names becomes a new
                    // list of FaceBeans.
                    emoList.add(getList(moduleDir, list.subList(p * PAGE_SIZE, (p + 1) * PAGE_SIZE)));
                } else {
                    emoList.add(getList(moduleDir, list.subList((pages - 1) * PAGE_SIZE, size)));
                }
            }
        }
    }

    private List<FaceBean> getList(String moduleDir, List<String> list) {
        List<FaceBean> faceList = new ArrayList<>();
        for (String s : list) {
            FaceBean item = new FaceBean(moduleDir, s);
            faceList.add(item);
        }
        return faceList;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return emoList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page is a new RecyclerView added straight to the container and returned as the page
        // key, which is why isViewFromObject compares by identity and destroyItem removes it as a
        // View.
        RecyclerView rv = new RecyclerView(container.getContext());
        rv.setPadding(AppUtils.dpToPx(10), 0, AppUtils.dpToPx(10), 0);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
        rv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        EmoAdapter emoAdapter = new EmoAdapter(container.getContext(), emoList.get(position));
        adapterMap.put(position, emoAdapter);
        emoAdapter.setListener(bean -> {
            if (listener != null) listener.onCallBack(bean);
        });
        rv.setAdapter(emoAdapter);
        container.addView(rv);
        return rv;
    }

    /**
     * 查找对应位置的Emo列表,刷新显示
     */
    public void refreshFirstPage(int position) {
        // Does nothing if the page at this position has never been instantiated.
        EmoAdapter adapter = adapterMap.get(position);
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }

    public void setListener(Callback2<FaceBean> listener) {
        this.listener = listener;
    }
}
