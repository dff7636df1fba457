/*
 * Shows a hand of three cards held in the layout's poker1, poker2 and poker3 PokerViews, either by
 * flipping them face up or by filling them with a dealing animation. setCards with fill true flips
 * the first card at once and the second after 200 ms, and sets the third without a flip. With fill
 * false it delegates to fillCards. fillCards pads the list to three from the front and binds each
 * slot. When animating, it starts a chain in which each dealCard schedules the next one a second
 * later, until the third card's back is hidden.
 */
package com.chat.voice.ui.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.common.bean.PokerBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewPokerCardBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class PokerCardView extends FrameLayout {

    private final ViewPokerCardBinding binding;

    public PokerCardView(@NonNull Context context) {
        this(context, null, 0);
    }

    public PokerCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PokerCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewPokerCardBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_poker_card, this));
    }


    public void setCards(List<PokerBean> cards, boolean fill) {
      if(fill){
          if(cards!=null)
          {
              int len=cards.size();
              if(len>0){
                  // flipTo binds the face and then rotates the back away; the second card's flip
                  // is delayed 200 ms on poker2's message queue.
                  binding.poker1.flipTo(cards.get(0));
              }
              if(len>1){
                  binding.poker2.postDelayed(()->{
                      bindSecondCard(cards);
                  },200);
              }
              if(len>2){
                  // The third card is bound directly, without the flip animation.
                  binding.poker3.setData(cards.get(2));
              }
          }
      }else{
          fillCards(cards,false);
      }
    }

    private void bindSecondCard(List<PokerBean> cards) {
        binding.poker2.flipTo(cards.get(1));
    }

    public void fillCards(List<PokerBean> cards, boolean anime) {
        //先填充数据
        if (cards == null) {
            // A null list becomes an empty one, which is then padded to three blank cards.
            cards = new ArrayList<>();
        }
        setVisibility(VISIBLE);
        int len = cards.size();
        // Blanks are inserted at the front of the passed list itself, so the caller's list grows.
        // With one card, two blanks are added and that card lands in poker3.
        for (int i = 0; i < 3 - len; i++) {
            cards.add(0, new PokerBean());
        }
        for (int i = 0; i < 3; i++) {
            // After padding this holds for every slot; a list longer than three shows only its
            // first three cards.
            if (i < cards.size()) {
                PokerBean card = cards.get(i);
                switch (i) {
                    case 0:
                        binding.poker1.setData(card);
                        break;
                    case 1:
                        binding.poker2.setData(card);
                        break;
                    case 2:
                        binding.poker3.setData(card);
                        break;
                }
            }
        }
        if (anime) {
            // All three cards are hidden before the first dealCard, so each one appears only when
            // its own animation begins.
            binding.poker1.setVisibility(INVISIBLE);
            binding.poker2.setVisibility(INVISIBLE);
            binding.poker3.setVisibility(INVISIBLE);
            dealCard(0);
        }
    }

    /**
     * @param index 正在执行第几张牌的动画过程
     */
    private void showNextCard(int index) {
        dealCard(index + 1);
    }

    private void showNextCardAfterSecond(int index) {
        dealCard(index + 1);
    }

    private void revealThirdCard() {
        binding.poker3.setBackVisible(false);
    }

    /**
     * Timeline: card 0 at t=0, card 1 at 1000 ms, card 2 at 2000 ms, and the third card's back
     * hidden at 3000 ms. Each step shows the card back and runs the 800 ms deal animation. Only
     * the third card is turned face up here; the first two keep their backs showing.
     */
    private void dealCard(int index) {
        if (index == 0) {
            setVisibility(VISIBLE);
            binding.poker1.setVisibility(VISIBLE);
            binding.poker1.setBackVisible(true);
            animateDeal(binding.poker1);
            binding.poker1.postDelayed(() -> showNextCard(index), 1000);
        } else if (index == 1) {
            binding.poker2.setVisibility(VISIBLE);
            binding.poker2.setBackVisible(true);
            animateDeal(binding.poker2);
            binding.poker2.postDelayed(() -> showNextCardAfterSecond(index), 1000);
        } else if (index == 2) {
            binding.poker3.setVisibility(VISIBLE);
            binding.poker3.setBackVisible(true);
            animateDeal(binding.poker3);
            binding.poker3.postDelayed(() -> revealThirdCard(), 1000);
        }
    }


    private void animateDeal(View card) {
        // Half the screen width, used as the horizontal start point. getContext must be an
        // Activity or this cast throws.
        int parentY = AppUtils.getScreenWidth((Activity) getContext()) / 2;
        card.setVisibility(VISIBLE);
        int[] location = new int[2];
        card.getLocationOnScreen(location);

        // 平移动画：从屏幕中间 -> 当前位置
        ObjectAnimator animX = ObjectAnimator.ofFloat(card, View.TRANSLATION_X, parentY - location[0], 0);
        animX.setDuration(800);
        animX.start();
        // The slide from 150 dp above, a full turn and the grow from scale 0 all run together for
        // 800 ms.
        ObjectAnimator animY = ObjectAnimator.ofFloat(card, View.TRANSLATION_Y, -AppUtils.dpToPx(150), 0);
        animY.setDuration(800);
        animY.start();
        ObjectAnimator animRotate = ObjectAnimator.ofFloat(card, View.ROTATION, 0, 360);
        animRotate.setDuration(800);
        animRotate.start();
        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(card, View.SCALE_X, 0f, 1f);
        animScaleX.setDuration(800);
        animScaleX.start();
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(card, View.SCALE_Y, 0f, 1f);
        animScaleY.setDuration(800);
        animScaleY.start();
    }


}
