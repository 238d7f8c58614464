/*
 * Per-instance dagger.android injector for CleanStorageSettingsFragment; calling inject(fragment)
 * supplies the fragment's injected dependencies.
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.storage.CleanStorageSettingsFragment;

import dagger.android.AndroidInjector;

public abstract interface CleanStorageSettingsFragmentSubcomponent
  extends AndroidInjector<CleanStorageSettingsFragment>
{
  /**
   * Factory whose create(fragment) yields the injector bound to that fragment.
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<CleanStorageSettingsFragment> {}
}
