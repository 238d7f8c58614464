/*
 * Supplies a ScanSource to Dagger by passing the provider's database to
 * DatabaseModule.provideScanStore. A null result is rejected.
 */
package com.obritra.android.di.database;

import com.obritra.android.repository.ScanSource;
import com.obritra.android.data.persistence.db.PKDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryStorageFactory implements Factory<ScanSource> {
    private final Provider<PKDatabase> databaseProvider;
    private final DatabaseModule module;

    public HistoryStorageFactory(DatabaseModule module, Provider<PKDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static HistoryStorageFactory create(DatabaseModule module, Provider<PKDatabase> databaseProvider) {
        return new HistoryStorageFactory(module, databaseProvider);
    }

    /**
     * Static, so it can be used with a module and database directly. checkNotNull throws with the
     * given message if provideScanStore returns null.
     */
    public static ScanSource provideScanStorage(DatabaseModule instance, PKDatabase database) {
        ScanSource provideScanStore = instance.provideScanStore(database);
        Preconditions.checkNotNull(provideScanStore, "Cannot return null from a non-@Nullable @Provides method");
        return provideScanStore;
    }

    @Override
    public ScanSource get() {
        // Each call resolves the database provider again and delegates. Whether the ScanSource is
        // shared depends on the module and provider.
        return provideScanStorage(this.module, this.databaseProvider.get());
    }
}
