/*
 * Per-instance dagger.android injector for CleanDuplicatedFileFragment; calling inject(fragment)
 * supplies the fragment's injected dependencies.
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.storage.CleanDuplicatedFileFragment;

import dagger.android.AndroidInjector;

public abstract interface CleanDuplicatedFileFragmentSubcomponent
  extends AndroidInjector<CleanDuplicatedFileFragment>
{
  /**
   * Factory whose create(fragment) yields the injector bound to that fragment.
   */
  public static abstract interface Builder
    extends AndroidInjector.Factory<CleanDuplicatedFileFragment> {}
}
