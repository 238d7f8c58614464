package com.obritra.android.di.database;

import com.obritra.android.repository.FileSource;
import com.obritra.android.data.persistence.db.PKDatabase;

import e.b.h_2;

/**
 * Produces a FileSource from DatabaseModule, fetching the database on every get().
 */
public final class FileStorageFactory implements e.b.d_2<FileSource> {
    private final i.a.a<PKDatabase> databaseProvider;
    private final DatabaseModule module;

    public FileStorageFactory(DatabaseModule module, i.a.a<PKDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static FileStorageFactory create(DatabaseModule module, i.a.a<PKDatabase> databaseProvider) {
        return new FileStorageFactory(module, databaseProvider);
    }

    public static FileSource provideFileStorage(DatabaseModule instance, PKDatabase database) {
        FileSource provideFileStore = instance.provideFileStore(database);
        // Fails at once if the module returns null, because callers of this factory expect a
        // non-null value.
        h_2.a(provideFileStore, "Cannot return null from a non-@Nullable @Provides method");
        return provideFileStore;
    }

    @Override
    public FileSource get() {
        return provideFileStorage(this.module, this.databaseProvider.get());
    }
}
