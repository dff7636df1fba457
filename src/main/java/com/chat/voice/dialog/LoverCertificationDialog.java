/*
 * Dialog showing two round avatars, a level image and a grid of privilege icons. initViews only
 * gives the avatars an outline. The caller fills the images and grid through bindLoverInfo, which
 * then shows the dialog, so nothing appears until it is called.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogLoverCertificationBinding;
import com.chat.voice.databinding.ItemLoverPrivilegeBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class LoverCertificationDialog extends BindingDialog<DialogLoverCertificationBinding, String> {

    public LoverCertificationDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        // Adds a 1 dp white ring around each avatar, behind the circle image loaded later.
        binding.ivLover1.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
        binding.ivLover2.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
    }

    /**
     * mUrl and fUrl load into the first and second avatar, and lUrl into the level image. The
     * dialog is shown even with a null or empty list, leaving the grid without an adapter.
     */
    public void bindLoverInfo(String mUrl, String fUrl, String lUrl, List<RewardItemBean> list) {
        ILFactory.getLoader().loadCircle(mUrl, binding.ivLover1);
        ILFactory.getLoader().loadCircle(fUrl, binding.ivLover2);
        ILFactory.getLoader().loadNet(binding.ivLoverLevel, lUrl, ILoader.Options.defaultCenterOptions());
        if (list != null && list.size() > 0) {
            int l = list.size();
            // Columns are capped at 4. For example, 6 privileges give 4 columns in two rows, while
            // 2 give 2 columns that span the width.
            if (l > 4) {
                l = 4;
            }
            GridLayoutManager lm = new GridLayoutManager(activity, l);
            binding.rvPrivilege.setLayoutManager(lm);
            LoverPrivilegeAdapter adapter = new LoverPrivilegeAdapter(activity, list);
            binding.rvPrivilege.setAdapter(adapter);
        }
        show();
    }


    /**
     * Static, so it holds no reference to the dialog. It only needs a context and the list.
     */
    private static class LoverPrivilegeAdapter extends BaseVbAdapter<ItemLoverPrivilegeBinding, RewardItemBean> {

        public LoverPrivilegeAdapter(Context context, @Nullable List<RewardItemBean> data) {
            super(context, R.layout.item_lover_privilege, data);
        }

        @Override
        protected void convert(ItemLoverPrivilegeBinding holder, RewardItemBean v, int position) {
            // Each icon gets a solid rounded background with 2 dp corners, drawn behind the image
            // loaded from v.icon.
            holder.ivPrivilege.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#EAAF59"), AppUtils.dpToPx(2)));
            ILFactory.getLoader().loadNet(holder.ivPrivilege, v.icon, ILoader.Options.defaultCenterOptions());
        }
    }
}
