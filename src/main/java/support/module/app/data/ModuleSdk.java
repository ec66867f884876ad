/*
 * Forwards the given context to SharePreferenceUtils.init and does nothing else.
 */
package support.module.app.data;

import android.content.Context;

import com.dorsalia.moon.net.util.SharePreferenceUtils;

/**
 * Gives the data module (SharePreferenceUtils) its context.
 */
public class ModuleSdk {

    public static void init(Context context) {
        SharePreferenceUtils.init(context);
    }
}
