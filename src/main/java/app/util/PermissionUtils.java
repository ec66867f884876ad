/*
 * Gates features behind Android runtime permissions. On API 23 and up, the request methods call
 * onGranted at once when every permission is already held. Otherwise they show an explanatory
 * CircleDialog whose confirm button requests all permissions through RxPermissions as one combined
 * result. That result leads to onGranted, onDenied, or, after a permanent denial, a second dialog
 * that opens the app settings page through DateUtils. A grant obtained through the dialog also
 * posts a RefreshPositionEvent on the default EventBus, and below API 23 the entry points report
 * granted directly.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mylhyl.circledialog.CircleDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorsalia.moon.entity.RefreshPositionEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 权限请求工具类
 * 支持运行时权限申请、权限结果回调、权限被拒绝后引导用户手动开启
 */
public class PermissionUtils {

    /**
     * 权限检查回调接口
     */
    public interface PermissionCallback {

        /**
         * May run synchronously inside the request call when permissions are already held, or
         * later once the dialog flow completes.
         */
        void onGranted();   // 权限已授予

        /**
         * Not called on a permanent denial, which shows the settings dialog instead, nor when the
         * first dialog is cancelled.
         */
        void onDenied();    // 权限被拒绝
    }

    // 权限说明标签（用于弹窗提示文字）
    public static String permissionLabel = "定位权限";

    /**
     * 检查单个权限是否已授予
     */
    public static boolean hasPermission(Context context, String permission) {
        // Checks through the application context, and only PERMISSION_GRANTED counts as held.
        return PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(context.getApplicationContext(), permission);
    }

    /**
     * 检查全部权限组是否已授予
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        // Stops at the first missing permission. An empty array returns true.
        for (String permission : permissions) {
            if (!PermissionUtils.hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 在 Fragment 中请求权限（带弹窗引导）
     */
    public static void requestPermissionsFromFragment(Fragment fragment, String permissionLabel, String[] permissions, PermissionCallback callback) {
        // The fragment must be attached: a null context makes hasAllPermissions throw
        // NullPointerException.
        Context context = fragment.getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasAllPermissions(context, permissions)) {
                // 已有权限，直接回调
                callback.onGranted();
            } else {
                // 未授权，弹窗引导用户授权
                CircleDialog.Builder builder = new CircleDialog.Builder();
                builder.setTitle("权限请求");
                builder.configTitle((params) -> {
                    params.j = true;
                });
                builder.setWidth(0.8F);
                builder.setText("当前功能需要用到" + permissionLabel + "，请打开该权限，否则无法正常使用。");
                // Cancel has no listener, so declining here triggers neither callback.
                builder.setNegative("取消", null);
                builder.setPositive("授权", (v) -> {
                    // 点击授权，请求全部权限，合并结果只回调一次
                    (new RxPermissions(fragment)).requestEachCombined(permissions).subscribe((permission) -> {
                        // The flags are checked in this order. A permanently denied permission
                        // reaches the settings branch only when no denied permission can still
                        // show a rationale.
                        if (permission.granted) {
                            // 全部权限已授予
                            callback.onGranted();
                            // Posted only on this dialog path, not when the permissions were
                            // already held on entry.
                            EventBus.getDefault().post(new RefreshPositionEvent());
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 有权限被拒绝但未勾选不再询问，回调 denied
                            callback.onDenied();
                        } else {
                            // 永久拒绝，引导用户去系统设置中手动开启
                            CircleDialog.Builder settingsBuilder = new CircleDialog.Builder();
                            settingsBuilder.setTitle("权限");
                            settingsBuilder.configTitle((params) -> {
                                params.j = true;
                            });
                            settingsBuilder.setWidth(0.8F);
                            // This message always names location, whatever permissionLabel was
                            // passed.
                            settingsBuilder.setText("需要手动打开定位权限，否则无法正常使用。");
                            settingsBuilder.setNegative("取消", null);
                            settingsBuilder.setPositive("去打开", (vv) -> {
                                // Opens this app's details page, with the result returning to the
                                // fragment under request code 9007.
                                DateUtils.openAppSettingsFromFragment(fragment);
                                return true;
                            });
                            // Shown on the child fragment manager, so the dialog belongs to this
                            // fragment.
                            settingsBuilder.show(fragment.getChildFragmentManager());
                        }
                    });
                    return true;
                });
                builder.show(fragment.getChildFragmentManager());
            }
        } else {
            // API < 23 无需运行时权限
            callback.onGranted();
        }
    }

    /**
     * 在 Activity 中请求权限（带弹窗引导）
     */
    public static void requestPermissionsFromActivity(FragmentActivity activity, String permissionLabel, String[] permissions, PermissionCallback callback) {
        // Follows the same flow as the fragment variant, but dialogs use the activity's support
        // fragment manager and the settings page is opened from the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasAllPermissions(activity, permissions)) {
                callback.onGranted();
            } else {
                CircleDialog.Builder builder = new CircleDialog.Builder();
                builder.setTitle("权限请求");
                builder.configTitle((params) -> {
                    params.j = true;
                });
                builder.setWidth(0.8F);
                builder.setText("当前功能需要用到" + permissionLabel + "，请打开该权限，否则无法正常使用。");
                builder.setNegative("取消", null);
                builder.setPositive("授权", (v) -> {
                    (new RxPermissions(activity)).requestEachCombined(permissions).subscribe((permission) -> {
                        if (permission.granted) {
                            callback.onGranted();
                            EventBus.getDefault().post(new RefreshPositionEvent());
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            callback.onDenied();
                        } else {
                            CircleDialog.Builder settingsBuilder = new CircleDialog.Builder();
                            settingsBuilder.setTitle("权限");
                            settingsBuilder.configTitle((params) -> {
                                params.j = true;
                            });
                            settingsBuilder.setWidth(0.8F);
                            settingsBuilder.setText("需要手动打开定位权限，否则无法正常使用。");
                            settingsBuilder.setNegative("取消", null);
                            settingsBuilder.setPositive("去打开", (vv) -> {
                                DateUtils.openAppSettingsFromActivity(activity);
                                return true;
                            });
                            settingsBuilder.show(activity.getSupportFragmentManager());
                        }
                    });
                    return true;
                });
                builder.show(activity.getSupportFragmentManager());
            }
        } else {
            // Before API 23 permissions are granted at install time, so the callback fires
            // directly.
            callback.onGranted();
        }
    }

    /**
     * 权限静默检查（不弹窗，仅检查已授权的情况）
     */
    public static void grantIfHeld(Fragment fragment, String permissionLabel, String[] permissions, PermissionCallback callback) {
        // If any permission is missing on API 23 and up, nothing happens: no dialog is shown and
        // onDenied is not called.
        Context context = fragment.getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasAllPermissions(context, permissions)) {
                callback.onGranted();
            }
        } else {
            callback.onGranted();
        }
    }

    /**
     * 直接检查权限并回调结果（Android 6.0+ 才需要）
     */
    public static void checkPermissionsWithCallback(Fragment fragment, String permissionLabel, String[] permissions, PermissionCallback callback) {
        // Unlike grantIfHeld, a missing permission reports onDenied, and no dialog is ever shown.
        Context context = fragment.getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasAllPermissions(context, permissions)) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        } else {
            callback.onGranted();
        }
    }
}
