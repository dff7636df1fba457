/*
 * Seeds the test server's store with a family, its membership and a bank card, or leaves it empty,
 * then opens the family link from the Me menu and checks which screen opens. With a family, the
 * page shows it and the test drives invite, withdraw and edit. Without one, the create form founds
 * a family, which the store then holds under the user's id.
 */
package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** The family link opens my family (or the create form when I have none, which founds one); invite a user by id, withdraw from the family's balance, edit it. */
@RunWith(RobolectricTestRunner.class)
public class FamilyActivityTest extends JobTestBase {
    /**
     * Returns whichever screen the link starts, and callers cast it to the type they expect.
     */
    private Activity openFamilyLink() throws Exception {
        MainActivity main = AppDriver.logIn();
        AppDriver.openMeMenu(main, "familyDetail");
        return AppDriver.followNext();
    }

    @Test
    public void memberSeesTheFamilyInvitesAUserByIdAndWithdraws() throws Exception {
        Store.Family family = new Store.Family();
        family.familyId = "77";
        family.name = "Stars";
        family.balance = 120;
        // The family is keyed by its owner's user id, and familyOf maps the user to that owner,
        // which makes the user a member.
        hosts.store.families.put(user.userid, family);
        hosts.store.familyOf.put(user.userid, user.userid);
        hosts.store.bankCards.put(user.userid, new String[]{"User", "pay@example.com", "555", "user@example.com"});
        FamilyActivity page = (FamilyActivity) openFamilyLink();
        assertEquals("Stars", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        // Only the user is mapped to this family in familyOf, so the count is 1.
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_family_count)).getText().toString());

        AppDriver.tap(page.findViewById(R.id.tv_invite));
        Dialog invite = AppDriver.waitDialog(null, R.id.et_input);
        // Confirm stays disabled until an id has been typed.
        assertFalse(invite.findViewById(R.id.tv_confirm).isEnabled());
        AppDriver.type(invite.findViewById(R.id.et_input), host.chatid);
        AppDriver.tap(invite.findViewById(R.id.tv_confirm));
        // The host is invited by chat id, but the store keys the invite by the host's user id,
        // with the inviter's id as its value.
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return Long.valueOf(user.userid).equals(hosts.store.familyInvites.get(host.userid));
            }
        }));

        // The withdraw dialog: the typed amount is withdrawn from the family's balance.
        AppDriver.tap(page.findViewById(R.id.tv_withdraw));
        Dialog withdraw = AppDriver.waitDialog(invite, R.id.tv_withdraw_count);
        AppDriver.type(withdraw.findViewById(R.id.et_input), "60");
        AppDriver.tap(withdraw.findViewById(R.id.tv_confirm));
        // The test polls the same Family object it put in the store: 120 minus the 60 withdrawn
        // must give 60.
        assertTrue(AppDriver.waitUntil(() -> family.balance == 60));
        // The page and the withdraw dialog show the balance left.
        TextView balance = page.findViewById(R.id.tv_balance);
        // Only the ending is checked, so text before the amount may vary.
        assertTrue(balance.getText().toString(), AppDriver.waitUntil(() -> balance.getText().toString().endsWith("60")));
        AppDriver.tap(page.findViewById(R.id.tv_withdraw));
        Dialog again = AppDriver.waitDialog(withdraw, R.id.tv_withdraw_count);
        // The reopened dialog shows 60, the balance left after 120 − 60.
        assertEquals("60", ((TextView) again.findViewById(R.id.tv_withdraw_count)).getText().toString());
        // Closed without withdrawing, so the balance stays at 60.
        AppDriver.tap(again.findViewById(R.id.iv_close));

        // The edit icon opens the form on the family.
        AppDriver.tap(page.findViewById(R.id.iv_family_edit));
        Activity edit = AppDriver.followNext();
        assertTrue(String.valueOf(edit), edit instanceof EditFamilyActivity);
        assertTrue(AppDriver.waitUntil(() -> "Stars".contentEquals(((TextView) edit.findViewById(R.id.etName)).getText())));
    }

    @Test
    public void withoutAFamilyTheLinkOpensTheCreateFormThatFoundsOne() throws Exception {
        // With no family stored for the user, the link opens the create form.
        EditFamilyActivity form = (EditFamilyActivity) openFamilyLink();
        AppDriver.type((TextView) form.findViewById(R.id.etName), "Night Stars");
        AppDriver.type((TextView) form.findViewById(R.id.etIntroduce), "We sing");
        // A cover is needed as well: the system picker, then the crop screen.
        assertFalse(form.findViewById(R.id.tvCreate).isEnabled());
        AppDriver.tap(form.findViewById(R.id.flCover));
        AppDriver.pickAndCropPhoto(form, "family");
        assertTrue(AppDriver.waitUntil(() -> form.findViewById(R.id.tvCreate).isEnabled()));
        while (shadowOf(AppDriver.app()).getNextStartedActivity() != null) ;
        // The picker and crop intents were drained on the line above, so followNext below gets the
        // screen that this tap opens.
        AppDriver.tap(form.findViewById(R.id.tvCreate));

        Activity page = AppDriver.followNext();
        assertTrue(String.valueOf(page), page instanceof FamilyActivity);
        assertTrue(AppDriver.waitUntil(() -> "Night Stars".equals(((TextView) page.findViewById(R.id.tv_name)).getText().toString())));
        // The new family is stored under the user's id, with the typed intro and a non-empty img.
        synchronized (hosts.store) {
            assertEquals("We sing", hosts.store.families.get(user.userid).intro);
            assertFalse(hosts.store.families.get(user.userid).img.isEmpty());
        }
    }
}
