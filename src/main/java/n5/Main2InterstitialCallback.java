/*
 * Each time a shown ad closes, calls Main2Activity.loadInterstitialAd with the stored activity, so
 * a new ad is loading again.
 */
package n5;

import com.zennevan.saxygirlwallpapers.Activity.Main2Activity;

import j3.AdListener;

/**
 * Loads a fresh ad into Main2Activity's interstitial each time a shown one closes.
 */
public class Main2InterstitialCallback extends AdListener {
    public Main2Activity main2Activity;

    public Main2InterstitialCallback(Main2Activity main2Activity) {
        this.main2Activity = main2Activity;
    }

    @Override
    public void onAdClosed() {
        Main2Activity.loadInterstitialAd(main2Activity);
    }
}
