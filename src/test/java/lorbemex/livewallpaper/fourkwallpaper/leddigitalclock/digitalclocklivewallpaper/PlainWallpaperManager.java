package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implements;

/**
 * Robolectric 4.18.1's own WallpaperManager shadow names an API 36 class and cannot load on SDK
 * 35; the tests that apply a wallpaper use the framework class through this empty shadow instead.
 */
@Implements(WallpaperManager.class)
public class PlainWallpaperManager {
}
