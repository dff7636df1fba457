/*
 * Lets the user convert stars into diamonds in whole blocks of UNIT stars. getP().loadAgainStar()
 * fetches the balance and rate, which arrive through againStar and fill starCount and rate. The
 * text watcher reads the number of blocks typed, clamps it to what starCount allows, and previews
 * the diamonds. Pressing the exchange button shows a loading dialog and sends inputValue * UNIT
 * stars. exchangeSuccess then closes the dialog, clears the field and runs the optional
 * exchangeCallback.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import presenter.AgainStarPresenter;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.AgainResult;
import com.chat.common.bean.ExchangeBean;
import com.chat.voice.databinding.FragmentAgainStarBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.activity.MyPurseActivity;

import app.util.ShapeDrawables;

import app.util.AppUtils;
import app.util.ToastUtil;

import listener.SimpleTextWatcher;

import click.ClickHelper;

public class AgainStarFragment extends BaseFragment<FragmentAgainStarBinding, AgainStarPresenter> {

    /**
     * Stars per exchange block; the field holds blocks, so the stars spent are input times UNIT.
     */
    public static final long UNIT = 1000L;

    private float rate;
    private Runnable exchangeCallback;
    private int starCount;
    private long inputValue;

    /**
     * Enabled state and colour are always switched together, so a grey button is also untappable.
     */
    private void changeBtn(boolean canExchange) {
        if (canExchange) {
            vb.rbllExchange.setEnabled(true);
            vb.rbllExchange.setContentColor(Color.parseColor("#D34645"));
        } else {
            vb.rbllExchange.setContentColor(Color.parseColor("#CECCCC"));
            vb.rbllExchange.setEnabled(false);
        }
    }

    public AgainStarFragment setExchangeCallback(Runnable exchangeCallback) {
        this.exchangeCallback = exchangeCallback;
        return this;
    }

    /**
     * The margin goes into the arguments and is applied in initData through setTopMargin, after
     * the binding exists.
     */
    public static AgainStarFragment getInstance(int topMargin) {
        AgainStarFragment fragment = new AgainStarFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("topMargin", topMargin);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_again_star;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.vTop.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
        vb.viewPinkBg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F7F7F7"), AppUtils.dpToPx(8)));
        vb.viewCenterBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(10)));
        vb.tvDiamond.setText("0");
        vb.etStar.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#F7F7F7"), AppUtils.dpToPx(40)));
        ClickHelper.setClickListener(vb.clContainer, v -> AppUtils.hideKeyboard(context));
        vb.etStar.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // An empty field resets the amount and disables the button. exchangeSuccess relies
                // on this when it clears the text.
                if (TextUtils.isEmpty(input)) {
                    inputValue = 0;
                    changeBtn(false);
                    vb.tvDiamond.setText("0");
                } else if (starCount < 1000) {
                    ToastUtil.showToast(context, getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_103));
                    vb.etStar.setText("");
                } else {
                    int value = 0;
                    try {
                        value = Integer.parseInt(input);
                    } catch (Exception e) {
                        e.fillInStackTrace();
                        vb.etStar.setText("");
                    }
                    // setText below triggers this watcher again; on that pass the value equals
                    // inputValue, so this guard stops the recursion.
                    if (value != inputValue) {
                        // value * UNIT is computed as a long, so large inputs do not overflow int.
                        // Example: with starCount 2500, typing 5 gives 5000 > 2500, so inputValue
                        // becomes 2500 / 1000 = 2.
                        if (value * UNIT > starCount) {
                            inputValue = starCount / UNIT;
                        } else {
                            inputValue = value;
                        }
                        vb.etStar.setText(String.valueOf(inputValue));
                        vb.etStar.setSelection(String.valueOf(inputValue).length());
                        // Diamonds equal stars times rate, truncated toward zero; for example, 2
                        // blocks at rate 0.5 gives 2 * 1000 * 0.5 = 1000. rate is 0 until
                        // againStar sets it.
                        vb.tvDiamond.setText(String.valueOf((long)((double) inputValue * UNIT * rate)));
                    }
                    changeBtn(true);
                }
            }
        });

        ClickHelper.setClickListener(vb.rbllExchange, v -> {
            LoadingDialog.show(getChildFragmentManager());
            getP().exchangeStar(inputValue * UNIT);
        });
        changeBtn(false);
        getP().loadAgainStar();
        if (getArguments() != null) {
            setTopMargin(getArguments().getInt("topMargin"));
        }
    }

    private void setTopMargin(int topMargin) {
        // The cast requires vTop to sit directly inside a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vb.vTop.getLayoutParams();
        params.topMargin = topMargin;
        vb.vTop.setLayoutParams(params);
    }

    public void refresh() {
        // Does nothing until the view binding and presenter exist, so callers may invoke it at any
        // time.
        if (vb != null && getP() != null) {
            getP().loadAgainStar();
        }
    }

    public void againStar(AgainResult result) {
        if (result != null) {
            ExchangeBean exchange = result.exchange;
            // Without exchange data, rate and the tips text keep their previous values.
            if (exchange != null) {
                rate = exchange.ratio;
                vb.tvExchangeDesc.setText(exchange.tips);
            }
            starCount = result.stars;
            vb.tvTotalRose.setText(getResources().getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_475) + ": " + starCount);
            // Pushes the balance up to the hosting purse screen when there is one.
            if (getActivity() instanceof MyPurseActivity) {
                ((MyPurseActivity) getActivity()).setStarsBalance(String.valueOf(result.stars));
            }
        }
    }

    public void exchangeSuccess() {
        // Closes the dialog opened by the exchange click. Clearing the field resets inputValue to
        // 0 and disables the button through the watcher.
        LoadingDialog.close(getChildFragmentManager());
        vb.etStar.setText("");
        if (exchangeCallback != null) {
            exchangeCallback.run();
        }
    }
}
