/*
 * Shows a club's level card: the name, the current and total experience, a progress bar, a rank
 * text and a medal icon, over an optional two-color gradient backdrop. bindLevel fills the card
 * and makes the whole backdrop open the club level screen for the given club id.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.ClubLevelBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewClubLevelBinding;
import com.chat.voice.ui.activity.ClubLevelActivity;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class ClubLevelView extends FrameLayout {

    private final ViewClubLevelBinding binding;

    public ClubLevelView(@NonNull Context context) {
        this(context, null);
    }

    public ClubLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClubLevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewClubLevelBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_club_level, this));
    }

    /**
     * Starts ClubLevelActivity with the club id stored as the string extra CLUB_ID.
     */
    private void onClubClick(String clubId, View v) {
        Router.newIntent(getContext())
                .putString("CLUB_ID", clubId)
                .to(ClubLevelActivity.class)
                .launch();
    }

    /**
     * A null level changes nothing on the card, not even the click listener.
     */
    public void bindLevel(String clubId, ClubLevelBean level) {
        if (level != null) {
            binding.tvClubLevel.setText(level.name);
            binding.tvCurrentExp.setText(String.valueOf(level.value));
            binding.tvTotalExp.setText(String.valueOf(level.total));
            binding.pbClub.setProgress(level.getProgress());
            binding.tvTopRank.setText(level.getTopStr());
            ILFactory.getLoader().loadNet(binding.ivClubMedal, level.icon, ILoader.Options.defaultCenterOptions());
            // Two-color gradient backdrop; unparsable colors are ignored
            if (level.levelBackdrop != null && level.levelBackdrop.length == 2) {
                // Reached only when the array has exactly two entries; a null array or any other
                // length keeps the current background. The two parsed colors and a 15dp value are
                // passed to horizontalGradientRect.
                try {
                    binding.flLevelBg.setBackground(
                            ShapeDrawables.horizontalGradientRect(
                                    Color.parseColor(level.levelBackdrop[0]),
                                    Color.parseColor(level.levelBackdrop[1]),
                                    AppUtils.dpToPx(15))
                    );
                } catch (Exception error) {
                    error.fillInStackTrace();
                }
            }
            binding.flLevelBg.setOnClickListener(v -> onClubClick(clubId, v));
        }
    }
}
