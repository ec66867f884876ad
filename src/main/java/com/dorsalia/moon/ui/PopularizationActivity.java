/*
 * Shows the moon popular-science screen with a custom title. Five entries each open
 * MoonPhaseDesActivity with their own number, and the ad container is passed to adControl on every
 * resume.
 */
package com.dorsalia.moon.ui;

import android.os.Bundle;
import android.view.View;

import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.ActivityLarizationBinding;

/**
 * 科普
 */
public class PopularizationActivity extends BaseActivity<ActivityLarizationBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_larization;
    }

    @Override
    public void init() {
        setCustomTitle("月球科普");

        // Each handler differs only in the number passed to MoonPhaseDesActivity.startIntent. That
        // number matches the digit in the entry's view name, 2 through 6.
        viewBinding.desEntry2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoonPhaseDesActivity.startIntent(PopularizationActivity.this, 2);
            }
        });

        viewBinding.desEntry3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoonPhaseDesActivity.startIntent(PopularizationActivity.this, 3);
            }
        });

        viewBinding.desEntry4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoonPhaseDesActivity.startIntent(PopularizationActivity.this, 4);
            }
        });

        viewBinding.desEntry5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoonPhaseDesActivity.startIntent(PopularizationActivity.this, 5);
            }
        });

        viewBinding.desEntry6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoonPhaseDesActivity.startIntent(PopularizationActivity.this, 6);
            }
        });
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.t(viewBinding.adContainer, this);
    }
}
