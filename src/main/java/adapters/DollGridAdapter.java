/*
 * Shows one image per entry of a URI list in a grid, for the doll screens and, through
 * FairyTaleGridAdapter, the fairy tale screen. getView reuses the cell the grid passes back, or
 * inflates a new one, and then asks the shared ImageLoader to load that position's URI into it.
 * The adapter keeps the list it is given rather than a copy, so its count and items follow that
 * list as it changes.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennevan.saxygirlwallpapers.Activity.Main2Activity;
import com.zennevan.saxygirlwallpapers.R;

import java.util.List;

/**
 * Grid cells over a list of image URIs, Main2Activity.previewUrls unless another is given. Each
 * cell is an image that Universal Image Loader fills, with the given display options if any.
 */
public class DollGridAdapter extends BaseAdapter {
    /**
     * Used by getView to inflate cells; the owning activity is passed in.
     */
    public Context context;
    public List<?> imageUrls;
    /**
     * Stays null when the list constructor is used, and is passed as it is to every displayImage
     * call.
     */
    public DisplayImageOptions options;

    public DollGridAdapter(Context context, DisplayImageOptions options) {
        // Main2Activity.previewUrls is read once, here, so the adapter holds whatever list object
        // that static field refers to at construction.
        this(context, Main2Activity.previewUrls);
        this.options = options;
    }

    public DollGridAdapter(Context context, List<?> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        // Entries must be Strings, because getView casts them before loading.
        return imageUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id is only stable while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is cast directly, which holds as long as grid_item's root is an
        // ImageView; the inflate cast below relies on the same layout.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            // Passing the parent with false gives the cell the grid's layout params without
            // attaching it, since the grid attaches returned views itself.
            imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        // The shared loader must already be initialised; OfflineDollImages and the full-image
        // screen call init before their first load.
        ImageLoader.getInstance().displayImage((String) imageUrls.get(position), imageView, options);
        return imageView;
    }
}
