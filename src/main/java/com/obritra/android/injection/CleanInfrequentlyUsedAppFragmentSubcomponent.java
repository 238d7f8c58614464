/*
 * Per-instance dagger.android injector for CleanInfrequentlyUsedAppFragment; calling
 * inject(fragment) supplies the fragment's injected dependencies to it.
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.storage.CleanInfrequentlyUsedAppFragment;

import dagger.android.AndroidInjector;

public abstract interface CleanInfrequentlyUsedAppFragmentSubcomponent
  extends AndroidInjector<CleanInfrequentlyUsedAppFragment>
{
  /**
   * Factory whose create(fragment) yields the injector bound to that particular fragment.
   */
  public static abstract interface Builder
    extends AndroidInjector.Factory<CleanInfrequentlyUsedAppFragment> {}
}
