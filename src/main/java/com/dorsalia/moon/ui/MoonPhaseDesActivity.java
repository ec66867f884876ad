/*
 * Shows one of five text entries about the moon, picked by the integer "type" extra that
 * startIntent puts on the launch intent, together with a matching screen title. init reads the
 * extra, loads the texts from string resources and writes the chosen one into titleText; onResume
 * adds a banner ad.
 */
package com.dorsalia.moon.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.ActivityMoonphasedesBinding;

/**
 * 原生描述页面
 */

public class MoonPhaseDesActivity extends BaseActivity<ActivityMoonphasedesBinding> {

    /**
     * Initialized empty and never assigned, so type 1 shows the title 探索月球 with no body text.
     */
    public String desMoon = "";
    public String desSsPopularization;
    //月相
    public String desYx;
    //地月关系
    public String desDygx;
    //月食
    public String desYs;
    //月球的成因
    public String desCy;
    public String mDes;

    private int type = 1;

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, MoonPhaseDesActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_moonphasedes;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        if (getIntent() != null) {
            // Falls back to 1 when the extra is absent, which gives the empty body.
            type = getIntent().getIntExtra("type", 1);
        }
        desYx = getString(R.string.des_1);
        desYs = getString(R.string.des_2);
        desSsPopularization = getString(R.string.des_3);
        desDygx = getString(R.string.des_4);
        desCy = getString(R.string.des_5);
        // Shows a string resource as text, not a page. Mapping: 2→des_3, 3→des_1, 4→des_4,
        // 5→des_2, 6→des_5. Type 1 gives the empty desMoon, and any value outside 1–6 gives empty
        // text and an empty title.
        mDes = type == 1 ? desMoon : type == 2 ? desSsPopularization : type == 3 ? desYx : type == 4 ? desDygx : type == 5 ? desYs : type == 6 ? desCy : "";

        // The titles follow the same type values as mDes; for example, type 2 gives 月球陨石科普 with
        // the des_3 text.
        setCustomTitle(type == 1 ? "探索月球" : type == 2 ? "月球陨石科普" : type == 3 ? "月相" : type == 4 ? "地月关系" : type == 5 ? "月食" : type == 6 ? "月球的成因" : "");
        viewBinding.titleText.setText(mDes);
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBannerAd(viewBinding.adLayout,this);
    }

}
