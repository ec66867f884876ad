/*
 * Runs a compass screen. Accelerometer and magnetometer readings are smoothed into mGravity and
 * mGeomagnetic. They are then combined into a rotation matrix and turned into an azimuth in
 * degrees, which drives compassView, an eight-way direction label and a rounded degree text.
 * Pressure readings update a text only when they change. The single listener is registered in
 * onResume and removed in onPause through sensorSet, so it only runs while the screen is in the
 * foreground.
 */
package com.dorsalia.moon.ui;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util.CommonUtils;

import com.yuelianng.moon.R;
import com.dorsalia.moon.MyApplication;
import com.dorsalia.moon.databinding.ActivityNorthBinding;

/**
 * 指南针
 */
public class NorthActivity extends BaseActivity<ActivityNorthBinding> {

    private SensorManager mSensorManager;

    /**
     * Both vectors start at zero and only approach real readings through the filter in
     * onSensorChanged, so early rotation-matrix calls can fail until enough events arrive.
     */
    private float[] mGravity = new float[3];
    private float[] mGeomagnetic = new float[3];
    private float[] rotationMatrix = new float[9];
    private float[] inclinationMatrix = new float[9];

    /**
     * Kept in [0, 360) after the wrap in onSensorChanged.
     */
    private float azimuth;  // degree
    /**
     * Offset added to the raw azimuth before wrapping; it is read but never assigned in this
     * class, so it stays 0.
     */
    private float azimuthFix;
    /**
     * Zero means no pressure reading has been shown yet, so the first reading is never skipped.
     */
    private float lastAirPressure;

    private boolean isLock = false;

    /**
     * One listener receives all three sensor types. After any event that is not skipped, it
     * recomputes the orientation from the current filtered vectors.
     */
    private final SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_PRESSURE) {
                float airPressure = event.values[0];

                if (lastAirPressure != 0) {
                    // The difference is passed through CommonUtils.round with 2 and compared to
                    // zero; if it equals zero, the event returns early and skips both the text
                    // update and the orientation step.
                    if (Math.abs(CommonUtils.round(Double.valueOf(lastAirPressure - airPressure), 2)) == 0) {
                        return;
                    }
                }

                lastAirPressure = airPressure;
                viewBinding.tvAirPressure.setText("气压 " + CommonUtils.round(Double.valueOf(airPressure), 2) + "hPa");
                viewBinding.tvAirPressure.setVisibility(View.VISIBLE);
            }

            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Low-pass filter where each new value keeps 97% of the old one and takes 3% of
                // the sample. From 0 with a steady 9.8, the first event gives 0.294, so the value
                // climbs slowly and damps jitter.
                mGravity[0] = mGravity[0] * 0.97f + (1 - 0.97f) * event.values[0];
                mGravity[1] = mGravity[1] * 0.97f + (1 - 0.97f) * event.values[1];
                mGravity[2] = mGravity[2] * 0.97f + (1 - 0.97f) * event.values[2];
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                mGeomagnetic[0] = mGeomagnetic[0] * 0.97f + (1 - 0.97f) * event.values[0];
                mGeomagnetic[1] = mGeomagnetic[1] * 0.97f + (1 - 0.97f) * event.values[1];
                mGeomagnetic[2] = mGeomagnetic[2] * 0.97f + (1 - 0.97f) * event.values[2];
            }

            // Returns false when the two vectors yield no usable orientation, in which case the
            // previous display is left unchanged.
            boolean success = SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, mGravity, mGeomagnetic);
            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);
                // orientation[0] is the azimuth in radians from -π to π. For example, -90° becomes
                // (-90 + 0 + 360) % 360 = 270.
                azimuth = (float) Math.toDegrees(orientation[0]);
                azimuth = (azimuth + azimuthFix + 360) % 360;

                viewBinding.compassView.setDegree(azimuth);
                String direction = "";

                // The label and degree text use the value the view reports back, not azimuth
                // directly.
                float dir = viewBinding.compassView.getDegree();

                // Eight 45° sectors centred on the compass points, with the upper bound inclusive.
                // For example, 100 falls in (67.5, 112.5] and gives 东, and exactly 22.5 still
                // counts as 北.
                if (dir <= 22.5 || 337.5 <= dir) {
                    direction = "北";
                } else if (22.5 < dir && dir <= 67.5) {
                    direction = "东北";
                } else if (67.5 < dir && dir <= 112.5) {
                    direction = "东";
                } else if (112.5 < dir && dir <= 157.5) {
                    direction = "东南";
                } else if (157.5 < dir && dir <= 202.5) {
                    direction = "南";
                } else if (202.5 < dir && dir <= 247.5) {
                    direction = "西南";
                } else if (247.5 < dir && dir <= 292.5) {
                    direction = "西";
                } else if (292.5 < dir && dir <= 337.5) {
                    direction = "西北";
                }

                viewBinding.tvDirection.setText(direction);
                viewBinding.tvDegree.setText(Math.round(dir) + "°");
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    private void initSensorManager() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    private void registerSensor() {
        if (mSensorManager != null) {
            Sensor acceleration = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // Orientation sensors use the game rate for smooth needle motion, while pressure uses
            // the normal rate.
            mSensorManager.registerListener(mSensorEventListener, acceleration, SensorManager.SENSOR_DELAY_GAME);

            Sensor magneticField = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            mSensorManager.registerListener(mSensorEventListener, magneticField, SensorManager.SENSOR_DELAY_GAME);

            Sensor airPressure = mSensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
            mSensorManager.registerListener(mSensorEventListener, airPressure, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void unregisterSensor() {
        if (mSensorManager != null) {
            // Removes this listener from every sensor it was registered for.
            mSensorManager.unregisterListener(mSensorEventListener);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_north;
    }

    @Override
    public void init() {
        initSensorManager();

        viewBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewBinding.tvLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the lock and passes it to compassView, with the label showing the
                // new state.
                isLock = !isLock;
                viewBinding.compassView.setLock(isLock);
                viewBinding.tvLock.setText(isLock ? "已锁定" : "锁定");
            }
        });

        viewBinding.btnHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NorthActivity.this, Hori19ntalActivity.class));
            }
        });

        // Location rows stay hidden unless the application's poi bean holds a value. An empty
        // address or a 0.0 altitude counts as no data.
        if (!TextUtils.isEmpty(MyApplication.getInstance().getPoiBean().getAddress())) {
            viewBinding.tvAddress.setText(MyApplication.getInstance().getPoiBean().getAddress());
            viewBinding.tvAddress.setVisibility(View.VISIBLE);
        }

        if (MyApplication.getInstance().getPoiBean().getAltitude() != 0.0) {
            viewBinding.tvAltitude.setText("海拔：" + MyApplication.getInstance().getPoiBean().getAltitude() + "米");
            viewBinding.tvAltitude.setVisibility(View.VISIBLE);
        }

        // Latitude and longitude are shown only when they are neither 0.0 nor Double.MIN_VALUE,
        // both of which are treated as unset.
        if (MyApplication.getInstance().getPoiBean().getLatitude() != 0.0 && MyApplication.getInstance().getPoiBean().getLatitude() != Double.MIN_VALUE) {
            viewBinding.tvLatitude.setText("北纬：" + MyApplication.getInstance().getPoiBean().getLatitude());
            viewBinding.tvLatitude.setVisibility(View.VISIBLE);
        }

        if (MyApplication.getInstance().getPoiBean().getLongitude() != 0.0 && MyApplication.getInstance().getPoiBean().getLongitude() != Double.MIN_VALUE) {
            viewBinding.tvLongitude.setText("东经：" + MyApplication.getInstance().getPoiBean().getLongitude());
            viewBinding.tvLongitude.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here stops sensor callbacks while the screen is not visible; onResume
        // registers them again.
        sensorSet(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.t(viewBinding.adContainer, this);
        sensorSet(true);
    }

    /**
     * 传感器设置
     */
    public void sensorSet(boolean isOpen) {
        // true registers all three sensors and false unregisters the listener; both do nothing if
        // the sensor manager is null.
        if (isOpen) {
            registerSensor();
        } else {
            unregisterSensor();
        }
    }
}
