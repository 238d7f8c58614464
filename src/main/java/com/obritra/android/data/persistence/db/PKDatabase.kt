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
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.data.persistence.models.HashFileModel
import com.obritra.android.data.persistence.models.PinAppModel
import com.obritra.android.data.persistence.models.ScanModel

/**
 * Room builds one table for each entity listed here. With version 3 and no schema export, any
 * change to these entities needs a version bump and a migration, or opening an existing database
 * fails.
 */
@Database(entities = [AppModel::class,
    ContactModel::class,
    FileModel::class,
    ScanModel::class,
    HashFileModel::class,
    PinAppModel::class], version = 3, exportSchema = false)
/**
 * Registered at database level so every List<String> column in any entity, such as
 * ContactModel.phoneNumbers, is stored as JSON text.
 */
@TypeConverters(StringListConverter::class)
abstract class PKDatabase : RoomDatabase() {
    abstract fun appDao(): AppDao
    abstract fun contactDao(): ContactDao
    abstract fun fileDao(): FileDao
    abstract fun hashFileDao(): HashFileDao
    abstract fun pinAppDao(): PinAppDao
    abstract fun scanDao(): ScanDao

}
