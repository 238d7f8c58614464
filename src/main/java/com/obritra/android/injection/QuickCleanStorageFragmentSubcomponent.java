/*
 * Dagger subcomponent whose inject(fragment) fills the injected members of a
 * QuickCleanStorageFragment instance.
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.storage.QuickCleanStorageFragment;

import dagger.android.AndroidInjector;

public abstract interface QuickCleanStorageFragmentSubcomponent
  extends AndroidInjector<QuickCleanStorageFragment>
{
  /**
   * Factory that builds this injector for a given fragment via create(instance).
   */
  public static abstract interface Builder
    extends AndroidInjector.Factory<QuickCleanStorageFragment> {}
}
