/*
 * Tests the street-view tab of MainActivity against TestServer. Before each test, consent is
 * stored, the splash runs, and the MainActivity it starts is built. The map tab is clicked, and
 * the ViewPagerFragment is kept in pager. Helpers find a DataLisFragment by listType among pager's
 * child fragments and wait for its adapter to fill. They lay out a RecyclerView to reach a row,
 * and take the next started intent of a given class. The tests cover paging, the country picker,
 * leaving mid-request, the VIP hint, the panorama page and the search.
 */
package com.dorsalia.moon.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalia.moon.Screens;
import com.dorsalia.moon.TestServer;
import com.dorsalia.moon.net.NRequestManager;
import com.dorsalia.moon.net.common.vo.CountryVO;
import com.dorsalia.moon.net.common.vo.ScenicSpotVO;
import com.dorsalia.moon.net.util.SharePreferenceUtils;
import com.yuelianng.moon.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Street-view page: the spot lists, countries, the VIP gate, the spot page and the search. */
@RunWith(RobolectricTestRunner.class)
public class StreetSpotsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so close() can destroy MainActivity. It is also destroyed directly by the test that
     * leaves early.
     */
    private ActivityController<MainActivity> main;
    /**
     * Found after the map tab is clicked. It stays null if MainActivity holds no
     * ViewPagerFragment, and the helpers then fail with a NullPointerException.
     */
    private ViewPagerFragment pager;

    /** Launcher with consent already given: config from the server, then the street-view tab. */
    @Before
    public void launch() throws InterruptedException {
        TestServer.start();
        // A stored agreement keeps the consent dialog from appearing, so the splash goes straight
        // to the config call and MainActivity.
        SharePreferenceUtils.put("agree_privacy", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestServer.await(() -> shadowOf(app).peekNextStartedActivity() != null, "MainActivity");
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        View tab = main.get().viewBinding.mapTab;
        // The click only reaches the street-view pages when the config makes this tab visible.
        assertEquals(View.VISIBLE, tab.getVisibility());
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof ViewPagerFragment) {
                pager = (ViewPagerFragment) f;
            }
        }
    }

    @After
    public void close() {
        // The early-leave test destroys MainActivity itself. Destroying it a second time would
        // throw from the controller.
        if (!main.get().isDestroyed()) {
            main.pause().stop().destroy();
        }
    }

    /**
     * The tests use listType 1 for the domestic list and 2 for the abroad list. Returns null until
     * pager has created that fragment.
     */
    private DataLisFragment list(int type) {
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (f instanceof DataLisFragment && ((DataLisFragment) f).listType == type) {
                return (DataLisFragment) f;
            }
        }
        return null;
    }

    private DataLisFragment loaded(int type) throws InterruptedException {
        // Waits for both conditions, because the fragment can exist before its first page has
        // arrived.
        TestServer.await(() -> list(type) != null && list(type).streetAdapter.getItemCount() > 0, "list " + type);
        return list(type);
    }

    private static List<String> titles(DataLisFragment list) {
        List<String> titles = new ArrayList<>();
        for (ScenicSpotVO spot : list.streetAdapter.getData()) {
            titles.add(spot.title);
        }
        return titles;
    }

    private static View row(RecyclerView rv, int position) {
        // A RecyclerView binds no rows until it is measured and laid out. An exact 800 by 4000
        // layout binds the top rows. A position outside that area has no holder, and the call then
        // fails with a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Intent started(Class<?> type) {
        // Takes the intent off the queue, so each call consumes one started activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void domesticListShowsFirstPageAndLoadsMore() throws InterruptedException {
        DataLisFragment domestic = loaded(1);
        // The first page holds 20 spots. Row 0 is free, with its VIP badge gone, and row 3 is
        // marked VIP.
        assertEquals(20, domestic.streetAdapter.getItemCount());
        View first = row(domestic.viewBinding.spotRecyclerView, 0);
        assertEquals("故宫博物院", text(first, R.id.tvTitle));
        assertEquals(View.GONE, first.findViewById(R.id.tvVip).getVisibility());
        assertEquals(View.VISIBLE, row(domestic.viewBinding.spotRecyclerView, 3).findViewById(R.id.tvVip).getVisibility());

        // Returns true while loading more is still enabled, and starts the next page.
        assertTrue(domestic.viewBinding.refreshLayout.autoLoadMore());
        // Runs the refresh layout's delayed main-looper callbacks so the load-more request is sent
        // and its result applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.await(() -> domestic.streetAdapter.getItemCount() == 26, "second page appended");
        assertEquals("故宫博物院", titles(domestic).get(0));
        // The second page's 6 spots are appended after the first 20, making 26, and the first page
        // stays in front.
        assertEquals(Arrays.asList("张家界", "九寨沟", "鼓浪屿", "橘子洲", "黄鹤楼", "滕王阁"), titles(domestic).subList(20, 26));
        // a page under 20 ends paging
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A page with fewer than 20 items, here 6, switches loading more off.
        assertFalse(domestic.viewBinding.refreshLayout.autoLoadMore());
        // its view made again keeps both pages
        pager.getChildFragmentManager().beginTransaction().detach(domestic).commitNow();
        pager.getChildFragmentManager().beginTransaction().attach(domestic).commitNow();
        assertEquals(26, domestic.streetAdapter.getItemCount());
    }

    @Test
    public void abroadListPutsChinaFirstAndReloadsByCountry() throws InterruptedException {
        pager.viewBinding.tabAbroad.performClick();
        DataLisFragment abroad = loaded(2);
        RecyclerView countries = abroad.viewBinding.countryRecyclerView;
        // The country list has 6 entries. China is first and selected, and the spots shown are
        // China's.
        assertEquals(6, countries.getAdapter().getItemCount());
        assertEquals("中国", text(row(countries, 0), R.id.tvName));
        assertTrue(row(countries, 0).isSelected());
        assertEquals(Arrays.asList("长城慕田峪", "上海陆家嘴"), titles(abroad));

        View japan = row(countries, 1);
        assertEquals("日本", text(japan, R.id.tvName));
        // Selecting another country reloads the spots for it and moves the selection to that row.
        japan.performClick();
        TestServer.await(() -> titles(abroad).contains("东京塔"), "日本's spots");
        assertEquals(Arrays.asList("东京塔", "浅草寺", "京都清水寺"), titles(abroad));
        assertTrue(row(countries, 1).isSelected());
        assertFalse(row(countries, 0).isSelected());
    }

    @Test
    public void leavingBeforeTheListArrivesIsNoCrash() throws InterruptedException {
        // The global proxy selector and crash handler are saved here and restored in finally,
        // because both are process-wide.
        ProxySelector proxies = ProxySelector.getDefault();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        AtomicReference<Throwable> crash = new AtomicReference<>();
        CountDownLatch answer = new CountDownLatch(1);
        // requests wait until the screen is gone
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri) {
                try {
                    answer.await();
                } catch (InterruptedException e) {
                    // select cannot throw checked exceptions, so an interrupt is rethrown
                    // unchecked.
                    throw new IllegalStateException(e);
                }
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            public void connectFailed(URI uri, SocketAddress sa, java.io.IOException e) {
            }
        });
        // An exception thrown on any thread without its own handler is recorded instead of ending
        // the run.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash.set(e));
        try {
            pager.viewBinding.tabAbroad.performClick();
            // Idling lets the abroad fragment be created and send its request, which then blocks
            // in the selector.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(list(2));
            // The screen is destroyed first and the latch is released afterwards. The answer
            // therefore arrives for a list whose view is gone.
            main.pause().stop().destroy();
            answer.countDown();
            AtomicBoolean after = new AtomicBoolean();
            // A further request to the same list is used as a marker. Once its answer has come,
            // the earlier one has had its chance to be handled.
            NRequestManager.getCouListNet(new NRequestManager.MainDataCallBack() {
                public void callBackData(List<ScenicSpotVO> list) {
                }

                public void callBackCountryData(List<CountryVO> couList) {
                    after.set(true);
                }
            });
            TestServer.await(after::get, "the next answer");
            assertNull(crash.get());
        } finally {
            // Releasing the latch again makes sure no request stays blocked if an assertion failed
            // before the first countDown.
            answer.countDown();
            ProxySelector.setDefault(proxies);
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void vipSpotForLoggedOutUserShowsHintAndOpensNothing() throws InterruptedException {
        DataLisFragment domestic = loaded(1);
        // Row 3 is a VIP spot. With no user logged in, tapping it shows the hint dialog in the
        // list's child FragmentManager and starts nothing.
        row(domestic.viewBinding.spotRecyclerView, 3).performClick();
        View hint = Screens.dialog(domestic.getChildFragmentManager(), "DialogVipHint");
        assertNotNull(Screens.findText(hint, "解锁VIP会员才可以查看全部街景哦~"));
        assertNull(shadowOf(app).getNextStartedActivity());
        // its confirm sends a logged-out user to login
        Screens.click(hint, "去开通");
        started(LoginDH19Activity.class);
    }

    @Test
    public void freeGoogleSpotOpensPanoramaPage() throws Exception {
        pager.viewBinding.tabAbroad.performClick();
        DataLisFragment abroad = loaded(2);
        // The first abroad spot is free and opens in WebActivity42 with its title.
        row(abroad.viewBinding.spotRecyclerView, 0).performClick();
        WebActivity42 web = Robolectric.buildActivity(WebActivity42.class, started(WebActivity42.class)).setup().get();
        assertEquals("长城慕田峪", ((TextView) web.findViewById(R.id.mTitle)).getText().toString());
        String url = shadowOf(web.viewBinding.webView).getLastLoadedUrl();
        // The URL's prefix carries the spot's coordinates. The rest of the query is not checked.
        assertTrue(url, url.startsWith("file:///android_asset/web/panorama/google.html?longitude=116.5704&latitude=40.4319&"));
        // Opening the asset throws IOException if the page the URL points to is not bundled.
        app.getAssets().open("web/panorama/google.html").close();
    }

    @Test
    public void searchFindsSpotByPartOfItsName() throws InterruptedException {
        loaded(1).viewBinding.searchLayout.performClick();
        Intent intent = started(AddressLKSearchActivity42.class);
        AddressLKSearchActivity42 search = Robolectric.buildActivity(AddressLKSearchActivity42.class, intent).setup().get();
        // A name that matches nothing shows the empty view.
        search.viewBinding.etSearch.setText("不存在的景点");
        search.viewBinding.searchButton.performClick();
        TestServer.await(() -> search.viewBinding.emptyView.getVisibility() == View.VISIBLE, "empty view");

        search.viewBinding.etSearch.setText("故宫");
        search.viewBinding.searchButton.performClick();
        RecyclerView results = search.viewBinding.recyclerView;
        TestServer.await(() -> results.getVisibility() == View.VISIBLE, "results");
        // Part of a name finds the one matching spot.
        assertEquals(1, results.getAdapter().getItemCount());
        View found = row(results, 0);
        assertEquals("故宫博物院", text(found, R.id.tvTitle));
        found.performClick();
        WebActivity42 web = Robolectric.buildActivity(WebActivity42.class, started(WebActivity42.class)).setup().get();
        // The found spot opens WebActivity42 on a map search page for the full title.
        assertEquals("https://map.baidu.com/search/故宫博物院", shadowOf(web.viewBinding.webView).getLastLoadedUrl());
    }
}
