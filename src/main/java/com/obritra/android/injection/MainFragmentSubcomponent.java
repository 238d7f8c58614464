/*
 * Dagger subcomponent that injects a MainFragment through AndroidInjector.inject(fragment).
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.home.MainFragment;

import dagger.android.AndroidInjector;

public abstract interface MainFragmentSubcomponent
  extends AndroidInjector<MainFragment>
{
  /**
   * Builds this injector for a given fragment via create(instance).
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<MainFragment> {}
}
