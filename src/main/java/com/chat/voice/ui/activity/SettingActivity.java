/*
 * Settings screen that ties each row to an action: opening other screens, switches stored through
 * SessionManager, SharedPref or UserManager, email binding through a reusable dialog and the
 * presenter, and cache sizing and clearing on TaskThreadPool. The public methods Info, bindEmail,
 * loveBellOpen, setMysteriousSwitch and getCodeFail take results back into the views. The
 * floating-window switch is rebuilt in onResume from the stored flag combined with the live
 * permission check, except right after a permission request, when the request callback's answer
 * stands. Each state change ends by redrawing the matching switch icon.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import presenter.SettingPresenter;

import app.image.GlideHelper;
import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.TaskThreadPool;

import floatwindow.FloatPermissionChecker;
import app.resource.UserManager;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.SwitchResult;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.databinding.ActivitySettingBinding;
import com.chat.voice.dialog.BindEmailDialog;
import com.chat.voice.dialog.LoadingDialog;
import com.netease.nimlib.sdk.NIMClient;

import app.core.GsonHolder;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingPresenter> {

    private BindEmailDialog emailDialog;

    /**
     * Starts true and changes only through loveBellOpen, so until that runs the switch click sends
     * true.
     */
    private boolean isOpenLoveBell = true;
    private boolean isOpenFloating;//是否打开了

    /**
     * Set just before leaving to request overlay permission, so the following onResume keeps the
     * callback's result instead of reloading the stored flag, then cleared there.
     */
    private boolean isRequestFloat; //点击请求悬浮窗 ;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_setting;
    }

    @Override
    protected View getRootLayoutId() {
        return findViewById(com.chat.voice.R.id.ll_container);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        vb.llWebViewCache.setVisibility(View.GONE);

        vb.llBindEmail.setOnClickListener(v -> {
            // The dialog is built once and reused across clicks; bindEmail drops it after a
            // successful bind so the next click builds a fresh one.
            if (emailDialog == null) {
                emailDialog = new BindEmailDialog(context).setListener(new BindEmailDialog.BindEmailListener() {
                    @Override
                    public void onCodeSent(String email) {

                        getP().sendEmailCode(email);
                    }

                    @Override
                    public void onBind(String email, String password, String verifyCode) {
                        LoadingDialog.show(getSupportFragmentManager());
                        getP().bindEmail(email, password, verifyCode);
                    }
                });
            }
            // Each click hands the dialog whatever email is currently shown in the hint text.
            emailDialog.setEmail(vb.tvEmailHint.getText().toString());
        });

        vb.llAboutUs.setOnClickListener(v -> {

            Router.newIntent(context).to(AboutActivity.class).launch();
        });

        vb.tvVersion.setText(AppUtils.getVersionName(context));
        vb.tvLogout.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(22), Color.parseColor("#666666"), 1));

        vb.llLanguage.setOnClickListener(v -> {

            Router.newIntent(context)
                    .to(ChangeLanguageActivity.class)
                    .launch();
        });

//黑名单
        vb.llBlacklist.setOnClickListener(v -> {
            Router.newIntent(context)
                    .to(BlackListActivity.class)
                    .launch();
        });


        vb.tvLogout.setOnClickListener(v -> {
            CommonTwoBtnDialog.create(context)
                    .setHint(R.string.HIMME_TRANSLATE_APP_647)
                    .setButtons(R.string.HIMME_TRANSLATE_APP_66, R.string.HIMME_TRANSLATE_APP_29)
                    .setOnSureListener(v2 -> SessionManager.getInstance().logout(context)).show();
        });

        vb.llFeedback.setOnClickListener(view -> ChatServiceProxy.openFeedback(context));

        //爱心铃声
        vb.ivLoveBellSwitch.setOnClickListener(v -> {

            // Sends the current value, not its inverse; the icon only changes when loveBellOpen
            // later applies a result.
            getP().setLoveBell(isOpenLoveBell);
        });
        //消息通知
        vb.ivNotificationSwitch.setOnClickListener(v -> {
            // Reads the stored flag, stores its inverse, and applies that same new value to the
            // icon and to NIM notifications, so all three stay in step.
            boolean msNotify = SessionManager.getInstance().isOpenMsgNotify();
            SessionManager.getInstance().setOpenMsgNotify(!msNotify);
            updateStatus(vb.ivNotificationSwitch, !msNotify);
            NIMClient.toggleNotification(!msNotify);
        });


        //悬浮窗
        vb.ivFloatSwitch.setOnClickListener(v -> {
            // Turning off needs no permission; turning on saves at once when permission is held,
            // otherwise the request callback decides the saved value.
            if (isOpenFloating) {
                isOpenFloating = false;
                saveFloat();
            } else {
                if (FloatPermissionChecker.hasPermission(context)) {
                    isOpenFloating = true;
                    saveFloat();
                } else {
                    // Must be set before requesting, or the onResume that follows the permission
                    // screen would overwrite the callback's choice.
                    isRequestFloat = true;
                    FloatPermissionChecker.requestPermission(context, isOpen -> {
                        isOpenFloating = isOpen;
                        saveFloat();
                    });
                }
            }
        });

        setLanguageChange();

        // The try only covers handing the task to the pool; anything thrown inside the task itself
        // is not caught here.
        try {
            //移到子线程去计算文件大小
            TaskThreadPool.execute(() -> {
                // The folder size is measured off the UI thread, then the result is posted back
                // with runOnUiThread; the vb check skips the update when the binding is already
                // gone.
                if (GsonHolder.getFileCache().getCacheDir() != null) {
                    double size = AppUtils.getFileSizeMb(GsonHolder.getFileCache().getCacheDir().getAbsolutePath());
                    runOnUiThread(() -> {
                        if (vb != null) {
                            // With a positive size, tapping the row opens a confirm dialog with
                            // the size put in place of the placeholder; with 0 the cache is
                            // cleared at once and the row gets no listener, while the label still
                            // reads e.g. "0.0MB".
                            if (size > 0) {
                                vb.llClearCache.setOnClickListener(v -> {
                                    CommonTwoBtnDialog.create(context)
                                            .setHintText(getString(R.string.HIMME_TRANSLATE_APP_65).replace("{^#^}", size + ""))
                                            .setButtons(R.string.HIMME_TRANSLATE_APP_66,
                                                    R.string.HIMME_TRANSLATE_APP_29)
                                            .setOnSureListener(v2 -> {
                                                // The label is reset before the background deletion
                                                // finishes.
                                                vb.tvCacheCount.setText("0MB");
                                                clearCache();
                                            })
                                            .show();
                                });

                            } else {
                                clearCache();
                            }
                            vb.tvCacheCount.setText(size + "MB");
                        }
                    });

                }

            });
        } catch (Exception e) {
            e.fillInStackTrace();
        }

        // set switch status
        showMysteriousSwitch();
        vb.ivMysteriousSwitch.setOnClickListener(v -> {
            setMysteriousSwitch();
        });

        // Requests stored settings; their results come back through Info and loveBellOpen.
        getP().loadSettings();

        initMac2();
        vb.tvMinesweeper.setOnClickListener(this::openMinesweeper);
        vb.ivWebViewCacheSwitch.setOnClickListener(this::toggleWebViewCache);
    }

    /**
     * The edit field shows the static SessionManager.customDeviceId, and tapping the label stores
     * whatever text is typed, which lasts for the process because the field is static.
     */
    private void initMac2() {
        //deviceIdOverride
        vb.etMac2.setText(SessionManager.customDeviceId);
        vb.tvMac2.setOnClickListener(v -> {
            SessionManager.customDeviceId = vb.etMac2.getText().toString();
        });
    }



    private void openMinesweeper(View view) {
        Router.newIntent(context).to(MinesweeperActivity.class).launch();
    }





    private void toggleWebViewCache(View view) {
        // Flips the stored flag, then reads it back to pick the icon.
        SessionManager.getInstance().setWebViewCache(!SessionManager.getInstance().isWebViewCache());

        if (SessionManager.getInstance().isWebViewCache()) {
            vb.ivWebViewCacheSwitch.setImageResource(R.drawable.icon_switch_on);
        } else {
            vb.ivWebViewCacheSwitch.setImageResource(R.drawable.icon_switch_off);
        }
    }




    private void clearCache() {
        // Disk deletions run on the pool, while the loader's memory cache is cleared right away on
        // the calling thread without waiting for them.
        TaskThreadPool.execute(() -> {
            AppUtils.deleteRecursively(GsonHolder.getFileCache().getCacheDir());
            ILFactory.getLoader().clearDiskCache(context);
            GlideHelper.clearDiskCache(context);
        });
        ILFactory.getLoader().clearMemoryCache(context);
    }

    public void loveBellOpen(boolean open) {
        isOpenLoveBell = open;
        updateStatus(vb.ivLoveBellSwitch, open);
    }

    private void saveFloat() {
        // Also runs from onResume, so a stored true is rewritten as false when the permission has
        // been revoked; e.g. stored true with no permission saves false and shows the off icon.
        SharedPref.getInstance(context).putBoolean("APP_FLOAT", isOpenFloating);
        showFloatSwitch();
    }

    private void showFloatSwitch() {
        if (isOpenFloating) {
            vb.ivFloatSwitch.setImageResource(R.drawable.icon_switch_on);
        } else {
            vb.ivFloatSwitch.setImageResource(R.drawable.icon_switch_off);
        }
    }

    private void updateStatus(ImageView view, boolean isOpen) {
        if (isOpen) {
            view.setImageResource(R.drawable.icon_switch_on);
        } else {
            view.setImageResource(R.drawable.icon_switch_off);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isRequestFloat) {
            // On true only when the user chose it and the permission is still granted.
            isOpenFloating = SharedPref.getInstance(context).getBoolean("APP_FLOAT", false) && FloatPermissionChecker.hasPermission(context);
            saveFloat();
        }
        isRequestFloat = false;
    }

    public void Info(String email, boolean isOpenLoveBell) {
        vb.tvEmailHint.setText(email);
        // An empty email counts as not bound; showEmailHint then shows the dot until an email is
        // bound.
        UserManager.getInstance().setBindEmail(!TextUtils.isEmpty(email));
        showEmailHint();

        loveBellOpen(isOpenLoveBell);

    }

    public void bindEmail(String email) {
        //关闭dialog
        LoadingDialog.close(getSupportFragmentManager());
        vb.tvEmailHint.setText(email);
        UserManager.getInstance().setBindEmail(!TextUtils.isEmpty(email));
        showEmailHint();

        // An empty email is taken as a failed bind, so the dialog's send control is enabled again;
        // on success the dialog's timer is cancelled and the reference dropped.
        if (TextUtils.isEmpty(email)) {
            //绑定失败
            getCodeFail();
        } else {
            //绑定成功关闭dialog
            if (emailDialog != null) {
                emailDialog.cancelTimer();
                emailDialog = null;
            }
        }
    }

    private void setLanguageChange() {
        setLayoutDirection(vb.llContainer);
        updateStatus(vb.ivNotificationSwitch, SessionManager.getInstance().isOpenMsgNotify());
    }

    private void showEmailHint() {
        if (UserManager.getInstance().isBindEmail()) {
            vb.viewDot.setVisibility(View.GONE);
        } else {
            vb.viewDot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when no dialog has been opened yet.
     */
    public void getCodeFail() {
        if (emailDialog != null) {
            emailDialog.setSendEnabled(true);
        }
    }

    //region Mysterious Chat

    private void showMysteriousSwitch() {
        // rankInvisible 2 hides the row and its divider, 0 shows the switch on, and any other
        // value shows it off; a null config leaves the views as they were.
        SwitchResult switchResult = UserManager.getInstance().getSwitchConfig();
        if (switchResult != null) {
            if (switchResult.rankInvisible == 2) {
                vb.llMysterious.setVisibility(View.GONE);
                vb.mysteriousLine.setVisibility(View.GONE);
            } else {
                vb.llMysterious.setVisibility(View.VISIBLE);
                vb.mysteriousLine.setVisibility(View.VISIBLE);
                if (switchResult.rankInvisible == 0) {
                    vb.ivMysteriousSwitch.setImageResource(R.drawable.icon_switch_on);
                } else {
                    vb.ivMysteriousSwitch.setImageResource(R.drawable.icon_switch_off);
                }
            }
        }

    }

    /**
     * Stores the new status first so showMysteriousSwitch redraws from it.
     */
    public void setMysteriousSwitch(int newStatus) {
        UserManager.getInstance().setRankInvisible(newStatus);
        showMysteriousSwitch();
    }


    //set mysterious chat status to another
    private void setMysteriousSwitch() {
        SwitchResult switchResult = UserManager.getInstance().getSwitchConfig();
        if (switchResult != null) {
            // 0 becomes 1 and any other value becomes 0; only the request is sent here, and the
            // icon changes when setMysteriousSwitch(int) applies the result.
            int inverseStatus = switchResult.rankInvisible == 0 ? 1 : 0;
            getP().setRankInvisible(inverseStatus);
        }
    }

//endregion

}
