/*
 * Dagger subcomponent that injects a MainActivity through AndroidInjector.inject(activity).
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.home.MainActivity;

import dagger.android.AndroidInjector;

public abstract interface MainActivitySubcomponent
  extends AndroidInjector<MainActivity>
{
  /**
   * Builds this injector for a given activity via create(instance).
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<MainActivity> {}
}
