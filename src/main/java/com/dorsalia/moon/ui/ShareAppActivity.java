package com.dorsalia.moon.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import b.g.b.a_2;
import app.util.u;
import app.util.y;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.ActivityShareAppBinding;
import com.dorsalia.moon.net.CacheUtils;
import com.dorsalia.moon.view.GlideRectRound;

public class ShareAppActivity extends BaseActivity<ActivityShareAppBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_app;
    }

    @Override
    public void init() {
        getCustomTitle("邀请分享");

        // When the config has no download URL, a_2.d(this) supplies the QR code content. The QR
        // image is sized dp2px(150) on both sides.
        String url = CacheUtils.getLoginData().getConfig("app_download_url", a_2.d(this));
        Glide.with(this)
                .load(y.b(url, SmartUtil.dp2px(150), SmartUtil.dp2px(150), null))
                .transform(new GlideRectRound(this, 12))
                .into(viewBinding.ivQrCode);

        viewBinding.btnShare.setOnClickListener(this::onShareClick);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    private void onShareClick(View view) {
        shareApp();
    }

    private void shareApp() {
        // This check uses an empty default, so a missing URL takes the u.c path even though the QR
        // code used a fallback.
        if (TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("app_download_url", ""))) {
            u.c(this);
        } else {
            u.d(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.t(viewBinding.adContainer, this);
    }

    @Override
    public int getImmersionTag() {
        return 0;
    }
}
