/*
 * Defines the events fed into the login state machine. It has a marker interface, a login request
 * that carries the caller's login info and four flags, and an empty reset event. The step events
 * in LoginStepEvent extend the same interface, so a single handleEvent entry point and a single
 * dispatchEvent type switch accept both kinds.
 */
package com.netease.nimlib.v2.login.event2;

import androidx.annotation.NonNull;

public interface LoginEvent {

    /**
     * Immutable once built; T is the login info type, and dispatchEvent casts the request to the
     * receiving state's config type without a runtime check.
     */
    class LoginRequestEvent<T> implements LoginEvent {

        @NonNull
        private final T loginInfo;

        private final boolean loginByApi;

        private final boolean autoLogin;

        private final boolean needPreprocess;

        private final boolean byRetry;

        public LoginRequestEvent(@NonNull T loginInfo, boolean loginByApi, boolean autoLogin, boolean needPreprocess, boolean byRetry) {
            this.loginInfo = loginInfo;
            this.loginByApi = loginByApi;
            this.autoLogin = autoLogin;
            this.needPreprocess = needPreprocess;
            this.byRetry = byRetry;
        }

        public @NonNull T getLoginInfo() {
            return loginInfo;
        }

        public boolean getLoginByApi() {
            return loginByApi;
        }

        public boolean getAutoLogin() {
            return autoLogin;
        }

        public boolean getNeedPreprocess() {
            return needPreprocess;
        }

        public boolean getByRetry() {
            return byRetry;
        }

        @NonNull
        @Override
        public String toString() {
            return "LOGIN{" +
                    "loginInfo=" + loginInfo +
                    ", loginByApi=" + loginByApi +
                    ", autoLogin=" + autoLogin +
                    ", needPreprocess=" + needPreprocess +
                    ", byRetry=" + byRetry +
                    '}';
        }
    }

    class ResetEvent implements LoginEvent {

    }
}
