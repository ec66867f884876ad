// Stand-in for the ad SDK's switch: payment is shown, so every pay check stays in force.
package lib.ad.core.config;

public class AppConfig {
    public static boolean isShowPay() {
        return true;
    }
}
