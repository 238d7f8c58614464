/*
 * Dagger subcomponent whose inject(fragment) fills the injected members of a
 * DuplicateNumberFragment instance.
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.contact.DuplicateNumberFragment;

import dagger.android.AndroidInjector;

public abstract interface DuplicateNumberFragmentSubcomponent
  extends AndroidInjector<DuplicateNumberFragment>
{
  /**
   * Factory that builds this injector for a given fragment via create(instance).
   */
  public static abstract interface Builder
    extends AndroidInjector.Factory<DuplicateNumberFragment> {}
}
