/*
 * Screen for sending coins from the promoter's balance to an account ID. Both text watchers keep
 * agentId and amount in step with the inputs and call setStatus, which enables confirm only for a
 * non-empty ID and an amount from 1 to balance. Confirm first looks the ID up through the
 * presenter. showConfirmDialog then shows the found user, and its confirm sends payAgent once,
 * with isClick blocking repeats until success resets it. onResume reloads the balance, and
 * infoResult stores it before rechecking the button.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import presenter.PayAgentPresenter;

import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.ToastUtil;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AgentInfoResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.SearchQueryResult;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityPayAgentBinding;
import com.chat.voice.dialog.RechargeConfirmDialog;

import listener.SimpleTextWatcher;

public class PayAgentActivity extends BaseActivity<ActivityPayAgentBinding, PayAgentPresenter> {

    /**
     * Set when a payment is sent from the dialog and cleared only in success, so repeated taps on
     * the dialog's confirm send a single request.
     */
    private boolean isClick;
    private String agentId;
    //金额
    private long amount;

    //推广员余额
    private int balance;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked, and the event is always passed on
        // afterwards so the tap still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            //调用方法判断是否需要隐藏键盘
            hideInput(view, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 点击位置不在输入框内时隐藏键盘
     */
    private void hideInput(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);

            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            // The bounds are strict. With left 100 and width 200, right is 300, so a touch at x =
            // 300 counts as outside and hides the keyboard.
            int right = left + view.getWidth();

            //如果没有点击到输入框
            if (!(event.getX() > left && event.getX() < right && event.getY() > top &&
                    event.getY() < bottom)) {
                //隐藏键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_agent;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.ll_root);
    }

    public void infoResult(AgentInfoResult agentInfoResult) {
        if (agentInfoResult != null) {
            balance = agentInfoResult.agentCoins;
            vb.tvBalance.setText(String.valueOf(balance));

            // The new balance may be below the typed amount, so the button state is recomputed as
            // soon as the balance is stored.
            setStatus();

            if (agentInfoResult.canAdd()) {
                vb.flAdd.setVisibility(View.VISIBLE);
                vb.tvHint.setVisibility(View.VISIBLE);

                if (agentInfoResult.rule != null) {
                    // The hint is cleared and rebuilt from the rule lines, each followed by a
                    // newline. When rule is null, the hint keeps its previous text.
                    vb.tvHint.setText("");
                    for (String ruleStr : agentInfoResult.rule) {
                        vb.tvHint.append(ruleStr);
                        vb.tvHint.append("\n");
                    }
                }

            } else {
                vb.tvHint.setVisibility(View.GONE);
                vb.flAdd.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.tvAdd.setOnClickListener(v -> Router.newIntent(context).to(AddAgentActivity.class).launch());

        vb.llId.setBackground(ShapeDrawables.horizontalStrokeRect(
                AppUtils.dpToPx(5), Color.parseColor("#CCCCCC"),1));

        vb.llAmount.setBackground(ShapeDrawables.horizontalStrokeRect(
                AppUtils.dpToPx(5), Color.parseColor("#CCCCCC"),1));

        vb.etId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                agentId = s.toString();
                setStatus();
            }
        });

        vb.etAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String amountStr = s.toString();
                if (TextUtils.isEmpty(amountStr)) {
                    amount = 0;
                } else {
                    try {
                        amount = Long.parseLong(amountStr);


                        // For example, with balance 500, typing 800 replaces the text with "500"
                        // and puts the cursor after its 3 characters. That setText runs this
                        // watcher again, which parses 500 and passes the check.
                        if (amount > balance) {
                            vb.etAmount.setText(String.valueOf(balance));
                            vb.etAmount.setSelection(String.valueOf(balance).length());
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                setStatus();
            }
        });

        // The button starts disabled, because agentId is null and amount and balance are 0 before
        // any input or load.
        setStatus();


        vb.tvHistory.setOnClickListener(v -> Router.newIntent(context).to(AgentHistoryActivity.class).launch());

        // The confirm button sends the ID for lookup rather than paying directly, and the payment
        // waits for showConfirmDialog.
        vb.tvConfirm.setOnClickListener(v -> getP().searchItems(vb.etId.getText().toString()));


    }

    private void setStatus() {
        // A balance of 0 keeps the button disabled for every amount.
        if (TextUtils.isEmpty(agentId) || amount <= 0 || amount > balance) {
            vb.tvConfirm.setEnabled(false);
            vb.tvConfirm.setBackgroundResource(com.chat.common.R.drawable.shape_btn_gray);

            vb.tvConfirm.setTextColor(getResources().getColor(com.chat.common.R.color.color_666666));
        } else {
            vb.tvConfirm.setEnabled(true);
            vb.tvConfirm.setBackgroundResource(com.chat.common.R.drawable.shape_theme_button);
            vb.tvConfirm.setTextColor(getResources().getColor(com.chat.common.R.color.white));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the balance and the add option are reloaded each
        // time.
        getP().loadAgentInfo();
    }

    public void showConfirmDialog(SearchQueryResult<ListItemBean> result) {
        if (result.pageData == null || result.pageData.isEmpty()) {
            ToastUtil.showToast(this,getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_1331));
        } else {

                // Only the first match is shown, and its nickname and avatar let the user check
                // the recipient before paying.
                ListItemBean listItemBean = result.pageData.get(0);

                RechargeConfirmDialog.create(context)
                        .showRechargeConfirm(agentId, String.valueOf(amount), listItemBean.userInfo.nickname,listItemBean.userInfo.avatar,(v)->{
                            if (!isClick) {
                                isClick = true;
                                getP().payAgent(amount, agentId);
                            }
                        });

        }
    }

    /**
     * Re-arms the dialog's confirm. Clearing both fields runs the watchers, which set agentId to
     * empty and amount to 0 and so disable the button.
     */
    public void success(boolean clear) {
        isClick = false;
        if (clear) {
            vb.etId.setText("");
            vb.etAmount.setText("");
        }
    }
}
