/*
 * Shows the image files in the Couples Images folder of the public Downloads directory as a
 * two-column grid, and answers the grid adapter's callbacks to share, enlarge, set as wallpaper or
 * delete an entry. onCreate rebuilds the static creationPaths list in descending name order and
 * hands it to CreationAdapter, with this activity as the item listener. Each callback gets an
 * adapter position and indexes creationPaths with it, so the list and the grid must keep the same
 * order. deleteImage removes the entry and then notifies the adapter. A native banner, a
 * five-second progress overlay and an interstitial are set up as on the home screen.
 */
package com.zennevan.saxygirlwallpapers.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.zennevan.saxygirlwallpapers.R;

import app.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import n5.MyCreationInterstitialAdListener;

import o5.CreationAdapter;

public class MyCreationActivity extends BaseActivity implements CreationAdapter.CreationItemListener {

    public CreationAdapter adapter;
    public ImageView backImage;
    /**
     * Static and rebuilt in every onCreate; the callbacks index into it by grid position, so its
     * order must match what the grid shows.
     */
    public static ArrayList<String> creationPaths = new ArrayList<>();
    public LinearLayout bannerAdView;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdContainer;
    public RecyclerView recyclerView;
    public RelativeLayout ll_Ad_Progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_creation);

        nativeAdContainer = findViewById(R.id.native_banner_ad_container1);
        loadNativeBannerAd();

        backImage = findViewById(R.id.iv_back);
        backImage.setOnClickListener(new FinishClickListener());
        // Cleared first so a recreated screen does not list each file twice.
        creationPaths.clear();
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/Couples Images");
        // listFiles returns null when the folder does not exist or cannot be read, which the else
        // branch reports; an empty folder gives a zero-length array and the loop ends at once.
        File[] listFile = file.listFiles();
        if (listFile != null) {
            int length = listFile.length;
            // Walk the folder from the last entry to the first
            while (true) {
                // index is length - 1 and length is set to index at the bottom, so with 3 files
                // the loop visits 2, 1, 0 and stops when index reaches -1.
                int index = length - 1;
                if (index < 0) {
                    break;
                }
                String path = listFile[index].toString();
                File imageFile = new File(path);
                Log.d(imageFile.length() + "", imageFile.length() + "");
                // Files of 1024 bytes or less are skipped and only logged; nothing is removed from
                // disk here.
                if (imageFile.length() <= 1024) {
                    Log.e("Invalid Image", "Delete Image");
                } else if (imageFile.toString().contains(".jpg") || imageFile.toString().contains(".png") || imageFile.toString().contains(".jpeg")) {
                    creationPaths.add(path);
                    // Sorting after each add keeps the list in ascending String order, so the
                    // direction of the walk has no effect on the final order.
                    Collections.sort(creationPaths);
                }
                System.out.println(path);
                length = index;
            }
        } else {
            System.out.println("Empty Folder");
        }
        this.recyclerView = findViewById(R.id.rv_mycreation);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Reversing the ascending list gives descending String order: a1.jpg, a10.jpg, a2.jpg
        // become a2.jpg, a10.jpg, a1.jpg.
        Collections.reverse(creationPaths);
        // The adapter receives this activity twice, as context and as item listener, together with
        // the static list.
        this.adapter = new CreationAdapter(this, this, creationPaths);
        this.recyclerView.setAdapter(this.adapter);

        ll_Ad_Progress = findViewById(R.id.ll_Ad_Progress);
        // Shown at once and hidden by a main-thread Runnable after 5000 ms, independent of any ad
        // state.
        ll_Ad_Progress.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ll_Ad_Progress.setVisibility(View.GONE);
            }
        }, 5000);
        
        // Loads asynchronously; its events go to MyCreationInterstitialAdListener, which is given
        // this activity.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new MyCreationInterstitialAdListener(this));
        interstitialAd.loadAd();
    }
    
    public InterstitialAd interstitialAd;
    
   

    /**
     * Same steps as the home screen's banner row: unbind, inflate without attaching, add to the
     * container, fill the ad-choices slot, texts and button, then register the title and button as
     * tap targets.
     */
    public final void showNativeBanner(NativeBannerAd bannerAd) {
        bannerAd.unregisterView();
        this.bannerAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fb_banner, this.nativeAdContainer, false);
        this.nativeAdContainer.addView(this.bannerAdView);
        RelativeLayout relativeLayout = this.bannerAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, bannerAd, this.nativeAdContainer);
        relativeLayout.removeAllViews();
        relativeLayout.addView(adOptionsView, 0);
        TextView nativeAdTitle = this.bannerAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = this.bannerAdView.findViewById(R.id.native_ad_social_context);
        AdIconView nativeAdIconView = this.bannerAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = this.bannerAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        bannerAd.registerViewForInteraction(this.bannerAdView, nativeAdIconView, clickableViews);
    }


    /**
     * Decodes the file as ARGB_8888 and sets it as wallpaper, then asks for half the screen size
     * (1080×1920 gives 540×960). The "Wallpaper Set" toast shows only if no
     * IOException was thrown; a file that does not decode throws one too, and a failure gets the
     * "Wallpaper not set" toast.
     */
    public final void setWallpaper(String path) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills in the default display's size in pixels, which is used only for the
        // size hint.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + path);
            }
            wallpaperManager.setBitmap(bitmap);
            wallpaperManager.suggestDesiredDimensions(width / 2, height / 2);
            Toast.makeText(this, "Wallpaper Set", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Wallpaper not set", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void shareImage(int position) {
        // FileProvider.getUriForFile throws IllegalArgumentException unless this authority is
        // declared as a provider and the file lies under one of its configured paths. The content
        // URI it returns is what the receiving app reads.
        Uri uri = FileProvider.getUriForFile(this, "com.tixonic.smokenameart.provider", new File(creationPaths.get(position)));
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        StringBuilder sb = new StringBuilder();
        sb.append("Sexy Girl Wallpaper");
        sb.append(" Create By : ");
        sb.append("https://play.google.com/store/apps/details?id=com.example.wallpaperapp&hl=en");
        intent.putExtra("android.intent.extra.TEXT", sb.toString());
        intent.putExtra("android.intent.extra.STREAM", uri);
        // createChooser makes the system show an app picker titled Share Image using, even when a
        // default app is set.
        startActivity(Intent.createChooser(intent, "Share Image using"));
    }

    @Override
    public void showImage(int position) {
        // Full-screen preview: a dialog without a title bar, with a transparent background, sized
        // to the whole display.
        Dialog dialog = new Dialog(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        double height = displayMetrics.heightPixels;
        double width = displayMetrics.widthPixels;
        // The feature request has to come before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.cancel();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.creationzoom);
        // setLayout gives the window the display's pixel size, for example 1080×1920; the factor
        // 1.0 leaves it at full size.
        dialog.getWindow().setLayout((int) (width * 1.0d), (int) (height * 1.0d));
        ((ImageView) dialog.findViewById(R.id.iv_creationzoom)).setImageURI(Uri.parse(creationPaths.get(position)));
        dialog.show();
    }

    @Override
    public void setAsWallpaper(int position) {
        // Uses the same lookup as the other callbacks; a position outside the list throws
        // IndexOutOfBoundsException.
        setWallpaper(creationPaths.get(position));
    }

    @Override
    public void deleteImage(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm Delete...");
        builder.setMessage("Are you sure you want delete this?");
        builder.setIcon(R.drawable.delete);
        // Runs only on YES. position is captured when the dialog is built, so it indexes the list
        // as it was shown.
        builder.setPositiveButton("YES", new AlertDialog.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                File file = new File(creationPaths.get(position));
                if (file.exists()) {
                    // The result of delete is not checked, so the list entry below is removed even
                    // if the file stays on disk.
                    file.delete();
                }
                // remove(int) shifts later entries down by one, so each following row now has a
                // position one lower. notifyDataSetChanged then has the grid rebind its rows.
                creationPaths.remove(position);
                adapter.notifyDataSetChanged();
                if (creationPaths.size() == 0) {
                    // This shows once the last entry is gone.
                    Toast.makeText(MyCreationActivity.this, "No Image Found..", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton("NO", new CancelClickListener());
        builder.show();
    }

    /**
     * Closes the confirmation dialog and leaves both the file and the list untouched.
     */
    public class CancelClickListener implements AlertDialog.OnClickListener {
        public CancelClickListener() {
        }

        public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.cancel();
        }
    }

    /**
     * Attached to the back arrow; finishing returns to the screen that started this one.
     */
    public class FinishClickListener implements View.OnClickListener {
        public FinishClickListener() {
        }

        public void onClick(View view) {
            MyCreationActivity.this.finish();
        }
    }
    
    public void loadNativeBannerAd() {
        // Replaces any earlier request in the field; load failures are ignored, so the container
        // stays empty.
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_banner));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only show the ad that belongs to the current request
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                showNativeBanner(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

        });
        // Asynchronous; showNativeBanner runs later from onAdLoaded.
        nativeBannerAd.loadAd();
    }
}
