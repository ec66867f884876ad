/*
 * Gates app start on a stored privacy consent: when agree_privacy is already set, init goes
 * straight to start; otherwise a HttpDialog asks, where agreeing stores the flag and then starts,
 * and refusing closes the activity. start calls the application's initAmap and preInitUmeng, then
 * waits for HttpManager.loadConfig's callback before it opens MainActivity, so the splash stays up
 * until the config has loaded.
 */
package com.dorsalia.moon.ui;

import android.content.Intent;
import android.os.Bundle;

import com.yuelianng.moon.R;
import com.dorsalia.moon.MyApplication;
import com.dorsalia.moon.databinding.ActivitySplLaunchBinding;
import com.dorsalia.moon.dialog.HttpDialog;
import com.dorsalia.moon.net.HttpManager;
import com.dorsalia.moon.net.util.SharePreferenceUtils;

/**
 * 启动页：首次启动先征得用户同意，之后初始化并进入首页
 */
public class SplashActivity extends BaseActivity<ActivitySplLaunchBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_spl_launch;
    }

    @Override
    public void init() {
        // The cast expects the stored value to be a Boolean, and the default false means the
        // dialog shows whenever nothing has been stored yet.
        if ((Boolean) SharePreferenceUtils.get("agree_privacy", false)) {
            start();
            return;
        }
        HttpDialog dialog = HttpDialog.create();
        dialog.setListener(new HttpDialog.HttpDialogListener() {
            @Override
            public void onAgree() {
                // The flag is written before start runs, so the dialog is skipped on later
                // launches even if loading the config never completes.
                SharePreferenceUtils.put("agree_privacy", true);
                start();
            }

            @Override
            public void onDisagree() {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "HttpDialog");
    }

    /**
     * 同意后初始化地图与统计，拉取配置后进入首页（配置回调不在主线程）
     */
    private void start() {
        MyApplication.getInstance().initAmap();
        MyApplication.getInstance().preInitUmeng();
        HttpManager.loadConfig(() -> runOnUiThread(() -> {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            // Finishing removes the splash, so Back from MainActivity does not return to it.
            finish();
        }));
    }
}
