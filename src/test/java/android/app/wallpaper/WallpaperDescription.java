// Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class,
// which the SDK 35 android-all jar lacks, so WallpaperManager cannot load without it.
package android.app.wallpaper;

/**
 * Lives under src/test, so it is on the test class path only, not in the app.
 */
public final class WallpaperDescription {
}
