/*
 * Implements the Room database over six tables. It builds the open helper whose delegate creates,
 * drops and validates the schema, and sets up change tracking over those same tables. It can empty
 * every table on demand, and it hands out one lazily built DAO per getter. On open, RoomOpenHelper
 * either creates the tables in a new file or migrates an existing one, with onPreMigrate run
 * before the steps, and onValidateSchema checks the live tables against the expected shape. onOpen
 * stores the database handle and starts the invalidation tracker before user callbacks run. The
 * DAO fields are read across threads and written only under this object's monitor.
 */
package com.obritra.android.data.persistence.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obritra.android.data.persistence.dao.AppDao;
import com.obritra.android.data.persistence.dao.AppDaoImpl;
import com.obritra.android.data.persistence.dao.ContactDao;
import com.obritra.android.data.persistence.dao.ContactDaoImpl;
import com.obritra.android.data.persistence.dao.FileDao;
import com.obritra.android.data.persistence.dao.FileDaoImpl;
import com.obritra.android.data.persistence.dao.HashFileDao;
import com.obritra.android.data.persistence.dao.HashFileDaoImpl;
import com.obritra.android.data.persistence.dao.PinAppDao;
import com.obritra.android.data.persistence.dao.PinAppDaoImpl;
import com.obritra.android.data.persistence.dao.ScanDao;
import com.obritra.android.data.persistence.dao.ScanDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class PKDatabase_Impl extends PKDatabase {
  /**
   * Cached DAO, null until appDao() first runs; volatile so a thread that reads it non-null
   * outside the lock also sees a fully built object.
   */
  private volatile AppDao appDao;

  /**
   * Cached the same way by contactDao().
   */
  private volatile ContactDao contactDao;

  /**
   * Cached the same way by fileDao().
   */
  private volatile FileDao fileDao;

  /**
   * Cached the same way by hashFileDao().
   */
  private volatile HashFileDao hashFileDao;

  /**
   * Cached the same way by pinAppDao().
   */
  private volatile PinAppDao pinAppDao;

  /**
   * Cached the same way by scanDao().
   */
  private volatile ScanDao scanDao;

  /**
   * Called by Room when the database is built; the returned helper opens the file named in the
   * configuration and routes its lifecycle events to the delegate below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 3; the identity hash passed with it must match the one stored in
    // room_master_table or opening fails.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs when the database has no tables yet; IF NOT EXISTS keeps a rerun from failing on
      // tables that are already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Table definitions here must match the validation in onValidateSchema exactly, including column order
        // irrelevant but types, nullability and primary keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scan_table` (`id` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Ids here are AUTOINCREMENT, so SQLite never reuses the id of a deleted row, unlike
        // scan_table whose id is a plain primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scan_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `app_size` INTEGER NOT NULL, `data_size` INTEGER NOT NULL, `cache_size` INTEGER NOT NULL, `last_time_used` INTEGER NOT NULL)");
        // The column named select is a reserved SQL word, so it must stay in backticks here and in
        // any query that names it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `file_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scan_id` INTEGER NOT NULL, `path` TEXT NOT NULL, `uri` TEXT NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `hash` TEXT NOT NULL, `last_access` INTEGER NOT NULL, `data` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `document_id` TEXT NOT NULL, `select` INTEGER NOT NULL)");
        // Both file_table indexes are non-unique, so several rows may share a scan_id or a path;
        // their names must match the TableInfo.Index entries in onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_file_table_scan_id` ON `file_table` (`scan_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_file_table_path` ON `file_table` (`path`)");
        // Keyed by packageName, so the table holds at most one row per package.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pin_app_table` (`packageName` TEXT NOT NULL, `name` TEXT NOT NULL, `is_pin` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hash_file_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `hash` TEXT NOT NULL, `size` INTEGER NOT NULL, `last_access` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `last_update` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_hash_file_table_path` ON `hash_file_table` (`path`)");
        // No index is created for contact_table, which matches the empty index set expected for it
        // in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scan_id` INTEGER NOT NULL, `contact_id` TEXT NOT NULL, `raw_id` TEXT NOT NULL, `name` TEXT NOT NULL, `account_name` TEXT NOT NULL, `account_type` TEXT NOT NULL, `phone_numbers` TEXT NOT NULL, `photo` TEXT NOT NULL, `type_duplicate` INTEGER NOT NULL, `value_duplicate` TEXT NOT NULL, `group_contacts` INTEGER NOT NULL)");
        // room_master_table is not among the tables dropped by dropAllTables, so the hash row
        // survives a destructive recreate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row even if this runs again; the hash written here is
        // the same string passed first to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '540f6463fcd8305c4066eb0b9ea847e0')");
      }

      // Called when Room recreates the database instead of migrating it; it removes the six entity
      // tables and then notifies each registered callback in list order.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `scan_table`");
        _db.execSQL("DROP TABLE IF EXISTS `app_table`");
        _db.execSQL("DROP TABLE IF EXISTS `file_table`");
        _db.execSQL("DROP TABLE IF EXISTS `pin_app_table`");
        _db.execSQL("DROP TABLE IF EXISTS `hash_file_table`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_table`");
        // The null check covers a database built with no callbacks; the same guard appears in
        // onCreate and onOpen.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after the tables are created on a fresh database; it only forwards the event to the
      // registered callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the tracker started before the callbacks run, so changes a
        // callback makes to the six tables are already observed.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Any FTS sync triggers are removed before migration steps run, so a step that alters
        // tables is not blocked by them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table and compares it with what is in the file, in
      // the order scan, app, file, pin_app, hash_file, contact. The first mismatch returns a
      // failed result whose message shows both shapes, and later tables are not checked. For
      // example, if file_table lacked index_file_table_path, the report names file_table even if
      // contact_table also differed.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsScanTable = new HashMap<String, TableInfo.Column>(2);
        // Arguments are name, SQL type, not-null flag, position in the primary key (1 for the
        // first key column, 0 for a non-key column) and default value, none here.
        _columnsScanTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsScanTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScanTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScanTable = new TableInfo("scan_table", _columnsScanTable, _foreignKeysScanTable, _indicesScanTable);
        // TableInfo.read reads the table's actual columns, foreign keys and indexes from the open
        // database for the equality check below.
        final TableInfo _existingScanTable = TableInfo.read(_db, "scan_table");
        if (! _infoScanTable.equals(_existingScanTable)) {
          // The message names the table and the model class, then prints the expected and found
          // descriptions so the difference can be read off.
          return new RoomOpenHelper.ValidationResult(false, "scan_table(com.obritra.android.data.persistence.models.ScanModel).\n"
                  + " Expected:\n" + _infoScanTable + "\n"
                  + " Found:\n" + _existingScanTable);
        }
        // Ten columns, matching the app_table CREATE statement; changing either side without the
        // other makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsAppTable = new HashMap<String, TableInfo.Column>(10);
        _columnsAppTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAppTable.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 0, null, 1));
        _columnsAppTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsAppTable.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, 1));
        _columnsAppTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsAppTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsAppTable.put("app_size", new TableInfo.Column("app_size", "INTEGER", true, 0, null, 1));
        _columnsAppTable.put("data_size", new TableInfo.Column("data_size", "INTEGER", true, 0, null, 1));
        _columnsAppTable.put("cache_size", new TableInfo.Column("cache_size", "INTEGER", true, 0, null, 1));
        _columnsAppTable.put("last_time_used", new TableInfo.Column("last_time_used", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppTable = new TableInfo("app_table", _columnsAppTable, _foreignKeysAppTable, _indicesAppTable);
        final TableInfo _existingAppTable = TableInfo.read(_db, "app_table");
        if (! _infoAppTable.equals(_existingAppTable)) {
          return new RoomOpenHelper.ValidationResult(false, "app_table(com.obritra.android.data.persistence.models.AppModel).\n"
                  + " Expected:\n" + _infoAppTable + "\n"
                  + " Found:\n" + _existingAppTable);
        }
        // Thirteen columns; the select column is given as a bare name because TableInfo holds
        // names without SQL quoting.
        final HashMap<String, TableInfo.Column> _columnsFileTable = new HashMap<String, TableInfo.Column>(13);
        _columnsFileTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFileTable.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 0, null, 1));
        _columnsFileTable.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsFileTable.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        _columnsFileTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFileTable.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsFileTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsFileTable.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, 1));
        _columnsFileTable.put("last_access", new TableInfo.Column("last_access", "INTEGER", true, 0, null, 1));
        _columnsFileTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        _columnsFileTable.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, 1));
        _columnsFileTable.put("document_id", new TableInfo.Column("document_id", "TEXT", true, 0, null, 1));
        _columnsFileTable.put("select", new TableInfo.Column("select", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileTable = new HashSet<TableInfo.ForeignKey>(0);
        // The expected index set must hold both file_table indexes with their exact names, unique
        // flag and column lists, or equals fails.
        final HashSet<TableInfo.Index> _indicesFileTable = new HashSet<TableInfo.Index>(2);
        _indicesFileTable.add(new TableInfo.Index("index_file_table_scan_id", false, Arrays.asList("scan_id")));
        _indicesFileTable.add(new TableInfo.Index("index_file_table_path", false, Arrays.asList("path")));
        final TableInfo _infoFileTable = new TableInfo("file_table", _columnsFileTable, _foreignKeysFileTable, _indicesFileTable);
        final TableInfo _existingFileTable = TableInfo.read(_db, "file_table");
        if (! _infoFileTable.equals(_existingFileTable)) {
          return new RoomOpenHelper.ValidationResult(false, "file_table(com.obritra.android.data.persistence.models.FileModel).\n"
                  + " Expected:\n" + _infoFileTable + "\n"
                  + " Found:\n" + _existingFileTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPinAppTable = new HashMap<String, TableInfo.Column>(3);
        // packageName is key position 1, matching the PRIMARY KEY clause in createAllTables.
        _columnsPinAppTable.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
        _columnsPinAppTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPinAppTable.put("is_pin", new TableInfo.Column("is_pin", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPinAppTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPinAppTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPinAppTable = new TableInfo("pin_app_table", _columnsPinAppTable, _foreignKeysPinAppTable, _indicesPinAppTable);
        final TableInfo _existingPinAppTable = TableInfo.read(_db, "pin_app_table");
        if (! _infoPinAppTable.equals(_existingPinAppTable)) {
          return new RoomOpenHelper.ValidationResult(false, "pin_app_table(com.obritra.android.data.persistence.models.PinAppModel).\n"
                  + " Expected:\n" + _infoPinAppTable + "\n"
                  + " Found:\n" + _existingPinAppTable);
        }
        // Seven columns plus the path index; unlike app_table, file_table and contact_table, this
        // table has no scan_id column.
        final HashMap<String, TableInfo.Column> _columnsHashFileTable = new HashMap<String, TableInfo.Column>(7);
        _columnsHashFileTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHashFileTable.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsHashFileTable.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, 1));
        _columnsHashFileTable.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsHashFileTable.put("last_access", new TableInfo.Column("last_access", "INTEGER", true, 0, null, 1));
        _columnsHashFileTable.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, 1));
        _columnsHashFileTable.put("last_update", new TableInfo.Column("last_update", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHashFileTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHashFileTable = new HashSet<TableInfo.Index>(1);
        _indicesHashFileTable.add(new TableInfo.Index("index_hash_file_table_path", false, Arrays.asList("path")));
        final TableInfo _infoHashFileTable = new TableInfo("hash_file_table", _columnsHashFileTable, _foreignKeysHashFileTable, _indicesHashFileTable);
        final TableInfo _existingHashFileTable = TableInfo.read(_db, "hash_file_table");
        if (! _infoHashFileTable.equals(_existingHashFileTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hash_file_table(com.obritra.android.data.persistence.models.HashFileModel).\n"
                  + " Expected:\n" + _infoHashFileTable + "\n"
                  + " Found:\n" + _existingHashFileTable);
        }
        // Twelve columns, with no foreign keys or indexes expected.
        final HashMap<String, TableInfo.Column> _columnsContactTable = new HashMap<String, TableInfo.Column>(12);
        _columnsContactTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsContactTable.put("scan_id", new TableInfo.Column("scan_id", "INTEGER", true, 0, null, 1));
        _columnsContactTable.put("contact_id", new TableInfo.Column("contact_id", "TEXT", true, 0, null, 1));
        _columnsContactTable.put("raw_id", new TableInfo.Column("raw_id", "TEXT", true, 0, null, 1));
        _columnsContactTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsContactTable.put("account_name", new TableInfo.Column("account_name", "TEXT", true, 0, null, 1));
        _columnsContactTable.put("account_type", new TableInfo.Column("account_type", "TEXT", true, 0, null, 1));
        _columnsContactTable.put("phone_numbers", new TableInfo.Column("phone_numbers", "TEXT", true, 0, null, 1));
        _columnsContactTable.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, 1));
        _columnsContactTable.put("type_duplicate", new TableInfo.Column("type_duplicate", "INTEGER", true, 0, null, 1));
        _columnsContactTable.put("value_duplicate", new TableInfo.Column("value_duplicate", "TEXT", true, 0, null, 1));
        _columnsContactTable.put("group_contacts", new TableInfo.Column("group_contacts", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactTable = new TableInfo("contact_table", _columnsContactTable, _foreignKeysContactTable, _indicesContactTable);
        final TableInfo _existingContactTable = TableInfo.read(_db, "contact_table");
        if (! _infoContactTable.equals(_existingContactTable)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_table(com.obritra.android.data.persistence.models.ContactModel).\n"
                  + " Expected:\n" + _infoContactTable + "\n"
                  + " Found:\n" + _existingContactTable);
        }
        // Reached only when all six tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "540f6463fcd8305c4066eb0b9ea847e0", "66391b95d4171b83fc93980ff1a82fa7");
    // The SQLite helper gets the context and file name from Room's configuration and the
    // RoomOpenHelper as its callback, so schema events from the file reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory carried in the configuration chooses the SQLite helper implementation; this
    // class does not open the file itself.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker observes the six entity tables by name; with no FTS shadow tables and no views,
    // both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scan_table","app_table","file_table","pin_app_table","hash_file_table","contact_table");
  }

  /**
   * Deletes every row in all six tables but keeps the tables, then checkpoints and compacts the
   * file.
   */
  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes commit together or not at all; if one throws, endTransaction rolls back
      // because setTransactionSuccessful was never reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `scan_table`");
      _db.execSQL("DELETE FROM `app_table`");
      _db.execSQL("DELETE FROM `file_table`");
      _db.execSQL("DELETE FROM `pin_app_table`");
      _db.execSQL("DELETE FROM `hash_file_table`");
      _db.execSQL("DELETE FROM `contact_table`");
      super.setTransactionSuccessful();
    } finally {
      // The cleanup in finally runs even after a failed delete.
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file before VACUUM; the cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call sits inside an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the unlocked read returns the cached DAO cheaply, and the check
   * repeated under the lock means two threads never build two instances. Every DAO getter below
   * follows the same pattern.
   */
  @Override
  public AppDao appDao() {
    if (appDao != null) {
      return appDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock because another thread may have set the field while this one
        // waited.
        if(appDao == null) {
          appDao = new AppDaoImpl(this);
        }
        return appDao;
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    if (contactDao != null) {
      return contactDao;
    } else {
      synchronized(this) {
        if(contactDao == null) {
          contactDao = new ContactDaoImpl(this);
        }
        return contactDao;
      }
    }
  }

  @Override
  public FileDao fileDao() {
    if (fileDao != null) {
      return fileDao;
    } else {
      synchronized(this) {
        if(fileDao == null) {
          fileDao = new FileDaoImpl(this);
        }
        return fileDao;
      }
    }
  }

  @Override
  public HashFileDao hashFileDao() {
    if (hashFileDao != null) {
      return hashFileDao;
    } else {
      synchronized(this) {
        if(hashFileDao == null) {
          hashFileDao = new HashFileDaoImpl(this);
        }
        return hashFileDao;
      }
    }
  }

  @Override
  public PinAppDao pinAppDao() {
    if (pinAppDao != null) {
      return pinAppDao;
    } else {
      synchronized(this) {
        if(pinAppDao == null) {
          pinAppDao = new PinAppDaoImpl(this);
        }
        return pinAppDao;
      }
    }
  }

  @Override
  public ScanDao scanDao() {
    if (scanDao != null) {
      return scanDao;
    } else {
      synchronized(this) {
        if(scanDao == null) {
          scanDao = new ScanDaoImpl(this);
        }
        return scanDao;
      }
    }
  }
}
