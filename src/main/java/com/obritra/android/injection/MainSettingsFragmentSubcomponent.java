/*
 * Declares the dagger.android injector for MainSettingsFragment, used to populate its injected
 * fields through inject(fragment).
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.settings.MainSettingsFragment;

import dagger.android.AndroidInjector;

public abstract interface MainSettingsFragmentSubcomponent
  extends AndroidInjector<MainSettingsFragment>
{
  /**
   * Factory whose create(fragment) returns the injector for that fragment.
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<MainSettingsFragment> {}
}
