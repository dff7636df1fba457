/*
 * A purchase dialog that lists coin packages for a country and, for most users, the payment
 * methods to pay with. initViews builds both lists and requests the payment list for the default
 * country. Each successful load fills the views through bindPurchaseResult and then calls show().
 * show() registers the PayManager result listener, and dismissal removes it. Tapping a package
 * either pays at once through PayManager (special users) or records the choice. Tapping a method
 * then places an order with the server, which either opens a redirect page or falls back to
 * PayManager. Picking another country reloads everything.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.PaymentOtherBean;
import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.bean.PurchaseResult;
import com.chat.common.bean.PurchaseTypeBean;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogCoinVipBinding;
import com.chat.voice.ui.activity.AgentActivity;
import com.chat.voice.ui.adapter.CountryListAdapter;
import com.chat.voice.ui.adapter.PayAdapter;

import java.util.List;

import app.api.ApiClient;
import app.chat.game.DeepLinkRouter;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import pay.PayManager;

public class CoinVipDialog extends BindingDialog<DialogCoinVipBinding, String> {

    private PayAdapter payAdapter;

    /**
     * Country of the list on screen, copied from each loaded result. It is sent with every order
     * and preselected in the picker.
     */
    private String country;

    private CountryListAdapter countryAdapter;

    /**
     * Only set in the method-select flow, by onPayTypeChanged. onRedirect and
     * onPurchaseTypeSelected read its typeid.
     */
    private PurchaseItemBean selectedItem;
    /**
     * Survives reloads, so after a country change bindPurchaseResult marks the package with the
     * same typeid again, if the new list has one.
     */
    private String selectedTypeId;

    /**
     * Country options from the last loaded result, handed to the picker.
     */
    private List<SelectCountryBean> countries;

    /**
     * Read once from the session in initViews. When true, the method list is hidden and tapping a
     * package pays immediately.
     */
    private boolean            skipMethodSelect;

    public CoinVipDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setupWindow();
        setDefaultHeight();
    }


    /**
     * The spinner needs a FragmentManager, so with any other host activity nothing is shown. Each
     * pay path ends in hideLoading, either directly or via onPayResult.
     */
    public void showLoading() {
        if (activity instanceof FragmentActivity) {
            LoadingDialog.show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    public void hideLoading() {
        if (activity instanceof FragmentActivity) {
            LoadingDialog.close(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    public static CoinVipDialog create(Activity activity) {
        return new CoinVipDialog(activity);
    }

    @Override
    protected void initViews() {
        skipMethodSelect = SessionManager.getInstance().isSpecialUser();
        DialogCoinVipBinding b   = binding;
        b.ivPayClose.setOnClickListener(this::onPayCloseClick);
        int                  r   = AppUtils.dpToPx(15);
        // The first four of the eight radius values are 15 dp and the rest are zero, giving one
        // edge of the panel rounded corners.
        b.llPayDialog.setBackground(ShapeDrawables.solidRadiiRect(Color.parseColor("#F7F7F7"), new float[]{r, r, r, r, 0, 0, 0, 0}));
        b.tvFeedback.setVisibility(View.GONE);
        b.payRv.setHasFixedSize(true);
        // Scrolling is disabled because bindPurchaseResult sizes the grid to fit every row.
        GridLayoutManager gl = new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        b.payRv.setLayoutManager(gl);
        payAdapter = new PayAdapter(activity);
        payAdapter.setOnPositionChangedListener(this::onPayTypeChanged);
        b.payRv.setAdapter(payAdapter);
        b.tvCountry.setOnClickListener(this::showCountryPicker);
        countryAdapter = new CountryListAdapter(activity, null);
        countryAdapter.setListener(this::onPurchaseTypeSelected);
        b.rvCountryList.setAdapter(countryAdapter);
        // Sized by bindPurchaseResult to 64 dp per method, so it never scrolls itself either.
        b.rvCountryList.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // An empty country lets the server choose one. The country it returns is stored by
        // bindPurchaseResult.
        loadPurchaseInfo("");
        // The pay result listener is set in show() and cleared on dismiss, so PayManager no longer
        // calls back into a closed dialog.
        setDismissListener(CoinVipDialog::clearPayCallback);
        // r is reused at 10 dp. The method header takes the first four radii and the country list
        // the last four, so the two stack as one rounded card.
        r = AppUtils.dpToPx(10);
        b.flSelectMethod.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{r, r, r, r, 0, 0, 0, 0}));
        b.rvCountryList.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{0, 0, 0, 0, r, r, r, r}));
    }

    @Override
    public void show() {
        super.show();
        // Every successful load calls show() again, so this listener is set again after each
        // country change.
        PayManager.getInstance().setPayResultListener(this::onPayResult);
    }

    /**
     * Static and capture-free, so it can be passed as the dismiss listener. It nulls PayManager's
     * single result listener.
     */
    private static void clearPayCallback() {
        PayManager.getInstance().setPayResultListener(null);
    }

    private void openAgent(View v) {
        Router.newIntent(activity)
                .to(AgentActivity.class)
                .launch();

    }

    /**
     * Only reloads. The dialog stays up, and the new data is bound over the old.
     */
    private void onCountrySelected(SelectCountryBean bean) {
        loadPurchaseInfo(bean.country);
    }

    /**
     * On failure only the spinner goes, leaving the dialog open to retry. On success it closes
     * before the callback fires with an empty string.
     */
    private void onPayResult(Boolean success) {
        hideLoading();
        if (success) {
            dismissDialog();
            if (callback != null) {
                callback.onCallBack("");
            }
        }
    }

    /**
     * The picker gets the current country and options, and reports the choice back through
     * onCountrySelected.
     */
    private void showCountryPicker(View v) {
        ConfirmCountryDialog dialog = new ConfirmCountryDialog(activity);
        dialog.setCallback(this::onCountrySelected);
        dialog.setCountries(country, countries);
    }

    /**
     * position is unused. The package comes from the adapter's current data, and nothing happens
     * if it has none.
     */
    private void onPayTypeChanged(int position) {
        PurchaseItemBean bean = payAdapter.getCurrentData();
        if (bean == null) {return;}
        if (skipMethodSelect) {
            payWithType(bean.typeid);
        } else {
            selectedTypeId = bean.typeid;
            if (countryAdapter != null) {
                countryAdapter.setPrice(bean.realPrice, true);
            }
            selectedItem = bean;
        }
    }

    private void onPayCloseClick(View v) {
        dismissDialog();
    }

    /**
     * A failed request closes the whole dialog. A response without data is ignored, and the dialog
     * keeps its previous contents.
     */
    private void loadPurchaseInfo(String country){
        ApiClient.getService().getPaymentList(1, country)
                .compose(XApi.<BaseModel<PurchaseResult>>getApiTransformer())
                .compose(XApi.<BaseModel<PurchaseResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<PurchaseResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(BaseModel<PurchaseResult> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            bindPurchaseResult(baseModel.data);
                            show();
                        }
                    }
                });
    }

    /**
     * Returns early if views are not bound yet. The method section is shown or hidden on every
     * call according to skipMethodSelect.
     */
    public void bindPurchaseResult(PurchaseResult d) {
        if (binding == null || d == null) {
            return;
        }
        DialogCoinVipBinding b = binding;
        b.tvDiamondCount.setText(d.balance);
        if (skipMethodSelect) {
            b.flSelectMethod.setVisibility(View.GONE);
            b.rvCountryList.setVisibility(View.GONE);
            b.ivLine.setVisibility(View.GONE);
        } else {
            b.flSelectMethod.setVisibility(View.VISIBLE);
            b.rvCountryList.setVisibility(View.VISIBLE);
            b.ivLine.setVisibility(View.VISIBLE);
            String price = "";
            // With no earlier choice, the first package is marked and its price is shown.
            // Otherwise the package matching selectedTypeId is marked. For example, with id "b"
            // and list [a, b, c], b is marked. If nothing matches, no package is marked and the
            // price stays empty.
            if (d.list != null && !d.list.isEmpty()) {
                PurchaseItemBean dd = d.list.get(0);
                if (TextUtils.isEmpty(selectedTypeId)) {
                    dd.isSelect = true;
                    price = dd.realPrice;
                } else {
                    for (PurchaseItemBean value : d.list) {
                        if (TextUtils.equals(selectedTypeId, value.typeid)) {
                            value.isSelect = true;
                            price = value.realPrice;
                            break;
                        }
                    }
                }

            }
            if (countryAdapter != null) {
                countryAdapter.setPrice(price, false);
                if (d.pl != null) {
                    LinearLayout.LayoutParams cp = (LinearLayout.LayoutParams) b.rvCountryList.getLayoutParams();
                    // For example, three methods give a height of 3 × 64 dp = 192 dp.
                    cp.height = d.pl.size() * AppUtils.dpToPx(64);
                    b.rvCountryList.setLayoutParams(cp);
                    countryAdapter.setNewData(d.pl);
                }
            }
        }
        if (payAdapter != null) {
            if (d.list != null) {
                // three items per row
                int      size   = d.list.size();
                int      row    = size / 3;
                if (size % 3 != 0) {
                    row++;
                }
                LinearLayout.LayoutParams cp = (LinearLayout.LayoutParams) b.payRv.getLayoutParams();
                cp.height = row * AppUtils.dpToPx(105);
                b.payRv.setLayoutParams(cp);
                payAdapter.setDataList(d.list);
                payAdapter.notifyDataUpdate();
            }
        }
        // Overwritten on every load, so the picker and the next order always use the latest server
        // values.
        country = d.country;
        countries = d.countrys;
        b.tvCountry.setText(d.getCountryName());
        // Only initViews hides the feedback link, so once a load shows it, it stays visible on
        // later loads.
        if (d.showFeedback()) {
            b.tvFeedback.setVisibility(View.VISIBLE);
            b.tvFeedback.setOnClickListener(this::openAgent);
        }
    }

    /**
     * The spinner stays up until PayManager reports back to onPayResult.
     */
    private void payWithType(String typeId) {
        showLoading();
        PayManager.getInstance().pay(typeId, 2);
    }

    /**
     * A failed order only hides the spinner. A successful one hands the redirect URL to
     * onRedirect.
     */
    private void requestPay(String country, String typeId, int payType, String mixData) {
        ApiClient.getService().placeOtherOrder(1, country, typeId, payType, mixData)
                .compose(XApi.<BaseModel<PaymentOtherBean>>getApiTransformer())
                .compose(XApi.<BaseModel<PaymentOtherBean>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<PaymentOtherBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        hideLoading();
                    }

                    @Override
                    public void onNext(BaseModel<PaymentOtherBean> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            onRedirect(baseModel.data.redirectUrl);
                        }
                    }
                });
    }

    /**
     * An empty URL means no external page, so payment falls back to PayManager with the selected
     * package and the spinner stays on. Otherwise the spinner closes and the URL opens as a web
     * page.
     */
    private void onRedirect(String url) {
        if (TextUtils.isEmpty(url)) {
            payWithType(selectedItem.typeid);
        } else {
            hideLoading();
            DeepLinkRouter.openWebPage(activity, url);
        }
    }

    /**
     * Listener of the method list. It combines the current country and selected package with the
     * tapped method's paytype and mixdata.
     */
    public void onPurchaseTypeSelected(PurchaseTypeBean bean) {
        try {
            showLoading();
            requestPay(country, selectedItem.typeid, bean.paytype, bean.mixdata);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }
}
