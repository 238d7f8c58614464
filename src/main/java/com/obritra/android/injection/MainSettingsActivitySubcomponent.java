/*
 * Declares the dagger.android injector for MainSettingsActivity, used to populate its injected
 * fields through inject(activity).
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.settings.MainSettingsActivity;

import dagger.android.AndroidInjector;

public abstract interface MainSettingsActivitySubcomponent
  extends AndroidInjector<MainSettingsActivity>
{
  /**
   * Factory whose create(activity) returns the injector for that activity.
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<MainSettingsActivity> {}
}
