/*
 * Drives the app through Robolectric from its launcher entry, with TestServer started before each
 * test so the splash's requests get answers. launch() resolves the package's launch intent to a
 * SplashActivity, consent() reaches the buttons of its consent dialog, and goesOn() waits for the
 * splash to hand off to MainActivity. One test walks through refusal, acceptance, every bottom
 * tab, the confirm-on-back dialog and a relaunch that no longer asks. The other builds every
 * activity declared for the package, giving each the extras some screens read.
 */
package com.dorsalia.moon.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorsalia.moon.MyApplication;
import com.dorsalia.moon.Screens;
import com.dorsalia.moon.TestServer;
import com.dorsalia.moon.net.common.dto.LookupPoiInfoDto;
import com.dorsalia.moon.net.common.dto.OpenTypeEnum;
import com.dorsalia.moon.net.common.vo.ScenicSpotVO;
import com.yuelianng.moon.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start from the launcher, MainActivity's pages and exit, and every screen opening. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.start();
    }

    /**
     * Builds whichever activity class the intent's component names, loaded by reflection, and runs
     * it through create, start and resume with setup(). The intent must be explicit: a null
     * component fails here. A class name not on the classpath throws ClassNotFoundException.
     */
    private static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup();
    }

    /** The activity the launcher starts, from the intent it gets. */
    private SplashActivity launch() throws ClassNotFoundException {
        // Going through the package manager follows the manifest's launcher entry, so the cast
        // fails if that entry is not SplashActivity.
        return (SplashActivity) open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
    }

    private View consent(SplashActivity splash, int button) {
        // The dialog is found by its fragment tag, so the splash must already have shown it under
        // "HttpDialog".
        return Screens.dialog(splash.getSupportFragmentManager(), "HttpDialog").findViewById(button);
    }

    /** The splash goes on to MainActivity (after the config call) and finishes. */
    private Intent goesOn(SplashActivity splash) throws InterruptedException {
        // Peeking first leaves the intent queued while waiting. getNextStartedActivity then takes
        // it off the queue, so later assertNull checks start from an empty queue.
        TestServer.await(() -> shadowOf(app).peekNextStartedActivity() != null, "MainActivity started");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void consentPagesExitAndRelaunch() throws Exception {
        SplashActivity splash = launch();
        consent(splash, R.id.tvClickNo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Refusing finishes the splash without starting any screen.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // refusing is not remembered: the next launch asks again
        splash = launch();
        consent(splash, R.id.tvClickYes).performClick();
        // MainActivity is built from the very intent the splash started, so any extras the splash
        // put there reach it.
        MainActivity main = (MainActivity) open(goesOn(splash)).get();
        shadowOf(Looper.getMainLooper()).idle();
        // the stand-in config says payment is needed
        assertEquals(View.VISIBLE, main.viewBinding.mapTab.getVisibility());
        FragmentManager fm = main.getSupportFragmentManager();
        // Each row holds the tab view, its label, the ViewPager item it must select and the
        // fragment class shown there. Home comes last, so every tab, home included, is reached by
        // a click from another page.
        Object[][] tabs = {
                {main.viewBinding.messageTab, main.viewBinding.messageText, 1, Map209Fragment.class},
                {main.viewBinding.mapTab, main.viewBinding.mapText, 2, ViewPagerFragment.class},
                {main.viewBinding.findTab, main.viewBinding.findText, 3, FindFragment.class},
                {main.viewBinding.mineTab, main.viewBinding.mineText, 4, MineFragment.class},
                {main.viewBinding.homeTab, main.viewBinding.homeText, 0, MainYD1Fragment.class}};
        for (Object[] tab : tabs) {
            ((View) tab[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            int page = (Integer) tab[2];
            assertEquals(page, main.viewBinding.viewPager.getCurrentItem());
            // FragmentStateAdapter tags its pages "f" + item id; only the shown page is resumed
            Fragment shown = fm.findFragmentByTag("f" + page);
            assertTrue("page " + page, ((Class<?>) tab[3]).isInstance(shown) && shown.isResumed());
            // The neighbour index wraps with % 5. For page 4 it checks tag "f0", and for page 0 it
            // checks "f1".
            assertFalse(fm.findFragmentByTag("f" + (page + 1) % 5).isResumed());
            // The selected tab's label must take this exact ARGB colour.
            assertEquals(0xFFFFC51A, ((TextView) tab[1]).getCurrentTextColor());
        }

        // back asks first; only the confirm finishes
        main.onBackPressed();
        // The exit dialog's tag is used with exactly this spelling. Choosing no leaves
        // MainActivity running.
        Screens.dialog(fm, "MainDIAlog").findViewById(R.id.tvClickNo).performClick();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        Screens.dialog(fm, "MainDIAlog").findViewById(R.id.tvClickYes).performClick();
        assertTrue(main.isFinishing());

        splash = launch();
        // Consent given earlier is remembered, so this launch shows no dialog and goes straight on
        // to MainActivity.
        assertNull(splash.getSupportFragmentManager().findFragmentByTag("HttpDialog"));
        goesOn(splash);
    }

    @Test
    public void everyScreenOpens() throws Exception {
        // A global POI is set in MyApplication so screens that read it on creation find a name and
        // id.
        LookupPoiInfoDto.POIBeans station = new LookupPoiInfoDto.POIBeans();
        station.id = "T1002";
        station.name = "小麦岛";
        MyApplication.getInstance().poiBeans = station;
        ScenicSpotVO spot = new ScenicSpotVO();
        spot.title = "故宫";
        spot.openType = OpenTypeEnum.GOOGLE;
        spot.panoId = "P1";
        // Lists every activity the package declares, so a new screen is covered without changing
        // this test.
        for (ActivityInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // type and spot are the extras the app gives the screens that read them
            ActivityController<? extends Activity> screen = open(new Intent().setClassName(app, info.name).putExtra("type", 2).putExtra("spot", spot));
            shadowOf(Looper.getMainLooper()).idle();
            // A content view with at least one child shows that the screen's layout was inflated
            // without throwing.
            assertTrue(info.name, ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildCount() > 0);
            // a screen left open would still take the next tests' events
            screen.pause().stop().destroy();
        }
    }
}
