/*
 * Shows a user's badge strip. It holds a level badge (an icon image with the level number over it,
 * sized from given dimensions), a family medal, two VIP icons (a static image and an SVGA
 * animation) and an optional auth medal image. setUserInfo is the main entry and calls showLevel
 * and then setVipIcons. setLevel and setVipOnly are narrower ways into the same path. The view
 * starts GONE and becomes visible once any of these is called, and a null user hides it again.
 */
package com.chat.common.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.LevelInfoBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.databinding.ViewLevelBinding;
import com.chat.common.dialog.MedalDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.helper.SvgCacheAnimHelper;

import app.util.AppUtils;

/**
 * 描述 展示 等级的通用view
 */
public class LevelView extends LinearLayout {

    private final ViewLevelBinding binding;

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View v = LayoutInflater.from(context).inflate(R.layout.view_level, this);
        binding = ViewLevelBinding.bind(v);
        binding.ivFamilyMedal.setVisibility(GONE);
        // In an Arabic locale the level icon is mirrored horizontally.
        if (LanguageChangeHelper.getHelper().isArbLocale()) binding.ivLevel.setRotationY(180f);

        // Hidden until data arrives through one of the setters.
        setVisibility(GONE);
    }

    private void showAuthMedalDialog(String iconUrl, View v) {
        // Requires the view's context to be an Activity, since the cast throws ClassCastException
        // otherwise.
        MedalDialog medalDialog = new MedalDialog((Activity) getContext());
        medalDialog.loadMedalIcon(iconUrl);
    }


    public void showLevel(int level, String levelIcon, int[] size) {
        // The size must have exactly two entries, width and height. Otherwise the level badge
        // keeps its previous state, but the VIP icons are still hidden and the view is still
        // shown.
        if (size != null && size.length == 2) {
            binding.flLevel.setVisibility(VISIBLE);
            // The size is halved before dp conversion, so {64, 32} gives a 32dp by 16dp badge.
            // Integer division drops the odd half, so 33 becomes 16.
            LayoutParams layoutParams = new LayoutParams(AppUtils.dpToPx(size[0] / 2), AppUtils.dpToPx(size[1] / 2));
            layoutParams.setMarginEnd(AppUtils.dpToPx(2));
            binding.flLevel.setLayoutParams(layoutParams);
            binding.tvLeveL.setText(String.valueOf(level));

            FrameLayout.LayoutParams llp = (FrameLayout.LayoutParams) binding.tvLeveL.getLayoutParams();
            // Level 0 gets a 4dp end margin on the number, and any other level gets 6dp.
            if (level == 0) {
                llp.setMarginEnd(AppUtils.dpToPx(4));
            } else {
                llp.setMarginEnd(AppUtils.dpToPx(6));
            }
            binding.tvLeveL.setLayoutParams(llp);

            ILFactory.getLoader().loadNet(
                    binding.ivLevel,
                    levelIcon,
                    ILoader.Options.defaultCenterOptions()
            );

        }

        // Hides both VIP icons. setUserInfo shows them again afterwards through setVipIcons, so
        // showLevel must run before setVipIcons or the icons would be hidden again.
        binding.ivSVipLevel.setVisibility(GONE);
        binding.ivSSVipLevel.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    public void setUserInfo(UserInfoBean user, String tip) {
        if (user != null) {
            setVisibility(VISIBLE);
            LevelInfoBean levelInfo = user.levelInfo;
            if (levelInfo != null) {
                // Without levelInfo, the level badge keeps whatever it showed before.
                showLevel(levelInfo.level, levelInfo.icon, levelInfo.size);
            }
            //家族
            if (user.hasFamily()) {
                binding.ivFamilyMedal.setVisibility(View.VISIBLE);
            } else {
                binding.ivFamilyMedal.setVisibility(View.GONE);
            }

            //vip
            String svipUrl = ChatViewHelper.getPngUrl(user.svip);
            // The svip value is turned into a PNG URL and the ssvip value into an SVGA URL, and
            // setVipIcons loads the two in different ways.
            String ssvipUrl = ChatViewHelper.getSvgaUrl(user.ssvip);

            setVipIcons(svipUrl, ssvipUrl);


            //Auth
            if (TextUtils.isEmpty(tip)) {
                binding.ivAuth.setVisibility(GONE);
            } else {
                binding.ivAuth.setVisibility(VISIBLE);
                binding.ivAuth.setOnClickListener(v -> showAuthMedalDialog(tip, v));
                ILFactory.getLoader().loadNet(
                        binding.ivAuth,
                        tip,
                        ILoader.Options.defaultCenterOptions()
                );
            }


            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * 只显示 vip 图标，隐藏等级
     */
    public void setVipOnly(String svipUrl, String ssvipUrl) {
        setVisibility(VISIBLE);
        // Hides the level badge, but its last content stays and appears again on the next
        // showLevel.
        binding.flLevel.setVisibility(GONE);
        setVipIcons(svipUrl, ssvipUrl);
    }

    public void setVipIcons(String svipUrl, String ssvipUrl) {
        // A null or empty URL hides the icon, and any other value is loaded through the image
        // loader.
        if (TextUtils.isEmpty(svipUrl)) {
            binding.ivSVipLevel.setVisibility(GONE);
        } else {
            ILFactory.getLoader().loadNet(
                    binding.ivSVipLevel,
                    svipUrl,
                    ILoader.Options.defaultCenterOptions()
            );
            binding.ivSVipLevel.setVisibility(VISIBLE);
        }


        if (TextUtils.isEmpty(ssvipUrl)) {
            binding.ivSSVipLevel.setVisibility(GONE);
        } else {
            // The ssvip icon is played as an SVGA animation through the shared cache helper rather
            // than the image loader.
            SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(ssvipUrl), binding.ivSSVipLevel);
            binding.ivSSVipLevel.setVisibility(VISIBLE);
        }
    }

    public void setLevel(UserInfoBean levelData) {
        // Passing an empty tip always hides the auth medal.
        setUserInfo(levelData, "");
    }


}
