/*
 * Builds the home screen: four image tiles open other screens, a back arrow closes this one, and
 * two static lists of web addresses are rebuilt for other screens to read. onCreate wires
 * everything in one pass. It creates and configures an i_2 instance, asks for the storage
 * permissions on Android 6.0 and up, and requests a native banner. It then fills the lists,
 * attaches the click handlers, shows a progress overlay for five seconds and starts a separate
 * InterstitialAd loading. The banner goes from loadNativeBannerAd through its listener's
 * onAdLoaded into showNativeBanner, which adds a filled row to nativeAdContainer.
 */
package com.zennevan.saxygirlwallpapers.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import j3.d_2;
import j3.i_2;

import java.util.ArrayList;
import java.util.List;

import n5.Main2InterstitialAdListener;
import n5.Main2InterstitialCallback;

/**
 * Each view and ad field is assigned in onCreate and read by the click handlers, the ad callbacks
 * and loadInterstitialAd, so none of them can be used before onCreate has run.
 */
public class Main2Activity extends BaseActivity {
    public ImageView backImage, dollImage, dollWallpaperImage, fairytaleImage,myDownloadImage;
    /**
     * Null until onCreate creates it; the click handlers check for null before using it.
     */
    public i_2 interstitialHelper;
    /**
     * Overlay made visible when the screen opens and hidden by a delayed task five seconds later.
     */
    public RelativeLayout ll_Ad_Progress;

    /**
     * Shared through static access. onCreate clears both lists and fills them again, so a
     * recreated home screen leaves one set in each.
     */
    public static ArrayList previewUrls = new ArrayList();
    /**
     * Like previewUrls this is a raw ArrayList, so the compiler does not check what is added and a
     * reader gets Object back and must cast it.
     */
    public static ArrayList fullSizeUrls = new ArrayList();

    // Loads a fresh request into the interstitial
    public static void loadInterstitialAd(Main2Activity main2Activity) {
        // Needs onCreate to have run, since interstitialHelper is only assigned there; called
        // earlier it throws NullPointerException. It makes the same call onCreate makes right
        // after setting up the helper.
        main2Activity.interstitialHelper.a.a(new d_2.a_2().a().a);
    }

    /**
     * The most recent banner request; onAdLoaded compares the loaded ad against this field by
     * identity.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Row inflated by showNativeBanner; each call replaces the reference with a new row.
     */
    public LinearLayout bannerAdView;
    /**
     * Looked up in onCreate before loadNativeBannerAd runs, because showNativeBanner adds its row
     * to this container.
     */
    public NativeAdLayout nativeAdContainer;




    /**
     * Thirty addresses, url1 to url30, copied in this order into previewUrls, so url1 lands at
     * index 0 and url30 at index 29.
     */
    public String url1 = "https://www.dropbox.com/s/ggdflh4v44jos9t/a1.jpg?dl=1";
    public String url2 = "https://www.dropbox.com/s/j5fyibvwc8o2uwd/a2.jpg?dl=1";
    public String url3 = "https://www.dropbox.com/s/m10fyddiq5955nc/a3.jpg?dl=1";
    public String url4 = "https://www.dropbox.com/s/xzrqkclpjxob7yt/a4.jpg?dl=1";
    public String url5 = "https://www.dropbox.com/s/hq9eb5c3oededl3/a5.jpg?dl=1";
    public String url6 = "https://www.dropbox.com/s/8d9s4tf3ta0syxi/a6.jpg?dl=1";
    public String url7 = "https://www.dropbox.com/s/7yfhsj3esgn9ojy/a7.jpg?dl=1";
    public String url8 = "https://www.dropbox.com/s/zp7hkf1p7ln76ab/a8.jpg?dl=1";
    public String url9 = "https://www.dropbox.com/s/j4eg0xirsg09myh/a9.jpg?dl=1";
    public String url10 = "https://www.dropbox.com/s/zemcjl6vopnkf87/a10.jpg?dl=1";
    public String url11 = "https://www.dropbox.com/s/eepqc2wzvlx2c9w/a11.jpg?dl=1";
    public String url12 = "https://www.dropbox.com/s/mr04h8hnuu0bjfc/a12.jpg?dl=1";
    public String url13 = "https://www.dropbox.com/s/400w8dayu8obrs7/a13.jpg?dl=1";
    public String url14 = "https://www.dropbox.com/s/7ovc0szhtzsxk4n/a14.jpg?dl=1";
    public String url15 = "https://www.dropbox.com/s/hes8uytmwmc0iku/a15.jpg?dl=1";
    public String url16 = "https://www.dropbox.com/s/be052hm2ftn82hr/a16.jpg?dl=1";
    public String url17 = "https://www.dropbox.com/s/nsn8boqztvwevj1/a17.jpg?dl=1";
    public String url18 = "https://www.dropbox.com/s/1gvj705ug823kpo/a18.jpg?dl=1";
    public String url19 = "https://www.dropbox.com/s/2tidsow7vuq7p0r/a19.jpg?dl=1";
    public String url20 = "https://www.dropbox.com/s/p6qom6w6wn72la1/a20.jpg?dl=1";
    public String url21 = "https://www.dropbox.com/s/kj37ip90k8xh18j/a21.jpg?dl=1";
    public String url22 = "https://www.dropbox.com/s/t4ao55rywofc7zl/a22.jpg?dl=1";
    public String url23 = "https://www.dropbox.com/s/oygur07n4jtb2y0/a23.jpg?dl=1";
    public String url24= "https://www.dropbox.com/s/idj6k4cns5ifiy8/a24.jpg?dl=1";
    public String url25="https://www.dropbox.com/s/nh803tus95cxtpv/a25.jpg?dl=1";
    public String url26="https://www.dropbox.com/s/00bur4sd11lgz9v/a26.jpg?dl=1";
    public String url27="https://www.dropbox.com/s/n37bz127mb8uhmt/a27.jpg?dl=1";
    public String url28="https://www.dropbox.com/s/5jr9ie80mveorfi/a28.jpg?dl=1";
    public String url29="https://www.dropbox.com/s/izug4zes5dblpov/a29.jpg?dl=1";
    public String url30="https://www.dropbox.com/s/19dc9cx2rtx739m/a30.jpg?dl=1";

    /**
     * These feed fullSizeUrls. No fields url33, url40, url41 or url51 exist, so that list holds 26
     * entries and, for example, index 2 holds url34.
     */
    public String url31="https://www.dropbox.com/s/dkio4838ouwblrs/a1.jpg?dl=1";
    public String url32="https://www.dropbox.com/s/71tju43vvk1ymfo/a2.jpg?dl=1";
    public String url34="https://www.dropbox.com/s/f4jacu95e9udsbe/a4.jpg?dl=1";
    public String url35="https://www.dropbox.com/s/xx645n6xd91jb0d/a5.jpg?dl=1";
    public String url36="https://www.dropbox.com/s/63ld6yx7eucgt2o/a6.jpg?dl=1";
    public String url37="https://www.dropbox.com/s/kghpx5fb7gr5ljm/a7.jpg?dl=1";
    public String url38="https://www.dropbox.com/s/a63z0iucycmi4cd/a8.jpg?dl=1";
    public String url39="https://www.dropbox.com/s/txogfg1qc5ketw0/a9.jpg?dl=1";
   
    public String url42="https://www.dropbox.com/s/dyuup3wwrow6vld/a12.jpg?dl=1";
    public String url43="https://www.dropbox.com/s/cf1ok7k58offedu/a13.jpg?dl=1";
    public String url44="https://www.dropbox.com/s/6ef3aacmwg9k5fs/a14.jpg?dl=1";
    public String url45="https://www.dropbox.com/s/eace8yxzc9fyr5a/a15.jpg?dl=1";
    public String url46="https://www.dropbox.com/s/b5jxlbbm9aucsiq/a16.jpg?dl=1";
    public String url47="https://www.dropbox.com/s/jd1v36ku0j3yrve/a17.jpg?dl=1";
    public String url48="https://www.dropbox.com/s/jxz7t6rl75flyxn/a18.jpg?dl=1";
    public String url49="https://www.dropbox.com/s/3wlagyr8ipqdt70/a19.jpg?dl=1";
    public String url50="https://www.dropbox.com/s/6siaom020r3dsuu/a20.jpg?dl=1";
   
    public String url52="https://www.dropbox.com/s/88enblbzh2n70dx/a22.jpg?dl=1";
    public String url53="https://www.dropbox.com/s/4fpon3e35dfa7qv/a23.jpg?dl=1";
    public String url54="https://www.dropbox.com/s/rdfeemhpq0o9zqq/a24.jpg?dl=1";
    public String url55="https://www.dropbox.com/s/k5umvfqswfs7oop/a25.jpg?dl=1";
    public String url56="https://www.dropbox.com/s/55v6ypmzpg43tby/a26.jpg?dl=1";
    public String url57="https://www.dropbox.com/s/4l5ztp5rabe65xw/a27.jpg?dl=1";
    public String url58="https://www.dropbox.com/s/wej0yk9wexgvca7/a28.jpg?dl=1";
    public String url59="https://www.dropbox.com/s/q93ec4grnpk0plv/a29.jpg?dl=1";
    public String url60="https://www.dropbox.com/s/o6pwhhod1u44a11/a30.jpg?dl=1";
   

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before any findViewById below, or the lookups return null and
        // the setOnClickListener calls throw.
        setContentView(R.layout.activity_main2);

        backImage = findViewById(R.id.ivBack);
        backImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The arrow behaves the same as the system back button.
                onBackPressed();
            }
        });

        // The three calls run in this order on the fresh instance; the last one is the same call
        // that loadInterstitialAd makes.
        interstitialHelper = new i_2(this);
        interstitialHelper.a(getString(R.string.interstitial_full_screen));
        interstitialHelper.a(new Main2InterstitialCallback(this));
        interstitialHelper.a.a(new d_2.a_2().a().a);
        // Runtime permissions exist only from Android 6.0 (API 23), so older versions skip the
        // whole request block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List rationaleNames = new ArrayList();
            List missingPermissions = new ArrayList();
            // The boolean only decides whether a name goes into rationaleNames; missingPermissions
            // is filled by the call itself.
            if (!collectUngrantedPermission(missingPermissions, "android.permission.READ_EXTERNAL_STORAGE")) {
                rationaleNames.add("Read Storage");
            }
            if (!collectUngrantedPermission(missingPermissions, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                rationaleNames.add("Read Storage");
            }
            // Any missing permissions are requested together in one system dialog under request
            // code 124, and the answer is delivered to onRequestPermissionsResult. When both are
            // already granted the list is empty and no dialog appears.
            if (missingPermissions.size() > 0) {
                requestPermissions((String[]) missingPermissions.toArray(new String[missingPermissions.size()]), 124);
            }
        }

        // Must be found before loadNativeBannerAd, since the load callback adds the banner row to
        // this container.
        nativeAdContainer = findViewById(R.id.native_banner_ad_container1);
        loadNativeBannerAd();

        // Without the clear, a second onCreate on the same process would leave 60 entries here
        // instead of 30.
        previewUrls.clear();
        previewUrls.add(url1);
        previewUrls.add(url2);
        previewUrls.add(url3);
        previewUrls.add(url4);
        previewUrls.add(url5);
        previewUrls.add(url6);
        previewUrls.add(url7);
        previewUrls.add(url8);
        previewUrls.add(url9);
        previewUrls.add(url10);
        previewUrls.add(url11);
        previewUrls.add(url12);
        previewUrls.add(url13);
        previewUrls.add(url14);
        previewUrls.add(url15);
        previewUrls.add(url16);
        previewUrls.add(url17);
        previewUrls.add(url18);
        previewUrls.add(url19);
        previewUrls.add(url20);
        previewUrls.add(url21);
        previewUrls.add(url22);
        previewUrls.add(url23);
        previewUrls.add(url24);
        previewUrls.add(url25);
        previewUrls.add(url26);
        previewUrls.add(url27);
        previewUrls.add(url28);
        previewUrls.add(url29);
        previewUrls.add(url30);
        
        
        // Filled from url31 onward in field order, 26 adds in all.
        fullSizeUrls.clear();
        fullSizeUrls.add(url31);
        fullSizeUrls.add(url32);
        fullSizeUrls.add(url34);
        fullSizeUrls.add(url35);
        fullSizeUrls.add(url36);
        fullSizeUrls.add(url37);
        fullSizeUrls.add(url38);
        fullSizeUrls.add(url39);
         
        fullSizeUrls.add(url42);
        fullSizeUrls.add(url43);
        fullSizeUrls.add(url44);
        fullSizeUrls.add(url45);
        fullSizeUrls.add(url46);
        fullSizeUrls.add(url47);
        fullSizeUrls.add(url48);
        fullSizeUrls.add(url49);
        fullSizeUrls.add(url50);
        
        fullSizeUrls.add(url52);
        fullSizeUrls.add(url53);
        fullSizeUrls.add(url54);
        fullSizeUrls.add(url55);
        fullSizeUrls.add(url56);
        fullSizeUrls.add(url57);
        fullSizeUrls.add(url58);
        fullSizeUrls.add(url59);
        fullSizeUrls.add(url60);
      

        dollImage = findViewById(R.id.dollimage);
        dollImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Main2Activity.this, OfflineDollImages.class);
                Main2Activity.this.startActivity(intent);
                // Navigation to the next screen happens regardless; the a() test only decides
                // whether the helper's c call is made.
                if (interstitialHelper != null && interstitialHelper.a()) {
                    interstitialHelper.a.c();
                }
            }
        });
        // Unlike the offline and fairy-tale tiles, this tile and the downloads tile open their
        // screens without touching interstitialHelper.
        dollWallpaperImage = findViewById(R.id.dollwallpaper);
        dollWallpaperImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Main2Activity.this, DollOnline.class);
                Main2Activity.this.startActivity(intent);
            }
        });
        fairytaleImage = findViewById(R.id.fairytalewallpaper);
        fairytaleImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Main2Activity.this, FairyTale.class);
                Main2Activity.this.startActivity(intent);
                if (interstitialHelper != null && interstitialHelper.a()) {
                    interstitialHelper.a.c();
                }
            }
        });
        myDownloadImage = findViewById(R.id.mydownload);
        myDownloadImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent inMyCreation = new Intent(Main2Activity.this, MyCreationActivity.class);
                Main2Activity.this.startActivity(inMyCreation);
            }
        });

        ll_Ad_Progress = findViewById(R.id.ll_Ad_Progress);
        // The overlay starts visible. The Handler is created on the main thread in onCreate, so
        // the Runnable runs there after 5000 ms and hides the overlay whether or not any ad has
        // loaded.
        ll_Ad_Progress.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ll_Ad_Progress.setVisibility(View.GONE);
            }
        }, 5000);
        

        // A second interstitial object from the ads library, separate from interstitialHelper; it
        // loads asynchronously and its events go to Main2InterstitialAdListener, which is handed
        // this activity.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new Main2InterstitialAdListener(this));
        interstitialAd.loadAd();
    }

    /**
     * Adds permission to missingPermissions when it is not granted. Returns false only when
     * it is missing and no rationale should be shown, as on a first ask or after "don't ask
     * again". Returns true when it is granted or a rationale is due.
     */
    public final boolean collectUngrantedPermission(List<String> missingPermissions, String permission) {
        // Below Android 6.0 the first condition fails and the method returns true without touching
        // the list, since permissions are granted at install there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)) {
            // Added before the rationale check, so a missing permission is requested whatever this
            // method returns.
            missingPermissions.add(permission);
            if (!shouldShowRequestPermissionRationale(permission)) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Assigned at the end of onCreate; null until then.
     */
    public InterstitialAd interstitialAd;


    /**
     * Builds the banner row for a loaded ad. Unregistering first frees the ad from any view it was
     * bound to, so it can be registered again at the end. The layout is inflated with attachToRoot
     * false, which only uses the container for layout parameters, and is then added explicitly.
     */
    public final void showNativeBanner(NativeBannerAd bannerAd) {
        bannerAd.unregisterView();
        this.bannerAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fb_banner, this.nativeAdContainer, false);
        nativeAdContainer.addView(this.bannerAdView);
        RelativeLayout relativeLayout = this.bannerAdView.findViewById(R.id.ad_choices_container);
        // The ad-choices view is added at index 0 of a container emptied just before, so one such
        // view is present after each call.
        AdOptionsView adOptionsView = new AdOptionsView(this, bannerAd, this.nativeAdContainer);
        relativeLayout.removeAllViews();
        relativeLayout.addView(adOptionsView, 0);
        TextView nativeAdTitle = this.bannerAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = this.bannerAdView.findViewById(R.id.native_ad_social_context);
        AdIconView nativeAdIconView = this.bannerAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = this.bannerAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space, so the row does not shift.
        nativeAdCallToAction.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
        // Only the title and the call-to-action button respond to taps; the icon view is passed on
        // its own as the ad's icon.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        bannerAd.registerViewForInteraction(
                this.bannerAdView,
                nativeAdIconView,
                clickableViews);
    }


    public void loadNativeBannerAd() {
        // A new request replaces the field each time, so a late callback from an older request
        // fails the identity check in onAdLoaded.
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_banner));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            // Load failures are ignored: nothing is shown and the container stays empty.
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
        // loadAd returns at once; the banner appears later through onAdLoaded.
        nativeBannerAd.loadAd();
    }
}
