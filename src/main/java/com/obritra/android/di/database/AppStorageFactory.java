/*
 * Supplies an AppSource to Dagger by calling DatabaseModule.provideAppStore with the database
 * taken from the injected provider. It fails fast if the module returns null.
 */
package com.obritra.android.di.database;

import com.obritra.android.repository.AppSource;
import com.obritra.android.data.persistence.db.PKDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppStorageFactory implements Factory<AppSource> {
    private final Provider<PKDatabase> databaseProvider;
    private final DatabaseModule module;

    public AppStorageFactory(DatabaseModule module, Provider<PKDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static AppStorageFactory create(DatabaseModule module, Provider<PKDatabase> databaseProvider) {
        return new AppStorageFactory(module, databaseProvider);
    }

    /**
     * Static, so it can be called with a module and database directly. checkNotNull throws with
     * the given message when provideAppStore returns null.
     */
    public static AppSource provideAppStorage(DatabaseModule instance, PKDatabase database) {
        AppSource provideAppStore = instance.provideAppStore(database);
        Preconditions.checkNotNull(provideAppStore, "Cannot return null from a non-@Nullable @Provides method");
        return provideAppStore;
    }

    @Override
    public AppSource get() {
        // Each call fetches the database from the provider and asks the module again. Whether that
        // yields the same AppSource depends on the module and provider.
        return provideAppStorage(this.module, this.databaseProvider.get());
    }
}
