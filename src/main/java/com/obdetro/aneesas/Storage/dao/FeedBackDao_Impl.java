/*
 * Implements FeedBackDao on Room for the customer_feedback table. Each MDFeedBack field maps to
 * one column, and the questions list is stored in a single text column through QuestionsConverter.
 * Writes use an insert adapter, an update adapter and two delete statements, all built once in the
 * constructor, and each write runs in its own transaction that rolls back if it throws. Reads
 * rebuild MDFeedBack objects from cursors, and one list is exposed as LiveData that runs its query
 * again whenever the table changes. The isUpdate flag is stored as 1 or 0 and divides the rows:
 * getAllUnSync reads the rows at 0 and deleteSyncData removes the rows at 1.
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

import com.obdetro.aneesas.Modal.models.MDFeedBack;
import com.obdetro.aneesas.Storage.converters.QuestionsConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class FeedBackDao_Impl implements FeedBackDao {
  private final RoomDatabase __db;

  /**
   * Holds the 13-column INSERT OR REPLACE that insert and insertAll both use, so the two methods
   * always bind columns in the same order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMDFeedBack;

  /**
   * Holds the UPDATE keyed on global_id; update is its only user in this class.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMDFeedBack;

  /**
   * Compiled once and then lent to each deleteAll call through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Deletes the rows whose isUpdate is 1; it is acquired and released around each deleteSyncData
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncData;

  public FeedBackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMDFeedBack = new EntityInsertionAdapter<MDFeedBack>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row's primary or unique key
        // deletes that row first, so inserting a record that is already stored overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `customer_feedback`(`global_id`,`isUpdate`,`id`,`surveyTitle`,`isDraft`,`active`,`siteid`,`createdOn`,`createdBy`,`modifiedOn`,`modifiedBy`,`isDeleted`,`questions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDFeedBack value) {
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
        final int _tmp;
        // SQLite has no boolean type, so isUpdate is written as 1 for true and 0 for false, and
        // the isUpdate = 0 and isUpdate = 1 queries in this class depend on exactly those values.
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.surveyTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.surveyTitle);
        }
        if (value.isDraft == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.isDraft);
        }
        if (value.active == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.active);
        }
        if (value.siteid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.siteid);
        }
        if (value.createdOn == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.createdOn);
        }
        if (value.createdBy == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.createdBy);
        }
        if (value.modifiedOn == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.modifiedOn);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.modifiedBy);
        }
        if (value.isDeleted == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.isDeleted);
        }
        // The questions list is stored as one string; when the converter returns null, the column
        // is set to NULL.
        final String _tmp_1 = QuestionsConverter.someObjectListToString(value.questions);
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfMDFeedBack = new EntityDeletionOrUpdateAdapter<MDFeedBack>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, global_id included, and picks the row by the global_id bound again at
        // placeholder 14. OR REPLACE lets a change that would break a unique constraint replace
        // the clashing row instead of aborting.
        return "UPDATE OR REPLACE `customer_feedback` SET `global_id` = ?,`isUpdate` = ?,`id` = ?,`surveyTitle` = ?,`isDraft` = ?,`active` = ?,`siteid` = ?,`createdOn` = ?,`createdBy` = ?,`modifiedOn` = ?,`modifiedBy` = ?,`isDeleted` = ?,`questions` = ? WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDFeedBack value) {
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.surveyTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.surveyTitle);
        }
        if (value.isDraft == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.isDraft);
        }
        if (value.active == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.active);
        }
        if (value.siteid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.siteid);
        }
        if (value.createdOn == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.createdOn);
        }
        if (value.createdBy == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.createdBy);
        }
        if (value.modifiedOn == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.modifiedOn);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.modifiedBy);
        }
        if (value.isDeleted == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.isDeleted);
        }
        final String _tmp_1 = QuestionsConverter.someObjectListToString(value.questions);
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        // Placeholder 14 is the WHERE key, so the row whose global_id equals this object's
        // global_id is changed. If no row matches, or global_id is null (NULL never equals
        // anything), no row is changed.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGlobal_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customer_feedback";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM customer_feedback WHERE isUpdate = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<MDFeedBack> feedbackList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDFeedBack.insert(feedbackList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(MDFeedBack feedback) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDFeedBack.insert(feedback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MDFeedBack feedback) {
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one object; the number of rows changed is not passed back
      // to the caller.
      __updateAdapterOfMDFeedBack.handle(feedback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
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
  public LiveData<List<MDFeedBack>> getLiveFeedbackList() {
    final String _sql = "SELECT * FROM customer_feedback";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<MDFeedBack>>(__db.getQueryExecutor()) {
      // Created on the first compute and kept in this field because the invalidation tracker holds
      // it only weakly; without this reference it could be garbage collected and the list would
      // stop refreshing.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MDFeedBack> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("customer_feedback") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the current value stale so that ComputableLiveData runs compute again and
              // emits a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same query object is used again on every recompute, which is why it is released only
        // in finalize and not after each read.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query. getColumnIndexOrThrow throws if
          // the result has no such column, for example after the table's columns change.
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSurveyTitle = _cursor.getColumnIndexOrThrow("surveyTitle");
          final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
          final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
          final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
          final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
          final int _cursorIndexOfQuestions = _cursor.getColumnIndexOrThrow("questions");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<MDFeedBack> _result = new ArrayList<MDFeedBack>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MDFeedBack _item;
            _item = new MDFeedBack();
            final String _tmpGlobal_id;
            _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
            _item.setGlobal_id(_tmpGlobal_id);
            final boolean _tmpIsUpdate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
            // Any nonzero stored value reads as true: for example, 1 gives true and 0 gives false.
            _tmpIsUpdate = _tmp != 0;
            _item.setUpdate(_tmpIsUpdate);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.surveyTitle = _cursor.getString(_cursorIndexOfSurveyTitle);
            _item.isDraft = _cursor.getString(_cursorIndexOfIsDraft);
            _item.active = _cursor.getString(_cursorIndexOfActive);
            _item.siteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
            _item.modifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            _item.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
            _item.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfQuestions);
            // The questions text goes back through the same converter used on write, turning the
            // stored string into the list again.
            _item.questions = QuestionsConverter.stringToSomeObjectList(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query to Room's pool only when this LiveData source is garbage
        // collected, because every recompute reuses it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public MDFeedBack findByIdGB(String global_id) {
    final String _sql = "SELECT * FROM customer_feedback WHERE global_id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (global_id == null) {
      // A null argument binds SQL NULL, which LIKE matches against no row, so the method then
      // returns null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, global_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSurveyTitle = _cursor.getColumnIndexOrThrow("surveyTitle");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfQuestions = _cursor.getColumnIndexOrThrow("questions");
      final MDFeedBack _result;
      if(_cursor.moveToFirst()) {
        _result = new MDFeedBack();
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _result.setGlobal_id(_tmpGlobal_id);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _result.setUpdate(_tmpIsUpdate);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.surveyTitle = _cursor.getString(_cursorIndexOfSurveyTitle);
        _result.isDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _result.active = _cursor.getString(_cursorIndexOfActive);
        _result.siteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.modifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        _result.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfQuestions);
        _result.questions = QuestionsConverter.stringToSomeObjectList(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor closes, unlike the LiveData query, because this statement
      // serves a single read.
      _statement.release();
    }
  }

  @Override
  public List<MDFeedBack> getAllUnSync() {
    final String _sql = "SELECT * FROM customer_feedback WHERE isUpdate = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSurveyTitle = _cursor.getColumnIndexOrThrow("surveyTitle");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfQuestions = _cursor.getColumnIndexOrThrow("questions");
      final List<MDFeedBack> _result = new ArrayList<MDFeedBack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDFeedBack _item;
        _item = new MDFeedBack();
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobal_id(_tmpGlobal_id);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.surveyTitle = _cursor.getString(_cursorIndexOfSurveyTitle);
        _item.isDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _item.active = _cursor.getString(_cursorIndexOfActive);
        _item.siteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.modifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        _item.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfQuestions);
        _item.questions = QuestionsConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
