/*
 * Rate-limits actions across the whole app through one shared static timestamp. canTrigger passes
 * once and then refuses calls for 800 ms.
 */
package app.util;

/**
 * 点击节流工具
 */
public class ClickThrottle {

    // 上次触发时间戳
    public static long lastTriggerTime = 0;

    // 节流间隔（毫秒）
    private static final long THROTTLE_INTERVAL_MS = 800;

    /**
     * 检查是否可以触发操作（在节流间隔内只允许触发一次）
     * @return true 表示可以执行操作，false 表示在冷却期内
     */
    public static boolean canTrigger() {
        long currentTime = System.currentTimeMillis();
        // Example: if the last pass was at 1000 ms, a call at 1500 is refused and a call at 1800
        // passes.
        if (currentTime - lastTriggerTime >= THROTTLE_INTERVAL_MS) {
            lastTriggerTime = currentTime;
            return true;
        }
        return false;
    }
}
