/*
 * Shows a grid of remotely loaded images with a native banner ad, and opens a full-image screen
 * for the tapped cell. onCreate wires the back button, looks up the ad container, requests the
 * banner, warns if offline, configures the image loader and display options, and sets up the grid.
 * The banner arrives asynchronously: onAdLoaded passes it to populateBannerAd, which inflates a
 * layout into adContainer and binds the ad's text and clickable views. The bannerAd and
 * adContainer fields are shared by these two methods.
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
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.zennevan.saxygirlwallpapers.R;
import com.zennevan.saxygirlwallpapers.myanimation.jazzylistview.JazzyGridView;

import app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FairyTale extends BaseActivity {

    public JazzyGridView gridView;
    public ImageView backButton;
    public ImageLoader imageLoader;
    public int transitionEffect = JazzyGridView.FAN;
    public LinearLayout bannerAdView;
    public NativeAdLayout adContainer;
    public NativeBannerAd bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fairy_tale);

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // This is assigned before loadBannerAd so that populateBannerAd has a container to add to
        // once the ad loads.
        adContainer = findViewById(R.id.native_banner_ad_container1);

        loadBannerAd();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // When no network is active, getActiveNetworkInfo returns null, which counts as offline
        // here.
        boolean isConnected = (networkInfo != null && networkInfo.isConnected());
        if (!isConnected) {

            // The warning does not stop setup, so the grid is still created below.
            showNoInternetDialog();

        }
        this.imageLoader = ImageLoader.getInstance();
        // This initializes the shared ImageLoader singleton with default settings before the
        // grid's adapter receives the display options.
        this.imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.place_holder);
        builder.showImageForEmptyUri(R.drawable.hand);
        builder.showImageOnFail(R.drawable.big_problem);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.considerExifParams(true);
        // RGB_565 uses half the memory per pixel of ARGB_8888 and drops transparency.
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        DisplayImageOptions options = builder.build();
        this.gridView = findViewById(R.id.grid_view);
        this.gridView.setAdapter(new adapters.FairyTaleGridAdapter(this, options));
        // Only a recreated activity pushes the effect to the grid; the fallback FAN matches the
        // field's starting value.
        if (savedInstanceState != null) {
            // When the activity is recreated, the saved effect is restored, falling back to FAN.
            this.transitionEffect = savedInstanceState.getInt("transition_effect", JazzyGridView.FAN);
            this.gridView.setTransitionEffect(this.transitionEffect);
        }
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
                Intent online = new Intent(FairyTale.this.getApplicationContext(), OnlineFairyTaleFullImages.class);
                // The tapped cell's zero-based position travels as the "id" extra, so the first
                // cell sends 0.
                online.putExtra("id", index);
                FairyTale.this.startActivity(online);
            }
        });
    }

    public final void populateBannerAd(NativeBannerAd ad) {
        // Clears any earlier view registration for this ad before binding it to newly inflated
        // views.
        ad.unregisterView();

        // Add the Ad view into the ad container.
        bannerAdView = (LinearLayout) LayoutInflater.from(FairyTale.this).inflate(R.layout.fb_banner, adContainer, false);
        adContainer.addView(bannerAdView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = bannerAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(FairyTale.this, ad, adContainer);
        adChoicesContainer.removeAllViews();
        // Removing all views first keeps a single options view at index 0.
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = bannerAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = bannerAdView.findViewById(R.id.native_ad_social_context);
        AdIconView nativeAdIconView = bannerAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = bannerAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space when the ad offers no call to
        // action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Impressions are tracked on the whole banner view, while clicks register only on the
        // title and the call-to-action button.
        ad.registerViewForInteraction(bannerAdView, nativeAdIconView, clickableViews);
    }

    public void showNoInternetDialog()

    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please Check Your Internet Connection and try again");
        // The handler is empty; the dialog closes when the button is pressed.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void loadBannerAd() {

        // Each call replaces the current ad, and onAdLoaded uses this field to recognize it.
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
