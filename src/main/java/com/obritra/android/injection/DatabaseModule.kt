/*
 * Provides the app-wide Room database and PreferenceStore as singletons. The database is opened
 * with a hand-written migration from version 1 to 3 that builds contact_table column by column;
 * any other upgrade path falls back to recreating the schema.
 */
package com.obritra.android.injection

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obritra.android.data.persistence.db.PKDatabase
import com.obritra.android.preferences.PreferenceStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {

    companion object {
        /**
         * Creates contact_table with only its id key, then adds each column in its own ALTER
         * TABLE, since SQLite adds one column per statement and needs a non-null default for a NOT
         * NULL column added this way.
         */
        private val MIGRATION_1_3 = object : Migration(1, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(createTable("contact_table"))
                db.execSQL(addColumn("contact_table", "scan_id", "INTEGER", isNullable = false, defaultValue = "0"))
                // Text defaults are written as SQL literals, so '' is an empty string.
                db.execSQL(addColumn("contact_table", "contact_id", "TEXT", isNullable = false, defaultValue = "''"))
                db.execSQL(addColumn("contact_table", "raw_id", "TEXT", isNullable = false, defaultValue = "''"))
                db.execSQL(addColumn("contact_table", "name", "TEXT", isNullable = false, defaultValue = "''"))
                db.execSQL(addColumn("contact_table", "account_name", "TEXT", isNullable = false, defaultValue = "''"))
                db.execSQL(addColumn("contact_table", "account_type", "TEXT", isNullable = false, defaultValue = "''"))
                db.execSQL(addColumn("contact_table", "phone_numbers", "TEXT", isNullable = false, defaultValue = "''"))
                db.execSQL(addColumn("contact_table", "photo", "TEXT", isNullable = false, defaultValue = "''"))
                db.execSQL(addColumn("contact_table", "type_duplicate", "INTEGER", isNullable = false, defaultValue = "0"))
                db.execSQL(addColumn("contact_table", "value_duplicate", "TEXT", isNullable = false, defaultValue = "''"))
                db.execSQL(addColumn("contact_table", "group_contacts", "INTEGER", isNullable = false, defaultValue = "0"))
            }
        }

        private fun createTable(tableName: String): String {
            return "CREATE TABLE $tableName ( id INTEGER NOT NULL PRIMARY KEY )"
        }

        /**
         * Builds, for example, ALTER TABLE contact_table ADD COLUMN scan_id INTEGER NOT NULL
         * DEFAULT 0; when isNullable is true, defaultValue is ignored and no constraint is added.
         */
        private fun addColumn(
            tableName: String,
            columnName: String,
            columnType: String,
            isNullable: Boolean,
            defaultValue: String
        ): String {
            val queryString = StringBuilder("ALTER TABLE $tableName ADD COLUMN $columnName $columnType")
            if (!isNullable) {
                queryString.append(" NOT NULL DEFAULT $defaultValue")
            }

            return queryString.toString()
        }
    }

    @Singleton
    @Provides
    fun provideDatabase(context: Context): PKDatabase {
        // Database file PK-Room-DB; queries are allowed on the main thread, and upgrades without a
        // registered migration drop and recreate the tables, losing their data.
        return Room.databaseBuilder(context, PKDatabase::class.java, "PK-Room-DB")
            .allowMainThreadQueries()
            .addMigrations(MIGRATION_1_3)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    fun providePreferenceStore(app: Application): PreferenceStore {
        return PreferenceStore(app)
    }
}
