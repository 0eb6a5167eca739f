/*
 * Listens for a Facebook interstitial's events on behalf of one activity. When loading finishes it
 * casts the ad to InterstitialAd and shows it, unless the activity is finishing by then. The
 * display and dismiss events are ignored.
 */
package listeners;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows an activity's Facebook interstitial as soon as it has loaded, unless the activity is
 * finishing by then.
 */
public class InterstitialListener implements InterstitialAdListener {
    /**
     * Only read to check isFinishing before showing.
     */
    public Activity activity;

    public InterstitialListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (!activity.isFinishing()) {
            ((InterstitialAd) ad).show();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }
}
