/*
 * Maps rows of the SQLite table `complaints` to MDComplaints objects and back, through Room's
 * statement adapters. Writes (insert, batch insert, update and the two bulk deletes) each run
 * inside their own database transaction and bind every column by position, so the placeholder
 * order in each SQL string must match the bind order. Reads come in three forms: a LiveData list
 * that is re-queried whenever Room reports the table changed, a single-row lookup by global_id,
 * and a list of rows whose isUpdate flag is 0. The `documents` column is the only field that
 * passes through ComplaintsDocumentsConverter in both directions; isUpdate is stored as an integer
 * 0 or 1 and every other column is stored and read as text.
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

import com.obdetro.aneesas.Modal.models.MDComplaints;
import com.obdetro.aneesas.Storage.converters.ComplaintsDocumentsConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds one RoomDatabase plus four reusable statement helpers built once in the constructor, so
 * every method on one instance shares the same database and compiled statements.
 */
public final class ComplaintsDao_Impl implements ComplaintsDao {
  /**
   * Database that supplies transactions, queries, the query executor and the invalidation tracker
   * used by every method below.
   */
  private final RoomDatabase __db;

  /**
   * Inserts whole MDComplaints rows; shared by insert and insertAll so both use the same 34-column
   * statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMDComplaints;

  /**
   * Updates a row matched by global_id; its statement carries 35 placeholders because global_id is
   * bound once more for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMDComplaints;

  /**
   * Reusable compiled statement for deleting every row; acquire and release must be paired so the
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable compiled statement for deleting only rows whose isUpdate column is 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncData;

  /**
   * Builds all four statement helpers up front; none touches the database until a method below
   * calls insert, handle or acquire.
   */
  public ComplaintsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Each bind call below fills placeholder n with the nth column listed in the INSERT string, so
    // adding or reordering a column requires changing both the SQL text and the bind index.
    this.__insertionAdapterOfMDComplaints = new EntityInsertionAdapter<MDComplaints>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, throw; because callers
        // wrap the insert in a transaction that is then never marked successful, the whole batch
        // is rolled back.
        return "INSERT OR ABORT INTO `complaints`(`global_id`,`isUpdate`,`id`,`madeBy`,`mobileNo`,`phoneNo`,`email`,`address1`,`address2`,`complaintStatus`,`receivedBy`,`agencyInvolved`,`dateReceived`,`illnessInvolved`,`signSymptoms`,`doctorVisited`,`visitedDate`,`visitedTime`,`sampleTaken`,`sampleResult`,`notes`,`documents`,`image1`,`image2`,`image3`,`siteid`,`active`,`isDeleted`,`createdBy`,`createdOn`,`modifiedBy`,`modifiedOn`,`isDraft`,`print`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDComplaints value) {
        // global_id is read through its getter rather than a public field; a null value is stored
        // as SQL NULL instead of causing bindString to fail.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
        // The boolean isUpdate becomes an integer column: true binds 1, false binds 0, which is
        // what the isUpdate = 1 and isUpdate = 0 filters in deleteSyncData and getAllUnSync
        // compare against.
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // From here to index 34 each field follows the same rule: null binds SQL NULL, otherwise
        // the string is bound unchanged at the position matching its column.
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.madeBy == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.madeBy);
        }
        if (value.mobileNo == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mobileNo);
        }
        if (value.phoneNo == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phoneNo);
        }
        if (value.email == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.email);
        }
        if (value.address1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.address1);
        }
        if (value.address2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.address2);
        }
        if (value.complaintStatus == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.complaintStatus);
        }
        if (value.receivedBy == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.receivedBy);
        }
        if (value.agencyInvolved == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.agencyInvolved);
        }
        if (value.dateReceived == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.dateReceived);
        }
        if (value.illnessInvolved == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.illnessInvolved);
        }
        if (value.signSymptoms == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.signSymptoms);
        }
        if (value.doctorVisited == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.doctorVisited);
        }
        if (value.visitedDate == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.visitedDate);
        }
        if (value.visitedTime == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.visitedTime);
        }
        if (value.sampleTaken == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.sampleTaken);
        }
        if (value.sampleResult == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.sampleResult);
        }
        if (value.notes == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.notes);
        }
        // documents is not a plain string field, so it is first turned into text by the converter;
        // this is the only column whose stored form depends on code outside this class.
        final String _tmp_1;
        // A null result from the converter is handled the same way as a null field, by binding
        // NULL at index 22.
        _tmp_1 = ComplaintsDocumentsConverter.someObjectListToString(value.documents);
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_1);
        }
        // The three image fields bind at 23, 24 and 25, directly after documents, mirroring the
        // column list order.
        if (value.image1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.image1);
        }
        if (value.image2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.image2);
        }
        if (value.image3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.image3);
        }
        if (value.siteid == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.siteid);
        }
        if (value.active == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.active);
        }
        if (value.isDeleted == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.isDeleted);
        }
        if (value.createdBy == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.createdBy);
        }
        if (value.createdOn == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.createdOn);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.modifiedBy);
        }
        if (value.modifiedOn == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.modifiedOn);
        }
        // isDraft and print are the last two columns, at 33 and 34; the INSERT statement has
        // exactly 34 placeholders, so binding past 34 here would fail.
        if (value.isDraft == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.isDraft);
        }
        if (value.print == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.print);
        }
      }
    };
    // Same column order and null rules as the insertion adapter, with one extra trailing bind for
    // the row key.
    this.__updateAdapterOfMDComplaints = new EntityDeletionOrUpdateAdapter<MDComplaints>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint on another row,
        // SQLite deletes that other row and the update proceeds. The WHERE uses global_id, so a
        // value with a null global_id matches no row and updates nothing.
        return "UPDATE OR REPLACE `complaints` SET `global_id` = ?,`isUpdate` = ?,`id` = ?,`madeBy` = ?,`mobileNo` = ?,`phoneNo` = ?,`email` = ?,`address1` = ?,`address2` = ?,`complaintStatus` = ?,`receivedBy` = ?,`agencyInvolved` = ?,`dateReceived` = ?,`illnessInvolved` = ?,`signSymptoms` = ?,`doctorVisited` = ?,`visitedDate` = ?,`visitedTime` = ?,`sampleTaken` = ?,`sampleResult` = ?,`notes` = ?,`documents` = ?,`image1` = ?,`image2` = ?,`image3` = ?,`siteid` = ?,`active` = ?,`isDeleted` = ?,`createdBy` = ?,`createdOn` = ?,`modifiedBy` = ?,`modifiedOn` = ?,`isDraft` = ?,`print` = ? WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDComplaints value) {
        // Index 1 sets global_id to its current value, so the key column is rewritten with the
        // same text that also selects the row at index 35.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
        // Same 1/0 encoding as insertion; for example a record read back with isUpdate 0 and
        // passed here unchanged keeps 0.
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.madeBy == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.madeBy);
        }
        if (value.mobileNo == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mobileNo);
        }
        if (value.phoneNo == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phoneNo);
        }
        if (value.email == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.email);
        }
        if (value.address1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.address1);
        }
        if (value.address2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.address2);
        }
        if (value.complaintStatus == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.complaintStatus);
        }
        if (value.receivedBy == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.receivedBy);
        }
        if (value.agencyInvolved == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.agencyInvolved);
        }
        if (value.dateReceived == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.dateReceived);
        }
        if (value.illnessInvolved == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.illnessInvolved);
        }
        if (value.signSymptoms == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.signSymptoms);
        }
        if (value.doctorVisited == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.doctorVisited);
        }
        if (value.visitedDate == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.visitedDate);
        }
        if (value.visitedTime == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.visitedTime);
        }
        if (value.sampleTaken == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.sampleTaken);
        }
        if (value.sampleResult == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.sampleResult);
        }
        if (value.notes == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.notes);
        }
        // documents is converted again on every update, so the stored text reflects the current
        // list in the object, not whatever was stored before.
        final String _tmp_1;
        _tmp_1 = ComplaintsDocumentsConverter.someObjectListToString(value.documents);
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_1);
        }
        if (value.image1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.image1);
        }
        if (value.image2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.image2);
        }
        if (value.image3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.image3);
        }
        if (value.siteid == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.siteid);
        }
        if (value.active == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.active);
        }
        if (value.isDeleted == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.isDeleted);
        }
        if (value.createdBy == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.createdBy);
        }
        if (value.createdOn == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.createdOn);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.modifiedBy);
        }
        if (value.modifiedOn == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.modifiedOn);
        }
        if (value.isDraft == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.isDraft);
        }
        if (value.print == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.print);
        }
        // Placeholder 35 belongs to the WHERE clause; if it were dropped, the statement would run
        // with an unbound parameter, which SQLite treats as NULL, and no row would match.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getGlobal_id());
        }
      }
    };
    // No parameters, so the compiled statement can be reused as is across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM complaints";
        return _query;
      }
    };
    // Removes only rows flagged isUpdate = 1 and leaves rows with 0, which getAllUnSync still
    // returns.
    this.__preparedStmtOfDeleteSyncData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM complaints WHERE isUpdate = 1";
        return _query;
      }
    };
  }

  /**
   * Runs the whole list in one transaction, so either every row is inserted or, if any insert
   * throws, none of them are kept.
   */
  @Override
  public void insertAll(List<MDComplaints> repositories) {
    __db.beginTransaction();
    try {
      // The adapter compiles the INSERT once and binds and executes it for each element of the
      // list in order; an empty list executes nothing and commits an empty transaction.
      __insertionAdapterOfMDComplaints.insert(repositories);
      // Marked successful only after every insert returned; an exception skips this line, so
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs even on failure, which is what ends the transaction and triggers
      // rollback when setTransactionSuccessful was not reached.
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of insertAll with the same conflict behaviour: a constraint violation throws
   * and the row is not stored.
   */
  @Override
  public void insert(MDComplaints repository) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDComplaints.insert(repository);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose global_id equals the object's global_id; if no row matches, nothing
   * changes and no error is raised.
   */
  @Override
  public void update(MDComplaints repository) {
    __db.beginTransaction();
    try {
      // handle binds the object and executes the UPDATE; the count of changed rows it returns is
      // not used here, so callers cannot tell whether a row was found.
      __updateAdapterOfMDComplaints.handle(repository);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table in one statement; afterwards getLiveData observers receive an empty
   * list once Room detects the change.
   */
  @Override
  public void deleteAll() {
    // Acquired before the transaction starts so the same compiled statement is used inside it; it
    // must be released in every path, which the finally block guarantees.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Executes the DELETE; the number of deleted rows is returned by the call but not kept.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Transaction is closed before the statement is released, so the statement is never handed
      // to another caller while it is still part of this transaction.
      __db.endTransaction();
      // Releasing returns the statement to the shared helper; skipping this would force a new
      // statement to be compiled on the next call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Same acquire, execute, commit, release sequence as deleteAll, applied only to rows with
   * isUpdate = 1.
   */
  @Override
  public void deleteSyncData() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncData.acquire();
    __db.beginTransaction();
    try {
      // Rows whose isUpdate is 0 or NULL are untouched, because NULL = 1 is not true in SQL.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction for the same reason as in deleteAll.
      __preparedStmtOfDeleteSyncData.release(_stmt);
    }
  }

  /**
   * Returns a LiveData that recomputes the full table on Room's query executor whenever the
   * `complaints` table is reported as changed.
   */
  @Override
  public LiveData<List<MDComplaints>> getLiveData() {
    final String _sql = "SELECT * FROM complaints";
    // Zero arguments; this query object is kept for the life of the LiveData and reused by every
    // recompute, so it is released only in finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the query executor, off the calling thread, when the LiveData becomes active
    // and again after each invalidate call.
    return new ComputableLiveData<List<MDComplaints>>(__db.getQueryExecutor()) {
      // Created lazily on the first compute and then kept, so the table observer is registered
      // only once per LiveData.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MDComplaints> compute() {
        // The observer is registered inside compute rather than at construction, so no tracking
        // starts until the LiveData is first computed.
        if (_observer == null) {
          // Watches only the `complaints` table; writes by any method in this class, or elsewhere
          // through the same database, mark it changed.
          _observer = new InvalidationTracker.Observer("complaints") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate schedules compute to run again, which re-reads the whole table and
              // posts the new list.
              invalidate();
            }
          };
          // A weak observer does not keep this LiveData alive; once the LiveData is
          // garbage-collected the tracker can drop the registration.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs SELECT * on the executor thread; the cursor is closed in finally even if mapping a
        // row throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Looks up each column position by name once per query; getColumnIndexOrThrow throws
          // IllegalArgumentException if the table lacks that column.
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMadeBy = _cursor.getColumnIndexOrThrow("madeBy");
          final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("mobileNo");
          final int _cursorIndexOfPhoneNo = _cursor.getColumnIndexOrThrow("phoneNo");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
          final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
          final int _cursorIndexOfComplaintStatus = _cursor.getColumnIndexOrThrow("complaintStatus");
          final int _cursorIndexOfReceivedBy = _cursor.getColumnIndexOrThrow("receivedBy");
          final int _cursorIndexOfAgencyInvolved = _cursor.getColumnIndexOrThrow("agencyInvolved");
          final int _cursorIndexOfDateReceived = _cursor.getColumnIndexOrThrow("dateReceived");
          final int _cursorIndexOfIllnessInvolved = _cursor.getColumnIndexOrThrow("illnessInvolved");
          final int _cursorIndexOfSignSymptoms = _cursor.getColumnIndexOrThrow("signSymptoms");
          final int _cursorIndexOfDoctorVisited = _cursor.getColumnIndexOrThrow("doctorVisited");
          final int _cursorIndexOfVisitedDate = _cursor.getColumnIndexOrThrow("visitedDate");
          final int _cursorIndexOfVisitedTime = _cursor.getColumnIndexOrThrow("visitedTime");
          final int _cursorIndexOfSampleTaken = _cursor.getColumnIndexOrThrow("sampleTaken");
          final int _cursorIndexOfSampleResult = _cursor.getColumnIndexOrThrow("sampleResult");
          final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
          final int _cursorIndexOfDocuments = _cursor.getColumnIndexOrThrow("documents");
          final int _cursorIndexOfImage1 = _cursor.getColumnIndexOrThrow("image1");
          final int _cursorIndexOfImage2 = _cursor.getColumnIndexOrThrow("image2");
          final int _cursorIndexOfImage3 = _cursor.getColumnIndexOrThrow("image3");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
          final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
          final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
          final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
          final int _cursorIndexOfPrint = _cursor.getColumnIndexOrThrow("print");
          // Sized from the row count, so an empty table yields an empty list rather than null.
          final List<MDComplaints> _result = new ArrayList<MDComplaints>(_cursor.getCount());
          // moveToNext starts before the first row, so every row, including the first, is visited
          // exactly once.
          while(_cursor.moveToNext()) {
            final MDComplaints _item;
            _item = new MDComplaints();
            final String _tmpGlobal_id;
            // Android's cursor returns null for a NULL text column, so null fields written by the
            // adapters read back as null.
            _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
            _item.setGlobal_id(_tmpGlobal_id);
            final boolean _tmpIsUpdate;
            final int _tmp;
            // A NULL isUpdate reads as 0 from getInt and therefore becomes false; 1 becomes true,
            // as does any other non-zero value.
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
            _tmpIsUpdate = _tmp != 0;
            _item.setUpdate(_tmpIsUpdate);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            // Fields other than global_id and isUpdate are assigned directly on the public fields
            // rather than through setters.
            _item.id = _tmpId;
            final String _tmpMadeBy;
            _tmpMadeBy = _cursor.getString(_cursorIndexOfMadeBy);
            _item.madeBy = _tmpMadeBy;
            final String _tmpMobileNo;
            _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
            _item.mobileNo = _tmpMobileNo;
            final String _tmpPhoneNo;
            _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            _item.phoneNo = _tmpPhoneNo;
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.email = _tmpEmail;
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            _item.address1 = _tmpAddress1;
            final String _tmpAddress2;
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            _item.address2 = _tmpAddress2;
            final String _tmpComplaintStatus;
            _tmpComplaintStatus = _cursor.getString(_cursorIndexOfComplaintStatus);
            _item.complaintStatus = _tmpComplaintStatus;
            final String _tmpReceivedBy;
            _tmpReceivedBy = _cursor.getString(_cursorIndexOfReceivedBy);
            _item.receivedBy = _tmpReceivedBy;
            final String _tmpAgencyInvolved;
            _tmpAgencyInvolved = _cursor.getString(_cursorIndexOfAgencyInvolved);
            _item.agencyInvolved = _tmpAgencyInvolved;
            final String _tmpDateReceived;
            _tmpDateReceived = _cursor.getString(_cursorIndexOfDateReceived);
            _item.dateReceived = _tmpDateReceived;
            final String _tmpIllnessInvolved;
            _tmpIllnessInvolved = _cursor.getString(_cursorIndexOfIllnessInvolved);
            _item.illnessInvolved = _tmpIllnessInvolved;
            final String _tmpSignSymptoms;
            _tmpSignSymptoms = _cursor.getString(_cursorIndexOfSignSymptoms);
            _item.signSymptoms = _tmpSignSymptoms;
            final String _tmpDoctorVisited;
            _tmpDoctorVisited = _cursor.getString(_cursorIndexOfDoctorVisited);
            _item.doctorVisited = _tmpDoctorVisited;
            final String _tmpVisitedDate;
            _tmpVisitedDate = _cursor.getString(_cursorIndexOfVisitedDate);
            _item.visitedDate = _tmpVisitedDate;
            final String _tmpVisitedTime;
            _tmpVisitedTime = _cursor.getString(_cursorIndexOfVisitedTime);
            _item.visitedTime = _tmpVisitedTime;
            final String _tmpSampleTaken;
            _tmpSampleTaken = _cursor.getString(_cursorIndexOfSampleTaken);
            _item.sampleTaken = _tmpSampleTaken;
            final String _tmpSampleResult;
            _tmpSampleResult = _cursor.getString(_cursorIndexOfSampleResult);
            _item.sampleResult = _tmpSampleResult;
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.notes = _tmpNotes;
            final String _tmp_1;
            // The stored text, which may be null, is passed back through the converter that
            // produced it on write.
            _tmp_1 = _cursor.getString(_cursorIndexOfDocuments);
            // The list built by the converter replaces documents on the new item; whatever the
            // converter returns for null text becomes the field value.
            _item.documents = ComplaintsDocumentsConverter.stringToSomeObjectList(_tmp_1);
            final String _tmpImage1;
            _tmpImage1 = _cursor.getString(_cursorIndexOfImage1);
            _item.image1 = _tmpImage1;
            final String _tmpImage2;
            _tmpImage2 = _cursor.getString(_cursorIndexOfImage2);
            _item.image2 = _tmpImage2;
            final String _tmpImage3;
            _tmpImage3 = _cursor.getString(_cursorIndexOfImage3);
            _item.image3 = _tmpImage3;
            final String _tmpSiteid;
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.siteid = _tmpSiteid;
            final String _tmpActive;
            _tmpActive = _cursor.getString(_cursorIndexOfActive);
            _item.active = _tmpActive;
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            _item.isDeleted = _tmpIsDeleted;
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            _item.createdBy = _tmpCreatedBy;
            final String _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.createdOn = _tmpCreatedOn;
            final String _tmpModifiedBy;
            _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
            _item.modifiedBy = _tmpModifiedBy;
            final String _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            _item.modifiedOn = _tmpModifiedOn;
            final String _tmpIsDraft;
            _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
            _item.isDraft = _tmpIsDraft;
            final String _tmpPrint;
            _tmpPrint = _cursor.getString(_cursorIndexOfPrint);
            _item.print = _tmpPrint;
            _result.add(_item);
          }
          // Each emission is a fresh list of fresh objects, built from a full table read, not an
          // incremental change.
          return _result;
        } finally {
          // Only the cursor is closed here; the query object stays open for the next recompute.
          _cursor.close();
        }
      }

      // Releases the shared query object when this ComputableLiveData is finalized, which depends
      // on garbage collection and has no fixed timing.
      @Override
      protected void finalize() {
        // Returns the query object to Room's pool so its buffers can be reused.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs synchronously on the calling thread and returns at most one row, or null when nothing
   * matches.
   */
  @Override
  public MDComplaints findByIdGB(String id) {
    // LIKE, not =, compares global_id: `%` and `_` in the argument act as wildcards and ASCII
    // letters match regardless of case, so an argument such as `a%` returns the first row whose
    // key starts with a or A.
    final String _sql = "SELECT * FROM complaints WHERE global_id LIKE ? LIMIT 1";
    // One placeholder; the acquired query object is released in the finally block together with
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and NULL LIKE anything is not true, so the query returns no row
    // and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Query runs directly on the current thread, so calling this from a thread that Room forbids
    // for queries will fail.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column lookup happens even when no row matches, so a missing column throws before the
      // empty result is noticed.
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMadeBy = _cursor.getColumnIndexOrThrow("madeBy");
      final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("mobileNo");
      final int _cursorIndexOfPhoneNo = _cursor.getColumnIndexOrThrow("phoneNo");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfComplaintStatus = _cursor.getColumnIndexOrThrow("complaintStatus");
      final int _cursorIndexOfReceivedBy = _cursor.getColumnIndexOrThrow("receivedBy");
      final int _cursorIndexOfAgencyInvolved = _cursor.getColumnIndexOrThrow("agencyInvolved");
      final int _cursorIndexOfDateReceived = _cursor.getColumnIndexOrThrow("dateReceived");
      final int _cursorIndexOfIllnessInvolved = _cursor.getColumnIndexOrThrow("illnessInvolved");
      final int _cursorIndexOfSignSymptoms = _cursor.getColumnIndexOrThrow("signSymptoms");
      final int _cursorIndexOfDoctorVisited = _cursor.getColumnIndexOrThrow("doctorVisited");
      final int _cursorIndexOfVisitedDate = _cursor.getColumnIndexOrThrow("visitedDate");
      final int _cursorIndexOfVisitedTime = _cursor.getColumnIndexOrThrow("visitedTime");
      final int _cursorIndexOfSampleTaken = _cursor.getColumnIndexOrThrow("sampleTaken");
      final int _cursorIndexOfSampleResult = _cursor.getColumnIndexOrThrow("sampleResult");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfDocuments = _cursor.getColumnIndexOrThrow("documents");
      final int _cursorIndexOfImage1 = _cursor.getColumnIndexOrThrow("image1");
      final int _cursorIndexOfImage2 = _cursor.getColumnIndexOrThrow("image2");
      final int _cursorIndexOfImage3 = _cursor.getColumnIndexOrThrow("image3");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfPrint = _cursor.getColumnIndexOrThrow("print");
      // Declared final and assigned in both branches so the single return below always has a
      // value.
      final MDComplaints _result;
      // moveToFirst is false for an empty result; because of LIMIT 1, at most one row can be read
      // here.
      if(_cursor.moveToFirst()) {
        _result = new MDComplaints();
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _result.setGlobal_id(_tmpGlobal_id);
        final boolean _tmpIsUpdate;
        final int _tmp;
        // A NULL isUpdate becomes false here, same as in the list queries.
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _result.setUpdate(_tmpIsUpdate);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpMadeBy;
        _tmpMadeBy = _cursor.getString(_cursorIndexOfMadeBy);
        _result.madeBy = _tmpMadeBy;
        final String _tmpMobileNo;
        _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        _result.mobileNo = _tmpMobileNo;
        final String _tmpPhoneNo;
        _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        _result.phoneNo = _tmpPhoneNo;
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.email = _tmpEmail;
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _result.address1 = _tmpAddress1;
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _result.address2 = _tmpAddress2;
        final String _tmpComplaintStatus;
        _tmpComplaintStatus = _cursor.getString(_cursorIndexOfComplaintStatus);
        _result.complaintStatus = _tmpComplaintStatus;
        final String _tmpReceivedBy;
        _tmpReceivedBy = _cursor.getString(_cursorIndexOfReceivedBy);
        _result.receivedBy = _tmpReceivedBy;
        final String _tmpAgencyInvolved;
        _tmpAgencyInvolved = _cursor.getString(_cursorIndexOfAgencyInvolved);
        _result.agencyInvolved = _tmpAgencyInvolved;
        final String _tmpDateReceived;
        _tmpDateReceived = _cursor.getString(_cursorIndexOfDateReceived);
        _result.dateReceived = _tmpDateReceived;
        final String _tmpIllnessInvolved;
        _tmpIllnessInvolved = _cursor.getString(_cursorIndexOfIllnessInvolved);
        _result.illnessInvolved = _tmpIllnessInvolved;
        final String _tmpSignSymptoms;
        _tmpSignSymptoms = _cursor.getString(_cursorIndexOfSignSymptoms);
        _result.signSymptoms = _tmpSignSymptoms;
        final String _tmpDoctorVisited;
        _tmpDoctorVisited = _cursor.getString(_cursorIndexOfDoctorVisited);
        _result.doctorVisited = _tmpDoctorVisited;
        final String _tmpVisitedDate;
        _tmpVisitedDate = _cursor.getString(_cursorIndexOfVisitedDate);
        _result.visitedDate = _tmpVisitedDate;
        final String _tmpVisitedTime;
        _tmpVisitedTime = _cursor.getString(_cursorIndexOfVisitedTime);
        _result.visitedTime = _tmpVisitedTime;
        final String _tmpSampleTaken;
        _tmpSampleTaken = _cursor.getString(_cursorIndexOfSampleTaken);
        _result.sampleTaken = _tmpSampleTaken;
        final String _tmpSampleResult;
        _tmpSampleResult = _cursor.getString(_cursorIndexOfSampleResult);
        _result.sampleResult = _tmpSampleResult;
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.notes = _tmpNotes;
        final String _tmp_1;
        // Same converter path as getLiveData, so documents reads back identically through both
        // methods.
        _tmp_1 = _cursor.getString(_cursorIndexOfDocuments);
        _result.documents = ComplaintsDocumentsConverter.stringToSomeObjectList(_tmp_1);
        final String _tmpImage1;
        _tmpImage1 = _cursor.getString(_cursorIndexOfImage1);
        _result.image1 = _tmpImage1;
        final String _tmpImage2;
        _tmpImage2 = _cursor.getString(_cursorIndexOfImage2);
        _result.image2 = _tmpImage2;
        final String _tmpImage3;
        _tmpImage3 = _cursor.getString(_cursorIndexOfImage3);
        _result.image3 = _tmpImage3;
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.siteid = _tmpSiteid;
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _result.active = _tmpActive;
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _result.isDeleted = _tmpIsDeleted;
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.createdBy = _tmpCreatedBy;
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.createdOn = _tmpCreatedOn;
        final String _tmpModifiedBy;
        _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        _result.modifiedBy = _tmpModifiedBy;
        final String _tmpModifiedOn;
        _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.modifiedOn = _tmpModifiedOn;
        final String _tmpIsDraft;
        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _result.isDraft = _tmpIsDraft;
        final String _tmpPrint;
        _tmpPrint = _cursor.getString(_cursorIndexOfPrint);
        _result.print = _tmpPrint;
      } else {
        // No match is reported as null rather than by an exception, so callers must null-check.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor is closed first, then the query object is returned to the pool; both run even if
      // mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns, synchronously, every row whose isUpdate is exactly 0, as a list that is empty rather
   * than null when none qualify.
   */
  @Override
  public List<MDComplaints> getAllUnSync() {
    // Rows with isUpdate NULL are excluded, because NULL = 0 is not true; rows inserted through
    // this class always hold 0 or 1, so this only affects rows written elsewhere.
    final String _sql = "SELECT * FROM complaints WHERE isUpdate = 0";
    // No parameters; released in finally once the list has been built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Executes on the calling thread, unlike getLiveData, which uses the executor.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMadeBy = _cursor.getColumnIndexOrThrow("madeBy");
      final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("mobileNo");
      final int _cursorIndexOfPhoneNo = _cursor.getColumnIndexOrThrow("phoneNo");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
      final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
      final int _cursorIndexOfComplaintStatus = _cursor.getColumnIndexOrThrow("complaintStatus");
      final int _cursorIndexOfReceivedBy = _cursor.getColumnIndexOrThrow("receivedBy");
      final int _cursorIndexOfAgencyInvolved = _cursor.getColumnIndexOrThrow("agencyInvolved");
      final int _cursorIndexOfDateReceived = _cursor.getColumnIndexOrThrow("dateReceived");
      final int _cursorIndexOfIllnessInvolved = _cursor.getColumnIndexOrThrow("illnessInvolved");
      final int _cursorIndexOfSignSymptoms = _cursor.getColumnIndexOrThrow("signSymptoms");
      final int _cursorIndexOfDoctorVisited = _cursor.getColumnIndexOrThrow("doctorVisited");
      final int _cursorIndexOfVisitedDate = _cursor.getColumnIndexOrThrow("visitedDate");
      final int _cursorIndexOfVisitedTime = _cursor.getColumnIndexOrThrow("visitedTime");
      final int _cursorIndexOfSampleTaken = _cursor.getColumnIndexOrThrow("sampleTaken");
      final int _cursorIndexOfSampleResult = _cursor.getColumnIndexOrThrow("sampleResult");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfDocuments = _cursor.getColumnIndexOrThrow("documents");
      final int _cursorIndexOfImage1 = _cursor.getColumnIndexOrThrow("image1");
      final int _cursorIndexOfImage2 = _cursor.getColumnIndexOrThrow("image2");
      final int _cursorIndexOfImage3 = _cursor.getColumnIndexOrThrow("image3");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfPrint = _cursor.getColumnIndexOrThrow("print");
      // Capacity taken from the row count; for example three matching rows give a list of exactly
      // three items.
      final List<MDComplaints> _result = new ArrayList<MDComplaints>(_cursor.getCount());
      // Every matching row is mapped in cursor order; no ORDER BY is given, so that order is
      // whatever SQLite produces.
      while(_cursor.moveToNext()) {
        final MDComplaints _item;
        _item = new MDComplaints();
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobal_id(_tmpGlobal_id);
        final boolean _tmpIsUpdate;
        final int _tmp;
        // Every row here has isUpdate 0, so getInt returns 0 and each item's update flag is set to
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpMadeBy;
        _tmpMadeBy = _cursor.getString(_cursorIndexOfMadeBy);
        _item.madeBy = _tmpMadeBy;
        final String _tmpMobileNo;
        _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        _item.mobileNo = _tmpMobileNo;
        final String _tmpPhoneNo;
        _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        _item.phoneNo = _tmpPhoneNo;
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.email = _tmpEmail;
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.address1 = _tmpAddress1;
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.address2 = _tmpAddress2;
        final String _tmpComplaintStatus;
        _tmpComplaintStatus = _cursor.getString(_cursorIndexOfComplaintStatus);
        _item.complaintStatus = _tmpComplaintStatus;
        final String _tmpReceivedBy;
        _tmpReceivedBy = _cursor.getString(_cursorIndexOfReceivedBy);
        _item.receivedBy = _tmpReceivedBy;
        final String _tmpAgencyInvolved;
        _tmpAgencyInvolved = _cursor.getString(_cursorIndexOfAgencyInvolved);
        _item.agencyInvolved = _tmpAgencyInvolved;
        final String _tmpDateReceived;
        _tmpDateReceived = _cursor.getString(_cursorIndexOfDateReceived);
        _item.dateReceived = _tmpDateReceived;
        final String _tmpIllnessInvolved;
        _tmpIllnessInvolved = _cursor.getString(_cursorIndexOfIllnessInvolved);
        _item.illnessInvolved = _tmpIllnessInvolved;
        final String _tmpSignSymptoms;
        _tmpSignSymptoms = _cursor.getString(_cursorIndexOfSignSymptoms);
        _item.signSymptoms = _tmpSignSymptoms;
        final String _tmpDoctorVisited;
        _tmpDoctorVisited = _cursor.getString(_cursorIndexOfDoctorVisited);
        _item.doctorVisited = _tmpDoctorVisited;
        final String _tmpVisitedDate;
        _tmpVisitedDate = _cursor.getString(_cursorIndexOfVisitedDate);
        _item.visitedDate = _tmpVisitedDate;
        final String _tmpVisitedTime;
        _tmpVisitedTime = _cursor.getString(_cursorIndexOfVisitedTime);
        _item.visitedTime = _tmpVisitedTime;
        final String _tmpSampleTaken;
        _tmpSampleTaken = _cursor.getString(_cursorIndexOfSampleTaken);
        _item.sampleTaken = _tmpSampleTaken;
        final String _tmpSampleResult;
        _tmpSampleResult = _cursor.getString(_cursorIndexOfSampleResult);
        _item.sampleResult = _tmpSampleResult;
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.notes = _tmpNotes;
        final String _tmp_1;
        // documents text is turned back into a list through the same converter as the other reads.
        _tmp_1 = _cursor.getString(_cursorIndexOfDocuments);
        _item.documents = ComplaintsDocumentsConverter.stringToSomeObjectList(_tmp_1);
        final String _tmpImage1;
        _tmpImage1 = _cursor.getString(_cursorIndexOfImage1);
        _item.image1 = _tmpImage1;
        final String _tmpImage2;
        _tmpImage2 = _cursor.getString(_cursorIndexOfImage2);
        _item.image2 = _tmpImage2;
        final String _tmpImage3;
        _tmpImage3 = _cursor.getString(_cursorIndexOfImage3);
        _item.image3 = _tmpImage3;
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.siteid = _tmpSiteid;
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.active = _tmpActive;
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.isDeleted = _tmpIsDeleted;
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.createdBy = _tmpCreatedBy;
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.createdOn = _tmpCreatedOn;
        final String _tmpModifiedBy;
        _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        _item.modifiedBy = _tmpModifiedBy;
        final String _tmpModifiedOn;
        _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.modifiedOn = _tmpModifiedOn;
        final String _tmpIsDraft;
        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _item.isDraft = _tmpIsDraft;
        final String _tmpPrint;
        _tmpPrint = _cursor.getString(_cursorIndexOfPrint);
        _item.print = _tmpPrint;
        _result.add(_item);
      }
      // The list is returned before finally runs, but the items are already fully copied out, so
      // closing the cursor afterwards does not affect them.
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query object returns it to Room's pool; it must come after the cursor is
      // closed because the cursor was created from it.
      _statement.release();
    }
  }
}
