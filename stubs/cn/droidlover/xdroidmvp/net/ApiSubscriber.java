// Stand-in for the XDroidMvp framework (not served): subscriber of XApi calls. Any failure becomes
// a NetError; the registered NetProvider sees it first, then onFail (by default a toast of the
// error's message).
package cn.droidlover.xdroidmvp.net;

import android.text.TextUtils;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.MvpApp;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class ApiSubscriber<T extends IModel> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        NetError error = e instanceof NetError ? (NetError) e : new NetError(e);
        NetProvider provider = XApi.getInstance().getNetProvider();
        if (provider == null || !provider.handleError(error)) {
            onFail(error);
        }
    }

    protected void onFail(NetError error) {
        if (MvpApp.getContext() != null && !TextUtils.isEmpty(error.getMessage())) {
            Toast.makeText(MvpApp.getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
    }
}
