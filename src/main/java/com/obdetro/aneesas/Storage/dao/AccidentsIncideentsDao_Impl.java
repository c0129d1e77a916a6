/*
 * Maps MDAccidentIncident objects to and from rows of the accident_incident table through Room and
 * SQLite. The constructor builds four reusable statements: an insert and an update that both write
 * all 28 columns in one fixed order, plus two bulk deletes. Each write method wraps its statement
 * in a transaction. The read methods run SELECT queries and copy every column back into a new
 * MDAccidentIncident. getLiveData re-runs its query whenever Room reports that the table has
 * changed. The isUpdate flag divides rows into two groups: getAllUnSync reads the rows with 0 and
 * deleteSyncData removes the rows with 1.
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

import com.obdetro.aneesas.Modal.models.MDAccidentIncident;
import com.obdetro.aneesas.Storage.converters.CommentsConverter;
import com.obdetro.aneesas.Storage.converters.DocumentsConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements the AccidentsIncideentsDao contract against one RoomDatabase. The adapters and shared
 * statements are created once in the constructor and reused on every call, so any change to the
 * table's columns has to be made in the SQL strings, in every bind method and in every cursor
 * read.
 */
@SuppressWarnings("unchecked")
public final class AccidentsIncideentsDao_Impl implements AccidentsIncideentsDao {
  /**
   * The database that owns the transactions, the query executor and the invalidation tracker used
   * by every method.
   */
  private final RoomDatabase __db;

  /**
   * Runs an INSERT OR REPLACE for one entity or for each element of a list; used by insert and
   * insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMDAccidentIncident;

  /**
   * Runs the UPDATE that matches rows by global_id; used only by update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMDAccidentIncident;

  /**
   * A compiled "delete every row" statement. deleteAll borrows it with acquire and hands it back
   * with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * A compiled statement that deletes only rows whose isUpdate is 1; deleteSyncData borrows it and
   * hands it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncData;

  public AccidentsIncideentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter. Its bind method must fill placeholders 1 to 28 in the same order as the
    // column list in its SQL.
    this.__insertionAdapterOfMDAccidentIncident = new EntityInsertionAdapter<MDAccidentIncident>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint is deleted and the new row is
        // written in its place, so inserting a global_id that already exists overwrites that row
        // and does not fail.
        return "INSERT OR REPLACE INTO `accident_incident`(`global_id`,`isUpdate`,`id`,`reportTitle`,`relatedTo`,`reportedDate`,`reportedTime`,`location`,`reportStatus`,`reportedBy`,`reportedByName`,`reportedByEmail`,`reportedByAddress`,`reportedByPostcode`,`reportedByOccupation`,`actionTaken`,`documents`,`cause`,`siteid`,`active`,`isDeleted`,`createdBy`,`createdOn`,`modifiedBy`,`modifiedOn`,`isDraft`,`comments`,`print`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDAccidentIncident value) {
        // Every nullable String field binds SQL NULL when it is null, because bindString does not
        // accept null. The same null check repeats for each column below.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
        final int _tmp;
        // SQLite has no boolean type, so isUpdate is stored as an integer: true becomes 1 and
        // false becomes 0. The read methods turn any non-zero value back into true, and the delete
        // and getAllUnSync queries filter on these two values.
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.reportTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.reportTitle);
        }
        if (value.relatedTo == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.relatedTo);
        }
        if (value.reportedDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.reportedDate);
        }
        if (value.reportedTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.reportedTime);
        }
        if (value.location == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.location);
        }
        if (value.reportStatus == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.reportStatus);
        }
        if (value.reportedBy == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.reportedBy);
        }
        if (value.reportedByName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.reportedByName);
        }
        if (value.reportedByEmail == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.reportedByEmail);
        }
        if (value.reportedByAddress == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.reportedByAddress);
        }
        if (value.reportedByPostcode == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.reportedByPostcode);
        }
        if (value.reportedByOccupation == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.reportedByOccupation);
        }
        if (value.actionTaken == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.actionTaken);
        }
        final String _tmp_1;
        // The documents list is turned into one string by DocumentsConverter. If the converter
        // returns null, the column is stored as NULL instead of text.
        _tmp_1 = DocumentsConverter.someObjectListToString(value.documents);
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        if (value.cause == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.cause);
        }
        if (value.siteid == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.siteid);
        }
        if (value.active == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.active);
        }
        if (value.isDeleted == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.isDeleted);
        }
        if (value.createdBy == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.createdBy);
        }
        if (value.createdOn == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.createdOn);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.modifiedBy);
        }
        if (value.modifiedOn == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.modifiedOn);
        }
        if (value.isDraft == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.isDraft);
        }
        final String _tmp_2;
        // The comments list is turned into a string by CommentsConverter and is stored as NULL
        // when the converter returns null, the same way as documents.
        _tmp_2 = CommentsConverter.someObjectListToString(value.comments);
        if (_tmp_2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_2);
        }
        if (value.print == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.print);
        }
      }
    };
    // The update adapter binds the same 28 values as the insert adapter, then binds one more for
    // the WHERE clause.
    this.__updateAdapterOfMDAccidentIncident = new EntityDeletionOrUpdateAdapter<MDAccidentIncident>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint on another row,
        // that other row is deleted so this update can go through. If no row has the given
        // global_id, nothing changes and no error is raised.
        return "UPDATE OR REPLACE `accident_incident` SET `global_id` = ?,`isUpdate` = ?,`id` = ?,`reportTitle` = ?,`relatedTo` = ?,`reportedDate` = ?,`reportedTime` = ?,`location` = ?,`reportStatus` = ?,`reportedBy` = ?,`reportedByName` = ?,`reportedByEmail` = ?,`reportedByAddress` = ?,`reportedByPostcode` = ?,`reportedByOccupation` = ?,`actionTaken` = ?,`documents` = ?,`cause` = ?,`siteid` = ?,`active` = ?,`isDeleted` = ?,`createdBy` = ?,`createdOn` = ?,`modifiedBy` = ?,`modifiedOn` = ?,`isDraft` = ?,`comments` = ?,`print` = ? WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDAccidentIncident value) {
        // Placeholders 1 to 28 follow exactly the same order as the insert binding, so a column
        // added to one method must be added at the same position in the other.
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
        if (value.reportTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.reportTitle);
        }
        if (value.relatedTo == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.relatedTo);
        }
        if (value.reportedDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.reportedDate);
        }
        if (value.reportedTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.reportedTime);
        }
        if (value.location == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.location);
        }
        if (value.reportStatus == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.reportStatus);
        }
        if (value.reportedBy == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.reportedBy);
        }
        if (value.reportedByName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.reportedByName);
        }
        if (value.reportedByEmail == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.reportedByEmail);
        }
        if (value.reportedByAddress == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.reportedByAddress);
        }
        if (value.reportedByPostcode == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.reportedByPostcode);
        }
        if (value.reportedByOccupation == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.reportedByOccupation);
        }
        if (value.actionTaken == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.actionTaken);
        }
        final String _tmp_1;
        _tmp_1 = DocumentsConverter.someObjectListToString(value.documents);
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        if (value.cause == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.cause);
        }
        if (value.siteid == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.siteid);
        }
        if (value.active == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.active);
        }
        if (value.isDeleted == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.isDeleted);
        }
        if (value.createdBy == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.createdBy);
        }
        if (value.createdOn == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.createdOn);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.modifiedBy);
        }
        if (value.modifiedOn == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.modifiedOn);
        }
        if (value.isDraft == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.isDraft);
        }
        final String _tmp_2;
        _tmp_2 = CommentsConverter.someObjectListToString(value.comments);
        if (_tmp_2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_2);
        }
        if (value.print == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.print);
        }
        // Placeholder 29 is the WHERE global_id value. It comes from the same getter as
        // placeholder 1, so this update can never move a row to a new global_id; it only rewrites
        // the row that already has that id.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGlobal_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed, whatever its isUpdate value.
        final String _query = "DELETE FROM accident_incident";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches only rows that were stored with isUpdate true, the value 1 from the bind step.
        // Rows with 0 stay in place and are still returned by getAllUnSync.
        final String _query = "DELETE FROM accident_incident WHERE isUpdate = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<MDAccidentIncident> data) {
    // The adapter writes the rows one by one inside this single transaction. Either all of them
    // are committed, or, if one throws, endTransaction runs without setTransactionSuccessful and
    // none are kept. An empty list writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDAccidentIncident.insert(data);
      // Marks the transaction for commit. It is reached only when the insert did not throw;
      // endTransaction in the finally block then commits or rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(MDAccidentIncident accidentIncident) {
    // A single insert still uses an explicit transaction so that it follows the same commit or
    // rollback pattern as the batch version.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDAccidentIncident.insert(accidentIncident);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MDAccidentIncident accidentIncident) {
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; the count of rows it changed is not used
      // here.
      __updateAdapterOfMDAccidentIncident.handle(accidentIncident);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Borrows the shared compiled statement before the transaction opens. The finally block always
    // gives it back after the transaction ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement lets later calls reuse it instead of compiling the DELETE again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteSyncData() {
    // Follows the same borrow, transaction and release order as deleteAll, using the isUpdate = 1
    // statement.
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
  public LiveData<List<MDAccidentIncident>> getLiveData() {
    // The query is prepared once and then reused by every re-computation below, so it is not
    // released after each run.
    final String _sql = "SELECT * FROM accident_incident";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the database's query executor, away from the caller's
    // thread, and pushes each result list to the returned LiveData's observers.
    return new ComputableLiveData<List<MDAccidentIncident>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MDAccidentIncident> compute() {
        // The table observer is created only on the first compute and is kept in this field, so
        // later re-runs do not register it again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("accident_incident") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change that Room reports for accident_incident marks this LiveData stale,
              // which schedules compute to run again and deliver a fresh list.
              invalidate();
            }
          };
          // The observer is registered weakly, so the tracker does not hold it alive by itself;
          // the reference in _observer keeps it registered while this LiveData exists.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is always closed in the finally block, but _statement stays open for the next
        // re-computation.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query rather than once per row.
          // getColumnIndexOrThrow throws if the table has no column with that name.
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfReportTitle = _cursor.getColumnIndexOrThrow("reportTitle");
          final int _cursorIndexOfRelatedTo = _cursor.getColumnIndexOrThrow("relatedTo");
          final int _cursorIndexOfReportedDate = _cursor.getColumnIndexOrThrow("reportedDate");
          final int _cursorIndexOfReportedTime = _cursor.getColumnIndexOrThrow("reportedTime");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfReportStatus = _cursor.getColumnIndexOrThrow("reportStatus");
          final int _cursorIndexOfReportedBy = _cursor.getColumnIndexOrThrow("reportedBy");
          final int _cursorIndexOfReportedByName = _cursor.getColumnIndexOrThrow("reportedByName");
          final int _cursorIndexOfReportedByEmail = _cursor.getColumnIndexOrThrow("reportedByEmail");
          final int _cursorIndexOfReportedByAddress = _cursor.getColumnIndexOrThrow("reportedByAddress");
          final int _cursorIndexOfReportedByPostcode = _cursor.getColumnIndexOrThrow("reportedByPostcode");
          final int _cursorIndexOfReportedByOccupation = _cursor.getColumnIndexOrThrow("reportedByOccupation");
          final int _cursorIndexOfActionTaken = _cursor.getColumnIndexOrThrow("actionTaken");
          final int _cursorIndexOfDocuments = _cursor.getColumnIndexOrThrow("documents");
          final int _cursorIndexOfCause = _cursor.getColumnIndexOrThrow("cause");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
          final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
          final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
          final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
          final int _cursorIndexOfComments = _cursor.getColumnIndexOrThrow("comments");
          final int _cursorIndexOfPrint = _cursor.getColumnIndexOrThrow("print");
          // The list is sized to the row count up front; an empty table gives an empty list, not
          // null.
          final List<MDAccidentIncident> _result = new ArrayList<MDAccidentIncident>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MDAccidentIncident _item;
            _item = new MDAccidentIncident();
            final String _tmpGlobal_id;
            _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
            _item.setGlobal_id(_tmpGlobal_id);
            final boolean _tmpIsUpdate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
            // Any non-zero stored value counts as true. For example, 1 becomes true and 0 becomes
            // false.
            _tmpIsUpdate = _tmp != 0;
            _item.setUpdate(_tmpIsUpdate);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.reportTitle = _cursor.getString(_cursorIndexOfReportTitle);
            _item.relatedTo = _cursor.getString(_cursorIndexOfRelatedTo);
            _item.reportedDate = _cursor.getString(_cursorIndexOfReportedDate);
            _item.reportedTime = _cursor.getString(_cursorIndexOfReportedTime);
            _item.location = _cursor.getString(_cursorIndexOfLocation);
            _item.reportStatus = _cursor.getString(_cursorIndexOfReportStatus);
            _item.reportedBy = _cursor.getString(_cursorIndexOfReportedBy);
            _item.reportedByName = _cursor.getString(_cursorIndexOfReportedByName);
            _item.reportedByEmail = _cursor.getString(_cursorIndexOfReportedByEmail);
            _item.reportedByAddress = _cursor.getString(_cursorIndexOfReportedByAddress);
            _item.reportedByPostcode = _cursor.getString(_cursorIndexOfReportedByPostcode);
            _item.reportedByOccupation = _cursor.getString(_cursorIndexOfReportedByOccupation);
            _item.actionTaken = _cursor.getString(_cursorIndexOfActionTaken);
            final String _tmpDocuments;
            _tmpDocuments = _cursor.getString(_cursorIndexOfDocuments);
            // Turns the stored documents string back into a list through DocumentsConverter, the
            // reverse of the conversion done when binding.
            _item.documents = DocumentsConverter.stringToSomeObjectList(_tmpDocuments);
            _item.cause = _cursor.getString(_cursorIndexOfCause);
            _item.siteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.active = _cursor.getString(_cursorIndexOfActive);
            _item.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            _item.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
            _item.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
            _item.modifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            _item.isDraft = _cursor.getString(_cursorIndexOfIsDraft);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            // Rebuilds the comments list through CommentsConverter, the reverse of the conversion
            // done when binding.
            _item.comments = CommentsConverter.stringToSomeObjectList(_tmpComments);
            _item.print = _cursor.getString(_cursorIndexOfPrint);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The prepared query is released only when this computing object is finalized, because
        // every re-run of compute reuses it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public MDAccidentIncident findByIdGB(String uid) {
    // LIKE is used rather than =, so % and _ in uid act as wildcards: "ab%" matches "abc".
    // SQLite's LIKE also ignores ASCII case by default. If several rows match, LIMIT 1 with no
    // ORDER BY returns whichever row SQLite reads first.
    final String _sql = "SELECT * FROM accident_incident WHERE global_id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL. NULL LIKE anything is never true, so no row matches and the method
    // returns null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Runs on the calling thread with no LiveData around it, so it blocks until the query
    // finishes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfReportTitle = _cursor.getColumnIndexOrThrow("reportTitle");
      final int _cursorIndexOfRelatedTo = _cursor.getColumnIndexOrThrow("relatedTo");
      final int _cursorIndexOfReportedDate = _cursor.getColumnIndexOrThrow("reportedDate");
      final int _cursorIndexOfReportedTime = _cursor.getColumnIndexOrThrow("reportedTime");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfReportStatus = _cursor.getColumnIndexOrThrow("reportStatus");
      final int _cursorIndexOfReportedBy = _cursor.getColumnIndexOrThrow("reportedBy");
      final int _cursorIndexOfReportedByName = _cursor.getColumnIndexOrThrow("reportedByName");
      final int _cursorIndexOfReportedByEmail = _cursor.getColumnIndexOrThrow("reportedByEmail");
      final int _cursorIndexOfReportedByAddress = _cursor.getColumnIndexOrThrow("reportedByAddress");
      final int _cursorIndexOfReportedByPostcode = _cursor.getColumnIndexOrThrow("reportedByPostcode");
      final int _cursorIndexOfReportedByOccupation = _cursor.getColumnIndexOrThrow("reportedByOccupation");
      final int _cursorIndexOfActionTaken = _cursor.getColumnIndexOrThrow("actionTaken");
      final int _cursorIndexOfDocuments = _cursor.getColumnIndexOrThrow("documents");
      final int _cursorIndexOfCause = _cursor.getColumnIndexOrThrow("cause");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfComments = _cursor.getColumnIndexOrThrow("comments");
      final int _cursorIndexOfPrint = _cursor.getColumnIndexOrThrow("print");
      final MDAccidentIncident _result;
      // Only the first row is read. When the cursor is empty, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new MDAccidentIncident();
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _result.setGlobal_id(_tmpGlobal_id);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _result.setUpdate(_tmpIsUpdate);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.reportTitle = _cursor.getString(_cursorIndexOfReportTitle);
        _result.relatedTo = _cursor.getString(_cursorIndexOfRelatedTo);
        _result.reportedDate = _cursor.getString(_cursorIndexOfReportedDate);
        _result.reportedTime = _cursor.getString(_cursorIndexOfReportedTime);
        _result.location = _cursor.getString(_cursorIndexOfLocation);
        _result.reportStatus = _cursor.getString(_cursorIndexOfReportStatus);
        _result.reportedBy = _cursor.getString(_cursorIndexOfReportedBy);
        _result.reportedByName = _cursor.getString(_cursorIndexOfReportedByName);
        _result.reportedByEmail = _cursor.getString(_cursorIndexOfReportedByEmail);
        _result.reportedByAddress = _cursor.getString(_cursorIndexOfReportedByAddress);
        _result.reportedByPostcode = _cursor.getString(_cursorIndexOfReportedByPostcode);
        _result.reportedByOccupation = _cursor.getString(_cursorIndexOfReportedByOccupation);
        _result.actionTaken = _cursor.getString(_cursorIndexOfActionTaken);
        final String _tmpDocuments;
        _tmpDocuments = _cursor.getString(_cursorIndexOfDocuments);
        _result.documents = DocumentsConverter.stringToSomeObjectList(_tmpDocuments);
        _result.cause = _cursor.getString(_cursorIndexOfCause);
        _result.siteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.active = _cursor.getString(_cursorIndexOfActive);
        _result.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _result.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        _result.modifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.isDraft = _cursor.getString(_cursorIndexOfIsDraft);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        _result.comments = CommentsConverter.stringToSomeObjectList(_tmpComments);
        _result.print = _cursor.getString(_cursorIndexOfPrint);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike getLiveData, this one-off query closes the cursor and also releases its statement
      // once the result has been built.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MDAccidentIncident> getAllUnSync() {
    // Returns the rows stored with isUpdate false (0), the group that deleteSyncData leaves
    // untouched.
    final String _sql = "SELECT * FROM accident_incident WHERE isUpdate = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfReportTitle = _cursor.getColumnIndexOrThrow("reportTitle");
      final int _cursorIndexOfRelatedTo = _cursor.getColumnIndexOrThrow("relatedTo");
      final int _cursorIndexOfReportedDate = _cursor.getColumnIndexOrThrow("reportedDate");
      final int _cursorIndexOfReportedTime = _cursor.getColumnIndexOrThrow("reportedTime");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfReportStatus = _cursor.getColumnIndexOrThrow("reportStatus");
      final int _cursorIndexOfReportedBy = _cursor.getColumnIndexOrThrow("reportedBy");
      final int _cursorIndexOfReportedByName = _cursor.getColumnIndexOrThrow("reportedByName");
      final int _cursorIndexOfReportedByEmail = _cursor.getColumnIndexOrThrow("reportedByEmail");
      final int _cursorIndexOfReportedByAddress = _cursor.getColumnIndexOrThrow("reportedByAddress");
      final int _cursorIndexOfReportedByPostcode = _cursor.getColumnIndexOrThrow("reportedByPostcode");
      final int _cursorIndexOfReportedByOccupation = _cursor.getColumnIndexOrThrow("reportedByOccupation");
      final int _cursorIndexOfActionTaken = _cursor.getColumnIndexOrThrow("actionTaken");
      final int _cursorIndexOfDocuments = _cursor.getColumnIndexOrThrow("documents");
      final int _cursorIndexOfCause = _cursor.getColumnIndexOrThrow("cause");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfComments = _cursor.getColumnIndexOrThrow("comments");
      final int _cursorIndexOfPrint = _cursor.getColumnIndexOrThrow("print");
      // The list is sized to the row count; when no row has isUpdate 0, an empty list is returned.
      final List<MDAccidentIncident> _result = new ArrayList<MDAccidentIncident>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDAccidentIncident _item;
        _item = new MDAccidentIncident();
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobal_id(_tmpGlobal_id);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.reportTitle = _cursor.getString(_cursorIndexOfReportTitle);
        _item.relatedTo = _cursor.getString(_cursorIndexOfRelatedTo);
        _item.reportedDate = _cursor.getString(_cursorIndexOfReportedDate);
        _item.reportedTime = _cursor.getString(_cursorIndexOfReportedTime);
        _item.location = _cursor.getString(_cursorIndexOfLocation);
        _item.reportStatus = _cursor.getString(_cursorIndexOfReportStatus);
        _item.reportedBy = _cursor.getString(_cursorIndexOfReportedBy);
        _item.reportedByName = _cursor.getString(_cursorIndexOfReportedByName);
        _item.reportedByEmail = _cursor.getString(_cursorIndexOfReportedByEmail);
        _item.reportedByAddress = _cursor.getString(_cursorIndexOfReportedByAddress);
        _item.reportedByPostcode = _cursor.getString(_cursorIndexOfReportedByPostcode);
        _item.reportedByOccupation = _cursor.getString(_cursorIndexOfReportedByOccupation);
        _item.actionTaken = _cursor.getString(_cursorIndexOfActionTaken);
        final String _tmpDocuments;
        _tmpDocuments = _cursor.getString(_cursorIndexOfDocuments);
        _item.documents = DocumentsConverter.stringToSomeObjectList(_tmpDocuments);
        _item.cause = _cursor.getString(_cursorIndexOfCause);
        _item.siteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.active = _cursor.getString(_cursorIndexOfActive);
        _item.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        _item.modifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.isDraft = _cursor.getString(_cursorIndexOfIsDraft);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        _item.comments = CommentsConverter.stringToSomeObjectList(_tmpComments);
        _item.print = _cursor.getString(_cursorIndexOfPrint);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query whether the row mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
