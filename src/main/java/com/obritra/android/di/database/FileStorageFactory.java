/*
 * Supplies a FileSource to Dagger by handing the provider's database to
 * DatabaseModule.provideFileStore. A null result stops with an error.
 */
package com.obritra.android.di.database;

import com.obritra.android.repository.FileSource;
import com.obritra.android.data.persistence.db.PKDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileStorageFactory implements Factory<FileSource> {
    private final Provider<PKDatabase> databaseProvider;
    private final DatabaseModule module;

    public FileStorageFactory(DatabaseModule module, Provider<PKDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static FileStorageFactory create(DatabaseModule module, Provider<PKDatabase> databaseProvider) {
        return new FileStorageFactory(module, databaseProvider);
    }

    /**
     * Static, so it works with a module and database directly. checkNotNull throws with the given
     * message when provideFileStore returns null.
     */
    public static FileSource provideFileStorage(DatabaseModule instance, PKDatabase database) {
        FileSource provideFileStore = instance.provideFileStore(database);
        Preconditions.checkNotNull(provideFileStore, "Cannot return null from a non-@Nullable @Provides method");
        return provideFileStore;
    }

    @Override
    public FileSource get() {
        // Fetches the database from the provider on every call and delegates to the static method.
        // This class keeps no cached result.
        return provideFileStorage(this.module, this.databaseProvider.get());
    }
}
