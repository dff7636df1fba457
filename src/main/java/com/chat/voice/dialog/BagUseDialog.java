/*
 * Confirmation dialog for using a prop: show fills it from a PropBean, confirm runs the caller's
 * action and then closes, and cancel just closes.
 */
package com.chat.voice.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.PropBean;
import com.chat.voice.databinding.DialogBagUseBinding;
import com.himmelive.himme.BaseMvvmDialogFragment;
import com.himmelive.himme.BaseViewModel;

public class BagUseDialog extends BaseMvvmDialogFragment<DialogBagUseBinding, BaseViewModel> {
    @Override
    public void initObserve() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        viewBinding.tvCancel.setOnClickListener(v->dismiss());
    }


    /**
     * Shows the fragment, then sets the in-use badge and the confirm label from beanList.isUsed(),
     * appends the remaining count to a label and loads the preview icon. With a null runnable,
     * confirm only dismisses.
     */
    public void show(FragmentManager fragmentManager, PropBean beanList, Runnable runnable){
        show(fragmentManager);
        if (beanList.isUsed()){
            viewBinding.rbllInuse.setVisibility(View.VISIBLE);
            viewBinding.tvConfirm.setText(getContext().getString(R.string.HIMME_TRANSLATE_APP_1429));

        }else {
            viewBinding.rbllInuse.setVisibility(View.GONE);
            viewBinding.tvConfirm.setText(getContext().getString(R.string.HIMME_TRANSLATE_APP_581));
        }


        viewBinding.tvRemain.setText(getContext().getString(R.string.HIMME_TRANSLATE_APP_1412)+beanList.remain);


        ILFactory.getLoader().loadNet(viewBinding.ivPreview,beanList.propIcon,
                ILoader.Options.defaultCenterOptions());
        viewBinding.tvConfirm.setOnClickListener(v->{
            if (runnable!=null){
                runnable.run();
            }
            dismiss();
        });

    }
}
