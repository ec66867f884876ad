/*
 * Abstract base for data-bound screens. onCreate runs in a fixed order: it applies the status-bar
 * style from getImmersionTag and binds the layout from initContentView into viewBinding. It then
 * creates an AdControl if isUserADControl, registers with the default EventBus if isUserEvent, and
 * finally calls init. onDestroy undoes the dialog, ad and bus steps. It also offers one tracked
 * loading dialog, a location-services check that can open system settings, and a login/VIP gate
 * for features; returning from settings requests location permission, and a grant posts a
 * RefreshPositionEvent.
 */
package com.dorsalia.moon.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import b.ad.manager.AdControl;
import b.app.common.dialog.RechargeDialog;
import app.util.LocationPermissions;
import app.util.PermissionUtils;
import b.app.common.util.LocationUtils;
import com.mylhyl.circledialog.CircleDialog;

import com.yuelianng.moon.R;
import com.gyf.immersionbar.ImmersionBar;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.dorsalia.moon.dialog.DialogVipHint;
import com.dorsalia.moon.dialog.PublicDialog;
import com.dorsalia.moon.entity.IDialogCallBack;
import com.dorsalia.moon.entity.RefreshPositionEvent;
import com.dorsalia.moon.net.CacheUtils;
import com.dorsalia.moon.net.constants.FeatureEnum;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Stays null unless isUserADControl returns true; onDestroy destroys it only when present.
     */
    public AdControl adControl;
    /**
     * 当前页面布局管理类
     */
    public V viewBinding;
    /**
     * 加载中
     */
    private BaseCircleDialog circleDialog;

    /**
     * 沉浸式标记
     */
    public int getImmersionTag() {
        // The default of 5 selects the transparent status bar with light font in setImmersion;
        // subclasses override this to pick another branch.
        return 5;
    }

    /**
     * Subclasses return true to have an AdControl created in onCreate.
     */
    public boolean isUserADControl() {
        return false;
    }

    /**
     * Called from onCreate before init, so the returned layout id must be one DataBindingUtil can
     * bind to V.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化
     */
    public abstract void init();

    /**
     * 设置沉浸式
     */
    private void setImmersion(int tag) {
        // Tags 0, 2, 3, 4 and 5 each pick a status-bar setup; any other value, such as 1, applies
        // nothing and leaves the system default.
        if (tag == 0) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.2f)
                    .statusBarColor(R.color.bg_ea)
                    .fitsSystemWindows(true)
                    .navigationBarEnable(false).init();
        } else if (tag == 2) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).navigationBarEnable(false).init();
        } else if (tag == 3) {
            ImmersionBar.with(this)
                    .transparentStatusBar()//状态栏透明
                    .statusBarDarkFont(false, 0f)
                    .navigationBarEnable(false)
                    .init();
        } else if (tag == 4) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.color_bgf8)
                    .navigationBarEnable(false).fitsSystemWindows(true).init();
        } else if (tag == 5) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .transparentStatusBar()
                    .navigationBarEnable(false)
                    .init();
        }
    }

    /**
     * 是否使用事件总线
     */
    public boolean isUserEvent() {
        // When this returns true, onCreate registers and onDestroy unregisters this activity with
        // the default EventBus; the isRegistered checks prevent a second registration or an
        // unregister of an object that is not registered.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Immersion is applied before the content view is set, and init runs last so subclasses
        // see a bound viewBinding and, if requested, an AdControl and bus registration.
        setImmersion(getImmersionTag());
        viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        if (isUserADControl()) {
            adControl = new AdControl();
        }
        if (isUserEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super runs first, then the loading dialog, the ad control and the bus registration are
        // released in that order.
        destroyProgress();
        if (adControl != null) {
            adControl.destroy();
        }
        if (isUserEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 销毁进度框
     */
    public void destroyProgress() {
        // Dismisses the dialog and drops the reference, so a later hideLoadDialog does nothing.
        hideLoadDialog();
        circleDialog = null;
    }

    /**
     * 设置自定义标题栏
     */
    public void setCustomTitle(String title) {
        // The title and close views are optional in the layout; whichever one findViewById does
        // not find is skipped.
        TextView mHeadTitle = findViewById(R.id.mTitle);
        ImageView imgClickFinish = findViewById(R.id.imgClickFinish);
        if (mHeadTitle != null) {
            mHeadTitle.setText(title);
        }
        if (imgClickFinish != null) {
            imgClickFinish.setOnClickListener(v -> onBackClick(v));
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 显示加载动画
     */
    public void showLoadDialog(boolean showText) {
        // showText decides whether back or an outside touch can cancel the dialog; the progress
        // text is set either way. Each call builds a new dialog and overwrites circleDialog, so
        // only the latest one can be hidden through hideLoadDialog.
        CircleDialog.Builder builder = new CircleDialog.Builder();
        builder.setWidth(0.5f);
        builder.setCancelable(showText);
        builder.setCanceledOnTouchOutside(showText);
        builder.setProgressText("努力加载中");
        builder.setProgressStyle(1);
        circleDialog = builder.show(getSupportFragmentManager());
    }

    /**
     * 隐藏加载动画
     */
    public void hideLoadDialog() {
        if (circleDialog != null) circleDialog.dismiss();
    }

    /**
     * 是否已开启定位，未开启时提示打开
     */
    public boolean isPermiss() {
        // Below API 23 this returns true without checking. Otherwise, if location services are
        // off, it shows a prompt whose positive button opens location settings, and returns false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (!LocationUtils.isLocationEnabled(this)) {
            CircleDialog.Builder builder = new CircleDialog.Builder();
            builder.setTitle("提示");
            builder.configTitle(params -> params.j = true);
            builder.setWidth(0.8f);
            builder.setText("您的GPS未打开，某些功能不能使用，请打开GPS");
            builder.setNegative("暂不", null);
            builder.setPositive("打开", v -> openLocationSettings(v));
            builder.show(getSupportFragmentManager());
            return false;
        }
        return true;
    }

    /**
     * Performs the same check as isPermiss but never shows a dialog.
     */
    public boolean isPermiss2() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return LocationUtils.isLocationEnabled(this);
    }

    private boolean openLocationSettings(View v) {
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 9007 ties this launch to the matching branch in onActivityResult.
        startActivityForResult(intent, 9007);
        return true;
    }

    /**
     * 显示充值提示
     */
    private void showRechargeDialog(String text) {
        new RechargeDialog(this).show();
    }

    /**
     * 判断是否可以监测指定功能
     */
    public boolean loginOrVip(int id) {
        // The checks run in order. With no stored user name, PublicDialog.create(7) is shown and
        // its ok callback opens LoginDH19Activity. Otherwise the VIP hint for id may be shown, and
        // its callback opens the recharge dialog. Both cases return false; true means the caller
        // may go ahead.
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            PublicDialog dialog = PublicDialog.create(7);
            dialog.setCallBack(new IDialogCallBack() {
                @Override
                public void ok(String str) {
                    startActivity(new Intent(BaseActivity.this, LoginDH19Activity.class));
                }

            });
            dialog.show(getSupportFragmentManager(), "PublicDialog");
            return false;
        }
        // Example: canUse false, isChargeEnabled false and isNeedPay true gives true && true, so
        // the hint shows; when canUse is true the hint is skipped whatever the other two return.
        if (!CacheUtils.canUse(FeatureEnum.MOON) && (b.ad.manager.config.AdConfig.isChargeEnabled() || CacheUtils.isNeedPay())) {
            DialogVipHint hint = DialogVipHint.create(id);
            hint.setCallBack(msg -> showRechargeDialog(msg));
            hint.show(getSupportFragmentManager(), "DialogVipHint");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从定位设置页返回后重新申请定位权限
        if (requestCode == 9007) {
            // resultCode is not checked, so any return from the settings screen triggers the
            // request; a grant posts RefreshPositionEvent to any subscriber, and a denial does
            // nothing.
            PermissionUtils.requestPermissionsFromActivity(this, PermissionUtils.permissionLabel, LocationPermissions.permissions,
                    new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            EventBus.getDefault().post(new RefreshPositionEvent());
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
        }
    }
}
