// Stand-in for the billing SDK's switch: VIP is required, so every pay check stays in force.
package app.common.core.config;

public class AppConfig {
    public static boolean isVipRequired() {
        return true;
    }
}
