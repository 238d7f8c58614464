/*
 * Declares the dagger.android injector for FilesActionFragment, used to populate its injected
 * fields through inject(fragment).
 */
package com.obritra.android.injection;

import com.obritra.android.ui.modules.storage.FilesActionFragment;

import dagger.android.AndroidInjector;

public abstract interface FilesActionFragmentSubcomponent
  extends AndroidInjector<FilesActionFragment>
{
  /**
   * Factory whose create(fragment) returns the injector for that fragment.
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<FilesActionFragment> {}
}
