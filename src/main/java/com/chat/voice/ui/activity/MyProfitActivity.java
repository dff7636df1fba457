/*
 * Shows a withdrawable balance with a bank card and enables a withdraw button only for an amount
 * in the allowed range. It runs in two modes, chosen by whether the launching intent carries a
 * BankCard. With a card, the balance and card come from the intent and a submit calls
 * deleteRecord. Without one, onResume calls loadFamilyIncome and infoResult fills in the balance,
 * the minimum, the two rule tabs and the card. showBankInfo sets hasBank, and the amount watcher
 * reads hasBank together with balance and LIMIT.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.BankCard;
import com.chat.common.bean.FamilyIncomeResult;
import com.chat.voice.databinding.ActivityMyProfitBinding;
import com.chat.voice.ui.fragment.MyProfitPresenter;

import listener.SimpleTextWatcher;

public class MyProfitActivity extends BaseActivity<ActivityMyProfitBinding, MyProfitPresenter> {
    private static final int REQUEST_CODE = 1021;
    /**
     * Minimum amount, default 50. It is static, so a server limit stays in force for later
     * instances in the same process.
     */
    private static int LIMIT = 50;
    /**
     * Upper bound for the amount watcher, and the value put in the field when the total is tapped.
     */
    private long balance;
    private boolean isCountryAgency;
    /**
     * Kept so the two tab click listeners can read the rule texts; null until infoResult runs.
     */
    private FamilyIncomeResult data;
    /**
     * Set only by showBankInfo; the withdraw button is never enabled while it is false.
     */
    private boolean hasBank;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_my_profit;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.ll_root);
    }

    public void infoResult(FamilyIncomeResult data) {
        this.data = data;
        if (data != null) {
            balance = data.balance;
            vb.tvTotal.setText(data.getBalance());
            // Only a positive limit replaces the current one, so a zero or missing limit keeps the
            // previous minimum.
            if (data.limit > 0) LIMIT = data.limit;
            vb.etCount.setHint(AppUtils.replaceParam(getString(R.string.HIMME_TRANSLATE_APP_799), String.valueOf(LIMIT)));
            // The tab titles need two rule entries; with fewer, both titles and the hint keep
            // their earlier text.
            if (data.rule != null && data.rule.size() >= 2) {
                vb.tvMake.setText(data.rule.get(0).tle);
                vb.tvGuide.setText(data.rule.get(1).tle);
                changeHint(0, data.rule.get(0).txt);
            }
            showBankInfo(data.bankCard);
        }
    }

    /**
     * Any value of i other than 0 highlights the second tab. A null hints array restyles the tabs
     * but leaves the hint text as it was.
     */
    private void changeHint(int i, String[] hints) {
        if (i == 0) {
            vb.tvMake.setTextColor(Color.parseColor("#7592f6"));
            vb.tvMake.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            vb.tvGuide.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            vb.tvGuide.setTextColor(Color.parseColor("#999999"));
        } else {
            vb.tvGuide.setTextColor(Color.parseColor("#7592f6"));
            vb.tvMake.setTextColor(Color.parseColor("#999999"));
            vb.tvGuide.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            vb.tvMake.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (hints != null) {
            // Cleared before appending, so that switching tabs repeatedly does not pile up lines;
            // each entry ends up on its own line.
            vb.tvHint.setText("");
            for (String hint : hints) {
                vb.tvHint.append(hint);
                vb.tvHint.append("\n");
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BankCard bankInfo = getIntent().getParcelableExtra("PARCELABLE");
        // A non-null card extra selects the agency mode, which later decides the submit call, the
        // onResume reload and whether edit results are applied.
        isCountryAgency = bankInfo != null;
        if (isCountryAgency) {
            vb.etCount.setHint(AppUtils.replaceParam(getString(R.string.HIMME_TRANSLATE_APP_799), String.valueOf(LIMIT)));
            // Balance comes from the "ID" extra, defaulting to 0. For example, an extra of 120
            // shows "$120".
            balance = getIntent().getLongExtra("ID", 0);
            vb.tvTotal.setText("$" + balance);
            vb.viewLine.setVisibility(View.INVISIBLE);
        } else {
            vb.viewLine.setVisibility(View.VISIBLE);
        }

        showBankInfo(bankInfo);
        vb.titleView.setRightTextClick(v -> Router.newIntent(context).putBoolean("BOOLEAN", true).to(AgentHistoryActivity.class).launch());
        vb.llCenter.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(5), Color.parseColor("#CCCCCC"), 1));
        vb.flEditInfo.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(10)));
        vb.tvMake.setOnClickListener(v -> {
            // The size checks keep get(0) and get(1) in range when the rule list is short.
            if (data != null && data.rule != null && data.rule.size() > 0)
                changeHint(0, data.rule.get(0).txt);
        });
        vb.tvGuide.setOnClickListener(v -> {
            if (data != null && data.rule != null && data.rule.size() > 1)
                changeHint(1, data.rule.get(1).txt);
        });
        vb.etCount.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dpToPx(10)));
        vb.etCount.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, non-digits, and numbers beyond int range all leave the button in its
                // last state, because parseInt throws and the exception is caught.
                try {
                    String text = s.toString();
                    if (!TextUtils.isEmpty(text)) {
                        int i = Integer.parseInt(text);
                        // With LIMIT 50, a balance of 200 and a bank card: 30 disables the button,
                        // 120 enables it, and 250 disables it.
                        if (hasBank && i <= balance && i >= LIMIT) {
                            vb.tvWithdraw.setEnabled(true);
                            vb.tvWithdraw.setBackgroundResource(R.drawable.shape_btn_theme);
                        } else {
                            vb.tvWithdraw.setEnabled(false);
                            vb.tvWithdraw.setBackgroundResource(R.drawable.shape_btn_gray);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The button starts disabled and only the watcher can enable it.
        vb.tvWithdraw.setEnabled(false);

        vb.tvWithdraw.setOnClickListener(v -> {
            // The raw field text is passed on unparsed in both modes.
            if (isCountryAgency) getP().deleteRecord(vb.etCount.getText().toString());
            else getP().submitProfit(vb.etCount.getText().toString());
        });
    }

    private void showBankInfo(BankCard bankInfo) {
        // A card counts only when hasBankInfo() is true; otherwise the name row shows the
        // placeholder string.
        if (bankInfo != null && bankInfo.hasBankInfo()) {
            hasBank = true;
            vb.ivEdit.setVisibility(View.VISIBLE);
            vb.tvName.setText(bankInfo.getInfo());
            // Tapping the total writes the whole balance into the field, which runs the watcher
            // again.
            vb.tvTotal.setOnClickListener(v -> vb.etCount.setText(String.valueOf(balance)));
        } else {
            hasBank = false;
            vb.ivEdit.setVisibility(View.GONE);
            vb.tvName.setText(getString(R.string.HIMME_TRANSLATE_APP_796));
        }
        // The current card, possibly null, is handed to the editor under the request code, so the
        // edited card comes back through onActivityResult.
        vb.flEditInfo.setOnClickListener(v -> Router.newIntent(context).putParcelable("PARCELABLE", bankInfo).requestCode(REQUEST_CODE).to(EditBankActivity.class).launch());
    }

    public void submitSuccess() {
        vb.etCount.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the normal mode reloads on each return to the screen; the agency mode keeps the
        // values from the intent.
        if (!isCountryAgency) getP().loadFamilyIncome();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An edited card is applied directly only in the agency mode; the normal mode picks it up
        // from the reload in onResume instead.
        if (isCountryAgency && data != null) {
            BankCard bankCard = data.getParcelableExtra("PARCELABLE");
            if (bankCard != null) showBankInfo(bankCard);
        }
    }
}
