// Stand-in for the XDroidMvp framework (not served): base fragment. Its view is the subclass's
// binding (else its layout id); initData runs once the view is created. getP() creates the
// presenter (newP) on first use and attaches this fragment to it.
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class XFragment<P> extends RxFragment {
    protected Activity context;
    protected int screenWidth;
    protected int screenHeight;
    private P p;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = (Activity) context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewBinding binding = getViewBinding();
        if (binding != null) {
            return binding.getRoot();
        }
        return getLayoutId() > 0 ? inflater.inflate(getLayoutId(), container, false) : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    public abstract int getLayoutId();

    /** The view's binding; null means the view is inflated from getLayoutId(). */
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

    /** Reloads the page's data; pages with data to reload override it. */
    public void onRefresh() {
    }

    public LanguageChangeHelper getChangeHelper() {
        return LanguageChangeHelper.getHelper();
    }

    public void setLayoutDirection(View... views) {
        getChangeHelper().setLayoutDirection(views);
    }

    public void setTextDirection(TextView... views) {
        getChangeHelper().setTextDirection(views);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (p instanceof XPresent) {
            ((XPresent) p).detachV();
        }
        p = null;
    }
}
