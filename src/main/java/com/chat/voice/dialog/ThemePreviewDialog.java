/*
 * Dialog previewing a theme animation. show attaches the fragment, makes the preview view visible
 * with center-crop scaling, spins a loading icon and plays the animation at animPath. The spinner
 * stops once playback starts. Tapping the root view dismisses the dialog.
 */
package com.chat.voice.dialog;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.fragment.app.FragmentManager;

import com.chat.common.dialog.BaseDialogFragment;
import com.chat.common.view.AnimRepeatView;
import com.chat.voice.databinding.DialogThemePreviewBinding;

/**
 * 主题预览弹窗
 */
public class ThemePreviewDialog extends BaseDialogFragment<DialogThemePreviewBinding> {
    /**
     * 开始刷新动画
     */
    private void startRefreshAnimation() {
        // Two full turns per second about the icon's center, played once and repeated 10 more
        // times, so the spinner runs about 11 seconds unless playback starts first.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnimation.setRepeatCount(10);
        viewBinding.ivLoading.startAnimation(rotateAnimation);
    }

    /**
     * 停止刷新动画
     */
    private void stopRefreshAnimation() {
        viewBinding.ivLoading.clearAnimation();
    }

    @Override
    protected void initDialogView() {
        viewBinding.getRoot().setOnClickListener(view -> dismiss());
    }

    /**
     * 显示
     *
     * @param animPath animPath
     */
    public void show(String animPath, FragmentManager fragmentManager) {
        super.show(fragmentManager);
        viewBinding.apvPreview.setVisibility(View.INVISIBLE);
        viewBinding.apvPreview.setVisibility(View.VISIBLE);
        viewBinding.apvPreview.setAnimScaleType(AnimRepeatView.ScaleMode.CENTER_CROP);
        startRefreshAnimation();

        // The start listener is registered before playAnim, so a start during that call still
        // clears the spinner.
        viewBinding.apvPreview.setOnStartPlay(this::stopRefreshAnimation);
        viewBinding.apvPreview.playAnim(animPath, -1);
    }
}
