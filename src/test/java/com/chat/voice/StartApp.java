package com.chat.voice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIns;

/**
 * Starts the app as Android would, against the stand-in hosts, and goes on as a user: splash,
 * login screen, email login with the seeded account, home tab. Prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private StandIns hosts;

    @Before
    public void setUp() throws Exception {
        AppDriver.freshProcess();
        hosts = AppDriver.startHosts();
        AppDriver.printScreens = true;
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.closeScreens();
        AppDriver.printScreens = false;
        hosts.stop();
    }

    @Test
    public void start() throws Exception {
        AppDriver.printScreen(StartJobTest.startAndLogIn());
    }
}
