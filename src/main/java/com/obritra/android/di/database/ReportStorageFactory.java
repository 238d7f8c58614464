package com.obritra.android.di.database;

import com.obritra.android.repository.StubSource;
import com.obritra.android.data.persistence.db.PKDatabase;

import e.b.h_2;

/**
 * Produces a StubSource through DatabaseModule.provideHashFileStore, fetching the database on
 * every get().
 */
public final class ReportStorageFactory implements e.b.d_2<StubSource> {
    private final i.a.a<PKDatabase> databaseProvider;
    private final DatabaseModule module;

    public ReportStorageFactory(DatabaseModule module, i.a.a<PKDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ReportStorageFactory create(DatabaseModule module, i.a.a<PKDatabase> databaseProvider) {
        return new ReportStorageFactory(module, databaseProvider);
    }

    public static StubSource provideReportStorage(DatabaseModule instance, PKDatabase database) {
        StubSource provideHashFileStore = instance.provideHashFileStore(database);
        // Fails at once if the module returns null, because callers of this factory expect a
        // non-null value.
        h_2.a(provideHashFileStore, "Cannot return null from a non-@Nullable @Provides method");
        return provideHashFileStore;
    }

    @Override
    public StubSource get() {
        return provideReportStorage(this.module, this.databaseProvider.get());
    }
}
