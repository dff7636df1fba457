/*
 * Shows a prop store whose categories come from the view model for the shop type passed in the
 * intent. Each category becomes one entry in a shared tab adapter and one page fragment, in the
 * same order. The same adapter feeds both a horizontal strip and an expandable flow grid, so both
 * show one selection. A tap scrolls the strip and turns the pager, and a swipe on the pager moves
 * the adapter's selection back. The coin balance is fetched again on every resume, and rule text
 * is shown in a dialog when it arrives.
 */
package com.chat.voice.ui.activity;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.ViewPagerFragmentAdapter;
import com.chat.common.bean.BankBean;
import com.chat.common.bean.PropConfigBean;
import com.chat.common.bean.RuleBean;
import com.chat.common.view.FlowLayoutManager;
import com.chat.voice.databinding.ActivityStoreBinding;
import com.chat.voice.dialog.RulesDialog;
import com.chat.voice.ui.adapter.StorePropAdapter;
import com.chat.voice.ui.fragment.StorePropFragment;
import com.chat.voice.ui.viewmodel.StoreViewModel;
import com.himmelive.himme.BaseMvvmActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class StoreActivity extends BaseMvvmActivity<ActivityStoreBinding, StoreViewModel> {

    /**
     * Shop kinds read from the "TYPE" extra; here only TYPE_POINT_SHOP changes the UI by showing
     * the question icon, and the value is also passed to the view model and to every page
     * fragment.
     */
    public final static int TYPE_NORMAL_SHOP = 0, TYPE_POINT_SHOP = 1, TYPE_APPLY_SHOP = 2, TYPE_BAG = 3;
    /**
     * Function kinds read from the "C_TYPE" extra; only FUC_BUY shows the right icon that opens
     * the bag screen, and the value is handed to each page fragment.
     */
    public final static int FUC_BUY = 0, FUC_SELECT = 1;

    private RulesDialog boardRuleDialog;
    private int shopType = 0, fucType = 0;

    /**
     * One instance is attached to both rvProp and rvPropExpend, so a selection made in either list
     * is seen by both.
     */
    private StorePropAdapter storePropAdapter;

    /**
     * Falls back to TYPE_NORMAL_SHOP when the intent carries no "TYPE" extra, and starts the
     * category request for that type.
     */
    private void initShopType() {
        shopType = getIntent().getIntExtra("TYPE", TYPE_NORMAL_SHOP);
        vb.ivQuestion.setVisibility(shopType == TYPE_POINT_SHOP ? View.VISIBLE : View.GONE);
        viewModel.getPropConfigListData(shopType);
    }

    /**
     * show=true hides the strip with INVISIBLE, so it keeps its space, and reveals the expanded
     * grid, its backdrop and the mask; the mask uses GONE when hidden so it stops catching taps.
     */
    private void setPropConfigShow(boolean show) {
        vb.rvProp.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        vb.rvPropExpend.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        vb.vPropExpend.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        vb.vMask.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void updateBankBean(BankBean bean) {
        // A null bean leaves the previous balance on screen.
        if (bean == null) return;
        vb.tvRemainCoin.setText(bean.total);
    }

    /**
     * Selection is reset to the first category, and fragments are built in list order so that
     * adapter position i and pager page i refer to the same category.
     */
    private void updatePropConfigList(List<PropConfigBean> list) {
        storePropAdapter.setDataList(list);
        storePropAdapter.setCurrentPosition(0);

        List<Fragment> fragmentList = new ArrayList<>();
        for (PropConfigBean configBean : list) {
            fragmentList.add(StorePropFragment.newInstance(configBean.cateid, shopType, fucType));
        }
        // A new pager adapter is set on every delivery, replacing all earlier pages.
        vb.vpPropBean.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(),
                getLifecycle(), fragmentList));
    }

    private void updateRuleBean(RuleBean ruleBean) {
        // Needs both the dialog made in initView and a non-null bean; the dialog is dismissed
        // first so a second delivery replaces its content.
        if (boardRuleDialog != null) {
            if (ruleBean != null) {
                boardRuleDialog.dismissDialog();
                boardRuleDialog.showTitledRules(ruleBean.tle, ruleBean.txt);
            }
        }
    }

    @Override
    protected View getRootLayoutId() {
        return null;
    }

    @Override
    public void initData() {
        initShopType();
        fucType = getIntent().getIntExtra("C_TYPE", FUC_BUY);
        // An empty string hides the points label until a caller supplies a value.
        refreshPoints("");
        vb.ivRight.setVisibility(fucType == FUC_BUY ? View.VISIBLE : View.GONE);
   }

    @Override
    public void initObserve() {
        viewModel.ruleBeanData.observe(this, this::updateRuleBean);
        viewModel.propConfigListData.observe(this, this::updatePropConfigList);
        viewModel.bankBeanData.observe(this, this::updateBankBean);
    }

    @Override
    public void initView() {
        // Top padding equal to the status bar height keeps the title bar below it.
        vb.flTitle.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);

        vb.ivReturn.setOnClickListener(v -> finish());
        vb.ivQuestion.setOnClickListener(v -> viewModel.getRule());
        vb.ivRight.setOnClickListener(v -> Router.newIntent(this).to(BagActivity.class).launch());

        boardRuleDialog = new RulesDialog(this);

        vb.ivPropExpend.setOnClickListener(v -> {
            setPropConfigShow(vb.rvPropExpend.getVisibility() != View.VISIBLE);
        });

        storePropAdapter = new StorePropAdapter(this);
        vb.rvProp.setAdapter(storePropAdapter);
        // Taps from either list land here; the range check stops the strip scroll and page switch
        // for a position outside the data, and on success the expanded grid is collapsed.
        storePropAdapter.setOnPositionChangedListener((position) -> {
            if (storePropAdapter.isPositionInRange()) {
                vb.rvProp.smoothScrollToPosition(position);
                vb.vpPropBean.setCurrentItem(position);

                setPropConfigShow(false);
            }
        });

        vb.rvPropExpend.setLayoutManager(new FlowLayoutManager());
        vb.rvPropExpend.setAdapter(storePropAdapter);
        // Adds 16dp below each item of the expanded grid.
        vb.rvPropExpend.addItemDecoration(new VerticalItemDecoration(AppUtils.dpToPx(16)));

        // ViewPager2 keeps its pages in an inner RecyclerView; the first such child found gets
        // overscroll turned off.
        for (int i = 0; i < vb.vpPropBean.getChildCount(); i++) {
            View child = vb.vpPropBean.getChildAt(i);
            if (child instanceof RecyclerView) {
                child.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
                break;
            }
        }
        vb.vpPropBean.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The update is skipped when the adapter already holds this position, so a page
                // change started by a tab tap does not set the same selection again.
                if ((position != storePropAdapter.getCurrentPosition())
                        && storePropAdapter.isPositionInRange()) {
                    storePropAdapter.setCurrentPosition(position);
                }
            }
        });

        vb.rbllRemainCoin.setOnClickListener(v -> Router.newIntent(this).to(MyPurseActivity.class).launch());
        // The mask is visible only while the grid is expanded, so tapping it collapses the grid.
        vb.vMask.setOnClickListener(v -> setPropConfigShow(vb.rvPropExpend.getVisibility() != View.VISIBLE));
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on each resume, so returning from the purse screen shows the current balance.
        viewModel.getCoinInfo();
    }

    public void refreshCoinInfo() {
        viewModel.getCoinInfo();
    }

    /**
     * The vb check guards calls made before the binding exists; a null or empty value hides the
     * label rather than showing a blank.
     */
    public void refreshPoints(String points) {
        if (vb != null) {
            vb.tvPoints.setText(points);
            if (TextUtils.isEmpty(points)) {
                vb.tvPoints.setVisibility(View.GONE);
            } else {
                vb.tvPoints.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets only the bottom offset, so each item gets the given gap beneath it and no side or top
     * spacing.
     */
    public static class VerticalItemDecoration extends RecyclerView.ItemDecoration {
        private final int verticalSpaceHeight;

        public VerticalItemDecoration(int verticalSpaceHeight) {
            this.verticalSpaceHeight = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = verticalSpaceHeight;
        }
    }
}
