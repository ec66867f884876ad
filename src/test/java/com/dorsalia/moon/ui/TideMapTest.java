/*
 * Covers the tides map, the place search and the tide-details screen, all against TestServer.
 * fix() primes the Geocoder and feeds one GPS location to the platform LocationManager. start()
 * builds and tracks screens so tearDown can destroy them and clear the VIP flag. ask() sends a
 * NetManager request and waits for the answer, which lets tests fetch the same POI, forecast and
 * tide data the screens show. showsDay() checks one day of the details screen against that
 * forecast. The last test searches forward, day by day, for a tide table that the screen must show
 * with its second rows cleared.
 */
package com.dorsalia.moon.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.util.LocationPermissions;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapView;
import com.dorsalia.moon.MyApplication;
import com.dorsalia.moon.Screens;
import com.dorsalia.moon.TestServer;
import com.dorsalia.moon.databinding.ActivitySeaAddMoonBinding;
import com.dorsalia.moon.databinding.ActivityTideDetailsBinding;
import com.dorsalia.moon.entity.PoiBean;
import com.dorsalia.moon.net.NetManager;
import com.dorsalia.moon.net.common.dto.LookupPoiInfoDto;
import com.dorsalia.moon.net.common.dto.MoonInfoDto;
import com.dorsalia.moon.net.common.dto.TideDto;
import com.dorsalia.moon.net.common.dto.TidewayDto;
import com.dorsalia.moon.net.common.dto.WeatherInfoDto;
import com.yuelianng.moon.R;

import lib.app.core.util.VipUtils;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** Tides map, place search and tide details against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TideMapTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every activity built by start() is collected here, so tearDown can destroy it even when an
     * assertion fails midway.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void tearDown() {
        // VipUtils.vip is static, so it is reset after each test so the next one starts as a
        // non-VIP user.
        VipUtils.vip = false;
        screens.forEach(ActivityController::destroy);
    }

    /** A platform fix in 青岛 with the Geocoder's address. */
    static void fix(Application app) {
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "山东省青岛市市南区香港中路");
        address.setLocality("青岛市");
        address.setThoroughfare("香港中路");
        address.setPostalCode("370202");
        // The Geocoder from AMapLocationClient.getGeocoder is primed, so reverse lookups return
        // this one address.
        shadowOf(AMapLocationClient.getGeocoder(app)).setFromLocation(Collections.singletonList(address));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(36.07);
        l.setLongitude(120.38);
        l.setAltitude(12);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        // The location goes to the platform LocationManager's shadow, and idling the main looper
        // delivers it to the listeners.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T start(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        screens.add(c);
        return c.get();
    }

    @SuppressWarnings("unchecked")
    private static <T> T ask(Consumer<NetManager.ICallBacks> request) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        request.accept(new NetManager.ICallBacks() {
            public void callback(MoonInfoDto dto) { }
            public void callbackTideDto(TideDto dto) { answer.set(dto); }
            public void callbackTideWayDto(TidewayDto dto) { }
            public void callbackWeather(WeatherInfoDto dto) { answer.set(dto); }
            public void callbackPoi(LookupPoiInfoDto dto) { answer.set(dto); }
        });
        TestServer.await(() -> answer.get() != null, "answer");
        return (T) answer.get();
    }

    private static void assertOpened(Activity from, String place) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TideDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Opening details also stores the chosen place as the global POI, and this check reads its
        // name from there.
        assertEquals(place, MyApplication.getInstance().poiBeans.name);
    }

    @Test
    public void firstFixGivesMarkersAndTapsAreGated() throws InterruptedException {
        // Permissions are granted before MainActivity starts, so it can ask for location at once.
        shadowOf(app).grantPermissions(LocationPermissions.permissions);
        MainActivity main = start(MainActivity.class);
        fix(app);
        MapView map = main.mapFragment.viewBinding.mapView;
        // The map holds four child views once the first fix has been handled: one without a title
        // and the three nearby places.
        TestServer.await(() -> map.getChildCount() == 4, "markers");
        PoiBean poi = MyApplication.getInstance().getPoiBean();
        assertEquals("青岛市", poi.getCity());
        assertEquals(36.07, poi.getLatitude(), 1e-9);
        assertEquals(120.38, map.getMap().getCameraPosition().target.longitude, 1e-9);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < map.getChildCount(); i++) {
            // String.valueOf turns a missing content description into "null", which is what the
            // first entry is expected to be.
            titles.add(String.valueOf(map.getChildAt(i).getContentDescription()));
        }
        assertEquals(Arrays.asList("null", "青岛港", "小麦岛", "石老人"), titles);

        View marker = map.getChildAt(2);
        marker.performClick();
        // A non-VIP user who taps a marker gets the login prompt and no new screen.
        View dialog = Screens.dialog(main.getSupportFragmentManager(), "PublicDialog");
        assertNotNull(Screens.findText(dialog, "还未登陆，是否立即登录？"));
        assertNull(shadowOf(main).getNextStartedActivity());

        // With the static VIP flag set, the same marker opens details for its place.
        VipUtils.vip = true;
        marker.performClick();
        assertOpened(main, "小麦岛");
    }

    @Test
    public void searchListsPlacesAndOpensDetails() throws InterruptedException {
        AddressLKSearchMoonActivity search = start(AddressLKSearchMoonActivity.class);
        ActivitySeaAddMoonBinding b = search.viewBinding;
        b.etSearch.setText("没有这个地方");
        // The keyboard's done action searches just as the button does. A name with no match shows
        // the empty view.
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestServer.await(() -> b.emptyView.getVisibility() == View.VISIBLE, "empty view");

        b.etSearch.setText("麦");
        // The search button appears once the field holds text.
        assertEquals(View.VISIBLE, b.searchButton.getVisibility());
        b.searchButton.performClick();
        TestServer.await(() -> b.recyclerView.getVisibility() == View.VISIBLE && b.recyclerView.getChildCount() == 1, "results");
        View row = b.recyclerView.getChildAt(0);
        assertEquals("小麦岛", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        row.performClick();
        assertOpened(search, "小麦岛");
    }

    private static String table(ActivityTideDetailsBinding b) {
        // The first high tide's time and height, and the first low tide's time, in one string so a
        // whole day can be compared.
        return b.tvHighTide1Time.getText() + " " + b.tvHighTide1Height.getText() + " " + b.tvLowTide1Time.getText();
    }

    private static String weather(ActivityTideDetailsBinding b) {
        return b.tvSunTime.getText() + " " + b.tvWeather.getText() + " " + b.tvTemperature.getText() + " " + b.tvWindLevel.getText();
    }

    /** Waits for the day's tide table and weather; returns the table. */
    private static String showsDay(ActivityTideDetailsBinding b, WeatherInfoDto forecast, int day, String before)
            throws InterruptedException {
        // LocalDate.toString gives yyyy-MM-dd. The forecast's entry at index day must be for today
        // plus day, and the assertion checks that.
        String date = new LocalDate().plusDays(day).toString();
        WeatherInfoDto.WeatherInfoInsideBean w = forecast.data.get(day);
        assertEquals(date, w.date);
        // Builds the weather line the screen should show: sunrise~sunset, then the weather, then
        // tem2/tem1 with a degree sign, then the wind.
        String expected = w.sunrise + "~" + w.sunset + " " + w.wea + " " + w.tem2 + "/" + w.tem1 + "° " + w.win_meter;
        // Waiting for the table to differ from the previous day's keeps a stale table from
        // passing. For day 0 the previous value is the "- - -" placeholder shown before data.
        TestServer.await(() -> !table(b).equals(before) && weather(b).equals(expected), "day " + day);
        assertEquals("小麦岛[" + date + "]潮汐表", b.tvTideTitle.getText().toString());
        // Each field must hold a real value, an HH:mm time and a decimal height in 米. Placeholders
        // fail this check.
        assertTrue(table(b), table(b).matches("\\d\\d:\\d\\d \\d+\\.\\d+米 \\d\\d:\\d\\d"));
        assertTrue(b.tvCurrentTideHeight.getText().toString().endsWith("米"));
        assertEquals(View.VISIBLE, b.tideChartView.getVisibility());
        assertEquals(View.GONE, b.ivNoTideData.getVisibility());
        return table(b);
    }

    @Test
    public void detailsShowEachDayAndNoWeatherPastTheForecast() throws InterruptedException {
        LookupPoiInfoDto found = ask(cb -> NetManager.poiSearch("小麦岛", cb));
        MyApplication.getInstance().poiBeans = found.poi.get(0);
        WeatherInfoDto forecast = ask(NetManager::weatherSearch);
        TideDetailsActivity details = start(TideDetailsActivity.class);
        ActivityTideDetailsBinding b = details.viewBinding;

        String today = showsDay(b, forecast, 0, "- - -");
        b.btnNextDay.performClick();
        String tomorrow = showsDay(b, forecast, 1, today);
        assertNotEquals(today, tomorrow);
        assertEquals(View.VISIBLE, b.btnPrevDay.getVisibility());

        // Five clicks move the screen from day 1 to day 6, the last day the forecast covers.
        for (int i = 2; i <= 6; i++) {
            b.btnNextDay.performClick();
        }
        showsDay(b, forecast, 6, tomorrow);
        b.btnNextDay.performClick();
        // One more day is past the forecast, so every weather field and the humidity show "-".
        TestServer.await(() -> b.tvSunTime.getText().toString().equals("-"), "no weather");
        assertEquals("- - - -", weather(b));
        assertEquals("-", b.tvHumidity.getText().toString());
    }

    private static long count(TideDto tide, String type) {
        // Counts the rows of one type, H for high or L for low, in the day's tide table.
        return tide.tideTable.stream().filter(row -> row.type.equals(type)).count();
    }

    @Test
    public void dayWithOneHighOrLowClearsItsSecondTide() throws InterruptedException {
        LookupPoiInfoDto found = ask(cb -> NetManager.poiSearch("小麦岛", cb));
        MyApplication.getInstance().poiBeans = found.poi.get(0);
        String id = found.poi.get(0).id;
        TideDto before = ask(cb -> NetManager.cxSearch(new LocalDate().toString("yyyyMMdd"), id, cb));
        int day = 0;
        TideDto tide = before;
        // the first day that follows a day with two highs and two lows and has fewer
        while (count(before, "H") + count(before, "L") < 4 || count(tide, "H") + count(tide, "L") == 4) {
            before = tide;
            String date = new LocalDate().plusDays(++day).toString("yyyyMMdd");
            tide = ask(cb -> NetManager.cxSearch(date, id, cb));
            assertTrue(day < 40);
        }
        ActivityTideDetailsBinding b = start(TideDetailsActivity.class).viewBinding;
        // One click per day brings the screen to the day found.
        for (int i = 0; i < day; i++) {
            b.btnNextDay.performClick();
        }
        // answers come in order: once this one is in, the screen's last one is shown
        ask(cb -> NetManager.cxSearch(new LocalDate().toString("yyyyMMdd"), id, cb));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new LocalDate().plusDays(day).toString(), b.tvDate.getText().toString());
        String high2 = b.tvHighTide2Time.getText() + " " + b.tvHighTide2Height.getText();
        String low2 = b.tvLowTide2Time.getText() + " " + b.tvLowTide2Height.getText();
        // A day with fewer than two highs must show "- -" in the second high row, and the same
        // rule holds for lows. This checks that values from a previous day are cleared.
        assertEquals(count(tide, "H") < 2, high2.equals("- -"));
        assertEquals(count(tide, "L") < 2, low2.equals("- -"));
    }
}
