// Stand-in for the Facebook Audience Network ad SDK, which is not rebuilt here: a plain ad that loads with no content.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Where a native ad's icon goes; it stays empty. */
public class AdIconView extends View {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
