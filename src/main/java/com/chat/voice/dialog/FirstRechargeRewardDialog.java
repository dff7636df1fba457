/*
 * Shows the first-recharge reward tiers in a dialog. initDialogView wires the recharge button and
 * two adapters, observes rechargeFirstResultData and then calls updateData, whose network result
 * is posted into that LiveData. The observer passes the tier list to updateFirstResult. That
 * method fills the level list and sets a selection callback, which redraws the headline through
 * initFormatData, the reward list and the button through setTextButtonStatus. It then either
 * dismisses the dialog or makes its root visible.
 */
package com.chat.voice.dialog;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.RechargeFirstResult;
import com.chat.common.bean.RechargeInitResult;
import com.chat.common.dialog.BaseDialogFragment;
import com.chat.voice.databinding.DialogFirstRechargeRewardBinding;
import com.chat.voice.ui.activity.RechargeRewardActivity;
import com.chat.voice.ui.adapter.FirstRechargeRewardLevelAdapter;
import com.chat.voice.ui.adapter.FirstRechargeRewardRewardAdapter;

import java.util.List;

import app.api.ApiClient;

import app.util.AppUtils;

public class FirstRechargeRewardDialog extends BaseDialogFragment<DialogFirstRechargeRewardBinding> {

    /**
     * Both adapters are created in initDialogView and are used by updateFirstResult and its
     * selection callback, so they must exist before the first result arrives.
     */
    private FirstRechargeRewardLevelAdapter firstRechargeRewardLevelAdapter;
    private FirstRechargeRewardRewardAdapter firstRechargeRewardRewardAdapter;

    /**
     * Holds the latest result from updateData; postValue lets the network callback hand it over,
     * and the observer from initDialogView receives it on the main thread.
     */
    private final MutableLiveData<RechargeFirstResult> rechargeFirstResultData = new MutableLiveData<>();

    /**
     * 合并部分设置文字
     */
    private void initFormatData(String $, String coin) {
        // The template's two placeholders become the dollar amount and a coin marker followed by
        // the coin count, and each is then styled with spans.
        String text = getResources().getString(R.string.HIMME_TRANSLATE_APP_1422);
        String formatDollar = "$"+$;
        String formatCoin = "@"+" "+coin;
        // The longer placeholder is replaced first because the shorter one is contained in it; in
        // the other order the dollar slot would get the coin text and keep a stray dollar sign.
        // Example: $ = "9.99" and coin = "500" give "$9.99" and "@ 500".
        String toSetString = text
                .replace("${^#^}", formatDollar)
                .replace("{^#^}", formatCoin);
        SpannableString spannableString = new SpannableString(toSetString);
        int top_0_top = toSetString.indexOf(formatDollar);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF23")), top_0_top, top_0_top + formatDollar.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.2f), top_0_top, top_0_top + formatDollar.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), top_0_top, top_0_top + formatDollar.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The "@" character is covered by the coin icon, and only the characters after it get
        // color and size. With "@ 500", the icon spans offset 0..1 and the color spans offset 1..5
        // from bottom_0_top.
        int bottom_0_top = toSetString.indexOf(formatCoin);
        Drawable drawable = viewBinding.getRoot().getResources().getDrawable(R.drawable.icon_coin);
        drawable.setBounds(0, 0, AppUtils.dpToPx(14), AppUtils.dpToPx(14));
        ImageSpan imageSpan = new ImageSpan(drawable){
            @Override
            public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                Rect rect = drawable.getBounds();
                canvas.save();
                // The icon's bottom edge is drawn 3dp above the line's bottom instead of at the
                // default alignment.
                canvas.translate(x, bottom - rect.bottom - AppUtils.dpToPx(3));
                drawable.draw(canvas);
                canvas.restore();
            }
        };
        spannableString.setSpan(imageSpan, bottom_0_top, bottom_0_top + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF23")), bottom_0_top + 1, bottom_0_top + formatCoin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.2f), bottom_0_top + 1, bottom_0_top + formatCoin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvRechargeReward.setText(spannableString);
    }

    /**
     * 设置按钮文字及样式
     */
    private void setTextButtonStatus(final TextView textView, int status) {
        // Status 0 keeps the button clickable for recharging; any other value shows the done
        // background and disables the button.
        if (status == 0) {
            textView.setText(getResources().getString(R.string.HIMME_TRANSLATE_APP_1405));
            textView.setBackgroundResource(R.drawable.shape_first_recharge_reward_go_recharge);
            textView.setEnabled(true);
        } else {
            textView.setText(getResources().getString(R.string.HIMME_TRANSLATE_APP_398));
            textView.setBackgroundResource(R.drawable.shape_first_recharge_reward_go_recharge_done);
            textView.setEnabled(false);
        }
    }


    @Override
    protected void initDialogView() {
        viewBinding.tvFirstGoRecharge.setOnClickListener(v -> {
            Router.newIntent(viewBinding.getRoot().getContext())
                    .to(RechargeRewardActivity.class)
                    .launch();
            dismiss();
        });
        firstRechargeRewardLevelAdapter = new FirstRechargeRewardLevelAdapter(viewBinding.getRoot().getContext());
        viewBinding.rvFirstRechargeRewardLevel.setAdapter(firstRechargeRewardLevelAdapter);
        firstRechargeRewardRewardAdapter = new FirstRechargeRewardRewardAdapter(viewBinding.getRoot().getContext());
        viewBinding.rvFirstRechargeRewardReward.setAdapter(firstRechargeRewardRewardAdapter);
        // The observer is tied to this fragment. updateData runs last so that the adapters the
        // observer needs already exist.
        rechargeFirstResultData.observe(this, result -> {
            updateFirstResult(result.list);
        });
        updateData();
    }

    private void updateData() {
        ApiClient.getService().getFirstRecharge()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RechargeFirstResult>>() {
                    @Override
                    public void onNext(BaseModel<RechargeFirstResult> model) {
                        // A null model or payload is dropped, so nothing is posted and the dialog
                        // is left as it is.
                        if (model == null || model.data == null) {
                            return;
                        }
                        rechargeFirstResultData.postValue(model.data);
                    }
                });
    }

    private void updateFirstResult(List<RechargeInitResult.FirstReward> list) {
        // Both lists are emptied and the selection is reset first, so a null or empty list leaves
        // a blank dialog instead of stale tiers.
        firstRechargeRewardLevelAdapter.setSelectPosition(-1);
        firstRechargeRewardLevelAdapter.dataList.clear();
        firstRechargeRewardLevelAdapter.notifyDataUpdate();
        firstRechargeRewardRewardAdapter.dataList.clear();
        firstRechargeRewardRewardAdapter.notifyDataUpdate();
        if (list == null || list.isEmpty()) {
            return;
        }
        // index ends as the last tier whose status is non-zero; -1 means every tier is at status
        // 0.
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            RechargeInitResult.FirstReward firstRechargeReward = list.get(i);
            firstRechargeRewardLevelAdapter.dataList.add(firstRechargeReward.level);
            if (firstRechargeReward.status != 0) {
                index = i;
            }
        }
        firstRechargeRewardLevelAdapter.notifyDataUpdate();
        firstRechargeRewardLevelAdapter.onSelectListener = integer -> {
            RechargeInitResult.FirstReward reward = list.get(integer);
            // The value carries its own dollar sign, which initFormatData adds back, so "$9.99"
            // becomes "9.99" here.
            String dollar = reward.value.replace("$", "");
            initFormatData(dollar, reward.coins);
            firstRechargeRewardRewardAdapter.setDataList(reward.reward);
            firstRechargeRewardRewardAdapter.notifyDataUpdate();
            setTextButtonStatus(viewBinding.tvFirstGoRecharge, reward.status);
        };
        // Example: statuses [0, 1, 0] give index 1, so tier 1 is selected, selection is locked and
        // the dialog dismisses. Statuses [0, 0] select tier 0, allow free selection and show the
        // root.
        firstRechargeRewardLevelAdapter.setSelectPosition(index == -1 ? 0 : index);
        firstRechargeRewardLevelAdapter.enableSelect = index == -1;
        if (index != -1) {
            dismiss();
        } else{
            viewBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

}
