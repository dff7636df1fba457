package app.api;

import android.text.TextUtils;

import java.util.Map;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;

import com.chat.voice.App;

import app.session.SessionManager;
import app.util.ToastUtil;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The NetProvider the app registers with XApi: every request carries the common parameters as
 * headers (as the web pages get them), an expired login logs the user out, and the server's
 * message of any other refused request is shown.
 */
public class ApiProviderFactory {
    private static NetProvider provider;

    public static NetProvider create() {
        return new NetProvider() {
            @Override
            public Interceptor[] configInterceptors() {
                return new Interceptor[]{chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : SessionManager.buildCommonParams(App.getAppContext()).entrySet()) {
                        if (header.getValue() != null) {
                            builder.header(header.getKey(), header.getValue());
                        }
                    }
                    return chain.proceed(builder.build());
                }};
            }

            @Override
            public long configConnectTimeoutMills() {
                return 10000;
            }

            @Override
            public long configReadTimeoutMills() {
                return 10000;
            }

            @Override
            public boolean handleError(NetError error) {
                if (error.getType() == BaseModel.CODE_LOGIN_INVALID) {
                    SessionManager.getInstance().logout(App.getAppContext());
                    return true;
                }
                // The server's message of a refused request is shown here, as the subscribers'
                // onFail only clean up; a transport failure (negative type) shows nothing.
                if (error.getType() > 0 && !TextUtils.isEmpty(error.getMessage())) {
                    ToastUtil.showToast(App.getAppContext(), error.getMessage());
                }
                return false;
            }
        };
    }

    public static synchronized NetProvider getProvider() {
        if (provider == null) {
            provider = create();
        }
        return provider;
    }
}
