package com.zennevan.saxygirlwallpapers.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zennevan.saxygirlwallpapers.R;

import adapters.DollGridAdapter;
import app.BaseActivity;

import java.util.ArrayList;

/**
 * A grid of the doll images that come with the app. A tap saves that image into
 * Downloads/Couples Images.
 */
public class OfflineDollImages extends BaseActivity {

    /**
     * The same list feeds the adapter and the click handler, so a tapped index always maps to the
     * URI that cell shows.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_doll_images);

        // Runs before the adapter is set because getView calls displayImage on the shared loader.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        for (int drawable : new int[]{R.drawable.doll1, R.drawable.doll2, R.drawable.doll3, R.drawable.doll4}) {
            imageUrls.add("drawable://" + drawable);
        }
        GridView gridView = findViewById(R.id.grid_view);
        gridView.setAdapter(new DollGridAdapter(this, imageUrls));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
                // The activity is the context for the toast that shows once the save completes,
                // which happens after this call returns.
                OnlineDollFullImages.saveImage(OfflineDollImages.this, imageUrls.get(index));
            }
        });
    }
}
