/*
 * Shows the user's bag: a strip of prop categories above a pager with one StorePropFragment per
 * category, plus the coin balance. initData asks the view model for category type 3, and the
 * observers set in initObserve pass results to updatePropConfigList and updateBankBean. A single
 * StorePropAdapter drives both the one-row strip and an expanded flow-layout grid. Its selected
 * position is kept in step with the pager in both directions. The coin balance is fetched again on
 * every resume.
 */
package com.chat.voice.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.ViewPagerFragmentAdapter;
import com.chat.common.bean.BankBean;
import com.chat.common.bean.PropConfigBean;
import com.chat.common.view.FlowLayoutManager;
import com.chat.voice.databinding.ActivityBagBinding;
import com.chat.voice.ui.adapter.StorePropAdapter;
import com.chat.voice.ui.fragment.StorePropFragment;
import com.chat.voice.ui.viewmodel.StoreViewModel;
import com.himmelive.himme.BaseMvvmActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class BagActivity extends BaseMvvmActivity<ActivityBagBinding, StoreViewModel> {

    private StorePropAdapter storePropAdapter;

    @Override
    protected View getRootLayoutId() {
        return null;
    }

    @Override
    public void initData() {
        viewModel.getPropConfigListData(3);
        // An empty string hides the points label until a total is supplied.
        refreshPoints("");
    }

    @Override
    public void initObserve() {
        // Null balances are ignored in updateBankBean, so the last shown value remains.
        viewModel.bankBeanData.observe(this, bankBean -> updateBankBean(bankBean));
        viewModel.propConfigListData.observe(this, propConfigBeans -> updatePropConfigList(propConfigBeans));
    }

    @Override
    public void initView() {
        vb.flTitle.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        vb.ivReturn.setOnClickListener(view -> finish());
        vb.ivRight.setOnClickListener(view -> Router.newIntent(this).to(StoreActivity.class).launch());
        // Toggles between the strip and the expanded grid, based on whether the grid is currently
        // visible.
        vb.ivPropExpend.setOnClickListener(view -> setPropConfigShow(vb.rvPropExpend.getVisibility() != View.VISIBLE));
        storePropAdapter = new StorePropAdapter(this);
        vb.rvProp.setAdapter(storePropAdapter);
        // Selecting a category in either list scrolls the strip, switches the pager page and
        // collapses the grid; nothing happens while the position is out of range.
        storePropAdapter.setOnPositionChangedListener(curPosition -> {
            if (storePropAdapter.isPositionInRange()) {
                vb.rvProp.smoothScrollToPosition(curPosition);
                vb.vpPropBean.setCurrentItem(curPosition);
                setPropConfigShow(false);
            }
        });
        vb.rvPropExpend.setLayoutManager(new FlowLayoutManager());
        // Same adapter instance as the strip, so both lists show the same data and share one
        // selection state.
        vb.rvPropExpend.setAdapter(storePropAdapter);
        vb.rvPropExpend.addItemDecoration(new StoreActivity.VerticalItemDecoration(AppUtils.dpToPx(16)));
        // ViewPager2 holds its pages in an internal RecyclerView child; turning off overscroll on
        // the first one found removes the edge glow when swiping past the first or last page.
        for (int i = 0; i < vb.vpPropBean.getChildCount(); i++) {
            View child = vb.vpPropBean.getChildAt(i);
            if (child instanceof RecyclerView) {
                child.setOverScrollMode(View.OVER_SCROLL_NEVER);
                break;
            }
        }
        vb.vpPropBean.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Comparing with the adapter's current position stops a page change that the
                // adapter itself triggered from being pushed back into it.
                if (position != storePropAdapter.getCurrentPosition() && storePropAdapter.isPositionInRange()) {
                    storePropAdapter.setCurrentPosition(position);
                }
            }
        });
        vb.rbllRemainCoin.setOnClickListener(view -> Router.newIntent(this).to(MyPurseActivity.class).launch());
        // The mask is visible only while the grid is open, so tapping it collapses the grid.
        vb.vMask.setOnClickListener(view -> setPropConfigShow(vb.rvPropExpend.getVisibility() != View.VISIBLE));
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.getCoinInfo();
    }

    /**
     * The vb null check makes a call before the binding exists do nothing.
     */
    public void refreshPoints(String total) {
        if (vb != null) {
            vb.tvPoints.setText(total);
            if (TextUtils.isEmpty(total)) {
                vb.tvPoints.setVisibility(View.GONE);
            } else {
                vb.tvPoints.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setPropConfigShow(boolean isShow) {
        // The strip becomes INVISIBLE rather than GONE, so it keeps its space and the layout below
        // does not shift while the grid is open.
        vb.rvProp.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
        vb.rvPropExpend.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        vb.vPropExpend.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        vb.vMask.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void updateBankBean(BankBean bankBean) {
        if (bankBean == null) {
            return;
        }
        vb.tvRemainCoin.setText(bankBean.total);
    }

    private void updatePropConfigList(List<PropConfigBean> propConfigBeans) {
        storePropAdapter.setDataList(propConfigBeans);
        // Selection resets to the first category whenever a new list arrives. The pager then gets
        // a new adapter with one fragment per category in the same order, so adapter positions and
        // pager pages match.
        storePropAdapter.setCurrentPosition(0);
        List<Fragment> fragments = new ArrayList<>();
        for (PropConfigBean configBean : propConfigBeans) {
            fragments.add(StorePropFragment.newInstance(configBean.menu, 3, 0));
        }
        vb.vpPropBean.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
    }
}
