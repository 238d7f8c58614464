package com.obritra.android.data.persistence.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import com.obritra.android.data.persistence.models.ContactModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for contact_table, keyed by the autoincrement id; phone_numbers holds its list as JSON
 * through StringListConverter.
 */
public final class ContactDaoImpl extends ContactDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ContactModel> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<ContactModel> updateAdapter;

  private final SharedSQLiteStatement deleteRawIdStatement;

  private final StringListConverter stringListConverter = new StringListConverter();

  public ContactDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<ContactModel>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id.
        return "INSERT OR IGNORE INTO `contact_table` (`id`,`scan_id`,`contact_id`,`raw_id`,`name`,`account_name`,`account_type`,`phone_numbers`,`photo`,`type_duplicate`,`value_duplicate`,`group_contacts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ContactModel entity) {
        bindContact(statement, entity);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ContactModel>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `contact_table` SET `id` = ?,`scan_id` = ?,`contact_id` = ?,`raw_id` = ?,`name` = ?,`account_name` = ?,`account_type` = ?,`phone_numbers` = ?,`photo` = ?,`type_duplicate` = ?,`value_duplicate` = ?,`group_contacts` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ContactModel entity) {
        bindContact(statement, entity);
        statement.bindLong(13, entity.getId());
      }
    };
    this.deleteRawIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM contact_table WHERE `raw_id` = ?";
      }
    };
  }

  private void bindContact(final SupportSQLiteStatement statement, final ContactModel entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getScanID());
    statement.bindString(3, entity.getContactID());
    statement.bindString(4, entity.getRawID());
    statement.bindString(5, entity.getName());
    statement.bindString(6, entity.getAccountName());
    statement.bindString(7, entity.getAccountType());
    statement.bindString(8, stringListConverter.toJson(entity.getPhoneNumbers()));
    statement.bindString(9, entity.getPhoto());
    statement.bindLong(10, entity.getTypeDuplicate());
    statement.bindString(11, entity.getValueDuplicate());
    statement.bindLong(12, entity.getGroup());
  }

  @Override
  public Object updateAll(final List<? extends ContactModel> entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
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
  public Object upsertAll(final List<? extends ContactModel> entities,
      final Continuation<? super Unit> continuation) {
    // Runs the base implementation inside a single transaction.
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(final Continuation<? super Unit> __cont) {
        return ContactDaoImpl.super.upsertAll(entities, __cont);
      }
    }, continuation);
  }

  @Override
  public Object insert(final ContactModel entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true,
        new Callable<Long>() {
          @Override
          public Long call() throws Exception {
            database.beginTransaction();
            try {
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
  public Object insertAll(final List<? extends ContactModel> entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true,
        new Callable<List<Long>>() {
          @Override
          public List<Long> call() throws Exception {
            database.beginTransaction();
            try {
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
  public Object deleteRawId(final int rawId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true,
        new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            final SupportSQLiteStatement _stmt = deleteRawIdStatement.acquire();
            // raw_id is TEXT, so SQLite compares the bound number as text.
            _stmt.bindLong(1, rawId);
            database.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              database.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              database.endTransaction();
              deleteRawIdStatement.release(_stmt);
            }
          }
        }, continuation);
  }

  /**
   * Blocking call on the caller's thread.
   */
  @Override
  public List<ContactModel> getContactsByScanIdAndType(final long scanId, final int type) {
    final RoomSQLiteQuery _statement = contactsQuery(scanId, type);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      return readContacts(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The LiveData runs the query again each time contact_table changes while it is observed.
   */
  @Override
  public LiveData<List<ContactModel>> getContactsLiveData(final long scanId, final int type) {
    final RoomSQLiteQuery _statement = contactsQuery(scanId, type);
    return database.getInvalidationTracker().createLiveData(new String[]{"contact_table"}, false,
        new Callable<List<ContactModel>>() {
          @Override
          public List<ContactModel> call() throws Exception {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
              return readContacts(_cursor);
            } finally {
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  private RoomSQLiteQuery contactsQuery(final long scanId, final int type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contact_table WHERE `scan_id` = ? AND `type_duplicate` = ?", 2);
    _statement.bindLong(1, scanId);
    _statement.bindLong(2, type);
    return _statement;
  }

  private List<ContactModel> readContacts(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfScanID = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_id");
    final int _cursorIndexOfContactID = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
    final int _cursorIndexOfRawID = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
    final int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_numbers");
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
    final int _cursorIndexOfTypeDuplicate = CursorUtil.getColumnIndexOrThrow(_cursor, "type_duplicate");
    final int _cursorIndexOfValueDuplicate = CursorUtil.getColumnIndexOrThrow(_cursor, "value_duplicate");
    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group_contacts");
    final List<ContactModel> _result = new ArrayList<ContactModel>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      _result.add(new ContactModel(_cursor.getInt(_cursorIndexOfId),
          _cursor.getLong(_cursorIndexOfScanID),
          _cursor.getString(_cursorIndexOfContactID),
          _cursor.getString(_cursorIndexOfRawID),
          _cursor.getString(_cursorIndexOfName),
          _cursor.getString(_cursorIndexOfAccountName),
          _cursor.getString(_cursorIndexOfAccountType),
          stringListConverter.fromJson(_cursor.getString(_cursorIndexOfPhoneNumbers)),
          _cursor.getString(_cursorIndexOfPhoto),
          _cursor.getInt(_cursorIndexOfTypeDuplicate),
          _cursor.getString(_cursorIndexOfValueDuplicate),
          _cursor.getInt(_cursorIndexOfGroup)));
    }
    return _result;
  }
}
