/*
 * Bottom sheet that lists draw rewards in a RecyclerView. setResults picks a layout from the
 * number of rewards, attaches RoomSweetResultAdapter and shows the dialog. The top icon only
 * dismisses. The "again" button dismisses and then passes an empty string to the callback
 * inherited from the base dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import com.chat.common.R;
import com.chat.common.bean.SweetDrawResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogRoomSweetResultBinding;
import com.chat.voice.ui.adapter.RoomSweetResultAdapter;

import java.util.List;

public class SweetResultDialog extends BindingDialog<DialogRoomSweetResultBinding, String> {

    public SweetResultDialog(Activity activity) {
        super(activity);
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(R.style.dialogBottomAnim);
        setFullWidth();
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    /**
     * Dismisses before notifying, and skips the call when no callback is set.
     */
    private void onAgainClicked(View view) {
        dismissDialog();
        if (callback != null) {
            callback.onCallBack("");
        }
    }

    /**
     * One reward gives a single-column list, and two or three rewards a two-column grid, so three
     * show as two and one. Four or more, and also an empty list, get three columns. A null list
     * shows nothing, yet this is still returned for chaining.
     */
    public SweetResultDialog setResults(List<SweetDrawResult.SweetDrawResultReward> rewards) {
        if (rewards != null) {
            if (rewards.size() == 1) {
                binding.rvResult.setLayoutManager(new LinearLayoutManager(activity));
            } else if (rewards.size() == 2 || rewards.size() == 3) {
                binding.rvResult.setLayoutManager(new GridLayoutManager(activity, 2));
            } else {
                binding.rvResult.setLayoutManager(new GridLayoutManager(activity, 3));
            }
            binding.rvResult.setAdapter(new RoomSweetResultAdapter(activity, rewards));
            show();
        }
        return this;
    }

    @Override
    protected void initViews() {
        binding.ivTop.setOnClickListener(this::onCloseClicked);
        binding.tvTurnAgain.setOnClickListener(this::onAgainClicked);
        binding.tvTurnAgain.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#FF6699"), Color.parseColor("#FF3377"), AppUtils.dpToPx(22)));
    }
}
