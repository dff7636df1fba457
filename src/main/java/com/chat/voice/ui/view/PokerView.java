/*
 * Draws one playing card from a PokerBean and can flip it from back to face. The layout has a main
 * face (flPoker, with the back image ivBack) and a second face layer (flPokerRotate) that is used
 * only during a flip. setData binds the same rank and suit to both faces and resets them to the
 * unflipped state. flipTo runs two 400 ms Y-axis rotations in sequence and switches from the main
 * face to the second layer at the 90-degree point.
 */
package com.chat.voice.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.common.R;
import com.chat.common.bean.PokerBean;
import com.chat.voice.databinding.ViewPokerBinding;

public class PokerView extends FrameLayout {
    /**
     * The index is rank minus one, so rank 1 is A and 13 is K.
     */
    private final String[] rankLabels = {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
    private final ViewPokerBinding binding;


    public PokerView(@NonNull Context context) {
        this(context, null, 0);
    }

    public PokerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PokerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewPokerBinding.bind(LayoutInflater.from(context).inflate(com.chat.voice.R.layout.view_poker, this));
        binding.flPokerRotate.setVisibility(GONE);
    }

    private String getRankText(int rank) {
        // Any rank outside 1 to 13, including 0 from a blank card, gives empty text.
        if (rank > 0 && rank <= rankLabels.length) {
            return rankLabels[rank - 1];
        }
        return "";
    }

    private int getSuitIcon(int suit) {
        switch (suit) {
            case 1:
                return R.drawable.icon_poker_diamond;
            case 2:
                return R.drawable.icon_poker_club;
            case 3:
                return R.drawable.icon_poker_heart;
            case 4:
                return R.drawable.icon_poker_spade;
        }
        // Suits other than 1 to 4 fall back to the diamond icon.
        return R.drawable.icon_poker_diamond;
    }

    private int getSuitColor(int suit) {
        // Suits 2 and 4 (club and spade) share one colour; every other value, including unknown
        // ones, gets the other colour.
        if (suit == 4 || suit == 2) {
            return Color.parseColor("#1A1C22");
        } else {
            return Color.parseColor("#B11201");
        }
    }

    private void bindFace(PokerBean data, View back, ImageView color, ImageView colorSmall, TextView value) {
        // For a back-side card only the back view is shown, and the face views keep whatever they
        // showed before. For the second layer back is null, so nothing changes there.
        if (data.isBack()) {
            if (back != null) back.setVisibility(View.VISIBLE);
        } else {
            color.setImageResource(getSuitIcon(data.color));
            colorSmall.setImageResource(getSuitIcon(data.color));
            // 10 is the only two-character label, so it uses size 15 instead of 18.
            if (data.number == 10) {
                value.setTextSize(15);
            } else {
                value.setTextSize(18);
            }
            value.setText(getRankText(data.number));
            value.setTextColor(getSuitColor(data.color));
            if (back != null) back.setVisibility(View.GONE);
        }
    }

    public void flipTo(PokerBean data) {
        if (data != null) {
            // setData leaves flPoker at 0 degrees and the second layer hidden, so every flip
            // starts from a known state.
            setData(data);
            binding.ivBack.setVisibility(VISIBLE);
            // 第一段：flPoker 从 0 度转到 90 度
            ObjectAnimator shrink = ObjectAnimator.ofFloat(binding.flPoker,
                    View.ROTATION_Y, 0f, 90f).setDuration(400);
            // 第二段：flPokerRotate 从 270 度转到 360 度，即转到正面
            ObjectAnimator expand = ObjectAnimator.ofFloat(binding.flPokerRotate, View.ROTATION_Y, 270f, 360f).setDuration(400);

            // The swap happens at 90 degrees, where flPoker is edge-on, so hiding the back and
            // showing the second layer cannot be seen. Running the second layer from 270 to 360
            // continues the turn in the same direction. flPoker stays at 90 degrees until the next
            // setData.
            shrink.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // 第一段结束，显示翻转层并播放第二段
                    binding.flPokerRotate.setVisibility(VISIBLE);
                    binding.ivBack.setVisibility(GONE);
                    expand.start();
                }
            });
            shrink.start();
        }
    }

    public void setBackVisible(boolean back) {
        if (back) {
            binding.ivBack.setVisibility(VISIBLE);
        } else {
            binding.ivBack.setVisibility(GONE);
        }
    }

    public void setData(PokerBean data) {
        if (data != null) {
            setVisibility(VISIBLE);
            bindFace(data, binding.ivBack, binding.ivPokerColor, binding.ivPokerColorSmall, binding.tvPokerValue);
            bindFace(data, null, binding.ivPokerColorRotate, binding.ivPokerColorSmallRotate, binding.tvPokerValueRotate);
            // Hiding the second layer and zeroing flPoker's rotation undoes any earlier flip.
            binding.flPokerRotate.setVisibility(GONE);
            binding.flPoker.setRotationY(0);
        } else {
            // Null data hides the card but keeps its space in the layout.
            setVisibility(INVISIBLE);
        }
    }
}
