/*
 * Dagger subcomponent whose inject(fragment) fills the injected members of a
 * LinkedContactsFragment instance.
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.contact.LinkedContactsFragment;

import dagger.android.AndroidInjector;

public abstract interface LinkedContactsFragmentSubcomponent
  extends AndroidInjector<LinkedContactsFragment>
{
  /**
   * Factory that builds this injector for a given fragment via create(instance).
   */
  public static abstract interface Builder
    extends AndroidInjector.Factory<LinkedContactsFragment> {}
}
