/*
 * Wraps three sign-in paths and a link share, each reporting a token string through LoginCallback,
 * with an empty string on cancel or failure. Facebook login takes two calls: facebookLoginInit
 * stores the callback and registers a result handler on the shared CallbackManager, then
 * loginWithFacebook opens the login screen. The host Activity must forward onActivityResult so the
 * CallbackManager and the helper in authHelper receive results. Google login goes through
 * Credential Manager with its own callback argument and clears credential state after every
 * outcome, while initAuthHelper relays authHelper's token through the stored callback field.
 */
package app.chat.game;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialException;

import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.voice.App;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.util.ToastUtil;


public class LoginHelper {
    private static LoginHelper instance;
    /**
     * Built once with the app's Gson instance; it receives every forwarded activity result.
     */
    private app.huawei.LoginHelper authHelper;
    /**
     * Created lazily and shared by the login and share handlers, so one onActivityResult forward
     * serves both.
     */
    private CallbackManager callbackManager;
    /**
     * Receiver for Facebook and authHelper tokens; the Facebook handler nulls it after each
     * outcome.
     */
    private LoginHelper.LoginCallback callback;

    public interface LoginCallback {
        void onResult(String token);
    }

    private LoginHelper() {
        authHelper = new app.huawei.LoginHelper(App.getGson());
    }

    /**
     * Registers on the LoginManager singleton; after a successful login the handler unregisters
     * itself, so facebookLoginInit must run again before the next Facebook login.
     */
    private void registerFacebookCallback() {
        LoginManager.getInstance().registerCallback(ensureCallbackManager(),
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        if (loginResult != null) {
                            if (callback != null) {
                                // Passes the access token string, then logs out so the SDK does
                                // not keep the session.
                                callback.onResult(loginResult.getAccessToken()
                                        .getToken());
                            }
                            LoginManager.getInstance().unregisterCallback(callbackManager);
                            LoginManager.getInstance().logOut();
                        }
                        // Cleared on every path, including a null result, so one stored callback
                        // gets at most one answer.
                        callback = null;
                    }

                    @Override
                    public void onCancel() {
                        // Cancel and error both report an empty token.
                        if (callback != null) {
                            callback.onResult("");
                        }
                        callback = null;
                    }

                    @Override
                    public void onError(@NonNull FacebookException e) {
                        e.fillInStackTrace();
                        if (callback != null) {
                            callback.onResult("");
                        }
                        callback = null;
                    }
                });
    }

    private void startFacebookLogin(Activity activity) {
        List<String> permissions = new ArrayList<>();
        // Only the public profile permission is requested.
        permissions.add("public_profile");
        LoginManager.getInstance().logIn(activity, permissions);
    }

    private CallbackManager ensureCallbackManager() {
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }
        return callbackManager;
    }

    public static LoginHelper getInstance() {
        if (instance == null) {
            instance = new LoginHelper();
        }
        return instance;
    }

    /**
     * Clears stored credential state on a new background thread; both success and failure are
     * ignored.
     */
    private void clearCredentials(Activity activity) {
        CredentialManager credentialManager = CredentialManager.Companion.create(activity);
        ClearCredentialStateRequest clearRequest = new ClearCredentialStateRequest();
        credentialManager.clearCredentialStateAsync(
                clearRequest,
                new CancellationSignal(),
                Executors.newSingleThreadExecutor(),
                new CredentialManagerCallback<Void, ClearCredentialException>() {
                    @Override
                    public void onResult(Void result) {

                    }

                    @Override
                    public void onError(@NonNull ClearCredentialException e) {}
                }
        );
    }

    private void startFacebookLoginAfterInit(Activity activity) {
        startFacebookLogin(activity);
    }

    private void notifyCallback(String token) {
        if (callback != null) {
            callback.onResult(token);
        }
    }

    /**
     * If the SDK is not yet initialized, registration waits for its init-complete callback;
     * initialization exceptions are swallowed.
     */
    public void facebookLoginInit(LoginHelper.LoginCallback loginCallback) {
        callback = loginCallback;
        try {
            if (FacebookSdk.isInitialized()) {
                registerFacebookCallback();
            } else {
                FacebookSdk.sdkInitialize(App.getAppContext()
                        .getApplicationContext(), this::registerFacebookCallback);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Call after facebookLoginInit; without a registered handler the login result never reaches
     * this helper's callback.
     */
    public void loginWithFacebook(Activity activity) {
        try {
            if (FacebookSdk.isInitialized()) {
                startFacebookLogin(activity);
            }
            else {
                FacebookSdk.sdkInitialize(App.getAppContext()
                        .getApplicationContext(), () -> startFacebookLoginAfterInit(activity));
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Does nothing when the share dialog cannot present link content. The share handler is
     * attached to the shared CallbackManager, so results arrive only through forwarded
     * onActivityResult; the success toast goes through runOnUiThread so it shows on the UI thread
     * whichever thread delivers the result.
     */
    public void shareLink(Activity activity, String contentUrl, String quote) {
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareDialog shareDialog = new ShareDialog(activity);
            shareDialog.registerCallback(
                    this.ensureCallbackManager(),
                    new FacebookCallback<Sharer.Result>() {
                        private static void showShareToast(Activity activity) {
                            ToastUtil.showToast(activity, "share successfully");
                        }

                        @Override
                        public void onSuccess(Sharer.Result result) {
                            activity.runOnUiThread(() -> showShareToast(activity));
                        }

                        @Override
                        public void onCancel() {}

                        @Override
                        public void onError(@NonNull FacebookException error) {}
                    }
            );
            ShareLinkContent shareLinkContent = (
                    new ShareLinkContent.Builder())
                    .setContentUrl(Uri.parse(contentUrl))
                    .setQuote(quote)
                    .build();
            shareDialog.show(shareLinkContent);
        }
    }

    /**
     * Uses loginCallback directly rather than the callback field, so clearCallback does not affect
     * it. Results are delivered on a new single-thread executor, so the callback runs off the main
     * thread.
     */
    public void loginWithGoogle(Activity activity, String serverClientId, LoginHelper.LoginCallback loginCallback) {
        GetSignInWithGoogleOption googleIdOption = new GetSignInWithGoogleOption.Builder(serverClientId).build();
        GetCredentialRequest credentialRequest = new GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption).build();
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Reports an empty token if this signal is cancelled.
        cancellationSignal.setOnCancelListener(() -> {
            if (loginCallback != null) {
                loginCallback.onResult("");
            }

            XLog.d("LoginHelper", "onResult Google login cancelled", new Object[0]);
        });
        CredentialManager credentialManager = CredentialManager.create(activity);
        credentialManager.getCredentialAsync(activity,
                credentialRequest, cancellationSignal,
                Executors.newSingleThreadExecutor(),
                new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
                    @Override
                    public void onResult(GetCredentialResponse response) {
                        XLog.d("LoginHelper", "onResult  GetCredentialResponse response ", new Object[0]);
                        Credential credential = response.getCredential();
                        // Only a custom credential of the Google ID token type yields a token; any
                        // other credential falls through to an empty result.
                        if (credential instanceof CustomCredential) {
                            CustomCredential customCredential = (CustomCredential) credential;
                            if (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(
                                    customCredential.getType())) {
                                Bundle credentialData = customCredential.getData();
                                GoogleIdTokenCredential googleIdTokenCredential =
                                        GoogleIdTokenCredential.createFrom(credentialData);
                                if (loginCallback != null) {
                                    loginCallback.onResult(googleIdTokenCredential.getIdToken());
                                    // Credential state is cleared on the success path too,
                                    // matching the failure and error paths.
                                    clearCredentials(activity);
                                    return;
                                }
                            }
                        }
                        if (loginCallback != null) {
                            loginCallback.onResult("");
                        }

                        clearCredentials(activity);
                    }

                    @Override
                    public void onError(@NonNull GetCredentialException e) {
                        // Any GetCredentialException gives an empty token.
                        XLog.d("LoginHelper", "onResult Google login failed", new Object[0]);
                        if (loginCallback != null) {
                            loginCallback.onResult("");
                        }
                        clearCredentials(activity);
                    }
                });
    }

    /**
     * Stores the callback in the shared field so authHelper's token goes through notifyCallback;
     * unlike the Facebook path nothing clears it afterward, so clearCallback is what removes it.
     */
    public void initAuthHelper(Activity activity, LoginHelper.LoginCallback loginCallback) {
        callback = loginCallback;
        authHelper.login(activity, token -> {
            notifyCallback(token);
        });
    }

    /**
     * Must be called from the host Activity's onActivityResult; Facebook results are skipped until
     * a CallbackManager exists, while authHelper always gets them.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        authHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Drops the stored callback so a pending Facebook or authHelper result is discarded; Google
     * login callbacks are unaffected.
     */
    public void clearCallback() {
        callback = null;
    }
}
