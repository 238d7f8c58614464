/*
 * Dagger subcomponent that fills the injected members of a LanguageChangeReceiver when
 * inject(receiver) is called.
 */
package com.obritra.android.injection;

import com.obritra.android.platform.receiver.LanguageChangeReceiver;

import dagger.android.AndroidInjector;

public abstract interface LanguageChangeReceiverSubcomponent
  extends AndroidInjector<LanguageChangeReceiver>
{
  /**
   * Produces the injector for a specific receiver via create(instance).
   */
  public abstract interface Builder
    extends AndroidInjector.Factory<LanguageChangeReceiver> {}
}
