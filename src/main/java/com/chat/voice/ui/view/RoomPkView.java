/*
 * Draws a PK panel with two alternative sections: a matching section with an animation and an
 * in-progress section with left and right names and avatars. The view starts hidden. Each setData
 * overload first hides both sections and then reveals at most one. The PkPanelBean overload fills
 * the sides from users, while the RoomPkBean overload shows either matching or the two rooms. A
 * null bean, or one with no active state, hides the whole view.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.RoomPkBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.databinding.ViewRoomPkBinding;

import app.resource.AnimPathResolver;

import app.util.ShapeDrawables;
import app.util.AppUtils;

public class RoomPkView extends FrameLayout {

    private final ViewRoomPkBinding binding;

    public RoomPkView(@NonNull Context context) {
        this(context, null);
    }

    public RoomPkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomPkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewRoomPkBinding.bind(LayoutInflater.from(context).inflate(com.chat.voice.R.layout.view_room_pk,this));
        // Thin rings of different colours mark the two sides, one per avatar, sized with dpToPx so
        // they stay 1 dp on any screen density.
        binding.ivHeadLeft.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.parseColor("#DB3CB5")));
        binding.ivHeadRight.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.parseColor("#4586EC")));
        // Stays hidden until a setData call finds an active PK.
        setVisibility(View.GONE);
    }

    /**
     * A non-empty pkid alone marks the PK as running. This overload never shows the matching
     * section.
     */
    public void setData(PkPanelBean pkBean) {
        if (pkBean != null) {
            binding.flMatching.setVisibility(View.GONE);
            binding.flPkGoing.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(pkBean.pkid)) {
                setVisibility(View.VISIBLE);
                binding.flPkGoing.setVisibility(View.VISIBLE);
                // If a side's user or userInfo is missing, that side keeps the name and avatar
                // from an earlier call.
                if (pkBean.fromUser != null && pkBean.fromUser.userInfo != null) {
                    binding.tvNameLeft.setText(pkBean.fromUser.userInfo.nickname);
                    ILFactory.getLoader().loadCircle(pkBean.fromUser.userInfo.avatar, binding.ivHeadLeft);
                }
                if (pkBean.toUser != null && pkBean.toUser.userInfo != null) {
                    binding.tvNameRight.setText(pkBean.toUser.userInfo.nickname);
                    ILFactory.getLoader().loadCircle(pkBean.toUser.userInfo.avatar, binding.ivHeadRight);
                }
                // Returning here skips the hide below, which runs only for a null bean or an empty
                // pkid.
                return;
            }
        }
        setVisibility(View.GONE);
    }

    public void setData(RoomPkBean pkBean) {
        if (pkBean != null) {
            binding.flMatching.setVisibility(View.GONE);
            binding.flPkGoing.setVisibility(View.GONE);
            // Matching is checked first, so it wins if both isMatching and isPkGoing are true.
            if (pkBean.isMatching()) {
                binding.flMatching.setVisibility(View.VISIBLE);
                // The matching animation is requested on every call made while matching is
                // reported.
                SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(AnimPathResolver.resourceUrl("pk_matching.svga", "others")), binding.ivMatching);
                setVisibility(View.VISIBLE);
            } else if (pkBean.isPkGoing()) {
                setVisibility(View.VISIBLE);
                binding.flPkGoing.setVisibility(View.VISIBLE);
                // Rooms fill the sides here, with name as the label and cover as the round avatar.
                // A null room keeps that side's earlier values.
                if (pkBean.fromRoom != null) {
                    binding.tvNameLeft.setText(pkBean.fromRoom.name);
                    ILFactory.getLoader().loadCircle(pkBean.fromRoom.cover, binding.ivHeadLeft);
                }
                if (pkBean.toRoom != null) {
                    binding.tvNameRight.setText(pkBean.toRoom.name);
                    ILFactory.getLoader().loadCircle(pkBean.toRoom.cover, binding.ivHeadRight);
                }
            } else {
                // Neither matching nor going, so the panel is hidden even though a bean was given.
                setVisibility(View.GONE);
            }
        } else {
            setVisibility(View.GONE);
        }
    }
}
