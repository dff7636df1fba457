/*
 * Sets up a screen whose tvGoTask button launches TaskActivity through Router, and offsets vTop by
 * the top margin passed to getInstance.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseFragment;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentFreeCoinBinding;
import com.chat.voice.ui.activity.TaskActivity;

public class FreeCoinFragment extends BaseFragment<FragmentFreeCoinBinding, XPresent<?>> {

    public static FreeCoinFragment getInstance(int topMargin) {
        FreeCoinFragment listFragment = new FreeCoinFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("topMargin", topMargin);
        listFragment.setArguments(bundle);
        return listFragment;
    }


    /**
     * The cast requires vTop to sit directly in a ConstraintLayout. Setting the params back is
     * needed so the changed margin is applied through a new layout pass.
     */
    private void setTopMargin(int topMargin) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vb.vTop.getLayoutParams();
        layoutParams.topMargin = topMargin;
        vb.vTop.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_free_coin;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.tvGoTask.setOnClickListener(view -> {
            Router.newIntent(context).to(TaskActivity.class).launch();
        });
        // Without arguments, vTop keeps the margin from the layout file; with arguments but no
        // "topMargin" key, getInt returns 0.
        if (getArguments() != null) {
            setTopMargin(getArguments().getInt("topMargin"));
        }
    }

}
