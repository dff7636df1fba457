/*
 * Builds one search page per kind the presenter returns and sends the typed keyword to them.
 * initData wires cancel, the clear button and the search key, then asks SearchRoomPresenter for
 * the kinds. searchInit fills pages and the pager adapter in the same order, so a pager position
 * indexes pages directly. The keyword is read from the field each time it is needed, so every
 * search uses the current text.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.pager.ViewPagerIndicatorBinder;
import app.util.AppUtils;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.SearchRoomResult;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivitySearchBinding;
import com.chat.voice.ui.fragment.SearchFragment;

import java.util.ArrayList;
import java.util.List;

import listener.SimpleTextWatcher;
import presenter.SearchRoomPresenter;

/**
 * Search screen: one page per search kind the server offers (rooms, users), opened on the kind
 * given as TYPE. The keyword is searched on the page shown, and again on a page whose list is
 * still empty when it is switched to.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchRoomPresenter> {
    /**
     * Same order as the pager's fragments. It is filled once, and a non-empty list also marks the
     * pages as built.
     */
    private final List<SearchFragment> pages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected View getRootLayoutId() {
        return vb.llContainer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.tvCancel.setOnClickListener(v -> finish());
        // Hidden until a text change shows it.
        vb.ivClear.setVisibility(View.GONE);
        vb.ivClear.setOnClickListener(v -> vb.etSearch.setText(""));
        vb.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                vb.ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        vb.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard's search action or a hardware Enter key; event can be null for
            // keyboard actions, hence the check. Returning true consumes the action, and anything
            // else falls through to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                searchCurrent();
                return true;
            }
            return false;
        });
        setTextDirection(vb.etSearch);
        getP().initSearch();
    }

    private String keyword() {
        // Trimmed, so a keyword of only spaces counts as empty.
        return vb.etSearch.getText().toString().trim();
    }

    private void searchCurrent() {
        String key = keyword();
        // Nothing happens without a keyword, or before the pages exist.
        if (TextUtils.isEmpty(key) || pages.isEmpty()) {
            return;
        }
        AppUtils.hideKeyboardFrom(context, vb.etSearch);
        // The pager's current item is also the index into pages.
        pages.get(vb.searchVp.getCurrentItem()).search(key);
    }

    /** Called by SearchRoomPresenter with the search kinds. */
    public void searchInit(SearchRoomResult result) {
        // Builds only once; later or empty results are ignored.
        if (result == null || result.list == null || result.list.isEmpty() || !pages.isEmpty()) {
            return;
        }
        // TYPE defaults to 0. If no kind matches, the first page opens; if several match, the last
        // one wins. For example, kinds [rooms type 1, users type 2] with TYPE 2 give start 1.
        int type = getIntent().getIntExtra("TYPE", 0);
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[result.list.size()];
        int start = 0;
        for (int i = 0; i < result.list.size(); i++) {
            SearchRoomResult.SearchRoomInitBean bean = result.list.get(i);
            SearchFragment page = SearchFragment.getInstance(bean.type);
            pages.add(page);
            fragments.add(page);
            titles[i] = bean.name;
            if (bean.type == type) {
                start = i;
            }
        }
        vb.searchVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // Keeps every page alive, so results and each page's emptiness survive switching tabs.
        vb.searchVp.setOffscreenPageLimit(fragments.size());
        new ViewPagerIndicatorBinder(context, titles, vb.tabView, vb.searchVp);
        vb.searchVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                String key = keyword();
                // Only an empty page searches on being shown, so a page that already has results
                // keeps them even if the keyword has changed since.
                if (!TextUtils.isEmpty(key) && pages.get(position).isEmpty()) {
                    pages.get(position).search(key);
                }
            }
        });
        // Set after the listener is added, so a jump to the start page goes through the same
        // keyword check.
        vb.searchVp.setCurrentItem(start);
    }
}
