/*
 * Recharge screen that shows products, payment methods, a banner, a country selector and a
 * feedback entry, all filled from a PurchaseResult. The result comes either from the fragment
 * arguments or from later calls to purchaseList. Choosing a product updates the price and coin
 * labels, the bonus tip and the pay-type adapter. The recharge button hands the selection to the
 * host MyPurseActivity, which places the order. For sessions flagged by isSpecialUser, the
 * payment-method row is hidden and the order is made directly. purchaseList depends on the
 * adapters that initView creates.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.bean.PurchaseResult;
import com.chat.common.bean.PurchaseTypeBean;
import com.chat.common.bean.SelectCountryBean;
import com.chat.voice.databinding.FragmentWalletV2Binding;
import com.chat.voice.dialog.ConfirmCountryDialog;
import com.chat.voice.ui.activity.AgentActivity;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.adapter.RoomBannerAdapterV2;
import com.chat.voice.ui.adapter.WalletPayTypeAdapter;
import com.chat.voice.ui.adapter.WalletProductAdapter;
import com.himmelive.himme.BaseMvvmFragment;
import com.himmelive.himme.BaseViewModel;

import java.util.List;

import app.session.SessionManager;
import app.util.AppUtils;

public class WalletFragmentV2 extends BaseMvvmFragment<FragmentWalletV2Binding, BaseViewModel> {

    /**
     * Remembered so that a reloaded list can reselect the product with the same typeid.
     */
    private String selectProductId;//选中的充值项
    /**
     * Country code and list kept only to seed ConfirmCountryDialog.
     */
    private String country;//国家码
    private List<SelectCountryBean> countryList;//国家列表
    private WalletProductAdapter walletProductAdapter;//充值产品列表
    private WalletPayTypeAdapter walletPayTypeAdapter;//支付方式列表
    private RoomBannerAdapterV2 bannerAdapter;


    /**
     * Packs the result and a top offset into the arguments; initData reads them back and applies
     * the offset to vTop.
     */
    public static WalletFragmentV2 getInstance(PurchaseResult result, int topMargin) {
        WalletFragmentV2 fragment = new WalletFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARCELABLE", result);
        bundle.putInt("topMargin", topMargin);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // Any exception while filling from the arguments is dropped, so a bad argument leaves the
        // screen unfilled instead of crashing.
        try {
            if (getArguments() != null) {
                PurchaseResult result = getArguments().getParcelable("PARCELABLE");
                purchaseList(result);
                setTopMargin(getArguments().getInt("topMargin"));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void initView() {
        initPayAdapter();
        initListAdapter();
        //意见反馈
        vb.tvFeedback.setOnClickListener(v -> {
            Router.newIntent(context)
                    .to(AgentActivity.class)
                    .launch();
        });
        //充值
        vb.rbllRecharge.setOnClickListener(v -> {
            // Tapping recharge does nothing until a product is selected.
            PurchaseItemBean currentBean = walletProductAdapter.getCurrentData();
            if (currentBean == null)
                return;
            FragmentActivity activity = getActivity();

            // Single-channel sessions skip the payment-method choice and call makeOrder with the
            // product typeid and 2.
            if (isSinglePay()) {
                //单一渠道直接下单
                if (activity instanceof MyPurseActivity) {
                    ((MyPurseActivity) activity).makeOrder(currentBean.typeid, 2);
                }
            } else {
                // Otherwise the host first stores the product and then receives the currently
                // selected pay type for readyPay.
                if (activity instanceof MyPurseActivity) {
                    ((MyPurseActivity) activity).setSelectItem(currentBean);
                    ((MyPurseActivity) activity).readyPay(walletPayTypeAdapter.getCurrentData());
                }
            }
        });

    }

    @Override
    public void initObserve() {

    }

    /**
     * 是否是单一渠道
     *
     * @return true=单一支付渠道
     */
    public boolean isSinglePay() {
        return SessionManager.getInstance().isSpecialUser();
    }

    public void purchaseList(PurchaseResult result) {
        // Returns without effect when the binding is not created yet or no result is given.
        if (vb == null)
            return;
        if (result == null) {
            return;
        }
        AppUtils.hideKeyboard(context);
        showBanner(result.banners);
        //选中充值项
        if (isSinglePay()) {
            // Single-pay sessions pick a product and hide the method/country row regardless of pl.
            updateSelectItem(result, 2);
            vb.rbllSelectMethod.setVisibility(View.GONE);//隐藏选择支付方式和国家码
        } else {
            if (result.list != null && !result.list.isEmpty()) {
                updateSelectItem(result, 2);
            }
            if (result.pl != null) {
                walletPayTypeAdapter.setDataList(result.pl);
                // Restores the payment method the result reports as last used.
                walletPayTypeAdapter.setCurrentPosition(result.getLastUsedPl());
                vb.rbllSelectMethod.setVisibility(View.VISIBLE);
            } else {
                vb.rbllSelectMethod.setVisibility(View.GONE);
            }
        }

        // The product list is replaced after updateSelectItem, so that step compares against the
        // adapter's previous selection.
        if (result.list != null) {
            walletProductAdapter.setDataList(result.list);
            walletProductAdapter.notifyDataUpdate();
        }
        this.country = result.country;
        this.countryList = result.countrys;

        vb.tvCountry.setText(result.getCountryName());

        //设置意见反馈
        if (result.showFeedback()) {
            vb.rlFeedback.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the title's space in the layout while hiding it for single-pay
            // users.
            vb.tvFeedbackTitle.setVisibility(isSinglePay() ? View.INVISIBLE : View.VISIBLE);
        } else {
            vb.rlFeedback.setVisibility(View.GONE);
        }
    }

    private void initPayAdapter() {
        walletProductAdapter = new WalletProductAdapter(context);
        // A product change refreshes the labels, recomputes the bonus tip and passes the product
        // typeid to the pay-type adapter.
        walletProductAdapter.setOnPositionChangedListener(position -> {
            PurchaseItemBean itemBean = walletProductAdapter.getCurrentData();
            if (itemBean == null)
                return;
            setSelectProduct(itemBean);
            updatePayTypeTip();
            walletPayTypeAdapter.updatePayType(itemBean.typeid);
        });
        vb.payRv.setAdapter(walletProductAdapter);
    }

    private void setSelectProduct(PurchaseItemBean itemBean) {
        // Marks the bean itself as selected and shows its price and coin text.
        itemBean.isSelect = true;
        selectProductId = itemBean.typeid;
        vb.tvPrice.setText(itemBean.realPrice);
        vb.tvCoin.setText(itemBean.coinsStr);
    }

    /**
     * 有当前选中项时选择typeid相同的item（没有则保持当前选中项），否则选择position处的item
     *
     * @param result 充值列表
     */
    private void updateSelectItem(PurchaseResult result, int position) {
        // If a product is already selected, the new list is searched for the remembered typeid.
        // For example, with selectProductId "A" and a new item whose typeid is "A", that new item
        // wins. With no match, the old bean is kept. With no current selection, the item at
        // position is taken; position 2 is the third item.
        PurchaseItemBean selectItemBean = walletProductAdapter.getCurrentData();
        if (selectItemBean != null) {
            for (PurchaseItemBean itemBean : result.list) {
                if (TextUtils.equals(selectProductId, itemBean.typeid)) {
                    selectItemBean = itemBean;
                    break;
                }
            }
        } else {
            selectItemBean = result.list.get(position);
        }
        if (selectItemBean != null) {
            setSelectProduct(selectItemBean);
            // The host activity gets the same item, so a later readyPay or makeOrder uses it.
            if (getActivity() instanceof MyPurseActivity) {
                ((MyPurseActivity) getActivity()).setSelectItem(selectItemBean);
            }
        }
    }

    private void setTopMargin(int topMargin) {
        // The cast requires vTop to sit inside a ConstraintLayout.
        ConstraintLayout.LayoutParams topView = (ConstraintLayout.LayoutParams) vb.vTop.getLayoutParams();
        topView.topMargin = topMargin;
        vb.vTop.setLayoutParams(topView);
    }

    private void showBanner(List<ActivityBannerBean> beanList) {
        if (beanList == null || beanList.isEmpty()) {
            vb.flBanner.setVisibility(View.GONE);
        } else {
            vb.flBanner.setVisibility(View.VISIBLE);
            // The banner adapter is built once and reused; later results only replace its data.
            if (bannerAdapter == null) {
                //banner
                bannerAdapter = new RoomBannerAdapterV2(context, vb.vpBanner, vb.llBannerDot);
                vb.vpBanner.setAdapter(bannerAdapter);
            }
            bannerAdapter.setDataList(beanList);
        }
    }

    private void initListAdapter() {
        walletPayTypeAdapter = new WalletPayTypeAdapter(context);
        // Switching payment method changes the bonus shown for the current product, so the tip is
        // recomputed.
        walletPayTypeAdapter.setOnPositionChangedListener(position -> updatePayTypeTip());
        vb.rvCountryList.setAdapter(walletPayTypeAdapter);
        //点击选择国家
        vb.rbllSelectMethod.setOnClickListener(v -> {
            ConfirmCountryDialog countryDialog = new ConfirmCountryDialog(context);
            // Picking a country asks the host to reload the purchase list for that country code.
            countryDialog.setCallback(bean -> {
                if (getActivity() instanceof MyPurseActivity) {
                    ((MyPurseActivity) getActivity()).getPurchaseList(bean.country);
                }
            });
            countryDialog.setCountries(country, countryList);
        });
    }

    /**
     * 充值产品或支付方式变更时，更新赠送提示
     */
    private void updatePayTypeTip() {
        PurchaseTypeBean itemBean = walletPayTypeAdapter.getCurrentData();
        PurchaseItemBean productBean = walletProductAdapter.getCurrentData();
        // The tip shows only when a product and a pay type are both selected and the pay type has
        // a bonus for that product's typeid.
        if (productBean == null || itemBean == null || itemBean.getPaymentLevelGive(productBean.typeid) == null) {
            vb.tvCoinTip.setVisibility(View.GONE);
        } else {
            vb.tvCoinTip.setVisibility(View.VISIBLE);
            String giftCoin = itemBean.getPaymentLevelGive(productBean.typeid);
            if (giftCoin == null) {
                vb.tvCoinTip.setText("");
            } else {
                // For a bonus of "50" the text is "+ 50 " followed by the localized string
                // resource.
                vb.tvCoinTip.setText("+ " + giftCoin + " " + vb.getRoot().getContext().getString(R.string.HIMME_TRANSLATE_APP_102));
            }
        }
    }

}
