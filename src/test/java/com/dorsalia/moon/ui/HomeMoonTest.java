/*
 * Tests the home page fragment MainYD1Fragment and the moon calendar DingActivity, with moon data
 * from the local server. home builds MainActivity and finds the fragment. located also grants
 * location permission, supplies a first fix through TideMapTest.fix and waits until the moonrise
 * text leaves its placeholder. tap selects a date in the strip, waits for the moonrise text to
 * change and computes the expected lunar prefix with the lunar library. Tests that reroute
 * networking replace the default ProxySelector, which tearDown restores along with destroying the
 * activity.
 */
package com.dorsalia.moon.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.moon.core.util.LunarCalendar;
import app.util.LocationPermissions;

import com.dorsalia.moon.Screens;
import com.dorsalia.moon.TestServer;
import com.dorsalia.moon.databinding.FragmentMainydBinding;
import com.necer.calendar.BaseCalendar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.yuelianng.moon.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/** Home page (the moon of the chosen day) and the moon calendar against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeMoonTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The JVM-wide selector captured at construction and restored after each test, so a redirected
     * selector never leaks into later tests.
     */
    private final ProxySelector proxies = ProxySelector.getDefault();
    private ActivityController<? extends BaseActivity<?>> main;
    private MainYD1Fragment page;

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void tearDown() {
        ProxySelector.setDefault(proxies);
        if (main != null) {
            // Only MainActivity built through home is destroyed here; the calendar test destroys
            // its own activity.
            main.destroy();
        }
    }

    private FragmentMainydBinding home() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MainYD1Fragment) {
                page = (MainYD1Fragment) f;
            }
        }
        return page.viewBinding;
    }

    /** Home with permission and the map tab's first fix, once the day's moon is shown. */
    private FragmentMainydBinding located() throws InterruptedException {
        shadowOf(app).grantPermissions(LocationPermissions.permissions);
        FragmentMainydBinding home = home();
        TideMapTest.fix(app);
        // The placeholder moonrise text means no data yet; a change means today's moon has
        // arrived.
        TestServer.await(() -> !home.moonriseText.getText().toString().equals("月出：-"), "moon of today");
        return home;
    }

    /** Taps the strip's date at position; returns its lunar text as the app should show it. */
    private String tap(FragmentMainydBinding home, int position) throws InterruptedException {
        // Scrolls and idles so a view holder exists at position, because
        // findViewHolderForAdapterPosition returns null for items not laid out.
        home.dateRecyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Captures the current text so the wait ends only once the new date's data replaces it;
        // two dates with identical moonrise text would time out here.
        String rise = home.moonriseText.getText().toString();
        home.dateRecyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestServer.await(() -> !home.moonriseText.getText().toString().equals(rise), "moon of date " + position);
        assertTrue(home.dateRecyclerView.findViewHolderForAdapterPosition(position).itemView.isSelected());
        // Dates are yyyy-MM-dd strings, so the substrings give year, month and day, e.g.
        // 2024-01-31 gives 2024, 1 and 31.
        String date = page.adapter.dateList.get(position);
        Lunar l = Solar.fromYmd(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)),
                Integer.parseInt(date.substring(8, 10))).getLunar();
        // getMonth is negative for a leap month, so abs picks the same month name; monthNames
        // starts at index 0, hence the minus one.
        return "农历" + LunarCalendar.monthNames[Math.abs(l.getMonth()) - 1] + l.getDayInChinese();
    }

    @Test
    public void twoDatesShowTheirLunarDateAndMoon() throws InterruptedException {
        FragmentMainydBinding home = located();
        assertEquals(11, page.adapter.getItemCount());
        String lunar1 = tap(home, 2);
        String text1 = home.lunarText.getText().toString();
        String phase1 = home.moonPhaseText.getText().toString();
        String lunar2 = tap(home, 9);
        String text2 = home.lunarText.getText().toString();
        String phase2 = home.moonPhaseText.getText().toString();
        assertTrue(text1, text1.startsWith(lunar1));
        assertTrue(text2, text2.startsWith(lunar2));
        // Dates seven positions apart must differ in both lunar text and phase.
        assertNotEquals(text1, text2);
        assertNotEquals(phase1, phase2);
        // A real phase, not the dash shown when the data could not be loaded.
        assertNotEquals("-", phase2);
        assertEquals(View.GONE, home.noMoonView.getVisibility());
    }

    @Test
    public void unreachableServerShowsDashes() throws InterruptedException {
        FragmentMainydBinding home = located();
        // every connection now goes to a closed port
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        // tap still returns, because the moonrise text changes from the loaded value to the dash;
        // the lunar text matching with no server shows it does not depend on the request.
        String lunar = tap(home, 5);
        assertTrue(home.lunarText.getText().toString().startsWith(lunar));
        assertEquals("-", home.moonPhaseText.getText().toString());
        assertEquals("月出：-", home.moonriseText.getText().toString());
        assertEquals("月落：-", home.moonsetText.getText().toString());
        assertEquals(View.VISIBLE, home.noMoonView.getVisibility());
    }

    @Test
    public void promptAsksForPermissionThenShowsContent() {
        FragmentMainydBinding home = home();
        // Without location permission the page shows only the prompt.
        assertEquals(View.VISIBLE, home.permissionLayout.getVisibility());
        assertEquals(View.GONE, home.contentLayout.getVisibility());
        home.permissionLayout.performClick();
        View dialog = Screens.dialog(main.get().getSupportFragmentManager(), "CircleDialog");
        // Granted before the dialog's button is pressed, so the check it triggers finds the
        // permissions held.
        shadowOf(app).grantPermissions(LocationPermissions.permissions);
        Screens.click(dialog, "授权");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.permissionLayout.getVisibility());
        assertEquals(View.VISIBLE, home.contentLayout.getVisibility());
    }

    @Test
    public void permissionRequestIsAnsweredOnce() {
        FragmentMainydBinding home = home();
        BaseActivity<?> activity = main.get();
        // a date tap with no fix asks; the user grants coarse and denies fine location
        home.dateRecyclerView.getChildAt(1).performClick();
        Screens.click(Screens.dialog(page.getChildFragmentManager(), "CircleDialog"), "授权");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Delivers the answer directly with coarse granted and fine denied; this partial grant
        // must not lead to the toast checked below.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("正在获取定位信息，请稍后再试~", ShadowToast.getTextOfLatestToast());
        // Clears earlier starts, so the next check sees only what the calendar button opens.
        shadowOf(activity).clearNextStartedActivities();

        // both granted: the moon calendar opens once
        home.dingButton.performClick();
        View dialog = Screens.dialog(activity.getSupportFragmentManager(), "CircleDialog");
        shadowOf(app).grantPermissions(LocationPermissions.permissions);
        Screens.click(dialog, "授权");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No second start follows: one grant opens the calendar exactly once.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nextDayCrossesMonthEndAndReloads() throws InterruptedException {
        ActivityController<DingActivity> ding = Robolectric.buildActivity(DingActivity.class).setup();
        DingActivity activity = ding.get();
        try {
            // Waits for today's data first, so the later waits depend only on the chosen dates.
            TestServer.await(() -> !activity.moonNameView.getText().toString().equals("-"), "moon of today");
            ((BaseCalendar) activity.findViewById(R.id.miui10Calendar)).t("2024-01-31");
            // January 31 and then the next-day button: the title and currentDate move to February
            // 1 across the month end, and the lunar text advances by one day.
            TestServer.await(() -> activity.lunarDateView.getText().toString().equals("农历腊月廿一"), "2024-01-31");
            activity.findViewById(R.id.imgnexts).performClick();
            assertEquals("2024-02-01", activity.titleView.getText().toString());
            TestServer.await(() -> activity.lunarDateView.getText().toString().equals("农历腊月廿二"), "2024-02-01");
            assertEquals("2024-02-01", activity.currentDate.toString());
            assertNotEquals("月出：-", activity.moonriseView.getText().toString());
        } finally {
            // Destroys the activity even when a wait fails.
            ding.destroy();
        }
    }
}
