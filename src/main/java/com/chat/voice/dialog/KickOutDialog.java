/*
 * Builds one outlined button per kick option into a vertical list, then shows the dialog. Tapping
 * a button recolours it, dismisses the dialog and reports that option's type to the inherited
 * callback.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.common.bean.InfoResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogKickOutRoomBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class KickOutDialog extends BindingDialog<DialogKickOutRoomBinding, Integer> {

    public KickOutDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {

        binding.llBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));

    }


    /**
     * Returns without showing anything for a null or empty list. Old buttons are removed first so
     * repeated calls don't stack options; each button is 200 by 43 dp with a 16 dp bottom margin.
     */
    public void showKickItems(List<InfoResult.KickConfigBean> list) {
        if (list == null || list.size() <= 0) {
            return;
        }

        binding.llKickItems.removeAllViews();

        int size = list.size();
        for (int i = 0; i < size; i++) {
            InfoResult.KickConfigBean bean = list.get(i);
            TextView textView = new TextView(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(200), AppUtils.dpToPx(43));
            layoutParams.bottomMargin = AppUtils.dpToPx(16);
            textView.setText(bean.name);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#7592F6"));
            textView.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(22), Color.parseColor("#7592F6"), AppUtils.dpToPx(1)));
            textView.setTextSize(15);
            textView.setLayoutParams(layoutParams);
            binding.llKickItems.addView(textView);

            // Each listener captures its own TextView and bean, so a tap reports exactly the
            // option that was tapped.
            textView.setOnClickListener(v -> onKickItemClick(textView, bean, v));
        }

        show();
    }


    /**
     * Only the tapped button is recoloured. The callback receives bean.type, not the option's
     * position in the list.
     */
    private void onKickItemClick(TextView textView, InfoResult.KickConfigBean bean, View v) {

        // Highlight the chosen option before closing
        textView.setTextColor(Color.parseColor("#FF6867"));
        textView.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(22), Color.parseColor("#FF6867"), AppUtils.dpToPx(1)));

        dismissDialog();

        if (callback != null) {
            callback.onCallBack(bean.type);
        }
    }


}
