// Stand-in for the ad SDK's charge switch: charging is on, so every pay check stays in force.
package b.ad.manager.config;

public class AdConfig {
    public static boolean isChargeEnabled() {
        return true;
    }
}
