package com.obritra.android.injection;

import android.app.Application;

import com.obritra.android.preferences.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PreferenceStore through DatabaseModule.provideHelper; the names differ, so search for
 * provideHelper when changing this binding.
 */
public final class AppDataFactory
  implements Factory<PreferenceStore>
{
  private final Provider<Application> applicationProvider;
  private final DatabaseModule module;
  
  /**
   * The Application provider is stored unresolved and is read only when get() runs.
   */
  public AppDataFactory(DatabaseModule paramDatabaseModule, Provider<Application> paramProvider)
  {
    this.module = paramDatabaseModule;
    this.applicationProvider = paramProvider;
  }
  
  public static AppDataFactory create(DatabaseModule paramDatabaseModule, Provider<Application> paramProvider)
  {
    return new AppDataFactory(paramDatabaseModule, paramProvider);
  }
  
  /**
   * Static entry point taking a resolved Application. A null PreferenceStore from provideHelper
   * throws NullPointerException with the message below rather than reaching an injection site.
   */
  public static PreferenceStore provideAppData(DatabaseModule paramDatabaseModule, Application paramApplication)
  {
    return Preconditions.checkNotNull(paramDatabaseModule.provideHelper(paramApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public PreferenceStore get()
  {
    // Each call resolves the Application and asks the module again; any reuse of one instance
    // depends on the module or on scoping elsewhere.
    return provideAppData(this.module, this.applicationProvider.get());
  }
}
