/*
 * Dagger subcomponent that injects an AboutUsFragment through AndroidInjector.inject(instance).
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.settings.AboutUsFragment;

import dagger.android.AndroidInjector;

public abstract interface AboutUsFragmentSubcomponent
  extends AndroidInjector<AboutUsFragment>
{
  /**
   * Builds this injector for a given fragment via create(instance).
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<AboutUsFragment> {}
}
