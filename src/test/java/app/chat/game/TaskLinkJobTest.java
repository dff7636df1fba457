/*
 * Robolectric tests that log a user in against the test hosts, then act as that user on dialogs
 * and pages reached by local links or the Me menu. Each test checks both what the screen shows and
 * what the hosts' store holds. setUp launches BillHistoryActivity as the screen the link is tapped
 * on. open builds a local Link with an optional first parameter and hands it to DeepLinkRouter,
 * and dialogWith waits for the newest showing dialog that holds a given view. Store fields are
 * mostly read under a lock on hosts.store.
 */
package app.chat.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;
import com.chat.voice.ui.activity.BillHistoryActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.activity.TaskActivity;
import com.chat.voice.ui.activity.TaskJobTest;
import com.chat.voice.ui.activity.WalletJobTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import standin.Store;

/** Jobs reached by in-app links: daily sign-in, entering an inviter's code, the star-exchange wallet page. */
@RunWith(RobolectricTestRunner.class)
public class TaskLinkJobTest extends JobTestBase {
    /**
     * The screen passed to DeepLinkRouter for every link; it is set anew before each test.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // Every test starts logged in as the same store user, kept in user for the balance and
        // store checks.
        user = WalletJobTest.logIn(hosts, "user@example.com", "secret1");
        // The screen the user taps the link on.
        host = AppDriver.launch(new Intent(AppDriver.app(), BillHistoryActivity.class));
    }

    /**
     * tg names the link target. With p1 null the link carries no parameters; otherwise a fresh
     * LinkPm holds p1, as walletV2 gets "2".
     */
    private void open(String tg, String p1) {
        Link link = Link.getLocalLink(tg);
        if (p1 != null) {
            link.pm = new LinkPm();
            link.pm.p1 = p1;
        }
        DeepLinkRouter.handleLink(host, link);
    }

    private static Dialog dialogWith(int id) {
        // A one-element array lets the lambda keep the dialog it found. Only the latest dialog is
        // looked at, and the assertion fails if none with the view shows in time.
        Dialog[] found = new Dialog[1];
        assertTrue(AppDriver.waitUntil(() -> (found[0] = ShadowDialog.getLatestDialog()) != null
                && found[0].isShowing() && found[0].findViewById(id) != null));
        return found[0];
    }

    @Test
    public void dailySignInGivesTheDaysCoinsOncePerDay() throws Exception {
        open("continuitySign", null);
        Dialog sign = dialogWith(R.id.tvSignIn);
        AppDriver.tap(sign.findViewById(R.id.tvSignIn));
        // The wheel turns for 3 s, then the reward of day one is shown.
        assertTrue(AppDriver.waitUntil(() -> !sign.isShowing()));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward != sign && reward.isShowing());
        synchronized (hosts.store) {
            // 1010 is the expected balance after day one's reward, and signDay must equal today's
            // date in ISO form.
            assertEquals(1010, user.coins);
            assertEquals(LocalDate.now().toString(), user.signDay);
        }

        // A second sign-in the same day is refused and gives nothing.
        open("continuitySign", null);
        Dialog again = dialogWith(R.id.tvSignIn);
        // A second link opens a new dialog instead of reusing the first.
        assertTrue(again != sign);
        AppDriver.tap(again.findViewById(R.id.tvSignIn));
        // The refusal shows only as a toast; the unchanged 1010 afterwards proves no coins were
        // added.
        assertTrue(AppDriver.waitUntil(() -> "already signed in today".equals(ShadowToast.getTextOfLatestToast())));
        synchronized (hosts.store) {
            assertEquals(1010, user.coins);
        }
    }

    @Test
    public void inviteCodeBindsTheInviterOnceNeverOneself() throws Exception {
        Store.User inviter;
        synchronized (hosts.store) {
            inviter = hosts.store.userByEmail("host@example.com");
        }
        MainActivity main = (MainActivity) AppDriver.launch(new Intent(AppDriver.app(), MainActivity.class));
        AppDriver.openMeMenu(main, "inviteCode");
        Dialog own = dialogWith(R.id.et_input);
        // First the user's own chatid is entered, which must be refused with a toast.
        AppDriver.type((TextView) own.findViewById(R.id.et_input), user.chatid);
        AppDriver.tap(own.findViewById(R.id.tv_confirm));
        assertTrue(AppDriver.waitUntil(() -> "cannot use your own invite code".equals(ShadowToast.getTextOfLatestToast())));

        AppDriver.openMeMenu(main, "inviteCode");
        Dialog dialog = dialogWith(R.id.et_input);
        // Confirm stays disabled while the field is empty; type pauses so the screen can check the
        // field before the next assertion.
        assertFalse(dialog.findViewById(R.id.tv_confirm).isEnabled());
        AppDriver.type((TextView) dialog.findViewById(R.id.et_input), inviter.chatid);
        assertTrue(dialog.findViewById(R.id.tv_confirm).isEnabled());
        AppDriver.tap(dialog.findViewById(R.id.tv_confirm));
        // The bind shows in the store's inviters map, keyed by the invitee's userid with the
        // inviter's userid as the value.
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return Long.valueOf(inviter.userid).equals(hosts.store.inviters.get(user.userid));
            }
        }));
        // A successful bind closes the dialog, while the self-code attempt left its dialog behind
        // a toast.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void inviteCodeFromTheTaskListTurnsItsRowToReceive() throws Exception {
        Activity tasks = AppDriver.launch(new Intent(AppDriver.app(), TaskActivity.class));
        // The task row at index 1 is found by its "Go" status and tapped, which opens the
        // invite-code input.
        AppDriver.tap(TaskJobTest.status(tasks, 1, "Go"));
        Dialog dialog = dialogWith(R.id.et_input);
        AppDriver.type((TextView) dialog.findViewById(R.id.et_input), store.userByEmail("host@example.com").chatid);
        AppDriver.tap(dialog.findViewById(R.id.tv_confirm));
        // The bound task's row shows its reward to receive without reopening the page.
        TaskJobTest.status(tasks, 1, "Receive");
    }

    @Test
    public void inviteShareCopiesMyCodeAndLink() throws Exception {
        AppDriver.openMeMenu((MainActivity) AppDriver.launch(new Intent(AppDriver.app(), MainActivity.class)), "inviteShare");
        Dialog share = dialogWith(R.id.tv_copy);
        String url = ((TextView) share.findViewById(R.id.tv_share_url)).getText().toString();
        // The share URL must start with the backend URL and end with the user's chatid; the URL
        // itself is the failure message.
        assertTrue(url, url.startsWith(hosts.backendUrl) && url.endsWith(user.chatid));
        AppDriver.tap(share.findViewById(R.id.tv_copy));
        android.content.ClipboardManager clip = AppDriver.app().getSystemService(android.content.ClipboardManager.class);
        // The copied text joins "User ", the chatid and the URL, separated by single spaces.
        assertEquals("User " + user.chatid + " " + url, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void walletLinkWithStarsOpensTheStarExchangePage() throws Exception {
        synchronized (hosts.store) {
            // 3000 stars are put in the store before the link, so the page must show exactly that
            // balance.
            user.stars = 3000;
        }
        open("walletV2", "2");
        // The link only records an intent for MyPurseActivity, so the test launches it itself.
        Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertNotNull(next);
        MyPurseActivity purse = (MyPurseActivity) AppDriver.launch(next);
        // The star page is shown with its balance and exchange field, not the agent recharge page.
        assertTrue(AppDriver.waitUntil(() -> AppDriver.shown(purse, R.id.etStar) != null));
        // The balance arrives by a request, so its text is waited for rather than read at once.
        assertTrue(AppDriver.waitUntil(() -> "3000".equals(((TextView) AppDriver.shown(purse, R.id.tvBalance)).getText().toString())));
    }
}
