package com.chat.common.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.voice.dialog.LoadingDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.util.GenericTypeUtil;
import picker.ImageLauncher;

/**
 * Screen whose binding (vb) and presenter are built from its two type arguments: VB's
 * inflate(...) gives the content, and P, when it is an XPresent, is created with its no-argument
 * constructor. The view getRootLayoutId() returns is laid out in the language's direction.
 */
public abstract class BaseActivity<VB extends ViewBinding, P> extends XActivity<P> {
    public VB vb;
    public final ActivityLauncher activityLauncher = new ActivityLauncher(this);
    public final ImageLauncher imageLauncher = new ImageLauncher(this);
    private final Handler timerHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getRootLayoutId();
        if (root != null) {
            setLayoutDirection(root);
        }
    }

    protected abstract View getRootLayoutId();

    @Override
    public ViewBinding getViewBinding() {
        vb = inflateBinding(getClass(), getLayoutInflater(), null);
        return vb;
    }

    @Override
    public P newP() {
        return newPresenter(getClass());
    }

    /** Runs the action on the main thread after ms milliseconds, unless cancelTimer() comes first. */
    public void timer(long ms, Runnable action) {
        timerHandler.postDelayed(action, ms);
    }

    /** Drops every action timer() still holds. */
    public void cancelTimer() {
        timerHandler.removeCallbacksAndMessages(null);
    }

    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager());
    }

    public void dismissLoading() {
        LoadingDialog.close(getSupportFragmentManager());
    }

    public void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    public void showFragment(int containerId, Fragment show, Fragment hide) {
        showFragment(containerId, show, hide, false);
    }

    /** Shows show (adding it to the container the first time) and hides hide; now commits at once. */
    public void showFragment(int containerId, Fragment show, Fragment hide, boolean now) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (hide != null && hide.isAdded()) {
            transaction.hide(hide);
        }
        if (show.isAdded()) {
            transaction.show(show);
        } else {
            transaction.add(containerId, show);
        }
        if (now) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Calls the static inflate(LayoutInflater, ViewGroup, boolean) of cls's first type argument. */
    @SuppressWarnings("unchecked")
    static <T extends ViewBinding> T inflateBinding(Class<?> cls, LayoutInflater inflater, ViewGroup parent) {
        Class<?> vbClass = GenericTypeUtil.getGenericClass(cls, 0);
        try {
            return (T) vbClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new instance of cls's second type argument when that is an XPresent, else null. */
    @SuppressWarnings("unchecked")
    static <T> T newPresenter(Class<?> cls) {
        Type type = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[1];
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        if (!(type instanceof Class) || !XPresent.class.isAssignableFrom((Class<?>) type)) {
            return null;
        }
        try {
            return (T) ((Class<?>) type).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
