/*
 * Builds a hidden ring-progress item. It inflates its layout into itself, styles the ring's track,
 * width, stroke and two-color gradient, makes the background a transparent oval, resets progress
 * to zero and hides itself.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.chat.voice.R;
import com.chat.voice.databinding.ViewPurchaseItem1Binding;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class PurchaseItemView1 extends FrameLayout {

    private ViewPurchaseItem1Binding binding;

    public PurchaseItemView1(Context context) {
        this(context, null);
    }

    public PurchaseItemView1(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PurchaseItemView1(Context context, @Nullable AttributeSet attributeSet,int defStyle) {
        super(context, attributeSet,defStyle);

        // Inflating with this as the root attaches the layout and returns this view, so the
        // binding wraps the view itself.
        binding= ViewPurchaseItem1Binding.bind(LayoutInflater.from(context)
                .inflate(R.layout.view_purchase_item1,this));

        // The color is an ARGB string, so the leading pair sets the track's alpha.
        binding.ringView.setRoundBackgroundColor(Color.parseColor("#b3E7E7E7"));
        binding.ringView.setCircleWidth(AppUtils.dpToPx(80));
        binding.ringView.setRoundWidth(AppUtils.dpToPx(4));
        binding.viewBg.setBackground(ShapeDrawables.solidOval(Color.TRANSPARENT));
        binding.ringView.setColors(new int[]{Color.parseColor("#7174F2"),Color.parseColor("#5C42F7")});
        // Progress is set to 0 only after the ring has been styled.
        binding.ringView.setProgress(0);
        // The view starts GONE and takes no layout space; nothing in this class makes it visible
        // again.
        this.setVisibility(View.GONE);
    }

}
