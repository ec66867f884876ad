/*
 * Shows device tilt: while resumed, the activity listens to the accelerometer and magnetometer,
 * keeps the latest reading of each, and rebuilds a rotation matrix on every event to get azimuth,
 * pitch and roll. onAngleChanged turns roll and pitch into whole degrees, marks the view centered
 * when both are zero, and shows the larger tilt as text. Listeners are added in onResume and
 * removed in onPause, so no readings arrive while the screen is hidden.
 */
package com.dorsalia.moon.ui;

import android.app.Activity;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import com.kevin.viewtools.HorizonView;
import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.ActivityHorizontalBinding;

public class Hori19ntalActivity extends BaseActivity<ActivityHorizontalBinding> implements SensorEventListener {
    private HorizonView levelView;
    private SensorManager sensorManager;
    private Sensor acc_sensor, mag_sensor;
    /**
     * Latest reading from each sensor; each event replaces one of them with a copy, because the
     * framework may reuse the event.values array.
     */
    private float[] accValues = new float[3];
    private float[] magValues = new float[3];
    private float[] rotationMatrix = new float[9];
    private float[] values = new float[3];

    private void onCloseClick(View v) {
        finish();
    }

    @Override
    public void init() {
        levelView = findViewById(R.id.gv_hv);
        findViewById(R.id.imgClickFinish).setOnClickListener(v -> onCloseClick(v));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sensorManager = (SensorManager) getSystemService(Activity.SENSOR_SERVICE);
    }

    @Override
    public void onPause() {
        // Pairs with the two registrations in onResume, so each resume adds the listeners again
        // after this removes them.
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        adControl.showAd(viewBinding.adLayout, this);

        acc_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mag_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        sensorManager.registerListener(this, acc_sensor, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, mag_sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                accValues = event.values.clone();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magValues = event.values.clone();
                break;
        }

        // Each event combines the new value for one sensor with the stored value of the other, so
        // the result reflects both only after each sensor type has reported once.
        SensorManager.getRotationMatrix(rotationMatrix, null, accValues, magValues);
        SensorManager.getOrientation(rotationMatrix, values);

        float azimuth = values[0];
        float pitch = values[1];
        float roll = -values[2];

        onAngleChanged(roll, pitch, azimuth);
    }

    /**
     * Required by SensorEventListener; accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
    private void onAngleChanged(float roll, float pitch, float yaw) {
        // The int cast truncates toward zero: roll 0.05 rad is 2.86° and becomes 2, pitch -0.01
        // rad is -0.57° and becomes 0, so the view is not centered and the text reads 2°. Tilt
        // under one degree on both axes counts as centered.
        int corRoll = (int) Math.toDegrees(roll);
        int corPitch = (int) Math.toDegrees(pitch);


        if (corRoll == 0 && corPitch == 0) {
            levelView.setCenter(true);
        } else {
            levelView.setCenter(false);
        }

        levelView.h(roll, pitch);
        int maxValue = Math.max(Math.abs(corRoll), Math.abs(corPitch));

        if (maxValue == 0) {
            viewBinding.numberText.setTextColor(Color.parseColor("#333333"));
        } else {
            viewBinding.numberText.setTextColor(Color.parseColor("#0066cc"));
        }

        viewBinding.numberText.setText(maxValue + "°");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
