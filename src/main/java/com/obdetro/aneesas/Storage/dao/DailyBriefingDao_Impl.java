/*
 * Stores and reads MDDailyBriefingTasks rows in the daily_briefing_tasks SQLite table through a
 * RoomDatabase. Writes go through a cached insertion adapter, an update adapter and two shared
 * DELETE statements, and each write runs inside its own transaction that is committed only if no
 * exception escapes. Reads run a SELECT, look up every column index by name, and copy each column
 * onto a new model object through its setter. The waiters list is the only field converted on the
 * way in and out, through WaitersConverter. isUpdate is stored as integer 0 or 1: getAllUnSync
 * returns the rows holding 0 and deleteSyncData removes the rows holding 1.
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

import com.obdetro.aneesas.Modal.models.MDDailyBriefingTasks;
import com.obdetro.aneesas.Storage.converters.WaitersConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Every public method here overrides the DailyBriefingDao interface, so callers depend only on
 * that interface. All state is the five final fields set in the constructor, and every method
 * shares the same database handle.
 */
public final class DailyBriefingDao_Impl implements DailyBriefingDao {
  /**
   * Database handle that every method uses for transactions, queries and the invalidation tracker.
   * The adapters and shared statements below are built on it, so they compile their SQL against
   * this same database.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE statement once and reuses it. insert and insertAll both go
   * through it, so a change to the column list or to the binding order affects both.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMDDailyBriefingTasks;

  /**
   * Binds all 39 columns plus the WHERE key for update(). Its parameter order must match the
   * UPDATE text exactly, with the key as parameter 40.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMDDailyBriefingTasks;

  /**
   * Reusable statement that empties the whole table. Acquire it before use and release it after,
   * as deleteAll does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that deletes only the rows whose isUpdate column equals 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncData;

  /**
   * Builds the adapters and statements eagerly but compiles no SQL here. Each adapter compiles its
   * createQuery text the first time it is acquired.
   */
  public DailyBriefingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs createQuery with bind. The insert call uses createQuery for the
    // SQL and bind to fill the parameters for each entity.
    this.__insertionAdapterOfMDDailyBriefingTasks = new EntityInsertionAdapter<MDDailyBriefingTasks>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a primary key
        // or unique constraint and then insert the new one, so re-inserting a record with the same
        // key overwrites it instead of failing. There are 39 column names and 39 placeholders, and
        // their order defines the 1-based bind indexes used below.
        return "INSERT OR REPLACE INTO `daily_briefing_tasks`(`global_id`,`id`,`briefingDate`,`dutyManager`,`meetGreet`,`headChef`,`chefAssistants`,`headWaiters`,`floorWaiters`,`starters`,`mains`,`desserts`,`bar`,`service`,`chefPizza`,`grillChef`,`stirFry`,`staff`,`barFOH`,`cashierFOH`,`cashiers`,`dishWashers`,`section1`,`section2`,`section3`,`allergyNotes`,`newStaffStarting`,`notes`,`siteid`,`active`,`isDeleted`,`createdBy`,`createdOn`,`modifiedBy`,`modifiedOn`,`isDraft`,`waitersList`,`print`,`isUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity. Each index must line up with the column at the same position in
      // the INSERT list: global_id is 1, id is 2, and so on through isUpdate at 39.
      @Override
      public void bind(SupportSQLiteStatement stmt, MDDailyBriefingTasks value) {
        // Android's bindString rejects a null value, so every nullable getter is tested first and
        // a null field is stored as SQL NULL. The same pattern repeats for every String column up
        // to index 38.
        if (value.getGlobalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getBriefingDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBriefingDate());
        }
        if (value.getDutyManager() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDutyManager());
        }
        if (value.getMeetGreet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMeetGreet());
        }
        if (value.getHeadChef() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadChef());
        }
        if (value.getChefAssistants() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChefAssistants());
        }
        if (value.getHeadWaiters() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHeadWaiters());
        }
        if (value.getFloorWaiters() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFloorWaiters());
        }
        if (value.getStarters() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStarters());
        }
        if (value.getMains() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMains());
        }
        if (value.getDesserts() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDesserts());
        }
        if (value.getBar() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBar());
        }
        if (value.getService() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getService());
        }
        if (value.getChefPizza() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getChefPizza());
        }
        if (value.getGrillChef() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGrillChef());
        }
        if (value.getStirFry() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStirFry());
        }
        if (value.getStaff() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStaff());
        }
        if (value.getBarFOH() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBarFOH());
        }
        if (value.getCashierFOH() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCashierFOH());
        }
        if (value.getCashiers() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCashiers());
        }
        if (value.getDishWashers() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDishWashers());
        }
        if (value.getSection1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSection1());
        }
        if (value.getSection2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSection2());
        }
        if (value.getSection3() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSection3());
        }
        if (value.getAllergyNotes() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAllergyNotes());
        }
        if (value.getNewStaffStarting() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNewStaffStarting());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNotes());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSiteid());
        }
        // active, isDeleted and isDraft are bound as text, not as integers, so any filter on them
        // has to compare strings. isUpdate is the only flag stored as a number.
        if (value.getActive() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getActive());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getIsDeleted());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCreatedBy());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCreatedOn());
        }
        if (value.getModifiedBy() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getModifiedBy());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getModifiedOn());
        }
        if (value.getIsDraft() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getIsDraft());
        }
        // The waiters list has no direct SQLite type. WaitersConverter turns it into a single
        // string for the waitersList column, and stringToSomeObjectList turns it back when rows
        // are read.
        final String _tmp;
        _tmp = WaitersConverter.someObjectListToString(value.getWaitersList());
        // The converter's result is null-checked like the plain getters, so a null result is
        // stored as SQL NULL in column 37.
        if (_tmp == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp);
        }
        if (value.getPrint() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPrint());
        }
        // The primitive boolean is stored as 1 for true and 0 for false. Example: isUpdate() true
        // binds 1 at index 39. This is the only non-null bind in the method, so rows written here
        // never hold NULL in isUpdate.
        final int _tmp_1;
        _tmp_1 = value.isUpdate() ? 1 : 0;
        stmt.bindLong(39, _tmp_1);
      }
    };
    // The update adapter reuses the same 39 bindings as the insert adapter and then binds the key
    // a second time for the WHERE clause.
    this.__updateAdapterOfMDDailyBriefingTasks = new EntityDeletionOrUpdateAdapter<MDDailyBriefingTasks>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes every column, including global_id itself, and the WHERE clause picks
        // the row by global_id. OR REPLACE means that if the new values break a unique constraint
        // on some other row, SQLite deletes that other row and lets the update proceed. With a
        // null global id, the WHERE compares against NULL and matches no row.
        return "UPDATE OR REPLACE `daily_briefing_tasks` SET `global_id` = ?,`id` = ?,`briefingDate` = ?,`dutyManager` = ?,`meetGreet` = ?,`headChef` = ?,`chefAssistants` = ?,`headWaiters` = ?,`floorWaiters` = ?,`starters` = ?,`mains` = ?,`desserts` = ?,`bar` = ?,`service` = ?,`chefPizza` = ?,`grillChef` = ?,`stirFry` = ?,`staff` = ?,`barFOH` = ?,`cashierFOH` = ?,`cashiers` = ?,`dishWashers` = ?,`section1` = ?,`section2` = ?,`section3` = ?,`allergyNotes` = ?,`newStaffStarting` = ?,`notes` = ?,`siteid` = ?,`active` = ?,`isDeleted` = ?,`createdBy` = ?,`createdOn` = ?,`modifiedBy` = ?,`modifiedOn` = ?,`isDraft` = ?,`waitersList` = ?,`print` = ?,`isUpdate` = ? WHERE `global_id` = ?";
      }

      // Parameters 1 to 39 fill the SET clause in column order, and parameter 40 fills the WHERE
      // clause. Keep both in step with the query text if a column is added.
      @Override
      public void bind(SupportSQLiteStatement stmt, MDDailyBriefingTasks value) {
        // Same null-or-string pattern as the insertion binder, with the same indexes, so the two
        // binders have to change together.
        if (value.getGlobalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getBriefingDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBriefingDate());
        }
        if (value.getDutyManager() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDutyManager());
        }
        if (value.getMeetGreet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMeetGreet());
        }
        if (value.getHeadChef() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadChef());
        }
        if (value.getChefAssistants() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChefAssistants());
        }
        if (value.getHeadWaiters() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHeadWaiters());
        }
        if (value.getFloorWaiters() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFloorWaiters());
        }
        if (value.getStarters() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStarters());
        }
        if (value.getMains() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMains());
        }
        if (value.getDesserts() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDesserts());
        }
        if (value.getBar() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBar());
        }
        if (value.getService() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getService());
        }
        if (value.getChefPizza() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getChefPizza());
        }
        if (value.getGrillChef() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGrillChef());
        }
        if (value.getStirFry() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStirFry());
        }
        if (value.getStaff() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStaff());
        }
        if (value.getBarFOH() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBarFOH());
        }
        if (value.getCashierFOH() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCashierFOH());
        }
        if (value.getCashiers() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCashiers());
        }
        if (value.getDishWashers() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDishWashers());
        }
        if (value.getSection1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSection1());
        }
        if (value.getSection2() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSection2());
        }
        if (value.getSection3() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSection3());
        }
        if (value.getAllergyNotes() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAllergyNotes());
        }
        if (value.getNewStaffStarting() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNewStaffStarting());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNotes());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSiteid());
        }
        if (value.getActive() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getActive());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getIsDeleted());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCreatedBy());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCreatedOn());
        }
        if (value.getModifiedBy() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getModifiedBy());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getModifiedOn());
        }
        if (value.getIsDraft() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getIsDraft());
        }
        // Same conversion as in the insert path. A list round-trips only if WaitersConverter's two
        // methods are inverses of each other.
        final String _tmp;
        _tmp = WaitersConverter.someObjectListToString(value.getWaitersList());
        if (_tmp == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp);
        }
        if (value.getPrint() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPrint());
        }
        // true becomes 1 and false becomes 0, as on insert, so rows changed by update() still
        // match the isUpdate = 0 and isUpdate = 1 filters used elsewhere.
        final int _tmp_1;
        _tmp_1 = value.isUpdate() ? 1 : 0;
        stmt.bindLong(39, _tmp_1);
        // Binds the WHERE key from the same getter as parameter 1. global_id is therefore set to
        // the value it is matched on, and the row keeps its key.
        if (value.getGlobalId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getGlobalId());
        }
      }
    };
    // The statement's SQL has no parameters, so it can be acquired and executed without binding
    // anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, including rows not yet picked up by getAllUnSync.
        final String _query = "DELETE FROM daily_briefing_tasks";
        return _query;
      }
    };
    // Removes only rows flagged 1 in isUpdate. Rows holding 0 are kept, so getAllUnSync still sees
    // them afterwards.
    this.__preparedStmtOfDeleteSyncData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares with the integer 1. Rows written through this DAO hold only 0 or 1 there, so
        // this clause and getAllUnSync's clause split those rows between them.
        final String _query = "DELETE FROM daily_briefing_tasks WHERE isUpdate = 1";
        return _query;
      }
    };
  }

  /**
   * Runs all inserts in one transaction. If any insert throws, setTransactionSuccessful is skipped
   * and endTransaction rolls back the rows already written, so the list is stored completely or
   * not at all. An empty list commits with no changes.
   */
  @Override
  public void insertAll(List<MDDailyBriefingTasks> list) {
    __db.beginTransaction();
    try {
      // Binds and executes the same compiled statement once per element. A later element with the
      // same key as an earlier one replaces it within this call.
      __insertionAdapterOfMDDailyBriefingTasks.insert(list);
      // Marking success has to happen inside try after the work. Without it, endTransaction in
      // finally would roll everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of insertAll. It has the same replace-on-conflict behaviour and commits only
   * if the insert completes.
   */
  @Override
  public void insert(MDDailyBriefingTasks MD) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDDailyBriefingTasks.insert(MD);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle binds the entity and executes the UPDATE. If no row has a matching global_id, zero rows
   * change and no error is raised, so the record is not created.
   */
  @Override
  public void update(MDDailyBriefingTasks MD) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMDDailyBriefingTasks.handle(MD);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction begins and released after it ends. Both steps
   * sit in finally, so the shared statement goes back to its owner even when the delete throws.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Executes the parameterless DELETE. The number of deleted rows it returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. Otherwise the delete is
      // rolled back and the table stays intact.
      __db.endTransaction();
      // Releasing after endTransaction lets the next deleteAll call reuse the same compiled
      // statement instead of compiling a new one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Same acquire, transaction, release sequence as deleteAll, but limited to rows whose isUpdate
   * equals 1.
   */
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

  /**
   * Returns a LiveData whose list is rebuilt from the full table each time the table changes. The
   * query runs on the database's query executor, not on the caller's thread.
   */
  @Override
  public LiveData<List<MDDailyBriefingTasks>> getLiveData() {
    final String _sql = "SELECT * FROM daily_briefing_tasks";
    // The query is acquired once and kept for the life of the LiveData, because compute can run
    // many times. It is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData calls compute on the given executor when the LiveData becomes active and
    // again after each invalidate().
    return new ComputableLiveData<List<MDDailyBriefingTasks>>(__db.getQueryExecutor()) {
      // Created lazily on the first compute, so each returned LiveData registers at most one
      // observer.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MDDailyBriefingTasks> compute() {
        // The null check keeps repeated computes from registering a new observer every time. The
        // observer watches only the daily_briefing_tasks table.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("daily_briefing_tasks") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any committed write to the table, including insert, update and both deletes here,
              // marks the data stale, and ComputableLiveData then runs compute again.
              invalidate();
            }
          };
          // A weak observer lets the tracker drop it once nothing else holds this LiveData, so an
          // observer left registered does not keep the LiveData alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs on the executor thread inside compute, so the main thread never waits on
        // this read.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are resolved by column name, not by position, so the mapping survives a change
          // in column order. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfBriefingDate = _cursor.getColumnIndexOrThrow("briefingDate");
          final int _cursorIndexOfDutyManager = _cursor.getColumnIndexOrThrow("dutyManager");
          final int _cursorIndexOfMeetGreet = _cursor.getColumnIndexOrThrow("meetGreet");
          final int _cursorIndexOfHeadChef = _cursor.getColumnIndexOrThrow("headChef");
          final int _cursorIndexOfChefAssistants = _cursor.getColumnIndexOrThrow("chefAssistants");
          final int _cursorIndexOfHeadWaiters = _cursor.getColumnIndexOrThrow("headWaiters");
          final int _cursorIndexOfFloorWaiters = _cursor.getColumnIndexOrThrow("floorWaiters");
          final int _cursorIndexOfStarters = _cursor.getColumnIndexOrThrow("starters");
          final int _cursorIndexOfMains = _cursor.getColumnIndexOrThrow("mains");
          final int _cursorIndexOfDesserts = _cursor.getColumnIndexOrThrow("desserts");
          final int _cursorIndexOfBar = _cursor.getColumnIndexOrThrow("bar");
          final int _cursorIndexOfService = _cursor.getColumnIndexOrThrow("service");
          final int _cursorIndexOfChefPizza = _cursor.getColumnIndexOrThrow("chefPizza");
          final int _cursorIndexOfGrillChef = _cursor.getColumnIndexOrThrow("grillChef");
          final int _cursorIndexOfStirFry = _cursor.getColumnIndexOrThrow("stirFry");
          final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff");
          final int _cursorIndexOfBarFOH = _cursor.getColumnIndexOrThrow("barFOH");
          final int _cursorIndexOfCashierFOH = _cursor.getColumnIndexOrThrow("cashierFOH");
          final int _cursorIndexOfCashiers = _cursor.getColumnIndexOrThrow("cashiers");
          final int _cursorIndexOfDishWashers = _cursor.getColumnIndexOrThrow("dishWashers");
          final int _cursorIndexOfSection1 = _cursor.getColumnIndexOrThrow("section1");
          final int _cursorIndexOfSection2 = _cursor.getColumnIndexOrThrow("section2");
          final int _cursorIndexOfSection3 = _cursor.getColumnIndexOrThrow("section3");
          final int _cursorIndexOfAllergyNotes = _cursor.getColumnIndexOrThrow("allergyNotes");
          final int _cursorIndexOfNewStaffStarting = _cursor.getColumnIndexOrThrow("newStaffStarting");
          final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
          final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
          final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
          final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
          final int _cursorIndexOfWaitersList = _cursor.getColumnIndexOrThrow("waitersList");
          final int _cursorIndexOfPrint = _cursor.getColumnIndexOrThrow("print");
          final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
          // Pre-sizing to the cursor's row count avoids growing the list during the loop. An empty
          // table yields an empty list, never null.
          final List<MDDailyBriefingTasks> _result = new ArrayList<MDDailyBriefingTasks>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once and
          // returns false after the last.
          while (_cursor.moveToNext()) {
            final MDDailyBriefingTasks _item;
            _item = new MDDailyBriefingTasks();
            _item.setGlobalId(_cursor.getString(_cursorIndexOfGlobalId));
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setBriefingDate(_cursor.getString(_cursorIndexOfBriefingDate));
            _item.setDutyManager(_cursor.getString(_cursorIndexOfDutyManager));
            _item.setMeetGreet(_cursor.getString(_cursorIndexOfMeetGreet));
            _item.setHeadChef(_cursor.getString(_cursorIndexOfHeadChef));
            _item.setChefAssistants(_cursor.getString(_cursorIndexOfChefAssistants));
            _item.setHeadWaiters(_cursor.getString(_cursorIndexOfHeadWaiters));
            _item.setFloorWaiters(_cursor.getString(_cursorIndexOfFloorWaiters));
            _item.setStarters(_cursor.getString(_cursorIndexOfStarters));
            _item.setMains(_cursor.getString(_cursorIndexOfMains));
            _item.setDesserts(_cursor.getString(_cursorIndexOfDesserts));
            _item.setBar(_cursor.getString(_cursorIndexOfBar));
            _item.setService(_cursor.getString(_cursorIndexOfService));
            _item.setChefPizza(_cursor.getString(_cursorIndexOfChefPizza));
            _item.setGrillChef(_cursor.getString(_cursorIndexOfGrillChef));
            _item.setStirFry(_cursor.getString(_cursorIndexOfStirFry));
            _item.setStaff(_cursor.getString(_cursorIndexOfStaff));
            _item.setBarFOH(_cursor.getString(_cursorIndexOfBarFOH));
            _item.setCashierFOH(_cursor.getString(_cursorIndexOfCashierFOH));
            _item.setCashiers(_cursor.getString(_cursorIndexOfCashiers));
            _item.setDishWashers(_cursor.getString(_cursorIndexOfDishWashers));
            _item.setSection1(_cursor.getString(_cursorIndexOfSection1));
            _item.setSection2(_cursor.getString(_cursorIndexOfSection2));
            _item.setSection3(_cursor.getString(_cursorIndexOfSection3));
            _item.setAllergyNotes(_cursor.getString(_cursorIndexOfAllergyNotes));
            _item.setNewStaffStarting(_cursor.getString(_cursorIndexOfNewStaffStarting));
            _item.setNotes(_cursor.getString(_cursorIndexOfNotes));
            _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
            _item.setActive(_cursor.getString(_cursorIndexOfActive));
            _item.setIsDeleted(_cursor.getString(_cursorIndexOfIsDeleted));
            _item.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
            _item.setCreatedOn(_cursor.getString(_cursorIndexOfCreatedOn));
            _item.setModifiedBy(_cursor.getString(_cursorIndexOfModifiedBy));
            _item.setModifiedOn(_cursor.getString(_cursorIndexOfModifiedOn));
            _item.setIsDraft(_cursor.getString(_cursorIndexOfIsDraft));
            // Rebuilds the waiters list from the stored string. The result depends entirely on
            // WaitersConverter, including what it returns for a NULL column.
            _item.setWaitersList(WaitersConverter.stringToSomeObjectList(_cursor.getString(_cursorIndexOfWaitersList)));
            _item.setPrint(_cursor.getString(_cursorIndexOfPrint));
            final boolean _tmpIsUpdate;
            // Any nonzero integer reads as true. Example: a stored 1 gives true and a stored 0
            // gives false, the reverse of the 1/0 mapping used when binding.
            _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate) != 0;
            _item.setUpdate(_tmpIsUpdate);
            _result.add(_item);
          }
          // The list is a new object on every compute. Observers receive a fresh list after each
          // change, not a list modified in place.
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup or a setter throws partway
          // through the rows.
          _cursor.close();
        }
      }

      // finalize runs only when the garbage collector reclaims this object. That is the single
      // point where the query held across computes is returned.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns the first row whose global_id matches the argument under LIKE, or null if none does.
   * The query runs on the calling thread and blocks it until the read finishes.
   */
  @Override
  public MDDailyBriefingTasks findByIdGB(String globalId) {
    // LIKE treats % and _ in the argument as wildcards and ignores ASCII case by default. Example:
    // "ab%" matches any global_id starting with "ab" or "AB", and LIMIT 1 keeps only one of them.
    // There is no ORDER BY, so which match wins is unspecified.
    final String _sql = "SELECT * FROM daily_briefing_tasks WHERE global_id LIKE ? LIMIT 1";
    // The statement is acquired with room for one argument. Index 1 below is that single
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. global_id LIKE NULL never evaluates to true, so the
    // method then returns null.
    if (globalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, globalId);
    }
    // The query is synchronous and its cursor is owned by this method, which closes it in finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBriefingDate = _cursor.getColumnIndexOrThrow("briefingDate");
      final int _cursorIndexOfDutyManager = _cursor.getColumnIndexOrThrow("dutyManager");
      final int _cursorIndexOfMeetGreet = _cursor.getColumnIndexOrThrow("meetGreet");
      final int _cursorIndexOfHeadChef = _cursor.getColumnIndexOrThrow("headChef");
      final int _cursorIndexOfChefAssistants = _cursor.getColumnIndexOrThrow("chefAssistants");
      final int _cursorIndexOfHeadWaiters = _cursor.getColumnIndexOrThrow("headWaiters");
      final int _cursorIndexOfFloorWaiters = _cursor.getColumnIndexOrThrow("floorWaiters");
      final int _cursorIndexOfStarters = _cursor.getColumnIndexOrThrow("starters");
      final int _cursorIndexOfMains = _cursor.getColumnIndexOrThrow("mains");
      final int _cursorIndexOfDesserts = _cursor.getColumnIndexOrThrow("desserts");
      final int _cursorIndexOfBar = _cursor.getColumnIndexOrThrow("bar");
      final int _cursorIndexOfService = _cursor.getColumnIndexOrThrow("service");
      final int _cursorIndexOfChefPizza = _cursor.getColumnIndexOrThrow("chefPizza");
      final int _cursorIndexOfGrillChef = _cursor.getColumnIndexOrThrow("grillChef");
      final int _cursorIndexOfStirFry = _cursor.getColumnIndexOrThrow("stirFry");
      final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff");
      final int _cursorIndexOfBarFOH = _cursor.getColumnIndexOrThrow("barFOH");
      final int _cursorIndexOfCashierFOH = _cursor.getColumnIndexOrThrow("cashierFOH");
      final int _cursorIndexOfCashiers = _cursor.getColumnIndexOrThrow("cashiers");
      final int _cursorIndexOfDishWashers = _cursor.getColumnIndexOrThrow("dishWashers");
      final int _cursorIndexOfSection1 = _cursor.getColumnIndexOrThrow("section1");
      final int _cursorIndexOfSection2 = _cursor.getColumnIndexOrThrow("section2");
      final int _cursorIndexOfSection3 = _cursor.getColumnIndexOrThrow("section3");
      final int _cursorIndexOfAllergyNotes = _cursor.getColumnIndexOrThrow("allergyNotes");
      final int _cursorIndexOfNewStaffStarting = _cursor.getColumnIndexOrThrow("newStaffStarting");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfWaitersList = _cursor.getColumnIndexOrThrow("waitersList");
      final int _cursorIndexOfPrint = _cursor.getColumnIndexOrThrow("print");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final MDDailyBriefingTasks _result;
      // moveToFirst returns false on an empty result. That is the only path that yields null, so
      // callers must null-check the return value.
      if(_cursor.moveToFirst()) {
        _result = new MDDailyBriefingTasks();
        _result.setGlobalId(_cursor.getString(_cursorIndexOfGlobalId));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setBriefingDate(_cursor.getString(_cursorIndexOfBriefingDate));
        _result.setDutyManager(_cursor.getString(_cursorIndexOfDutyManager));
        _result.setMeetGreet(_cursor.getString(_cursorIndexOfMeetGreet));
        _result.setHeadChef(_cursor.getString(_cursorIndexOfHeadChef));
        _result.setChefAssistants(_cursor.getString(_cursorIndexOfChefAssistants));
        _result.setHeadWaiters(_cursor.getString(_cursorIndexOfHeadWaiters));
        _result.setFloorWaiters(_cursor.getString(_cursorIndexOfFloorWaiters));
        _result.setStarters(_cursor.getString(_cursorIndexOfStarters));
        _result.setMains(_cursor.getString(_cursorIndexOfMains));
        _result.setDesserts(_cursor.getString(_cursorIndexOfDesserts));
        _result.setBar(_cursor.getString(_cursorIndexOfBar));
        _result.setService(_cursor.getString(_cursorIndexOfService));
        _result.setChefPizza(_cursor.getString(_cursorIndexOfChefPizza));
        _result.setGrillChef(_cursor.getString(_cursorIndexOfGrillChef));
        _result.setStirFry(_cursor.getString(_cursorIndexOfStirFry));
        _result.setStaff(_cursor.getString(_cursorIndexOfStaff));
        _result.setBarFOH(_cursor.getString(_cursorIndexOfBarFOH));
        _result.setCashierFOH(_cursor.getString(_cursorIndexOfCashierFOH));
        _result.setCashiers(_cursor.getString(_cursorIndexOfCashiers));
        _result.setDishWashers(_cursor.getString(_cursorIndexOfDishWashers));
        _result.setSection1(_cursor.getString(_cursorIndexOfSection1));
        _result.setSection2(_cursor.getString(_cursorIndexOfSection2));
        _result.setSection3(_cursor.getString(_cursorIndexOfSection3));
        _result.setAllergyNotes(_cursor.getString(_cursorIndexOfAllergyNotes));
        _result.setNewStaffStarting(_cursor.getString(_cursorIndexOfNewStaffStarting));
        _result.setNotes(_cursor.getString(_cursorIndexOfNotes));
        _result.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
        _result.setActive(_cursor.getString(_cursorIndexOfActive));
        _result.setIsDeleted(_cursor.getString(_cursorIndexOfIsDeleted));
        _result.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
        _result.setCreatedOn(_cursor.getString(_cursorIndexOfCreatedOn));
        _result.setModifiedBy(_cursor.getString(_cursorIndexOfModifiedBy));
        _result.setModifiedOn(_cursor.getString(_cursorIndexOfModifiedOn));
        _result.setIsDraft(_cursor.getString(_cursorIndexOfIsDraft));
        // Same converter step as in the LiveData mapping, applied to the single matched row.
        _result.setWaitersList(WaitersConverter.stringToSomeObjectList(_cursor.getString(_cursorIndexOfWaitersList)));
        _result.setPrint(_cursor.getString(_cursorIndexOfPrint));
        final boolean _tmpIsUpdate;
        // Nonzero reads as true, matching the 1/0 stored by the write paths.
        _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate) != 0;
        _result.setUpdate(_tmpIsUpdate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike getLiveData, this query is one-shot. It is released right after the cursor closes,
      // so it can be reused for later calls.
      _statement.release();
    }
  }

  /**
   * Returns every row whose isUpdate equals 0, in no guaranteed order, as a new list. An empty
   * table or no matches gives an empty list.
   */
  @Override
  public List<MDDailyBriefingTasks> getAllUnSync() {
    // A row holding NULL in isUpdate matches neither this filter nor deleteSyncData's filter. Rows
    // written through this DAO never hold NULL there, since the binders always store 0 or 1.
    final String _sql = "SELECT * FROM daily_briefing_tasks WHERE isUpdate = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread, with no transaction and no observer, so the result is a snapshot
    // taken at call time.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBriefingDate = _cursor.getColumnIndexOrThrow("briefingDate");
      final int _cursorIndexOfDutyManager = _cursor.getColumnIndexOrThrow("dutyManager");
      final int _cursorIndexOfMeetGreet = _cursor.getColumnIndexOrThrow("meetGreet");
      final int _cursorIndexOfHeadChef = _cursor.getColumnIndexOrThrow("headChef");
      final int _cursorIndexOfChefAssistants = _cursor.getColumnIndexOrThrow("chefAssistants");
      final int _cursorIndexOfHeadWaiters = _cursor.getColumnIndexOrThrow("headWaiters");
      final int _cursorIndexOfFloorWaiters = _cursor.getColumnIndexOrThrow("floorWaiters");
      final int _cursorIndexOfStarters = _cursor.getColumnIndexOrThrow("starters");
      final int _cursorIndexOfMains = _cursor.getColumnIndexOrThrow("mains");
      final int _cursorIndexOfDesserts = _cursor.getColumnIndexOrThrow("desserts");
      final int _cursorIndexOfBar = _cursor.getColumnIndexOrThrow("bar");
      final int _cursorIndexOfService = _cursor.getColumnIndexOrThrow("service");
      final int _cursorIndexOfChefPizza = _cursor.getColumnIndexOrThrow("chefPizza");
      final int _cursorIndexOfGrillChef = _cursor.getColumnIndexOrThrow("grillChef");
      final int _cursorIndexOfStirFry = _cursor.getColumnIndexOrThrow("stirFry");
      final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff");
      final int _cursorIndexOfBarFOH = _cursor.getColumnIndexOrThrow("barFOH");
      final int _cursorIndexOfCashierFOH = _cursor.getColumnIndexOrThrow("cashierFOH");
      final int _cursorIndexOfCashiers = _cursor.getColumnIndexOrThrow("cashiers");
      final int _cursorIndexOfDishWashers = _cursor.getColumnIndexOrThrow("dishWashers");
      final int _cursorIndexOfSection1 = _cursor.getColumnIndexOrThrow("section1");
      final int _cursorIndexOfSection2 = _cursor.getColumnIndexOrThrow("section2");
      final int _cursorIndexOfSection3 = _cursor.getColumnIndexOrThrow("section3");
      final int _cursorIndexOfAllergyNotes = _cursor.getColumnIndexOrThrow("allergyNotes");
      final int _cursorIndexOfNewStaffStarting = _cursor.getColumnIndexOrThrow("newStaffStarting");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfWaitersList = _cursor.getColumnIndexOrThrow("waitersList");
      final int _cursorIndexOfPrint = _cursor.getColumnIndexOrThrow("print");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      // Capacity comes from the cursor's count, the same pre-sizing used in getLiveData.
      final List<MDDailyBriefingTasks> _result = new ArrayList<MDDailyBriefingTasks>(_cursor.getCount());
      // Visits each matching row once. For each row it builds a new model object, fills all 39
      // fields and appends it.
      while(_cursor.moveToNext()) {
        final MDDailyBriefingTasks _item;
        _item = new MDDailyBriefingTasks();
        _item.setGlobalId(_cursor.getString(_cursorIndexOfGlobalId));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setBriefingDate(_cursor.getString(_cursorIndexOfBriefingDate));
        _item.setDutyManager(_cursor.getString(_cursorIndexOfDutyManager));
        _item.setMeetGreet(_cursor.getString(_cursorIndexOfMeetGreet));
        _item.setHeadChef(_cursor.getString(_cursorIndexOfHeadChef));
        _item.setChefAssistants(_cursor.getString(_cursorIndexOfChefAssistants));
        _item.setHeadWaiters(_cursor.getString(_cursorIndexOfHeadWaiters));
        _item.setFloorWaiters(_cursor.getString(_cursorIndexOfFloorWaiters));
        _item.setStarters(_cursor.getString(_cursorIndexOfStarters));
        _item.setMains(_cursor.getString(_cursorIndexOfMains));
        _item.setDesserts(_cursor.getString(_cursorIndexOfDesserts));
        _item.setBar(_cursor.getString(_cursorIndexOfBar));
        _item.setService(_cursor.getString(_cursorIndexOfService));
        _item.setChefPizza(_cursor.getString(_cursorIndexOfChefPizza));
        _item.setGrillChef(_cursor.getString(_cursorIndexOfGrillChef));
        _item.setStirFry(_cursor.getString(_cursorIndexOfStirFry));
        _item.setStaff(_cursor.getString(_cursorIndexOfStaff));
        _item.setBarFOH(_cursor.getString(_cursorIndexOfBarFOH));
        _item.setCashierFOH(_cursor.getString(_cursorIndexOfCashierFOH));
        _item.setCashiers(_cursor.getString(_cursorIndexOfCashiers));
        _item.setDishWashers(_cursor.getString(_cursorIndexOfDishWashers));
        _item.setSection1(_cursor.getString(_cursorIndexOfSection1));
        _item.setSection2(_cursor.getString(_cursorIndexOfSection2));
        _item.setSection3(_cursor.getString(_cursorIndexOfSection3));
        _item.setAllergyNotes(_cursor.getString(_cursorIndexOfAllergyNotes));
        _item.setNewStaffStarting(_cursor.getString(_cursorIndexOfNewStaffStarting));
        _item.setNotes(_cursor.getString(_cursorIndexOfNotes));
        _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
        _item.setActive(_cursor.getString(_cursorIndexOfActive));
        _item.setIsDeleted(_cursor.getString(_cursorIndexOfIsDeleted));
        _item.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
        _item.setCreatedOn(_cursor.getString(_cursorIndexOfCreatedOn));
        _item.setModifiedBy(_cursor.getString(_cursorIndexOfModifiedBy));
        _item.setModifiedOn(_cursor.getString(_cursorIndexOfModifiedOn));
        _item.setIsDraft(_cursor.getString(_cursorIndexOfIsDraft));
        // The waiters list is rebuilt per row, so each returned object holds its own list instance
        // produced by the converter.
        _item.setWaitersList(WaitersConverter.stringToSomeObjectList(_cursor.getString(_cursorIndexOfWaitersList)));
        _item.setPrint(_cursor.getString(_cursorIndexOfPrint));
        final boolean _tmpIsUpdate;
        _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate) != 0;
        _item.setUpdate(_tmpIsUpdate);
        _result.add(_item);
      }
      // The list is returned after the loop has read every row, and the finally block closes the
      // cursor before the caller sees the list.
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to Room's pool only after the cursor is closed, the same order
      // used by the other one-shot reads.
      _statement.release();
    }
  }

  /**
   * Returns the first row whose createdOn matches the argument under LIKE, or null if none
   * matches. Further matches are read by the query but never mapped.
   */
  @Override
  public MDDailyBriefingTasks getByDate(String createdOn) {
    // There is no LIMIT or ORDER BY. When several rows match, which one moveToFirst lands on is
    // unspecified. Wildcards in the argument widen the match: an argument ending in "%" matches
    // every createdOn that starts with the text before it.
    final String _sql = "SELECT * FROM daily_briefing_tasks WHERE createdOn LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL. The LIKE comparison then never matches, and the method
    // returns null.
    if (createdOn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, createdOn);
    }
    // Executed synchronously on the caller's thread. The cursor is closed and the statement
    // released in finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBriefingDate = _cursor.getColumnIndexOrThrow("briefingDate");
      final int _cursorIndexOfDutyManager = _cursor.getColumnIndexOrThrow("dutyManager");
      final int _cursorIndexOfMeetGreet = _cursor.getColumnIndexOrThrow("meetGreet");
      final int _cursorIndexOfHeadChef = _cursor.getColumnIndexOrThrow("headChef");
      final int _cursorIndexOfChefAssistants = _cursor.getColumnIndexOrThrow("chefAssistants");
      final int _cursorIndexOfHeadWaiters = _cursor.getColumnIndexOrThrow("headWaiters");
      final int _cursorIndexOfFloorWaiters = _cursor.getColumnIndexOrThrow("floorWaiters");
      final int _cursorIndexOfStarters = _cursor.getColumnIndexOrThrow("starters");
      final int _cursorIndexOfMains = _cursor.getColumnIndexOrThrow("mains");
      final int _cursorIndexOfDesserts = _cursor.getColumnIndexOrThrow("desserts");
      final int _cursorIndexOfBar = _cursor.getColumnIndexOrThrow("bar");
      final int _cursorIndexOfService = _cursor.getColumnIndexOrThrow("service");
      final int _cursorIndexOfChefPizza = _cursor.getColumnIndexOrThrow("chefPizza");
      final int _cursorIndexOfGrillChef = _cursor.getColumnIndexOrThrow("grillChef");
      final int _cursorIndexOfStirFry = _cursor.getColumnIndexOrThrow("stirFry");
      final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff");
      final int _cursorIndexOfBarFOH = _cursor.getColumnIndexOrThrow("barFOH");
      final int _cursorIndexOfCashierFOH = _cursor.getColumnIndexOrThrow("cashierFOH");
      final int _cursorIndexOfCashiers = _cursor.getColumnIndexOrThrow("cashiers");
      final int _cursorIndexOfDishWashers = _cursor.getColumnIndexOrThrow("dishWashers");
      final int _cursorIndexOfSection1 = _cursor.getColumnIndexOrThrow("section1");
      final int _cursorIndexOfSection2 = _cursor.getColumnIndexOrThrow("section2");
      final int _cursorIndexOfSection3 = _cursor.getColumnIndexOrThrow("section3");
      final int _cursorIndexOfAllergyNotes = _cursor.getColumnIndexOrThrow("allergyNotes");
      final int _cursorIndexOfNewStaffStarting = _cursor.getColumnIndexOrThrow("newStaffStarting");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfWaitersList = _cursor.getColumnIndexOrThrow("waitersList");
      final int _cursorIndexOfPrint = _cursor.getColumnIndexOrThrow("print");
      // All 39 indexes are resolved before the emptiness check, so a missing column throws even
      // when no row would have matched.
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final MDDailyBriefingTasks _result;
      // Only the first matching row is mapped. The others remain in the cursor and are discarded
      // when it closes.
      if(_cursor.moveToFirst()) {
        _result = new MDDailyBriefingTasks();
        _result.setGlobalId(_cursor.getString(_cursorIndexOfGlobalId));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setBriefingDate(_cursor.getString(_cursorIndexOfBriefingDate));
        _result.setDutyManager(_cursor.getString(_cursorIndexOfDutyManager));
        _result.setMeetGreet(_cursor.getString(_cursorIndexOfMeetGreet));
        _result.setHeadChef(_cursor.getString(_cursorIndexOfHeadChef));
        _result.setChefAssistants(_cursor.getString(_cursorIndexOfChefAssistants));
        _result.setHeadWaiters(_cursor.getString(_cursorIndexOfHeadWaiters));
        _result.setFloorWaiters(_cursor.getString(_cursorIndexOfFloorWaiters));
        _result.setStarters(_cursor.getString(_cursorIndexOfStarters));
        _result.setMains(_cursor.getString(_cursorIndexOfMains));
        _result.setDesserts(_cursor.getString(_cursorIndexOfDesserts));
        _result.setBar(_cursor.getString(_cursorIndexOfBar));
        _result.setService(_cursor.getString(_cursorIndexOfService));
        _result.setChefPizza(_cursor.getString(_cursorIndexOfChefPizza));
        _result.setGrillChef(_cursor.getString(_cursorIndexOfGrillChef));
        _result.setStirFry(_cursor.getString(_cursorIndexOfStirFry));
        _result.setStaff(_cursor.getString(_cursorIndexOfStaff));
        _result.setBarFOH(_cursor.getString(_cursorIndexOfBarFOH));
        _result.setCashierFOH(_cursor.getString(_cursorIndexOfCashierFOH));
        _result.setCashiers(_cursor.getString(_cursorIndexOfCashiers));
        _result.setDishWashers(_cursor.getString(_cursorIndexOfDishWashers));
        _result.setSection1(_cursor.getString(_cursorIndexOfSection1));
        _result.setSection2(_cursor.getString(_cursorIndexOfSection2));
        _result.setSection3(_cursor.getString(_cursorIndexOfSection3));
        _result.setAllergyNotes(_cursor.getString(_cursorIndexOfAllergyNotes));
        _result.setNewStaffStarting(_cursor.getString(_cursorIndexOfNewStaffStarting));
        _result.setNotes(_cursor.getString(_cursorIndexOfNotes));
        _result.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
        _result.setActive(_cursor.getString(_cursorIndexOfActive));
        _result.setIsDeleted(_cursor.getString(_cursorIndexOfIsDeleted));
        _result.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
        _result.setCreatedOn(_cursor.getString(_cursorIndexOfCreatedOn));
        _result.setModifiedBy(_cursor.getString(_cursorIndexOfModifiedBy));
        _result.setModifiedOn(_cursor.getString(_cursorIndexOfModifiedOn));
        _result.setIsDraft(_cursor.getString(_cursorIndexOfIsDraft));
        // Converts the stored waiters string back into a list, exactly as the other read paths do.
        _result.setWaitersList(WaitersConverter.stringToSomeObjectList(_cursor.getString(_cursorIndexOfWaitersList)));
        _result.setPrint(_cursor.getString(_cursorIndexOfPrint));
        final boolean _tmpIsUpdate;
        // Nonzero becomes true and zero becomes false, consistent with the other readers.
        _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate) != 0;
        _result.setUpdate(_tmpIsUpdate);
      } else {
        // An empty result maps to null, not to an empty object, so callers must check before using
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, in the same order as findByIdGB and getAllUnSync.
      _statement.release();
    }
  }
}
