/*
 * Dagger subcomponent whose inject(fragment) fills the injected members of a DuplicateNameFragment
 * instance.
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.contact.DuplicateNameFragment;

import dagger.android.AndroidInjector;

public abstract interface DuplicateNameFragmentSubcomponent
  extends AndroidInjector<DuplicateNameFragment>
{
  /**
   * Factory that builds this injector for a given fragment via create(instance).
   */
  public static abstract interface Builder
    extends AndroidInjector.Factory<DuplicateNameFragment> {}
}
