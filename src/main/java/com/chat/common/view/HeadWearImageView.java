package com.chat.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.SvgBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.databinding.ViewHeadImageBinding;
import com.chat.common.helper.SvgCacheAnimHelper;

import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * A round avatar with an optional ring, under the user's animated head wear. The avatar is inset
 * so the head wear, drawn over the whole view, frames it.
 */
public class HeadWearImageView extends FrameLayout {
    private final ViewHeadImageBinding binding;
    private boolean needCache;

    public HeadWearImageView(@NonNull Context context) {
        this(context, null);
    }

    public HeadWearImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadWearImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewHeadImageBinding.inflate(LayoutInflater.from(context), this, true);
        // The avatar and the head wear both fill the view; showAvatar insets the avatar.
        binding.getRoot().setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding.ivUserHead.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        binding.ivUserHeadWear.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Keeps parsed head wear animations in the shared cache, for screens shown again and again. */
    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    /** A seat's avatar: a 1dp ring in the given colour; a null user empties the view. */
    public void setUserInfo(UserInfoBean userInfo, int ringColor) {
        showAvatar(userInfo, ringColor, 1, 10);
    }

    public void loadAvatar(UserInfoBean userInfo, int ringColor, int ringWidthDp, int insetDp) {
        showAvatar(userInfo, ringColor, ringWidthDp, insetDp);
    }

    public void setUserAvatar(UserInfoBean userInfo, int ringColor, int ringWidthDp, int insetDp) {
        showAvatar(userInfo, ringColor, ringWidthDp, insetDp);
    }

    public void showAvatar(UserInfoBean userInfo, int ringColor, int ringWidthDp, int insetDp) {
        int inset = AppUtils.dpToPx(insetDp);
        LayoutParams lp = (LayoutParams) binding.ivUserHead.getLayoutParams();
        lp.setMargins(inset, inset, inset, inset);
        binding.ivUserHead.setLayoutParams(lp);
        int ring = AppUtils.dpToPx(ringWidthDp);
        binding.ivUserHead.setPadding(ring, ring, ring, ring);
        binding.ivUserHead.setBackground(ShapeDrawables.ovalStroke(Color.TRANSPARENT, ringColor, ring));
        binding.ivUserHeadWear.stopAnimation(true);
        if (userInfo == null) {
            binding.ivUserHead.setImageDrawable(null);
            binding.ivUserHeadWear.setVisibility(View.GONE);
            return;
        }
        ILFactory.getLoader().loadCircle(userInfo.avatar, binding.ivUserHead);
        if (userInfo.hasWearAnim()) {
            binding.ivUserHeadWear.setVisibility(View.VISIBLE);
            SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(userInfo.headWearAnimate, needCache), binding.ivUserHeadWear);
        } else {
            binding.ivUserHeadWear.setVisibility(View.GONE);
        }
    }
}
