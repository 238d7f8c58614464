package com.obritra.android.injection;

import android.app.Application;

import com.obritra.android.preferences.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PreferenceStore through DatabaseModule.providePreferenceStore.
 */
public final class AppDataFactory
  implements Factory<PreferenceStore>
{
  private final Provider<Application> applicationProvider;
  private final DatabaseModule module;
  
  /**
   * The Application provider is stored unresolved and is read only when get() runs.
   */
  public AppDataFactory(DatabaseModule module, Provider<Application> applicationProvider)
  {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }
  
  public static AppDataFactory create(DatabaseModule module, Provider<Application> applicationProvider)
  {
    return new AppDataFactory(module, applicationProvider);
  }
  
  /**
   * Static entry point taking a resolved Application. A null PreferenceStore from providePreferenceStore
   * throws NullPointerException with the message below rather than reaching an injection site.
   */
  public static PreferenceStore providePreferenceStore(DatabaseModule module, Application application)
  {
    return Preconditions.checkNotNull(module.providePreferenceStore(application), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public PreferenceStore get()
  {
    // Each call resolves the Application and asks the module again; any reuse of one instance
    // depends on the module or on scoping elsewhere.
    return providePreferenceStore(this.module, this.applicationProvider.get());
  }
}
