/*
 * Runs Main2Activity under Robolectric with a paused main looper, so delayed work only happens
 * when a test advances the clock. The first test checks the state at start: both static lists are
 * filled, storage permission is requested with code 124, the banner and overlay follow their
 * timing, and back finishes the screen. The second clicks each home tile, checks which screen
 * starts, and follows interstitialHelper.a() around the first tile's click.
 */
package com.zennevan.saxygirlwallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zennevan.saxygirlwallpapers.Activity.DollOnline;
import com.zennevan.saxygirlwallpapers.Activity.FairyTale;
import com.zennevan.saxygirlwallpapers.Activity.Main2Activity;
import com.zennevan.saxygirlwallpapers.Activity.MyCreationActivity;
import com.zennevan.saxygirlwallpapers.Activity.OfflineDollImages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startAsksStorageFillsTheListsOnceBindsBannerAndHidesOverlay() {
        // Recreated, as on rotation: the lists still hold one set each
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().recreate().get();
        // The lists are static and outlive the instance, so after the recreate, 30 and 26 show
        // that the second onCreate didn't append another set.
        assertEquals(30, Main2Activity.previewUrls.size());
        assertEquals(26, Main2Activity.fullSizeUrls.size());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // The request code and the two permissions are expected exactly as shown.
        assertEquals(124, request.requestCode);
        assertArrayEquals(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, request.requestedPermissions);
        assertEquals(View.VISIBLE, home.ll_Ad_Progress.getVisibility());

        // At 4900 ms the banner is already attached as the container's first child, but the
        // overlay still shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(home.bannerAdView, home.nativeAdContainer.getChildAt(0));
        // The bound banner's call-to-action view is expected to be invisible at this point.
        assertEquals(View.INVISIBLE, home.bannerAdView.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertEquals(View.VISIBLE, home.ll_Ad_Progress.getVisibility());
        // The extra 100 ms brings the clock to 5000 ms, so the overlay hides somewhere between 4.9
        // s and 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, home.ll_Ad_Progress.getVisibility());

        // The back image finishes the home screen rather than starting another one.
        home.backImage.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void eachTileStartsItsScreenAndAShownInterstitialIsReloaded() {
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // Runs the work posted during setup before interstitialHelper.a() is first checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.interstitialHelper.a());
        // Each tile in this array pairs by index with the screen in the next one.
        int[] tiles = {R.id.dollimage, R.id.dollwallpaper, R.id.fairytalewallpaper, R.id.mydownload};
        Class<?>[] screens = {OfflineDollImages.class, DollOnline.class, FairyTale.class, MyCreationActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            // getNextStartedActivity takes the oldest started intent off the queue, so each pass
            // reads the intent from its own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // Only the first tile's click changes a(); it goes false and is true again after the
            // looper idles.
            if (i == 0) {
                // Shown and closed: a fresh load is under way
                assertFalse(home.interstitialHelper.a());
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(home.interstitialHelper.a());
            }
        }
    }
}
