/*
 * Declares the dagger.android injector for BoostMemoryFragment, used to populate its injected
 * fields through inject(fragment).
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.memory.BoostMemoryFragment;

import dagger.android.AndroidInjector;

public abstract interface BoostMemoryFragmentSubcomponent
  extends AndroidInjector<BoostMemoryFragment>
{
  /**
   * Factory whose create(fragment) returns the injector for that fragment.
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<BoostMemoryFragment> {}
}
