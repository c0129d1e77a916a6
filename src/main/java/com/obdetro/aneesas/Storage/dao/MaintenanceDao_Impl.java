/*
 * Stores and loads MDMaintenance records in the SQLite table maintenance through a Room database
 * handle. The constructor prepares two entity adapters and two shared delete statements once. Each
 * write method runs one of them inside a begin, mark-successful, end transaction, so a thrown
 * exception rolls the change back. Writes bind 46 values in a fixed column order, turning the
 * isUpdate boolean into 1 or 0 and the attachments list into text through AttachmentConverter; the
 * three read paths reverse that mapping column by column. The isUpdate flag splits rows into two
 * groups: getAllUnSync reads those stored with 0 and deleteSyncData removes those stored with 1,
 * while getLiveData reloads the whole table whenever Room reports that it changed.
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

import com.obdetro.aneesas.Modal.models.MDMaintenance;
import com.obdetro.aneesas.Storage.converters.AttachmentConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements MaintenanceDao over one RoomDatabase. The unchecked-warning suppression covers calls
 * made through the raw EntityInsertionAdapter and EntityDeletionOrUpdateAdapter field types, which
 * hold parameterized anonymous subclasses built in the constructor.
 */
@SuppressWarnings("unchecked")
public final class MaintenanceDao_Impl implements MaintenanceDao {
  /**
   * The database that the methods here work through: it opens and ends transactions, runs cursor
   * queries, and supplies the executor and invalidation tracker used by getLiveData.
   */
  private final RoomDatabase __db;

  /**
   * Writes one or many MDMaintenance rows with INSERT OR REPLACE; insert and insertAll use it and
   * wrap each call in their own transaction.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMDMaintenance;

  /**
   * Rewrites an existing row found by its global_id; only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMDMaintenance;

  /**
   * Reusable DELETE that empties the table; deleteAll acquires it and releases it around each
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable DELETE limited to rows whose isUpdate is 1; deleteSyncData acquires it and releases
   * it around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncData;

  /**
   * Only creates the four statement holders against the given database; their SQL text is taken
   * from each createQuery when a holder asks for it.
   */
  public MaintenanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert statement text and the bind method must agree position by position. createQuery
    // lists columns 1 to 46, and bind fills placeholder n with the field for column n, so adding
    // or reordering a column means changing both places together.
    this.__insertionAdapterOfMDMaintenance = new EntityInsertionAdapter<MDMaintenance>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a conflict with a unique or primary-key constraint deletes the existing
        // row and stores the new one instead of failing. The 46 listed columns match the 46
        // placeholders.
        return "INSERT OR REPLACE INTO `maintenance`(`global_id`,`isUpdate`,`id`,`wrid`,`jobTitle`,`creationDate`,`completionDate`,`assetId`,`jobStatus`,`jobPriority`,`jobType`,`jobFrequency`,`beforeImage`,`afterImage`,`workDescription`,`workInstruction`,`notes`,`siteid`,`eventsfor`,`assignedTo`,`maintenanceJobsno`,`jobsubcategory`,`category`,`isDraft`,`reqCompletionDate`,`recurrence`,`repeatEvery`,`recurringType`,`customRecurring`,`repeatEveryCustom`,`repeatTypeCustom`,`lastRecurringDate`,`recurringEndsOn`,`dateadded`,`attachments`,`active`,`createdOn`,`createdBy`,`modifiedOn`,`modifiedBy`,`isDeleted`,`fromCron`,`parentId`,`categoryName`,`subCategoryName`,`print`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The adapter calls this once per entity before executing the statement. A null Java
      // reference maps to SQL NULL, and other values bind as text; only isUpdate and attachments
      // are converted first.
      @Override
      public void bind(SupportSQLiteStatement stmt, MDMaintenance value) {
        // global_id is read through its getter, while the other text columns read public fields
        // directly. A null global_id is stored as NULL rather than rejected here, which leaves any
        // check to the table definition.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
        // isUpdate is a primitive boolean, so it has no null case and is stored as the integer 1
        // for true or 0 for false. The queries filtering on isUpdate = 0 and isUpdate = 1 depend
        // on exactly these two values.
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // From here to position 34, each String field follows the same pattern: null binds NULL,
        // and any other value binds as text at its fixed position.
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.wrid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.wrid);
        }
        if (value.jobTitle == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.jobTitle);
        }
        if (value.creationDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.creationDate);
        }
        if (value.completionDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.completionDate);
        }
        if (value.assetId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.assetId);
        }
        if (value.jobStatus == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.jobStatus);
        }
        if (value.jobPriority == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.jobPriority);
        }
        if (value.jobType == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.jobType);
        }
        if (value.jobFrequency == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.jobFrequency);
        }
        if (value.beforeImage == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.beforeImage);
        }
        if (value.afterImage == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.afterImage);
        }
        if (value.workDescription == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.workDescription);
        }
        if (value.workInstruction == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.workInstruction);
        }
        if (value.notes == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.notes);
        }
        if (value.siteid == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.siteid);
        }
        if (value.eventsfor == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.eventsfor);
        }
        if (value.assignedTo == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.assignedTo);
        }
        if (value.maintenanceJobsno == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.maintenanceJobsno);
        }
        if (value.jobsubcategory == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.jobsubcategory);
        }
        if (value.category == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.category);
        }
        // isDraft is a String field and is stored as text, not converted to an integer like
        // isUpdate, so readers get back exactly the string that was written.
        if (value.isDraft == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.isDraft);
        }
        if (value.reqCompletionDate == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.reqCompletionDate);
        }
        if (value.recurrence == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.recurrence);
        }
        if (value.repeatEvery == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.repeatEvery);
        }
        if (value.recurringType == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.recurringType);
        }
        if (value.customRecurring == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.customRecurring);
        }
        if (value.repeatEveryCustom == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.repeatEveryCustom);
        }
        if (value.repeatTypeCustom == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.repeatTypeCustom);
        }
        if (value.lastRecurringDate == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.lastRecurringDate);
        }
        if (value.recurringEndsOn == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.recurringEndsOn);
        }
        // dateadded is position 34, the last plain string before attachments at 35. Keeping it in
        // place keeps the later indices aligned with the INSERT column list.
        if (value.dateadded == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.dateadded);
        }
        // attachments is the only field that is neither a String nor a boolean.
        // AttachmentConverter turns the list into one string, and if the converter returns null
        // the column is set to NULL.
        final String _tmp_1;
        _tmp_1 = AttachmentConverter.someObjectListToString(value.attachments);
        if (_tmp_1 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_1);
        }
        // From active through print, the plain String pattern resumes at positions 36 to 46.
        // active and isDeleted are kept as text like the other string fields, and none of the
        // queries in this class filters on them.
        if (value.active == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.active);
        }
        if (value.createdOn == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.createdOn);
        }
        if (value.createdBy == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.createdBy);
        }
        if (value.modifiedOn == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.modifiedOn);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.modifiedBy);
        }
        if (value.isDeleted == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.isDeleted);
        }
        if (value.fromCron == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.fromCron);
        }
        if (value.parentId == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.parentId);
        }
        if (value.categoryName == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.categoryName);
        }
        if (value.subCategoryName == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.subCategoryName);
        }
        // print is the 46th and last value, matching the final placeholder of the INSERT text.
        if (value.print == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.print);
        }
      }
    };
    // The update adapter binds the same 46 values in the same order as the insert adapter, then
    // one more: the global_id used in the WHERE clause.
    this.__updateAdapterOfMDMaintenance = new EntityDeletionOrUpdateAdapter<MDMaintenance>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE here applies when the new values break a unique constraint, making SQLite
        // remove the conflicting rows instead of aborting. The target row is chosen only by
        // global_id, so a null global_id matches nothing, because NULL = NULL is not true in SQL.
        return "UPDATE OR REPLACE `maintenance` SET `global_id` = ?,`isUpdate` = ?,`id` = ?,`wrid` = ?,`jobTitle` = ?,`creationDate` = ?,`completionDate` = ?,`assetId` = ?,`jobStatus` = ?,`jobPriority` = ?,`jobType` = ?,`jobFrequency` = ?,`beforeImage` = ?,`afterImage` = ?,`workDescription` = ?,`workInstruction` = ?,`notes` = ?,`siteid` = ?,`eventsfor` = ?,`assignedTo` = ?,`maintenanceJobsno` = ?,`jobsubcategory` = ?,`category` = ?,`isDraft` = ?,`reqCompletionDate` = ?,`recurrence` = ?,`repeatEvery` = ?,`recurringType` = ?,`customRecurring` = ?,`repeatEveryCustom` = ?,`repeatTypeCustom` = ?,`lastRecurringDate` = ?,`recurringEndsOn` = ?,`dateadded` = ?,`attachments` = ?,`active` = ?,`createdOn` = ?,`createdBy` = ?,`modifiedOn` = ?,`modifiedBy` = ?,`isDeleted` = ?,`fromCron` = ?,`parentId` = ?,`categoryName` = ?,`subCategoryName` = ?,`print` = ? WHERE `global_id` = ?";
      }

      // Called once per entity passed to handle. Placeholders 1 to 46 mirror the insert bind
      // exactly.
      @Override
      public void bind(SupportSQLiteStatement stmt, MDMaintenance value) {
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Positions 3 to 46 must stay in step with the insert adapter. A column added to one
        // adapter and not the other would shift each later value in that statement onto the wrong
        // column.
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.wrid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.wrid);
        }
        if (value.jobTitle == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.jobTitle);
        }
        if (value.creationDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.creationDate);
        }
        if (value.completionDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.completionDate);
        }
        if (value.assetId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.assetId);
        }
        if (value.jobStatus == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.jobStatus);
        }
        if (value.jobPriority == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.jobPriority);
        }
        if (value.jobType == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.jobType);
        }
        if (value.jobFrequency == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.jobFrequency);
        }
        if (value.beforeImage == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.beforeImage);
        }
        if (value.afterImage == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.afterImage);
        }
        if (value.workDescription == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.workDescription);
        }
        if (value.workInstruction == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.workInstruction);
        }
        if (value.notes == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.notes);
        }
        if (value.siteid == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.siteid);
        }
        if (value.eventsfor == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.eventsfor);
        }
        if (value.assignedTo == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.assignedTo);
        }
        if (value.maintenanceJobsno == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.maintenanceJobsno);
        }
        if (value.jobsubcategory == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.jobsubcategory);
        }
        if (value.category == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.category);
        }
        if (value.isDraft == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.isDraft);
        }
        if (value.reqCompletionDate == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.reqCompletionDate);
        }
        if (value.recurrence == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.recurrence);
        }
        if (value.repeatEvery == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.repeatEvery);
        }
        if (value.recurringType == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.recurringType);
        }
        if (value.customRecurring == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.customRecurring);
        }
        if (value.repeatEveryCustom == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.repeatEveryCustom);
        }
        if (value.repeatTypeCustom == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.repeatTypeCustom);
        }
        if (value.lastRecurringDate == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.lastRecurringDate);
        }
        if (value.recurringEndsOn == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.recurringEndsOn);
        }
        if (value.dateadded == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.dateadded);
        }
        // attachments goes through the same converter as in the insert adapter, so both write
        // paths store the list in the same text form.
        final String _tmp_1;
        _tmp_1 = AttachmentConverter.someObjectListToString(value.attachments);
        if (_tmp_1 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_1);
        }
        if (value.active == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.active);
        }
        if (value.createdOn == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.createdOn);
        }
        if (value.createdBy == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.createdBy);
        }
        if (value.modifiedOn == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.modifiedOn);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.modifiedBy);
        }
        if (value.isDeleted == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.isDeleted);
        }
        if (value.fromCron == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.fromCron);
        }
        if (value.parentId == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.parentId);
        }
        if (value.categoryName == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.categoryName);
        }
        if (value.subCategoryName == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.subCategoryName);
        }
        if (value.print == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.print);
        }
        // Placeholder 47 repeats global_id from placeholder 1, so an update rewrites the row that
        // already has this global_id and sets global_id to that same value. Changing an object's
        // global_id before calling update therefore targets a different row rather than renaming
        // the old one. For example, an object loaded with global_id A and edited to B updates the
        // row with B, if one exists, and leaves row A untouched.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getGlobal_id());
        }
      }
    };
    // Holder for the full-table delete. Its compiled statement is shared, so deleteAll releases it
    // after use to let the next caller reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so rows are removed whatever their isUpdate value.
        final String _query = "DELETE FROM maintenance";
        return _query;
      }
    };
    // Holder for the delete that keeps only rows whose isUpdate is 0; rows written with isUpdate
    // true are the ones removed.
    this.__preparedStmtOfDeleteSyncData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM maintenance WHERE isUpdate = 1";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any element's insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the rows already written in
   * this call. Because of OR REPLACE, two entries that conflict on a unique column leave only the
   * one inserted later. An empty list commits a transaction that changes nothing.
   */
  @Override
  public void insertAll(List<MDMaintenance> maintenances) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDMaintenance.insert(maintenances);
      // Reached only when the insert returned normally. Marking success here is what lets
      // endTransaction commit instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-entity form of insertAll, with the same transaction pattern and the same
   * replace-on-conflict behaviour.
   */
  @Override
  public void insert(MDMaintenance maintenance) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDMaintenance.insert(maintenance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the UPDATE for this entity inside a transaction. The affected-row count returned by
   * handle is discarded, so an entity whose global_id matches no row changes nothing, raises no
   * error, and does not create a row.
   */
  @Override
  public void update(MDMaintenance maintenance) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMDMaintenance.handle(maintenance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared statement before opening the transaction and releases it in finally after
   * the transaction ends, so the statement goes back to its holder even when the delete throws.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which this method ignores; on an
      // empty table it removes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Uses the same acquire, transaction and release order as deleteAll, but removes only rows
   * stored with isUpdate 1. Rows with isUpdate 0, the set getAllUnSync returns, stay.
   */
  @Override
  public void deleteSyncData() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncData.acquire();
    __db.beginTransaction();
    try {
      // Runs inside the transaction, so if it throws, the partial delete is rolled back by
      // endTransaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncData.release(_stmt);
    }
  }

  /**
   * Returns a LiveData whose value is the full table as MDMaintenance objects. The query runs on
   * the database's query executor rather than the calling thread, and runs again after Room
   * reports a change to the maintenance table.
   */
  @Override
  public LiveData<List<MDMaintenance>> getLiveData() {
    final String _sql = "SELECT * FROM maintenance";
    // The query has no arguments, so zero bind slots are requested. The same statement object is
    // reused by each recomputation and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<MDMaintenance>>(__db.getQueryExecutor()) {
      // Created on the first compute and kept in this field. The field is the strong reference
      // that keeps the weakly registered observer alive for as long as this LiveData holder
      // exists.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MDMaintenance> compute() {
        // The null check makes registration happen once, on the first computation, instead of
        // adding a new observer on each reload.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("maintenance") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the current value stale, so ComputableLiveData schedules compute again and
              // publishes the new list. The tables set is not inspected because only one table is
              // observed.
              invalidate();
            }
          };
          // Registered weakly, so the invalidation tracker does not by itself keep this LiveData
          // holder from being collected.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the SELECT on the executor thread. The cursor is closed in the finally below
        // whether mapping succeeds or a column lookup throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved by name once, before the row loop. getColumnIndexOrThrow
          // throws if a name is missing, so a table lacking any of these 46 columns fails the
          // whole read rather than returning partly filled objects.
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
          final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
          final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creationDate");
          final int _cursorIndexOfCompletionDate = _cursor.getColumnIndexOrThrow("completionDate");
          final int _cursorIndexOfAssetId = _cursor.getColumnIndexOrThrow("assetId");
          final int _cursorIndexOfJobStatus = _cursor.getColumnIndexOrThrow("jobStatus");
          final int _cursorIndexOfJobPriority = _cursor.getColumnIndexOrThrow("jobPriority");
          final int _cursorIndexOfJobType = _cursor.getColumnIndexOrThrow("jobType");
          final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
          final int _cursorIndexOfBeforeImage = _cursor.getColumnIndexOrThrow("beforeImage");
          final int _cursorIndexOfAfterImage = _cursor.getColumnIndexOrThrow("afterImage");
          final int _cursorIndexOfWorkDescription = _cursor.getColumnIndexOrThrow("workDescription");
          final int _cursorIndexOfWorkInstruction = _cursor.getColumnIndexOrThrow("workInstruction");
          final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfEventsfor = _cursor.getColumnIndexOrThrow("eventsfor");
          final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
          final int _cursorIndexOfMaintenanceJobsno = _cursor.getColumnIndexOrThrow("maintenanceJobsno");
          final int _cursorIndexOfJobsubcategory = _cursor.getColumnIndexOrThrow("jobsubcategory");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
          final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("reqCompletionDate");
          final int _cursorIndexOfRecurrence = _cursor.getColumnIndexOrThrow("recurrence");
          final int _cursorIndexOfRepeatEvery = _cursor.getColumnIndexOrThrow("repeatEvery");
          final int _cursorIndexOfRecurringType = _cursor.getColumnIndexOrThrow("recurringType");
          final int _cursorIndexOfCustomRecurring = _cursor.getColumnIndexOrThrow("customRecurring");
          final int _cursorIndexOfRepeatEveryCustom = _cursor.getColumnIndexOrThrow("repeatEveryCustom");
          final int _cursorIndexOfRepeatTypeCustom = _cursor.getColumnIndexOrThrow("repeatTypeCustom");
          final int _cursorIndexOfLastRecurringDate = _cursor.getColumnIndexOrThrow("lastRecurringDate");
          final int _cursorIndexOfRecurringEndsOn = _cursor.getColumnIndexOrThrow("recurringEndsOn");
          final int _cursorIndexOfDateadded = _cursor.getColumnIndexOrThrow("dateadded");
          final int _cursorIndexOfAttachments = _cursor.getColumnIndexOrThrow("attachments");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
          final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
          final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
          final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
          final int _cursorIndexOfFromCron = _cursor.getColumnIndexOrThrow("fromCron");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
          final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
          final int _cursorIndexOfSubCategoryName = _cursor.getColumnIndexOrThrow("subCategoryName");
          final int _cursorIndexOfPrint = _cursor.getColumnIndexOrThrow("print");
          // Pre-sized to the cursor's row count; an empty table gives an empty list, not null.
          final List<MDMaintenance> _result = new ArrayList<MDMaintenance>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits rows one at a time in the
          // order SQLite returns them. That order is unspecified because the query has no ORDER
          // BY.
          while(_cursor.moveToNext()) {
            final MDMaintenance _item;
            // Each row gets a fresh object built with the no-argument constructor and then filled
            // field by field.
            _item = new MDMaintenance();
            final String _tmpGlobal_id;
            _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
            // global_id goes through setGlobal_id, while most other fields are assigned directly;
            // a NULL column arrives as a null string.
            _item.setGlobal_id(_tmpGlobal_id);
            // isUpdate is read back as an integer, and any nonzero value counts as true: a stored
            // 1 becomes true and 0 becomes false, reversing the 1/0 binding of the write adapters.
            final boolean _tmpIsUpdate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
            _tmpIsUpdate = _tmp != 0;
            _item.setUpdate(_tmpIsUpdate);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpWrid;
            _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
            _item.wrid = _tmpWrid;
            final String _tmpJobTitle;
            _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            _item.jobTitle = _tmpJobTitle;
            final String _tmpCreationDate;
            _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
            _item.creationDate = _tmpCreationDate;
            final String _tmpCompletionDate;
            _tmpCompletionDate = _cursor.getString(_cursorIndexOfCompletionDate);
            _item.completionDate = _tmpCompletionDate;
            final String _tmpAssetId;
            _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            _item.assetId = _tmpAssetId;
            final String _tmpJobStatus;
            _tmpJobStatus = _cursor.getString(_cursorIndexOfJobStatus);
            _item.jobStatus = _tmpJobStatus;
            final String _tmpJobPriority;
            _tmpJobPriority = _cursor.getString(_cursorIndexOfJobPriority);
            _item.jobPriority = _tmpJobPriority;
            final String _tmpJobType;
            _tmpJobType = _cursor.getString(_cursorIndexOfJobType);
            _item.jobType = _tmpJobType;
            final String _tmpJobFrequency;
            _tmpJobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
            _item.jobFrequency = _tmpJobFrequency;
            final String _tmpBeforeImage;
            _tmpBeforeImage = _cursor.getString(_cursorIndexOfBeforeImage);
            _item.beforeImage = _tmpBeforeImage;
            final String _tmpAfterImage;
            _tmpAfterImage = _cursor.getString(_cursorIndexOfAfterImage);
            _item.afterImage = _tmpAfterImage;
            final String _tmpWorkDescription;
            _tmpWorkDescription = _cursor.getString(_cursorIndexOfWorkDescription);
            _item.workDescription = _tmpWorkDescription;
            final String _tmpWorkInstruction;
            _tmpWorkInstruction = _cursor.getString(_cursorIndexOfWorkInstruction);
            _item.workInstruction = _tmpWorkInstruction;
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.notes = _tmpNotes;
            final String _tmpSiteid;
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.siteid = _tmpSiteid;
            final String _tmpEventsfor;
            _tmpEventsfor = _cursor.getString(_cursorIndexOfEventsfor);
            _item.eventsfor = _tmpEventsfor;
            final String _tmpAssignedTo;
            _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
            _item.assignedTo = _tmpAssignedTo;
            final String _tmpMaintenanceJobsno;
            _tmpMaintenanceJobsno = _cursor.getString(_cursorIndexOfMaintenanceJobsno);
            _item.maintenanceJobsno = _tmpMaintenanceJobsno;
            final String _tmpJobsubcategory;
            _tmpJobsubcategory = _cursor.getString(_cursorIndexOfJobsubcategory);
            _item.jobsubcategory = _tmpJobsubcategory;
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.category = _tmpCategory;
            // isDraft comes back as the stored text with no conversion, matching how it was
            // written.
            final String _tmpIsDraft;
            _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
            _item.isDraft = _tmpIsDraft;
            final String _tmpReqCompletionDate;
            _tmpReqCompletionDate = _cursor.getString(_cursorIndexOfReqCompletionDate);
            _item.reqCompletionDate = _tmpReqCompletionDate;
            final String _tmpRecurrence;
            _tmpRecurrence = _cursor.getString(_cursorIndexOfRecurrence);
            _item.recurrence = _tmpRecurrence;
            final String _tmpRepeatEvery;
            _tmpRepeatEvery = _cursor.getString(_cursorIndexOfRepeatEvery);
            _item.repeatEvery = _tmpRepeatEvery;
            final String _tmpRecurringType;
            _tmpRecurringType = _cursor.getString(_cursorIndexOfRecurringType);
            _item.recurringType = _tmpRecurringType;
            final String _tmpCustomRecurring;
            _tmpCustomRecurring = _cursor.getString(_cursorIndexOfCustomRecurring);
            _item.customRecurring = _tmpCustomRecurring;
            final String _tmpRepeatEveryCustom;
            _tmpRepeatEveryCustom = _cursor.getString(_cursorIndexOfRepeatEveryCustom);
            _item.repeatEveryCustom = _tmpRepeatEveryCustom;
            final String _tmpRepeatTypeCustom;
            _tmpRepeatTypeCustom = _cursor.getString(_cursorIndexOfRepeatTypeCustom);
            _item.repeatTypeCustom = _tmpRepeatTypeCustom;
            final String _tmpLastRecurringDate;
            _tmpLastRecurringDate = _cursor.getString(_cursorIndexOfLastRecurringDate);
            _item.lastRecurringDate = _tmpLastRecurringDate;
            final String _tmpRecurringEndsOn;
            _tmpRecurringEndsOn = _cursor.getString(_cursorIndexOfRecurringEndsOn);
            _item.recurringEndsOn = _tmpRecurringEndsOn;
            final String _tmpDateadded;
            _tmpDateadded = _cursor.getString(_cursorIndexOfDateadded);
            _item.dateadded = _tmpDateadded;
            // The attachments text is passed to AttachmentConverter.stringToSomeObjectList, the
            // read-side counterpart of the someObjectListToString call used on writes; a NULL
            // column reaches the converter as null.
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAttachments);
            _item.attachments = AttachmentConverter.stringToSomeObjectList(_tmp_1);
            final String _tmpActive;
            _tmpActive = _cursor.getString(_cursorIndexOfActive);
            _item.active = _tmpActive;
            final String _tmpCreatedOn;
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.createdOn = _tmpCreatedOn;
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            _item.createdBy = _tmpCreatedBy;
            final String _tmpModifiedOn;
            _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            _item.modifiedOn = _tmpModifiedOn;
            final String _tmpModifiedBy;
            _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
            _item.modifiedBy = _tmpModifiedBy;
            final String _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            _item.isDeleted = _tmpIsDeleted;
            final String _tmpFromCron;
            _tmpFromCron = _cursor.getString(_cursorIndexOfFromCron);
            _item.fromCron = _tmpFromCron;
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.parentId = _tmpParentId;
            final String _tmpCategoryName;
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            _item.categoryName = _tmpCategoryName;
            final String _tmpSubCategoryName;
            _tmpSubCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
            _item.subCategoryName = _tmpSubCategoryName;
            final String _tmpPrint;
            _tmpPrint = _cursor.getString(_cursorIndexOfPrint);
            _item.print = _tmpPrint;
            // The object is added only after its 46 columns are copied, so the list holds no
            // half-filled entries.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here frees the cursor after each computation, while the statement stays
          // acquired for the next invalidation.
          _cursor.close();
        }
      }

      // The statement is released only when this ComputableLiveData object is finalized, because
      // each compute call reuses the same _statement. Releasing it after one run would leave later
      // reloads using a statement already handed back.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Looks up one row by global_id and returns it, or null when nothing matches. It runs
   * synchronously on the calling thread.
   */
  @Override
  public MDMaintenance findByIdGB(String id) {
    // LIKE rather than = means SQLite compares ASCII letters case-insensitively by default and
    // treats % and _ in the argument as wildcards. For example, the id a_1 also matches a row
    // whose global_id is aX1. LIMIT 1 with no ORDER BY returns one of several matches without a
    // defined choice.
    final String _sql = "SELECT * FROM maintenance WHERE global_id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and global_id LIKE NULL is never true, so the method returns null
    // instead of throwing.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Executes on the caller's thread. The cursor and the one-shot statement are both released in
    // the finally block.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same 46 name lookups as the list queries run before the row check, so a missing column
      // throws even when no row matches.
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creationDate");
      final int _cursorIndexOfCompletionDate = _cursor.getColumnIndexOrThrow("completionDate");
      final int _cursorIndexOfAssetId = _cursor.getColumnIndexOrThrow("assetId");
      final int _cursorIndexOfJobStatus = _cursor.getColumnIndexOrThrow("jobStatus");
      final int _cursorIndexOfJobPriority = _cursor.getColumnIndexOrThrow("jobPriority");
      final int _cursorIndexOfJobType = _cursor.getColumnIndexOrThrow("jobType");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfBeforeImage = _cursor.getColumnIndexOrThrow("beforeImage");
      final int _cursorIndexOfAfterImage = _cursor.getColumnIndexOrThrow("afterImage");
      final int _cursorIndexOfWorkDescription = _cursor.getColumnIndexOrThrow("workDescription");
      final int _cursorIndexOfWorkInstruction = _cursor.getColumnIndexOrThrow("workInstruction");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfEventsfor = _cursor.getColumnIndexOrThrow("eventsfor");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
      final int _cursorIndexOfMaintenanceJobsno = _cursor.getColumnIndexOrThrow("maintenanceJobsno");
      final int _cursorIndexOfJobsubcategory = _cursor.getColumnIndexOrThrow("jobsubcategory");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("reqCompletionDate");
      final int _cursorIndexOfRecurrence = _cursor.getColumnIndexOrThrow("recurrence");
      final int _cursorIndexOfRepeatEvery = _cursor.getColumnIndexOrThrow("repeatEvery");
      final int _cursorIndexOfRecurringType = _cursor.getColumnIndexOrThrow("recurringType");
      final int _cursorIndexOfCustomRecurring = _cursor.getColumnIndexOrThrow("customRecurring");
      final int _cursorIndexOfRepeatEveryCustom = _cursor.getColumnIndexOrThrow("repeatEveryCustom");
      final int _cursorIndexOfRepeatTypeCustom = _cursor.getColumnIndexOrThrow("repeatTypeCustom");
      final int _cursorIndexOfLastRecurringDate = _cursor.getColumnIndexOrThrow("lastRecurringDate");
      final int _cursorIndexOfRecurringEndsOn = _cursor.getColumnIndexOrThrow("recurringEndsOn");
      final int _cursorIndexOfDateadded = _cursor.getColumnIndexOrThrow("dateadded");
      final int _cursorIndexOfAttachments = _cursor.getColumnIndexOrThrow("attachments");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfFromCron = _cursor.getColumnIndexOrThrow("fromCron");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfSubCategoryName = _cursor.getColumnIndexOrThrow("subCategoryName");
      final int _cursorIndexOfPrint = _cursor.getColumnIndexOrThrow("print");
      final MDMaintenance _result;
      // moveToFirst returns false on an empty result, which is the only path that yields null.
      if(_cursor.moveToFirst()) {
        _result = new MDMaintenance();
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _result.setGlobal_id(_tmpGlobal_id);
        final boolean _tmpIsUpdate;
        // Nonzero isUpdate maps to true, so 1 gives true and 0 gives false, as in getLiveData.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _result.setUpdate(_tmpIsUpdate);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpWrid;
        _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
        _result.wrid = _tmpWrid;
        final String _tmpJobTitle;
        _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _result.jobTitle = _tmpJobTitle;
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        _result.creationDate = _tmpCreationDate;
        final String _tmpCompletionDate;
        _tmpCompletionDate = _cursor.getString(_cursorIndexOfCompletionDate);
        _result.completionDate = _tmpCompletionDate;
        final String _tmpAssetId;
        _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        _result.assetId = _tmpAssetId;
        final String _tmpJobStatus;
        _tmpJobStatus = _cursor.getString(_cursorIndexOfJobStatus);
        _result.jobStatus = _tmpJobStatus;
        final String _tmpJobPriority;
        _tmpJobPriority = _cursor.getString(_cursorIndexOfJobPriority);
        _result.jobPriority = _tmpJobPriority;
        final String _tmpJobType;
        _tmpJobType = _cursor.getString(_cursorIndexOfJobType);
        _result.jobType = _tmpJobType;
        final String _tmpJobFrequency;
        _tmpJobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _result.jobFrequency = _tmpJobFrequency;
        final String _tmpBeforeImage;
        _tmpBeforeImage = _cursor.getString(_cursorIndexOfBeforeImage);
        _result.beforeImage = _tmpBeforeImage;
        final String _tmpAfterImage;
        _tmpAfterImage = _cursor.getString(_cursorIndexOfAfterImage);
        _result.afterImage = _tmpAfterImage;
        final String _tmpWorkDescription;
        _tmpWorkDescription = _cursor.getString(_cursorIndexOfWorkDescription);
        _result.workDescription = _tmpWorkDescription;
        final String _tmpWorkInstruction;
        _tmpWorkInstruction = _cursor.getString(_cursorIndexOfWorkInstruction);
        _result.workInstruction = _tmpWorkInstruction;
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.notes = _tmpNotes;
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.siteid = _tmpSiteid;
        final String _tmpEventsfor;
        _tmpEventsfor = _cursor.getString(_cursorIndexOfEventsfor);
        _result.eventsfor = _tmpEventsfor;
        final String _tmpAssignedTo;
        _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
        _result.assignedTo = _tmpAssignedTo;
        final String _tmpMaintenanceJobsno;
        _tmpMaintenanceJobsno = _cursor.getString(_cursorIndexOfMaintenanceJobsno);
        _result.maintenanceJobsno = _tmpMaintenanceJobsno;
        final String _tmpJobsubcategory;
        _tmpJobsubcategory = _cursor.getString(_cursorIndexOfJobsubcategory);
        _result.jobsubcategory = _tmpJobsubcategory;
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _result.category = _tmpCategory;
        final String _tmpIsDraft;
        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _result.isDraft = _tmpIsDraft;
        final String _tmpReqCompletionDate;
        _tmpReqCompletionDate = _cursor.getString(_cursorIndexOfReqCompletionDate);
        _result.reqCompletionDate = _tmpReqCompletionDate;
        final String _tmpRecurrence;
        _tmpRecurrence = _cursor.getString(_cursorIndexOfRecurrence);
        _result.recurrence = _tmpRecurrence;
        final String _tmpRepeatEvery;
        _tmpRepeatEvery = _cursor.getString(_cursorIndexOfRepeatEvery);
        _result.repeatEvery = _tmpRepeatEvery;
        final String _tmpRecurringType;
        _tmpRecurringType = _cursor.getString(_cursorIndexOfRecurringType);
        _result.recurringType = _tmpRecurringType;
        final String _tmpCustomRecurring;
        _tmpCustomRecurring = _cursor.getString(_cursorIndexOfCustomRecurring);
        _result.customRecurring = _tmpCustomRecurring;
        final String _tmpRepeatEveryCustom;
        _tmpRepeatEveryCustom = _cursor.getString(_cursorIndexOfRepeatEveryCustom);
        _result.repeatEveryCustom = _tmpRepeatEveryCustom;
        final String _tmpRepeatTypeCustom;
        _tmpRepeatTypeCustom = _cursor.getString(_cursorIndexOfRepeatTypeCustom);
        _result.repeatTypeCustom = _tmpRepeatTypeCustom;
        final String _tmpLastRecurringDate;
        _tmpLastRecurringDate = _cursor.getString(_cursorIndexOfLastRecurringDate);
        _result.lastRecurringDate = _tmpLastRecurringDate;
        final String _tmpRecurringEndsOn;
        _tmpRecurringEndsOn = _cursor.getString(_cursorIndexOfRecurringEndsOn);
        _result.recurringEndsOn = _tmpRecurringEndsOn;
        final String _tmpDateadded;
        _tmpDateadded = _cursor.getString(_cursorIndexOfDateadded);
        _result.dateadded = _tmpDateadded;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAttachments);
        // attachments is decoded through the same converter call as in the list queries.
        _result.attachments = AttachmentConverter.stringToSomeObjectList(_tmp_1);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _result.active = _tmpActive;
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.createdOn = _tmpCreatedOn;
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.createdBy = _tmpCreatedBy;
        final String _tmpModifiedOn;
        _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.modifiedOn = _tmpModifiedOn;
        final String _tmpModifiedBy;
        _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        _result.modifiedBy = _tmpModifiedBy;
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _result.isDeleted = _tmpIsDeleted;
        final String _tmpFromCron;
        _tmpFromCron = _cursor.getString(_cursorIndexOfFromCron);
        _result.fromCron = _tmpFromCron;
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _result.parentId = _tmpParentId;
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.categoryName = _tmpCategoryName;
        final String _tmpSubCategoryName;
        _tmpSubCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        _result.subCategoryName = _tmpSubCategoryName;
        final String _tmpPrint;
        _tmpPrint = _cursor.getString(_cursorIndexOfPrint);
        _result.print = _tmpPrint;
      } else {
        // The explicit null keeps the final local assigned on both branches.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in getLiveData, the statement is released right after this single query, since it
      // is not reused.
      _statement.release();
    }
  }

  /**
   * Synchronously returns the rows stored with isUpdate 0, that is, objects whose isUpdate was
   * false when written. deleteSyncData removes rows with 1, so the two calls never touch the same
   * rows.
   */
  @Override
  public List<MDMaintenance> getAllUnSync() {
    // The filter compares with the integer 0, the value the write adapters bind for false.
    final String _sql = "SELECT * FROM maintenance WHERE isUpdate = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once. The mapping that follows matches getLiveData,
      // repeated here because this method reads on the calling thread and returns a plain List.
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWrid = _cursor.getColumnIndexOrThrow("wrid");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creationDate");
      final int _cursorIndexOfCompletionDate = _cursor.getColumnIndexOrThrow("completionDate");
      final int _cursorIndexOfAssetId = _cursor.getColumnIndexOrThrow("assetId");
      final int _cursorIndexOfJobStatus = _cursor.getColumnIndexOrThrow("jobStatus");
      final int _cursorIndexOfJobPriority = _cursor.getColumnIndexOrThrow("jobPriority");
      final int _cursorIndexOfJobType = _cursor.getColumnIndexOrThrow("jobType");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfBeforeImage = _cursor.getColumnIndexOrThrow("beforeImage");
      final int _cursorIndexOfAfterImage = _cursor.getColumnIndexOrThrow("afterImage");
      final int _cursorIndexOfWorkDescription = _cursor.getColumnIndexOrThrow("workDescription");
      final int _cursorIndexOfWorkInstruction = _cursor.getColumnIndexOrThrow("workInstruction");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfEventsfor = _cursor.getColumnIndexOrThrow("eventsfor");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
      final int _cursorIndexOfMaintenanceJobsno = _cursor.getColumnIndexOrThrow("maintenanceJobsno");
      final int _cursorIndexOfJobsubcategory = _cursor.getColumnIndexOrThrow("jobsubcategory");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfReqCompletionDate = _cursor.getColumnIndexOrThrow("reqCompletionDate");
      final int _cursorIndexOfRecurrence = _cursor.getColumnIndexOrThrow("recurrence");
      final int _cursorIndexOfRepeatEvery = _cursor.getColumnIndexOrThrow("repeatEvery");
      final int _cursorIndexOfRecurringType = _cursor.getColumnIndexOrThrow("recurringType");
      final int _cursorIndexOfCustomRecurring = _cursor.getColumnIndexOrThrow("customRecurring");
      final int _cursorIndexOfRepeatEveryCustom = _cursor.getColumnIndexOrThrow("repeatEveryCustom");
      final int _cursorIndexOfRepeatTypeCustom = _cursor.getColumnIndexOrThrow("repeatTypeCustom");
      final int _cursorIndexOfLastRecurringDate = _cursor.getColumnIndexOrThrow("lastRecurringDate");
      final int _cursorIndexOfRecurringEndsOn = _cursor.getColumnIndexOrThrow("recurringEndsOn");
      final int _cursorIndexOfDateadded = _cursor.getColumnIndexOrThrow("dateadded");
      final int _cursorIndexOfAttachments = _cursor.getColumnIndexOrThrow("attachments");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfFromCron = _cursor.getColumnIndexOrThrow("fromCron");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("categoryName");
      final int _cursorIndexOfSubCategoryName = _cursor.getColumnIndexOrThrow("subCategoryName");
      final int _cursorIndexOfPrint = _cursor.getColumnIndexOrThrow("print");
      // Sized from getCount; when no row has isUpdate 0, the result is an empty list rather than
      // null.
      final List<MDMaintenance> _result = new ArrayList<MDMaintenance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDMaintenance _item;
        _item = new MDMaintenance();
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobal_id(_tmpGlobal_id);
        final boolean _tmpIsUpdate;
        final int _tmp;
        // Given the WHERE clause, the stored value here is 0, so setUpdate receives false for
        // these items.
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpWrid;
        _tmpWrid = _cursor.getString(_cursorIndexOfWrid);
        _item.wrid = _tmpWrid;
        final String _tmpJobTitle;
        _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobTitle = _tmpJobTitle;
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        _item.creationDate = _tmpCreationDate;
        final String _tmpCompletionDate;
        _tmpCompletionDate = _cursor.getString(_cursorIndexOfCompletionDate);
        _item.completionDate = _tmpCompletionDate;
        final String _tmpAssetId;
        _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
        _item.assetId = _tmpAssetId;
        final String _tmpJobStatus;
        _tmpJobStatus = _cursor.getString(_cursorIndexOfJobStatus);
        _item.jobStatus = _tmpJobStatus;
        final String _tmpJobPriority;
        _tmpJobPriority = _cursor.getString(_cursorIndexOfJobPriority);
        _item.jobPriority = _tmpJobPriority;
        final String _tmpJobType;
        _tmpJobType = _cursor.getString(_cursorIndexOfJobType);
        _item.jobType = _tmpJobType;
        final String _tmpJobFrequency;
        _tmpJobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobFrequency = _tmpJobFrequency;
        final String _tmpBeforeImage;
        _tmpBeforeImage = _cursor.getString(_cursorIndexOfBeforeImage);
        _item.beforeImage = _tmpBeforeImage;
        final String _tmpAfterImage;
        _tmpAfterImage = _cursor.getString(_cursorIndexOfAfterImage);
        _item.afterImage = _tmpAfterImage;
        final String _tmpWorkDescription;
        _tmpWorkDescription = _cursor.getString(_cursorIndexOfWorkDescription);
        _item.workDescription = _tmpWorkDescription;
        final String _tmpWorkInstruction;
        _tmpWorkInstruction = _cursor.getString(_cursorIndexOfWorkInstruction);
        _item.workInstruction = _tmpWorkInstruction;
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.notes = _tmpNotes;
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.siteid = _tmpSiteid;
        final String _tmpEventsfor;
        _tmpEventsfor = _cursor.getString(_cursorIndexOfEventsfor);
        _item.eventsfor = _tmpEventsfor;
        final String _tmpAssignedTo;
        _tmpAssignedTo = _cursor.getString(_cursorIndexOfAssignedTo);
        _item.assignedTo = _tmpAssignedTo;
        final String _tmpMaintenanceJobsno;
        _tmpMaintenanceJobsno = _cursor.getString(_cursorIndexOfMaintenanceJobsno);
        _item.maintenanceJobsno = _tmpMaintenanceJobsno;
        final String _tmpJobsubcategory;
        _tmpJobsubcategory = _cursor.getString(_cursorIndexOfJobsubcategory);
        _item.jobsubcategory = _tmpJobsubcategory;
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.category = _tmpCategory;
        final String _tmpIsDraft;
        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _item.isDraft = _tmpIsDraft;
        final String _tmpReqCompletionDate;
        _tmpReqCompletionDate = _cursor.getString(_cursorIndexOfReqCompletionDate);
        _item.reqCompletionDate = _tmpReqCompletionDate;
        final String _tmpRecurrence;
        _tmpRecurrence = _cursor.getString(_cursorIndexOfRecurrence);
        _item.recurrence = _tmpRecurrence;
        final String _tmpRepeatEvery;
        _tmpRepeatEvery = _cursor.getString(_cursorIndexOfRepeatEvery);
        _item.repeatEvery = _tmpRepeatEvery;
        final String _tmpRecurringType;
        _tmpRecurringType = _cursor.getString(_cursorIndexOfRecurringType);
        _item.recurringType = _tmpRecurringType;
        final String _tmpCustomRecurring;
        _tmpCustomRecurring = _cursor.getString(_cursorIndexOfCustomRecurring);
        _item.customRecurring = _tmpCustomRecurring;
        final String _tmpRepeatEveryCustom;
        _tmpRepeatEveryCustom = _cursor.getString(_cursorIndexOfRepeatEveryCustom);
        _item.repeatEveryCustom = _tmpRepeatEveryCustom;
        final String _tmpRepeatTypeCustom;
        _tmpRepeatTypeCustom = _cursor.getString(_cursorIndexOfRepeatTypeCustom);
        _item.repeatTypeCustom = _tmpRepeatTypeCustom;
        final String _tmpLastRecurringDate;
        _tmpLastRecurringDate = _cursor.getString(_cursorIndexOfLastRecurringDate);
        _item.lastRecurringDate = _tmpLastRecurringDate;
        final String _tmpRecurringEndsOn;
        _tmpRecurringEndsOn = _cursor.getString(_cursorIndexOfRecurringEndsOn);
        _item.recurringEndsOn = _tmpRecurringEndsOn;
        final String _tmpDateadded;
        _tmpDateadded = _cursor.getString(_cursorIndexOfDateadded);
        _item.dateadded = _tmpDateadded;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAttachments);
        // attachments is decoded with the same converter as the other read paths.
        _item.attachments = AttachmentConverter.stringToSomeObjectList(_tmp_1);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.active = _tmpActive;
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.createdOn = _tmpCreatedOn;
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.createdBy = _tmpCreatedBy;
        final String _tmpModifiedOn;
        _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.modifiedOn = _tmpModifiedOn;
        final String _tmpModifiedBy;
        _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        _item.modifiedBy = _tmpModifiedBy;
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.isDeleted = _tmpIsDeleted;
        final String _tmpFromCron;
        _tmpFromCron = _cursor.getString(_cursorIndexOfFromCron);
        _item.fromCron = _tmpFromCron;
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.parentId = _tmpParentId;
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.categoryName = _tmpCategoryName;
        final String _tmpSubCategoryName;
        _tmpSubCategoryName = _cursor.getString(_cursorIndexOfSubCategoryName);
        _item.subCategoryName = _tmpSubCategoryName;
        final String _tmpPrint;
        _tmpPrint = _cursor.getString(_cursorIndexOfPrint);
        _item.print = _tmpPrint;
        // Items are added in cursor order, which is whatever SQLite produces, since there is no
        // ORDER BY.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the statement are both freed even if a column lookup throws, so a failed
      // read leaves no open cursor.
      _cursor.close();
      _statement.release();
    }
  }
}
