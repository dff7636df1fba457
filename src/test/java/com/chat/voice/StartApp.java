package com.chat.voice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would, against the stand-in hosts, and goes on as a user: splash,
 * login screen, email login with the seeded account, home tab. Prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends JobTestBase {
    @Before
    public void setUp() throws Exception {
        AppDriver.printScreens = true;
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.printScreens = false;
    }

    @Test
    public void start() throws Exception {
        AppDriver.printScreen(StartJobTest.startAndLogIn());
    }
}
