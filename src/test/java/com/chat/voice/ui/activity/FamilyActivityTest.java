package com.chat.voice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.chat.common.bean.Link;
import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.chat.game.DeepLinkRouter;
import standin.Store;

/** Jobs 95-96: the family link opens my family (or the create form when I have none); invite a user by id. */
@RunWith(RobolectricTestRunner.class)
public class FamilyActivityTest extends JobTestBase {
    private Activity openFamilyLink() throws Exception {
        MainActivity main = AppDriver.logIn();
        Link link = new Link();
        link.type = 2;
        link.tg = "familyDetail";
        DeepLinkRouter.handleLink(main, link);
        return AppDriver.followNext();
    }

    @Test
    public void memberSeesTheFamilyAndInvitesAUserById() throws Exception {
        Store.Family family = new Store.Family();
        family.familyId = "77";
        family.name = "Stars";
        hosts.store.families.put(user.userid, family);
        hosts.store.familyOf.put(user.userid, user.userid);
        FamilyActivity page = (FamilyActivity) openFamilyLink();
        assertEquals("Stars", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_family_count)).getText().toString());

        page.findViewById(R.id.tv_invite).performClick();
        assertTrue(AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog invite = ShadowDialog.getLatestDialog();
        assertFalse(invite.findViewById(R.id.tv_confirm).isEnabled());
        ((TextView) invite.findViewById(R.id.et_input)).setText(host.chatid);
        invite.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppDriver.waitUntil(() -> {
            synchronized (hosts.store) {
                return Long.valueOf(user.userid).equals(hosts.store.familyInvites.get(host.userid));
            }
        }));
    }

    @Test
    public void withoutAFamilyTheLinkOpensTheCreateForm() throws Exception {
        assertTrue(openFamilyLink() instanceof EditFamilyActivity);
    }
}
