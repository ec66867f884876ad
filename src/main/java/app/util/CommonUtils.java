/*
 * Static helpers for half-up decimal rounding and for a fallback download link built from the
 * package name.
 */
package app.util;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number and link helpers.
 */
public class CommonUtils {

    /**
     * Rounds half up to the given decimal places.
     */
    public static double round(Double value, int places) {
        // BigDecimal.valueOf works from the double's shortest decimal string, so 2.675 rounded to
        // two places becomes 2.68; a null value throws NullPointerException on unboxing.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The app's fallback download link, when the config has none.
     */
    public static String getDefaultDownloadUrl(Context context) {
        return "https://a.app.qq.com/o/simple.jsp?pkgname=" + context.getPackageName();
    }
}
