package com.obritra.android.ui.modules.settings;

import e.b.d_2;

/**
 * Factory with no dependencies; every get() returns a fresh SettingsViewModel.
 */
public final class SettingsStoreFactory implements d_2<SettingsViewModel> {
  @Override
  public SettingsViewModel get() {
    return newInstance();
  }

  public static SettingsStoreFactory create() {
    return Holder.INSTANCE;
  }

  public static SettingsViewModel newInstance() {
    return new SettingsViewModel();
  }

  /**
   * Holder class defers creating the shared factory until create() is first called.
   */
  private static final class Holder {
    private static final SettingsStoreFactory INSTANCE = new SettingsStoreFactory();
  }
}
