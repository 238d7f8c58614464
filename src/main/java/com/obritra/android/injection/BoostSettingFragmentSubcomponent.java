/*
 * Dagger subcomponent that fills the injected members of a BoostSettingFragment when
 * inject(fragment) is called.
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.memory.BoostSettingFragment;

import dagger.android.AndroidInjector;

public abstract interface BoostSettingFragmentSubcomponent
  extends AndroidInjector<BoostSettingFragment>
{
  /**
   * Produces the injector for a specific fragment via create(instance).
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<BoostSettingFragment> {}
}
