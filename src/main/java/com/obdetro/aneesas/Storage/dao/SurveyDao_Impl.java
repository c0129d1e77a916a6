/*
 * Stores and reads survey answers in the survey_answers table of a Room database. Writes go
 * through an insert-or-replace adapter, an update adapter matched on global_id, and two shared
 * delete statements, each wrapped in its own transaction. Reads map each cursor row back into an
 * MDSurveyAns column by column. The isUpdate column works as a 0/1 sync flag: getAllUnSync returns
 * the rows holding 0 and deleteSyncData removes the rows holding 1. The questions list is kept as
 * one string column, converted by SurveyQuestionsConverter on every write and read.
 */
package com.obdetro.aneesas.Storage.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdetro.aneesas.Modal.models.MDSurveyAns;
import com.obdetro.aneesas.Storage.converters.SurveyQuestionsConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class SurveyDao_Impl implements SurveyDao {
  /**
   * The database every adapter and statement below is bound to; it supplies the transactions, the
   * queries, the background query executor and the invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Writes all nine columns of one entity per call; used by both insert and insertAll.
   */
  private final EntityInsertionAdapter<MDSurveyAns> __insertionAdapterOfMDSurveyAns;

  /**
   * Rewrites all nine columns of the row whose global_id equals the entity's own global_id; used
   * only by update.
   */
  private final EntityDeletionOrUpdateAdapter<MDSurveyAns> __updateAdapterOfMDSurveyAns;

  /**
   * Reused across calls through acquire and release instead of being compiled again each time
   * deleteAll runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Same reuse pattern as the statement above, for the delete of rows already flagged in isUpdate.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncData;

  public SurveyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMDSurveyAns = new EntityInsertionAdapter<MDSurveyAns>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 9, which the bind method must
        // follow; with OR REPLACE, a row that breaks a uniqueness constraint replaces the old row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `survey_answers`(`global_id`,`survey_id`,`customer_name`,`customer_phone`,`customer_email`,`comment`,`siteId`,`isUpdate`,`questions`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDSurveyAns value) {
        // Each nullable string is bound with bindNull when absent, so a missing field is stored as
        // SQL NULL rather than as text.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
        if (value.getSurvey_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSurvey_id());
        }
        if (value.getCustomer_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomer_name());
        }
        if (value.getCustomer_phone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomer_phone());
        }
        if (value.getCustomer_email() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomer_email());
        }
        if (value.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment());
        }
        if (value.getSiteId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSiteId());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; the sync queries below
        // filter on exactly these two values.
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final String _tmp_1;
        // The whole question list is flattened into one string; if the converter returns null, the
        // column is set to NULL.
        _tmp_1 = SurveyQuestionsConverter.someObjectListToString(value.getQuestions());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfMDSurveyAns = new EntityDeletionOrUpdateAdapter<MDSurveyAns>(__db) {
      @Override
      public String createQuery() {
        // There are ten placeholders: the nine SET values, then the WHERE key at position 10.
        // Because global_id is both set and matched, it is written back with the same value, so
        // this update cannot move a row to a new key.
        return "UPDATE OR REPLACE `survey_answers` SET `global_id` = ?,`survey_id` = ?,`customer_name` = ?,`customer_phone` = ?,`customer_email` = ?,`comment` = ?,`siteId` = ?,`isUpdate` = ?,`questions` = ? WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDSurveyAns value) {
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
        if (value.getSurvey_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSurvey_id());
        }
        if (value.getCustomer_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomer_name());
        }
        if (value.getCustomer_phone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomer_phone());
        }
        if (value.getCustomer_email() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomer_email());
        }
        if (value.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment());
        }
        if (value.getSiteId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSiteId());
        }
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final String _tmp_1;
        _tmp_1 = SurveyQuestionsConverter.someObjectListToString(value.getQuestions());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // WHERE clause key
        if (value.getGlobal_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGlobal_id());
        }
      }
    };
    // Removes every row of the table, flagged or not.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM survey_answers";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose flag is 1 are removed; rows holding 0, which getAllUnSync returns, are
        // kept.
        final String _query = "DELETE FROM survey_answers WHERE isUpdate = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<MDSurveyAns> users) {
    // The whole list shares one transaction: if any insert throws, endTransaction runs without
    // setTransactionSuccessful and every row from this call is rolled back. An empty list commits
    // with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDSurveyAns.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(MDSurveyAns users) {
    // Same transaction pattern as insertAll, for a single entity.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDSurveyAns.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MDSurveyAns user) {
    __db.beginTransaction();
    try {
      // The count of affected rows that handle returns is dropped; if no row has this global_id,
      // nothing changes and no error is raised.
      __updateAdapterOfMDSurveyAns.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it goes back to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteSyncData() {
    // Same acquire, transaction and release order as deleteAll, applied to the flagged-row delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncData.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MDSurveyAns>> getLiveFeedbackList() {
    final String _sql = "SELECT * FROM survey_answers";
    // This statement is created once and reused by every recomputation of the LiveData; it is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs in compute on the database's query executor, not on the caller's thread, and
    // the result is delivered through the returned LiveData.
    return new ComputableLiveData<List<MDSurveyAns>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MDSurveyAns> compute() {
        // Re-run the query whenever the survey_answers table changes
        if (_observer == null) {
          // The observer is created on the first compute only, so repeated recomputations never
          // register it twice. Each table change calls invalidate, which schedules compute again.
          _observer = new InvalidationTracker.Observer("survey_answers") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds this observer weakly, so it stays registered only while the
          // _observer field keeps it reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute reads the full table again through the same statement.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfSurveyId = _cursor.getColumnIndexOrThrow("survey_id");
          final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
          final int _cursorIndexOfCustomerPhone = _cursor.getColumnIndexOrThrow("customer_phone");
          final int _cursorIndexOfCustomerEmail = _cursor.getColumnIndexOrThrow("customer_email");
          final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
          final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
          final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
          final int _cursorIndexOfQuestions = _cursor.getColumnIndexOrThrow("questions");
          // The list is sized to the row count up front; an empty table yields an empty list, not
          // null.
          final List<MDSurveyAns> _result = new ArrayList<MDSurveyAns>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MDSurveyAns _item;
            final String _tmpGlobal_id;
            _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
            _item = new MDSurveyAns();
            _item.setGlobal_id(_tmpGlobal_id);
            final String _tmpSurvey_id;
            _tmpSurvey_id = _cursor.getString(_cursorIndexOfSurveyId);
            _item.setSurvey_id(_tmpSurvey_id);
            final String _tmpCustomer_name;
            _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
            _item.setCustomer_name(_tmpCustomer_name);
            final String _tmpCustomer_phone;
            _tmpCustomer_phone = _cursor.getString(_cursorIndexOfCustomerPhone);
            _item.setCustomer_phone(_tmpCustomer_phone);
            final String _tmpCustomer_email;
            _tmpCustomer_email = _cursor.getString(_cursorIndexOfCustomerEmail);
            _item.setCustomer_email(_tmpCustomer_email);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            _item.setComment(_tmpComment);
            final String _tmpSiteId;
            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            _item.setSiteId(_tmpSiteId);
            final boolean _tmpIsUpdate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
            // Any nonzero integer reads as true, so a stored 2 would also count as updated.
            _tmpIsUpdate = _tmp != 0;
            _item.setUpdate(_tmpIsUpdate);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfQuestions);
            // A NULL column value is handed to the converter as is; the resulting list is whatever
            // it returns.
            _item.setQuestions(SurveyQuestionsConverter.stringToSomeObjectList(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement shared by all recomputations is returned only when this object is
        // garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public MDSurveyAns findByIdGB(String userId) {
    // LIKE treats userId as a pattern, so % or _ in it match other ids; for example "ab%" matches
    // both "abc" and "abd", and LIMIT 1 returns only the first row found. A null userId makes the
    // comparison NULL, so no row matches.
    final String _sql = "SELECT * FROM survey_answers WHERE global_id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Unlike getLiveFeedbackList, this query runs on the calling thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfSurveyId = _cursor.getColumnIndexOrThrow("survey_id");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
      final int _cursorIndexOfCustomerPhone = _cursor.getColumnIndexOrThrow("customer_phone");
      final int _cursorIndexOfCustomerEmail = _cursor.getColumnIndexOrThrow("customer_email");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfQuestions = _cursor.getColumnIndexOrThrow("questions");
      final MDSurveyAns _result;
      // When nothing matches, moveToFirst is false and the method returns null rather than an
      // empty entity.
      if(_cursor.moveToFirst()) {
        final MDSurveyAns _item_1;
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item_1 = new MDSurveyAns();
        _item_1.setGlobal_id(_tmpGlobal_id);
        final String _tmpSurvey_id;
        _tmpSurvey_id = _cursor.getString(_cursorIndexOfSurveyId);
        _item_1.setSurvey_id(_tmpSurvey_id);
        final String _tmpCustomer_name;
        _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        _item_1.setCustomer_name(_tmpCustomer_name);
        final String _tmpCustomer_phone;
        _tmpCustomer_phone = _cursor.getString(_cursorIndexOfCustomerPhone);
        _item_1.setCustomer_phone(_tmpCustomer_phone);
        final String _tmpCustomer_email;
        _tmpCustomer_email = _cursor.getString(_cursorIndexOfCustomerEmail);
        _item_1.setCustomer_email(_tmpCustomer_email);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item_1.setComment(_tmpComment);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        _item_1.setSiteId(_tmpSiteId);
        final boolean _tmpIsUpdate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp_1 != 0;
        _item_1.setUpdate(_tmpIsUpdate);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfQuestions);
        _item_1.setQuestions(SurveyQuestionsConverter.stringToSomeObjectList(_tmp_2));
        _result = _item_1;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released, and both happen even if column
      // lookup throws.
      _statement.release();
    }
  }

  @Override
  public List<MDSurveyAns> getAllUnSync() {
    // Rows holding isUpdate 0 are the unsynced ones; once such rows are flagged 1, deleteSyncData
    // can remove them.
    final String _sql = "SELECT * FROM survey_answers WHERE isUpdate = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfSurveyId = _cursor.getColumnIndexOrThrow("survey_id");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customer_name");
      final int _cursorIndexOfCustomerPhone = _cursor.getColumnIndexOrThrow("customer_phone");
      final int _cursorIndexOfCustomerEmail = _cursor.getColumnIndexOrThrow("customer_email");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfSiteId = _cursor.getColumnIndexOrThrow("siteId");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfQuestions = _cursor.getColumnIndexOrThrow("questions");
      // An empty result gives an empty list; its size matches the cursor count.
      final List<MDSurveyAns> _result = new ArrayList<MDSurveyAns>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDSurveyAns _item;
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item = new MDSurveyAns();
        _item.setGlobal_id(_tmpGlobal_id);
        final String _tmpSurvey_id;
        _tmpSurvey_id = _cursor.getString(_cursorIndexOfSurveyId);
        _item.setSurvey_id(_tmpSurvey_id);
        final String _tmpCustomer_name;
        _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomer_name(_tmpCustomer_name);
        final String _tmpCustomer_phone;
        _tmpCustomer_phone = _cursor.getString(_cursorIndexOfCustomerPhone);
        _item.setCustomer_phone(_tmpCustomer_phone);
        final String _tmpCustomer_email;
        _tmpCustomer_email = _cursor.getString(_cursorIndexOfCustomerEmail);
        _item.setCustomer_email(_tmpCustomer_email);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfQuestions);
        _item.setQuestions(SurveyQuestionsConverter.stringToSomeObjectList(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here because this result is read once, unlike the live query,
      // which keeps its statement alive.
      _statement.release();
    }
  }
}
