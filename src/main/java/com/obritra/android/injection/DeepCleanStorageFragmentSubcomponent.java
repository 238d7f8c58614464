/*
 * Dagger subcomponent whose inject(fragment) fills the injected members of a
 * DeepCleanStorageFragment instance.
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.storage.DeepCleanStorageFragment;

import dagger.android.AndroidInjector;

public abstract interface DeepCleanStorageFragmentSubcomponent
  extends AndroidInjector<DeepCleanStorageFragment>
{
  /**
   * Factory that builds this injector for a given fragment via create(instance).
   */
  public static abstract interface Builder
    extends AndroidInjector.Factory<DeepCleanStorageFragment> {}
}
