/*
 * Supplies a StubSource to Dagger by passing the provider's database to
 * DatabaseModule.provideHashFileStore. It fails if that returns null.
 */
package com.obritra.android.di.database;

import com.obritra.android.repository.StubSource;
import com.obritra.android.data.persistence.db.PKDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportStorageFactory implements Factory<StubSource> {
    private final Provider<PKDatabase> databaseProvider;
    private final DatabaseModule module;

    public ReportStorageFactory(DatabaseModule module, Provider<PKDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ReportStorageFactory create(DatabaseModule module, Provider<PKDatabase> databaseProvider) {
        return new ReportStorageFactory(module, databaseProvider);
    }

    /**
     * Static, so callers with a module and database can call it without a factory. checkNotNull
     * throws with the given message when provideHashFileStore returns null.
     */
    public static StubSource provideHashFileStorage(DatabaseModule instance, PKDatabase database) {
        StubSource provideHashFileStore = instance.provideHashFileStore(database);
        Preconditions.checkNotNull(provideHashFileStore, "Cannot return null from a non-@Nullable @Provides method");
        return provideHashFileStore;
    }

    @Override
    public StubSource get() {
        // Resolves the database from the provider on every call and delegates to the static
        // method. Nothing is cached in this class.
        return provideHashFileStorage(this.module, this.databaseProvider.get());
    }
}
