/*
 * Dagger subcomponent that injects a SplashActivity through AndroidInjector.inject(activity).
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.splash.SplashActivity;

import dagger.android.AndroidInjector;

public abstract interface SplashActivitySubcomponent
  extends AndroidInjector<SplashActivity>
{
  /**
   * Builds this injector for a given activity via create(instance).
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<SplashActivity> {}
}
