/*
 * Stores HashFileModel rows in hash_file_table through Room. One insertion adapter and one update
 * adapter compile their SQL once and fill it through bindHashFile, so both share a single column
 * order. Each suspending method hands a Callable to CoroutinesRoom.execute, which runs it as a
 * write and resumes the caller's continuation with the result. Inside, the adapter runs between
 * beginTransaction and endTransaction, so a batch commits whole or not at all. upsertAll instead
 * wraps the base class's implementation in withTransaction.
 */
package com.obritra.android.data.persistence.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obritra.android.data.persistence.models.HashFileModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for hash_file_table, keyed by the autoincrement id.
 */
public final class HashFileDaoImpl extends HashFileDao {
  /**
   * Used by both adapters, which compile their statements against it, and by every method that
   * opens a transaction on it.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<HashFileModel> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<HashFileModel> updateAdapter;

  public HashFileDaoImpl(final RoomDatabase database) {
    this.database = database;
    // Because of OR IGNORE, a row that breaks a constraint is skipped without an error, and its
    // returned id is -1.
    this.insertAdapter = new EntityInsertionAdapter<HashFileModel>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id.
        return "INSERT OR IGNORE INTO `hash_file_table` (`id`,`path`,`hash`,`size`,`last_access`,`mime_type`,`last_update`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final HashFileModel entity) {
        bindHashFile(statement, entity);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<HashFileModel>(database) {
      @Override
      public String createQuery() {
        // SET rewrites every column, id included. With OR ABORT, a constraint conflict fails the
        // statement and the surrounding transaction ends without committing.
        return "UPDATE OR ABORT `hash_file_table` SET `id` = ?,`path` = ?,`hash` = ?,`size` = ?,`last_access` = ?,`mime_type` = ?,`last_update` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final HashFileModel entity) {
        bindHashFile(statement, entity);
        // Position 8 is the WHERE id. Positions 1 to 7 come from bindHashFile, so a row is
        // rewritten in place under its own id.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  /**
   * Positions 1 to 7 follow the column list that both queries name in the same order. Reordering
   * these lines would put values into the wrong columns for insert and update alike.
   */
  private void bindHashFile(final SupportSQLiteStatement statement, final HashFileModel entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getPath());
    statement.bindString(3, entity.getHash());
    statement.bindLong(4, entity.getSize());
    statement.bindLong(5, entity.getLastAccess());
    statement.bindString(6, entity.getMimeType());
    statement.bindLong(7, entity.getLast_update());
  }

  @Override
  public Object updateAll(final List<? extends HashFileModel> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            database.beginTransaction();
            try {
              // Runs the compiled update once per entity. The changed-row count it yields is
              // dropped, so an entity whose id matches no row passes without notice.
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
  public Object upsertAll(final List<? extends HashFileModel> entities,
      final Continuation<? super Unit> continuation) {
    // Runs the base implementation inside a single transaction.
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(final Continuation<? super Unit> __cont) {
        // withTransaction runs the base method's calls in one transaction, and they commit
        // together when it returns.
        return HashFileDaoImpl.super.upsertAll(entities, __cont);
      }
    }, continuation);
  }

  @Override
  public Object insert(final HashFileModel entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true,
        new Callable<Long>() {
          @Override
          public Long call() throws Exception {
            database.beginTransaction();
            try {
              // The new row id, or -1 when OR IGNORE skipped the row.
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
  public Object insertAll(final List<? extends HashFileModel> entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true,
        new Callable<List<Long>>() {
          @Override
          public List<Long> call() throws Exception {
            database.beginTransaction();
            try {
              // One id per entity, in list order, with -1 for each skipped row.
              final List<Long> _result = insertAdapter.insertAndReturnIdsList(entities);
              database.setTransactionSuccessful();
              return _result;
            } finally {
              database.endTransaction();
            }
          }
        }, continuation);
  }
}
