/*
 * Shows a club medal as a backdrop image loaded from a URL with the medal name over it. setData
 * shows the view when it gets info and hides it with GONE when it gets null, so callers can bind
 * on every update without managing visibility themselves.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.ClubInfoBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewClubMedalBinding;

public class ClubMedalView extends FrameLayout {


    private final ViewClubMedalBinding binding;

    public ClubMedalView(@NonNull Context context) {
        this(context, null);
    }

    public ClubMedalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClubMedalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewClubMedalBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_club_medal, this));
    }

    public void setData(ClubInfoBean info) {
        if (info != null) {
            ILFactory.getLoader().loadNet(binding.ivMedalNameBgMy, info.medalBackdrop, ILoader.Options.defaultCenterOptions());
            binding.tvMedalNameMy.setText(info.medalName);
            // Mirror the backdrop for right-to-left Arabic layouts
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                binding.ivMedalNameBgMy.setRotationY(180);
            }
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
