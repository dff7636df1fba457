/*
 * Renders one level of a club level list: the level's name and icon, plus a square marker and a
 * connecting line. Their look depends on whether the level is the current one or is lit. setLevel
 * is the only entry point, and for a null level it does nothing, so earlier content stays in
 * place.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.ClubLevelDetailBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewClubLevelItemBinding;

import app.util.ShapeDrawables;

public class ClubLevelItemView extends FrameLayout {

    private final ViewClubLevelItemBinding binding;

    public ClubLevelItemView(@NonNull Context context) {
        this(context, null);
    }

    public ClubLevelItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClubLevelItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewClubLevelItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_club_level_item, this));
    }

    /**
     * The current and the other layout both get the name and icon on every call; the branch below
     * only chooses which one shows.
     */
    public void setLevel(ClubLevelDetailBean level) {
        if (level != null) {
            binding.tvLevelItemName.setText(level.name);
            // The same name is drawn as a two-color gradient span sized to this text view's line
            // height.
            binding.tvClubLevelItemName.setText(ShapeDrawables.gradientTextSpanWithColor(binding.tvClubLevelItemName.getLineHeight(), level.name, Color.parseColor("#FB840F"), Color.parseColor("#FFFB93")));
            ILFactory.getLoader().loadNet(binding.ivLevelIconSmall, level.icon, ILoader.Options.defaultCenterOptions());
            ILFactory.getLoader().loadNet(binding.ivClubLevelIconBig, level.icon, ILoader.Options.defaultCenterOptions());
            // The current level shows its own layout with the lit square; other levels use the lit
            // look when showLight() is true and the gray look otherwise.
            if (level.isCurrentLevel()) {
                binding.llCurrentItem.setVisibility(VISIBLE);
                binding.llOtherItem.setVisibility(GONE);
                binding.viewSquare.setBackgroundResource(R.drawable.shape_club_square_light);
                binding.viewLineLeft.setBackgroundColor(Color.parseColor("#F4C910"));
            } else {
                binding.llCurrentItem.setVisibility(GONE);
                binding.llOtherItem.setVisibility(VISIBLE);
                if (level.showLight()) {
                    binding.viewSquare.setBackgroundResource(R.drawable.shape_club_square_light);
                    binding.viewLineLeft.setBackgroundColor(Color.parseColor("#F4C910"));
                    binding.viewLineRight.setBackgroundColor(Color.parseColor("#F4C910"));
                } else {
                    binding.viewSquare.setBackgroundResource(R.drawable.shape_club_square_gray);
                    binding.viewLineLeft.setBackgroundColor(Color.parseColor("#DEC38E"));
                }
            }
        }
    }
}
