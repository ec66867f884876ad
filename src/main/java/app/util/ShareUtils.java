/*
 * Builds a Chinese invitation naming the app and passes it to a plain-text ACTION_SEND chooser.
 * The two public methods differ only in whether the download link from the cached login config is
 * appended.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import com.dorsalia.moon.net.CacheUtils;

/**
 * Shares the app as text through the system chooser.
 */
public class ShareUtils {

    /**
     * Without a link.
     */
    public static void shareApp(Context context) {
        share(context, "我正在使用" + DateUtils.getAppName() + "，查看月相和潮汐，快来试试吧！");
    }

    /**
     * With the configured download link.
     */
    public static void shareAppWithLink(Context context) {
        // A missing app_download_url falls back to an empty string, so the text then ends right
        // after its link label.
        share(context, "我正在使用" + DateUtils.getAppName() + "，查看月相和潮汐，下载地址："
                + CacheUtils.getLoginData().getConfig("app_download_url", ""));
    }

    private static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in a chooser makes the system ask for a target app each time instead
        // of reusing a default.
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
