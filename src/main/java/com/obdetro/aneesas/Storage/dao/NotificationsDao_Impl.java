/*
 * Implements NotificationsDao on Room for the notifications_tbl table. It turns MDNotifications
 * objects into SQL parameters on writes and cursor rows back into objects on reads. The
 * constructor builds three reusable statement holders on the one RoomDatabase: an
 * insert-or-replace adapter, an update-by-id adapter and a delete-all statement. Each write wraps
 * its statement in beginTransaction, setTransactionSuccessful and endTransaction, so a throw
 * before the success mark rolls the work back. Two readers return LiveData that re-runs its query
 * on the database's query executor when the invalidation tracker reports a change to
 * notifications_tbl; the other two query once on the calling thread.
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

import com.obdetro.aneesas.Modal.models.MDNotifications;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are declared with raw types, so calls on them raise unchecked warnings, which
 * this annotation silences.
 */
@SuppressWarnings("unchecked")
public final class NotificationsDao_Impl implements NotificationsDao {
    /**
     * Database that every statement and query runs against; it also supplies the query executor
     * and invalidation tracker used by the LiveData readers.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter shared by both insert methods; INSERT OR REPLACE means a row whose id already
     * exists is overwritten instead of raising a conflict error.
     */
    private final EntityInsertionAdapter __insertionAdapterOfMDNotifications;

    /**
     * Update adapter that matches rows by id; UPDATE OR ABORT stops the statement on a constraint
     * violation, and an object whose id has no row changes nothing.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfMDNotifications;

    /**
     * Single reusable statement that empties the table; delete() acquires it and hands it back
     * with release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public NotificationsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Both adapters bind the same eight fields in the same order; the update adapter appends
        // the id once more for its WHERE clause.
        this.__insertionAdapterOfMDNotifications = new EntityInsertionAdapter<MDNotifications>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes parameter indexes 1 to 8 used in bind below, so adding or
                // reordering a column means changing both together.
                return "INSERT OR REPLACE INTO `notifications_tbl`(`id`,`type`,`ref_id`,`staff_id`,`totaltaskcount`,`seen`,`created_at`,`title`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MDNotifications value) {
                // id is bound without a null check, unlike the text fields that follow.
                stmt.bindLong(1, value.getId());
                // A null field is written as SQL NULL through bindNull instead of being passed to
                // bindString; for example, a notification with no type stores NULL in parameter 2.
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                if (value.getRef_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRef_id());
                }
                if (value.getStaff_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStaff_id());
                }
                if (value.getTotaltaskcount() == null) {
                    stmt.bindNull(5);
                } else {
                    // totaltaskcount and seen are bound as strings, the same as the other text
                    // fields.
                    stmt.bindString(5, value.getTotaltaskcount());
                }
                if (value.getSeen() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSeen());
                }
                if (value.getCreated_at() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCreated_at());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTitle());
                }
            }
        };
        // Shares the database with the insert adapter; handle() binds one object and executes this
        // UPDATE.
        this.__updateAdapterOfMDNotifications = new EntityDeletionOrUpdateAdapter<MDNotifications>(__db) {
            @Override
            public String createQuery() {
                // All eight columns are rewritten, including id itself, and the ninth parameter
                // picks the row to change.
                return "UPDATE OR ABORT `notifications_tbl` SET `id` = ?,`type` = ?,`ref_id` = ?,`staff_id` = ?,`totaltaskcount` = ?,`seen` = ?,`created_at` = ?,`title` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MDNotifications value) {
                stmt.bindLong(1, value.getId());
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                if (value.getRef_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRef_id());
                }
                if (value.getStaff_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getStaff_id());
                }
                if (value.getTotaltaskcount() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTotaltaskcount());
                }
                if (value.getSeen() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSeen());
                }
                if (value.getCreated_at() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCreated_at());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTitle());
                }
                // Parameter 9 feeds the WHERE clause; it repeats the getId value bound at 1, so
                // the id column is rewritten to its current value and the row keeps its key.
                stmt.bindLong(9, value.getId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every notification row is removed.
                final String _query = "DELETE FROM notifications_tbl";
                return _query;
            }
        };
    }

    @Override
    public void insertNotificationList(List<MDNotifications> notifications) {
        // The whole list goes in under one transaction: if any row throws, endTransaction runs
        // without the success mark and every row of the batch is rolled back.
        this.__db.beginTransaction();
        try {
            __insertionAdapterOfMDNotifications.insert(notifications);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Takes a list like insertNotificationList and does the same work: each element is inserted or
     * replaced inside one transaction.
     */
    @Override
    public void insertNotification(final List<MDNotifications> notification) {
        this.__db.beginTransaction();
        try {
            __insertionAdapterOfMDNotifications.insert(notification);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateNotification(final MDNotifications notification) {
        this.__db.beginTransaction();
        try {
            // handle runs the UPDATE for this one object; when no row carries its id, nothing is
            // changed and no error is raised.
            __updateAdapterOfMDNotifications.handle(notification);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete() {
        // The shared statement is acquired before the transaction and released in finally, so it
        // becomes reusable again even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public LiveData<List<MDNotifications>> getLiveData() {
        // The query has no bind arguments, hence the zero argument count passed to acquire.
        final String _sql = "SELECT * FROM notifications_tbl";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // compute runs on the query executor, not on the caller's thread, and its list becomes the
        // LiveData's value.
        return new ComputableLiveData<List<MDNotifications>>(__db.getQueryExecutor()) {
            // Created on the first compute and kept here, so later recomputations reuse it instead
            // of registering another observer.
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<MDNotifications> compute() {
                // Only the first compute registers, which ties table watching to the first time
                // the LiveData is computed.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("notifications_tbl") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // invalidate makes ComputableLiveData schedule compute again, which
                            // re-reads the whole table.
                            invalidate();
                        }
                    };
                    // Registered as a weak observer; the strong reference kept in _observer keeps
                    // it registered as long as this ComputableLiveData is reachable.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The same acquired statement is reused on every recomputation.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are looked up by name once per query; getColumnIndexOrThrow
                    // throws IllegalArgumentException if a named column is missing from the
                    // result.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
                    final int _cursorIndexOfStaffId = _cursor.getColumnIndexOrThrow("staff_id");
                    final int _cursorIndexOfTotaltaskcount = _cursor.getColumnIndexOrThrow("totaltaskcount");
                    final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    // Sized from the row count; an empty table yields an empty list rather than
                    // null.
                    final List<MDNotifications> _result = new ArrayList<MDNotifications>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MDNotifications _item;
                        // Each row becomes a new MDNotifications filled through its setters, with
                        // id read as an int and the other seven columns as strings.
                        _item = new MDNotifications();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpRef_id;
                        _tmpRef_id = _cursor.getString(_cursorIndexOfRefId);
                        _item.setRef_id(_tmpRef_id);
                        final String _tmpStaff_id;
                        _tmpStaff_id = _cursor.getString(_cursorIndexOfStaffId);
                        _item.setStaff_id(_tmpStaff_id);
                        final String _tmpTotaltaskcount;
                        _tmpTotaltaskcount = _cursor.getString(_cursorIndexOfTotaltaskcount);
                        _item.setTotaltaskcount(_tmpTotaltaskcount);
                        final String _tmpSeen;
                        _tmpSeen = _cursor.getString(_cursorIndexOfSeen);
                        _item.setSeen(_tmpSeen);
                        final String _tmpCreated_at;
                        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        _item.setCreated_at(_tmpCreated_at);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a lookup or setter throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released on finalization rather than after each compute,
                // because every recomputation needs it again.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public LiveData<List<MDNotifications>> getUnRead() {
        // Same live mechanism as getLiveData, but only rows whose seen equals 0 are returned.
        final String _sql = "SELECT * FROM notifications_tbl where seen = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<MDNotifications>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<MDNotifications> compute() {
                if (_observer == null) {
                    // The observer watches the whole table, so any change to notifications_tbl,
                    // including to rows already seen, triggers a recompute of this filtered list.
                    _observer = new InvalidationTracker.Observer("notifications_tbl") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Runs on the query executor, reusing the acquired statement each time.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
                    final int _cursorIndexOfStaffId = _cursor.getColumnIndexOrThrow("staff_id");
                    final int _cursorIndexOfTotaltaskcount = _cursor.getColumnIndexOrThrow("totaltaskcount");
                    final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
                    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final List<MDNotifications> _result = new ArrayList<MDNotifications>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MDNotifications _item;
                        _item = new MDNotifications();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpRef_id;
                        _tmpRef_id = _cursor.getString(_cursorIndexOfRefId);
                        _item.setRef_id(_tmpRef_id);
                        final String _tmpStaff_id;
                        _tmpStaff_id = _cursor.getString(_cursorIndexOfStaffId);
                        _item.setStaff_id(_tmpStaff_id);
                        final String _tmpTotaltaskcount;
                        _tmpTotaltaskcount = _cursor.getString(_cursorIndexOfTotaltaskcount);
                        _item.setTotaltaskcount(_tmpTotaltaskcount);
                        final String _tmpSeen;
                        _tmpSeen = _cursor.getString(_cursorIndexOfSeen);
                        _item.setSeen(_tmpSeen);
                        final String _tmpCreated_at;
                        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        _item.setCreated_at(_tmpCreated_at);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Held until finalization, since each recomputation reuses this statement.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public List<MDNotifications> getNotifications() {
        // One-shot read of every row on the calling thread, with no observer, so later table
        // changes are not delivered.
        final String _sql = "SELECT * FROM notifications_tbl";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Query runs immediately and blocks the caller until all rows are read.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
            final int _cursorIndexOfStaffId = _cursor.getColumnIndexOrThrow("staff_id");
            final int _cursorIndexOfTotaltaskcount = _cursor.getColumnIndexOrThrow("totaltaskcount");
            final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
            final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final List<MDNotifications> _result = new ArrayList<MDNotifications>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MDNotifications _item;
                _item = new MDNotifications();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpRef_id;
                _tmpRef_id = _cursor.getString(_cursorIndexOfRefId);
                _item.setRef_id(_tmpRef_id);
                final String _tmpStaff_id;
                _tmpStaff_id = _cursor.getString(_cursorIndexOfStaffId);
                _item.setStaff_id(_tmpStaff_id);
                final String _tmpTotaltaskcount;
                _tmpTotaltaskcount = _cursor.getString(_cursorIndexOfTotaltaskcount);
                _item.setTotaltaskcount(_tmpTotaltaskcount);
                final String _tmpSeen;
                _tmpSeen = _cursor.getString(_cursorIndexOfSeen);
                _item.setSeen(_tmpSeen);
                final String _tmpCreated_at;
                _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                _item.setCreated_at(_tmpCreated_at);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right after use because nothing keeps this statement once the method
            // returns, unlike the LiveData readers.
            _statement.release();
        }
    }

    @Override
    public List<MDNotifications> getReadNotification() {
        // Synchronous read of rows whose seen equals 1; rows with NULL or any value other than 0
        // or 1 in seen appear in neither this list nor getUnRead.
        final String _sql = "SELECT * FROM notifications_tbl where seen = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
            final int _cursorIndexOfStaffId = _cursor.getColumnIndexOrThrow("staff_id");
            final int _cursorIndexOfTotaltaskcount = _cursor.getColumnIndexOrThrow("totaltaskcount");
            final int _cursorIndexOfSeen = _cursor.getColumnIndexOrThrow("seen");
            final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final List<MDNotifications> _result = new ArrayList<MDNotifications>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MDNotifications _item;
                _item = new MDNotifications();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpRef_id;
                _tmpRef_id = _cursor.getString(_cursorIndexOfRefId);
                _item.setRef_id(_tmpRef_id);
                final String _tmpStaff_id;
                _tmpStaff_id = _cursor.getString(_cursorIndexOfStaffId);
                _item.setStaff_id(_tmpStaff_id);
                final String _tmpTotaltaskcount;
                _tmpTotaltaskcount = _cursor.getString(_cursorIndexOfTotaltaskcount);
                _item.setTotaltaskcount(_tmpTotaltaskcount);
                final String _tmpSeen;
                _tmpSeen = _cursor.getString(_cursorIndexOfSeen);
                _item.setSeen(_tmpSeen);
                final String _tmpCreated_at;
                _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                _item.setCreated_at(_tmpCreated_at);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Freed here since the statement is used for this single call only.
            _statement.release();
        }
    }
}
