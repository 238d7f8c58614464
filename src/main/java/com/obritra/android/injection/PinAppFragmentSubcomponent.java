/*
 * Dagger subcomponent that injects a PinAppFragment through AndroidInjector.inject(fragment).
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.memory.PinAppFragment;

import dagger.android.AndroidInjector;

public abstract interface PinAppFragmentSubcomponent
  extends AndroidInjector<PinAppFragment>
{
  /**
   * Builds this injector for a given fragment via create(instance).
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<PinAppFragment> {}
}
