package com.obritra.android.device;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.graphics.Color;
import android.os.Handler;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's wallpaper service (test scope; registered for every test and the start
 * in robolectric.properties). Robolectric's own WallpaperManager shadow declares a method taking an
 * SDK 36 class that the SDK 35 jar lacks, so it cannot load; this one serves what the app calls:
 * the colours of a plain white wallpaper, and a listener that is kept.
 */
@Implements(WallpaperManager.class)
public class DeviceWallpaperManager {
  public static WallpaperManager.OnColorsChangedListener listener;

  @Implementation
  protected WallpaperColors getWallpaperColors(int which) {
    return new WallpaperColors(Color.valueOf(Color.WHITE), null, null);
  }

  @Implementation
  protected void addOnColorsChangedListener(WallpaperManager.OnColorsChangedListener l, Handler handler) {
    listener = l;
  }
}
