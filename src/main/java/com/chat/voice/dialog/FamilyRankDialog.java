/*
 * Full-width ranking dialog that closes on its close button or on a tap outside, and whose
 * inherited dismissListener is set to dismissDialog. create is a plain factory around the
 * constructor.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import com.chat.common.R;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogFamilyRankBinding;

public class FamilyRankDialog extends BindingDialog<DialogFamilyRankBinding, String> {

    public FamilyRankDialog(Activity context) {
        super(context, R.style.intro_dialog);
        setFullWidth();
        getDialog().setCanceledOnTouchOutside(true);
        dismissListener = this::dismissDialog;
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    public static FamilyRankDialog create(Activity context) {
        return new FamilyRankDialog(context);
    }

}
