/*
 * Shows the wallet top-up screen inside `MyPurseActivity`. It is made through `getInstance`, which
 * puts a `PurchaseResult` and a top margin in the arguments. `initData` creates the product and
 * payment-method adapters before rendering, because `purchaseList` skips any adapter that is null.
 * Tapping a product either places an order at once for special users or records the choice and
 * updates method prices. Country and method choices are passed to the host activity, which can
 * reload the data through the public `purchaseList`.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.bean.PurchaseResult;
import com.chat.common.bean.SelectCountryBean;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentWalletBinding;
import com.chat.voice.dialog.ConfirmCountryDialog;
import com.chat.voice.ui.activity.AgentActivity;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.adapter.CountryListAdapter;
import com.chat.voice.ui.adapter.PayAdapter;
import com.chat.voice.ui.adapter.RoomBannerAdapter;

import java.util.List;

import app.util.AppUtils;

import app.session.SessionManager;

public class WalletFragment extends BaseFragment<FragmentWalletBinding, XPresent<?>> {

    private PayAdapter payAdapter;
    private CountryListAdapter listAdapter;
    /**
     * The `typeid` of the last product picked in normal mode. It is used to reselect that product
     * after a reload.
     */
    private String selectProductId;
    private String country;
    /**
     * The country code and country list from the last result, handed to the country dialog.
     */
    private List<SelectCountryBean> countryList;
    /**
     * Read from the session on each `initData`. When true, the method list is hidden and tapping a
     * product orders it directly.
     */
    private boolean isSinglePay;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        isSinglePay = SessionManager.getInstance().isSpecialUser();

        // Stays hidden until a result reports `showFeedback`.
        vb.tvFeedback.setVisibility(View.GONE);

        initPayAdapter();
        initListAdapter();
        if (getArguments() != null) {
            purchaseList((PurchaseResult) getArguments().getParcelable("PARCELABLE"));
            setTopMargin(getArguments().getInt("topMargin"));
        }
    }

    private void setTopMargin(int topMargin) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) vb.vTop.getLayoutParams();
        lp.topMargin = topMargin;
        vb.vTop.setLayoutParams(lp);
    }

    public static WalletFragment getInstance(PurchaseResult result, int topMargin) {
        WalletFragment walletFragment = new WalletFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARCELABLE", result);
        bundle.putInt("topMargin", topMargin);
        walletFragment.setArguments(bundle);
        return walletFragment;
    }

    private void initListAdapter() {
        // Starts with no rows. `purchaseList` fills it from `result.pl`.
        listAdapter = new CountryListAdapter(context, null);
        listAdapter.setListener(bean -> {
            FragmentActivity activity = getActivity();
            if (activity instanceof MyPurseActivity) {
                ((MyPurseActivity) activity).readyPay(bean);
            }
        });
        vb.rvCountryList.setAdapter(listAdapter);
        vb.rvCountryList.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                // The method list itself never scrolls vertically.
                return false;
            }
        });
        vb.tvCountry.setOnClickListener(view -> {
            ConfirmCountryDialog dialog = new ConfirmCountryDialog(context);
            // Picking a country asks the host activity to reload the purchase list for that
            // country.
            dialog.setCallback(bean -> {
                if (getActivity() instanceof MyPurseActivity) {
                    ((MyPurseActivity) getActivity()).getPurchaseList(bean.country);
                }
            });
            dialog.setCountries(country, countryList);
        });
    }

    private void initPayAdapter() {
        payAdapter = new PayAdapter(context);
        payAdapter.setOnPositionChangedListener(position -> {
            PurchaseItemBean currentData = payAdapter.getCurrentData();
            // Does nothing when the adapter has no current item.
            if (currentData == null) {
                return;
            }
            final FragmentActivity activity = getActivity();
            // Special users order the product as soon as they tap it, with type 2. Others only
            // record the id, push its `realPrice` to the method list with the `true` flag, and
            // report the item to the host.
            if (isSinglePay) {
                if (activity instanceof MyPurseActivity) {
                    ((MyPurseActivity) activity).makeOrder(currentData.typeid, 2);
                }
            } else {
                selectProductId = currentData.typeid;
                if (listAdapter != null) {
                    listAdapter.setPrice(currentData.realPrice, true);
                }
                if (activity instanceof MyPurseActivity) {
                    ((MyPurseActivity) activity).setSelectItem(currentData);
                }
            }

        });
        vb.payRv.setAdapter(payAdapter);
    }

    public void purchaseList(PurchaseResult result) {
        // `vb` is null when this is called before the view exists, and then nothing is drawn.
        if (vb == null || result == null) {
            return;
        }
        AppUtils.hideKeyboard(context);
        showBanner(result.banners);
        if (isSinglePay) {
            vb.rbllSelectMethod.setVisibility(View.GONE);
        } else {
            // Stays empty when the list is empty or the saved product is missing.
            String price = "";
            if (result.list != null && !result.list.isEmpty()) {
                PurchaseItemBean bean = result.list.get(0);

                // keep the previously chosen product selected when the list is reloaded
                if (!TextUtils.isEmpty(selectProductId)) {
                    // When the saved id is no longer in the list, nothing is marked selected. The
                    // first item is still sent to the host, with an empty price.
                    for (PurchaseItemBean itemBean : result.list) {
                        if (TextUtils.equals(selectProductId, itemBean.typeid)) {
                            bean = itemBean;
                            price = itemBean.realPrice;
                            bean.isSelect = true;
                            break;
                        }
                    }
                } else {
                    bean.isSelect = true;
                    price = bean.realPrice;
                }
                FragmentActivity activity = getActivity();
                if (activity instanceof MyPurseActivity) {
                    ((MyPurseActivity) activity).setSelectItem(bean);
                }
            }
            if (listAdapter != null) {
                listAdapter.setPrice(price, false);
                // The method section is shown only when the result includes `pl`.
                if (result.pl != null) {
                    listAdapter.setNewData(result.pl);
                    vb.rbllSelectMethod.setVisibility(View.VISIBLE);
                } else {
                    vb.rbllSelectMethod.setVisibility(View.GONE);
                }

            }
        }
        if (payAdapter != null && result.list != null) {
            // Receives the same list whose `isSelect` flag was set above.
            payAdapter.setDataList(result.list);
            payAdapter.notifyDataUpdate();
        }
        country = result.country;
        countryList = result.countrys;
        vb.tvCountry.setText(result.getCountryName());
        // Once shown, feedback stays visible on later reloads, because this method never hides it.
        if (result.showFeedback()) {
            vb.tvFeedback.setVisibility(View.VISIBLE);
            vb.tvFeedback.setOnClickListener(view -> Router.newIntent(context).to(AgentActivity.class).launch());
        }
    }

    private void showBanner(List<ActivityBannerBean> bannerList) {
        // The banner is built only once. Later results leave an already filled pager unchanged,
        // even if their banners differ.
        if (vb.vpBanner.getChildCount() != 0) {
            return;
        }
        if (bannerList == null || bannerList.isEmpty()) {
            vb.flBanner.setVisibility(View.GONE);
            return;
        }
        vb.flBanner.setVisibility(View.VISIBLE);
        RoomBannerAdapter roomBannerAdapter = new RoomBannerAdapter(
                context,
                vb.vpBanner,
                vb.llBannerDot);
        vb.vpBanner.setAdapter(roomBannerAdapter);
        roomBannerAdapter.addData(bannerList);
    }
}
