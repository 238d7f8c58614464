package com.obritra.android.di.database;

import com.obritra.android.repository.PinAppSource;
import com.obritra.android.data.persistence.db.PKDatabase;

import e.b.h_2;

/**
 * Produces a PinAppSource through DatabaseModule.providePinAppStore, fetching the database on
 * every get().
 */
public final class ConfigStorageFactory implements e.b.d_2<PinAppSource> {
    private final i.a.a<PKDatabase> databaseProvider;
    private final DatabaseModule module;

    public ConfigStorageFactory(DatabaseModule module, i.a.a<PKDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ConfigStorageFactory create(DatabaseModule module, i.a.a<PKDatabase> databaseProvider) {
        return new ConfigStorageFactory(module, databaseProvider);
    }

    public static PinAppSource provideConfigStorage(DatabaseModule instance, PKDatabase database) {
        PinAppSource providePinAppStore = instance.providePinAppStore(database);
        // Fails at once if the module returns null, because callers of this factory expect a
        // non-null value.
        h_2.a(providePinAppStore, "Cannot return null from a non-@Nullable @Provides method");
        return providePinAppStore;
    }

    @Override
    public PinAppSource get() {
        return provideConfigStorage(this.module, this.databaseProvider.get());
    }
}
