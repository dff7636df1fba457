/*
 * Hosts one gift page per tab, each holding a nested ViewPager with a GiftAdapter for that tab's
 * gift type. Gift lists and adapters are both kept by gtype: the first tab's list comes with the
 * constructor, and later ones arrive through addData, which refreshes the tab's adapter if its
 * view is already built. Pages are never removed, so instantiateItem finds an existing view by its
 * gtype tag and reuses it.
 */
package com.chat.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.R;
import com.chat.common.bean.GiftItemBean;
import com.chat.common.bean.GiftTypeBean;
import com.chat.common.bean.SendGiftResult;
import com.chat.common.helper.ChatViewHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftAllAdapter extends PagerAdapter {

    private final Context context;
    private final Map<Integer, List<GiftItemBean>> giftMap;
    private final List<GiftTypeBean> tabList;
    private final int viewCount;
    private final int giftType;

    public GiftSelectListener listener;

    public interface GiftSelectListener {
        void onGiftSelected(GiftItemBean bean);
    }

    private final Map<Integer, GiftAdapter> giftAdapterMap;


    public GiftAllAdapter(Context context, int giftType, List<GiftItemBean> allGifs, List<GiftTypeBean> tabList) {
        this.context = context;
        this.tabList = tabList;
        this.giftType = giftType;
        // The tab count is fixed here; tabList needs at least one entry, since its first gtype
        // receives allGifs.
        this.viewCount = tabList.size();
        this.giftMap = new HashMap<>();
        this.giftAdapterMap = new HashMap<>();
        this.giftMap.put(tabList.get(0).gtype, allGifs);
    }

    @Override
    public int getCount() {
        return viewCount;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Left empty so tab views stay in the container and instantiateItem can find them again by
     * tag.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    /**
     * True once a list was stored for gtype, even an empty or null one; isEmptyData tells those
     * cases apart.
     */
    public boolean hasData(int gtype) {
        return giftMap != null && giftMap.containsKey(gtype);
    }

    public boolean isEmptyData(int gtype) {
        List<GiftItemBean> list = giftMap.get(gtype);
        return list == null || list.isEmpty();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int gtype = tabList.get(position).gtype;
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            if (String.valueOf(view.getTag()).equals("GiftList" + gtype)) {
                return view;
            }
        }
        View giftView = ChatViewHelper.inflateView(context, R.layout.view_shop_gift);
        giftView.setTag("GiftList" + gtype);
        ViewPager vp = giftView.findViewById(R.id.gift_vp);
        // A gtype with no stored list yet hands the GiftAdapter null, which gives zero pages until
        // addData arrives.
        GiftAdapter adapter = new GiftAdapter(giftType, giftMap.get(gtype));
        adapter.setListener(bean -> {
            if (listener != null) listener.onGiftSelected(bean);
        });
        vp.setAdapter(adapter);
        giftAdapterMap.put(tabList.get(position).gtype, adapter);
        container.addView(giftView);
        return giftView;
    }

    public void setOnCallBackListener(GiftSelectListener listener) {
        this.listener = listener;
    }

    public void addData(int gtype, List<GiftItemBean> list) {
        if (giftMap != null) {
            giftMap.put(gtype, list);
            GiftAdapter adapter = giftAdapterMap.get(gtype);
            if (adapter != null) {
                adapter.updateData(list);
            }
        }
    }

    /**
     * 更新背包礼物数量
     */
    public void updateBagGiftCount(int gtype, SendGiftResult giftResult) {
        GiftAdapter adapter = giftAdapterMap.get(gtype);
        if (adapter != null) {
            // The callback stores the rebuilt list so giftMap matches what the tab shows; nothing
            // happens for a tab that was never built.
            adapter.updateGiftCount(giftResult, list -> giftMap.put(gtype, list));
        }
    }
}
