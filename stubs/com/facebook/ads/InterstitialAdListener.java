// Stand-in for the Facebook Audience Network ad SDK, which is not rebuilt here: a plain ad that loads with no content.
package com.facebook.ads;

/** Told when an interstitial has loaded, and when a shown one is displayed and dismissed. */
public interface InterstitialAdListener {
    /**
     * Unlike the SDK's listener, this one has no onError, onAdClicked or onLoggingImpression.
     */
    void onAdLoaded(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
