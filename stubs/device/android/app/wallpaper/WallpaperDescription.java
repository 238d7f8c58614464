package android.app.wallpaper;

/**
 * Stand-in for the Android 16 platform class that Robolectric's ShadowWallpaperManager names in its
 * method signatures. SDK 35's android-all lacks it, so without it WallpaperManager cannot load under
 * Robolectric and the app's start (PhoneKeeperApp.observeWallpaperColors) fails. Nothing uses it.
 */
public final class WallpaperDescription {
}
