package com.chat.voice;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.After;
import org.junit.Before;

import app.chat.game.RoomManager;
import standin.Store;

/**
 * A job test class in the voice rooms: the microphone is allowed and the host's room is at hand
 * before each test, and the room the app is in is left after it (before the screens close).
 */
public abstract class RoomJobTestBase extends JobTestBase {
    protected Store.Room hostRoom;

    @Before
    public void allowTheMicrophone() {
        hostRoom = store.roomOf(host.userid);
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void leaveTheRoom() {
        RoomManager.getInstance().release();
    }
}
