/*
 * Fills the about page with a title, the app name and the version name, in the layout whose id
 * initContentView returns. The version text carries a fixed prefix before the version name.
 */
package com.dorsalia.moon.ui;

import android.os.Bundle;

import app.util.DateUtils;
import lib.module.core.helper.AppHelper;

import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.ActivityAboutMeBinding;

/**
 * 关于我们：应用名称与版本号
 */
public class AboutMeActivity extends BaseActivity<ActivityAboutMeBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_me;
    }

    @Override
    public void init() {
        setCustomTitle("关于我们");
        viewBinding.tvAppName.setText(DateUtils.getAppName());
        viewBinding.tvVersion.setText("版本号：" + AppHelper.getVersionName(this));
    }

    @Override
    public int getImmersionTag() {
        return 0;
    }
}
