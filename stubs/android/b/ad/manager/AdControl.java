// Stand-in for the ad SDK's AdControl: shows no ads.
package b.ad.manager;

import android.app.Activity;
import android.view.ViewGroup;

public class AdControl {

    public void showAd(ViewGroup container, Activity activity) {
    }

    public void showBannerAd(ViewGroup container, Activity activity) {
    }

    public void t(ViewGroup container, Activity activity) {
    }

    public void destroy() {
    }
}
