/*
 * Shows the room tags passed in the PARCELABLE list as tappable chips and highlights the selected
 * ones. Tapping a chip returns that tag's key under ID with RESULT_OK and closes the screen.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.RoomTagBean;
import com.chat.voice.databinding.ActivityRoomTagBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class RoomTagActivity extends XActivity {
    private ActivityRoomTagBinding binding;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_room_tag;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityRoomTagBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing list leaves the tag view empty, and the screen can then only be left by going
        // back.
        List<RoomTagBean> list = intent.getParcelableArrayListExtra("PARCELABLE");
        int space10 = AppUtils.dpToPx(10);
        int padding8 = AppUtils.dpToPx(8);
        binding.tagView.setSpacing(space10, space10);
        if (list != null) {
            int padding18 = AppUtils.dpToPx(18);
            for (RoomTagBean tagBean : list) {
                TextView textView = new TextView(context);
                textView.setText(tagBean.value);
                textView.setTextSize(15);
                textView.setPadding(padding18, padding8, padding18, padding8);
                // Selected tags get the theme button background with white text; the rest get a
                // grey 17dp outline with grey text.
                if (tagBean.isSelect) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(com.chat.common.R.drawable.shape_theme_button);
                } else {
                    textView.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(17),
                            Color.parseColor("#a6a6a6"), 1));
                    textView.setTextColor(Color.parseColor("#a6a6a6"));
                }
                binding.tagView.addView(textView);

                // Each listener captures its own tagBean, so the key returned is the tapped
                // chip's.
                textView.setOnClickListener(view -> {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("ID", tagBean.key);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                });
            }
        }
    }

    @Override
    public Object newP() {
        return null;
    }
}
