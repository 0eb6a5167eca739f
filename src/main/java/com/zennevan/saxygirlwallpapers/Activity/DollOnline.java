/*
 * Shows a grid of remotely loaded images with a native banner ad above it, and opens a full-image
 * screen for the tapped cell. onCreate does the setup in a fixed order: it finds the ad container
 * and requests the banner, wires the back button, warns if offline, configures the image loader
 * and grid, shows a timed overlay, and loads an interstitial. The banner request is asynchronous,
 * and the listener's onAdLoaded hands the ad to populateBannerAd, which inflates it into
 * adContainer. Because of this, adContainer must be looked up before loadBannerAd runs.
 */
package com.zennevan.saxygirlwallpapers.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.zennevan.saxygirlwallpapers.R;
import com.zennevan.saxygirlwallpapers.myanimation.jazzylistview.JazzyGridView;

import app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DollOnline extends BaseActivity {

    public JazzyGridView gridView;
    public ImageView backButton;
    public ImageLoader imageLoader;
    public int transitionEffect = JazzyGridView.FAN;
    public InterstitialAd interstitialAd;
    public RelativeLayout adProgressLayout;
    public LinearLayout bannerAdView;
    public NativeAdLayout adContainer;
    public NativeBannerAd bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doll_online);

        // This must be assigned before loadBannerAd, because populateBannerAd adds the inflated
        // banner to this container when the ad arrives.
        adContainer = findViewById(R.id.native_banner_ad_container1);

        // Only the request starts here; the banner view is built later in the listener callback.
        loadBannerAd();


        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so null counts as offline
        // along with a network that exists but is not connected.
        boolean isConnected = (networkInfo != null && networkInfo.isConnected());
        if (!isConnected) {

            // The dialog only informs the user; onCreate carries on, and the grid is still built
            // and tries to load its images.
            showNoInternetDialog();

        }


        this.imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton, and init gives it a default configuration
        // before any display options are used.
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.place_holder);
        builder.showImageForEmptyUri(R.drawable.hand);
        builder.showImageOnFail(R.drawable.big_problem);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.considerExifParams(true);
        // RGB_565 stores 2 bytes per pixel instead of the 4 used by ARGB_8888, so a 1000×1000
        // image takes about 2 MB rather than 4 MB, and its alpha channel is dropped.
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        DisplayImageOptions options = builder.build();
        this.gridView = findViewById(R.id.grid_view);
        // The options above, with their placeholders, caching and bitmap format, reach the grid's
        // images only through this adapter.
        this.gridView.setAdapter(new adapters.DollGridAdapter(this, options));
        // Only a recreated activity pushes the effect to the grid; the fallback FAN matches the
        // field's starting value.
        if (savedInstanceState != null) {
            this.transitionEffect = savedInstanceState.getInt("transition_effect", JazzyGridView.FAN);
            this.gridView.setTransitionEffect(this.transitionEffect);
        }
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {

                Intent online = new Intent(DollOnline.this.getApplicationContext(), OnlineDollFullImages.class);
                // The zero-based grid position is passed as the "id" extra, so tapping the third
                // cell sends 2.
                online.putExtra("id", index);
                DollOnline.this.startActivity(online);
            }
        });

        adProgressLayout = findViewById(R.id.ll_Ad_Progress);
        adProgressLayout.setVisibility(View.VISIBLE);
        // The Handler is created on the main thread in onCreate, so the Runnable also runs there
        // and may touch the view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The overlay is hidden after a fixed 5000 ms, whether or not any ad has finished
                // loading.
                adProgressLayout.setVisibility(View.GONE);
            }
        }, 5000);

        // The ad placement comes from a string resource, and the listener receives this activity.
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        // Set listeners for the Interstitial Ad
        this.interstitialAd.setAdListener(new listeners.InterstitialListener(this));

        // Load ads into Interstitial Ads
        this.interstitialAd.loadAd();

    }

    public final void populateBannerAd(NativeBannerAd ad) {
        // This drops any earlier view binding of the ad before new views are registered for it.
        ad.unregisterView();

        // Add the Ad view into the ad container.
        bannerAdView = (LinearLayout) LayoutInflater.from(DollOnline.this).inflate(R.layout.fb_banner, adContainer, false);
        adContainer.addView(bannerAdView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = bannerAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(DollOnline.this, ad, adContainer);
        adChoicesContainer.removeAllViews();
        // Clearing the container first leaves exactly one options view, placed at index 0.
        adChoicesContainer.addView(adOptionsView,0);
        TextView nativeAdTitle = bannerAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = bannerAdView.findViewById(R.id.native_ad_social_context);
        AdIconView nativeAdIconView = bannerAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = bannerAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout, so the banner keeps its shape when the
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The whole banner view is registered for impressions, but only the title and the
        // call-to-action button respond to clicks.
        ad.registerViewForInteraction(bannerAdView, nativeAdIconView, clickableViews);
    }

    public void showNoInternetDialog()

    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please Check Your Internet Connection and try again");
        // The empty handler adds no action; pressing the AlertDialog button dismisses the dialog
        // on its own.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void loadBannerAd() {

        // The field is replaced on every call, and the listener compares incoming ads against it.
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_banner));
        bannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore callbacks for an ad other than the current one
                if (bannerAd == null || bannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                populateBannerAd(bannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native Ad Impression
            }
        });

        // Request an ad
        bannerAd.loadAd();
    }
}
