/*
 * Dagger subcomponent whose inject(activity) fills the injected members of a
 * DuplicateContactActivity instance.
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.contact.DuplicateContactActivity;

import dagger.android.AndroidInjector;

public abstract interface DuplicateContactActivitySubcomponent
  extends AndroidInjector<DuplicateContactActivity>
{
  /**
   * Factory that builds this injector for a given activity via create(instance).
   */
  public static abstract interface Builder
    extends AndroidInjector.Factory<DuplicateContactActivity> {}
}
