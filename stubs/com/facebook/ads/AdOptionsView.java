// Stand-in for the Facebook Audience Network ad SDK, which is not rebuilt here: a plain ad that loads with no content.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** The ad choices slot of a native ad; it stays empty, and so takes no room. */
public class AdOptionsView extends LinearLayout {
    /**
     * Both the ad and the layout are ignored here, so no ad choices icon appears; in the SDK this
     * view shows that icon for the given ad.
     */
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
    }
}
