/*
 * Shows a prompt for an upcoming room event and offers "go" or "cancel". bindEvent stores the
 * event, fills the hint and image, and shows the dialog, so a separate call to show is not needed.
 * Both buttons close the dialog; "go" then routes the event's link, if present, through
 * DeepLinkRouter.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.chat.game.DeepLinkRouter;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import com.chat.common.bean.EventReadyBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogActivityReadyBinding;

/**
 * Tells the user that a room event they follow is about to start; "go" follows the event's link.
 */
public class ActivityReadyDialog extends BindingDialog<DialogActivityReadyBinding, String> {
    /**
     * Set by bindEvent; until then it is null and "go" only closes the dialog.
     */
    private EventReadyBean event;

    public ActivityReadyDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.llBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
        binding.tvCancel.setOnClickListener(v -> dismissDialog());
        binding.tvGo.setOnClickListener(v -> {
            // The dialog is dismissed before routing, so it closes even if the link opens another
            // screen.
            dismissDialog();
            if (event != null && event.link != null) {
                DeepLinkRouter.handleLink(activity, event.link);
            }
        });
    }

    public void bindEvent(EventReadyBean event) {
        this.event = event;
        binding.tvHint.setText(event.tle);
        // The image is loaded with 10dp rounded corners, matching the 15dp rounded white card set
        // up in initViews.
        ILFactory.getLoader().loadCorner(event.img, binding.ivActImg, AppUtils.dpToPx(10));
        show();
    }
}
