// Stand-in for the XDroidMvp framework (not served): base screen. onCreate sets the content (the
// subclass's binding, else its layout id), a transparent status bar with dark or light text, puts
// the screen on util.ActivityManager's stack, then calls initData. getP() creates the presenter
// (newP) on first use and attaches this screen to it.
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.autosize.AutoSizeSwitch;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class XActivity<P> extends RxAppCompatActivity implements AutoSizeSwitch {
    public Activity context;
    protected int screenWidth;
    protected int screenHeight;
    private P p;
    private boolean statusTextDark;
    private final RxPermissions rxPermissions = new RxPermissions(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActivityManager.getInstance().addActivity(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        ViewBinding binding = getViewBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
        } else if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        statusTextDark = isTextDark();
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(statusTextDark).init();
        initData(savedInstanceState);
    }

    public abstract int getLayoutId();

    /** The content's binding; null means the content is inflated from getLayoutId(). */
    public ViewBinding getViewBinding() {
        return null;
    }

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();

    public P getP() {
        if (p == null) {
            p = newP();
            if (p instanceof XPresent) {
                ((XPresent) p).attachV(this);
            }
        }
        return p;
    }

    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /** Whether the status bar starts with dark text. */
    protected boolean isTextDark() {
        return true;
    }

    public boolean isStatusTextDark() {
        return statusTextDark;
    }

    public void changeStatusBar(boolean dark) {
        statusTextDark = dark;
        ImmersionBar.with(this).statusBarDarkFont(dark).init();
    }

    /** Colour resource for screens that give the status bar a solid colour. */
    public int getStatusColor() {
        return android.R.color.white;
    }

    public LanguageChangeHelper getChangeHelper() {
        return LanguageChangeHelper.getHelper(this);
    }

    public void setLayoutDirection(View... views) {
        getChangeHelper().setLayoutDirection(views);
    }

    public void setTextDirection(TextView... views) {
        getChangeHelper().setTextDirection(views);
    }

    @Override
    public boolean enableAutoSize() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
        if (p instanceof XPresent) {
            ((XPresent) p).detachV();
        }
        p = null;
    }
}
