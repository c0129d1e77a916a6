/*
 * Maps asset records between the MDAssets model and the SQLite table assets_tbl through Room's
 * runtime classes, offering insert, update, delete and read operations over all 43 columns. Writes
 * go through statement holders built once in the constructor and kept for the object's lifetime,
 * and each write runs inside its own transaction on the shared RoomDatabase. Reads run a SELECT,
 * look up column positions by name, and copy each row into a new MDAssets. The integer isUpdate
 * column becomes a boolean and every other column becomes a String. That flag splits the rows
 * between getAllUnSync (0) and deleteSyncData (1), while getLiveData re-runs its query whenever
 * the table is reported changed.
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

import com.obdetro.aneesas.Modal.models.MDAssets;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Concrete AssetsDao bound to one RoomDatabase. It holds no row data of its own. Apart from the
 * reusable statement holders below, every method opens its own cursor or transaction, so calls
 * share no per-call state.
 */
public final class AssetsDao_Impl implements AssetsDao {
  /**
   * Every statement, transaction, query and invalidation tracker in this class comes from this
   * database. Whoever calls the constructor decides which database instance that is.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by both insert and insertAll. It is
   * created once, so the compiled statement can be reused across rows and calls.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMDAssets;

  /**
   * Builds and binds the UPDATE OR REPLACE statement used by update. Its bind step fills 44
   * parameters, one more than the insert, because global_id is bound a second time for the WHERE
   * clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMDAssets;

  /**
   * Reusable statement that empties assets_tbl. An acquire and a release bracket each use of it in
   * deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that removes only rows whose isUpdate column holds 1. It is used by
   * deleteSyncData.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncData;

  /**
   * Stores the database and builds the four statement holders. No SQL is compiled or run here,
   * because each holder's createQuery text is only used when a statement is first acquired.
   */
  public AssetsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL text and the per-row bind step. The adapter then
    // acquires the shared statement, binds each element, executes it, and releases the statement.
    this.__insertionAdapterOfMDAssets = new EntityInsertionAdapter<MDAssets>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholder list must stay in the same order and have the same
        // length (43 each), because bind fills placeholders purely by position. Adding a column
        // means editing this string, both bind methods and every reader below. With OR REPLACE, a
        // new row that clashes with an existing row on a unique or primary key deletes that
        // existing row and inserts this one, instead of failing.
        return "INSERT OR REPLACE INTO `assets_tbl`(`global_id`,`isUpdate`,`id`,`resourceID`,`resourceTitle`,`assetFor`,`resourceType`,`resourceCategory`,`make`,`model`,`colour`,`regNo`,`serialNo`,`assetNo`,`supplier`,`dimensions`,`notes`,`description`,`location`,`assetStatus`,`addedDate`,`addedBy`,`purchasePrice`,`purchaseDate`,`warrantyStart`,`warrantyEnd`,`serviceDueDate`,`insuranceDueDate`,`repeatEvery`,`customRecurring`,`repeatEveryCustom`,`condition`,`checkListID`,`attachment`,`repeatTypeCustom`,`active`,`isDraft`,`siteid`,`createdOn`,`createdBy`,`modifiedOn`,`modifiedBy`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 43 from the model in the column order above. A nullable String field
      // becomes SQL NULL rather than being passed to bindString, which does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, MDAssets value) {
        // global_id and isUpdate are read through accessor methods. The rest are read straight
        // from public fields, so a change to MDAssets accessors must be matched in this method and
        // in the update bind below.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
        // SQLite has no boolean type, so the flag is stored as an integer: true binds 1 and false
        // binds 0. Those are the values that the isUpdate = 0 and isUpdate = 1 filters in
        // getAllUnSync and deleteSyncData compare against.
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Every remaining field follows this null check. A null field stores SQL NULL, and any
        // other value, including an empty string, is stored as text. Readers therefore get null
        // and an empty string back as distinct values.
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.resourceID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.resourceID);
        }
        if (value.resourceTitle == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.resourceTitle);
        }
        if (value.assetFor == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.assetFor);
        }
        if (value.resourceType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.resourceType);
        }
        if (value.resourceCategory == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.resourceCategory);
        }
        if (value.make == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.make);
        }
        if (value.model == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.model);
        }
        if (value.colour == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.colour);
        }
        if (value.regNo == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.regNo);
        }
        if (value.serialNo == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.serialNo);
        }
        if (value.assetNo == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.assetNo);
        }
        if (value.supplier == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.supplier);
        }
        if (value.dimensions == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.dimensions);
        }
        if (value.notes == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.notes);
        }
        if (value.description == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.description);
        }
        if (value.location == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.location);
        }
        if (value.assetStatus == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.assetStatus);
        }
        if (value.addedDate == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.addedDate);
        }
        if (value.addedBy == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.addedBy);
        }
        // purchasePrice is kept as text like the other fields, so there is no numeric conversion
        // or rounding on the way in. Whatever string the model holds is stored as it is.
        if (value.purchasePrice == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.purchasePrice);
        }
        if (value.purchaseDate == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.purchaseDate);
        }
        if (value.warrantyStart == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.warrantyStart);
        }
        if (value.warrantyEnd == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.warrantyEnd);
        }
        if (value.serviceDueDate == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.serviceDueDate);
        }
        if (value.insuranceDueDate == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.insuranceDueDate);
        }
        if (value.repeatEvery == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.repeatEvery);
        }
        if (value.customRecurring == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.customRecurring);
        }
        if (value.repeatEveryCustom == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.repeatEveryCustom);
        }
        if (value.condition == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.condition);
        }
        if (value.checkListID == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.checkListID);
        }
        if (value.attachment == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.attachment);
        }
        if (value.repeatTypeCustom == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.repeatTypeCustom);
        }
        // active, isDraft and isDeleted are stored as text, unlike the integer isUpdate. None of
        // the queries in this class filter on them.
        if (value.active == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.active);
        }
        if (value.isDraft == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.isDraft);
        }
        if (value.siteid == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.siteid);
        }
        if (value.createdOn == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.createdOn);
        }
        if (value.createdBy == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.createdBy);
        }
        if (value.modifiedOn == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.modifiedOn);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.modifiedBy);
        }
        // Position 43 is the last placeholder. Binding past it fails with a range error, and
        // binding fewer positions leaves the remaining placeholders as NULL.
        if (value.isDeleted == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.isDeleted);
        }
      }
    };
    // Update holder. In update, handle() binds one model and runs this statement, which changes
    // whatever row has the same global_id.
    this.__updateAdapterOfMDAssets = new EntityDeletionOrUpdateAdapter<MDAssets>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including global_id itself, from the model and matches the target row
        // by global_id. With OR REPLACE, if the new values clash with another row's unique key,
        // that other row is deleted so the update can proceed. Fields left null in the model
        // overwrite the stored values with NULL, because this is a full-row update, not a partial
        // one.
        return "UPDATE OR REPLACE `assets_tbl` SET `global_id` = ?,`isUpdate` = ?,`id` = ?,`resourceID` = ?,`resourceTitle` = ?,`assetFor` = ?,`resourceType` = ?,`resourceCategory` = ?,`make` = ?,`model` = ?,`colour` = ?,`regNo` = ?,`serialNo` = ?,`assetNo` = ?,`supplier` = ?,`dimensions` = ?,`notes` = ?,`description` = ?,`location` = ?,`assetStatus` = ?,`addedDate` = ?,`addedBy` = ?,`purchasePrice` = ?,`purchaseDate` = ?,`warrantyStart` = ?,`warrantyEnd` = ?,`serviceDueDate` = ?,`insuranceDueDate` = ?,`repeatEvery` = ?,`customRecurring` = ?,`repeatEveryCustom` = ?,`condition` = ?,`checkListID` = ?,`attachment` = ?,`repeatTypeCustom` = ?,`active` = ?,`isDraft` = ?,`siteid` = ?,`createdOn` = ?,`createdBy` = ?,`modifiedOn` = ?,`modifiedBy` = ?,`isDeleted` = ? WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDAssets value) {
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
        // Uses the same 1/0 encoding as the insert, so both write paths store the flag
        // identically.
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Positions 1 to 43 mirror the insert's order exactly, matching the column sequence of the
        // SET list above.
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.resourceID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.resourceID);
        }
        if (value.resourceTitle == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.resourceTitle);
        }
        if (value.assetFor == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.assetFor);
        }
        if (value.resourceType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.resourceType);
        }
        if (value.resourceCategory == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.resourceCategory);
        }
        if (value.make == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.make);
        }
        if (value.model == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.model);
        }
        if (value.colour == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.colour);
        }
        if (value.regNo == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.regNo);
        }
        if (value.serialNo == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.serialNo);
        }
        if (value.assetNo == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.assetNo);
        }
        if (value.supplier == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.supplier);
        }
        if (value.dimensions == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.dimensions);
        }
        if (value.notes == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.notes);
        }
        if (value.description == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.description);
        }
        if (value.location == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.location);
        }
        if (value.assetStatus == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.assetStatus);
        }
        if (value.addedDate == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.addedDate);
        }
        if (value.addedBy == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.addedBy);
        }
        if (value.purchasePrice == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.purchasePrice);
        }
        if (value.purchaseDate == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.purchaseDate);
        }
        if (value.warrantyStart == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.warrantyStart);
        }
        if (value.warrantyEnd == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.warrantyEnd);
        }
        if (value.serviceDueDate == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.serviceDueDate);
        }
        if (value.insuranceDueDate == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.insuranceDueDate);
        }
        if (value.repeatEvery == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.repeatEvery);
        }
        if (value.customRecurring == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.customRecurring);
        }
        if (value.repeatEveryCustom == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.repeatEveryCustom);
        }
        if (value.condition == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.condition);
        }
        if (value.checkListID == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.checkListID);
        }
        if (value.attachment == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.attachment);
        }
        if (value.repeatTypeCustom == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.repeatTypeCustom);
        }
        if (value.active == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.active);
        }
        if (value.isDraft == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.isDraft);
        }
        if (value.siteid == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.siteid);
        }
        if (value.createdOn == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.createdOn);
        }
        if (value.createdBy == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.createdBy);
        }
        if (value.modifiedOn == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.modifiedOn);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.modifiedBy);
        }
        if (value.isDeleted == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.isDeleted);
        }
        // Position 44 feeds the WHERE clause with the same global_id as position 1. If global_id
        // is null, the clause becomes global_id = NULL, which SQL never treats as true. In that
        // case no row is updated and no error is raised.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getGlobal_id());
        }
      }
    };
    // The query string is fetched only when the statement is first compiled. After that, the
    // compiled statement is reused whenever no other caller is holding it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An unconditional delete with no WHERE clause, so it removes rows whatever their isUpdate
        // value.
        final String _query = "DELETE FROM assets_tbl";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose isUpdate is 0 are kept, and only rows stored with the integer 1 are removed.
        // For example, three rows flagged 1, 0 and 1 leave a single row.
        final String _query = "DELETE FROM assets_tbl WHERE isUpdate = 1";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list inside one transaction, so either every row is stored or, if any insert
   * throws, none is. Each element goes through INSERT OR REPLACE, so a later element that clashes
   * on a key with an earlier one in the same list replaces it. An empty list commits a transaction
   * with no changes.
   */
  @Override
  public void insertAll(List<MDAssets> offlineItems) {
    // Begin, mark successful and end form the commit protocol. The work commits only if
    // setTransactionSuccessful ran before endTransaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDAssets.insert(offlineItems);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws. Without the success mark, ending the transaction rolls
      // it back instead of committing.
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of insertAll, with the same replace-on-conflict and rollback behaviour. No row
   * id is returned to the caller.
   */
  @Override
  public void insert(MDAssets offlineItems) {
    __db.beginTransaction();
    try {
      // Uses the same adapter as insertAll, so per-row binding is identical for single and bulk
      // writes.
      __insertionAdapterOfMDAssets.insert(offlineItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the UPDATE for one model in its own transaction. A row whose global_id is absent from the
   * table is not inserted; nothing changes.
   */
  @Override
  public void update(MDAssets offlineItems) {
    __db.beginTransaction();
    try {
      // handle binds all 44 parameters from offlineItems and executes the statement once. It
      // returns the number of rows changed, but that count is dropped here, so callers cannot tell
      // whether a matching row existed.
      __updateAdapterOfMDAssets.handle(offlineItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row in assets_tbl, whatever its isUpdate flag, in one transaction.
   */
  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released only after it ends.
    // This keeps the compiled statement from being handed to another caller while this delete is
    // still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. That count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in the finally block so the shared statement is returned even when the
      // delete throws. Without the release, later callers would each have to compile a fresh
      // statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Follows the same acquire, transaction and release sequence as deleteAll, applied only to rows
   * whose isUpdate is 1. Rows returned by getAllUnSync are left untouched.
   */
  @Override
  public void deleteSyncData() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, in the same order as deleteAll.
      __db.endTransaction();
      __preparedStmtOfDeleteSyncData.release(_stmt);
    }
  }

  /**
   * Returns a LiveData that runs SELECT * on the database's query executor rather than the
   * caller's thread. It reruns the query whenever assets_tbl is invalidated by a write through
   * this database. Nothing is queried until the LiveData becomes active, and each emission carries
   * a fresh ArrayList.
   */
  @Override
  public LiveData<List<MDAssets>> getLiveData() {
    final String _sql = "SELECT * FROM assets_tbl";
    // This query object is acquired once and reused by every recomputation, so it is not released
    // after each run. It goes back to Room's pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the executor passed here, Room's query executor, so all
    // the cursor reading and mapping below happens off the caller's thread.
    return new ComputableLiveData<List<MDAssets>>(__db.getQueryExecutor()) {
      // Created on the first compute and kept for the life of this LiveData, so later
      // recomputations do not register a second observer.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MDAssets> compute() {
        // Registration happens inside compute, which runs on the executor. The first load and the
        // start of change tracking therefore happen together, not at the call to getLiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("assets_tbl") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate() marks the current list as stale and schedules compute again while the
              // LiveData has active observers. Every write to assets_tbl through Room therefore
              // leads to another full read.
              invalidate();
            }
          };
          // A weak observer lets the tracker drop this registration once the LiveData is no longer
          // referenced, instead of keeping it alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each run opens a new cursor over the whole table. There is no ORDER BY, so the row order
        // is whatever SQLite returns and is not guaranteed to be the same between emissions.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name rather than assumed, so the physical column
          // order of the table does not matter. getColumnIndexOrThrow throws
          // IllegalArgumentException if a column is missing, which fails the whole read.
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfResourceID = _cursor.getColumnIndexOrThrow("resourceID");
          final int _cursorIndexOfResourceTitle = _cursor.getColumnIndexOrThrow("resourceTitle");
          final int _cursorIndexOfAssetFor = _cursor.getColumnIndexOrThrow("assetFor");
          final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resourceType");
          final int _cursorIndexOfResourceCategory = _cursor.getColumnIndexOrThrow("resourceCategory");
          final int _cursorIndexOfMake = _cursor.getColumnIndexOrThrow("make");
          final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
          final int _cursorIndexOfColour = _cursor.getColumnIndexOrThrow("colour");
          final int _cursorIndexOfRegNo = _cursor.getColumnIndexOrThrow("regNo");
          final int _cursorIndexOfSerialNo = _cursor.getColumnIndexOrThrow("serialNo");
          final int _cursorIndexOfAssetNo = _cursor.getColumnIndexOrThrow("assetNo");
          final int _cursorIndexOfSupplier = _cursor.getColumnIndexOrThrow("supplier");
          final int _cursorIndexOfDimensions = _cursor.getColumnIndexOrThrow("dimensions");
          final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
          final int _cursorIndexOfAssetStatus = _cursor.getColumnIndexOrThrow("assetStatus");
          final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
          final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("addedBy");
          final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
          final int _cursorIndexOfPurchaseDate = _cursor.getColumnIndexOrThrow("purchaseDate");
          final int _cursorIndexOfWarrantyStart = _cursor.getColumnIndexOrThrow("warrantyStart");
          final int _cursorIndexOfWarrantyEnd = _cursor.getColumnIndexOrThrow("warrantyEnd");
          final int _cursorIndexOfServiceDueDate = _cursor.getColumnIndexOrThrow("serviceDueDate");
          final int _cursorIndexOfInsuranceDueDate = _cursor.getColumnIndexOrThrow("insuranceDueDate");
          final int _cursorIndexOfRepeatEvery = _cursor.getColumnIndexOrThrow("repeatEvery");
          final int _cursorIndexOfCustomRecurring = _cursor.getColumnIndexOrThrow("customRecurring");
          final int _cursorIndexOfRepeatEveryCustom = _cursor.getColumnIndexOrThrow("repeatEveryCustom");
          final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
          final int _cursorIndexOfCheckListID = _cursor.getColumnIndexOrThrow("checkListID");
          final int _cursorIndexOfAttachment = _cursor.getColumnIndexOrThrow("attachment");
          final int _cursorIndexOfRepeatTypeCustom = _cursor.getColumnIndexOrThrow("repeatTypeCustom");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
          final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
          final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
          final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
          // Sized to the cursor's row count so the list never grows while it is being filled. An
          // empty table yields an empty list, not null.
          final List<MDAssets> _result = new ArrayList<MDAssets>(_cursor.getCount());
          // Each step of moveToNext builds one new MDAssets, and no instance is reused between
          // rows.
          while(_cursor.moveToNext()) {
            final MDAssets _item;
            _item = new MDAssets();
            final String _tmpGlobal_id;
            // global_id goes through the model's setter and isUpdate through setUpdate. The other
            // 41 columns are assigned straight to public fields.
            _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
            _item.setGlobal_id(_tmpGlobal_id);
            final boolean _tmpIsUpdate;
            final int _tmp;
            // Any nonzero integer reads back as true and 0 reads back as false, so a stored 1
            // gives true. A NULL in this column reads as 0 through getInt, and so as false.
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
            _tmpIsUpdate = _tmp != 0;
            _item.setUpdate(_tmpIsUpdate);
            final String _tmpId;
            // getString returns null for SQL NULL, so fields stored as NULL come back as null
            // rather than as an empty string.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpResourceID;
            _tmpResourceID = _cursor.getString(_cursorIndexOfResourceID);
            _item.resourceID = _tmpResourceID;
            final String _tmpResourceTitle;
            _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
            _item.resourceTitle = _tmpResourceTitle;
            final String _tmpAssetFor;
            _tmpAssetFor = _cursor.getString(_cursorIndexOfAssetFor);
            _item.assetFor = _tmpAssetFor;
            final String _tmpResourceType;
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            _item.resourceType = _tmpResourceType;
            final String _tmpResourceCategory;
            _tmpResourceCategory = _cursor.getString(_cursorIndexOfResourceCategory);
            _item.resourceCategory = _tmpResourceCategory;
            final String _tmpMake;
            _tmpMake = _cursor.getString(_cursorIndexOfMake);
            _item.make = _tmpMake;
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            _item.model = _tmpModel;
            final String _tmpColour;
            _tmpColour = _cursor.getString(_cursorIndexOfColour);
            _item.colour = _tmpColour;
            final String _tmpRegNo;
            _tmpRegNo = _cursor.getString(_cursorIndexOfRegNo);
            _item.regNo = _tmpRegNo;
            final String _tmpSerialNo;
            _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            _item.serialNo = _tmpSerialNo;
            final String _tmpAssetNo;
            _tmpAssetNo = _cursor.getString(_cursorIndexOfAssetNo);
            _item.assetNo = _tmpAssetNo;
            final String _tmpSupplier;
            _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
            _item.supplier = _tmpSupplier;
            final String _tmpDimensions;
            _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
            _item.dimensions = _tmpDimensions;
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.notes = _tmpNotes;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.description = _tmpDescription;
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            _item.location = _tmpLocation;
            final String _tmpAssetStatus;
            _tmpAssetStatus = _cursor.getString(_cursorIndexOfAssetStatus);
            _item.assetStatus = _tmpAssetStatus;
            final String _tmpAddedDate;
            _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
            _item.addedDate = _tmpAddedDate;
            final String _tmpAddedBy;
            _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
            _item.addedBy = _tmpAddedBy;
            final String _tmpPurchasePrice;
            _tmpPurchasePrice = _cursor.getString(_cursorIndexOfPurchasePrice);
            _item.purchasePrice = _tmpPurchasePrice;
            final String _tmpPurchaseDate;
            _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
            _item.purchaseDate = _tmpPurchaseDate;
            final String _tmpWarrantyStart;
            _tmpWarrantyStart = _cursor.getString(_cursorIndexOfWarrantyStart);
            _item.warrantyStart = _tmpWarrantyStart;
            final String _tmpWarrantyEnd;
            _tmpWarrantyEnd = _cursor.getString(_cursorIndexOfWarrantyEnd);
            _item.warrantyEnd = _tmpWarrantyEnd;
            final String _tmpServiceDueDate;
            _tmpServiceDueDate = _cursor.getString(_cursorIndexOfServiceDueDate);
            _item.serviceDueDate = _tmpServiceDueDate;
            final String _tmpInsuranceDueDate;
            _tmpInsuranceDueDate = _cursor.getString(_cursorIndexOfInsuranceDueDate);
            _item.insuranceDueDate = _tmpInsuranceDueDate;
            final String _tmpRepeatEvery;
            _tmpRepeatEvery = _cursor.getString(_cursorIndexOfRepeatEvery);
            _item.repeatEvery = _tmpRepeatEvery;
            final String _tmpCustomRecurring;
            _tmpCustomRecurring = _cursor.getString(_cursorIndexOfCustomRecurring);
            _item.customRecurring = _tmpCustomRecurring;
            final String _tmpRepeatEveryCustom;
            _tmpRepeatEveryCustom = _cursor.getString(_cursorIndexOfRepeatEveryCustom);
            _item.repeatEveryCustom = _tmpRepeatEveryCustom;
            final String _tmpCondition;
            _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
            _item.condition = _tmpCondition;
            final String _tmpCheckListID;
            _tmpCheckListID = _cursor.getString(_cursorIndexOfCheckListID);
            _item.checkListID = _tmpCheckListID;
            final String _tmpAttachment;
            _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
            _item.attachment = _tmpAttachment;
            final String _tmpRepeatTypeCustom;
            _tmpRepeatTypeCustom = _cursor.getString(_cursorIndexOfRepeatTypeCustom);
            _item.repeatTypeCustom = _tmpRepeatTypeCustom;
            final String _tmpActive;
            _tmpActive = _cursor.getString(_cursorIndexOfActive);
            _item.active = _tmpActive;
            final String _tmpIsDraft;
            _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
            _item.isDraft = _tmpIsDraft;
            final String _tmpSiteid;
            _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.siteid = _tmpSiteid;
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
            _result.add(_item);
          }
          // This list is what the LiveData publishes. Rows written later appear only after the
          // next invalidation and recompute.
          return _result;
        } finally {
          // The cursor is closed on every path, but the query object stays acquired so the next
          // run can reuse it.
          _cursor.close();
        }
      }

      // Runs when this LiveData source is garbage collected and returns the shared query object to
      // Room's pool. Until then, the object stays out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Synchronous full-table read on the caller's thread. It returns every row as a new MDAssets in
   * a new list, with no ordering and no filter on isUpdate.
   */
  @Override
  public List<MDAssets> getAll() {
    final String _sql = "SELECT * FROM assets_tbl";
    // There are zero arguments, so nothing is bound before running. The query object comes from
    // Room's pool and must be released once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query at once. The cursor holds the results until it is closed in the finally
    // block.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Uses the same lookup by name as getLiveData. The column names here must stay in step with
      // the INSERT and UPDATE strings, or the read throws.
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfResourceID = _cursor.getColumnIndexOrThrow("resourceID");
      final int _cursorIndexOfResourceTitle = _cursor.getColumnIndexOrThrow("resourceTitle");
      final int _cursorIndexOfAssetFor = _cursor.getColumnIndexOrThrow("assetFor");
      final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resourceType");
      final int _cursorIndexOfResourceCategory = _cursor.getColumnIndexOrThrow("resourceCategory");
      final int _cursorIndexOfMake = _cursor.getColumnIndexOrThrow("make");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
      final int _cursorIndexOfColour = _cursor.getColumnIndexOrThrow("colour");
      final int _cursorIndexOfRegNo = _cursor.getColumnIndexOrThrow("regNo");
      final int _cursorIndexOfSerialNo = _cursor.getColumnIndexOrThrow("serialNo");
      final int _cursorIndexOfAssetNo = _cursor.getColumnIndexOrThrow("assetNo");
      final int _cursorIndexOfSupplier = _cursor.getColumnIndexOrThrow("supplier");
      final int _cursorIndexOfDimensions = _cursor.getColumnIndexOrThrow("dimensions");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfAssetStatus = _cursor.getColumnIndexOrThrow("assetStatus");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("addedBy");
      final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
      final int _cursorIndexOfPurchaseDate = _cursor.getColumnIndexOrThrow("purchaseDate");
      final int _cursorIndexOfWarrantyStart = _cursor.getColumnIndexOrThrow("warrantyStart");
      final int _cursorIndexOfWarrantyEnd = _cursor.getColumnIndexOrThrow("warrantyEnd");
      final int _cursorIndexOfServiceDueDate = _cursor.getColumnIndexOrThrow("serviceDueDate");
      final int _cursorIndexOfInsuranceDueDate = _cursor.getColumnIndexOrThrow("insuranceDueDate");
      final int _cursorIndexOfRepeatEvery = _cursor.getColumnIndexOrThrow("repeatEvery");
      final int _cursorIndexOfCustomRecurring = _cursor.getColumnIndexOrThrow("customRecurring");
      final int _cursorIndexOfRepeatEveryCustom = _cursor.getColumnIndexOrThrow("repeatEveryCustom");
      final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
      final int _cursorIndexOfCheckListID = _cursor.getColumnIndexOrThrow("checkListID");
      final int _cursorIndexOfAttachment = _cursor.getColumnIndexOrThrow("attachment");
      final int _cursorIndexOfRepeatTypeCustom = _cursor.getColumnIndexOrThrow("repeatTypeCustom");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      // Pre-sized from getCount, which makes the cursor count every result row before the loop
      // starts.
      final List<MDAssets> _result = new ArrayList<MDAssets>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDAssets _item;
        _item = new MDAssets();
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobal_id(_tmpGlobal_id);
        final boolean _tmpIsUpdate;
        final int _tmp;
        // Integer-to-boolean decoding matches the 1/0 encoding used by both write adapters: a
        // stored 1 gives true and a stored 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpResourceID;
        _tmpResourceID = _cursor.getString(_cursorIndexOfResourceID);
        _item.resourceID = _tmpResourceID;
        final String _tmpResourceTitle;
        _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
        _item.resourceTitle = _tmpResourceTitle;
        final String _tmpAssetFor;
        _tmpAssetFor = _cursor.getString(_cursorIndexOfAssetFor);
        _item.assetFor = _tmpAssetFor;
        final String _tmpResourceType;
        _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
        _item.resourceType = _tmpResourceType;
        final String _tmpResourceCategory;
        _tmpResourceCategory = _cursor.getString(_cursorIndexOfResourceCategory);
        _item.resourceCategory = _tmpResourceCategory;
        final String _tmpMake;
        _tmpMake = _cursor.getString(_cursorIndexOfMake);
        _item.make = _tmpMake;
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        _item.model = _tmpModel;
        final String _tmpColour;
        _tmpColour = _cursor.getString(_cursorIndexOfColour);
        _item.colour = _tmpColour;
        final String _tmpRegNo;
        _tmpRegNo = _cursor.getString(_cursorIndexOfRegNo);
        _item.regNo = _tmpRegNo;
        final String _tmpSerialNo;
        _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
        _item.serialNo = _tmpSerialNo;
        final String _tmpAssetNo;
        _tmpAssetNo = _cursor.getString(_cursorIndexOfAssetNo);
        _item.assetNo = _tmpAssetNo;
        final String _tmpSupplier;
        _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
        _item.supplier = _tmpSupplier;
        final String _tmpDimensions;
        _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
        _item.dimensions = _tmpDimensions;
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.notes = _tmpNotes;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.description = _tmpDescription;
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.location = _tmpLocation;
        final String _tmpAssetStatus;
        _tmpAssetStatus = _cursor.getString(_cursorIndexOfAssetStatus);
        _item.assetStatus = _tmpAssetStatus;
        final String _tmpAddedDate;
        _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.addedDate = _tmpAddedDate;
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        _item.addedBy = _tmpAddedBy;
        final String _tmpPurchasePrice;
        _tmpPurchasePrice = _cursor.getString(_cursorIndexOfPurchasePrice);
        _item.purchasePrice = _tmpPurchasePrice;
        final String _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
        _item.purchaseDate = _tmpPurchaseDate;
        final String _tmpWarrantyStart;
        _tmpWarrantyStart = _cursor.getString(_cursorIndexOfWarrantyStart);
        _item.warrantyStart = _tmpWarrantyStart;
        final String _tmpWarrantyEnd;
        _tmpWarrantyEnd = _cursor.getString(_cursorIndexOfWarrantyEnd);
        _item.warrantyEnd = _tmpWarrantyEnd;
        final String _tmpServiceDueDate;
        _tmpServiceDueDate = _cursor.getString(_cursorIndexOfServiceDueDate);
        _item.serviceDueDate = _tmpServiceDueDate;
        final String _tmpInsuranceDueDate;
        _tmpInsuranceDueDate = _cursor.getString(_cursorIndexOfInsuranceDueDate);
        _item.insuranceDueDate = _tmpInsuranceDueDate;
        final String _tmpRepeatEvery;
        _tmpRepeatEvery = _cursor.getString(_cursorIndexOfRepeatEvery);
        _item.repeatEvery = _tmpRepeatEvery;
        final String _tmpCustomRecurring;
        _tmpCustomRecurring = _cursor.getString(_cursorIndexOfCustomRecurring);
        _item.customRecurring = _tmpCustomRecurring;
        final String _tmpRepeatEveryCustom;
        _tmpRepeatEveryCustom = _cursor.getString(_cursorIndexOfRepeatEveryCustom);
        _item.repeatEveryCustom = _tmpRepeatEveryCustom;
        final String _tmpCondition;
        _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
        _item.condition = _tmpCondition;
        final String _tmpCheckListID;
        _tmpCheckListID = _cursor.getString(_cursorIndexOfCheckListID);
        _item.checkListID = _tmpCheckListID;
        final String _tmpAttachment;
        _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
        _item.attachment = _tmpAttachment;
        final String _tmpRepeatTypeCustom;
        _tmpRepeatTypeCustom = _cursor.getString(_cursorIndexOfRepeatTypeCustom);
        _item.repeatTypeCustom = _tmpRepeatTypeCustom;
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.active = _tmpActive;
        final String _tmpIsDraft;
        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _item.isDraft = _tmpIsDraft;
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.siteid = _tmpSiteid;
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both steps run even if
      // mapping a row throws. After release, the query object may be reused by another caller and
      // must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one asset by global_id on the caller's thread. It returns a populated MDAssets for
   * the first match, or null when nothing matches.
   */
  @Override
  public MDAssets findByIdGB(String global_id) {
    // Uses LIKE rather than =, so in SQLite the match ignores ASCII letter case by default, and
    // any % or _ in the argument acts as a wildcard. For example, an argument of ab% matches both
    // ABC1 and ab. With LIMIT 1 and no ORDER BY, which of several matching rows comes back is not
    // defined.
    final String _sql = "SELECT * FROM assets_tbl WHERE global_id LIKE ? LIMIT 1";
    // Reserves one argument slot for the global_id pattern bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. global_id LIKE NULL is never true, so the method then
    // returns null instead of throwing.
    if (global_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, global_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfResourceID = _cursor.getColumnIndexOrThrow("resourceID");
      final int _cursorIndexOfResourceTitle = _cursor.getColumnIndexOrThrow("resourceTitle");
      final int _cursorIndexOfAssetFor = _cursor.getColumnIndexOrThrow("assetFor");
      final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resourceType");
      final int _cursorIndexOfResourceCategory = _cursor.getColumnIndexOrThrow("resourceCategory");
      final int _cursorIndexOfMake = _cursor.getColumnIndexOrThrow("make");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
      final int _cursorIndexOfColour = _cursor.getColumnIndexOrThrow("colour");
      final int _cursorIndexOfRegNo = _cursor.getColumnIndexOrThrow("regNo");
      final int _cursorIndexOfSerialNo = _cursor.getColumnIndexOrThrow("serialNo");
      final int _cursorIndexOfAssetNo = _cursor.getColumnIndexOrThrow("assetNo");
      final int _cursorIndexOfSupplier = _cursor.getColumnIndexOrThrow("supplier");
      final int _cursorIndexOfDimensions = _cursor.getColumnIndexOrThrow("dimensions");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfAssetStatus = _cursor.getColumnIndexOrThrow("assetStatus");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("addedBy");
      final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
      final int _cursorIndexOfPurchaseDate = _cursor.getColumnIndexOrThrow("purchaseDate");
      final int _cursorIndexOfWarrantyStart = _cursor.getColumnIndexOrThrow("warrantyStart");
      final int _cursorIndexOfWarrantyEnd = _cursor.getColumnIndexOrThrow("warrantyEnd");
      final int _cursorIndexOfServiceDueDate = _cursor.getColumnIndexOrThrow("serviceDueDate");
      final int _cursorIndexOfInsuranceDueDate = _cursor.getColumnIndexOrThrow("insuranceDueDate");
      final int _cursorIndexOfRepeatEvery = _cursor.getColumnIndexOrThrow("repeatEvery");
      final int _cursorIndexOfCustomRecurring = _cursor.getColumnIndexOrThrow("customRecurring");
      final int _cursorIndexOfRepeatEveryCustom = _cursor.getColumnIndexOrThrow("repeatEveryCustom");
      final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
      final int _cursorIndexOfCheckListID = _cursor.getColumnIndexOrThrow("checkListID");
      final int _cursorIndexOfAttachment = _cursor.getColumnIndexOrThrow("attachment");
      final int _cursorIndexOfRepeatTypeCustom = _cursor.getColumnIndexOrThrow("repeatTypeCustom");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final MDAssets _result;
      // moveToFirst returns false on an empty result, which is the not-found case handled by the
      // else branch.
      if(_cursor.moveToFirst()) {
        _result = new MDAssets();
        final String _tmpGlobal_id;
        // Only the first row is mapped. LIMIT 1 already keeps any further matches out of the
        // cursor.
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _result.setGlobal_id(_tmpGlobal_id);
        final boolean _tmpIsUpdate;
        final int _tmp;
        // Uses the same nonzero-is-true decoding as the list readers, so a stored 1 gives true and
        // a stored 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _result.setUpdate(_tmpIsUpdate);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpResourceID;
        _tmpResourceID = _cursor.getString(_cursorIndexOfResourceID);
        _result.resourceID = _tmpResourceID;
        final String _tmpResourceTitle;
        _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
        _result.resourceTitle = _tmpResourceTitle;
        final String _tmpAssetFor;
        _tmpAssetFor = _cursor.getString(_cursorIndexOfAssetFor);
        _result.assetFor = _tmpAssetFor;
        final String _tmpResourceType;
        _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
        _result.resourceType = _tmpResourceType;
        final String _tmpResourceCategory;
        _tmpResourceCategory = _cursor.getString(_cursorIndexOfResourceCategory);
        _result.resourceCategory = _tmpResourceCategory;
        final String _tmpMake;
        _tmpMake = _cursor.getString(_cursorIndexOfMake);
        _result.make = _tmpMake;
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        _result.model = _tmpModel;
        final String _tmpColour;
        _tmpColour = _cursor.getString(_cursorIndexOfColour);
        _result.colour = _tmpColour;
        final String _tmpRegNo;
        _tmpRegNo = _cursor.getString(_cursorIndexOfRegNo);
        _result.regNo = _tmpRegNo;
        final String _tmpSerialNo;
        _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
        _result.serialNo = _tmpSerialNo;
        final String _tmpAssetNo;
        _tmpAssetNo = _cursor.getString(_cursorIndexOfAssetNo);
        _result.assetNo = _tmpAssetNo;
        final String _tmpSupplier;
        _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
        _result.supplier = _tmpSupplier;
        final String _tmpDimensions;
        _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
        _result.dimensions = _tmpDimensions;
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.notes = _tmpNotes;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.description = _tmpDescription;
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _result.location = _tmpLocation;
        final String _tmpAssetStatus;
        _tmpAssetStatus = _cursor.getString(_cursorIndexOfAssetStatus);
        _result.assetStatus = _tmpAssetStatus;
        final String _tmpAddedDate;
        _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _result.addedDate = _tmpAddedDate;
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        _result.addedBy = _tmpAddedBy;
        final String _tmpPurchasePrice;
        _tmpPurchasePrice = _cursor.getString(_cursorIndexOfPurchasePrice);
        _result.purchasePrice = _tmpPurchasePrice;
        final String _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
        _result.purchaseDate = _tmpPurchaseDate;
        final String _tmpWarrantyStart;
        _tmpWarrantyStart = _cursor.getString(_cursorIndexOfWarrantyStart);
        _result.warrantyStart = _tmpWarrantyStart;
        final String _tmpWarrantyEnd;
        _tmpWarrantyEnd = _cursor.getString(_cursorIndexOfWarrantyEnd);
        _result.warrantyEnd = _tmpWarrantyEnd;
        final String _tmpServiceDueDate;
        _tmpServiceDueDate = _cursor.getString(_cursorIndexOfServiceDueDate);
        _result.serviceDueDate = _tmpServiceDueDate;
        final String _tmpInsuranceDueDate;
        _tmpInsuranceDueDate = _cursor.getString(_cursorIndexOfInsuranceDueDate);
        _result.insuranceDueDate = _tmpInsuranceDueDate;
        final String _tmpRepeatEvery;
        _tmpRepeatEvery = _cursor.getString(_cursorIndexOfRepeatEvery);
        _result.repeatEvery = _tmpRepeatEvery;
        final String _tmpCustomRecurring;
        _tmpCustomRecurring = _cursor.getString(_cursorIndexOfCustomRecurring);
        _result.customRecurring = _tmpCustomRecurring;
        final String _tmpRepeatEveryCustom;
        _tmpRepeatEveryCustom = _cursor.getString(_cursorIndexOfRepeatEveryCustom);
        _result.repeatEveryCustom = _tmpRepeatEveryCustom;
        final String _tmpCondition;
        _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
        _result.condition = _tmpCondition;
        final String _tmpCheckListID;
        _tmpCheckListID = _cursor.getString(_cursorIndexOfCheckListID);
        _result.checkListID = _tmpCheckListID;
        final String _tmpAttachment;
        _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
        _result.attachment = _tmpAttachment;
        final String _tmpRepeatTypeCustom;
        _tmpRepeatTypeCustom = _cursor.getString(_cursorIndexOfRepeatTypeCustom);
        _result.repeatTypeCustom = _tmpRepeatTypeCustom;
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _result.active = _tmpActive;
        final String _tmpIsDraft;
        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _result.isDraft = _tmpIsDraft;
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.siteid = _tmpSiteid;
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
      } else {
        // Not-found is signalled by null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Uses the same close-then-release order as getAll, and it runs on the found, not-found and
      // error paths alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose isUpdate is 0, read on the caller's thread. deleteSyncData removes the
   * rows whose isUpdate is 1, so the two calls act on disjoint sets of rows.
   */
  @Override
  public List<MDAssets> getAllUnSync() {
    // For example, rows stored with flags 0, 1 and 0 give a list of two. The write adapters store
    // the flag only as 1 or 0, so every row written through this class falls into exactly one of
    // this query or the isUpdate = 1 delete.
    final String _sql = "SELECT * FROM assets_tbl WHERE isUpdate = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfResourceID = _cursor.getColumnIndexOrThrow("resourceID");
      final int _cursorIndexOfResourceTitle = _cursor.getColumnIndexOrThrow("resourceTitle");
      final int _cursorIndexOfAssetFor = _cursor.getColumnIndexOrThrow("assetFor");
      final int _cursorIndexOfResourceType = _cursor.getColumnIndexOrThrow("resourceType");
      final int _cursorIndexOfResourceCategory = _cursor.getColumnIndexOrThrow("resourceCategory");
      final int _cursorIndexOfMake = _cursor.getColumnIndexOrThrow("make");
      final int _cursorIndexOfModel = _cursor.getColumnIndexOrThrow("model");
      final int _cursorIndexOfColour = _cursor.getColumnIndexOrThrow("colour");
      final int _cursorIndexOfRegNo = _cursor.getColumnIndexOrThrow("regNo");
      final int _cursorIndexOfSerialNo = _cursor.getColumnIndexOrThrow("serialNo");
      final int _cursorIndexOfAssetNo = _cursor.getColumnIndexOrThrow("assetNo");
      final int _cursorIndexOfSupplier = _cursor.getColumnIndexOrThrow("supplier");
      final int _cursorIndexOfDimensions = _cursor.getColumnIndexOrThrow("dimensions");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfAssetStatus = _cursor.getColumnIndexOrThrow("assetStatus");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfAddedBy = _cursor.getColumnIndexOrThrow("addedBy");
      final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
      final int _cursorIndexOfPurchaseDate = _cursor.getColumnIndexOrThrow("purchaseDate");
      final int _cursorIndexOfWarrantyStart = _cursor.getColumnIndexOrThrow("warrantyStart");
      final int _cursorIndexOfWarrantyEnd = _cursor.getColumnIndexOrThrow("warrantyEnd");
      final int _cursorIndexOfServiceDueDate = _cursor.getColumnIndexOrThrow("serviceDueDate");
      final int _cursorIndexOfInsuranceDueDate = _cursor.getColumnIndexOrThrow("insuranceDueDate");
      final int _cursorIndexOfRepeatEvery = _cursor.getColumnIndexOrThrow("repeatEvery");
      final int _cursorIndexOfCustomRecurring = _cursor.getColumnIndexOrThrow("customRecurring");
      final int _cursorIndexOfRepeatEveryCustom = _cursor.getColumnIndexOrThrow("repeatEveryCustom");
      final int _cursorIndexOfCondition = _cursor.getColumnIndexOrThrow("condition");
      final int _cursorIndexOfCheckListID = _cursor.getColumnIndexOrThrow("checkListID");
      final int _cursorIndexOfAttachment = _cursor.getColumnIndexOrThrow("attachment");
      final int _cursorIndexOfRepeatTypeCustom = _cursor.getColumnIndexOrThrow("repeatTypeCustom");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      // When no row has isUpdate 0, the method returns an empty list, never null.
      final List<MDAssets> _result = new ArrayList<MDAssets>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDAssets _item;
        _item = new MDAssets();
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobal_id(_tmpGlobal_id);
        final boolean _tmpIsUpdate;
        final int _tmp;
        // Every row selected here stores 0, so setUpdate receives false for each returned row.
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpResourceID;
        _tmpResourceID = _cursor.getString(_cursorIndexOfResourceID);
        _item.resourceID = _tmpResourceID;
        final String _tmpResourceTitle;
        _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
        _item.resourceTitle = _tmpResourceTitle;
        final String _tmpAssetFor;
        _tmpAssetFor = _cursor.getString(_cursorIndexOfAssetFor);
        _item.assetFor = _tmpAssetFor;
        final String _tmpResourceType;
        _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
        _item.resourceType = _tmpResourceType;
        final String _tmpResourceCategory;
        _tmpResourceCategory = _cursor.getString(_cursorIndexOfResourceCategory);
        _item.resourceCategory = _tmpResourceCategory;
        final String _tmpMake;
        _tmpMake = _cursor.getString(_cursorIndexOfMake);
        _item.make = _tmpMake;
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        _item.model = _tmpModel;
        final String _tmpColour;
        _tmpColour = _cursor.getString(_cursorIndexOfColour);
        _item.colour = _tmpColour;
        final String _tmpRegNo;
        _tmpRegNo = _cursor.getString(_cursorIndexOfRegNo);
        _item.regNo = _tmpRegNo;
        final String _tmpSerialNo;
        _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
        _item.serialNo = _tmpSerialNo;
        final String _tmpAssetNo;
        _tmpAssetNo = _cursor.getString(_cursorIndexOfAssetNo);
        _item.assetNo = _tmpAssetNo;
        final String _tmpSupplier;
        _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
        _item.supplier = _tmpSupplier;
        final String _tmpDimensions;
        _tmpDimensions = _cursor.getString(_cursorIndexOfDimensions);
        _item.dimensions = _tmpDimensions;
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.notes = _tmpNotes;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.description = _tmpDescription;
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        _item.location = _tmpLocation;
        final String _tmpAssetStatus;
        _tmpAssetStatus = _cursor.getString(_cursorIndexOfAssetStatus);
        _item.assetStatus = _tmpAssetStatus;
        final String _tmpAddedDate;
        _tmpAddedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.addedDate = _tmpAddedDate;
        final String _tmpAddedBy;
        _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
        _item.addedBy = _tmpAddedBy;
        final String _tmpPurchasePrice;
        _tmpPurchasePrice = _cursor.getString(_cursorIndexOfPurchasePrice);
        _item.purchasePrice = _tmpPurchasePrice;
        final String _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
        _item.purchaseDate = _tmpPurchaseDate;
        final String _tmpWarrantyStart;
        _tmpWarrantyStart = _cursor.getString(_cursorIndexOfWarrantyStart);
        _item.warrantyStart = _tmpWarrantyStart;
        final String _tmpWarrantyEnd;
        _tmpWarrantyEnd = _cursor.getString(_cursorIndexOfWarrantyEnd);
        _item.warrantyEnd = _tmpWarrantyEnd;
        final String _tmpServiceDueDate;
        _tmpServiceDueDate = _cursor.getString(_cursorIndexOfServiceDueDate);
        _item.serviceDueDate = _tmpServiceDueDate;
        final String _tmpInsuranceDueDate;
        _tmpInsuranceDueDate = _cursor.getString(_cursorIndexOfInsuranceDueDate);
        _item.insuranceDueDate = _tmpInsuranceDueDate;
        final String _tmpRepeatEvery;
        _tmpRepeatEvery = _cursor.getString(_cursorIndexOfRepeatEvery);
        _item.repeatEvery = _tmpRepeatEvery;
        final String _tmpCustomRecurring;
        _tmpCustomRecurring = _cursor.getString(_cursorIndexOfCustomRecurring);
        _item.customRecurring = _tmpCustomRecurring;
        final String _tmpRepeatEveryCustom;
        _tmpRepeatEveryCustom = _cursor.getString(_cursorIndexOfRepeatEveryCustom);
        _item.repeatEveryCustom = _tmpRepeatEveryCustom;
        final String _tmpCondition;
        _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
        _item.condition = _tmpCondition;
        final String _tmpCheckListID;
        _tmpCheckListID = _cursor.getString(_cursorIndexOfCheckListID);
        _item.checkListID = _tmpCheckListID;
        final String _tmpAttachment;
        _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
        _item.attachment = _tmpAttachment;
        final String _tmpRepeatTypeCustom;
        _tmpRepeatTypeCustom = _cursor.getString(_cursorIndexOfRepeatTypeCustom);
        _item.repeatTypeCustom = _tmpRepeatTypeCustom;
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.active = _tmpActive;
        final String _tmpIsDraft;
        _tmpIsDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _item.isDraft = _tmpIsDraft;
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.siteid = _tmpSiteid;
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
        _result.add(_item);
      }
      // The returned list is newly built for this call, so adding to it or removing from it does
      // not touch the table.
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released on every path, as in the other
      // synchronous readers.
      _cursor.close();
      _statement.release();
    }
  }
}
