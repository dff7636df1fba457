package com.chat.voice.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.voice.AppDriver;
import com.chat.voice.JobTestBase;
import com.chat.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.session.SessionManager;

/** Profile jobs: view a user's profile or one's own; edit one's own nickname, introduction and photo wall. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest extends JobTestBase {
    @Before
    public void setUp() throws Exception {
        AppDriver.logIn("user@example.com", "secret1");
    }

    @Test
    public void profileShowsTheUsersDetails() throws Exception {
        synchronized (hosts.store) {
            host.intro = "I host rooms";
        }
        PersonalInfoActivity profile = PrivateMessageJobTest.openProfile(host.userid);
        assertTrue(AppDriver.texts(profile).toString(), AppDriver.waitUntil(() -> "Host".contentEquals(profile.vb.tvNickname.getText())));
        assertTrue(AppDriver.waitUntil(() -> "I host rooms".equals(profile.vb.tvIntroduce.getText().toString())));
        assertTrue(profile.vb.tvId.getText().toString().endsWith(String.valueOf(host.chatid)));
    }

    /** The profile shows the user's room with its followers; its line lists the user's rooms, a tap enters the room. */
    @Test
    public void profileShowsTheUsersRoomAndEntersIt() throws Exception {
        synchronized (hosts.store) {
            hosts.store.roomOf(host.userid).followers.add(user.userid);
        }
        PersonalInfoActivity profile = PrivateMessageJobTest.openProfile(host.userid);
        // The room's followers are counted in its line.
        assertTrue(AppDriver.waitUntil(() -> profile.vb.tvRelativeRoom.getText().toString().endsWith(" 1")));
        assertEquals(View.VISIBLE, profile.vb.llPartyRoom.getVisibility());
        // The room line lies below the photos: the user scrolls down to it.
        AppDriver.scrollTo(profile.vb.tvRelativeRoom);
        // The host's two rooms, not the one the viewer follows nor the viewer's own.
        AppDriver.tap(profile.vb.tvRelativeRoom);
        RoomListActivity rooms = (RoomListActivity) AppDriver.followNext();
        assertTrue(AppDriver.texts(rooms).toString(), AppDriver.waitUntil(() -> AppDriver.texts(rooms).containsAll(List.of("Host room", "Music room"))));
        assertEquals(2, rooms.vb.recycleView.getAdapter().getItemCount());
        // Back to the profile: its room line enters the room.
        AppDriver.back(rooms);
        AppDriver.tap(profile.vb.llPartyRoom);
        Activity room = AppDriver.followNext();
        assertTrue(String.valueOf(room), room instanceof VoiceRoomActivity);
        assertEquals(hosts.store.roomOf(host.userid).roomid, room.getIntent().getStringExtra("ID"));
    }

    /** A user with no photo wall yet (none sent) gets the add tile and adds a first photo. */
    @Test
    public void editorAddsAFirstPhotoWhenTheWallIsUnset() throws Exception {
        synchronized (hosts.store) {
            user.photos = null;
        }
        Activity edit = AppDriver.launch(new Intent(AppDriver.app(), EditInfoActivity.class));
        TextView nickname = edit.findViewById(R.id.et_nickname);
        assertTrue(AppDriver.waitUntil(() -> "User".contentEquals(nickname.getText())));
        ViewGroup pics = edit.findViewById(R.id.pic_rv);
        assertTrue(AppDriver.waitUntil(() -> pics.getChildCount() == 1));
        View add = pics.getChildAt(0).findViewById(R.id.iv_photo);
        AppDriver.scrollTo(add);
        AppDriver.tap(add);
        AppDriver.pickAndCropPhoto(edit, "wall");
        assertTrue(AppDriver.waitUntil(() -> pics.getChildCount() == 2 && pics.getChildAt(0).findViewById(R.id.progress_bar).getVisibility() == View.GONE));
        AppDriver.tap(edit.findViewById(R.id.tv_save));
        assertTrue(AppDriver.waitUntil(edit::isFinishing));
        synchronized (hosts.store) {
            assertEquals(1, user.photos.size());
        }
    }

    @Test
    public void ownProfileHasNoFriendBarAndOpensTheEditor() throws Exception {
        // Without USER_ID the profile is the user's own.
        PersonalInfoActivity profile = (PersonalInfoActivity) AppDriver.launch(new Intent(AppDriver.app(), PersonalInfoActivity.class));
        assertTrue(AppDriver.texts(profile).toString(), AppDriver.waitUntil(() -> AppDriver.texts(profile).contains("User")));
        assertEquals(View.GONE, profile.vb.llFriendAndMsg.getVisibility());
        AppDriver.tap(profile.vb.titleView.findViewById(R.id.ivRight));
        Activity next = AppDriver.followNext();
        assertTrue(String.valueOf(next), next instanceof EditInfoActivity);
    }

    /** The own profile shows the nickname saved in the editor it opened. */
    @Test
    public void ownProfileShowsTheNicknameSavedInItsEditor() throws Exception {
        PersonalInfoActivity profile = (PersonalInfoActivity) AppDriver.launch(new Intent(AppDriver.app(), PersonalInfoActivity.class));
        assertTrue(AppDriver.waitUntil(() -> "User".contentEquals(profile.vb.tvNickname.getText())));
        AppDriver.tap(profile.vb.titleView.findViewById(R.id.ivRight));
        Activity edit = AppDriver.followNext();
        TextView nickname = edit.findViewById(R.id.et_nickname);
        assertTrue(AppDriver.waitUntil(() -> "User".contentEquals(nickname.getText())));
        AppDriver.type(nickname, "New name");
        AppDriver.tap(edit.findViewById(R.id.tv_save));
        assertTrue(AppDriver.waitUntil(edit::isFinishing));
        AppDriver.closeFinished(edit);
        // As Android does, the editor's result goes back only to a screen that started it for one.
        org.robolectric.shadows.ShadowActivity.IntentForResult sent = shadowOf(profile).getNextStartedActivityForResult();
        if (sent != null) shadowOf(profile).receiveResult(sent.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(AppDriver.waitUntil(() -> "New name".contentEquals(profile.vb.tvNickname.getText())));
    }

    @Test
    public void editNicknameAndIntroSavesAndCloses() throws Exception {
        Activity edit = AppDriver.launch(new Intent(AppDriver.app(), EditInfoActivity.class));
        TextView nickname = edit.findViewById(R.id.et_nickname), intro = edit.findViewById(R.id.et_introduce);
        assertTrue(AppDriver.waitUntil(() -> "User".contentEquals(nickname.getText())));
        AppDriver.type(nickname, "New name");
        AppDriver.type(intro, "hello there");
        // The photo wall lies below the form: the user scrolls down to its add tile and picks a photo, cropped.
        ViewGroup pics = edit.findViewById(R.id.pic_rv);
        assertTrue(AppDriver.waitUntil(() -> pics.getChildCount() == 1));
        View add = pics.getChildAt(0).findViewById(R.id.iv_photo);
        AppDriver.scrollTo(add);
        AppDriver.tap(add);
        File photo = AppDriver.pickAndCropPhoto(edit, "wall");
        // The photo shows before the add tile once uploaded.
        assertTrue(AppDriver.waitUntil(() -> pics.getChildCount() == 2 && pics.getChildAt(0).findViewById(R.id.progress_bar).getVisibility() == View.GONE));
        AppDriver.tap(edit.findViewById(R.id.tv_save));

        assertTrue(AppDriver.waitUntil(edit::isFinishing));
        synchronized (hosts.store) {
            assertEquals("New name", user.nickname);
            assertEquals("hello there", user.intro);
            assertEquals(1, user.photos.size());
            assertArrayEquals(Files.readAllBytes(photo.toPath()), hosts.backend.files.get(user.photos.get(0).replaceFirst(".*/", "")));
        }
        assertEquals("New name", SessionManager.getInstance().getUserInfo().nickname);
    }
}
