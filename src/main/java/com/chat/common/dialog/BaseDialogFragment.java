/*
 * Serves as a base for dialog fragments whose content comes from the ViewBinding given as the
 * subclass's type argument. onAttach applies the style, onCreateDialog removes the title and sets
 * outside-touch cancelling, and onCreateView inflates the binding by reflection. onStart then
 * sizes the window and calls initDialogView once for each newly created view, guarded by
 * isNeedInit. Subclasses change behaviour through the protected hooks for gravity, style,
 * outside-touch cancelling and the bottom animation.
 */
package com.chat.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.util.ContextUtil;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;

import java.lang.reflect.Method;

import app.util.GenericTypeUtil;

public abstract class BaseDialogFragment<VB extends ViewBinding> extends LifecycleDialogFragment {
    /**
     * Reset to true in every onCreateView and cleared by the first onStart after it, so a later
     * restart of the same view does not run initDialogView again.
     */
    protected boolean isNeedInit = true;
    protected VB viewBinding;

    private void initDialogParams() {
        // Called only from onStart, once the dialog and its window exist; the height stays
        // whatever the window attributes already hold.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = getGravity();
        if (isOpenBottomAnim()) {
            params.windowAnimations = R.style.dialogBottomAnim;
        }
        window.setAttributes(params);
    }

    private void initViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        try {
            Class<?> vbClass = GenericTypeUtil.getGenericClass(getClass(), 0);
            for (Method m : vbClass.getMethods()) {
                // Matches the static inflate(LayoutInflater, ViewGroup, boolean) by name and
                // parameter count; invoke gets null as its target because the method is static.
                if ("inflate".equals(m.getName()) && m.getParameterCount() == 3) {
                    viewBinding = (VB) m.invoke(null, inflater, viewGroup, false);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void initDialogView();

    @Override
    public void dismiss() {
        try {
            // dismissNow removes the fragment synchronously; any exception is swallowed, so
            // dismiss never throws to callers.
            super.dismissNow();
        } catch (Exception e) {
        }
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected void initStyle() {
        setStyle(STYLE_NORMAL, R.style.intro_dialog);
    }

    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    protected boolean isOpenBottomAnim() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // setStyle runs before super.onAttach, so the theme is already set when the dialog is
        // built later in onCreateDialog.
        initStyle();
        super.onAttach(context);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //去除标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isNeedInit = true;
        initViewBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isNeedInit) {
            return;
        }
        isNeedInit = false;
        initDialogParams();
        initDialogView();
    }

    public void show(Context context) {
        // The unwrapped context must be a BaseActivity, otherwise the cast throws
        // ClassCastException.
        BaseActivity activity = (BaseActivity) ContextUtil.unwrapContext(context);
        show(activity.getSupportFragmentManager());
    }

    public void show(FragmentManager fm) {
        try {
            // The class name is used as the fragment tag, and the transaction commits
            // synchronously; failures are swallowed, so a show that cannot happen does nothing.
            showNow(fm, getClass().getName());
        } catch (Exception e) {
        }
    }
}
