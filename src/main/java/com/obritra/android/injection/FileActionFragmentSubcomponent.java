/*
 * Declares the dagger.android injector for FileActionFragment, used to populate its injected
 * fields through inject(fragment).
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.storage.FileActionFragment;

import dagger.android.AndroidInjector;

public abstract interface FileActionFragmentSubcomponent
  extends AndroidInjector<FileActionFragment>
{
  /**
   * Factory whose create(fragment) returns the injector for that fragment.
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<FileActionFragment> {}
}
