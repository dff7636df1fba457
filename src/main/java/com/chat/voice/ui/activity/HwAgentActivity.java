/*
 * Lists agent coin packages in a three-column grid and pays for the one tapped. The shared
 * PayManager gets this screen's callback and is then initialised. A tap shows a loading dialog and
 * starts the payment. The callback closes the dialog and, on success, asks HwAgentPresenter for
 * the list again; that reply, through purchaseList, also refreshes the balance. onDestroy clears
 * the callback so the shared manager stops calling into the closed screen.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.bean.PurchaseResult;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityHwAgentBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.adapter.PayAdapter;

import pay.PayManager;
import presenter.HwAgentPresenter;

/**
 * Agent coin packages bought through Huawei pay: the balance and the packages; tapping one pays
 * for it as an agent order, and a successful payment reloads the balance.
 */
public class HwAgentActivity extends BaseActivity<ActivityHwAgentBinding, HwAgentPresenter> {
    /** Package list of agent purchases. */
    private static final int AGENT_LIST = 2;
    /** In-app payment. */
    private static final int PAY_TYPE = 2;
    private PayAdapter payAdapter;
    private PayManager payManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hw_agent;
    }

    @Override
    protected View getRootLayoutId() {
        return vb.llRoot;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.payRv.setLayoutManager(new GridLayoutManager(context, 3));
        payAdapter = new PayAdapter(context);
        // A change of selection is the pay trigger. pay then reads the selected package back from
        // the adapter.
        payAdapter.setOnPositionChangedListener(position -> pay());
        vb.payRv.setAdapter(payAdapter);
        // The callback is set on the shared instance before init, so it is in place before any
        // payment can finish.
        payManager = PayManager.getInstance().setCallback(success -> {
            LoadingDialog.close(getSupportFragmentManager());
            if (success) {
                getP().loadPurchaseList(AGENT_LIST);
            }
        });
        payManager.init();
        getP().loadPurchaseList(AGENT_LIST);
    }

    private void pay() {
        PurchaseItemBean item = payAdapter.getCurrentData();
        // With no selected package, no dialog is shown and no payment starts.
        if (item != null) {
            LoadingDialog.show(getSupportFragmentManager());
            // AGENT_LIST and PAY_TYPE are both 2 but are separate settings: one picks the package
            // list, the other the payment kind.
            payManager.payAgentOrder(item.typeid, PAY_TYPE);
        }
    }

    /** Called by HwAgentPresenter; a null result keeps what is shown. */
    public void purchaseList(PurchaseResult result) {
        if (result == null) {
            return;
        }
        vb.tvBalance.setText(result.balance);
        // Replacing the list does not redraw the grid by itself, so the notify call must follow
        // it.
        payAdapter.setDataList(result.list);
        payAdapter.notifyDataUpdate();
    }

    @Override
    protected void onDestroy() {
        if (payManager != null) {
            // The manager is a singleton that outlives this screen, so its callback is cleared
            // here.
            payManager.setCallback(null);
        }
        super.onDestroy();
    }
}
