/*
 * Shows one level page, charm or otherwise, with a header holding the avatar, level, progress bar
 * and remaining-experience text, plus rows of level-up perks and a badge list. getInstance packs
 * the flag and the data into the arguments. initData styles the backgrounds, chooses the header
 * gradient from the flag, creates the badge adapter and then calls setData. setData is public and
 * can be called again later. It returns early while the binding is missing, but it uses the
 * adapter, which initData creates only when arguments exist.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.chat.common.bean.LevelBean;
import com.chat.common.bean.LevelItemBean;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentLevelBinding;
import com.chat.voice.ui.adapter.LevelAdapter;

import app.util.ShapeDrawables;
import app.util.AppUtils;

public class LevelFragment extends XFragment {
    private FragmentLevelBinding binding;
    private boolean isCharm;
    private LevelAdapter levelAdapter;

    /**
     * The keys "BOOLEAN" and "PARCELABLE" must match the ones read back in initData.
     */
    public static LevelFragment getInstance(boolean isCharm, LevelItemBean levelItemBean) {
        LevelFragment levelFragment = new LevelFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("BOOLEAN", isCharm);
        bundle.putParcelable("PARCELABLE", levelItemBean);
        levelFragment.setArguments(bundle);
        return levelFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_level;
    }

    @Override
    public ViewBinding getViewBinding(){
        // Keeping the binding in a field lets setData check whether the view exists yet.
        binding = FragmentLevelBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The top padding is the status bar height plus 48dp, so the header content clears the
        // status bar.
        binding.llLevelTop.setPadding(0, AppUtils.getStatusBarHeight(context) + AppUtils.dp2px(48), 0, AppUtils.dp2px(40));
        int radius = AppUtils.dp2px(10);
        binding.llLevelBottom.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE,
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        binding.flLevelBg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#66ffffff"),
                AppUtils.dp2px(3)));
        binding.ivLevelHead.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dp2px(2), Color.WHITE));
        binding.viewLevel.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#FFBE2F"),
                Color.parseColor("#FFFC4A"), AppUtils.dp2px(3)));
        // Without arguments, neither the header gradient nor the adapter is set, and setData is
        // not called.
        if (getArguments() != null) {
            LevelItemBean data = getArguments().getParcelable("PARCELABLE");
            isCharm = getArguments().getBoolean("BOOLEAN");

            if (isCharm) {
                binding.llLevelTop.setBackground(ShapeDrawables.horizontalGradientRect(
                        Color.parseColor("#FD6EDC"), Color.parseColor("#D14BF2"),
                        0));
            } else {
                binding.llLevelTop.setBackground(ShapeDrawables.horizontalGradientRect(
                        Color.parseColor("#7653F7"), Color.parseColor("#C249F4"),
                        0));
            }

            levelAdapter = new LevelAdapter(context, isCharm);
            binding.infoRv.setAdapter(levelAdapter);

            setData(data);
        }
    }

    /**
     * The track width is the screen width minus 100dp. With a 780px track, progress 0.5 gives a
     * 390px bar.
     */
    private void showLevelProgress(float progress) {
        int width = screenWidth - AppUtils.dp2px(100);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.viewLevel.getLayoutParams();
        layoutParams.width = (int) (width * progress);
        binding.viewLevel.setLayoutParams(layoutParams);
    }

    public void setData(LevelItemBean data) {
        if (null == data || binding == null) return;
        if (null != data.userInfo) {
            ILFactory.getLoader().loadCircle(data.userInfo.avatar, binding.ivLevelHead);
        }
        if (data.experienceInfo != null) {
            binding.tvLevel.setText("Lv " + data.experienceInfo.level);
            // Skipped when nextExperience is 0 or less, which avoids division by zero. For
            // example, 300 of 1200 gives progress 0.25.
            if (data.experienceInfo.nextExperience > 0) {
                showLevelProgress(data.experienceInfo.experience * 1f / data.experienceInfo.nextExperience);
            }
            long diff = data.experienceInfo.getExperienceDiff();
            // The text is set only for a positive gap; otherwise the previous text stays.
            if (diff > 0) {
                binding.tvLevelDesc.setText(AppUtils.formatString(getString(com.chat.common.R.string.HIMME_TRANSLATE_APP_344), String.valueOf(diff)));
            }
        }

        if (data.levelUp != null) {
            // Clearing the old rows first keeps repeated setData calls from stacking duplicate
            // rows.
            binding.llLevelUpInfo.removeAllViews();
            for (LevelBean levelUp : data.levelUp) {
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setPadding(0, 0, 0, AppUtils.dp2px(13));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);

                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dp2px(25), AppUtils.dp2px(25)));
                linearLayout.addView(imageView);
                ILFactory.getLoader().loadNet(imageView, levelUp.img, ILoader.Options.defaultCenterOptions());

                TextView textView = new TextView(context);
                textView.setPadding(AppUtils.dp2px(10), 0, 0, 0);
                textView.setText(levelUp.tle);
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setTextSize(13);
                linearLayout.addView(textView);
                binding.llLevelUpInfo.addView(linearLayout);
            }
        }
        // The badge list replaces the adapter's data on every call, even when the other sections
        // were absent.
        levelAdapter.setNewData(data.badgeList);
    }
}
