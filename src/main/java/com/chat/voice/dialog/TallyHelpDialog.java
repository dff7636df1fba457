/*
 * Shows a titled list of help rules. showTallyHelp rebuilds the rule rows from a bean, inflating
 * each row from a layout with its text and an optional network image, then shows the dialog. The
 * close icon dismisses it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.InfoResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogTallyHelpBinding;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class TallyHelpDialog extends BindingDialog<DialogTallyHelpBinding, String> {

    public TallyHelpDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {

        binding.ivClose.setOnClickListener(this::onCloseClick);

        binding.flBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));

    }


    /**
     * Returns without showing anything for a null bean. Rows are cleared first so repeated calls
     * replace earlier rules; a null rule list shows just the title.
     */
    public void showTallyHelp(InfoResult.TallyHelpBean bean) {
        if (bean == null) {
            return;
        }
        binding.tvTitle.setText(bean.tle);
        binding.llRules.removeAllViews();
        if (bean.list != null) {
            int size = bean.list.size();
            for (int i = 0; i < size; i++) {
                InfoResult.TallyHelpRuleBean ruleBean = bean.list.get(i);
                // Each rule gets its own inflated row, and the text and image views are looked up
                // within that row.
                View view = ChatViewHelper.inflateView(activity, R.layout.view_tally_rule);
                TextView textView = view.findViewById(R.id.tvContent);
                textView.setText(ruleBean.txt);

                // The image is optional for a rule
                if (!TextUtils.isEmpty(ruleBean.img)) {
                    ImageView imageView = view.findViewById(R.id.ivContent);
                    imageView.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(imageView, ruleBean.img);
                }
                binding.llRules.addView(view);
            }
        }
        show();
    }


    private void onCloseClick(View view) {
        dismissDialog();
    }

}
