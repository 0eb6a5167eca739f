/*
 * Reuses DollGridAdapter's cells over Main2Activity.fullSizeUrls, reading that static list once
 * when the adapter is built.
 */
package adapters;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import com.zennevan.saxygirlwallpapers.Activity.Main2Activity;

/**
 * Grid cells over Main2Activity.fullSizeUrls.
 */
public class FairyTaleGridAdapter extends DollGridAdapter {
    public FairyTaleGridAdapter(Context context, DisplayImageOptions options) {
        super(context, Main2Activity.fullSizeUrls);
        this.options = options;
    }
}
