/*
 * Shows a rules dialog whose content comes entirely from its layout binding; the close icon, its
 * only wired control, dismisses it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogFruitSlotRuleBinding;

public class FruitSlotRuleDialog extends BindingDialog<DialogFruitSlotRuleBinding, String> {

    public FruitSlotRuleDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

}
