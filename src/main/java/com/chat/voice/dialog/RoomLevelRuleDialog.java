/*
 * Loads the room level rules from the server as soon as the views are built, then lays them out
 * and shows the dialog. Each rule becomes a bold title TextView followed by one TextView holding
 * all its lines. If the request returns no data the dialog is never shown, so callers only
 * construct it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.InfoResult;
import com.chat.common.bean.RuleBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogRoomLevelRuleBinding;

import java.util.List;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * Room level rule info dialog.
 */
public class RoomLevelRuleDialog extends BindingDialog<DialogRoomLevelRuleBinding, String> {

    public RoomLevelRuleDialog(Activity activity) {
        super(activity);
        setupWindow();
    }

    private void showRules(List<RuleBean> list) {
        // Null response leaves the dialog hidden, since show() is called only after rules are
        // added.
        if (list == null) {
            return;
        }
        // Clears earlier rule views so loading again does not duplicate them.
        binding.llRules.removeAllViews();
        for (RuleBean bean : list) {
            TextView title = new TextView(activity);
            title.setTextSize(14);
            title.setTextColor(Color.parseColor("#333333"));
            title.setText(bean.tle);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            binding.llRules.addView(title);

            // All lines of a rule share one view, and each line ends with a newline; txt ["a","b"]
            // gives "a\nb\n\n", and the extra newline leaves a gap before the next title.
            TextView content = new TextView(activity);
            for (String s : bean.txt) {
                // Size and colour are set inside the loop, so a rule with an empty txt list gets a
                // view with default styling that holds only "\n".
                content.setTextSize(14);
                content.setTextColor(Color.parseColor("#333333"));
                content.append(s);
                content.append("\n");
            }
            content.append("\n");
            binding.llRules.addView(content);
        }
        // Shown only after every rule view has been added.
        show();
    }

    private void loadRules() {
        // The "roomLevelRule" key and 0L request the info object, and only its roomLevelRule list
        // is read.
        ApiClient.getService().getUserInfoInit("roomLevelRule", 0L)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> result) {
                        if (result != null && result.data != null) {
                            showRules(result.data.roomLevelRule);
                        }
                    }
                });
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        int dp12 = AppUtils.dpToPx(12);
        binding.clBg.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE,
                new float[]{dp12, dp12, dp12, dp12, 0, 0, 0, 0}));
        // The request starts when the views are built, so the dialog shows itself once the rules
        // arrive.
        loadRules();
    }
}
