/*
 * Stores and reads holiday-request records (MDRequests) in the holiday_requests table of a Room
 * database. The constructor builds three reusable helpers: an insert-or-replace adapter, an update
 * adapter matched on pid, and a shared delete-all statement. The write methods run these helpers
 * inside their own transactions. Both read paths convert each cursor row field by field into a new
 * MDRequests, turning the stored isUpdate integer back into a boolean. getLiveData returns a list
 * that is recomputed on the query executor whenever holiday_requests is invalidated, while
 * findByIdGB runs a one-off query on the calling thread and returns the first match or null.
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

import com.obdetro.aneesas.Modal.models.MDRequests;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields below use raw types, so passing MDRequests to their insert and handle calls
 * would otherwise raise unchecked warnings.
 */
@SuppressWarnings("unchecked")
public final class HolidayDao_Impl implements HolidayDao {
  /**
   * Every adapter and query in this class runs against this one database, and every transaction
   * begins and ends through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert and insertAll, so the INSERT text and
   * binding logic are defined in one place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMDRequests;

  /**
   * Used only by update; its handle call binds a whole MDRequests and matches the row by pid.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMDRequests;

  /**
   * Holds one compiled DELETE statement that deleteAll borrows with acquire and must return with
   * release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HolidayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMDRequests = new EntityInsertionAdapter<MDRequests>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a pid of 0 as NULL and any other pid unchanged (pid 7 stays 7). OR
        // REPLACE removes a row that conflicts on a unique constraint and inserts this one, rather
        // than failing.
        return "INSERT OR REPLACE INTO `holiday_requests`(`pid`,`globalId`,`isUpdate`,`id`,`requestAHolidayTitle`,`startDate`,`endDate`,`staff`,`status`,`description`,`created`,`createdOn`,`modified`,`modifiedOn`,`createdBy`,`modifiedBy`,`active`,`isDraft`,`isDeleted`,`siteid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDRequests value) {
        // Parameter indexes 1 to 20 must follow the column list in the query exactly (1 is pid, 20
        // is siteid). Reordering either side silently writes values into the wrong columns.
        stmt.bindLong(1, value.pid);
        // Each nullable string field is bound with bindNull when it is null and with bindString
        // otherwise, so a missing value is stored as SQL NULL.
        if (value.globalId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.globalId);
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false. The read paths treat
        // any nonzero value as true.
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.id);
        }
        if (value.requestAHolidayTitle == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.requestAHolidayTitle);
        }
        if (value.startDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.startDate);
        }
        if (value.endDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.endDate);
        }
        if (value.staff == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.staff);
        }
        if (value.status == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.status);
        }
        if (value.description == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.description);
        }
        if (value.created == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.created);
        }
        if (value.createdOn == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.createdOn);
        }
        if (value.modified == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.modified);
        }
        if (value.modifiedOn == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.modifiedOn);
        }
        if (value.createdBy == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.createdBy);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.modifiedBy);
        }
        if (value.active == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.active);
        }
        if (value.isDraft == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.isDraft);
        }
        if (value.isDeleted == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.isDeleted);
        }
        if (value.siteid == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.siteid);
        }
      }
    };
    this.__updateAdapterOfMDRequests = new EntityDeletionOrUpdateAdapter<MDRequests>(__db) {
      @Override
      public String createQuery() {
        // The same pid fills both the SET list and the WHERE clause, so an update can never move a
        // row to another pid. OR ABORT makes a constraint violation fail this statement with an
        // exception.
        return "UPDATE OR ABORT `holiday_requests` SET `pid` = ?,`globalId` = ?,`isUpdate` = ?,`id` = ?,`requestAHolidayTitle` = ?,`startDate` = ?,`endDate` = ?,`staff` = ?,`status` = ?,`description` = ?,`created` = ?,`createdOn` = ?,`modified` = ?,`modifiedOn` = ?,`createdBy` = ?,`modifiedBy` = ?,`active` = ?,`isDraft` = ?,`isDeleted` = ?,`siteid` = ? WHERE `pid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDRequests value) {
        // Indexes 1 to 20 mirror the insert binding above, and index 21 is the WHERE pid
        // parameter. Any change to the column list must update all three places.
        stmt.bindLong(1, value.pid);
        if (value.globalId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.globalId);
        }
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.id);
        }
        if (value.requestAHolidayTitle == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.requestAHolidayTitle);
        }
        if (value.startDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.startDate);
        }
        if (value.endDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.endDate);
        }
        if (value.staff == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.staff);
        }
        if (value.status == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.status);
        }
        if (value.description == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.description);
        }
        if (value.created == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.created);
        }
        if (value.createdOn == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.createdOn);
        }
        if (value.modified == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.modified);
        }
        if (value.modifiedOn == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.modifiedOn);
        }
        if (value.createdBy == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.createdBy);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.modifiedBy);
        }
        if (value.active == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.active);
        }
        if (value.isDraft == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.isDraft);
        }
        if (value.isDeleted == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.isDeleted);
        }
        if (value.siteid == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.siteid);
        }
        // If no row has this pid, the UPDATE matches nothing and completes without an error, so
        // the record is not created.
        stmt.bindLong(21, value.pid);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row but keeps the table. No WHERE clause means there is nothing to bind.
        final String _query = "DELETE FROM holiday_requests";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<MDRequests> list) {
    // The whole list is inserted in one transaction. If any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rows already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDRequests.insert(list);
      // Must be the last step inside try. endTransaction commits only when the transaction has
      // been marked successful here.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(MDRequests request) {
    __db.beginTransaction();
    try {
      // Even a single row gets its own transaction, so the insert commits or rolls back as a unit
      // like insertAll.
      __insertionAdapterOfMDRequests.insert(request);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MDRequests request) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here. Callers cannot tell a
      // missing pid from a successful update.
      __updateAdapterOfMDRequests.handle(request);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned for reuse even when the delete throws.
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
  public LiveData<List<MDRequests>> getLiveData() {
    final String _sql = "SELECT * FROM holiday_requests";
    // The query takes no bound arguments (count 0). This pooled statement lives as long as the
    // returned LiveData and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<MDRequests>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MDRequests> compute() {
        // The observer is created on the first compute, on the executor thread, and kept in a
        // field. The tracker holds it only weakly, so this reference keeps it alive while the
        // LiveData exists.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("holiday_requests") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate schedules another compute. Any committed write to holiday_requests,
              // including this class's insert, update and deleteAll, therefore pushes a freshly
              // read list to observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Re-runs the full SELECT on every recompute, so each emitted list is a new snapshot
        // rather than a patch of the previous one.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per query rather than per row.
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
          // result.
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("globalId");
          final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRequestAHolidayTitle = _cursor.getColumnIndexOrThrow("requestAHolidayTitle");
          final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
          final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
          final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
          final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
          final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
          final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
          final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          // Sized from the row count. An empty table produces an empty list, not null.
          final List<MDRequests> _result = new ArrayList<MDRequests>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MDRequests _item;
            _item = new MDRequests();
            _item.pid = _cursor.getInt(_cursorIndexOfPid);
            _item.globalId = _cursor.getString(_cursorIndexOfGlobalId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
            // Any nonzero value reads as true, so 1 gives true and 0 gives false, matching how
            // bind writes the flag.
            _item.setUpdate(_tmp != 0);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.requestAHolidayTitle = _cursor.getString(_cursorIndexOfRequestAHolidayTitle);
            _item.startDate = _cursor.getString(_cursorIndexOfStartDate);
            _item.endDate = _cursor.getString(_cursorIndexOfEndDate);
            _item.staff = _cursor.getString(_cursorIndexOfStaff);
            _item.status = _cursor.getString(_cursorIndexOfStatus);
            _item.description = _cursor.getString(_cursorIndexOfDescription);
            _item.created = _cursor.getString(_cursorIndexOfCreated);
            _item.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.modified = _cursor.getString(_cursorIndexOfModified);
            _item.modifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            _item.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
            _item.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
            _item.active = _cursor.getString(_cursorIndexOfActive);
            _item.isDraft = _cursor.getString(_cursorIndexOfIsDraft);
            _item.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            _item.siteid = _cursor.getString(_cursorIndexOfSiteid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query statement when this wrapper is garbage-collected, because
      // getLiveData never releases it after use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public MDRequests findByIdGB(String id) {
    // LIKE rather than = means a % or _ inside id acts as a wildcard ("ab%" matches any globalId
    // starting with ab). SQLite's default LIKE also ignores ASCII case. LIMIT 1 keeps the first
    // match in no guaranteed order.
    final String _sql = "SELECT * FROM holiday_requests WHERE globalId LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. globalId LIKE NULL is never true, so no row matches and the method
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs immediately on the calling thread. Unlike getLiveData, no observer is registered, so
    // the result does not track later writes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("globalId");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRequestAHolidayTitle = _cursor.getColumnIndexOrThrow("requestAHolidayTitle");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final MDRequests _result;
      // moveToFirst returns false when nothing matched, which gives a null result that callers
      // must handle.
      if(_cursor.moveToFirst()) {
        _result = new MDRequests();
        _result.pid = _cursor.getInt(_cursorIndexOfPid);
        _result.globalId = _cursor.getString(_cursorIndexOfGlobalId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _result.setUpdate(_tmp != 0);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.requestAHolidayTitle = _cursor.getString(_cursorIndexOfRequestAHolidayTitle);
        _result.startDate = _cursor.getString(_cursorIndexOfStartDate);
        _result.endDate = _cursor.getString(_cursorIndexOfEndDate);
        _result.staff = _cursor.getString(_cursorIndexOfStaff);
        _result.status = _cursor.getString(_cursorIndexOfStatus);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        _result.created = _cursor.getString(_cursorIndexOfCreated);
        _result.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.modified = _cursor.getString(_cursorIndexOfModified);
        _result.modifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        _result.active = _cursor.getString(_cursorIndexOfActive);
        _result.isDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _result.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _result.siteid = _cursor.getString(_cursorIndexOfSiteid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, returning the statement to the pool once this
      // one-off query is finished.
      _statement.release();
    }
  }
}
