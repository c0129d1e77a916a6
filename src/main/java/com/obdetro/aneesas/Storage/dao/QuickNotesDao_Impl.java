/*
 * Maps MDQuickNotes objects to and from rows of the SQLite table quick_notes through Room,
 * implementing QuickNotesDao. The constructor builds two adapters that bind all twenty fields to
 * positional parameters, plus two reusable delete statements. Each write method runs inside a
 * transaction on the shared RoomDatabase, so a failure rolls back that call's changes. The read
 * methods run a SELECT, find each column's position by name and copy every row into a new
 * MDQuickNotes, turning the integer isUpdate column back into a boolean. getLiveData differs from
 * the other reads: it returns an observable list that is recomputed on the database's query
 * executor whenever the table changes.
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

import com.obdetro.aneesas.Modal.models.MDQuickNotes;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds the database handle and the statement objects built once in the constructor; every method
 * shares them, so each call binds or acquires them rather than building its SQL again.
 */
@SuppressWarnings("unchecked")
public final class QuickNotesDao_Impl implements QuickNotesDao {
  /**
   * Every query and transaction goes through this database, which also supplies the invalidation
   * tracker and executor used by getLiveData.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll; its SQL replaces a conflicting row instead of failing.
   */
  private final EntityInsertionAdapter<MDQuickNotes> __insertionAdapterOfMDQuickNotes;

  /**
   * Used by update; it picks the target row by global_id.
   */
  private final EntityDeletionOrUpdateAdapter<MDQuickNotes> __updateAdapterOfMDQuickNotes;

  /**
   * Reusable statement that empties the table; deleteAll acquires it and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that removes only rows whose isUpdate flag is 1; getAllUnSync reads the
   * rows where the flag is 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncData;

  public QuickNotesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the positions filled in bind must stay in the same order,
    // 1 to 20, so adding a field to MDQuickNotes means changing both together.
    this.__insertionAdapterOfMDQuickNotes = new EntityInsertionAdapter<MDQuickNotes>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that collides on a unique or primary key and writes
        // the new one, so inserting a note that already exists overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `quick_notes`(`global_id`,`id`,`quickNoteTitle`,`relatedTo`,`priority`,`assignedTo`,`status`,`description`,`furtherReport`,`active`,`isDeleted`,`siteid`,`created`,`createdOn`,`modifiedOn`,`createdBy`,`modified`,`modifiedBy`,`isDraft`,`isUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDQuickNotes value) {
        // Position 1 is global_id; a null value is stored as SQL NULL, not as an empty string.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        // For example, a title of "Call back" lands in position 3, which the column list maps to
        // quickNoteTitle.
        if (value.getQuickNoteTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuickNoteTitle());
        }
        if (value.getRelatedTo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRelatedTo());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPriority());
        }
        if (value.getAssignedTo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssignedTo());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getFurtherReport() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFurtherReport());
        }
        if (value.getActive() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActive());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsDeleted());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSiteid());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreated());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedOn());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getModifiedOn());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreatedBy());
        }
        if (value.getModified() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getModified());
        }
        if (value.getModifiedBy() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getModifiedBy());
        }
        if (value.getIsDraft() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIsDraft());
        }
        // isUpdate is the only field that is not a String; SQLite has no boolean type, so true is
        // stored as 1 and false as 0, which are the values deleteSyncData and getAllUnSync compare
        // against.
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(20, _tmp);
      }
    };
    // Binds the same twenty values as the insert adapter, then binds global_id once more for the
    // WHERE clause.
    this.__updateAdapterOfMDQuickNotes = new EntityDeletionOrUpdateAdapter<MDQuickNotes>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose global_id matches, global_id included; if the new
        // values clash with another row's unique key, that other row is removed instead of the
        // update failing. When no row has a matching global_id, nothing is changed and nothing is
        // inserted.
        return "UPDATE OR REPLACE `quick_notes` SET `global_id` = ?,`id` = ?,`quickNoteTitle` = ?,`relatedTo` = ?,`priority` = ?,`assignedTo` = ?,`status` = ?,`description` = ?,`furtherReport` = ?,`active` = ?,`isDeleted` = ?,`siteid` = ?,`created` = ?,`createdOn` = ?,`modifiedOn` = ?,`createdBy` = ?,`modified` = ?,`modifiedBy` = ?,`isDraft` = ?,`isUpdate` = ? WHERE `global_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDQuickNotes value) {
        if (value.getGlobal_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGlobal_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getQuickNoteTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuickNoteTitle());
        }
        if (value.getRelatedTo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRelatedTo());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPriority());
        }
        if (value.getAssignedTo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssignedTo());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getFurtherReport() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFurtherReport());
        }
        if (value.getActive() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActive());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsDeleted());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSiteid());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreated());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedOn());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getModifiedOn());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreatedBy());
        }
        if (value.getModified() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getModified());
        }
        if (value.getModifiedBy() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getModifiedBy());
        }
        if (value.getIsDraft() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIsDraft());
        }
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        // Position 21 selects the row; with a null global_id, the SQL test global_id = NULL is
        // never true, so no row is updated.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGlobal_id());
        }
      }
    };
    // The DELETE text has no parameters, so one compiled statement is shared and handed out
    // through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quick_notes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows with isUpdate 0 survive; for example, of three rows flagged 1, 0 and 1, only the
        // middle one remains.
        final String _query = "DELETE FROM quick_notes WHERE isUpdate = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<MDQuickNotes> data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDQuickNotes.insert(data);
      // Must be the last step inside try, because endTransaction commits only when this was called
      // and otherwise rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MDQuickNotes data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDQuickNotes.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MDQuickNotes data) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMDQuickNotes.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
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
  public LiveData<List<MDQuickNotes>> getLiveData() {
    final String _sql = "SELECT * FROM quick_notes";
    // The query has no parameters and is kept for the life of the returned LiveData instead of
    // being released after each run; finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<MDQuickNotes>>(__db.getQueryExecutor()) {
      // Created on the first compute and kept afterwards, so each LiveData registers only one
      // observer on the table.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MDQuickNotes> compute() {
        // Because registration happens here, tracking of the table begins with the first
        // computation, which runs on the query executor.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("quick_notes") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the cached list as stale so that ComputableLiveData runs compute again and
              // posts the fresh list.
              invalidate();
            }
          };
          // The tracker holds this observer only weakly, so it can be dropped once the LiveData is
          // no longer referenced instead of being kept alive by the tracker.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs outside any transaction, so each computation reads the table as it stands at that
        // moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws if a column is missing, so the table must have all twenty
          // columns under exactly these names.
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfQuickNoteTitle = _cursor.getColumnIndexOrThrow("quickNoteTitle");
          final int _cursorIndexOfRelatedTo = _cursor.getColumnIndexOrThrow("relatedTo");
          final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
          final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfFurtherReport = _cursor.getColumnIndexOrThrow("furtherReport");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
          final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
          final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
          final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
          final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
          final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
          // The list is sized from the row count; an empty table yields an empty list, never null.
          final List<MDQuickNotes> _result = new ArrayList<MDQuickNotes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MDQuickNotes _item;
            _item = new MDQuickNotes();
            // getString returns null for a NULL column, so a field that was bound as null comes
            // back as null.
            _item.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setQuickNoteTitle(_cursor.getString(_cursorIndexOfQuickNoteTitle));
            _item.setRelatedTo(_cursor.getString(_cursorIndexOfRelatedTo));
            _item.setPriority(_cursor.getString(_cursorIndexOfPriority));
            _item.setAssignedTo(_cursor.getString(_cursorIndexOfAssignedTo));
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setFurtherReport(_cursor.getString(_cursorIndexOfFurtherReport));
            _item.setActive(_cursor.getString(_cursorIndexOfActive));
            _item.setIsDeleted(_cursor.getString(_cursorIndexOfIsDeleted));
            _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
            _item.setCreated(_cursor.getString(_cursorIndexOfCreated));
            _item.setCreatedOn(_cursor.getString(_cursorIndexOfCreatedOn));
            _item.setModifiedOn(_cursor.getString(_cursorIndexOfModifiedOn));
            _item.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
            _item.setModified(_cursor.getString(_cursorIndexOfModified));
            _item.setModifiedBy(_cursor.getString(_cursorIndexOfModifiedBy));
            _item.setIsDraft(_cursor.getString(_cursorIndexOfIsDraft));
            final boolean _tmpIsUpdate;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
            // Any nonzero stored value reads as true; for example, 1 gives true and 0 gives false.
            _tmpIsUpdate = _tmp != 0;
            _item.setUpdate(_tmpIsUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a failure while reading a row still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public MDQuickNotes findByIdGB(String id) {
    // LIKE ignores case for ASCII letters and treats % and _ in id as wildcards; for example,
    // "ab%" matches any global_id starting with "ab". LIMIT 1 keeps a single row when several
    // match.
    final String _sql = "SELECT * FROM quick_notes WHERE global_id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and global_id LIKE NULL is never true, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuickNoteTitle = _cursor.getColumnIndexOrThrow("quickNoteTitle");
      final int _cursorIndexOfRelatedTo = _cursor.getColumnIndexOrThrow("relatedTo");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFurtherReport = _cursor.getColumnIndexOrThrow("furtherReport");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final MDQuickNotes _result;
      // moveToFirst is false on an empty cursor, which is how a missing note becomes a null
      // result.
      if(_cursor.moveToFirst()) {
        _result = new MDQuickNotes();
        _result.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setQuickNoteTitle(_cursor.getString(_cursorIndexOfQuickNoteTitle));
        _result.setRelatedTo(_cursor.getString(_cursorIndexOfRelatedTo));
        _result.setPriority(_cursor.getString(_cursorIndexOfPriority));
        _result.setAssignedTo(_cursor.getString(_cursorIndexOfAssignedTo));
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setFurtherReport(_cursor.getString(_cursorIndexOfFurtherReport));
        _result.setActive(_cursor.getString(_cursorIndexOfActive));
        _result.setIsDeleted(_cursor.getString(_cursorIndexOfIsDeleted));
        _result.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
        _result.setCreated(_cursor.getString(_cursorIndexOfCreated));
        _result.setCreatedOn(_cursor.getString(_cursorIndexOfCreatedOn));
        _result.setModifiedOn(_cursor.getString(_cursorIndexOfModifiedOn));
        _result.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
        _result.setModified(_cursor.getString(_cursorIndexOfModified));
        _result.setModifiedBy(_cursor.getString(_cursorIndexOfModifiedBy));
        _result.setIsDraft(_cursor.getString(_cursorIndexOfIsDraft));
        final boolean _tmpIsUpdate;
        final int _tmp;
        // Same boolean conversion as in getLiveData: any nonzero value means true.
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _result.setUpdate(_tmpIsUpdate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the query are both released in finally; unlike the query in getLiveData,
      // this one is used only once, so it goes back to the pool right away.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MDQuickNotes findById(String id) {
    final String _sql = "SELECT * FROM quick_notes WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuickNoteTitle = _cursor.getColumnIndexOrThrow("quickNoteTitle");
      final int _cursorIndexOfRelatedTo = _cursor.getColumnIndexOrThrow("relatedTo");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFurtherReport = _cursor.getColumnIndexOrThrow("furtherReport");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final MDQuickNotes _result;
      // Only the first matching row is read, and LIMIT 1 already allows at most one.
      if(_cursor.moveToFirst()) {
        _result = new MDQuickNotes();
        _result.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
        _result.setId(_cursor.getString(_cursorIndexOfId));
        _result.setQuickNoteTitle(_cursor.getString(_cursorIndexOfQuickNoteTitle));
        _result.setRelatedTo(_cursor.getString(_cursorIndexOfRelatedTo));
        _result.setPriority(_cursor.getString(_cursorIndexOfPriority));
        _result.setAssignedTo(_cursor.getString(_cursorIndexOfAssignedTo));
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setFurtherReport(_cursor.getString(_cursorIndexOfFurtherReport));
        _result.setActive(_cursor.getString(_cursorIndexOfActive));
        _result.setIsDeleted(_cursor.getString(_cursorIndexOfIsDeleted));
        _result.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
        _result.setCreated(_cursor.getString(_cursorIndexOfCreated));
        _result.setCreatedOn(_cursor.getString(_cursorIndexOfCreatedOn));
        _result.setModifiedOn(_cursor.getString(_cursorIndexOfModifiedOn));
        _result.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
        _result.setModified(_cursor.getString(_cursorIndexOfModified));
        _result.setModifiedBy(_cursor.getString(_cursorIndexOfModifiedBy));
        _result.setIsDraft(_cursor.getString(_cursorIndexOfIsDraft));
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _result.setUpdate(_tmpIsUpdate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MDQuickNotes> getAllUnSync() {
    // The counterpart of deleteSyncData: a row with isUpdate 0 is read here, while a row with
    // isUpdate 1 is removed there.
    final String _sql = "SELECT * FROM quick_notes WHERE isUpdate = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuickNoteTitle = _cursor.getColumnIndexOrThrow("quickNoteTitle");
      final int _cursorIndexOfRelatedTo = _cursor.getColumnIndexOrThrow("relatedTo");
      final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
      final int _cursorIndexOfAssignedTo = _cursor.getColumnIndexOrThrow("assignedTo");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfFurtherReport = _cursor.getColumnIndexOrThrow("furtherReport");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final List<MDQuickNotes> _result = new ArrayList<MDQuickNotes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDQuickNotes _item;
        _item = new MDQuickNotes();
        _item.setGlobal_id(_cursor.getString(_cursorIndexOfGlobalId));
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setQuickNoteTitle(_cursor.getString(_cursorIndexOfQuickNoteTitle));
        _item.setRelatedTo(_cursor.getString(_cursorIndexOfRelatedTo));
        _item.setPriority(_cursor.getString(_cursorIndexOfPriority));
        _item.setAssignedTo(_cursor.getString(_cursorIndexOfAssignedTo));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setFurtherReport(_cursor.getString(_cursorIndexOfFurtherReport));
        _item.setActive(_cursor.getString(_cursorIndexOfActive));
        _item.setIsDeleted(_cursor.getString(_cursorIndexOfIsDeleted));
        _item.setSiteid(_cursor.getString(_cursorIndexOfSiteid));
        _item.setCreated(_cursor.getString(_cursorIndexOfCreated));
        _item.setCreatedOn(_cursor.getString(_cursorIndexOfCreatedOn));
        _item.setModifiedOn(_cursor.getString(_cursorIndexOfModifiedOn));
        _item.setCreatedBy(_cursor.getString(_cursorIndexOfCreatedBy));
        _item.setModified(_cursor.getString(_cursorIndexOfModified));
        _item.setModifiedBy(_cursor.getString(_cursorIndexOfModifiedBy));
        _item.setIsDraft(_cursor.getString(_cursorIndexOfIsDraft));
        final boolean _tmpIsUpdate;
        final int _tmp;
        // Every row here was selected with isUpdate = 0, so this conversion always yields false.
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setUpdate(_tmpIsUpdate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released, even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
