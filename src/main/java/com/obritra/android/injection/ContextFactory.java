/*
 * Hands dagger a Context derived from the Application that applicationProvider resolves, going
 * through ContextModule.provideContext. The generated component builds it with create, and get()
 * resolves the Application anew on every call, since nothing is cached in this class.
 */
package com.obritra.android.injection;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory
  implements Factory<Context>
{
  private final Provider<Application> applicationProvider;
  private final ContextModule module;
  
  public ContextFactory(ContextModule module, Provider<Application> applicationProvider)
  {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }
  
  public static ContextFactory create(ContextModule module, Provider<Application> applicationProvider)
  {
    return new ContextFactory(module, applicationProvider);
  }
  
  public static Context provideContext(ContextModule module, Application application)
  {
    module.provideContext(application);
    // The Context handed back is the Application object itself, so a null Application throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Context get()
  {
    return provideContext(this.module, this.applicationProvider.get());
  }
}
