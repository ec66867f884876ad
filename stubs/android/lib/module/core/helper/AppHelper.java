// Stand-in for the maker's AppHelper: membership is charged (every pay check stays in force);
// getVersionName is the installed version.
package lib.module.core.helper;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppHelper {

    public static boolean isMember() {
        return true;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
