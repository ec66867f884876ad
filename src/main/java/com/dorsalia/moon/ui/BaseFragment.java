/*
 * Abstract base for data-bound fragments that keeps one inflated root view across view
 * re-creation. onCreateView inflates and binds only once; later calls detach the cached rootView
 * from its old parent and return it again. Each call also stores the Context, sets mFlagInit and,
 * if requested, registers with EventBus, after which onViewCreated calls initData. The
 * loading-dialog, location-check and settings-return helpers mirror BaseActivity but use the child
 * fragment manager and the fragment permission request. runOnUiThreadIfAdded posts work to the
 * main thread and drops it if the fragment is no longer added.
 */
package com.dorsalia.moon.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import b.ad.manager.AdControl;
import app.util.LocationPermissions;
import app.util.PermissionUtils;
import b.app.common.util.LocationUtils;
import com.mylhyl.circledialog.CircleDialog;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.dorsalia.moon.entity.RefreshPositionEvent;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {
    /**
     * Created only on the first inflation, when isUserADControl is true; onDestroy destroys it and
     * sets it back to null.
     */
    public AdControl adControl;
    /**
     * Kept across onCreateView calls so that the same views and binding are reused.
     */
    public View rootView;
    /**
     * 当前页面布局管理类
     */
    public V viewBinding;
    /**
     * Refreshed from getContext on every onCreateView.
     */
    public Context context;

    /**
     * 加载中
     */
    private BaseCircleDialog circleDialog;

    /**
     * Called only on the first onCreateView, so later view re-creations keep the first layout.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                        @Nullable Bundle savedInstanceState);

    /**
     * Hook called from onViewCreated each time the view is created, including when the cached root
     * is reused.
     */
    public void initData() {
    }

    /**
     * 是否使用事件总线接收事件
     */
    public boolean useEventBus() {
        return false;
    }

    public boolean isUserADControl() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view can have only one parent, so a cached root still attached to its earlier
        // container is removed first; adding it again otherwise throws.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // With attachToRoot set to false, the fragment manager adds the returned view to
            // container itself.
            rootView = inflater.inflate(initContentView(inflater, container, savedInstanceState), container, false);
            viewBinding = DataBindingUtil.bind(rootView);

            if (isUserADControl()) {
                adControl = new AdControl();
            }
        }
        // This runs on every view creation, so the isRegistered check prevents a second
        // registration after the view is recreated.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        context = getContext();
        mFlagInit = true;
        // The binding was made from rootView, so its root is that same view.
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * Runs r on the UI thread, unless this fragment has left by then (network replies come from
     * a background thread).
     */
    public void runOnUiThreadIfAdded(Runnable r) {
        // A new main-looper Handler is made on each call, and isAdded is checked when the message
        // is handled rather than when it is posted.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isAdded()) {
                r.run();
            }
        });
    }

    public void destroyProgress() {
        hideLoadDialog();
    }

    /**
     * 是否初始化控件
     */
    public boolean mFlagInit;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs in onDestroy rather than when the view is destroyed, so the cached rootView,
        // the binding and the bus registration last until the fragment itself is destroyed.
        destroyProgress();
        if (adControl != null) {
            adControl.destroy();
            adControl = null;
        }
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 显示加载动画
     */
    public void showLoadDialog(boolean showText) {
        CircleDialog.Builder builder = new CircleDialog.Builder();
        builder.setWidth(0.5f);
        builder.setCancelable(showText);
        builder.setCanceledOnTouchOutside(showText);
        builder.setProgressText("努力加载中");
        builder.setProgressStyle(1);
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        circleDialog = builder.show(getChildFragmentManager());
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
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // requireActivity throws when the fragment is not attached, so this check must run while
        // the fragment is attached.
        if (!LocationUtils.isLocationEnabled(requireActivity())) {
            CircleDialog.Builder builder = new CircleDialog.Builder();
            builder.setTitle("提示");
            builder.configTitle(params -> params.j = true);
            builder.setWidth(0.8f);
            builder.setText("您的GPS未打开，某些功能不能使用，请打开GPS");
            builder.setNegative("暂不", null);
            builder.setPositive("打开", v -> openLocationSettings(v));
            builder.show(getChildFragmentManager());
            return false;
        }
        return true;
    }

    public boolean isPermiss2() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return LocationUtils.isLocationEnabled(requireActivity());
    }

    private boolean openLocationSettings(View v) {
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Fragment.startActivityForResult sends the result back to this fragment's
        // onActivityResult, where it is matched by 9007.
        startActivityForResult(intent, 9007);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从定位设置页返回后重新申请定位权限
        if (requestCode == 9007) {
            // resultCode is not checked; a grant posts RefreshPositionEvent, and a denial does
            // nothing.
            PermissionUtils.requestPermissionsFromFragment(this, PermissionUtils.permissionLabel, LocationPermissions.permissions, new PermissionUtils.PermissionCallback() {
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
