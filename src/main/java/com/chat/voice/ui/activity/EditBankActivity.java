/*
 * Edits the four bank-card fields: name, account, phone and email. They are prefilled from a
 * BankCard passed in the launching intent under "PARCELABLE". Each field's watcher copies its text
 * into the matching field and re-checks the save button, which is enabled only while all four
 * fields are non-empty. Saving hands the four values to the presenter's submitBank. editSuccess
 * packs the same values into a new BankCard and returns it as an OK result.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import presenter.EditBankPresenter;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.BankCard;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityEditBankBinding;

import listener.SimpleTextWatcher;

public class EditBankActivity extends BaseActivity<ActivityEditBankBinding, EditBankPresenter> {

    private String name, account, phone, email;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_bank;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(R.id.ll_root);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no card extra the four fields stay null, and TextUtils.isEmpty(null) is true, so
        // the button starts disabled.
        BankCard card = getIntent().getParcelableExtra("PARCELABLE");
        if (card != null) {
            name = card.name;
            account = card.account;
            phone = card.mobile;
            email = card.email;
            // The text is set before any watcher is attached, so the fields were copied by hand
            // just above.
            vb.etName.setText(name);
            vb.etAccount.setText(card.account);
            vb.etMail.setText(card.email);
            vb.etPhone.setText(card.mobile);
        }
        vb.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
                setStatus();
            }
        });
        vb.etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString();
                setStatus();
            }
        });
        vb.etMail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                email = s.toString();
                setStatus();
            }
        });
        vb.etAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                account = s.toString();
                setStatus();
            }
        });

        // The watchers fire only on later edits, so the prefilled state is checked once here.
        setStatus();

        vb.tvSave.setOnClickListener(v -> {
            // The argument order is account, name, phone, email.
            getP().submitBank(account, name, phone, email);
        });
    }

    private void setStatus() {
        // Any empty field disables the button and greys it. A whitespace-only value still counts
        // as filled.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(account) || TextUtils.isEmpty(email)) {
            vb.tvSave.setEnabled(false);
            vb.tvSave.setBackgroundResource(com.chat.common.R.drawable.shape_btn_gray);
        } else {
            vb.tvSave.setEnabled(true);
            vb.tvSave.setBackgroundResource(com.chat.common.R.drawable.shape_btn_theme);
        }
    }

    /**
     * Returns the edited values under the same "PARCELABLE" key the screen was opened with, then
     * closes it.
     */
    public void editSuccess() {
        BankCard card = new BankCard();
        card.name = name;
        card.account = account;
        card.email = email;
        card.mobile = phone;
        Intent data = new Intent();
        data.putExtra("PARCELABLE", card);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
