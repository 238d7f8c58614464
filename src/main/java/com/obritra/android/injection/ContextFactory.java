package com.obritra.android.injection;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Context for injection, based on the Application from the provider.
 */
public final class ContextFactory
  implements Factory<Context>
{
  private final Provider<Application> applicationProvider;
  private final ContextModule module;
  
  public ContextFactory(ContextModule paramContextModule, Provider<Application> paramProvider)
  {
    this.module = paramContextModule;
    this.applicationProvider = paramProvider;
  }
  
  public static ContextFactory create(ContextModule paramContextModule, Provider<Application> paramProvider)
  {
    return new ContextFactory(paramContextModule, paramProvider);
  }
  
  /**
   * The module's return value is discarded and the Application itself is returned as the Context.
   * Only a null Application trips the null check.
   */
  public static Context provideContext(ContextModule paramContextModule, Application paramApplication)
  {
    // Called for any side effect only; its result does not reach the caller.
    paramContextModule.provideContext(paramApplication);
    return Preconditions.checkNotNull(paramApplication, "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Context get()
  {
    // Resolves the Application on every call; no result is cached.
    return provideContext(this.module, this.applicationProvider.get());
  }
}
