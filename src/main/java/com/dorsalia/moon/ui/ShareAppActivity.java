package com.dorsalia.moon.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util.CommonUtils;
import app.util.QrCodeUtils;
import app.util.ShareUtils;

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
        setCustomTitle("邀请分享");

        // When the config has no download URL, the default download URL supplies the QR code
        // content. The QR image is sized dp2px(150) on both sides.
        String url = CacheUtils.getLoginData().getConfig("app_download_url", CommonUtils.getDefaultDownloadUrl(this));
        Glide.with(this)
                .load(QrCodeUtils.createQrCode(url, SmartUtil.dp2px(150), SmartUtil.dp2px(150), null))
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
        // This check uses an empty default, so a missing URL takes the ShareUtils.shareApp path
        // even though the QR code used a fallback.
        if (TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("app_download_url", ""))) {
            ShareUtils.shareApp(this);
        } else {
            ShareUtils.shareAppWithLink(this);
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
