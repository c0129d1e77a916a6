/*
 * Stores and queries rows of the SQLite table jobs_tbl as MDJobs objects, using one RoomDatabase
 * handle. Writes go through statement holders built once in the constructor: an insert-or-replace
 * adapter, an update adapter and two shared DELETE statements. Each write runs inside a database
 * transaction, so a failure leaves the table as it was. Reads take a pooled RoomSQLiteQuery, bind
 * their arguments and walk the Cursor, building a fresh MDJobs per row; isUpdate travels as 1/0
 * and tasks as text via TasksConverter in both directions. The one-shot reads close the cursor and
 * return the query to the pool in a finally block, while the LiveData read keeps its query for as
 * long as it lives and recomputes whenever jobs_tbl changes.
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

import com.obdetro.aneesas.Modal.models.MDJobs;
import com.obdetro.aneesas.Storage.converters.TasksConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements JobsDao over a single RoomDatabase. Every field is final and is set only in the
 * constructor. The statement holders it keeps are reused across calls, so repeated writes share
 * compiled SQL instead of preparing it again each time. Read methods prepare a new pooled query
 * per call.
 */
public final class JobsDao_Impl implements JobsDao {
  /**
   * Runs all the transactions and queries here. It also supplies the query executor and the
   * invalidation tracker that getLiveData depends on, so getLiveData only works while this
   * database is open.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll. Its SQL uses OR REPLACE, so a row that collides with an
   * existing key or unique value replaces the old row instead of making the call fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMDJobs;

  /**
   * Drives update(). Its binder fills all eleven columns and then binds the id a second time for
   * the WHERE clause, so the target row is found by the model's own id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMDJobs;

  /**
   * Holder for the statement deleteAll uses. acquire hands out a cached compiled statement and
   * release returns it. The two calls must stay paired, or later callers cannot reuse the cached
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Holder for the statement deleteSyncData uses. It follows the same acquire-then-release pairing
   * as the deleteAll holder.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncData;

  /**
   * Builds the four statement holders up front. No SQL runs here: each createQuery text is only
   * compiled when its holder first hands out a statement.
   */
  public JobsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps one MDJobs onto the eleven placeholders of the INSERT. bind runs once per model; for
    // insertAll it runs in the order the list iterates.
    this.__insertionAdapterOfMDJobs = new EntityInsertionAdapter<MDJobs>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a model that still has id 0 is inserted
        // without an explicit id value. A nonzero id such as 7 is written as given and, through OR
        // REPLACE, displaces any row it conflicts with. The column list order must match the bind
        // indices below: 1 for id through 11 for tasks.
        return "INSERT OR REPLACE INTO `jobs_tbl`(`id`,`jobId`,`DishId`,`jobTitle`,`jobFrequency`,`jobTypeId`,`jobTypeTitle`,`addedDate`,`cleaningJobs`,`isUpdate`,`tasks`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDJobs value) {
        // The id is a primitive, so it is always bound as a number here. Whether it reaches the
        // table as NULL is decided by the nullif in the SQL, not in Java.
        stmt.bindLong(1, value.id);
        // A String field is bound as NULL when it is absent, because bindString does not accept a
        // null value. The same branch repeats for every text column from index 2 to index 9.
        if (value.jobId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.jobId);
        }
        if (value.DishId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.DishId);
        }
        if (value.jobTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.jobTitle);
        }
        if (value.jobFrequency == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.jobFrequency);
        }
        if (value.jobTypeId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.jobTypeId);
        }
        if (value.jobTypeTitle == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.jobTypeTitle);
        }
        if (value.addedDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.addedDate);
        }
        if (value.cleaningJobs == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.cleaningJobs);
        }
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false. The readers turn any nonzero value
        // back into true, and the sync queries filter on exactly 0 or exactly 1, so only these two
        // values should be written.
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final String _tmp_1;
        // The task list is flattened into a single text value. If the converter returns null, the
        // column is stored as SQL NULL rather than as a string.
        _tmp_1 = TasksConverter.someObjectListToString(value.tasks);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
      }
    };
    // Update adapter behind update(). Each call rewrites every column of the matched row from the
    // model, so a field left null on the model overwrites the stored value with NULL.
    this.__updateAdapterOfMDJobs = new EntityDeletionOrUpdateAdapter<MDJobs>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies when the new values clash with a unique constraint held by another
        // row: that other row is deleted and the update goes ahead. A model whose id matches no
        // row changes nothing.
        return "UPDATE OR REPLACE `jobs_tbl` SET `id` = ?,`jobId` = ?,`DishId` = ?,`jobTitle` = ?,`jobFrequency` = ?,`jobTypeId` = ?,`jobTypeTitle` = ?,`addedDate` = ?,`cleaningJobs` = ?,`isUpdate` = ?,`tasks` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDJobs value) {
        // Position 1 writes the id column itself. Position 12 is bound from the same field, so an
        // update never changes a row's id.
        stmt.bindLong(1, value.id);
        if (value.jobId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.jobId);
        }
        if (value.DishId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.DishId);
        }
        if (value.jobTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.jobTitle);
        }
        if (value.jobFrequency == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.jobFrequency);
        }
        if (value.jobTypeId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.jobTypeId);
        }
        if (value.jobTypeTitle == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.jobTypeTitle);
        }
        if (value.addedDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.addedDate);
        }
        if (value.cleaningJobs == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.cleaningJobs);
        }
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final String _tmp_1;
        _tmp_1 = TasksConverter.someObjectListToString(value.tasks);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        // Position 12 feeds WHERE id = ?. With a model whose id is 3, only the row whose id is 3
        // is rewritten; an id of 0 matches a row only if one actually has id 0.
        stmt.bindLong(12, value.id);
      }
    };
    // A DELETE with no WHERE clause, so it removes every row in jobs_tbl.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM jobs_tbl";
        return _query;
      }
    };
    // Removes only rows flagged isUpdate = 1, the same flag that getUnSync and the type-specific
    // ...UnSync readers select on. Rows with isUpdate 0 stay in place.
    this.__preparedStmtOfDeleteSyncData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM jobs_tbl WHERE isUpdate = 1";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction, so it is all or nothing. If the third of five
   * rows fails, the endTransaction in the finally block also rolls back the first two. An empty
   * list commits a transaction that changes nothing.
   */
  @Override
  public void insertAll(List<MDJobs> models) {
    // If a transaction is already open on this thread, Android nests this one inside it. A nested
    // transaction that ends without being marked successful causes the outer one to roll back as
    // well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDJobs.insert(models);
      // Reached only when the insert returns normally. Success must be marked before
      // endTransaction runs; otherwise the inserted rows are discarded.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths. It commits when success was marked, and rolls back when an exception
      // skipped the marking, after which that exception still reaches the caller.
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of insertAll, with the same insert-or-replace rule and the same transaction
   * pattern. If the insert throws, the table is left unchanged.
   */
  @Override
  public void insert(MDJobs model) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDJobs.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row whose id equals model.id, inside its own transaction. The affected-row count
   * that handle produces is not passed back to the caller.
   */
  @Override
  public void update(MDJobs model) {
    __db.beginTransaction();
    try {
      // Binds the model through the update adapter's bind method and executes the statement once.
      __updateAdapterOfMDJobs.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties jobs_tbl with one statement inside a transaction. On a table that is already empty it
   * succeeds and changes nothing.
   */
  @Override
  public void deleteAll() {
    // Acquired before the transaction opens. If the cached statement is busy with another caller,
    // the holder creates a separate one, so concurrent callers do not share a statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, including when the delete failed, so the cached statement
      // becomes available to the next caller.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes the rows whose isUpdate is 1 inside one transaction. It acquires, executes and
   * releases in the same order as deleteAll.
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
   * Returns every row of jobs_tbl as new MDJobs objects. There is no ORDER BY, so the order is
   * whatever SQLite produces. An empty table gives an empty list, not null.
   */
  @Override
  public List<MDJobs> getAllJobs() {
    final String _sql = "SELECT * FROM jobs_tbl";
    // Takes a query object from the shared pool, sized for zero bound arguments. It must go back
    // through release, which the finally block guarantees.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are looked up by name once, before the loop. If any of these eleven names
      // is missing, the lookup throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      // getCount presizes the list to the number of rows, so the list does not need to grow while
      // rows are added.
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        // Any nonzero stored value counts as true. A stored 1 reads back as true and a 0 as false,
        // matching what the insert and update binders write.
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        // Reverses the conversion done by the insert and update binders, rebuilding the task list
        // from the stored text.
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the query then returns to the pool. Both steps run even if
      // mapping a row throws partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData over the whole table that recomputes on a background executor. It holds no
   * value until an observer makes it active and the first compute finishes. After that it reloads
   * whenever a write to jobs_tbl is reported.
   */
  @Override
  public LiveData<List<MDJobs>> getLiveData() {
    final String _sql = "SELECT * FROM jobs_tbl";
    // Acquired once and reused for every recomputation. Unlike the one-shot reads, it is not
    // released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor, off the thread that called getLiveData. The
    // trailing getLiveData() hands out the LiveData that this helper updates.
    return new ComputableLiveData<List<MDJobs>>(__db.getQueryExecutor()) {
      // Created on the first compute and kept afterwards, so later recomputations do not register
      // a second observer with the tracker.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MDJobs> compute() {
        // Registration waits until the first compute, so merely calling getLiveData adds no
        // observer to the tracker.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("jobs_tbl") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Called when the tracker reports a change to jobs_tbl, whether it came from this
              // DAO's writes or any other write to that table in the same database. The data is
              // marked stale and another compute is scheduled.
              invalidate();
            }
          };
          // The tracker keeps only a weak reference to this observer. The registration alone
          // therefore does not keep the LiveData reachable once callers drop it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the same SELECT * each time. The mapping below matches getAllJobs field for field,
        // so both return identical objects for the same table contents.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
          final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
          final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
          final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
          final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
          final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
          final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
          final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
          final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
          final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
          final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MDJobs _item;
            _item = new MDJobs();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.jobId = _cursor.getString(_cursorIndexOfJobId);
            _item.DishId = _cursor.getString(_cursorIndexOfDishId);
            _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
            _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
            _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
            _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
            _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
            final boolean _tmpIsUpdate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
            _tmpIsUpdate = _tmp != 0;
            _item.setUpdate(_tmpIsUpdate);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
            _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object stays with the LiveData so the next
          // compute can use it.
          _cursor.close();
        }
      }

      // The pooled query returns to the pool only when this helper object is finalized by the
      // garbage collector, not when observers stop listening.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns the first row whose jobId matches the argument under LIKE, or null when none matches.
   * SQLite's LIKE ignores case for ASCII letters, so "job-ab" finds a stored "JOB-AB".
   */
  @Override
  public MDJobs findById(String _JobId) {
    // LIMIT 1 stops after one row. With no ORDER BY, which of several matching rows comes back is
    // up to SQLite.
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobId LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL. jobId LIKE NULL is never true, so in that case the method
    // returns null.
    if (_JobId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The string is used as a LIKE pattern. A % or _ inside it acts as a wildcard: "A%" matches
      // every jobId that starts with A or a.
      _statement.bindString(_argIndex, _JobId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final MDJobs _result;
      // moveToFirst returns false for an empty result, which is how the no-match case is detected
      // without counting rows.
      if(_cursor.moveToFirst()) {
        _result = new MDJobs();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.jobId = _cursor.getString(_cursorIndexOfJobId);
        _result.DishId = _cursor.getString(_cursorIndexOfDishId);
        _result.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _result.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _result.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _result.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _result.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _result.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _result.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _result.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
      } else {
        // A missing row is reported only through this null return; callers must check it before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();


      _statement.release();
    }
  }

  /**
   * Looks up one row by DishId and jobTypeTitle, both matched with LIKE. Returns null if either
   * argument is null or if no row matches both. For example, ("d1", "Hot-Holding Starters") finds
   * a row with DishId "D1" of that type.
   */
  @Override
  public MDJobs findByDishId(String _dishId, String _jobType) {
    // The SQL names the column dishId while the entity column is DishId. SQLite matches column
    // names without regard to case, so both refer to the same column.
    final String _sql = "SELECT * FROM jobs_tbl WHERE dishId LIKE ? AND jobTypeTitle LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (_dishId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _dishId);
    }
    // Binding positions follow the order of the ? marks in the SQL: the dish pattern first, the
    // type pattern second.
    _argIndex = 2;
    if (_jobType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _jobType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final MDJobs _result;
      if(_cursor.moveToFirst()) {
        _result = new MDJobs();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.jobId = _cursor.getString(_cursorIndexOfJobId);
        _result.DishId = _cursor.getString(_cursorIndexOfDishId);
        _result.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _result.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _result.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _result.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _result.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _result.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _result.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _result.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();


      _statement.release();
    }
  }

  /**
   * Returns the rows whose isUpdate is 0, written from models whose isUpdate() was false. No type
   * filter applies, unlike getUnSync, which reads the isUpdate = 1 side.
   */
  @Override
  public List<MDJobs> getAllUnSync() {
    // Equality with 0 also skips rows whose isUpdate is NULL, and rows holding any value other
    // than 0.
    final String _sql = "SELECT * FROM jobs_tbl WHERE isUpdate = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row per distinct frequency, comparing frequencies without regard to letter case.
   * This is useful for listing the frequencies present, not for reading complete job data.
   */
  @Override
  public List<MDJobs> getAllJobsWithFrequency() {
    // GROUP BY lower(jobFrequency) puts "1-Week" and "1-week" into one group. For each group
    // SQLite returns the other columns from one of that group's rows. Rows with a NULL frequency
    // form one group of their own.
    final String _sql = "SELECT * FROM jobs_tbl GROUP BY lower(jobFrequency) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists one row per job type for a frequency pattern. It leaves out nine named type titles and
   * any row whose cleaningJobs is 'Cleaning Jobs'.
   */
  @Override
  public List<MDJobs> getAllJobTypes(String _frequency) {
    // In SQL, a != comparison against NULL is not true, so rows with a NULL jobTypeTitle or a NULL
    // cleaningJobs also fall out. GROUP BY jobTypeTitle then keeps one representative row for each
    // remaining type.
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobTypeTitle != 'Cooking and Cooling Temperature' AND jobTypeTitle != 'Fridge and Freezer Temperature' AND jobTypeTitle != 'Bar and Buffet Fridge Temperature' AND jobTypeTitle != 'Hot-Holding Main Course' AND jobTypeTitle != 'Hot-Holding Starters' AND jobTypeTitle != 'Hot-Holding Desserts'  AND jobTypeTitle != 'Re-Heating Temperature' AND cleaningJobs != 'Cleaning Jobs' AND jobTypeTitle != 'Food Preparation' AND jobTypeTitle != 'Bar & Daily Checks' AND jobFrequency LIKE ? GROUP BY jobTypeTitle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_frequency == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The frequency is a LIKE pattern: "1-day" also matches "1-DAY", and "%" matches every
      // non-null frequency. A null argument yields an empty list.
      _statement.bindString(_argIndex, _frequency);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row per jobTitle among the rows matching both LIKE patterns, frequency first and
   * type second. Two rows that share a title collapse into one even if their other columns differ.
   */
  @Override
  public List<MDJobs> getAllJobs(String _frequency, String _jobType) {
    // Grouping here is on jobTitle as stored. No lower() is applied, unlike
    // getAllJobsWithFrequency.
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobFrequency LIKE ? AND jobTypeTitle LIKE ? GROUP BY jobTitle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (_frequency == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _frequency);
    }
    _argIndex = 2;
    if (_jobType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _jobType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose frequency equals '1-week', excluding seven temperature, hot-holding and
   * re-heating type titles. There is no GROUP BY, so every matching row appears.
   */
  @Override
  public List<MDJobs> getAllWeeklyJobs() {
    // The frequency is compared with = against a fixed literal, not a LIKE pattern. The seven
    // exclusions match getUnSync's list, which is shorter than the list in getAllJobTypes.
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobFrequency = '1-week' AND jobTypeTitle != 'Cooking and Cooling Temperature' AND jobTypeTitle != 'Fridge and Freezer Temperature'  AND jobTypeTitle != 'Bar and Buffet Fridge Temperature' AND jobTypeTitle != 'Hot-Holding Main Course' AND jobTypeTitle != 'Hot-Holding Starters' AND jobTypeTitle != 'Hot-Holding Desserts' AND jobTypeTitle != 'Re-Heating Temperature'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as getAllWeeklyJobs, but for the '2-week' frequency and with the identical
   * seven-title exclusion list.
   */
  @Override
  public List<MDJobs> getAllTwoWeeklyJobs() {
    // Again rows with a NULL jobTypeTitle drop out, because every != comparison on them is not
    // true.
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobFrequency = '2-week' AND jobTypeTitle != 'Cooking and Cooling Temperature' AND jobTypeTitle != 'Fridge and Freezer Temperature'  AND jobTypeTitle != 'Bar and Buffet Fridge Temperature' AND jobTypeTitle != 'Hot-Holding Main Course' AND jobTypeTitle != 'Hot-Holding Starters' AND jobTypeTitle != 'Hot-Holding Desserts' AND jobTypeTitle != 'Re-Heating Temperature'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows with frequency '1-day' whose cleaningJobs column holds 'Cleaning Jobs'. That
   * is the same marker getAllJobTypes uses to exclude rows.
   */
  @Override
  public List<MDJobs> getAllCleaningJobs() {
    // Both conditions are fixed literals, so the query binds no arguments.
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobFrequency = '1-day' AND cleaningJobs = 'Cleaning Jobs'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows with isUpdate = 1 outside the seven excluded types. Each of those seven types
   * has its own isUpdate = 1 reader below, while deleteSyncData clears the flagged rows of every
   * type at once.
   */
  @Override
  public List<MDJobs> getUnSync() {
    // A flagged row with a NULL jobTypeTitle fails every != test, so it appears neither here nor
    // in any type-specific reader.
    final String _sql = "SELECT * FROM jobs_tbl WHERE isUpdate = 1 AND jobTypeTitle != 'Cooking and Cooling Temperature' AND jobTypeTitle != 'Fridge and Freezer Temperature'  AND jobTypeTitle != 'Bar and Buffet Fridge Temperature' AND jobTypeTitle != 'Hot-Holding Main Course' AND jobTypeTitle != 'Hot-Holding Starters' AND jobTypeTitle != 'Hot-Holding Desserts' AND jobTypeTitle != 'Re-Heating Temperature'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Cooking and Cooling Temperature rows whose isUpdate is 1. This reader, getUnSync
   * and the six other ...UnSync readers below together cover every flagged row whose type title is
   * not NULL, with no overlap.
   */
  @Override
  public List<MDJobs> getCookingAndCoolingUnSync() {
    // Type and flag are both literals, so the pooled query is acquired with zero arguments.
    final String _sql = "SELECT * FROM jobs_tbl WHERE isUpdate = 1 AND jobTypeTitle = 'Cooking and Cooling Temperature'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every Cooking and Cooling Temperature row regardless of isUpdate. A row with isUpdate
   * 0 appears here but not in getCookingAndCoolingUnSync.
   */
  @Override
  public List<MDJobs> getCookingAndCooling() {
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Cooking and Cooling Temperature'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows getCookingAndCooling to rows whose DishId matches the argument under LIKE. A null dish
   * id yields an empty list, and "%" returns the same rows as the no-argument version, apart from
   * those with a NULL DishId.
   */
  @Override
  public List<MDJobs> getCookingAndCooling(String _dishId) {
    // The type is fixed in the SQL and only the dish is bound, so the single placeholder is index
    // 1.
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Cooking and Cooling Temperature' AND DishId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_dishId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _dishId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Bar and Buffet Fridge Temperature rows flagged isUpdate = 1. The same rows are
   * removed by deleteSyncData.
   */
  @Override
  public List<MDJobs> getBarAndBuffetUnSync() {
    // Equality on the title is an exact comparison against the literal, unlike the LIKE matching
    // used by the dish lookups.
    final String _sql = "SELECT * FROM jobs_tbl WHERE isUpdate = 1 AND jobTypeTitle = 'Bar and Buffet Fridge Temperature'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every Bar and Buffet Fridge Temperature row, flagged or not. This type has no
   * DishId-filtered reader in this class.
   */
  @Override
  public List<MDJobs> getBarAndBuffet() {
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Bar and Buffet Fridge Temperature'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Fridge and Freezer Temperature rows with isUpdate = 1, mapped the same way as
   * every other list reader.
   */
  @Override
  public List<MDJobs> getFridgeAndFreezerUnSync() {
    final String _sql = "SELECT * FROM jobs_tbl WHERE isUpdate = 1 AND jobTypeTitle = 'Fridge and Freezer Temperature'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all Fridge and Freezer Temperature rows regardless of isUpdate. On an empty match the
   * list is empty, never null.
   */
  @Override
  public List<MDJobs> getFridgeAndFreezer() {
    // No arguments are bound, so the same pooled query size of zero applies as in the other
    // fixed-filter readers.
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Fridge and Freezer Temperature'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Hot-Holding Main Course rows whose isUpdate is 1. getUnSync leaves this type out,
   * so its flagged rows are read only here.
   */
  @Override
  public List<MDJobs> getHotHoldingMainCourseUnSync() {
    final String _sql = "SELECT * FROM jobs_tbl WHERE isUpdate = 1 AND jobTypeTitle = 'Hot-Holding Main Course'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all Hot-Holding Main Course rows; getMainCourse narrows the same set by dish.
   */
  @Override
  public List<MDJobs> getHotHoldingMainCourse() {
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Hot-Holding Main Course'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Hot-Holding Main Course rows whose DishId matches the LIKE pattern. For example,
   * "12" matches DishId "12" but not "112", since the pattern contains no wildcard.
   */
  @Override
  public List<MDJobs> getMainCourse(String _dishId) {
    // This reader has no LIMIT, so several rows for one dish all come back, unlike findByDishId.
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Hot-Holding Main Course' AND DishId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null dish id binds NULL, and DishId LIKE NULL matches nothing, so the method returns an
    // empty list.
    if (_dishId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _dishId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Hot-Holding Starters rows with isUpdate = 1. Rows of this type are removed by
   * deleteSyncData once flagged, and by deleteAll regardless of flag.
   */
  @Override
  public List<MDJobs> getHotHoldingStartersUnSync() {
    final String _sql = "SELECT * FROM jobs_tbl WHERE isUpdate = 1 AND jobTypeTitle = 'Hot-Holding Starters'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every Hot-Holding Starters row, flagged or not, in SQLite's default order.
   */
  @Override
  public List<MDJobs> getHotHoldingStarters() {
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Hot-Holding Starters'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Hot-Holding Starters rows whose DishId matches the pattern. "%" returns all
   * starters that have a non-null DishId.
   */
  @Override
  public List<MDJobs> getStarters(String _dishId) {
    // Only the dish pattern is bound; the type title stays a literal in the SQL, so one
    // placeholder is enough.
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Hot-Holding Starters' AND DishId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_dishId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _dishId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Hot-Holding Desserts rows flagged isUpdate = 1. Like the other six type-specific
   * flag readers, it sees rows that getUnSync deliberately skips.
   */
  @Override
  public List<MDJobs> getHotHoldingDessertsUnSync() {
    final String _sql = "SELECT * FROM jobs_tbl WHERE isUpdate = 1 AND jobTypeTitle = 'Hot-Holding Desserts'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every Hot-Holding Desserts row; getDesserts filters the same set by dish.
   */
  @Override
  public List<MDJobs> getHotHoldingDesserts() {
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Hot-Holding Desserts'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Hot-Holding Desserts rows whose DishId matches the LIKE pattern. A pattern with _
   * such as "d_" matches any two-character DishId starting with d or D.
   */
  @Override
  public List<MDJobs> getDesserts(String _dishId) {
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Hot-Holding Desserts' AND DishId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_dishId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _dishId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Re-Heating Temperature rows whose isUpdate is 1. This is the last of the seven
   * type-specific flag readers that complement getUnSync.
   */
  @Override
  public List<MDJobs> getReHeatingUnSync() {
    final String _sql = "SELECT * FROM jobs_tbl WHERE isUpdate = 1 AND jobTypeTitle = 'Re-Heating Temperature'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every Re-Heating Temperature row, whatever its isUpdate value.
   */
  @Override
  public List<MDJobs> getReHeating() {
    // An exact title comparison: a row whose title differs in spelling or spacing from this
    // literal is not returned.
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Re-Heating Temperature'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Re-Heating Temperature rows whose DishId matches the LIKE pattern, as a list
   * despite the singular-looking name.
   */
  @Override
  public List<MDJobs> getReHeatingObj(String _dishId) {
    // No LIMIT is applied, so every matching re-heating row for the dish is returned.
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Re-Heating Temperature' AND DishId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_dishId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _dishId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final List<MDJobs> _result = new ArrayList<MDJobs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MDJobs _item;
        _item = new MDJobs();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.DishId = _cursor.getString(_cursorIndexOfDishId);
        _item.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _item.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _item.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _item.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _item.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _item.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _item.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same query and result rules as findById(String): the first jobId match under LIKE, or
   * null when none matches or the argument is null.
   */
  @Override
  public MDJobs findByIdGB(String _JobId) {
    // The SQL text is identical to findById(String), so both methods return the same row for the
    // same argument.
    final String _sql = "SELECT * FROM jobs_tbl WHERE jobId LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_JobId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _JobId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final MDJobs _result;
      if(_cursor.moveToFirst()) {
        _result = new MDJobs();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.jobId = _cursor.getString(_cursorIndexOfJobId);
        _result.DishId = _cursor.getString(_cursorIndexOfDishId);
        _result.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _result.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _result.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _result.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _result.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _result.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _result.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _result.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
      } else {
        // Reached when the cursor is empty, including when a null argument made the LIKE
        // comparison fail for every row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();


      _statement.release();
    }
  }

  /**
   * Looks up a row by its integer id. Returns null when no row has that id.
   */
  @Override
  public MDJobs findById(int _id) {
    // LIKE compares the text forms of both sides. Binding 12 matches a row whose id is 12, and not
    // 112 or 120, because the bound value contains no wildcard.
    final String _sql = "SELECT * FROM jobs_tbl WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A primitive int cannot be null, so no NULL branch is needed and the value is always bound as
    // an integer.
    _statement.bindLong(_argIndex, _id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfJobId = _cursor.getColumnIndexOrThrow("jobId");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("DishId");
      final int _cursorIndexOfJobTitle = _cursor.getColumnIndexOrThrow("jobTitle");
      final int _cursorIndexOfJobFrequency = _cursor.getColumnIndexOrThrow("jobFrequency");
      final int _cursorIndexOfJobTypeId = _cursor.getColumnIndexOrThrow("jobTypeId");
      final int _cursorIndexOfJobTypeTitle = _cursor.getColumnIndexOrThrow("jobTypeTitle");
      final int _cursorIndexOfAddedDate = _cursor.getColumnIndexOrThrow("addedDate");
      final int _cursorIndexOfCleaningJobs = _cursor.getColumnIndexOrThrow("cleaningJobs");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfTasks = _cursor.getColumnIndexOrThrow("tasks");
      final MDJobs _result;
      // Uses the same single-row mapping as the string lookups. An id that no row has leaves the
      // cursor empty, so the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new MDJobs();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.jobId = _cursor.getString(_cursorIndexOfJobId);
        _result.DishId = _cursor.getString(_cursorIndexOfDishId);
        _result.jobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        _result.jobFrequency = _cursor.getString(_cursorIndexOfJobFrequency);
        _result.jobTypeId = _cursor.getString(_cursorIndexOfJobTypeId);
        _result.jobTypeTitle = _cursor.getString(_cursorIndexOfJobTypeTitle);
        _result.addedDate = _cursor.getString(_cursorIndexOfAddedDate);
        _result.cleaningJobs = _cursor.getString(_cursorIndexOfCleaningJobs);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _result.setUpdate(_tmpIsUpdate);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        _result.tasks = TasksConverter.stringToSomeObjectList(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every exit, so repeated lookups do not
      // exhaust the query pool or leave cursors open.
      _cursor.close();


      _statement.release();
    }
  }
}
