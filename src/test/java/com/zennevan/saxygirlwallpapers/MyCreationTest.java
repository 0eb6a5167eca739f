/*
 * Runs MyCreationActivity over a prepared Downloads/Couples Images folder. openScreen writes three
 * valid images, a 1024-byte file and a text file holding JPEG data, then builds the screen and
 * idles the looper. Each test presses a row's button through click() and checks one outcome: the
 * list and its order, the share chooser, the zoom dialog, setting the wallpaper, or delete with
 * its confirmation. Rows are reached through their view holders, so a row must be laid out to be
 * clickable.
 */
package com.zennevan.saxygirlwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.zennevan.saxygirlwallpapers.Activity.MyCreationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationTest {
    /**
     * The folder that the screen lists, used to build expected paths.
     */
    private File folder;
    private MyCreationActivity creations;

    /** Three valid images, a file too small and a file that is not an image, then the screen. */
    @Before
    public void openScreen() throws Exception {
        // As on a device, the public folders lie in the external storage directory
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory("").toPath());
        // TestImages.write creates the parent folders, so the folder doesn't need to exist
        // beforehand.
        folder = TestImages.saved();
        // notes.txt holds real JPEG data, so leaving it out of the list rests on its name, not on
        // its contents.
        for (String name : new String[]{"a1.jpg", "a10.png", "a2.jpeg", "notes.txt"}) {
            TestImages.write(new File(folder, name));
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, "small.jpg"))) {
            // 1024 zero bytes, which is neither more than 1024 bytes nor a decodable image; the
            // file is expected to be missing from the list.
            out.write(new byte[1024]);
        }
        creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // Runs the work posted during setup so that the rows exist before a test clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int position, int button) {
        // findViewHolderForAdapterPosition returns null for rows that aren't laid out. With three
        // rows, all of them are.
        creations.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(button).performClick();
    }

    private String path(String name) {
        return new File(folder, name).toString();
    }

    @Test
    public void listsTheValidImagesInDescendingNameOrderAndBackFinishes() {
        // Descending string order: "a2.jpeg" comes before "a10.png" because '2' is greater than
        // '1', and "a10.png" comes before "a1.jpg" because '0' is greater than '.'. Natural
        // numeric order would reverse the last two.
        assertEquals(List.of(path("a2.jpeg"), path("a10.png"), path("a1.jpg")), MyCreationActivity.creationPaths);
        // One child per listed path, so the two files that were left out have no rows.
        assertEquals(3, creations.recyclerView.getChildCount());

        creations.backImage.performClick();
        assertTrue(creations.isFinishing());
    }

    @Test
    public void shareSendsAChooserWithTheFilesContentUri() {
        // In descending order, position 1 is a10.png, which the URI path check below expects.
        click(1, R.id.btn_share);
        Intent chooser = shadowOf(creations).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, which carries the file as EXTRA_STREAM.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        // A content URI from the app's provider rather than a file URI.
        assertEquals("content", stream.getScheme());
        assertEquals("com.tixonic.smokenameart.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/a10.png"));
    }

    @Test
    public void viewOpensTheZoomDialogWithTheImage() {
        // Position 0 is a2.jpeg, the first row.
        click(0, R.id.btn_view);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(((ImageView) dialog.findViewById(R.id.iv_creationzoom)).getDrawable());
    }

    @Test
    public void wallpaperSetsTheImage() {
        // Position 2 is a1.jpg, the last row.
        click(2, R.id.btn_wallpaper);
        // The WallpaperManager shadow keeps the bitmap that was set for the system wallpaper.
        assertNotNull(shadowOf(WallpaperManager.getInstance(creations)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAsksFirstAndYesRemovesFileAndRow() {
        click(0, R.id.btn_delete);
        // The negative button is tried first, so the checks below show that declining keeps both
        // the file and the row.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Gives any delayed work time to run before the state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(new File(path("a2.jpeg")).exists());
        assertEquals(3, creations.recyclerView.getChildCount());

        // Each pass deletes the top row, a2.jpeg, then a10.png, then a1.jpg, and expects one row
        // fewer after each.
        for (int left = 3; left > 0; left--) {
            click(0, R.id.btn_delete);
            // Idles first so the confirmation dialog exists before it is fetched.
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(left - 1, creations.recyclerView.getChildCount());
        }
        // a1.jpg was the last file left, so its absence shows all three were removed from disk.
        assertFalse(new File(path("a1.jpg")).exists());
        // Once the last row is deleted, the empty list shows this toast.
        assertEquals("No Image Found..", ShadowToast.getTextOfLatestToast());
    }
}
