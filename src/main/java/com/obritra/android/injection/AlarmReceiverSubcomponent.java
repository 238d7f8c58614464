/*
 * Dagger subcomponent whose inject(receiver) fills the injected members of an AlarmReceiver.
 */
package com.obritra.android.injection;

import com.obritra.android.platform.receiver.AlarmReceiver;

import dagger.android.AndroidInjector;

public abstract interface AlarmReceiverSubcomponent
  extends AndroidInjector<AlarmReceiver>
{
  /**
   * Creates that injector for one receiver instance via create(instance).
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<AlarmReceiver> {}
}
