// Stand-in for JoySDK (not served): the SDK's callbacks and the listeners it currently holds.
package com.joysdk.android;

import com.joysdk.android.model.JoyGameInfoModel;

import java.util.List;

public class JoyCallBackListener {

    public static OnInitCompleteListener mOnInitCompleteListener;
    public static OnJoyGameEventListener mOnJoyGameEventListener;

    public interface OnInitCompleteListener {
        void onComplete(int code, List<JoyGameInfoModel> games);

        void onError(int code);
    }

    public abstract static class OnJoyGameEventListener {
        public abstract void callback(int code, String msg);
    }
}
