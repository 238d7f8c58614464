/*
 * Supplies SettingsViewModel for Dagger with no dependencies. create returns one lazily built
 * factory from Holder, yet every get() constructs a new view model.
 */
package com.obritra.android.ui.modules.settings;

import dagger.internal.Factory;

public final class SettingsStoreFactory implements Factory<SettingsViewModel> {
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

  private static final class Holder {
    private static final SettingsStoreFactory INSTANCE = new SettingsStoreFactory();
  }
}
