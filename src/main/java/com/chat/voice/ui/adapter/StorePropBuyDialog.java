/*
 * Bottom-sheet dialog for paging through store props and buying, sending or choosing one. show()
 * hands in the list and start position. The preview pager's position listener loads the current
 * PropBean, which fills the price-option list and the animation preview. The price list's listener
 * then shows the chosen option's coin cost. Buy goes through StoreViewModel, whose bankBeanData
 * and isBuySuccess LiveData update the balance and close the dialog after a purchase. The propBean
 * field is the current prop, shared by the buy, send and choose handlers.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ContextUtil;

import com.chat.common.R;
import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.BankBean;
import com.chat.common.bean.PropBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.view.AnimPlayView;
import com.chat.voice.databinding.DialogStorePropBuyBinding;
import com.chat.voice.dialog.FullAnimPlayDialog;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.activity.SendPropActivity;
import com.chat.voice.ui.activity.StoreActivity;
import com.chat.voice.ui.viewmodel.StoreViewModel;
import com.himmelive.himme.BaseMvvmDialogFragment;

import java.util.List;
import java.util.Objects;

import callback.Callback2;

public class StorePropBuyDialog extends BaseMvvmDialogFragment<DialogStorePropBuyBinding, StoreViewModel> {

    private PropBuyPreviewAdapter propBuyPreviewAdapter;
    /**
     * Outside listener passed in by show(); it is told the position each time the preview moves to
     * an in-range prop.
     */
    private BaseRvAdapter.OnPositionChangedListener listener;
    private StorePropPriceAdapter storePropPriceAdapter;
    /**
     * Prop now on screen. Only updatePropBean sets it, and it stays null until a position has been
     * selected.
     */
    private PropBean propBean;
    /**
     * Made once in initView and reused for every full-screen animation play.
     */
    private FullAnimPlayDialog fullAnimPlayDialog;

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initData() {
        // Reloads the coin balance on every resume, so it is fresh after returning from the purse
        // screen that rbllRemainCoin opens. The observer removes itself at destroy.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                getLifecycle().removeObserver(this);
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                viewModel.getCoinInfo();
            }
        });
    }

    @Override
    public void initObserve() {
        viewModel.bankBeanData.observe(this, bankBean -> updateBankBean(bankBean));

        viewModel.isBuySuccess.observe(this, isBuySuccess -> {
            if (isBuySuccess != null && isBuySuccess) {
                // The flag must be reset because LiveData hands its last value to any new
                // observer; if left true, a later observation would dismiss the dialog again at
                // once.
                viewModel.isBuySuccess.postValue(false);
                // The view context may be a wrapper, so it is unwrapped before checking for
                // StoreActivity, whose own balance display is then refreshed.
                Context context = ContextUtil.unwrapContext(viewBinding.getRoot().getContext());
                if (context instanceof StoreActivity) {
                    ((StoreActivity) context).refreshCoinInfo();
                }
                dismiss();
            }
        });

    }

    @Override
    public void initView() {
        viewBinding.rbllRemainCoin.setOnClickListener(v -> {
            Router.newIntent(viewBinding.getRoot().getContext())
                    .to(MyPurseActivity.class)
                    .launch();
        });
        viewBinding.tvSend.setOnClickListener(v -> {
            // The friend gets the price option chosen here, as on the choose path.
            propBean.selectKit = storePropPriceAdapter.getCurrentPosition();
            SendPropActivity.sendProp(propBean);
        });
        viewBinding.tvBuy.setOnClickListener((e) -> {
            // Buys the current prop using the kid of the selected price option.
            viewModel.buyProp(propBean.pid, storePropPriceAdapter.getCurrentData().kid, 0L);
        });
        // The snap helper makes the preview list page one prop at a time.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(viewBinding.rvPropBeanImg);
        viewBinding.rvPropBeanImg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling settles, select the page the snap helper landed on
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        View findSnapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                        // A missing snap view, as with an empty list, throws here and is swallowed
                        // by the catch, so the selection stays unchanged.
                        Objects.requireNonNull(findSnapView);
                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) findSnapView.getLayoutParams();
                        int position = lp.getAbsoluteAdapterPosition();
                        propBuyPreviewAdapter.setCurrentPosition(position);
                    } catch (Exception ignored) {
                    }
                }
            }
        });
        propBuyPreviewAdapter = new PropBuyPreviewAdapter(viewBinding.getRoot().getContext());

        viewBinding.rvPropBeanImg.setAdapter(propBuyPreviewAdapter);

        propBuyPreviewAdapter.setOnPositionChangedListener(position -> {
            // Out-of-range positions, such as -1 from ivLast on the first prop, skip all of this.
            if (propBuyPreviewAdapter.isPositionInRange()) {
                viewBinding.rvPropBeanImg.scrollToPosition(position);
                if (position < 1) {
                    viewBinding.ivLast.setVisibility(View.GONE);
                } else {
                    viewBinding.ivLast.setVisibility(View.VISIBLE);
                }
                // With 3 props, position 2 is >= 2, so ivNext hides; position 0 hides ivLast
                // instead.
                if (position >= propBuyPreviewAdapter.getItemCount() - 1) {
                    viewBinding.ivNext.setVisibility(View.GONE);
                } else {
                    viewBinding.ivNext.setVisibility(View.VISIBLE);
                }


                // Loads the prop now shown, which also resets its price options to the first one.
                updatePropBean(propBuyPreviewAdapter.getCurrentData());
                if (listener != null) {
                    listener.onPositionChanged(position);
                }
            }
        });

        viewBinding.ivLast.setOnClickListener((e) -> {
            propBuyPreviewAdapter.setCurrentPosition(propBuyPreviewAdapter.getCurrentPosition() - 1);
        });

        viewBinding.ivNext.setOnClickListener((e) -> {
            propBuyPreviewAdapter.setCurrentPosition(propBuyPreviewAdapter.getCurrentPosition() + 1);
        });

        storePropPriceAdapter = new StorePropPriceAdapter(viewBinding.getRoot().getContext());
        storePropPriceAdapter.setOnPositionChangedListener(position -> {
            if (storePropPriceAdapter.isPositionInRange()) {
                // Shows the coin cost of the chosen option; an out-of-range position shows 0.
                viewBinding.tvPropCoin.setText(storePropPriceAdapter.dataList.get(position).coins);
            } else {
                viewBinding.tvPropCoin.setText("0");
            }
        });
        viewBinding.rvPrice.setAdapter(storePropPriceAdapter);
        // Tapping outside the panel closes the dialog
        viewBinding.getRoot().setOnClickListener((e) -> dismiss());
        // Swallow clicks on the panel so they don't reach the root
        viewBinding.flBuy.setOnClickListener((e) -> {
        });
        fullAnimPlayDialog = new FullAnimPlayDialog();
        // In the Arabic locale the arrow images are swapped between ivLast and ivNext.
        if (ChatServiceProxy.isArabicLocale()) {
            viewBinding.ivLast.setImageResource(R.drawable.icon_prop_next);
            viewBinding.ivNext.setImageResource(R.drawable.icon_prop_last);
        } else {
            viewBinding.ivLast.setImageResource(R.drawable.icon_prop_last);
            viewBinding.ivNext.setImageResource(R.drawable.icon_prop_next);
        }
    }

    @Override
    protected boolean isOpenBottomAnim() {
        return true;
    }

    public void show(FragmentManager fragmentManager, List<PropBean> propBeanList, int position, int type, BaseRvAdapter.OnPositionChangedListener listener, Callback2<PropBean> callback2) {
        // The rest of show() uses propBuyPreviewAdapter and viewBinding, which initView creates,
        // so both must exist when this runs.
        super.show(fragmentManager);

        this.listener = listener;
        propBuyPreviewAdapter.setDataList(propBeanList);
        propBuyPreviewAdapter.setCurrentPosition(position);


        // type 0 shows the buy row and type 1 the choose row; any other value leaves both rows as
        // they were.
        if (type == 0) {
            viewBinding.llFucChoose.setVisibility(View.INVISIBLE);
            viewBinding.llFucBuy.setVisibility(View.VISIBLE);
        }
        if (type == 1) {
            viewBinding.llFucChoose.setVisibility(View.VISIBLE);
            viewBinding.llFucBuy.setVisibility(View.INVISIBLE);
        }

        // Choose stores the selected price-option index in selectKit and hands the current prop to
        // callback2; with no callback the tap does nothing.
        viewBinding.llFucChoose.setOnClickListener((e) -> {
            if (callback2 != null) {
                propBean.selectKit = storePropPriceAdapter.getCurrentPosition();
                callback2.onCallBack(propBean);
            }
        });
    }

    /**
     * Spins vPreview in place of ivPreview as a loading indicator: 720 degrees about its centre
     * per 1000 ms run, repeated 5 times. That is up to 6 s and 12 turns, unless
     * stopRefreshAnimation clears it first.
     */
    private void startRefreshAnimation() {
        viewBinding.ivPreview.setVisibility(View.GONE);
        viewBinding.vPreview.setVisibility(View.VISIBLE);
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 720f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000L);
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnimation.setRepeatCount(5);
        rotateAnimation.setFillAfter(true);
        viewBinding.vPreview.startAnimation(rotateAnimation);
    }

    /**
     * Puts ivPreview back and clears the spin. It runs when playback starts, when it ends, and
     * when a new prop with an animation loads.
     */
    private void stopRefreshAnimation() {
        viewBinding.vPreview.setVisibility(View.GONE);
        viewBinding.ivPreview.setVisibility(View.VISIBLE);
        viewBinding.vPreview.clearAnimation();
    }

    private void updateBankBean(BankBean bankBean) {
        // A null bank bean leaves the balance text as it was.
        if (bankBean == null) {
            return;
        }
        viewBinding.tvRemainCoin.setText(bankBean.total);
    }

    private void updatePropBean(PropBean propBean) {
        // Stored before the null check, so a null prop clears the field and skips the rest.
        this.propBean = propBean;
        if (propBean == null) {
            return;
        }

        storePropPriceAdapter.setDataList(propBean.kit);
        // Each new prop starts on its first price option.
        storePropPriceAdapter.setCurrentPosition(0);

        // The tap-to-preview button is offered only for non-headwear props that have an svga
        // directory; otherwise both preview views are hidden.
        if (!propBean.isHeadWear() && !TextUtils.isEmpty(propBean.animateShow.svgaDir)) {
            stopRefreshAnimation();

            viewBinding.ivPreview.setOnClickListener(v -> {
                startRefreshAnimation();
                // The spinner shows while the full-screen dialog loads and stops at onStart; onEnd
                // also closes the dialog.
                fullAnimPlayDialog.show(getChildFragmentManager(), propBean.animateShow, new AnimPlayView.PlayCallback() {
                    @Override
                    public void onStart() {
                        stopRefreshAnimation();
                    }

                    @Override
                    public void onEnd() {
                        stopRefreshAnimation();
                        fullAnimPlayDialog.dismiss();
                    }
                });
            });
        } else {
            viewBinding.ivPreview.setVisibility(View.GONE);
            viewBinding.vPreview.setVisibility(View.GONE);
        }
    }
}
