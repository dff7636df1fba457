/*
 * Shows a room level as a number next to an icon loaded from a URL, and mirrors the icon when the
 * locale check in the constructor passes.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.ViewRoomLevelBinding;

public class RoomLevelView extends FrameLayout {

    private final ViewRoomLevelBinding binding;

    public RoomLevelView(@NonNull Context context) {
        this(context, null);
    }

    public RoomLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomLevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewRoomLevelBinding.bind(ChatViewHelper.inflateViewInto(context, com.chat.voice.R.layout.view_room_level, this));
        // A Y rotation of 180 degrees flips the icon horizontally. The check runs once at
        // construction, so a locale change after that is not reflected.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.ivLevelIcon.setRotationY(180);
        }
    }

    /**
     * The level is shown in decimal, and the icon is fetched by the shared image loader on every
     * call.
     */
    public void setLevel(int level, String levelUrl) {
        binding.tvLevelLevel.setText(String.valueOf(level));
        ILFactory.getLoader().loadNet(binding.ivLevelIcon, levelUrl);
    }
}
