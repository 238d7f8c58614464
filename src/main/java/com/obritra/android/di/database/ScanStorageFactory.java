package com.obritra.android.di.database;

import com.obritra.android.repository.ContactSource;
import com.obritra.android.data.persistence.db.PKDatabase;

import e.b.h_2;

/**
 * Produces a ContactSource from DatabaseModule.provideContactStore, fetching the database on every
 * get().
 */
public final class ScanStorageFactory implements e.b.d_2<ContactSource> {
    private final i.a.a<PKDatabase> databaseProvider;
    private final DatabaseModule module;

    public ScanStorageFactory(DatabaseModule module, i.a.a<PKDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ScanStorageFactory create(DatabaseModule module, i.a.a<PKDatabase> databaseProvider) {
        return new ScanStorageFactory(module, databaseProvider);
    }

    public static ContactSource provideScanStorage(DatabaseModule instance, PKDatabase database) {
        ContactSource provideContactStore = instance.provideContactStore(database);
        // Fails at once if the module returns null, because callers of this factory expect a
        // non-null value.
        h_2.a(provideContactStore, "Cannot return null from a non-@Nullable @Provides method");
        return provideContactStore;
    }

    @Override
    public ContactSource get() {
        return provideScanStorage(this.module, this.databaseProvider.get());
    }
}
