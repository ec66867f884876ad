/*
 * Exercises the account calls of HttpManager, NetManager and LoginNet against the local server.
 * Login and deletion results arrive as EventBus events, which the @Subscribe methods queue in
 * arrival order. next waits for the queue to be non-empty and takes its head, so each request must
 * be followed by exactly one next call to keep events paired with requests. Registration and
 * config loading report through callbacks that are awaited directly. Afterwards the tests check
 * what CacheUtils holds for the current user and the server config.
 */
package com.dorsalia.moon.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util.DateUtils;

import com.dorsalia.moon.TestServer;
import com.dorsalia.moon.net.InterfaceManager.LoginNet;
import com.dorsalia.moon.net.constants.FeatureEnum;
import com.dorsalia.moon.net.constants.SysConfigEnum;
import com.dorsalia.moon.net.event.AutoLoginEvent;
import com.dorsalia.moon.net.event.DeleteUserEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Accounts and the start-up config against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NetAccountTest {

    /**
     * A copy-on-write list, because events may be added from whichever thread posts them while the
     * test thread reads and removes.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();

    @Subscribe
    public void on(AutoLoginEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(DeleteUserEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        TestServer.start();
        // Registered per test and dropped in tearDown, so a test instance never collects events
        // meant for a later one.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private <T> T next(Class<T> type) throws InterruptedException {
        TestServer.await(() -> !events.isEmpty(), type.getSimpleName());
        // Casts instead of filtering: if the head event is of another type, ClassCastException
        // fails the test.
        return type.cast(events.remove(0));
    }

    private String[] register(String name, String pwd) throws InterruptedException {
        AtomicReference<String[]> result = new AtomicReference<>();
        // On success the callback gets the name and password back; on refusal it gets an empty
        // name and the server's message.
        HttpManager.regis(name, pwd, (n, msg) -> result.set(new String[]{n, msg}));
        TestServer.await(() -> result.get() != null, "register");
        return result.get();
    }

    @Test
    public void registerLoginAndDeleteAccount() throws InterruptedException {
        // nanoTime makes the name fresh each run, so the first registration never collides with an
        // account left on the same server.
        String name = "user" + System.nanoTime();
        assertArrayEquals(new String[]{name, "pw1"}, register(name, "pw1"));
        assertArrayEquals(new String[]{"", "用户名已存在"}, register(name, "pw2"));

        NetManager.logNet(name, "pw2");
        AutoLoginEvent refused = next(AutoLoginEvent.class);
        assertFalse(refused.isSuccess());
        assertEquals("密码错误", refused.getMsg());
        // A refused login leaves no user name cached.
        assertEquals("", CacheUtils.getUserPassword().getUserName());

        NetManager.logNet(name, "pw1");
        assertTrue(next(AutoLoginEvent.class).isSuccess());
        assertEquals(name, CacheUtils.getUserPassword().getUserName());
        // A new account does not have the MOON feature.
        assertFalse(CacheUtils.canUse(FeatureEnum.MOON));

        LoginNet.logoutAccount("pw2");
        DeleteUserEvent kept = next(DeleteUserEvent.class);
        assertFalse(kept.isSuccess());
        assertEquals("密码错误", kept.getMsg());
        assertEquals(name, CacheUtils.getUserPassword().getUserName());

        LoginNet.logoutAccount("pw1");
        assertTrue(next(DeleteUserEvent.class).isSuccess());
        assertEquals("", CacheUtils.getUserPassword().getUserName());
        // A login after deletion is refused, which shows the account is gone on the server and not
        // just from the cache.
        NetManager.logNet(name, "pw1");
        assertFalse(next(AutoLoginEvent.class).isSuccess());
    }

    @Test
    public void configComesFromServer() throws InterruptedException {
        // Before loadConfig the cached config needs no payment; the server's config switches it
        // on.
        assertFalse(CacheUtils.isNeedPay());
        AtomicBoolean done = new AtomicBoolean();
        HttpManager.loadConfig(() -> done.set(true));
        TestServer.await(done::get, "config");
        assertTrue(CacheUtils.isNeedPay());
        String server = DateUtils.getMetaDataString("SERVER_URL");
        // Expected URLs are derived from SERVER_URL, so the checks hold for whatever address the
        // server runs on.
        assertEquals(server + "download", CacheUtils.getLoginData().getConfig("app_download_url", ""));
        assertEquals(server + "streetview", CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER));
    }
}
