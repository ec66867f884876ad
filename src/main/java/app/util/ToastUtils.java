/*
 * Shows Android toasts from either a string resource or literal text. The short variant delegates
 * to showToastWithDuration, whose duration should be LENGTH_SHORT or LENGTH_LONG.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 提示工具
 */
public class ToastUtils {

    /**
     * 显示 Toast，文字由资源 ID 传入
     */
    public static void showToastRes(Context context, int msgId, int duration) {
        Toast.makeText(context, msgId, duration).show();
    }

    /**
     * 显示短时间 Toast
     */
    public static void showShortToast(Context context, String msg) {
        showToastWithDuration(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * 显示指定时长 Toast
     */
    public static void showToastWithDuration(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
