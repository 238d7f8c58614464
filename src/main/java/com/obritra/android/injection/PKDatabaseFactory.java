/*
 * Supplies PKDatabase to dagger by passing the Context from contextProvider into
 * DatabaseModule.provideDatabase. The component builds the factory through create, and no instance
 * is held here, so each get() call asks the module for a database again.
 */
package com.obritra.android.injection;

import android.content.Context;

import com.obritra.android.data.persistence.db.PKDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PKDatabaseFactory
  implements Factory<PKDatabase>
{
  private final Provider<Context> contextProvider;
  private final DatabaseModule module;
  
  public PKDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  public static PKDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider)
  {
    return new PKDatabaseFactory(module, contextProvider);
  }
  
  public static PKDatabase provideDatabase(DatabaseModule module, Context context)
  {
    // If the module yields null, the caller gets a NullPointerException with this message, not a
    // null PKDatabase.
    return Preconditions.checkNotNull(module.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public PKDatabase get()
  {
    return provideDatabase(this.module, this.contextProvider.get());
  }
}
