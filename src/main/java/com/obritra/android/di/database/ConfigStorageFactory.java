/*
 * Supplies a PinAppSource to Dagger by passing the provider's database to
 * DatabaseModule.providePinAppStore. It rejects a null result.
 */
package com.obritra.android.di.database;

import com.obritra.android.repository.PinAppSource;
import com.obritra.android.data.persistence.db.PKDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigStorageFactory implements Factory<PinAppSource> {
    private final Provider<PKDatabase> databaseProvider;
    private final DatabaseModule module;

    public ConfigStorageFactory(DatabaseModule module, Provider<PKDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ConfigStorageFactory create(DatabaseModule module, Provider<PKDatabase> databaseProvider) {
        return new ConfigStorageFactory(module, databaseProvider);
    }

    /**
     * Static, so callers holding a module and database can skip the factory. checkNotNull throws
     * with the given message if providePinAppStore returns null.
     */
    public static PinAppSource providePinAppStorage(DatabaseModule instance, PKDatabase database) {
        PinAppSource providePinAppStore = instance.providePinAppStore(database);
        Preconditions.checkNotNull(providePinAppStore, "Cannot return null from a non-@Nullable @Provides method");
        return providePinAppStore;
    }

    @Override
    public PinAppSource get() {
        // Resolves the database provider on every call, then delegates to the static method. No
        // result is cached here.
        return providePinAppStorage(this.module, this.databaseProvider.get());
    }
}
