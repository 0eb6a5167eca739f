/*
 * Opens the offline doll grid and waits for its four cells. It then taps the third cell and waits
 * until the background load and save leave exactly one file in the saved folder. Finally it checks
 * the file's size and the toast, and that MyCreationActivity then lists that one file. The waits
 * go through TestImages.waitFor because the loader works on background threads and posts back to
 * the paused main looper.
 */
package com.zennevan.saxygirlwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.zennevan.saxygirlwallpapers.Activity.MyCreationActivity;
import com.zennevan.saxygirlwallpapers.Activity.OfflineDollImages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineDollImagesTest {

    @Test
    public void aTapSavesThatImageIntoMyDownloads() throws Exception {
        OfflineDollImages offline = Robolectric.buildActivity(OfflineDollImages.class).setup().get();
        GridView grid = offline.findViewById(R.id.grid_view);
        // The cells appear only after layout and loading, so their count is polled rather than
        // read once.
        TestImages.waitFor(() -> grid.getChildCount() == 4);

        // Position 2 is the third URI, built from R.drawable.doll3.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        // The folder may not exist until the save creates it, so a null list counts as not yet
        // saved.
        TestImages.waitFor(() -> TestImages.saved().list() != null && TestImages.saved().list().length == 1);
        File saved = TestImages.saved().listFiles()[0];
        // More than 1024 bytes, so the file holds a real encoded image rather than an empty write.
        assertTrue(saved.length() > 1024);
        assertEquals("Image saved in Downloads/Couples Images", ShadowToast.getTextOfLatestToast());
        // Building the screen refills the static creationPaths, so one entry shows that the folder
        // held only this file.
        Robolectric.buildActivity(MyCreationActivity.class).setup();
        assertEquals(List.of(saved.toString()), MyCreationActivity.creationPaths);
    }
}
