/*
 * Shows a bottom dialog for buying one voice-room theme. show stores the page data and a success
 * action, then opens the dialog. initDialogView draws the preview, fills the duration list and
 * records the chosen pricing tier. Each onResume reloads the coin balance. Buying sends the chosen
 * tier's price and days, and on a result carrying data it runs the success action and dismisses.
 */
package com.chat.voice.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.CoinResult;
import com.chat.common.bean.RoomThemeBuyResult;
import com.chat.common.bean.RoomThemeListResult;
import com.chat.common.dialog.BaseDialogFragment;
import com.chat.voice.databinding.DialogVoiceThemeBuyBinding;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.adapter.VoiceThemeBuyAdapter;

import app.api.ApiClient;

import app.util.AppUtils;

/**
 * 语音房背景购买
 */
public class VoiceThemeBuyDialog extends BaseDialogFragment<DialogVoiceThemeBuyBinding> {
    /**
     * This runs only after a purchase reply that carries data, before dismissing.
     */
    private Runnable onBuySuccess;
    /**
     * This must be set through the show overload here before the view is built. Without it,
     * initDialogView returns early and no view is set up.
     */
    private RoomThemeListResult.PageData data;
    /**
     * This stays null until the adapter reports a selection, and buyRoomTheme does nothing while
     * it is null.
     */
    private RoomThemeListResult.Pricing pricing;

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initDialogView() {
        if (data == null) return;
        ILFactory.getLoader().loadCorner(data.thumbnail, viewBinding.ivPreviewImg, AppUtils.dpToPx(8), ILoader.Options.defaultOptions(), viewBinding.getRoot().getContext());
        // A tap opens the full-size origin image, while the dialog's own view shows the thumbnail.
        viewBinding.ivPreviewImg.setOnClickListener(v -> new ThemePreviewDialog().show(data.origin, getChildFragmentManager()));
        // The price row opens the purse screen. Since onResume reloads coins, the balance updates
        // when the user comes back.
        viewBinding.llPrice.setOnClickListener(v -> Router.newIntent(viewBinding.getRoot().getContext())
                .to(MyPurseActivity.class)
                .launch());
        VoiceThemeBuyAdapter adapter = new VoiceThemeBuyAdapter(viewBinding.getRoot().getContext());
        // The lambda parameter shadows the field, so the tier is copied into this.pricing at the
        // end. A null tier is ignored.
        adapter.setOnSelectListener(pricing -> {
            if (pricing == null) return;
            viewBinding.tvBuyDay.setText(pricing.days + " days");
            viewBinding.tvBuyPrice.setText(pricing.price);
            this.pricing = pricing;
        });
        viewBinding.rvDay.setAdapter(adapter);
        adapter.setDataList(data.pricing);
        // The first tier is selected after the list is set, so that index exists.
        adapter.setSelectPosition(0);
        viewBinding.tvRoomThemeBuy.setOnClickListener(v -> buyRoomTheme());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the balance reflects top-ups made
        // elsewhere.
        getCoinInfo();
    }

    private void getCoinInfo() {
        ApiClient.getService().getPaymentCoins()
                .compose(XApi.<BaseModel<CoinResult>>getApiTransformer())
                .compose(XApi.<BaseModel<CoinResult>>getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<CoinResult>>() {
                    @Override
                    public void onNext(BaseModel<CoinResult> baseModel) {
                        if (baseModel == null) return;
                        // A missing payload or bank leaves the last shown balance in place.
                        if (baseModel.data == null || baseModel.data.bank == null) return;
                        viewBinding.tvBalance.setText(baseModel.data.bank.total);
                    }
                });
    }

    private void buyRoomTheme() {
        // This guard also keeps a tap before any tier is chosen from sending a request.
        if (pricing == null) return;
        // Only the tier's price and days change between calls. The other arguments are fixed.
        ApiClient.getService().purchaseProp(data.propId, 1, pricing.price, pricing.days, false, null)
                .compose(XApi.<BaseModel<RoomThemeBuyResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomThemeBuyResult>>getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomThemeBuyResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomThemeBuyResult> baseModel) {
                        // A reply without data leaves the dialog open and skips the success
                        // action.
                        if (baseModel == null || baseModel.data == null) return;
                        if (onBuySuccess != null) {
                            onBuySuccess.run();
                        }
                        dismiss();
                    }
                });
    }

    public void show(RoomThemeListResult.PageData pageData, FragmentManager fragmentManager, Runnable onSuccess) {
        this.data = pageData;
        this.onBuySuccess = onSuccess;
        super.show(fragmentManager);
    }
}
