/*
 * Shows a full-screen loading overlay that plays an SVGA animation. It runs as a DialogFragment
 * found through one fixed tag per FragmentManager. show either creates an instance or removes and
 * re-adds the one already tagged, and close finds it by the same tag and dismisses it. The
 * canCancel flag gates both tapping the overlay and the back key; once switched off, it turns
 * itself back on after three seconds.
 */
package com.chat.voice.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.chat.common.R;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.opensource.svgaplayer.SVGAImageView;

import app.util.AppUtils;

public class LoadingDialog extends DialogFragment {
    public static final String LOADING_DIALOG = "LoadingDialog";

    /**
     * Any exception is printed and swallowed. An example is a failed cast when another fragment
     * holds the tag.
     */
    public static void close(FragmentManager manager) {
        try {
            LoadingDialog dialog = (LoadingDialog) manager.findFragmentByTag(LOADING_DIALOG);
            if (dialog != null) {
                dialog.dismiss();
                // The remove transaction runs only if the fragment is still attached after
                // dismiss.
                if (dialog.isAdded())
                    manager.beginTransaction().remove(dialog).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static LoadingDialog getInstance() {
        LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.intro_dialog);
        return loadingDialog;
    }

    /**
     * Read by the tap listener and the back-key listener set in onCreateView.
     */
    private boolean canCancel = true;

    /**
     * Returns the instance from either branch, even when the first show threw.
     */
    public static LoadingDialog show(FragmentManager manager) {
        LoadingDialog dialog = (LoadingDialog) manager.findFragmentByTag(LOADING_DIALOG);
        if (dialog == null) {
            dialog = LoadingDialog.getInstance();
            try {
                dialog.show(manager, LOADING_DIALOG);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // An attached instance is dismissed and removed first so the same object can be shown
            // again under the tag.
            if (dialog.isAdded()) {
                dialog.dismiss();
                manager.beginTransaction().remove(dialog).commit();
                // The removals run now: run in one batch with the add below, they would reset the instance and clear the tag the add gave it.
                manager.executePendingTransactions();
            }
            // This second show is not wrapped in a try block, unlike the creation branch.
            dialog.show(manager, LOADING_DIALOG);
        }
        return dialog;
    }

    /**
     * Passing false locks dismissal and posts a reset 3000 ms later. Each call posts its own
     * reset, so an earlier call can unlock the dialog before the latest three seconds are up.
     */
    public void canCancel(boolean cancel) {
        canCancel = cancel;
        if (!cancel) {
            try {
                // A Handler made on a thread without a Looper throws, and that error is caught
                // here.
                Handler handler = new Handler();
                handler.postDelayed(() -> canCancel = true, 3000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(com.chat.voice.R.layout.dialog_loading, container, false);
        // Tapping anywhere on the overlay closes it while canCancel is true. The state-loss
        // variant lets this run after the state has been saved.
        v.setOnClickListener(view -> {
            if (canCancel)
                dismissAllowingStateLoss();
        });
        SVGAImageView iv_loading_v = v.findViewById(com.chat.voice.R.id.iv_loading_v);
        SvgCacheAnimHelper.getInstance().playInView(SvgBean.build("loading_data.svga"), iv_loading_v);
        if (getDialog() != null) {
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                // Returning true consumes the back key while locked. Every other key, and back
                // when unlocked, keeps its default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && !canCancel) {
                    return true;
                }
                return false;
            });
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() == null) return;
        if (getDialog() == null) return;
        if (getDialog().getWindow() == null) return;
        // Done in onResume, after the window exists, so that it covers the full screen width and
        // the real screen height.
        getDialog().getWindow().setLayout(AppUtils.getScreenWidth(getActivity()), AppUtils.getRealScreenHeight(getActivity()));
    }
}
