/*
 * Declares the dagger.android injector for BoostMemoryActivity, used to populate its injected
 * fields through inject(activity).
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.memory.BoostMemoryActivity;

import dagger.android.AndroidInjector;

public abstract interface BoostMemoryActivitySubcomponent
  extends AndroidInjector<BoostMemoryActivity>
{
  /**
   * Factory whose create(activity) returns the injector for that activity.
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<BoostMemoryActivity> {}
}
