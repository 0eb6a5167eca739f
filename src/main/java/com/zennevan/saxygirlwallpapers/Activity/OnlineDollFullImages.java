/*
 * Shows one image full size and saves it when Download is tapped. onCreate uses the "id" extra as
 * an index into imageUrls(), which a subclass overrides to read another list, then displays that
 * URL and wires the button. saveImage is static, so OfflineDollImages uses it too. It loads the
 * bitmap asynchronously and, once loading completes, writes a JPEG named with the current
 * millisecond count.
 */
package com.zennevan.saxygirlwallpapers.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zennevan.saxygirlwallpapers.R;

import app.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * One image of the doll grid, large: the extra "id" is its position in the grid's list. Download
 * saves it into Downloads/Couples Images.
 */
public class OnlineDollFullImages extends BaseActivity {

    /**
     * Kept in a field so the Download listener uses the same URL that was displayed.
     */
    public String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_image);

        // Without an "id" extra the index is 0. For example, id 5 reads previewUrls.get(5). An
        // index past the list's end throws, and the entry must be a String.
        imageUrl = (String) imageUrls().get(getIntent().getIntExtra("id", 0));
        // Initialised here because this screen can be the first one to load through the shared
        // loader.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        ImageLoader.getInstance().displayImage(imageUrl, (ImageView) findViewById(R.id.iv_full_image));
        findViewById(R.id.btn_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Download button saves the URL read in onCreate, not the drawable that is on
                // screen, so the image is loaded again.
                saveImage(OnlineDollFullImages.this, imageUrl);
            }
        });
    }

    /**
     * The list that the grid showed, so that "id" finds the tapped image.
     */
    public List<?> imageUrls() {
        // A static list shared with the grid screen, so the position that the grid sent finds the
        // same entry here.
        return Main2Activity.previewUrls;
    }

    /**
     * Loads the image and writes it as a JPEG into Downloads/Couples Images, the folder that
     * MyCreationActivity lists, then toasts.
     */
    public static void saveImage(final Context context, String imageUrl) {
        // Loading runs off the caller's thread. The file is written and the toast shown only in
        // the completion callback, after saveImage has returned.
        ImageLoader.getInstance().loadImage(imageUrl, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/Couples Images");
                // Creates the folder and any missing parents. If it can't, the FileOutputStream
                // below throws and the "not saved" toast shows.
                folder.mkdirs();
                // The name's number is System.currentTimeMillis() at completion, so each save gets
                // a fresh name instead of overwriting an earlier one.
                File file = new File(folder, "Image_" + System.currentTimeMillis() + ".jpg");
                // try-with-resources closes the stream whether compress succeeds or the write
                // throws.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Quality 100 is the highest JPEG quality.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    Toast.makeText(context, "Image saved in Downloads/Couples Images", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(context, "Image not saved", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
