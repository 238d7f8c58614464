/*
 * Dagger subcomponent that injects a CleanFileFragment instance through
 * AndroidInjector.inject(fragment).
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.storage.CleanFileFragment;

import dagger.android.AndroidInjector;

public abstract interface CleanFileFragmentSubcomponent
  extends AndroidInjector<CleanFileFragment>
{
  /**
   * Creates the injector for one fragment instance via create(instance).
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<CleanFileFragment> {}
}
