// Stand-in for an ad SDK (under the short names that the app calls), which is not rebuilt here.
package j3;

/** Told when an interstitial has loaded, and when a shown one is opened and closed. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
