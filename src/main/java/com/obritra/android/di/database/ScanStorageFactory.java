/*
 * Supplies a ContactSource to Dagger by passing the provider's database to
 * DatabaseModule.provideContactStore. A null result stops with an error.
 */
package com.obritra.android.di.database;

import com.obritra.android.repository.ContactSource;
import com.obritra.android.data.persistence.db.PKDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScanStorageFactory implements Factory<ContactSource> {
    private final Provider<PKDatabase> databaseProvider;
    private final DatabaseModule module;

    public ScanStorageFactory(DatabaseModule module, Provider<PKDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ScanStorageFactory create(DatabaseModule module, Provider<PKDatabase> databaseProvider) {
        return new ScanStorageFactory(module, databaseProvider);
    }

    /**
     * Static, so it works with a module and database directly. checkNotNull throws with the given
     * message if provideContactStore returns null.
     */
    public static ContactSource provideContactStorage(DatabaseModule instance, PKDatabase database) {
        ContactSource provideContactStore = instance.provideContactStore(database);
        Preconditions.checkNotNull(provideContactStore, "Cannot return null from a non-@Nullable @Provides method");
        return provideContactStore;
    }

    @Override
    public ContactSource get() {
        // Fetches the database from the provider on each call and delegates. Whether the
        // ContactSource is shared depends on the module and provider.
        return provideContactStorage(this.module, this.databaseProvider.get());
    }
}
