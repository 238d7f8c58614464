/*
 * Dagger subcomponent that fills the injected members of a ProcessBoostFragment when
 * inject(fragment) is called.
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.memory.ProcessBoostFragment;

import dagger.android.AndroidInjector;

public abstract interface ProcessBoostFragmentSubcomponent
  extends AndroidInjector<ProcessBoostFragment>
{
  /**
   * Produces the injector for a specific fragment via create(instance).
   */
  public static abstract interface Builder
    extends AndroidInjector.Factory<ProcessBoostFragment> {}
}
