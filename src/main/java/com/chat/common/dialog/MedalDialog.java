/*
 * Shows one medal or tag with a close button. The image comes from a local resource, a network
 * URL, or an SVGA animation when the URL contains ".svga"; fetchTagDetail requests tag data and
 * passes it to showTagDetail, which also fills title, description and time. Each image path scales
 * the medal from half to full size and calls show(). Dismissal stops the medal animation through
 * the dismiss listener registered in initViews.
 */
package com.chat.common.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;

import com.chat.common.bean.SvgBean;
import com.chat.common.bean.TagDetailBean;
import com.chat.common.databinding.DialogSingleMedalBinding;
import com.chat.common.helper.SvgCacheAnimHelper;

public class MedalDialog extends BindingDialog<DialogSingleMedalBinding, String> {

    public MedalDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        // Registered here so it is in place for every dismissal; a later setDismissListener call
        // would replace it and the medal animation would no longer be stopped.
        setDismissListener(this::stopMedalAnimation);
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void stopMedalAnimation() {
        binding.ivMedal.stopAnimation(true);
    }

    public void showMedalImage(int resId) {
        // The X and Y animators start together and use ObjectAnimator's default duration, giving a
        // uniform pop-in.
        ObjectAnimator.ofFloat(binding.ivMedal, View.SCALE_X, 0.5f, 1.0f).start();
        ObjectAnimator.ofFloat(binding.ivMedal, View.SCALE_Y, 0.5f, 1.0f).start();
        binding.ivMedal.setImageResource(resId);
        show();
    }

    public void loadMedalIcon(String url) {
        if (!TextUtils.isEmpty(url)) {
            ObjectAnimator.ofFloat(binding.ivMedal, View.SCALE_X, 0.5f, 1.0f).start();
            ObjectAnimator.ofFloat(binding.ivMedal, View.SCALE_Y, 0.5f, 1.0f).start();
            // Matches ".svga" anywhere in the URL, not only at the end.
            if (url.contains(".svga")) {
                SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(url, true), binding.ivMedal);
            } else {
                ILFactory.getLoader().loadNet(binding.ivMedal, url, ILoader.Options.defaultCenterOptions());
            }
            // showTagDetail calls show() again after this; both calls go through dialog.show().
            show();
        }
    }

    /**
     * An empty or null icon makes loadMedalIcon do nothing, but the text fields are still filled
     * and the dialog still shows; an empty time goes INVISIBLE so its space is kept.
     */
    public void showTagDetail(TagDetailBean data) {
        if (data != null) {
            loadMedalIcon(data.icon);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(data.tle);
            binding.tvDesc.setVisibility(View.VISIBLE);
            binding.tvDesc.setText(data.desc);
            if (TextUtils.isEmpty(data.time)) {
                binding.tvTime.setVisibility(View.INVISIBLE);
            } else {
                binding.tvTime.setText(data.time);
                binding.tvTime.setVisibility(View.VISIBLE);
            }
            show();
        }
    }

    /**
     * The dialog appears only when the response carries non-null data; otherwise nothing is shown.
     */
    public void fetchTagDetail(int type, String uid, int carType) {
        ApiClient.getService().getImageTagDetail(type, uid, carType)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<TagDetailBean>>() {
                    @Override
                    public void onNext(BaseModel<TagDetailBean> data) {
                        if (data != null && data.data != null) {
                            showTagDetail(data.data);
                        }
                    }
                });

    }

}
