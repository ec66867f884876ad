// Stand-in for the billing SDK's VipUtils: never paid; only a test sets vip.
package lib.app.core.util;

public class VipUtils {

    public static boolean vip;

    public static boolean isVip() {
        return vip;
    }
}
