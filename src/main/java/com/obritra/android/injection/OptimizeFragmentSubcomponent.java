/*
 * Declares the dagger.android injector for OptimizeFragment, used to populate its injected fields
 * through inject(fragment).
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.optimize.OptimizeFragment;

import dagger.android.AndroidInjector;

public abstract interface OptimizeFragmentSubcomponent
  extends AndroidInjector<OptimizeFragment>
{
  /**
   * Factory whose create(fragment) returns the injector for that fragment.
   */
  public static abstract interface Builder
    extends AndroidInjector.Factory<OptimizeFragment> {}
}
