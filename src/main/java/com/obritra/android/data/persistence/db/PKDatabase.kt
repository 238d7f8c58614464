package com.obritra.android.data.persistence.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.obritra.android.data.persistence.dao.AppDao
import com.obritra.android.data.persistence.dao.ContactDao
import com.obritra.android.data.persistence.dao.FileDao
import com.obritra.android.data.persistence.dao.HashFileDao
import com.obritra.android.data.persistence.dao.PinAppDao
import com.obritra.android.data.persistence.dao.ScanDao
import com.obritra.android.data.persistence.models.AppModel
import com.obritra.android.data.persistence.models.ContactModel
import com.obritra.android.data.persistence.models.DuplicateFileEntry
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.data.persistence.models.HashFileModel
import com.obritra.android.data.persistence.models.PackageModel

/**
 * Room builds one table for each entity listed here. With version 1 and no schema export, any
 * change to these entities needs a version bump and a migration, or opening an existing database
 * fails.
 */
@Database(entities = [AppModel::class,
    ContactModel::class,
    FileModel::class,
    DuplicateFileEntry::class,
    HashFileModel::class,
    PackageModel::class], version = 1, exportSchema = false)
/**
 * Registered at database level so every List<String> column in any entity, such as
 * ContactModel.phoneNumbers, is stored as JSON text.
 */
@TypeConverters(StringListConverter::class)
abstract class PKDatabase : RoomDatabase() {
    abstract val appDao: AppDao
    abstract val contactDao: ContactDao
    abstract val fileDao: FileDao
    abstract val hashFileDao: HashFileDao
    abstract val pinAppDao: PinAppDao
    abstract val scanDao: ScanDao

}
