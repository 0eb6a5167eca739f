package com.zennevan.saxygirlwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.zennevan.saxygirlwallpapers.Activity.DollOnline;
import com.zennevan.saxygirlwallpapers.Activity.FairyTale;
import com.zennevan.saxygirlwallpapers.Activity.Main2Activity;
import com.zennevan.saxygirlwallpapers.Activity.MyCreationActivity;
import com.zennevan.saxygirlwallpapers.Activity.OnlineDollFullImages;
import com.zennevan.saxygirlwallpapers.Activity.OnlineFairyTaleFullImages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnlineGridsTest {

    /** Fills both lists with image files, as the network would give images. */
    @Before
    public void fillLists() throws Exception {
        // Each list is cleared first, so it holds exactly these twelve whatever it held before.
        fill(Main2Activity.previewUrls, "preview");
        fill(Main2Activity.fullSizeUrls, "full");
    }

    @SuppressWarnings("unchecked")
    private static void fill(List list, String name) throws Exception {
        list.clear();
        for (int i = 0; i < 12; i++) {
            list.add(TestImages.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), name + i + ".jpg")));
        }
    }

    /** Waits until the grid's first cell, or the full image, shows its image: magenta, as no placeholder is. */
    private static void waitForImage(Supplier<View> imageView) throws InterruptedException {
        TestImages.waitFor(() -> {
            // A view missing before layout counts as not yet loaded, so the wait keeps polling.
            Drawable image = imageView.get() == null ? null : ((ImageView) imageView.get()).getDrawable();
            // Magenta has full red and blue and no green. After JPEG compression the corner's blue
            // stays near 255, so anything above 200 counts as the written image.
            return image instanceof BitmapDrawable && Color.blue(((BitmapDrawable) image).getBitmap().getPixel(0, 0)) > 200;
        });
    }

    @Test
    public void dollGridFillsItsCellsAndATapOpensThatImage() throws Exception {
        DollOnline doll = Robolectric.buildActivity(DollOnline.class).setup().get();
        // No alert dialog is expected with the default network state.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        waitForImage(() -> doll.gridView.getChildAt(0));

        // Tapping position 3 is expected to send 3 as the "id" extra.
        doll.gridView.performItemClick(doll.gridView.getChildAt(3), 3, 3);
        Intent intent = shadowOf(doll).getNextStartedActivity();
        assertEquals(OnlineDollFullImages.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("id", -1));
    }

    @Test
    public void fairyTaleWithNoNetworkShowsTheDialogAndStillFillsAndOpensItsImage() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FairyTale fairyTale = Robolectric.buildActivity(FairyTale.class).setup().get();
        assertEquals("Please Check Your Internet Connection and try again",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The grid still fills because its URLs point at local files.
        waitForImage(() -> fairyTale.gridView.getChildAt(0));

        fairyTale.gridView.performItemClick(fairyTale.gridView.getChildAt(2), 2, 2);
        Intent intent = shadowOf(fairyTale).getNextStartedActivity();
        assertEquals(OnlineFairyTaleFullImages.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the intent the tap started, so its "id" is 2 and its URL is
        // fullSizeUrls.get(2).
        OnlineFairyTaleFullImages full = Robolectric.buildActivity(OnlineFairyTaleFullImages.class, intent).setup().get();
        assertEquals(Main2Activity.fullSizeUrls.get(2), full.imageUrl);
        waitForImage(() -> full.findViewById(R.id.iv_full_image));
    }

    @Test
    public void downloadSavesTheImageThatMyDownloadsLists() throws Exception {
        // OnlineDollFullImages reads previewUrls, so id 5 selects previewUrls.get(5).
        Intent intent = new Intent().putExtra("id", 5);
        OnlineDollFullImages full = Robolectric.buildActivity(OnlineDollFullImages.class, intent).setup().get();
        assertEquals(Main2Activity.previewUrls.get(5), full.imageUrl);
        waitForImage(() -> full.findViewById(R.id.iv_full_image));

        full.findViewById(R.id.btn_download).performClick();
        // Saving finishes on a later callback, so the folder is polled until one file appears.
        TestImages.waitFor(() -> TestImages.saved().list() != null && TestImages.saved().list().length == 1);
        File saved = TestImages.saved().listFiles()[0];
        assertTrue(saved.length() > 1024);
        // Building the screen refills the static creationPaths from the folder.
        Robolectric.buildActivity(MyCreationActivity.class).setup();
        assertEquals(List.of(saved.toString()), MyCreationActivity.creationPaths);
    }

    @Test
    public void recreatedDollGridFansItemsInAsTheyScrollIntoView() {
        // Built without saved state, the item that scrolls in stays at rotation 0.
        assertEquals(0f, scrolledIn(Robolectric.buildActivity(DollOnline.class).setup()).getRotation(), 0f);
        // Built with a Bundle, as a recreated activity is, the item scrolled in from below starts
        // at 70 degrees.
        View item = scrolledIn(Robolectric.buildActivity(DollOnline.class).setup(new Bundle()));
        assertEquals(70f, item.getRotation(), 0f);
        // One second is longer than the 600 ms animation, so the rotation is back at 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, item.getRotation(), 0f);
    }

    /** The last item that comes into view when the grid scrolls down. */
    private static View scrolledIn(ActivityController<DollOnline> controller) {
        // Both calls to this helper build the same screen. Only the saved state passed to setup
        // differs.
        GridView grid = controller.get().gridView;
        // Lays out the grid and lets its first onScroll record the visible range. Without this,
        // the scroll below would only record the range and animate nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Scrolling down by 400 pixels brings new rows in below, and the last child is one of
        // them.
        grid.scrollListBy(400);
        return grid.getChildAt(grid.getChildCount() - 1);
    }
}
