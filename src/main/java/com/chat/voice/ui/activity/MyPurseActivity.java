/*
 * Wallet screen: a ViewPager2 of balance pages with a balance card at the top. getPurchaseList
 * requests the purchase list and is called from onResume, the refresh button, the exchange
 * callback and a successful payment. purchaseList builds the pages on the first response and
 * refreshes them on later ones. For agents there is one page and no tabs; otherwise there are
 * three tabbed pages. Each balance is stored in a field, and changeTopCard shows the one that
 * belongs to the current page. To pay, setSelectItem must run before readyPay. placeOrder then
 * either opens a returned URL or falls back to makeOrder through PayManager, whose callback closes
 * the loading dialog and reloads.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.chat.game.DeepLinkRouter;
import app.session.SessionManager;
import app.util.AppUtils;

import presenter.MyPursePresenter;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.ViewPagerFragmentAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.bean.PurchaseResult;
import com.chat.common.bean.PurchaseTypeBean;
import com.chat.voice.databinding.ActivityMyPurseBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.fragment.AgainStarFragment;
import com.chat.voice.ui.fragment.FreeCoinFragment;
import com.chat.voice.ui.fragment.WalletFragmentV2;

import java.util.ArrayList;
import java.util.List;

import pay.PayManager;

public class MyPurseActivity extends BaseActivity<ActivityMyPurseBinding, MyPursePresenter> {
    public static final String TAG = "MyPurseActivity";
    /**
     * Created in both modes but placed in the pager only for non-agents; later responses still
     * call refresh on it.
     */
    AgainStarFragment againStarFragment;
    /**
     * Time of the last accepted refresh tap, used to throttle the refresh button.
     */
    private long lastRefreshTime = 0;
    /**
     * Null until setSelectItem runs; both readyPay and the empty-URL branch of placeOrder read its
     * typeid.
     */
    private PurchaseItemBean currentItem;
    private WalletFragmentV2 walletFragment;
    private PayManager playHelper;
    /**
     * These three strings are kept so that a page change can redraw the top card without another
     * request.
     */
    private String diamonds;
    private String stars;
    private String freeCoin;
    private String country;
    /**
     * Read from the "BOOLEAN" extra. It picks request type 2 over 1 and the agent payment call.
     */
    private boolean isAgent;
    private boolean isStar;

    @Override
    public boolean enableAutoSize() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_my_purse;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.cl_root);
    }

    public void cancelLoading() {
        LoadingDialog.close(getSupportFragmentManager());
    }

    public void getPurchaseList(String country) {
        this.country = country;
        // Type 2 for agents and 1 otherwise, matching the type used by placeOrder2.
        getP().loadPurchaseList(isAgent ? 2 : 1, country);
    }

    public void setSelectItem(PurchaseItemBean currentItem) {
        this.currentItem = currentItem;
    }

    public void readyPay(PurchaseTypeBean purchaseTypeBean) {
        try {
            // Shown before the order call; a later cancelLoading, from placeOrder or the payment
            // callback, closes it.
            LoadingDialog.show(getSupportFragmentManager());
            // Any exception, including a null currentItem before a selection, is caught, and the
            // loading dialog shown just above is closed.
            getP().placeOrder2(isAgent ? 2 : 1, country, currentItem.typeid, purchaseTypeBean.paytype, purchaseTypeBean.mixdata);
        } catch (Exception e) {
            e.fillInStackTrace();
            // The overlay's show is still pending; it is run first so the close finds it.
            getSupportFragmentManager().executePendingTransactions();
            cancelLoading();
        }
    }

    public void placeOrder(String url) {
        if (TextUtils.isEmpty(url)) {
            // A null or empty URL falls back to the PayManager flow with paytype 2 for the
            // selected item.
            makeOrder(currentItem.typeid, 2);
        } else {
            cancelLoading();
            DeepLinkRouter.openWebPage(context, url);
        }
    }

    public void makeOrder(String typeid, int paytype) {
        // The dialog is shown only for a logged-in session; the payment call itself runs
        // regardless.
        if (SessionManager.getInstance().loggin) LoadingDialog.show(getSupportFragmentManager());
        if (null != playHelper)
            if (isAgent) {
                playHelper.payAgentOrder(typeid, paytype);
            } else {
                playHelper.payOrder(typeid, paytype);
            }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vb.tabPurse.getLayoutParams();
        // A top margin equal to the status bar height keeps the tab row below the status bar.
        layoutParams.topMargin = AppUtils.getStatusBarHeight(context);
        vb.tabPurse.setLayoutParams(layoutParams);

        isAgent = getIntent().getBooleanExtra("BOOLEAN", false);
        isStar = getIntent().getBooleanExtra("isExchangeStar", false);
        // setCallback returns the manager, which is stored. On success the list reloads with an
        // empty country.
        playHelper = PayManager.getInstance().setCallback(success -> {
            cancelLoading();
            if (success) getPurchaseList("");
        });
        playHelper.init();

        // Keeps the top card in step with the visible page in both modes.
        vb.purseVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                changeTopCard(position);
            }
        });
        vb.rlRefresh.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            // Taps within 3000 ms of the last accepted one are ignored. For example, taps at 10000
            // and 12000 ms: the second is dropped, while one at 13001 ms is accepted.
            if (currentTime - lastRefreshTime > 3000) {
                startRefreshAnimation();
                lastRefreshTime = currentTime;
                getPurchaseList("");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, which also covers returning from the web page or bill history.
        getPurchaseList("");
    }

    public void purchaseList(PurchaseResult data) {
        if (data != null) {
            // The country returned by the server replaces the one sent, so later orders use it.
            country = data.country;
            freeCoin = data.freeCoins;
            setDiamondsBalance(data.balance);
            setFreeCoinBalance(data.freeCoins);
            // A null walletFragment marks the first response; only then is the pager built.
            if (walletFragment == null) {
                List<Fragment> fragmentList = new ArrayList<>();
                walletFragment = WalletFragmentV2.getInstance(data, vb.viewBalanceBg.getBottom());
                againStarFragment = AgainStarFragment.getInstance(vb.viewBalanceBg.getBottom()).setExchangeCallback(() -> {
                    getPurchaseList("");
                });
                fragmentList.add(walletFragment);
                if (isAgent) {
                    vb.titleView.setTitle(getString(R.string.HIMME_TRANSLATE_APP_812));
                } else {
                    vb.titleView.setTitle("");
                    String[] titles = {getString(R.string.HIMME_TRANSLATE_APP_102), getString(R.string.HIMME_TRANSLATE_APP_97), getString(R.string.HIMME_TRANSLATE_APP_689)};
                    fragmentList.add(againStarFragment);
                    fragmentList.add(FreeCoinFragment.getInstance(vb.viewBalanceBg.getBottom()));
                    // The titles array follows the order of fragmentList: wallet, star exchange,
                    // free coin.
                    vb.tabPurse.setTextSize(18, 16);
                    vb.tabPurse.setTextColor(Color.parseColor("#333333"), Color.parseColor("#666666"));
                    // This second page callback keeps the tab strip selected when the user swipes,
                    // and the tab listener below does the reverse.
                    vb.purseVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int position) {
                            vb.tabPurse.selectTab(position);
                        }
                    });
                    vb.tabPurse.setTabMargin(AppUtils.dpToPx(30));
                    vb.tabPurse.setSelectLineBottom(8);
                    vb.tabPurse.setTabs(titles, 0);

                    vb.tabPurse.setOnTabSelectListener(integer -> vb.purseVp.setCurrentItem(integer));
                }

                vb.purseVp.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList));
                // getType is evaluated at click time, so the history type follows the page shown
                // when the button is tapped.
                vb.rbllDetails.setOnClickListener(v -> Router.newIntent(context).putInt("TYPE", getType()).to(BillHistoryActivity.class).launch());

                if (isStar) {
                    // Opens the star exchange page directly when the intent asks for it.
                    vb.purseVp.setCurrentItem(1);
                }
            } else {
                walletFragment.purchaseList(data);
                againStarFragment.refresh();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the shared manager's callback so that later payment results no longer reach this
        // activity.
        if (playHelper != null) playHelper.setCallback(null);
    }

    private void changeTopCard(int index) {
        // Pages 0, 1 and 2 show the diamond, star and free-coin balances; any other index changes
        // nothing.
        if (index == 0) {
            vb.tvBalance.setText(diamonds);
            vb.viewBalanceBg.setBackgroundResource(R.drawable.icon_purse_data_bg);
            vb.rbllDetails.setContentColor(Color.parseColor("#26C99C0A"));
            vb.tvDetails.setTextColor(Color.parseColor("#6B580F"));
            vb.tvBalance.setTextColor(Color.parseColor("#6B580F"));
            vb.ivBalance.setImageResource(R.drawable.icon_recharge_coin);
        } else if (index == 1) {
            vb.tvBalance.setText(stars);
            vb.viewBalanceBg.setBackgroundResource(R.drawable.icon_rose_data_bg);
            vb.rbllDetails.setContentColor(Color.parseColor("#1AD34645"));
            vb.tvDetails.setTextColor(Color.parseColor("#803433"));
            vb.tvBalance.setTextColor(Color.parseColor("#803433"));
            vb.ivBalance.setImageResource(R.drawable.icon_recharge_rose);
        } else if (index == 2) {
            vb.tvBalance.setText(freeCoin);
            vb.viewBalanceBg.setBackgroundResource(R.drawable.icon_condy_data_bg);
            vb.rbllDetails.setContentColor(Color.parseColor("#1A2092CF"));
            vb.tvDetails.setTextColor(Color.parseColor("#115478"));
            vb.tvBalance.setTextColor(Color.parseColor("#115478"));
            vb.ivBalance.setImageResource(R.drawable.icon_recharge_candy);
        }
    }

    // Bill history type for the current page: page 1 -> 1, page 2 -> 3, any other page -> 2
    private int getType() {
        int result;
        switch (vb.purseVp.getCurrentItem()) {
            case 1:
                result = 1;
                break;
            case 2:
                result = 3;
                break;
            default:
                result = 2;
                break;
        }
        return result;
    }

    private void setDiamondsBalance(String money) {
        diamonds = money;
        int index = vb.purseVp.getCurrentItem();
        // The card is redrawn only if its page is showing; otherwise the stored value appears on
        // the next switch to that page.
        if (index == 0) changeTopCard(index);
    }

    public void setStarsBalance(String stars) {
        this.stars = stars;
        int index = vb.purseVp.getCurrentItem();
        if (index == 1) changeTopCard(index);
    }

    private void setFreeCoinBalance(String coin) {
        freeCoin = coin;
        int index = vb.purseVp.getCurrentItem();
        if (index == 2) changeTopCard(index);
    }

    private void startRefreshAnimation() {
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 720, // 从0度旋转到720度
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(1000); // 动画持续时间1秒
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnimation.setRepeatCount(0); // 不重复
        // Two full turns end at the starting angle, so keeping the end state leaves the icon
        // looking unrotated.
        rotateAnimation.setFillAfter(true);

        vb.rlRefresh.startAnimation(rotateAnimation);
    }
}
