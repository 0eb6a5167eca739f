/*
 * Helpers shared by the tests: saved() gives the folder the app saves into and lists, write()
 * makes a real JPEG, and waitFor() polls a condition. The main looper is paused under Robolectric,
 * so waitFor idles it between sleeps; that lets callbacks posted by background loading threads run
 * on it.
 */
package com.zennevan.saxygirlwallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** Image files for the tests, and a wait for Universal Image Loader's background work. */
final class TestImages {
    /** Downloads/Couples Images, the folder that the app saves into and lists. */
    static File saved() {
        // The folder is resolved on every call, so it follows any external storage directory a
        // test sets beforehand.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/Couples Images");
    }

    /** Writes a 480x720 JPEG, over 1024 bytes, and returns its file:// URI. */
    static String write(File file) throws Exception {
        // Creates the cache or saved folder when it is missing, since opening the stream needs it.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(480, 720, Bitmap.Config.ARGB_8888);
        // The magenta fill is the colour that OnlineGridsTest looks for to tell a loaded image
        // apart.
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return "file://" + file;
    }

    /** Runs the main looper until done holds, for 10 s at most. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 500 passes of 20 ms give the 10-second limit. The condition is checked before each
        // sleep, so a condition that already holds costs no wait.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition that became true on the last pass
        // doesn't fail.
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
