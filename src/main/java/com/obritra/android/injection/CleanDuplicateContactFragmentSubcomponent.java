/*
 * Per-instance dagger.android injector for CleanDuplicateContactFragment; calling inject(fragment)
 * supplies the fragment's injected dependencies.
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.contact.CleanDuplicateContactFragment;

import dagger.android.AndroidInjector;

public abstract interface CleanDuplicateContactFragmentSubcomponent
  extends AndroidInjector<CleanDuplicateContactFragment>
{
  /**
   * Factory whose create(fragment) yields the injector bound to that fragment.
   */
  public static abstract interface Builder
    extends AndroidInjector.Factory<CleanDuplicateContactFragment> {}
}
