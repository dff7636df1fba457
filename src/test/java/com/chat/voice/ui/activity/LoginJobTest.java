/*
 * Runs login and account flows end to end on Robolectric through AppDriver, checking screen
 * changes, the SessionManager state and the records in hosts.store. Screen changes are observed in
 * two ways: followNext moves to the next activity, and nextStarted pops the start intents
 * Robolectric recorded. Sign-in callbacks are fed in by hand, either as canceled activity results
 * or as direct presenter calls. The loading overlay is detected as a LoadingDialog fragment. Store
 * fields are read and written under its monitor, since the app's requests change them off the test
 * thread.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;
import com.chat.voice.dialog.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.session.SessionManager;
import standin.Store;

/**
 * Login & account jobs: third-party sign-in up to its host, token registration and profile
 * completion, quick login with a saved account, password reset, old-account recovery, binding an
 * email, logging out and deleting the account.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends JobTestBase {
    /**
     * The overlay is attached as a fragment under the LoadingDialog.LOADING_DIALOG tag, so its
     * presence in the fragment manager means a request is still pending.
     */
    private static boolean loading(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag(LoadingDialog.LOADING_DIALOG) != null;
    }

    /**
     * Robolectric removes the intent it returns, so each call sees only starts made after the
     * previous call. Null means nothing new was started.
     */
    private static Intent nextStarted() {
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }

    /** The sure button of the confirm dialog the screen opened. */
    private static void confirm() {
        // Fails the test if the screen opened no dialog at all before the sure button is looked
        // up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        AppDriver.tap(dialog.findViewById(R.id.tv_sure));
    }

    @Test
    public void googleAndFacebookNeedTheAgreementAndAFailedSignInStaysLoggedOut() throws Exception {
        // A device without a credential provider: Google's sign-in answers with an error.
        shadowOf(AppDriver.app()).setSystemService("credential", null);
        LoginActivity login = (LoginActivity) AppDriver.launch(new Intent(AppDriver.app(), LoginActivity.class));
        // Without a "huawei" CHANNEL entry in the app's meta-data, the HMS sign-in button stays
        // hidden.
        assertEquals(View.GONE, login.vb.flHwLogin.getVisibility());

        // The page opens with the agreement ticked, so this first tap unticks it. Both sign-in
        // buttons then answer only with the toast and start nothing.
        AppDriver.tap(login.vb.ivAgree);
        AppDriver.tap(login.vb.flGoogleLogin);
        assertEquals("HIMME_TRANSLATE_APP_319", ShadowToast.getTextOfLatestToast());
        // A user's pause: the app shows one toast per 3 seconds.
        org.robolectric.util.ReflectionHelpers.setStaticField(app.util.ToastUtil.class, "lastToastTime", 0L);
        // Clears the recorded toasts so the next assertion sees only the one raised by the
        // Facebook button.
        ShadowToast.reset();
        AppDriver.tap(login.vb.flFacebookLogin);
        assertEquals("HIMME_TRANSLATE_APP_319", ShadowToast.getTextOfLatestToast());
        // No request was made while the agreement was unticked, so no loading overlay is attached.
        assertFalse(loading(login));

        // Ticked again: the Google sign-in fails and the page stays, logged out.
        AppDriver.tap(login.vb.ivAgree);
        // The Google sign-in now runs, but without a credential service it reports failure instead
        // of an account.
        AppDriver.tap(login.vb.flGoogleLogin);
        // A condition that never holds turns waitUntil into a fixed pause, giving the failure time
        // to come back before checking that nothing changed.
        AppDriver.waitUntil(() -> false, 300);
        assertNull(nextStarted());
        assertFalse(login.isFinishing());
        assertFalse(SessionManager.getInstance().loggin);
    }

    @Test
    public void facebookSignInOpensFacebooksScreenWhoseCancelClosesLoading() throws Exception {
        LoginActivity login = (LoginActivity) AppDriver.launch(new Intent(AppDriver.app(), LoginActivity.class));
        // A second try on the same page is answered as the first.
        for (int i = 0; i < 2; i++) {
            AppDriver.tap(login.vb.flFacebookLogin);
            assertTrue(loading(login));
            // The Facebook SDK opens its own activity for a result. Robolectric records that
            // request and the test reads it here instead of showing the screen.
            org.robolectric.shadows.ShadowActivity.IntentForResult facebook = shadowOf(login).getNextStartedActivityForResult();
            assertNotNull(facebook);
            assertEquals("com.facebook.FacebookActivity", facebook.intent.getComponent().getClassName());
            // A canceled result with no data is what the SDK gets when the user backs out of its
            // screen.
            shadowOf(login).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null);
            // The cancel reaches the page through the SDK callback, so the overlay is removed
            // asynchronously.
            assertTrue(AppDriver.waitUntil(() -> !loading(login)));
        }
        assertFalse(SessionManager.getInstance().loggin);
    }

    @Test
    public void serverAskingOldAccountsBackOpensRecoveryFromTheLoginPage() throws Exception {
        // Setting the store's setEmail flag to 1 makes the login reply send the Facebook sign-in
        // on to recovery instead of the main screen.
        synchronized (hosts.store) {
            hosts.store.setEmail = 1;
        }
        // With no session, the app's first screen is the login page.
        AppDriver.launchApp();
        LoginActivity login = (LoginActivity) AppDriver.followNext();
        AppDriver.tap(login.vb.flFacebookLogin);
        Activity back = AppDriver.followNext();
        assertTrue(String.valueOf(back), back instanceof FbBackActivity);
        // The overlay is closed before the page moves on to the recovery screen.
        assertFalse(loading(login));
    }

    @Test
    public void huaweiButtonOnlyOnHuaweiChannelAndCancelledSignInClosesLoading() throws Exception {
        // The app's meta-data is read with GET_META_DATA and may come back as null, in which case
        // it is replaced with an empty bundle.
        ApplicationInfo info = AppDriver.app().getPackageManager()
                .getApplicationInfo(AppDriver.app().getPackageName(), PackageManager.GET_META_DATA);
        if (info.metaData == null) info.metaData = new Bundle();
        info.metaData.putString("CHANNEL", "huawei");
        // Reinstalling the package with the edited info makes the login page read the "huawei"
        // channel when it starts.
        shadowOf(AppDriver.app().getPackageManager()).installPackage(packageWith(info));

        LoginActivity login = (LoginActivity) AppDriver.launch(new Intent(AppDriver.app(), LoginActivity.class));
        assertEquals(View.VISIBLE, login.vb.flHwLogin.getVisibility());
        AppDriver.tap(login.vb.flHwLogin);
        // The tap starts the HMS sign-in screen and shows the overlay until that screen answers.
        assertTrue(loading(login));

        // The HMS sign-in screen closes without an account.
        Intent signIn = nextStarted();
        assertNotNull(signIn);
        // A canceled result with no data stands for closing the HMS screen without choosing an
        // account.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertTrue(AppDriver.waitUntil(() -> !loading(login)));
        // The cancel leads nowhere: nothing new is started and the session stays logged out.
        assertNull(nextStarted());
        assertFalse(SessionManager.getInstance().loggin);
    }

    /**
     * Reads the app's package with its activities and providers and swaps in the edited
     * ApplicationInfo, so installPackage keeps the declared components and changes only the
     * meta-data.
     */
    private static android.content.pm.PackageInfo packageWith(ApplicationInfo info) throws Exception {
        android.content.pm.PackageInfo pkg = AppDriver.app().getPackageManager()
                .getPackageInfo(AppDriver.app().getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_PROVIDERS);
        pkg.applicationInfo = info;
        return pkg;
    }

    @Test
    public void newTokenAccountCompletesProfileThenReturnsStraightToMain() throws Exception {
        LoginActivity login = (LoginActivity) AppDriver.launch(new Intent(AppDriver.app(), LoginActivity.class));
        // The token Google's host hands back goes to the presenter, as the button's callback does.
        login.getP().login(login, "google-id-token", 7);

        // An unknown token creates an account with gender 0, so the login page hands over to
        // profile completion and finishes.
        Activity complete = AppDriver.followNext();
        assertTrue(String.valueOf(complete), complete instanceof CompleteInfoActivity);
        assertTrue(login.isFinishing());
        Store.User created;
        synchronized (hosts.store) {
            // externalIds is keyed by the provider number and the token joined with a colon: 7 and
            // "google-id-token" give "7:google-id-token".
            created = hosts.store.users.get(hosts.store.externalIds.get("7:google-id-token"));
        }
        assertEquals(0, created.gender);
        TextView nickname = complete.findViewById(R.id.etNickname);
        // The nickname field starts with the name the server gave the new account.
        assertEquals(created.nickname, nickname.getText().toString());
        AppDriver.type(nickname, "");
        // An empty nickname disables confirm, and typing a name enables it again.
        assertFalse(complete.findViewById(R.id.ivConfirm).isEnabled());
        AppDriver.type(nickname, "Newcomer");
        // Choosing female sets gender 2, as the store check after confirm shows.
        AppDriver.tap(complete.findViewById(R.id.llFemale));
        // The confirm shows the loading overlay while the update is sent.
        boolean[] loadingShown = {false};
        ((FragmentActivity) complete).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                // The OR keeps the flag true once any LoadingDialog has attached, even if it is
                // removed before the assertion runs.
                loadingShown[0] |= f instanceof LoadingDialog;
            }
        }, false);
        AppDriver.tap(complete.findViewById(R.id.ivConfirm));

        Activity main = AppDriver.followNext();
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        assertTrue(complete.isFinishing());
        // The overlay attached during the update, even though it is gone by now.
        assertTrue(loadingShown[0]);
        synchronized (hosts.store) {
            assertEquals(2, created.gender);
            assertEquals("Newcomer", created.nickname);
        }
        // The session's copy of the profile is also updated, not only the store's record.
        assertEquals("Newcomer", SessionManager.getInstance().getUserInfo().nickname);

        // The same Google account again: known, with a gender, so the main screen comes at once.
        LoginActivity again = (LoginActivity) AppDriver.launch(new Intent(AppDriver.app(), LoginActivity.class));
        again.getP().login(again, "google-id-token", 7);
        Activity next = AppDriver.followNext();
        assertTrue(String.valueOf(next), next instanceof MainActivity);
        // The second login resolves to the account created the first time instead of making a new
        // one.
        assertEquals(created.userid, SessionManager.getInstance().getUserInfo().userid);
    }

    @Test
    public void longPressOnTheLogoSwitchesTheServerAndLogsOut() throws Exception {
        LoginActivity login = (LoginActivity) AppDriver.launch(new Intent(AppDriver.app(), LoginActivity.class));
        // performLongClick returns true only if a long-click listener handled the press.
        assertTrue(login.vb.ivLogo.performLongClick());
        // waitDialog waits for a dialog that contains the tv_product view, which chooses a server.
        AppDriver.tap(AppDriver.waitDialog(null, R.id.tv_product).findViewById(R.id.tv_product));
        // Choosing that entry sets server type 2 and logs the session out.
        assertEquals(2, SessionManager.getInstance().getServerType());
        // Logged out with no saved account: the login page again.
        Activity next = AppDriver.followNext();
        // A new LoginActivity instance is opened, not the one the test started on.
        assertTrue(String.valueOf(next), next instanceof LoginActivity && next != login);
    }

    @Test
    public void quickLoginWithSavedAccountAndRemovingIt() throws Exception {
        MainActivity main = AppDriver.logIn();
        // The main screen's first loads are answered before the user logs out (one sent after would be refused).
        AppDriver.settle();
        // Logging out with a saved account opens LoginNewActivity, which offers that account.
        SessionManager.getInstance().logout(main);
        LoginNewActivity login = (LoginNewActivity) AppDriver.followNext();
        // "User" is the nickname of the account that logIn used.
        assertEquals("User", login.vb.tvLoginName.getText().toString());
        assertEquals(View.VISIBLE, login.vb.flAccount.getVisibility());

        // Tapping the saved account row logs back in without typing credentials.
        AppDriver.tap(login.vb.flAccount);
        Activity back = AppDriver.followNext();
        assertTrue(String.valueOf(back), back instanceof MainActivity);
        assertTrue(SessionManager.getInstance().loggin);
        assertEquals(user.userid, SessionManager.getInstance().getUserInfo().userid);

        SessionManager.getInstance().logout(back);
        LoginNewActivity picker = (LoginNewActivity) AppDriver.followNext();
        // The arrow opens a dialog that lists the saved accounts.
        AppDriver.tap(picker.vb.ivAccount);
        Dialog accounts = ShadowDialog.getLatestDialog();
        RecyclerView list = accounts.findViewById(R.id.rvAccount);
        // The list's adapter fills asynchronously, so the wait allows 2000 before counting the
        // rows.
        AppDriver.waitUntil(() -> list.getChildCount() > 0, 2000);
        assertEquals(1, list.getChildCount());
        // Deleting the only saved account hides the quick-login row and empties SessionManager's
        // account list.
        AppDriver.tap(list.getChildAt(0).findViewById(R.id.ivAccountDelete));
        assertEquals(View.GONE, picker.vb.flAccount.getVisibility());
        assertTrue(SessionManager.getInstance().getAccountList().isEmpty());
    }

    @Test
    public void resetPasswordWithTheEmailedCode() throws Exception {
        Activity reset = AppDriver.launch(new Intent(AppDriver.app(), ResetPasswordActivity.class));
        TextView email = reset.findViewById(R.id.et_email), code = reset.findViewById(R.id.et_verify_code),
                password = reset.findViewById(R.id.et_password);
        View getCode = reset.findViewById(R.id.tv_get_code), submit = reset.findViewById(R.id.tv_submit);
        AppDriver.type(email, "user@example.com");
        // The get-code button stays disabled until the typed email is accepted.
        assertTrue(AppDriver.waitUntil(getCode::isEnabled));
        AppDriver.tap(getCode);
        // The store keeps the code it last sent, keyed by email address.
        assertTrue(AppDriver.waitUntil(() -> hosts.store.codes.containsKey("user@example.com")));
        // The code is sent: the button counts down, off until the time is up.
        assertTrue(AppDriver.waitUntil(() -> ((TextView) getCode).getText().toString().matches("\\d+s")));
        // The button stays disabled while it counts down.
        assertFalse(getCode.isEnabled());

        // 7 characters is too short for a new password.
        AppDriver.type(code, "000000");
        // "newpass" is 7 characters and keeps submit disabled. The next value, with 8 characters,
        // enables it.
        AppDriver.type(password, "newpass");
        assertFalse(submit.isEnabled());
        AppDriver.type(password, "newpass1");
        assertTrue(AppDriver.waitUntil(submit::isEnabled));
        // A wrong code: the server refuses, the screen stays and the password is kept.
        String sent = hosts.store.codes.get("user@example.com");
        // If the code that was sent happens to be "000000", another value is typed so that this
        // submission is still wrong.
        if ("000000".equals(sent)) AppDriver.type(code, "111111");
        AppDriver.tap(submit);
        // A fixed pause lets the refusal come back before checking that no screen opened.
        AppDriver.waitUntil(() -> false, 500);
        assertNull(nextStarted());
        // "secret1" is the user's starting password, so the failed reset changed nothing.
        assertEquals("secret1", user.password);

        AppDriver.type(code, sent);
        AppDriver.tap(submit);
        Activity login = AppDriver.followNext();
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
        // The login page receives the email under the USER_ID extra.
        assertEquals("user@example.com", login.getIntent().getStringExtra("USER_ID"));
        synchronized (hosts.store) {
            assertEquals("newpass1", user.password);
        }
    }

    @Test
    public void recoverOldAccountByItsIdBindsEmailAndLogsIn() throws Exception {
        Store.User old;
        synchronized (hosts.store) {
            old = hosts.store.addUser(null, null, "Old", 1, 0);
        }
        FbBackActivity back = (FbBackActivity) AppDriver.launch(new Intent(AppDriver.app(), FbBackActivity.class));
        // Check stays disabled until an ID is typed.
        assertFalse(back.vb.tvCheck.isEnabled());
        // An ID the server doesn't know keeps the check step.
        AppDriver.type(back.vb.etUserId, "1");
        AppDriver.tap(back.vb.tvCheck);
        AppDriver.waitUntil(() -> false, 500);
        // ID "1" is not recognized, so the email-binding section never appears.
        assertEquals(View.GONE, back.vb.llBindEmail.getVisibility());

        // The account's chatid is the ID that the check accepts.
        AppDriver.type(back.vb.etUserId, old.chatid);
        AppDriver.tap(back.vb.tvCheck);
        assertTrue(AppDriver.waitUntil(() -> back.vb.llBindEmail.getVisibility() == View.VISIBLE));
        // After a successful check the ID field is locked, so the bound email goes to that
        // account.
        assertFalse(back.vb.etUserId.isEnabled());

        AppDriver.type(back.vb.etEmail, "old@example.com");
        AppDriver.tap(back.vb.tvSend);
        assertTrue(AppDriver.waitUntil(() -> hosts.store.codes.containsKey("old@example.com")));
        // After a code is sent, the send button stays disabled during its countdown.
        assertFalse(back.vb.tvSend.isEnabled());
        AppDriver.type(back.vb.etCode, hosts.store.codes.get("old@example.com"));
        AppDriver.type(back.vb.etPwd1, "oldpass1");
        AppDriver.type(back.vb.etPwd2, "oldpass2");
        // Different passwords keep bind disabled until the second field matches the first.
        assertFalse(back.vb.tvBind.isEnabled());
        AppDriver.type(back.vb.etPwd2, "oldpass1");
        assertTrue(AppDriver.waitUntil(back.vb.tvBind::isEnabled));
        AppDriver.tap(back.vb.tvBind);

        // Binding logs straight in as the recovered account and opens the main screen.
        Activity main = AppDriver.followNext();
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        synchronized (hosts.store) {
            assertEquals("old@example.com", old.email);
            assertEquals("oldpass1", old.password);
        }
        assertEquals(old.userid, SessionManager.getInstance().getUserInfo().userid);
    }

    @Test
    public void bindEmailInSettings() throws Exception {
        // The settings screen is opened from the Me tab's menu entry keyed "setting".
        AppDriver.openMeMenu(AppDriver.logIn(), "setting");
        SettingActivity settings = (SettingActivity) AppDriver.followNext();
        AppDriver.tap(settings.vb.llBindEmail);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView email = dialog.findViewById(R.id.etEmail);
        View bind = dialog.findViewById(R.id.tvBind);
        AppDriver.type(email, "new@example.com");
        AppDriver.tap(dialog.findViewById(R.id.tvSend));
        assertTrue(AppDriver.waitUntil(() -> hosts.store.codes.containsKey("new@example.com")));
        AppDriver.type(dialog.findViewById(R.id.etCode), hosts.store.codes.get("new@example.com"));
        AppDriver.type(dialog.findViewById(R.id.etPwd1), "bound12");
        AppDriver.type(dialog.findViewById(R.id.etPwd2), "bound12");
        // Bind enables only once the email, the code and two matching passwords are filled.
        assertTrue(AppDriver.waitUntil(bind::isEnabled));
        AppDriver.tap(bind);

        // The settings row shows the bound email, and its red dot hides once an email is bound.
        assertTrue(AppDriver.waitUntil(() -> "new@example.com".contentEquals(settings.vb.tvEmailHint.getText())));
        assertEquals(View.GONE, settings.vb.viewDot.getVisibility());
        synchronized (hosts.store) {
            assertEquals("new@example.com", user.email);
            assertEquals("bound12", user.password);
        }
    }

    @Test
    public void logoutFromSettingsOpensTheSavedAccountsLoginPage() throws Exception {
        MainActivity main = AppDriver.logIn();
        AppDriver.openMeMenu(main, "setting");
        SettingActivity settings = (SettingActivity) AppDriver.followNext();
        AppDriver.tap(settings.vb.tvLogout);
        // Logout asks for confirmation, and the sure button carries it out.
        confirm();

        Activity login = AppDriver.followNext();
        // The session keeps a saved account, so the account-picker login page opens, not
        // LoginActivity.
        assertTrue(String.valueOf(login), login instanceof LoginNewActivity);
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertFalse(SessionManager.getInstance().loggin);
        // Logging out clears the stored token to an empty string.
        assertEquals("", SessionManager.getInstance().getToken());
    }

    @Test
    public void deleteAccountAfterConfirmEndsTheSession() throws Exception {
        MainActivity main = AppDriver.logIn();
        // The home screen loads the app config, which carries the deletion notice.
        assertTrue(AppDriver.waitUntil(() -> app.resource.UserManager.getInstance().getTxtConfig() != null));
        // The about screen is started directly; it holds the delete-account entry.
        Activity about = AppDriver.launch(new Intent(AppDriver.app(), AboutActivity.class));
        AppDriver.tap(about.findViewById(R.id.ll_unregister));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the deletion notice text from the loaded config.
        assertEquals("deleteTips", ((TextView) dialog.findViewById(R.id.tv_hint)).getText().toString());
        confirm();

        Activity login = AppDriver.followNext();
        assertNotNull(login);
        assertFalse(SessionManager.getInstance().loggin);
        synchronized (hosts.store) {
            // Deletion removes the user's record from the store and ends the session, closing the
            // main screen.
            assertFalse(hosts.store.users.containsKey(user.userid));
        }
        assertTrue(main.isFinishing());
    }
}
