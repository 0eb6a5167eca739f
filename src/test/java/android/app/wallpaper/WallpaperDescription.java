package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which SDK 35 lacks;
 * it only needs to exist for the shadow to load.
 */
public final class WallpaperDescription {
}
