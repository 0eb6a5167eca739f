/*
 * Gives Main2Activity InterstitialListener's show-on-load behaviour and adds nothing of its own.
 */
package n5;

import com.zennevan.saxygirlwallpapers.Activity.Main2Activity;

import listeners.InterstitialListener;

/**
 * Shows Main2Activity's Facebook interstitial once it has loaded.
 */
public class Main2InterstitialAdListener extends InterstitialListener {
    public Main2InterstitialAdListener(Main2Activity main2Activity) {
        super(main2Activity);
    }
}
