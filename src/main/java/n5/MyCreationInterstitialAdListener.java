/*
 * Gives MyCreationActivity InterstitialListener's show-on-load behaviour and adds nothing of its
 * own.
 */
package n5;

import com.zennevan.saxygirlwallpapers.Activity.MyCreationActivity;

import listeners.InterstitialListener;

/**
 * Shows MyCreationActivity's Facebook interstitial once it has loaded.
 */
public class MyCreationInterstitialAdListener extends InterstitialListener {
    public MyCreationInterstitialAdListener(MyCreationActivity myCreationActivity) {
        super(myCreationActivity);
    }
}
