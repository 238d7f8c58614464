/*
 * Dagger subcomponent that injects a CleanStorageActivity instance through
 * AndroidInjector.inject(activity).
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.storage.CleanStorageActivity;

import dagger.android.AndroidInjector;

public abstract interface CleanStorageActivitySubcomponent
  extends AndroidInjector<CleanStorageActivity>
{
  /**
   * Creates the injector for one activity instance via create(instance).
   */
  public static abstract interface Builder
    extends AndroidInjector.Factory<CleanStorageActivity> {}
}
