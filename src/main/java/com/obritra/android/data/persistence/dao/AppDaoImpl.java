/*
 * Maps AppModel rows of app_table to and from SQLite for coroutine callers. Each public method
 * wraps its work in a small Callable, or in a Function1 for upsertAll, and hands it to Room's
 * coroutine helpers with the continuation. The boolean passed there is true for writes and false
 * for reads. Reads bind a pooled RoomSQLiteQuery, turn each cursor row into an AppModel by column
 * name, and release the cursor and query in finally. Writes go through the insert or update
 * adapter or a shared delete statement built in the constructor on the same database.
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

import com.obritra.android.data.persistence.models.AppModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style data access for app_table. Every write runs as beginTransaction, setTransactionSuccessful,
 * then endTransaction in finally, so a failure before setTransactionSuccessful() makes endTransaction() roll the work back.
 */
public final class AppDaoImpl extends AppDao {
    /**
     * Shared by every inner callable through AppDaoImpl.this. Each write opens and ends its own
     * transaction on it, and every adapter and statement below is built on this same instance.
     */
    private final RoomDatabase database;
    /**
     * Compiled DELETE by id that can be reused. DeleteByIdCallable brackets each use with
     * acquire() and release(), so the statement can be handed out again.
     */
    private final SharedSQLiteStatement deleteByIdStatement;
    /**
     * Reusable compiled DELETE by scan_id, acquired and released around each use in
     * DeleteByScanIdCallable.
     */
    private final SharedSQLiteStatement deleteByScanIdStatement;
    /**
     * Runs INSERT OR IGNORE, so a row that clashes with an existing one is skipped instead of
     * raising an error.
     */
    private final EntityInsertionAdapter<AppModel> insertionAdapter;
    /**
     * Holds an AppUpdateAdapter, so handleMultiple runs the UPDATE OR ABORT query once per entity.
     */
    private final EntityDeletionOrUpdateAdapter<AppModel> updateAdapter;

    /**
     * Keeps only a reference to the caller's list. The list is read when call() runs, not when the
     * callable is built.
     */
    class UpdateAllCallable implements Callable<Unit> {
        final List<? extends AppModel> entities;

        UpdateAllCallable(List<? extends AppModel> list) {
            this.entities = list;
        }

        @Override
        public Unit call() throws Exception {
            AppDaoImpl.this.database.beginTransaction();
            try {
                // Each entity is matched by its own id. A model whose id has no row changes
                // nothing and raises no error.
                AppDaoImpl.this.updateAdapter.handleMultiple(this.entities);
                // Success is marked only after all updates return; if one throws, setTransactionSuccessful() is skipped
                // and endTransaction() discards the whole batch.
                AppDaoImpl.this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                AppDaoImpl.this.database.endTransaction();
            }
        }
    }

    /**
     * Maps every row of the bound SELECT into an AppModel. It owns the query and releases it at
     * the end of call(), so the query is not usable after one call.
     */
    class GetAppsByScanIdCallable implements Callable<List<AppModel>> {
        final RoomSQLiteQuery statement;

        GetAppsByScanIdCallable(RoomSQLiteQuery query) {
            this.statement = query;
        }

        @Override
        public List<AppModel> call() throws Exception {
            // The false and null leave the cursor uncopied and without a cancellation signal.
            Cursor _cursor = DBUtil.query(AppDaoImpl.this.database, this.statement, false, null);
            try {
                // Indexes are looked up by name once, before the loop, so the column order
                // returned by SELECT * does not matter. A missing column throws here, before any
                // row is read.
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_id");
                int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                int _cursorIndexOfAppSize = CursorUtil.getColumnIndexOrThrow(_cursor, "app_size");
                int _cursorIndexOfDataSize = CursorUtil.getColumnIndexOrThrow(_cursor, "data_size");
                int _cursorIndexOfCacheSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_size");
                int _cursorIndexOfLastTimeUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_used");
                // getCount() sizes the list up front. With no matching rows the loop returns this
                // empty list, never null.
                List<AppModel> _result = new ArrayList<>(_cursor.getCount());
                while (true) {
                    boolean hasNext = _cursor.moveToNext();
                    if (hasNext) {
                        int id = _cursor.getInt(_cursorIndexOfId);
                        long scanId = _cursor.getLong(_cursorIndexOfScanId);
                        int userId = _cursor.getInt(_cursorIndexOfUserId);
                        // Text columns that hold NULL come back as null and are passed to AppModel
                        // unchanged.
                        String packageName = _cursor.getString(_cursorIndexOfPackageName);
                        String name = _cursor.getString(_cursorIndexOfName);
                        int type = _cursor.getInt(_cursorIndexOfType);
                        long appSize = _cursor.getLong(_cursorIndexOfAppSize);
                        long dataSize = _cursor.getLong(_cursorIndexOfDataSize);
                        long cacheSize = _cursor.getLong(_cursorIndexOfCacheSize);
                        long lastTimeUsed = _cursor.getLong(_cursorIndexOfLastTimeUsed);
                        // Arguments follow the AppModel constructor order. For example, a row with
                        // id 3 and scan_id 7 becomes AppModel(3, 7, ...).
                        _result.add(new AppModel(id, scanId, userId, packageName, name, type, appSize, dataSize, cacheSize, lastTimeUsed));
                    } else {
                        return _result;
                    }
                }
            } finally {
                // Runs even when mapping throws, so the cursor is closed and the pooled query is
                // returned on every path.
                _cursor.close();
                this.statement.release();
            }
        }
    }

    /**
     * Inserts one model and returns its rowid. Because the query uses OR IGNORE, a row skipped on
     * conflict yields -1 instead of an exception.
     */
    class InsertAppCallable implements Callable<Long> {
        final AppModel model;

        InsertAppCallable(AppModel appModel) {
            this.model = appModel;
        }

        @Override
        public Long call() throws Exception {
            AppDaoImpl.this.database.beginTransaction();
            try {
                long _result = AppDaoImpl.this.insertionAdapter.insertAndReturnId(this.model);
                AppDaoImpl.this.database.setTransactionSuccessful();
                return _result;
            } finally {
                AppDaoImpl.this.database.endTransaction();
            }
        }
    }

    /**
     * Inserts the whole list in one transaction. It returns one id per model in list order, with
     * -1 for any row skipped by IGNORE.
     */
    class InsertAllCallable implements Callable<List<Long>> {
        final List<? extends AppModel> models;

        InsertAllCallable(List<? extends AppModel> list) {
            this.models = list;
        }

        @Override
        public List<Long> call() throws Exception {
            AppDaoImpl.this.database.beginTransaction();
            try {
                List<Long> _result = AppDaoImpl.this.insertionAdapter.insertAndReturnIdsList(this.models);
                AppDaoImpl.this.database.setTransactionSuccessful();
                return _result;
            } finally {
                AppDaoImpl.this.database.endTransaction();
            }
        }
    }

    /**
     * Removes every row that belongs to one scan id.
     */
    class DeleteByScanIdCallable implements Callable<Unit> {
        final long scanId;

        DeleteByScanIdCallable(long scanId) {
            this.scanId = scanId;
        }

        @Override
        public Unit call() throws Exception {
            // The statement is acquired and bound before the transaction opens. It is released
            // only after endTransaction in the same finally, so it goes back to the shared holder
            // whether the delete succeeds or throws.
            SupportSQLiteStatement _stmt = AppDaoImpl.this.deleteByScanIdStatement.acquire();
            _stmt.bindLong(1, this.scanId);
            AppDaoImpl.this.database.beginTransaction();
            try {
                // The count of removed rows is dropped. A scan id with no rows deletes nothing and
                // is not an error.
                _stmt.executeUpdateDelete();
                AppDaoImpl.this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                AppDaoImpl.this.database.endTransaction();
                AppDaoImpl.this.deleteByScanIdStatement.release(_stmt);
            }
        }
    }

    /**
     * Same acquire, bind, transaction and release order as the scan delete, for a single row. The
     * int id is bound as a long.
     */
    class DeleteByIdCallable implements Callable<Unit> {
        final int id;

        DeleteByIdCallable(int id) {
            this.id = id;
        }

        @Override
        public Unit call() throws Exception {
            SupportSQLiteStatement _stmt = AppDaoImpl.this.deleteByIdStatement.acquire();
            _stmt.bindLong(1, this.id);
            AppDaoImpl.this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                AppDaoImpl.this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                AppDaoImpl.this.database.endTransaction();
                AppDaoImpl.this.deleteByIdStatement.release(_stmt);
            }
        }
    }

    /**
     * Same row mapping as GetAppsByScanIdCallable, applied to a query that also filters by type.
     */
    class GetAppsByScanIdAndTypeCallable implements Callable<List<AppModel>> {
        final RoomSQLiteQuery statement;

        GetAppsByScanIdAndTypeCallable(RoomSQLiteQuery query) {
            this.statement = query;
        }

        @Override
        public List<AppModel> call() throws Exception {
            Cursor _cursor = DBUtil.query(AppDaoImpl.this.database, this.statement, false, null);
            try {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_id");
                int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                int _cursorIndexOfAppSize = CursorUtil.getColumnIndexOrThrow(_cursor, "app_size");
                int _cursorIndexOfDataSize = CursorUtil.getColumnIndexOrThrow(_cursor, "data_size");
                int _cursorIndexOfCacheSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_size");
                int _cursorIndexOfLastTimeUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_used");
                List<AppModel> _result = new ArrayList<>(_cursor.getCount());
                while (true) {
                    boolean hasNext = _cursor.moveToNext();
                    if (hasNext) {
                        int id = _cursor.getInt(_cursorIndexOfId);
                        long scanId = _cursor.getLong(_cursorIndexOfScanId);
                        int userId = _cursor.getInt(_cursorIndexOfUserId);
                        String packageName = _cursor.getString(_cursorIndexOfPackageName);
                        String name = _cursor.getString(_cursorIndexOfName);
                        int type = _cursor.getInt(_cursorIndexOfType);
                        long appSize = _cursor.getLong(_cursorIndexOfAppSize);
                        long dataSize = _cursor.getLong(_cursorIndexOfDataSize);
                        long cacheSize = _cursor.getLong(_cursorIndexOfCacheSize);
                        long lastTimeUsed = _cursor.getLong(_cursorIndexOfLastTimeUsed);
                        _result.add(new AppModel(id, scanId, userId, packageName, name, type, appSize, dataSize, cacheSize, lastTimeUsed));
                    } else {
                        return _result;
                    }
                }
            } finally {
                _cursor.close();
                this.statement.release();
            }
        }
    }

    /**
     * Binds AppModel fields to the ten placeholders of the insert query. Positions must stay in
     * the column order listed there.
     */
    class AppInsertionAdapter extends EntityInsertionAdapter<AppModel> {
        AppInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // nullif(?, 0) stores NULL instead of an id of 0, so a new model with id 0 leaves the
            // key to the table rather than writing 0. Any other id, such as 12, is written as
            // given, and the row is skipped if it clashes with an existing one.
            return "INSERT OR IGNORE INTO `app_table` (`id`,`scan_id`,`user_id`,`package_name`,`name`,`type`,`app_size`,`data_size`,`cache_size`,`last_time_used`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, AppModel value) {
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getScanId());
            stmt.bindLong(3, value.getUserId());
            // A null string is bound with bindNull because the string bind does not accept null.
            // Position 5 uses the same check.
            if (value.getPackageName() == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, value.getPackageName());
            }
            if (value.getName() == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, value.getName());
            }
            stmt.bindLong(6, value.getType());
            stmt.bindLong(7, value.getAppSize());
            stmt.bindLong(8, value.getDataSize());
            stmt.bindLong(9, value.getCacheSize());
            stmt.bindLong(10, value.getLastTimeUsed());
        }
    }

    /**
     * Binds only the id, for a DELETE of the row with that key.
     */
    class AppDeletionAdapter extends EntityDeletionOrUpdateAdapter<AppModel> {
        AppDeletionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM `app_table` WHERE `id` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, AppModel value) {
            stmt.bindLong(1, value.getId());
        }
    }

    class AppUpdateAdapter extends EntityDeletionOrUpdateAdapter<AppModel> {
        AppUpdateAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // id appears twice. Position 1 rewrites the column and position 11 selects the row,
            // and both come from getId(), so this query never changes a row's key.
            return "UPDATE OR ABORT `app_table` SET `id` = ?,`scan_id` = ?,`user_id` = ?,`package_name` = ?,`name` = ?,`type` = ?,`app_size` = ?,`data_size` = ?,`cache_size` = ?,`last_time_used` = ? WHERE `id` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, AppModel value) {
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getScanId());
            stmt.bindLong(3, value.getUserId());
            if (value.getPackageName() == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, value.getPackageName());
            }
            if (value.getName() == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, value.getName());
            }
            stmt.bindLong(6, value.getType());
            stmt.bindLong(7, value.getAppSize());
            stmt.bindLong(8, value.getDataSize());
            stmt.bindLong(9, value.getCacheSize());
            stmt.bindLong(10, value.getLastTimeUsed());
            stmt.bindLong(11, value.getId());
        }
    }

    /**
     * Each caller acquires this statement, binds scan_id at position 1 and then releases it.
     */
    class DeleteByScanIdStatement extends SharedSQLiteStatement {
        DeleteByScanIdStatement(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM app_table WHERE `scan_id` = ?";
        }
    }

    class DeleteByIdStatement extends SharedSQLiteStatement {
        DeleteByIdStatement(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM app_table WHERE `id` = ?";
        }
    }

    /**
     * Matches rows on both package_name and type, bound in that order as parameters 1 and 2.
     */
    class DeleteByPackageAndTypeStatement extends SharedSQLiteStatement {
        DeleteByPackageAndTypeStatement(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM app_table WHERE (`package_name` = ?) AND (`type` = ?)";
        }
    }

    // Runs the inherited upsertAll logic inside a database transaction.
    class UpsertAllFunction implements Function1<Continuation<? super Unit>, Object> {
        final List<? extends AppModel> entities;

        UpsertAllFunction(List<? extends AppModel> list) {
            this.entities = list;
        }

        @Override
        public Object invoke(Continuation<? super Unit> continuation) {
            // AppDaoImpl.super is required here. Calling this class's own upsertAll would wrap
            // another withTransaction and recurse without end.
            return AppDaoImpl.super.upsertAll(this.entities, continuation);
        }
    }

    /**
     * Every adapter and statement takes __db, the same database the callables later open
     * transactions on.
     */
    public AppDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new AppInsertionAdapter(__db);
        // Created but never kept or used.
        new AppDeletionAdapter(__db);
        this.updateAdapter = new AppUpdateAdapter(__db);
        this.deleteByScanIdStatement = new DeleteByScanIdStatement(__db);
        this.deleteByIdStatement = new DeleteByIdStatement(__db);
        // Created but never kept or used.
        new DeleteByPackageAndTypeStatement(__db);
    }

    @Override
    public Object upsertAll(List<? extends AppModel> entities, Continuation<? super Unit> continuation) {
        // withTransaction runs the inherited upsert inside one transaction. Its inserts and
        // updates commit together, or roll back together if it throws.
        return RoomDatabaseKt.withTransaction(this.database, new UpsertAllFunction(entities), continuation);
    }

    @Override
    public Object updateAll(List<? extends AppModel> entities, Continuation<? super Unit> continuation) {
        // true flags this call as a transactional write. The transaction itself is opened and
        // ended inside UpdateAllCallable.
        return CoroutinesRoom.execute(this.database, true, new UpdateAllCallable(entities), continuation);
    }

    @Override
    public Object getAppsByScanId(long scanId, Continuation<? super List<AppModel>> continuation) {
        // The query comes from Room's pool, sized for one argument. Ownership passes to the
        // callable, whose finally releases it.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app_table WHERE `scan_id` = ?", 1);
        _statement.bindLong(1, scanId);
        // false marks a plain read with no transaction flag.
        return CoroutinesRoom.execute(this.database, false, new GetAppsByScanIdCallable(_statement), continuation);
    }

    @Override
    public Object insert(AppModel model, Continuation<? super Long> continuation) {
        // Written as a transactional call. The callable returns the new rowid, or -1 when the row
        // was ignored.
        return CoroutinesRoom.execute(this.database, true, new InsertAppCallable(model), continuation);
    }

    @Override
    public Object insertAll(List<? extends AppModel> models, Continuation<? super List<Long>> continuation) {
        // Returns one id per model, in the order the list was given.
        return CoroutinesRoom.execute(this.database, true, new InsertAllCallable(models), continuation);
    }

    @Override
    public Object deleteApps(long scanId, Continuation<? super Unit> continuation) {
        // Deletes every row whose scan_id equals scanId inside one transaction.
        return CoroutinesRoom.execute(this.database, true, new DeleteByScanIdCallable(scanId), continuation);
    }

    @Override
    public Object deleteAppById(int id, Continuation<? super Unit> continuation) {
        // Deletes at most the single row whose id matches.
        return CoroutinesRoom.execute(this.database, true, new DeleteByIdCallable(id), continuation);
    }

    @Override
    public Object getAppsByScanIdAndType(long scanId, int type, Continuation<? super List<AppModel>> continuation) {
        // Two arguments are bound, scan id first and then type. For example, scanId 7 with type 2
        // selects only rows where scan_id = 7 and type = 2.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app_table WHERE (`scan_id` = ?) AND (`type` = ?)", 2);
        _statement.bindLong(1, scanId);
        _statement.bindLong(2, type);
        return CoroutinesRoom.execute(this.database, false, new GetAppsByScanIdAndTypeCallable(_statement), continuation);
    }
}
