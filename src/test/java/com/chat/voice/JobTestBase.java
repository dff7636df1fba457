package com.chat.voice;

import org.junit.After;
import org.junit.Before;

import standin.StandIns;
import standin.Store;

/**
 * What every job test class does around each test: a fresh process with the stand-in hosts up
 * (and their seeded user and host account), and at the end its screens closed and the hosts
 * stopped. A subclass's own @Before runs after this one's, its @After before.
 */
public abstract class JobTestBase {
    protected StandIns hosts;
    protected Store store;
    protected Store.User user, host;

    @Before
    public void startFreshProcess() throws Exception {
        AppDriver.freshProcess();
        hosts = AppDriver.startHosts();
        store = hosts.store;
        user = store.userByEmail("user@example.com");
        host = store.userByEmail("host@example.com");
    }

    @After
    public void endProcess() throws Exception {
        AppDriver.closeScreens();
        hosts.stop();
    }
}
