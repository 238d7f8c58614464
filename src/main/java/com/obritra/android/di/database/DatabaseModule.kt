/*
 * Dagger module that wraps each PKDatabase DAO in the repository behind its source interface, so
 * consumers depend only on the interfaces. Every provider takes the same database from the graph
 * and, having no scope annotation, builds a new repository on each request.
 */
package com.obritra.android.di.database

import com.obritra.android.data.persistence.db.PKDatabase
import com.obritra.android.repository.AppRepository
import com.obritra.android.repository.AppSource
import com.obritra.android.repository.ContactRepository
import com.obritra.android.repository.ContactSource
import com.obritra.android.repository.FileRepository
import com.obritra.android.repository.FileSource
import com.obritra.android.repository.PinAppRepository
import com.obritra.android.repository.PinAppSource
import com.obritra.android.repository.ScanRepository
import com.obritra.android.repository.ScanSource
import com.obritra.android.repository.StubRepository
import com.obritra.android.repository.StubSource
import dagger.Module
import dagger.Provides

@Module
class DatabaseModule {

    @Provides
    fun provideScanStore(pkDatabase: PKDatabase): ScanSource = ScanRepository(
            pkDatabase.scanDao()
        )

    @Provides
    fun provideFileStore(pkDatabase: PKDatabase): FileSource = FileRepository(
        pkDatabase.fileDao()
    )

    @Provides
    fun provideContactStore(pkDatabase: PKDatabase): ContactSource = ContactRepository(
        pkDatabase.contactDao()
    )

    @Provides
    fun provideAppStore(pkDatabase: PKDatabase): AppSource = AppRepository(
        pkDatabase.appDao()
    )

    /**
     * The hash-file DAO is exposed through StubSource and StubRepository.
     */
    @Provides
    fun provideHashFileStore(pkDatabase: PKDatabase): StubSource =
        StubRepository(
            pkDatabase.hashFileDao()
        )

    @Provides
    fun providePinAppStore(pkDatabase: PKDatabase): PinAppSource =
        PinAppRepository(
            pkDatabase.pinAppDao()
        )
}
