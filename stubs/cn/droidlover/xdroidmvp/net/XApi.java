// Stand-in for the XDroidMvp framework (not served): builds one Retrofit (Gson, RxJava 2 Flowable)
// per base URL over an OkHttp client shaped by the registered NetProvider, and the two transformers
// every call goes through.
package cn.droidlover.xdroidmvp.net;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class XApi {
    private static final XApi instance = new XApi();
    private static NetProvider provider;
    private final Map<String, Retrofit> retrofitMap = new HashMap<>();

    public static XApi getInstance() {
        return instance;
    }

    public static void registerProvider(NetProvider netProvider) {
        provider = netProvider;
    }

    public NetProvider getNetProvider() {
        return provider;
    }

    public synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = retrofitMap.get(baseUrl);
        if (retrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (provider != null) {
                builder.connectTimeout(provider.configConnectTimeoutMills(), TimeUnit.MILLISECONDS)
                        .readTimeout(provider.configReadTimeoutMills(), TimeUnit.MILLISECONDS);
                Interceptor[] interceptors = provider.configInterceptors();
                if (interceptors != null) {
                    for (Interceptor interceptor : interceptors) {
                        builder.addInterceptor(interceptor);
                    }
                }
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitMap.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /** Forgets the built clients, so the next getRetrofit builds them anew. */
    public static void clearCache() {
        synchronized (instance) {
            instance.retrofitMap.clear();
        }
    }

    /** Turns an envelope whose isError() is true into a NetError carrying its message and code. */
    public static <T extends IModel> FlowableTransformer<T, T> getApiTransformer() {
        return upstream -> upstream.flatMap(model -> model.isError()
                ? Flowable.<T>error(new NetError(model.getErrorMsg(), model.getErrorCode()))
                : Flowable.just(model));
    }

    /** Requests on the io scheduler, results on the main thread. */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
