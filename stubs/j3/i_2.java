// Stand-in for an ad SDK (under the short names that the app calls), which is not rebuilt here.
package j3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial. Its field a is the ad itself, as the app reaches it: a.a(request) loads, which
 * reports loaded on the main looper; a.c() shows a loaded one, which reports opened, then closed.
 */
public class i_2 {
    public final i_2 a = this;
    private AdListener listener;
    private boolean loaded;

    public i_2(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad has loaded and not been shown yet. */
    public boolean a() {
        return loaded;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public void c() {
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
