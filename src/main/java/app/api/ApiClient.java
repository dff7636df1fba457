/*
 * Hands out one shared Retrofit service for the chat API and picks its base URL from a fixed
 * rotation list. getService registers the network provider with XApi on first use and then builds
 * the service against getBaseUrl. resetService clears the service so the next getService call
 * builds a new one. Since every getBaseUrl call advances the rotation, that rebuild uses the next
 * URL.
 */
package app.api;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.XApi;

import app.core.GsonHolder;

import com.chat.common.helper.ChatServiceProxy;

public class ApiClient {

    public static final String[] baseUrls =
            {"https://www.api-one.example/",
                    "https://www.api-two.example/",
                    "https://www.api-three.example/"};

    /**
     * -1 means the starting index has not yet been read from SharedPref.
     */
    public static int urlIndex = -1;
    private static ChatApiService service;
    public static boolean initialized = false;

    private static String rotateUrl() {
        if (urlIndex == -1) {
            // 首次调用时从 SharedPref 读取起始下标，之后每次调用轮换到下一个地址
            urlIndex = SharedPref.getInstance(GsonHolder.getContext()).getInt("API_URL_INDEX", 0);
            if (urlIndex == -1) urlIndex = 0;
        } else {
            urlIndex++;
        }

        // Example: a stored index of 4 gives 4 % 3 = 1, the second URL, and the next call gives 5
        // % 3 = 2, the third.
        return baseUrls[urlIndex % baseUrls.length];
    }

    public static String getBaseUrl() {
        return rotateUrl();
    }

    /**
     * 获取 ChatApiService，首次调用时完成 XApi 注册；
     * resetService() 调用后重新创建。
     */
    public static ChatApiService getService() {
        if (XApi.getInstance().getNetProvider() == null) {
            XApi.registerProvider(ChatServiceProxy.getNetProvider());
            service = XApi.getInstance().getRetrofit(getBaseUrl()).create(ChatApiService.class);
        } else if (service == null) {
            service = XApi.getInstance().getRetrofit(getBaseUrl()).create(ChatApiService.class);
        }
        return service;
    }

    /** 重置 service，使下次 getService() 以新的 base URL 重新创建 */
    public static void resetService() {
        service = null;
    }
}
