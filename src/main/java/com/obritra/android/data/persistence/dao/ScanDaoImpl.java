/*
 * Implements ScanDao with Room over scan_table, whose rows hold an id and a status. The two insert
 * paths differ only in conflict policy: insert and insertAll keep an existing row with the same
 * id, while the blocking insertScan replaces it. updateAll rewrites rows matched by id in one
 * transaction, and upsertAll runs the inherited method inside withTransaction. Each suspend method
 * hands its work to Room's coroutine helpers.
 */
package com.obritra.android.data.persistence.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obritra.android.data.persistence.models.ScanModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.concurrent.Callable;

public final class ScanDaoImpl extends ScanDao {
  /**
   * All transactions and adapters below use this database.
   */
  private final RoomDatabase database;

  /**
   * The OR IGNORE adapter behind insert and insertAll.
   */
  private final EntityInsertionAdapter<ScanModel> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<ScanModel> updateAdapter;

  /**
   * Has the same columns and binding as insertAdapter; it needs its own adapter because the
   * conflict policy is part of the SQL text.
   */
  private final EntityInsertionAdapter<ScanModel> replaceAdapter;

  public ScanDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<ScanModel>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `scan_table` (`id`,`status`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ScanModel entity) {
        // Both values are bound by position, id as 1 and status as 2, to match the column list.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getStatus());
      }
    };
    // insertScan is declared with REPLACE: a scan whose id exists overwrites that row.
    this.replaceAdapter = new EntityInsertionAdapter<ScanModel>(database) {
      @Override
      public String createQuery() {
        // SQLite's REPLACE deletes the conflicting row and then inserts the new one. For example,
        // with id 5 stored at status 1, inserting id 5 with status 2 leaves a single row: id 5,
        // status 2.
        return "INSERT OR REPLACE INTO `scan_table` (`id`,`status`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ScanModel entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getStatus());
      }
    };
    // Delete adapter is created but never referenced by any query.
    new EntityDeletionOrUpdateAdapter<ScanModel>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `scan_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ScanModel entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ScanModel>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw. The id is written back unchanged because the
        // same value also fills the WHERE parameter.
        return "UPDATE OR ABORT `scan_table` SET `id` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ScanModel entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getStatus());
        statement.bindLong(3, entity.getId());
      }
    };
    // Delete statement is created but never kept or used.
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM scan_table WHERE `id` = ?";
        return query;
      }
    };
  }

  @Override
  public Object updateAll(final List<? extends ScanModel> entities,
      final Continuation<? super Unit> continuation) {
    // Runs in a transaction on Room's executor and suspends the caller; a throw from any single
    // update rolls back the whole list.
    return CoroutinesRoom.execute(database, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            database.beginTransaction();
            try {
              // A model whose id has no row is passed over with no error.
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
  public Object upsertAll(final List<? extends ScanModel> entities,
      final Continuation<? super Unit> continuation) {
    // Runs the base implementation inside a single transaction.
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(final Continuation<? super Unit> __cont) {
        // ScanDaoImpl.super targets the parent's upsertAll; an unqualified call would recurse into
        // this override.
        return ScanDaoImpl.super.upsertAll(entities, __cont);
      }
    }, continuation);
  }

  @Override
  public Object insert(final ScanModel entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true,
        new Callable<Long>() {
          @Override
          public Long call() throws Exception {
            database.beginTransaction();
            try {
              // Returns the new row id, or -1 when a row with this id already exists and the
              // insert was ignored.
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
  public Object insertAll(final List<? extends ScanModel> entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true,
        new Callable<List<Long>>() {
          @Override
          public List<Long> call() throws Exception {
            database.beginTransaction();
            try {
              // Returns one id per input model, in order, with -1 for each ignored model; an empty
              // input gives an empty list.
              final List<Long> _result = insertAdapter.insertAndReturnIdsList(entities);
              database.setTransactionSuccessful();
              return _result;
            } finally {
              database.endTransaction();
            }
          }
        }, continuation);
  }

  /**
   * Blocking insert for callers outside coroutines; a scan whose id already exists replaces
   * that row.
   */
  @Override
  public long insertScan(final ScanModel scan) {
    // Throws when called inside a suspending Room transaction, because this method opens a
    // blocking transaction on the calling thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Unlike insert, this never skips: a duplicate id still yields a row id because the old row
      // is replaced.
      final long _result = replaceAdapter.insertAndReturnId(scan);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
