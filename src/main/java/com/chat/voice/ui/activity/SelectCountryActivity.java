/*
 * Lets the user pick a country from a sorted, lettered list headed by a grid of hot countries.
 * initData builds the list with that header, the side index and the filter field, then asks
 * SelectCountryPresenter for regions. areaInfo fills each missing index letter, sorts the result
 * into all, and reapplies the filter. filter always builds a fresh list from all, so all stays the
 * master copy while the adapter shows a copy or a subset. Taps in either list go to onPick;
 * outside browse mode the presenter saves the code and reports back through success.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.SelectCountryBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivitySelectCountryBinding;
import com.chat.voice.databinding.ItemCountryBinding;
import com.chat.voice.databinding.ItemSelectCountryBinding;
import com.chat.voice.databinding.ViewAreaHeadBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.session.SessionManager;
import listener.SimpleTextWatcher;
import presenter.SelectCountryPresenter;

/**
 * Country list with the hot countries on top, an A-Z side index and a name filter. With BOOLEAN
 * true (from Discover) a pick opens that country's rooms; otherwise the pick is saved as the
 * user's country.
 */
public class SelectCountryActivity extends BaseActivity<ActivitySelectCountryBinding, SelectCountryPresenter> {
    /**
     * Master list, sorted by index letter. The adapter only ever gets a copy or a subset.
     */
    private final List<SelectCountryBean> all = new ArrayList<>();
    private CountryAdapter adapter;
    private HotAdapter hotAdapter;
    private View header;
    /**
     * Set from the BOOLEAN extra. It decides whether a pick opens rooms or saves the country.
     */
    private boolean browseOnly;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_country;
    }

    @Override
    protected View getRootLayoutId() {
        return vb.flRoot;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        browseOnly = getIntent().getBooleanExtra("BOOLEAN", false);
        vb.rvList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CountryAdapter(context);
        adapter.setListener(this::onPick);
        ViewAreaHeadBinding headBinding = ViewAreaHeadBinding.inflate(getLayoutInflater(), vb.rvList, false);
        headBinding.rvCountryList.setLayoutManager(new GridLayoutManager(context, 3));
        hotAdapter = new HotAdapter(context);
        hotAdapter.setListener(this::onPick);
        headBinding.rvCountryList.setAdapter(hotAdapter);
        header = headBinding.getRoot();
        // The header is the adapter's first row, so data item i sits at adapter position i + 1.
        adapter.addHeaderView(header);
        vb.rvList.setAdapter(adapter);
        // Position 1 is used when isArbLocale is true, 0 otherwise.
        vb.sideBar.setPosition(getChangeHelper().isArbLocale() ? 1 : 0);
        vb.sideBar.setOnSelectIndexItemListener(this::scrollToIndex);
        vb.etArea.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters, including clearing the field.
                filter(s.toString().trim());
            }
        });
        setTextDirection(vb.etArea);
        getP().loadRegions();
    }

    /** Called by SelectCountryPresenter: every country, and the hot ones. */
    public void areaInfo(List<SelectCountryBean> list, List<SelectCountryBean> hots) {
        // Cleared first, so a repeated delivery does not duplicate countries.
        all.clear();
        if (list != null) {
            for (SelectCountryBean bean : list) {
                if (TextUtils.isEmpty(bean.index)) {
                    // The first letter of the name, upper-cased in the English locale, is kept
                    // only if the side bar has that letter; otherwise, or with no name, the index
                    // is "#". For example, "Brazil" gets "B". Beans with no index are changed in
                    // place, and afterwards no index is null or empty.
                    String first = TextUtils.isEmpty(bean.name) ? "#" : bean.name.substring(0, 1).toUpperCase(Locale.ENGLISH);
                    bean.index = vb.sideBar.containsIndex(first) ? first : "#";
                }
                all.add(bean);
            }
            // "#" sorts after every letter and other indexes sort as strings; equal indexes
            // compare as 0, and since Collections.sort is stable, server order is kept within a
            // letter. For example, indexes B, #, A sort to A, B, #.
            Collections.sort(all, (a, b) -> {
                if (a.index.equals(b.index)) {
                    return 0;
                }
                if ("#".equals(a.index)) {
                    return 1;
                }
                return "#".equals(b.index) ? -1 : a.index.compareTo(b.index);
            });
        }
        // A null hot list becomes an empty one, so the adapter never receives null.
        hotAdapter.setNewData(hots == null ? new ArrayList<>() : hots);
        // The whole header is hidden when there are no hot countries.
        header.setVisibility(hots == null || hots.isEmpty() ? View.GONE : View.VISIBLE);
        // Reapplies any text typed before the data arrived.
        filter(vb.etArea.getText().toString().trim());
    }

    private void filter(String key) {
        if (TextUtils.isEmpty(key)) {
            // A copy, so changes to the adapter's list do not reach all.
            adapter.setNewData(new ArrayList<>(all));
            return;
        }
        // Case-insensitive substring match in the English locale, and countries with no name never
        // match. For example, "ind" keeps both "India" and "Indonesia".
        String lower = key.toLowerCase(Locale.ENGLISH);
        List<SelectCountryBean> result = new ArrayList<>();
        for (SelectCountryBean bean : all) {
            if (bean.name != null && bean.name.toLowerCase(Locale.ENGLISH).contains(lower)) {
                result.add(bean);
            }
        }
        adapter.setNewData(result);
    }

    /**
     * Searches the rows on screen, so while filtering it can only jump within the filtered rows. A
     * letter with no row does nothing.
     */
    private void scrollToIndex(String index) {
        List<SelectCountryBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (index.equals(data.get(i).index)) {
                ((LinearLayoutManager) vb.rvList.getLayoutManager()).scrollToPositionWithOffset(i + 1, 0);
                return;
            }
        }
    }

    private void onPick(SelectCountryBean bean) {
        if (browseOnly) {
            // In browse mode the pick opens that country's rooms and the picker closes.
            Router.newIntent(context).putParcelable("PARCELABLE", bean).to(CountryLiveActivity.class).launch();
            finish();
        } else {
            // The picker stays open until success reports the save.
            getP().submitCode(bean.country);
        }
    }

    /** Called by SelectCountryPresenter after saving the user's country; it is kept as the user's choice. */
    public void success(boolean ok, String code) {
        // When ok is false, nothing is stored and the screen stays open.
        if (ok) {
            SessionManager.getInstance().setDiyCountry(code);
            finish();
        }
    }

    private static class CountryAdapter extends BaseVbAdapter<ItemSelectCountryBinding, SelectCountryBean> {

        CountryAdapter(Context context) {
            super(context, R.layout.item_select_country);
        }

        @Override
        protected void convert(ItemSelectCountryBinding binding, SelectCountryBean item, int position) {
            binding.tvArea.setText(item.name);
            ILFactory.getLoader().loadNet(binding.ivArea, item.img);
            // The letter heads the first country of each index group.
            int index = getData().indexOf(item);
            // indexOf gives 0 for the first row and -1 for an item not found; both count as a
            // group start.
            boolean first = index <= 0 || !TextUtils.equals(getData().get(index - 1).index, item.index);
            binding.tvAreaIndex.setVisibility(first ? View.VISIBLE : View.GONE);
            binding.tvAreaIndex.setText(item.index);
            // The tap passes the country to the listener set through setListener, and nothing
            // happens if none is set.
            binding.getRoot().setOnClickListener(v -> {
                if (simpleListener != null) {
                    simpleListener.onCallBack(item);
                }
            });
        }
    }

    private static class HotAdapter extends BaseVbAdapter<ItemCountryBinding, SelectCountryBean> {

        HotAdapter(Context context) {
            super(context, R.layout.item_country);
        }

        @Override
        protected void convert(ItemCountryBinding binding, SelectCountryBean item, int position) {
            binding.tvName.setText(item.name);
            binding.getRoot().setOnClickListener(v -> {
                if (simpleListener != null) {
                    simpleListener.onCallBack(item);
                }
            });
        }
    }
}
