/*
 * Gives BaseDialog a lazily built ViewBinding. createBinding reads the concrete subclass's first
 * type argument and calls that class's static one-argument inflate with the activity's inflater.
 * It caches the result in binding. setupWindow applies a full-width, bottom-aligned window that
 * uses the bottom animation.
 */
package com.chat.common.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.chat.common.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BindingDialog<VB extends ViewBinding, T> extends BaseDialog<T> {
    protected VB binding;

    public BindingDialog(Activity activity) {
        this(activity, R.style.intro_dialog);
    }

    public BindingDialog(Activity activity, int themeId) {
        super(activity, themeId);
    }

    @Override
    protected VB createBinding() {
        if (binding == null) {
            //获取当前new的对象的泛型的父类类型
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            //获取第一个类型参数的真实类型
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
            try {
                //获取inflate方法
                Class<VB> vbClass = (Class<VB>) actualTypeArguments[0];
                Method method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
                //执行inflate静态方法
                binding = (VB) method.invoke(vbClass, activity.getLayoutInflater());//inflate方法是静态的，不需要调用对象
            } catch (Exception e) {
                // binding stays null on failure, so the next createBinding call tries the
                // reflection again.
                e.printStackTrace();
            }
        }
        return binding;
    }

    protected void setupWindow() {
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(R.style.dialogBottomAnim);
    }
}
