/*
 * Construction stores the current time under USE_TIME only once; later instances find it non-zero
 * and keep it.
 */
package app.util;

import com.dorsalia.moon.net.util.SharePreferenceUtils;

/**
 * 首次使用时间记录器（首次使用时记录时间戳）
 */
public class UseTimeRecorder {

    public UseTimeRecorder() {
        if ((Long) SharePreferenceUtils.get("USE_TIME", 0L) == 0L) {
            SharePreferenceUtils.put("USE_TIME", System.currentTimeMillis());
        }
    }
}
