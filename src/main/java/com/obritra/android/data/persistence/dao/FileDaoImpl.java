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

import com.obritra.android.data.persistence.db.StringListConverter;
import com.obritra.android.data.persistence.models.FileModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for file_table, keyed by the autoincrement id; the data column holds its list as JSON
 * through StringListConverter.
 */
public final class FileDaoImpl extends FileDao {
  /**
   * All writes below run through CoroutinesRoom with the transaction flag set; reads in queryFiles
   * pass false.
   */
  private final RoomDatabase database;

  /**
   * Shared by insert and insertAll. With OR IGNORE a conflicting row is skipped instead of failing
   * the call.
   */
  private final EntityInsertionAdapter<FileModel> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<FileModel> updateAdapter;

  private final SharedSQLiteStatement deleteByScanIdStatement;

  private final SharedSQLiteStatement deleteByPathStatement;

  private final SharedSQLiteStatement deleteByIdStatement;

  private final StringListConverter stringListConverter = new StringListConverter();

  public FileDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<FileModel>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id.
        return "INSERT OR IGNORE INTO `file_table` (`id`,`scan_id`,`path`,`uri`,`name`,`size`,`type`,`hash`,`last_access`,`data`,`mime_type`,`document_id`,`select`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FileModel entity) {
        // Positions 1 to 13 follow the column list in the INSERT text, so changing only one of the
        // two shifts every value.
        bindFile(statement, entity);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<FileModel>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement. handleMultiple runs it once
        // per entity, and an entity whose id matches no row changes nothing.
        return "UPDATE OR ABORT `file_table` SET `id` = ?,`scan_id` = ?,`path` = ?,`uri` = ?,`name` = ?,`size` = ?,`type` = ?,`hash` = ?,`last_access` = ?,`data` = ?,`mime_type` = ?,`document_id` = ?,`select` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FileModel entity) {
        bindFile(statement, entity);
        // Placeholder 14 is the WHERE id. It repeats the value at position 1, so a row keeps its
        // id.
        statement.bindLong(14, entity.getId());
      }
    };
    this.deleteByScanIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM file_table WHERE `scan_id` = ?";
      }
    };
    this.deleteByPathStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM file_table WHERE `path` = ?";
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // deleteFileById is given a file's id by its caller (CleanDuplicatedFileViewModel).
        return "DELETE FROM file_table WHERE `id` = ?";
      }
    };
  }

  /**
   * The binding order matches both the INSERT and UPDATE column lists. bindString rejects null, so
   * path, uri, name, hash, mime type, document id and the data JSON must all be non-null.
   */
  private void bindFile(final SupportSQLiteStatement statement, final FileModel entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getScanId());
    statement.bindString(3, entity.getPath());
    statement.bindString(4, entity.getUri());
    statement.bindString(5, entity.getName());
    statement.bindLong(6, entity.getSize());
    statement.bindLong(7, entity.getType());
    statement.bindString(8, entity.getHash());
    statement.bindLong(9, entity.getLastAccess());
    statement.bindString(10, stringListConverter.toJson(entity.getData()));
    statement.bindString(11, entity.getMimeType());
    statement.bindString(12, entity.getDocumentId());
    // Stored as 0 or 1. queryFiles reads any non-zero value back as true, so 1 gives true and 0
    // gives false.
    statement.bindLong(13, entity.getSelect() ? 1 : 0);
  }

  @Override
  public Object updateAll(final List<? extends FileModel> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            // If any entity throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back the whole list.
            database.beginTransaction();
            try {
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
  public Object upsertAll(final List<? extends FileModel> entities,
      final Continuation<? super Unit> continuation) {
    // Runs the base implementation inside a single transaction.
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(final Continuation<? super Unit> __cont) {
        return FileDaoImpl.super.upsertAll(entities, __cont);
      }
    }, continuation);
  }

  @Override
  public Object insert(final FileModel entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true,
        new Callable<Long>() {
          @Override
          public Long call() throws Exception {
            database.beginTransaction();
            try {
              // A row skipped by OR IGNORE yields -1 instead of a new id.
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
  public Object insertAll(final List<? extends FileModel> entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true,
        new Callable<List<Long>>() {
          @Override
          public List<Long> call() throws Exception {
            database.beginTransaction();
            try {
              // Returns one id per entity in input order, with -1 for each row that OR IGNORE
              // skipped. All rows share one transaction.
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
  public Object getFiles(final long scanId, final int type,
      final Continuation<? super List<FileModel>> continuation) {
    // There is no ORDER BY, so row order is whatever SQLite returns.
    return queryFiles("SELECT * FROM file_table WHERE `scan_id` = ? AND `type` = ?", scanId, type, continuation);
  }

  @Override
  public Object getFilesByScanIdAndType(final long scanId, final int type,
      final Continuation<? super List<FileModel>> continuation) {
    // COLLATE NOCASE folds ASCII letters only, so "apple" sorts before "Banana".
    return queryFiles("SELECT * FROM file_table WHERE `scan_id` = ? AND `type` = ? ORDER BY `name` COLLATE NOCASE ASC", scanId, type, continuation);
  }

  @Override
  public Object getFilesByScanIdAndTypeSorted(final long scanId, final int type,
      final Continuation<? super List<FileModel>> continuation) {
    // Largest files come first. Files of equal size have no defined order among themselves.
    return queryFiles("SELECT * FROM file_table WHERE `scan_id` = ? AND `type` = ? ORDER BY `size` DESC", scanId, type, continuation);
  }

  @Override
  public Object deleteFilesByScanId(final long scanId, final Continuation<? super Unit> continuation) {
    return delete(deleteByScanIdStatement, scanId, continuation);
  }

  @Override
  public Object deleteByPath(final String path, final Continuation<? super Unit> continuation) {
    return delete(deleteByPathStatement, path, continuation);
  }

  @Override
  public Object deleteFileById(final int id, final Continuation<? super Unit> continuation) {
    // The int id is widened to long in delete().
    return delete(deleteByIdStatement, id, continuation);
  }

  /**
   * A String arg is bound as text and a Number arg as an integer. Any other type throws
   * ClassCastException.
   */
  private Object delete(final SharedSQLiteStatement statement, final Object arg,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            // The shared statement is acquired on every call and released in finally, even when
            // the delete throws.
            final SupportSQLiteStatement _stmt = statement.acquire();
            if (arg instanceof String) {
              _stmt.bindString(1, (String) arg);
            } else {
              _stmt.bindLong(1, ((Number) arg).longValue());
            }
            database.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              database.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              database.endTransaction();
              statement.release(_stmt);
            }
          }
        }, continuation);
  }

  private Object queryFiles(final String _sql, final long scanId, final int type,
      final Continuation<? super List<FileModel>> continuation) {
    // The query is acquired and bound before execution but released inside call(), so it belongs
    // to exactly this one execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, scanId);
    _statement.bindLong(2, type);
    return CoroutinesRoom.execute(database, false,
        new Callable<List<FileModel>>() {
          @Override
          public List<FileModel> call() throws Exception {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
              // Column indexes are looked up once by name. A missing column throws rather than
              // reading the wrong field.
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_id");
              final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
              final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
              final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
              final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
              final int _cursorIndexOfLastAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "last_access");
              final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
              final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
              final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
              final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
              // The list is presized to the row count. An empty result gives an empty list, never
              // null.
              final List<FileModel> _result = new ArrayList<FileModel>(_cursor.getCount());
              while(_cursor.moveToNext()) {
                _result.add(new FileModel(_cursor.getInt(_cursorIndexOfId),
                    _cursor.getLong(_cursorIndexOfScanId),
                    _cursor.getString(_cursorIndexOfPath),
                    _cursor.getString(_cursorIndexOfUri),
                    _cursor.getString(_cursorIndexOfName),
                    _cursor.getLong(_cursorIndexOfSize),
                    _cursor.getInt(_cursorIndexOfType),
                    _cursor.getString(_cursorIndexOfHash),
                    _cursor.getLong(_cursorIndexOfLastAccess),
                    stringListConverter.fromJson(_cursor.getString(_cursorIndexOfData)),
                    _cursor.getString(_cursorIndexOfMimeType),
                    _cursor.getString(_cursorIndexOfDocumentId),
                    _cursor.getInt(_cursorIndexOfSelect) != 0));
              }
              return _result;
            } finally {
              _cursor.close();
              _statement.release();
            }
          }
        }, continuation);
  }
}
