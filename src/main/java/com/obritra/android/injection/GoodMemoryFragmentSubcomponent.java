/*
 * Declares the dagger.android injector for GoodMemoryFragment, used to populate its injected
 * fields through inject(fragment).
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.memory.GoodMemoryFragment;

import dagger.android.AndroidInjector;

public abstract interface GoodMemoryFragmentSubcomponent
  extends AndroidInjector<GoodMemoryFragment>
{
  /**
   * Factory whose create(fragment) returns the injector for that fragment.
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<GoodMemoryFragment> {}
}
