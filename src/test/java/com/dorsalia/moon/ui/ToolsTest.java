/*
 * Robolectric tests for the tools pages: the buttons on the tools tab, the compass page
 * (NorthActivity) with its heading, lock, pressure and place rows, the level page
 * (Hori19ntalActivity), the science entry list and one moon web page. Sensor readings go through
 * the shadow SensorManager. setUp registers an accelerometer, a magnetometer and a pressure sensor
 * before each test, and send pushes one event to the listeners. An activity therefore has to be
 * built before the events it should see are sent. A started activity is read back as an intent
 * from the launching activity's shadow, and the next page is built from that intent.
 */
package com.dorsalia.moon.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorsalia.moon.MyApplication;
import com.dorsalia.moon.Screens;
import com.dorsalia.moon.TestServer;
import com.dorsalia.moon.entity.PoiBean;
import com.yuelianng.moon.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Tools page: compass, level, science texts and the moon web pages. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Shadow of the application's SensorManager, set again in every setUp.
     */
    private ShadowSensorManager sensors;
    /**
     * Sensor has no public constructor, so the shadow factory makes each of these sensor objects.
     */
    private final Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    private final Sensor pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);

    @Before
    public void setUp() {
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        // The sensors are added before any test builds an activity.
        sensors.addSensor(acc);
        sensors.addSensor(mag);
        sensors.addSensor(pressure);
    }

    private void send(Sensor sensor, float... values) {
        // Listeners are called before this returns, so an assertion on the next line already sees
        // the event's effect.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
    }

    /** Phone flat, its top pointing at the given bearing; enough events to wash out the last one. */
    private void face(double bearing) {
        double r = Math.toRadians(bearing);
        for (int i = 0; i < 300; i++) {
            // Gravity lies entirely on +z, so the phone lies flat, screen up, with no pitch or
            // roll.
            send(acc, 0f, 0f, 9.81f);
            // A horizontal field of 30 turned by the bearing, plus a downward component of -40.
            // Bearing 0 gives (0, 30), so north lies along the phone's top. Bearing 90 gives (-30,
            // 0), so north lies to the left and the top points east.
            send(mag, (float) (-30 * Math.sin(r)), (float) (30 * Math.cos(r)), -40f);
        }
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static Intent next(Activity from) {
        // Each call takes the oldest intent not yet read and gives null when none is left. Calls
        // in order therefore match the clicks that started the activities.
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void toolButtonsOpenTheirScreens() {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewBinding.findTab.performClick();
        // Runs work the tab click posted to the main looper, so the tools page is showing before
        // its labels are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.click(main.getWindow().getDecorView(), "探索地球");
        Intent web = next(main);
        assertEquals(MoonWebActivity.class.getName(), web.getComponent().getClassName());
        // The default is 0, so an intent without the extra fails here instead of passing.
        assertEquals(2, web.getIntExtra("type", 0));
        Screens.click(main.getWindow().getDecorView(), "指南针");
        assertEquals(NorthActivity.class.getName(), next(main).getComponent().getClassName());
        Screens.click(main.getWindow().getDecorView(), "月球科普");
        assertEquals(PopularizationActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void compassShowsHeadingAndPoint() {
        NorthActivity north = Robolectric.buildActivity(NorthActivity.class).setup().get();
        // Pairs of bearing and expected label. 350 giving 北 shows the north sector reaching across
        // 0. The degree text must equal the bearing exactly, for example "45°".
        String[][] cases = {{"45", "东北"}, {"90", "东"}, {"200", "南"}, {"315", "西北"}, {"350", "北"}};
        for (String[] c : cases) {
            face(Double.parseDouble(c[0]));
            assertEquals(c[1], text(north.viewBinding.tvDirection));
            assertEquals(c[0] + "°", text(north.viewBinding.tvDegree));
        }
    }

    @Test
    public void lockKeepsHeading() {
        NorthActivity north = Robolectric.buildActivity(NorthActivity.class).setup().get();
        face(45);
        north.viewBinding.tvLock.performClick();
        assertEquals("已锁定", text(north.viewBinding.tvLock));
        // Readings keep arriving while locked, but the shown label and degrees must stay at 45.
        face(200);
        assertEquals("东北", text(north.viewBinding.tvDirection));
        assertEquals("45°", text(north.viewBinding.tvDegree));
        north.viewBinding.tvLock.performClick();
        assertEquals("锁定", text(north.viewBinding.tvLock));
        // After unlocking, a fresh run of readings moves the display to the new bearing.
        face(200);
        assertEquals("200°", text(north.viewBinding.tvDegree));
    }

    @Test
    public void pressureShowsRoundedAndSkipsUnchanged() {
        NorthActivity north = Robolectric.buildActivity(NorthActivity.class).setup().get();
        send(pressure, 1013.254f);
        // 1013.254 is shown with two decimals as 1013.25.
        assertEquals("气压 1013.25hPa", text(north.viewBinding.tvAirPressure));
        assertEquals(View.VISIBLE, north.viewBinding.tvAirPressure.getVisibility());
        // differs by less than 0.005 from the shown reading, though it would round to 1013.26
        send(pressure, 1013.2575f);
        assertEquals("气压 1013.25hPa", text(north.viewBinding.tvAirPressure));
        // A change of 5 hPa is large enough to update the text.
        send(pressure, 1008.25f);
        assertEquals("气压 1008.25hPa", text(north.viewBinding.tvAirPressure));
    }

    @Test
    public void placeRowsShowOnlyHeldValues() {
        PoiBean poi = MyApplication.getInstance().getPoiBean();
        // The application's PoiBean is filled before the activity is built, so the page reads
        // these values when it is created.
        poi.setAddress("青岛市崂山区");
        poi.setLatitude(36.06);
        // Double.MIN_VALUE is the smallest positive double, not a negative one. The test expects
        // this longitude to count as not held, so its row is GONE. Altitude is never set, so its
        // row is hidden as well.
        poi.setLongitude(Double.MIN_VALUE);
        NorthActivity north = Robolectric.buildActivity(NorthActivity.class).setup().get();
        assertEquals("青岛市崂山区", text(north.viewBinding.tvAddress));
        assertEquals("北纬：36.06", text(north.viewBinding.tvLatitude));
        assertEquals(View.VISIBLE, north.viewBinding.tvAddress.getVisibility());
        assertEquals(View.VISIBLE, north.viewBinding.tvLatitude.getVisibility());
        assertEquals(View.GONE, north.viewBinding.tvAltitude.getVisibility());
        assertEquals(View.GONE, north.viewBinding.tvLongitude.getVisibility());
    }

    @Test
    public void levelShowsLargerTiltInWholeDegrees() {
        NorthActivity north = Robolectric.buildActivity(NorthActivity.class).setup().get();
        north.viewBinding.btnHorizontal.performClick();
        // The level page is built from the intent the button started. setup() takes it through
        // resume before any reading is sent.
        ActivityController<Hori19ntalActivity> level = Robolectric.buildActivity(Hori19ntalActivity.class, next(north)).setup();
        TextView number = level.get().viewBinding.numberText;
        // pitch asin(4/sqrt(98)) = 23.8°, roll atan(1/9) = 6.3°
        send(acc, 1f, -4f, 9f);
        send(mag, 0f, 30f, -40f);
        // The larger tilt is pitch, at 23.8°. It is shown as 23°, so the fraction is dropped, not
        // rounded.
        assertEquals("23°", text(number));
        assertEquals(Color.parseColor("#0066cc"), number.getCurrentTextColor());
        // About 0.58° on both axes, which shows as 0° and turns the number grey.
        send(acc, 0.1f, 0.1f, 9.81f);
        assertEquals("0°", text(number));
        assertEquals(Color.parseColor("#333333"), number.getCurrentTextColor());
        // Once paused, the level must ignore readings: the same tilt that gave 23° above now
        // leaves 0°.
        level.pause();
        send(acc, 1f, -4f, 9f);
        assertEquals("0°", text(number));
    }

    @Test
    public void scienceEntriesOpenTheirTexts() {
        PopularizationActivity science = Robolectric.buildActivity(PopularizationActivity.class).setup().get();
        String[] titles = {"月球陨石科普", "月相", "地月关系", "月食", "月球的成因"};
        // Texts are matched to titles by index, and the order is not des_1 to des_5, so both
        // arrays must change together.
        int[] texts = {R.string.des_3, R.string.des_1, R.string.des_4, R.string.des_2, R.string.des_5};
        for (int i = 0; i < titles.length; i++) {
            Screens.click(science.viewBinding.getRoot(), titles[i]);
            MoonPhaseDesActivity des = Robolectric.buildActivity(MoonPhaseDesActivity.class, next(science)).setup().get();
            // mTitle holds the entry's title, and the view named titleText holds the body text.
            assertEquals(titles[i], text(des.findViewById(R.id.mTitle)));
            assertEquals(des.getString(texts[i]), text(des.viewBinding.titleText));
        }
    }

    @Test
    public void moonWebTypeThreeLoadsItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoonWebActivity.class).putExtra("type", 3);
        MoonWebActivity web = Robolectric.buildActivity(MoonWebActivity.class, intent).setup().get();
        assertEquals("月相", text(web.findViewById(R.id.mTitle)));
        // The WebView is the first child of webLayout.
        WebView view = (WebView) web.viewBinding.webLayout.getChildAt(0);
        // getLastLoadedUrl gives the URL most recently passed to loadUrl on the shadowed WebView.
        assertEquals("http://res.moon3d.open-iot.net/template3.html?id=fe446a6206", shadowOf(view).getLastLoadedUrl());
    }
}
