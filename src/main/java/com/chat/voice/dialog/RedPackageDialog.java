/*
 * Loads red packet options from the server for the given source, then lets the user pick one chip
 * per row and sends the choice. config holds the whole response, and typeConfig is the chosen
 * kind. The four indexes point into config.typeConfig, typeConfig.priceConfig,
 * typeConfig.quantityConfig and config.delayMinutes. Each pick stores its index and rebuilds the
 * chip rows so the highlights follow. send checks the indexes, disables its button while the
 * request runs, enables it again on failure and closes on success.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import com.chat.common.bean.RedPackageResult;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogRoomRedPackageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends a red packet: pick its kind (room or world), amount, number of shares and how many
 * minutes until it can be grabbed, from the server's options. from 1 sends it in the room with
 * that id; any other value sends it to the club team with that id.
 */
public class RedPackageDialog extends BindingDialog<DialogRoomRedPackageBinding, String> {
    /**
     * Null until the first successful load. The dialog is only shown after this is set.
     */
    private RedPackageResult config;
    private RedPackageResult.TypeConfig typeConfig;
    private int from;
    private String targetId;
    private int typeIndex, priceIndex, quantityIndex, delayIndex;

    public RedPackageDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.llBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
        binding.ivClose.setOnClickListener(v -> dismissDialog());
        // Before config has loaded, or when it has no rule, the question icon does nothing.
        binding.ivQuestion.setOnClickListener(v -> {
            if (config != null && config.rule != null) {
                new RulesDialog(activity).showTitledRules(config.rule.title, config.rule.txt);
            }
        });
        binding.tvSend.setOnClickListener(v -> send());
        UserInfoBean me = SessionManager.getInstance().getUserInfo();
        if (me != null) {
            ILFactory.getLoader().loadCircle(me.avatar, binding.ivHead);
            binding.tvName.setText(me.nickname);
        }
    }

    public void openRedPackage(int from, String targetId) {
        this.from = from;
        this.targetId = targetId;
        // Each call fetches the options again. The dialog is shown only when the response has at
        // least one type; otherwise it stays hidden.
        ApiClient.getService().getRedPacketInit(from)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RedPackageResult>>() {
                    @Override
                    public void onNext(BaseModel<RedPackageResult> model) {
                        if (model != null && model.data != null && model.data.typeConfig != null && !model.data.typeConfig.isEmpty()) {
                            config = model.data;
                            // Resets the delay choice, then selects the entry equal to the
                            // server's delayTime. For example, delayMinutes {0, 1, 3} with
                            // delayTime 3 gives index 2; with no match the index stays 0.
                            delayIndex = 0;
                            if (config.delayMinutes != null) {
                                for (int i = 0; i < config.delayMinutes.length; i++) {
                                    if (config.delayMinutes[i] == config.delayTime) {
                                        delayIndex = i;
                                        break;
                                    }
                                }
                            }
                            // Clamps the server's default type into range: 5 with two types
                            // becomes 1, and a negative value becomes 0.
                            selectType(Math.max(0, Math.min(config.typeIndex, config.typeConfig.size() - 1)));
                            show();
                        }
                    }
                });
    }

    private void selectType(int index) {
        typeIndex = index;
        typeConfig = config.typeConfig.get(index);
        // Changing the type resets price and quantity to that type's server defaults, so earlier
        // picks are lost. delayIndex is shared by all types and is kept.
        priceIndex = typeConfig.priceIndex;
        quantityIndex = typeConfig.quantityIndex;
        List<String> names = new ArrayList<>();
        for (RedPackageResult.TypeConfig t : config.typeConfig) {
            names.add(t.name);
        }
        // The type row is rebuilt with the new highlight. Its chips call selectType again.
        fillChips(binding.llTabType, names, typeIndex, this::selectType);
        refreshOptions();
    }

    private void refreshOptions() {
        List<String> prices = new ArrayList<>();
        if (typeConfig.priceConfig != null) {
            for (RedPackageResult.PriceConfig p : typeConfig.priceConfig) {
                prices.add(String.valueOf(p.price));
            }
        }
        // Each price, quantity or delay chip stores its index and rebuilds all three option rows;
        // the type row stays as it is.
        fillChips(binding.llTabPrice, prices, priceIndex, i -> {
            priceIndex = i;
            refreshOptions();
        });
        // Shows the description of the selected price, or an empty string when priceIndex is out
        // of range, for example -1.
        binding.tvPriceDesc.setText(priceIndex >= 0 && priceIndex < prices.size() ? typeConfig.priceConfig.get(priceIndex).reality : "");
        fillChips(binding.llTabQuantity, numbers(typeConfig.quantityConfig), quantityIndex, i -> {
            quantityIndex = i;
            refreshOptions();
        });
        fillChips(binding.llTabCountdown, numbers(config.delayMinutes), delayIndex, i -> {
            delayIndex = i;
            refreshOptions();
        });
        // A row with no options is hidden completely, as happens with null quantityConfig or
        // delayMinutes.
        binding.llQuantity.setVisibility(binding.llTabQuantity.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        binding.llCountdown.setVisibility(binding.llTabCountdown.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A null array gives an empty list, so the matching row gets no chips.
     */
    private static List<String> numbers(int[] values) {
        List<String> list = new ArrayList<>();
        if (values != null) {
            for (int v : values) {
                list.add(String.valueOf(v));
            }
        }
        return list;
    }

    private interface OnChipSelect {
        void onSelect(int index);
    }

    /**
     * Old chips are removed first, so a rebuild never duplicates them. When selected is out of
     * range, no chip is highlighted.
     */
    private void fillChips(LinearLayout parent, List<String> texts, int selected, OnChipSelect listener) {
        parent.removeAllViews();
        int r = AppUtils.dpToPx(14);
        for (int i = 0; i < texts.size(); i++) {
            TextView chip = new TextView(activity);
            chip.setText(texts.get(i));
            chip.setGravity(Gravity.CENTER);
            chip.setTextSize(13);
            int p = AppUtils.dpToPx(10);
            chip.setPadding(p, 0, p, 0);
            boolean on = i == selected;
            chip.setTextColor(on ? Color.WHITE : Color.parseColor("#666666"));
            chip.setBackground(on ? ShapeDrawables.solidRoundRect(Color.parseColor("#FF4D4D"), r)
                    : ShapeDrawables.horizontalStrokeRect(r, Color.parseColor("#CCCCCC"), AppUtils.dpToPx(1)));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(28));
            lp.setMarginEnd(AppUtils.dpToPx(8));
            // Copies i into a final local, since the lambda cannot capture the changing loop
            // variable.
            int index = i;
            chip.setOnClickListener(v -> listener.onSelect(index));
            parent.addView(chip, lp);
        }
    }

    private void send() {
        // Returns silently when the type, price or quantity choice is missing or out of range, for
        // example a quantityIndex equal to the array length.
        if (typeConfig == null || typeConfig.priceConfig == null
                || priceIndex < 0 || priceIndex >= typeConfig.priceConfig.size()
                || typeConfig.quantityConfig == null || quantityIndex < 0 || quantityIndex >= typeConfig.quantityConfig.length) {
            return;
        }
        // The delay falls back to 0 minutes when there are no delay options or the index is out of
        // range.
        int delay = config.delayMinutes != null && delayIndex >= 0 && delayIndex < config.delayMinutes.length ? config.delayMinutes[delayIndex] : 0;
        // Disabled so repeated taps cannot send again while the request is running.
        binding.tvSend.setEnabled(false);
        // With from == 1, the fifth argument carries targetId and the sixth is empty; for any
        // other from, the two are swapped.
        ApiClient.getService().sendRedPacket(typeConfig.type, typeConfig.priceConfig.get(priceIndex).price,
                        typeConfig.quantityConfig[quantityIndex], delay,
                        from == 1 ? targetId : "", from == 1 ? "" : targetId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        // Enabled again after a failure so the user can retry. On success the
                        // dialog closes instead.
                        binding.tvSend.setEnabled(true);
                    }

                    @Override
                    public void onNext(BaseModel<Object> model) {
                        dismissDialog();
                    }
                });
    }
}
