/*
 * setUpdateInfo stores the link and force flag, fills in the release notes, and returns this so
 * the call can be chained. In forced mode the close icon is hidden and back and outside taps do
 * not cancel. Download opens the link with ACTION_VIEW. The dialog closes only when the update is
 * not forced, so a forced prompt remains after the user returns.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogUpdateAppBinding;

/**
 * New version prompt: the release notes and a download button that opens the update link. A
 * forced update has no close button and cannot be dismissed.
 */
public class UpdateAppDialog extends BindingDialog<DialogUpdateAppBinding, String> {
    private String url;
    private boolean force;

    public UpdateAppDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.ivUpdateClose.setOnClickListener(v -> dismissDialog());
        binding.tvGoDownload.setOnClickListener(this::onDownloadClick);
    }

    /**
     * Only fills and configures the dialog; showing it is up to the caller.
     */
    public UpdateAppDialog setUpdateInfo(String url, boolean force, String desc) {
        this.url = url;
        this.force = force;
        binding.tvContent.setText(desc);
        binding.ivUpdateClose.setVisibility(force ? View.GONE : View.VISIBLE);
        getDialog().setCancelable(!force);
        getDialog().setCanceledOnTouchOutside(!force);
        return this;
    }

    private void onDownloadClick(View view) {
        // A null or empty url starts nothing, but a non-forced dialog still closes.
        if (!TextUtils.isEmpty(url)) {
            try {
                // An exception from starting the view intent, such as no app handling the link, is
                // caught so the tap does not crash.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
        if (!force) {
            dismissDialog();
        }
    }
}
