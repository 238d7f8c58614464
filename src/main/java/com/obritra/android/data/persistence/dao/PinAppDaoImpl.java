/*
 * Implements PinAppDao with Room over pin_app_table, whose rows hold packageName, name and an
 * is_pin flag stored as 1 or 0. The constructor prepares an insert adapter that ignores conflicts,
 * an update adapter matched by packageName, and two reusable statements: one deletes by package
 * and one sets the flag. The methods that take a Continuation are the suspend ones, and each runs
 * its work in a transaction through CoroutinesRoom.execute or withTransaction. setPinned,
 * getAllPinApps and getPinApps block on the calling thread and refuse to run inside a suspending
 * transaction. Both readers map each cursor row back to a PinAppModel.
 */
package com.obritra.android.data.persistence.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obritra.android.data.persistence.models.PinAppModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PinAppDaoImpl extends PinAppDao {
  /**
   * Every adapter and statement below shares this database, and all transactions in this class are
   * begun and ended on it.
   */
  private final RoomDatabase database;

  /**
   * Used by insert and insertAll; its OR IGNORE policy skips a row whose key already exists
   * instead of failing.
   */
  private final EntityInsertionAdapter<PinAppModel> insertAdapter;

  /**
   * Used by updateAll; writes each model's name and flag onto the row with the same packageName.
   */
  private final EntityDeletionOrUpdateAdapter<PinAppModel> updateAdapter;

  /**
   * SharedSQLiteStatement keeps one compiled statement for reuse, so every acquire must be matched
   * by a release, as deletePinApp does in its finally block.
   */
  private final SharedSQLiteStatement deleteByPackageStatement;

  /**
   * Used only by setPinned, which changes the flag without touching name.
   */
  private final SharedSQLiteStatement updatePinStatement;

  public PinAppDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<PinAppModel>(database) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes used in bind below: packageName is 1, name is 2,
        // is_pin is 3.
        return "INSERT OR IGNORE INTO `pin_app_table` (`packageName`,`name`,`is_pin`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PinAppModel entity) {
        // Null strings are bound as SQL NULL through bindNull because bindString does not accept
        // null.
        if (entity.getPackageName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPackageName());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The readers
        // below turn any nonzero value back into true.
        _tmp = entity.isPin() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    // Delete adapter is created but never referenced by any query.
    new EntityDeletionOrUpdateAdapter<PinAppModel>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pin_app_table` WHERE `packageName` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PinAppModel entity) {
        if (entity.getPackageName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPackageName());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<PinAppModel>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement; all three columns are
        // rewritten, not only the ones that changed.
        return "UPDATE OR ABORT `pin_app_table` SET `packageName` = ?,`name` = ?,`is_pin` = ? WHERE `packageName` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PinAppModel entity) {
        if (entity.getPackageName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPackageName());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final int _tmp;
        _tmp = entity.isPin() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // Index 4 feeds the WHERE clause from the same getter as index 1, so an update can change
        // name and is_pin but never move a row to another packageName.
        if (entity.getPackageName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPackageName());
        }
      }
    };
    this.deleteByPackageStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM pin_app_table WHERE `packageName` = ?";
        return query;
      }
    };
    this.updatePinStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "UPDATE pin_app_table SET `is_pin` = ? WHERE `packageName` = ? ";
        return query;
      }
    };
  }

  @Override
  public Object updateAll(final List<? extends PinAppModel> entities,
      final Continuation<? super Unit> continuation) {
    // The true argument has Room run the callable inside a transaction on its own executor and
    // suspend the caller until it finishes. The Continuation parameter and the Object return are
    // the Kotlin suspend-function calling form.
    return CoroutinesRoom.execute(database, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            database.beginTransaction();
            try {
              // Updates run one at a time. A model whose packageName has no row changes nothing
              // and raises no error. An exception from any single update skips
              // setTransactionSuccessful, so endTransaction rolls back the whole list.
              updateAdapter.handleMultiple(entities);
              database.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              database.endTransaction();
            }
          }
        }, continuation);
  }

  @Override
  public Object upsertAll(final List<? extends PinAppModel> entities,
      final Continuation<? super Unit> continuation) {
    // Runs the base implementation inside a single transaction.
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(final Continuation<? super Unit> __cont) {
        // PinAppDaoImpl.super reaches the parent's upsertAll; an unqualified call would land back
        // in this override and recurse without end.
        return PinAppDaoImpl.super.upsertAll(entities, __cont);
      }
    }, continuation);
  }

  @Override
  public Object insert(final PinAppModel entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true,
        new Callable<Long>() {
          @Override
          public Long call() throws Exception {
            database.beginTransaction();
            try {
              // Returns the new row id, or -1 when OR IGNORE skipped the row because its
              // packageName was already stored.
              final long _result = insertAdapter.insertAndReturnId(entity);
              database.setTransactionSuccessful();
              return _result;
            } finally {
              database.endTransaction();
            }
          }
        }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends PinAppModel> entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true,
        new Callable<List<Long>>() {
          @Override
          public List<Long> call() throws Exception {
            database.beginTransaction();
            try {
              // Ids come back in input order, with -1 for each skipped row; for example, two new
              // models and one duplicate give something like [7, 8, -1]. An empty list yields an
              // empty result.
              final List<Long> _result = insertAdapter.insertAndReturnIdsList(entities);
              database.setTransactionSuccessful();
              return _result;
            } finally {
              database.endTransaction();
            }
          }
        }, continuation);
  }

  @Override
  public Object deletePinApp(final String packageName,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            // The statement is bound before the transaction opens and released in finally, so it
            // goes back to the shared slot even when the delete throws.
            final SupportSQLiteStatement _stmt = deleteByPackageStatement.acquire();
            // A null name binds NULL, and packageName = NULL matches no row in SQL, so nothing is
            // deleted.
            if (packageName == null) {
              _stmt.bindNull(1);
            } else {
              _stmt.bindString(1, packageName);
            }
            database.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              database.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              database.endTransaction();
              deleteByPackageStatement.release(_stmt);
            }
          }
        }, continuation);
  }

  @Override
  public void setPinned(final String appPackage, final boolean isPin) {
    // Throws when called inside a suspending Room transaction, such as the one upsertAll opens,
    // because this method opens its own blocking transaction on the calling thread.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updatePinStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isPin ? 1 : 0;
    // The bind order follows the SQL: the flag is ?1 and the package is ?2.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // As in deletePinApp, a null package matches no row.
    if (appPackage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appPackage);
    }
    database.beginTransaction();
    try {
      // If no row has this package, zero rows change and nothing is inserted; the affected count
      // is not returned to the caller.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updatePinStatement.release(_stmt);
    }
  }

  @Override
  public List<PinAppModel> getAllPinApps() {
    // Sorting by name in ascending order puts any row with a NULL name first, because SQLite ranks
    // NULL below every other value.
    final String _sql = "SELECT * FROM pin_app_table ORDER BY name ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal; the cursor this returns must be
    // closed in the finally block below.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // The column indexes are looked up once, outside the loop, and the lookup throws if the
      // table lacks one of these columns.
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pin");
      // The list is sized to the row count, so adding rows never makes it grow.
      final List<PinAppModel> _result = new ArrayList<PinAppModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PinAppModel _item;
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsPin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPin);
        _tmpIsPin = _tmp != 0;
        _item = new PinAppModel(_tmpPackageName,_tmpName,_tmpIsPin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to Room's pool on every exit, including
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PinAppModel> getPinApps(final boolean isPin) {
    // There is no ORDER BY, so unlike getAllPinApps the result comes back in whatever order SQLite
    // returns.
    final String _sql = "SELECT * FROM pin_app_table WHERE `is_pin`=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isPin ? 1 : 0;
    // true binds 1 and false binds 0, the same values that the insert and update paths store.
    _statement.bindLong(_argIndex, _tmp);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pin");
      final List<PinAppModel> _result = new ArrayList<PinAppModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PinAppModel _item;
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsPin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPin);
        _tmpIsPin = _tmp_1 != 0;
        _item = new PinAppModel(_tmpPackageName,_tmpName,_tmpIsPin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
