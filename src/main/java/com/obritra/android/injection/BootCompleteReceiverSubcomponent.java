/*
 * Dagger subcomponent that fills the injected members of a BootCompleteReceiver when
 * inject(receiver) is called.
 */
package com.obritra.android.injection;

import com.obritra.android.platform.receiver.BootCompleteReceiver;

import dagger.android.AndroidInjector;

public abstract interface BootCompleteReceiverSubcomponent
  extends AndroidInjector<BootCompleteReceiver>
{
  /**
   * Produces the injector for a specific receiver via create(instance).
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<BootCompleteReceiver> {}
}
