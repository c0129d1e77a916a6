/*
 * Stores MDDishesListing records in the SQLite table dishes_tbl through Room, mapping 31 columns:
 * isUpdate is kept as an integer 1 or 0, and every other field is kept as text. Writes go through
 * insert and update adapters or shared delete statements that are built once in the constructor,
 * and each write runs inside a transaction on the one RoomDatabase. Reads build a pooled
 * RoomSQLiteQuery, walk a Cursor and copy each column into a new MDDishesListing. The isUpdate
 * flag splits the table: getAllUnSync returns rows holding 0 and deleteSyncData removes rows
 * holding 1. getLiveData returns a list that reruns its query whenever the invalidation tracker
 * reports a change to dishes_tbl.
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

import com.obdetro.aneesas.Modal.models.MDDishesListing;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements DishesDao against a single RoomDatabase. The four write helpers are built once and
 * reused across calls, while each read builds, uses and releases its own query, except
 * getLiveData, which keeps one query for as long as it lives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DishesDao_Impl implements DishesDao {
  // The database every method runs on; it supplies the transactions, cursors, query executor and
  // invalidation tracker used below.
  private final RoomDatabase __db;

  // Insert helper shared by insert and insertAll; it holds the INSERT OR REPLACE text and binds
  // each listing through bind below.
  private final EntityInsertionAdapter __insertionAdapterOfMDDishesListing;

  // Update helper used only by update; it binds all 31 columns plus globalId a second time for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMDDishesListing;

  // Reusable compiled statement for deleteAll; acquire hands it out and release hands it back, so
  // every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Same acquire/release contract as __preparedStmtOfDeleteAll, for the statement that removes
  // rows whose isUpdate is 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncData;

  // Builds the four write helpers once, so each later call reuses them instead of rebuilding the
  // SQL text.
  public DishesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMDDishesListing = new EntityInsertionAdapter<MDDishesListing>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: placeholder n takes
        // the nth listed column, so adding or moving a column means renumbering the bind calls
        // below. OR REPLACE means a row that collides on a unique key is deleted and the new row
        // is written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `dishes_tbl`(`globalId`,`isUpdate`,`id`,`dishId`,`dishImage`,`dishName`,`dishType`,`dishCategory`,`dishSubCategory`,`spiceLevel`,`temperatureChecks`,`ingredients`,`allergicInformation`,`notes`,`siteid`,`active`,`isDeleted`,`createdBy`,`createdOn`,`modifiedBy`,`modifiedOn`,`isDraft`,`vegan`,`cookingMinTemp`,`cookingMaxTemp`,`coolingMinTemp`,`coolingMaxTemp`,`hotHoldingMinTemp`,`hotHoldingMaxTemp`,`reHeatingMinTemp`,`reHeatingMaxTemp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 31 placeholders from one listing. A text field that is set goes through
      // bindString and a null field goes through bindNull, so a null field is stored as SQL NULL
      // and reads back as null.
      @Override
      public void bind(SupportSQLiteStatement stmt, MDDishesListing value) {
        // Index 1 is globalId; the same null check repeats for each text column through index 31.
        if (value.globalId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.globalId);
        }
        // The boolean isUpdate is stored as an integer, true as 1 and false as 0. These are the
        // values that deleteSyncData and getAllUnSync filter on.
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.dishId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.dishId);
        }
        if (value.dishImage == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.dishImage);
        }
        if (value.dishName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dishName);
        }
        if (value.dishType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.dishType);
        }
        if (value.dishCategory == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.dishCategory);
        }
        if (value.dishSubCategory == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.dishSubCategory);
        }
        if (value.spiceLevel == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.spiceLevel);
        }
        if (value.temperatureChecks == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.temperatureChecks);
        }
        if (value.ingredients == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.ingredients);
        }
        if (value.allergicInformation == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.allergicInformation);
        }
        if (value.notes == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.notes);
        }
        if (value.siteid == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.siteid);
        }
        if (value.active == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.active);
        }
        if (value.isDeleted == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.isDeleted);
        }
        if (value.createdBy == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.createdBy);
        }
        if (value.createdOn == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.createdOn);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.modifiedBy);
        }
        if (value.modifiedOn == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.modifiedOn);
        }
        if (value.isDraft == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.isDraft);
        }
        if (value.vegan == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.vegan);
        }
        if (value.cookingMinTemp == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.cookingMinTemp);
        }
        if (value.cookingMaxTemp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.cookingMaxTemp);
        }
        if (value.coolingMinTemp == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.coolingMinTemp);
        }
        if (value.coolingMaxTemp == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.coolingMaxTemp);
        }
        if (value.hotHoldingMinTemp == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.hotHoldingMinTemp);
        }
        if (value.hotHoldingMaxTemp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.hotHoldingMaxTemp);
        }
        if (value.reHeatingMinTemp == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.reHeatingMinTemp);
        }
        if (value.reHeatingMaxTemp == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.reHeatingMaxTemp);
        }
      }
    };
    this.__updateAdapterOfMDDishesListing = new EntityDeletionOrUpdateAdapter<MDDishesListing>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 31 set every column, including globalId itself, and placeholder 32
        // picks the row by globalId. OR REPLACE settles any uniqueness clash the new values cause
        // by dropping the conflicting row.
        return "UPDATE OR REPLACE `dishes_tbl` SET `globalId` = ?,`isUpdate` = ?,`id` = ?,`dishId` = ?,`dishImage` = ?,`dishName` = ?,`dishType` = ?,`dishCategory` = ?,`dishSubCategory` = ?,`spiceLevel` = ?,`temperatureChecks` = ?,`ingredients` = ?,`allergicInformation` = ?,`notes` = ?,`siteid` = ?,`active` = ?,`isDeleted` = ?,`createdBy` = ?,`createdOn` = ?,`modifiedBy` = ?,`modifiedOn` = ?,`isDraft` = ?,`vegan` = ?,`cookingMinTemp` = ?,`cookingMaxTemp` = ?,`coolingMinTemp` = ?,`coolingMaxTemp` = ?,`hotHoldingMinTemp` = ?,`hotHoldingMaxTemp` = ?,`reHeatingMinTemp` = ?,`reHeatingMaxTemp` = ? WHERE `globalId` = ?";
      }

      // Binds positions 1 to 31 exactly as the insert adapter does, then adds the WHERE value at
      // 32. The two bind methods must therefore be kept in step whenever a column changes.
      @Override
      public void bind(SupportSQLiteStatement stmt, MDDishesListing value) {
        if (value.globalId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.globalId);
        }
        final int _tmp;
        _tmp = value.isUpdate() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.dishId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.dishId);
        }
        if (value.dishImage == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.dishImage);
        }
        if (value.dishName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dishName);
        }
        if (value.dishType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.dishType);
        }
        if (value.dishCategory == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.dishCategory);
        }
        if (value.dishSubCategory == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.dishSubCategory);
        }
        if (value.spiceLevel == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.spiceLevel);
        }
        if (value.temperatureChecks == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.temperatureChecks);
        }
        if (value.ingredients == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.ingredients);
        }
        if (value.allergicInformation == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.allergicInformation);
        }
        if (value.notes == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.notes);
        }
        if (value.siteid == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.siteid);
        }
        if (value.active == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.active);
        }
        if (value.isDeleted == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.isDeleted);
        }
        if (value.createdBy == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.createdBy);
        }
        if (value.createdOn == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.createdOn);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.modifiedBy);
        }
        if (value.modifiedOn == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.modifiedOn);
        }
        if (value.isDraft == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.isDraft);
        }
        if (value.vegan == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.vegan);
        }
        if (value.cookingMinTemp == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.cookingMinTemp);
        }
        if (value.cookingMaxTemp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.cookingMaxTemp);
        }
        if (value.coolingMinTemp == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.coolingMinTemp);
        }
        if (value.coolingMaxTemp == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.coolingMaxTemp);
        }
        if (value.hotHoldingMinTemp == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.hotHoldingMinTemp);
        }
        if (value.hotHoldingMaxTemp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.hotHoldingMaxTemp);
        }
        if (value.reHeatingMinTemp == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.reHeatingMinTemp);
        }
        if (value.reHeatingMaxTemp == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.reHeatingMaxTemp);
        }
        // Placeholder 32 repeats globalId for the WHERE clause. Example: a listing whose globalId
        // is "g1" binds "g1" at both 1 and 32, which rewrites the row keyed "g1" in place. With a
        // null globalId, "globalId = NULL" is never true in SQL, so no row is touched.
        if (value.globalId == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.globalId);
        }
      }
    };
    // Deletes every row of the table with no filter.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dishes_tbl";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose isUpdate is 1, that is, listings saved with isUpdate() true.
        // Rows holding 0 stay and are still returned by getAllUnSync.
        final String _query = "DELETE FROM dishes_tbl WHERE isUpdate = 1";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction. If any row throws, setTransactionSuccessful is never
  // reached and endTransaction rolls every row back, so the table gets all of the list or none of
  // it. An empty list commits with no change.
  @Override
  public void insertAll(final List<MDDishesListing> mddishesListings) {
    __db.beginTransaction();
    try {
      // Each element is bound and run in turn. An element that shares a key with an earlier one
      // replaces it, so the last duplicate in the list is the one that remains.
      __insertionAdapterOfMDDishesListing.insert(mddishesListings);
      // Marking success as the last step of the try means a failure anywhere above skips it and
      // leaves the transaction to roll back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row form of insertAll, using the same INSERT OR REPLACE, so saving a listing whose key
  // already exists overwrites that row instead of failing.
  @Override
  public void insert(final MDDishesListing mddishesListings) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDDishesListing.insert(mddishesListings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row whose globalId matches the listing. handle reports the number of affected
  // rows, but that count is not used here, so a listing with no matching row leaves the table
  // unchanged without error.
  @Override
  public void update(final MDDishesListing mddishesListings) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMDDishesListing.handle(mddishesListings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction begins and released in finally after
  // the transaction ends, so it goes back for reuse even when the delete throws.
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; this method does not return it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Same acquire, transaction and release order as deleteAll, but limited to rows whose isUpdate
  // is 1.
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

  // Returns a LiveData whose value is the whole table, recomputed on the database's query executor
  // whenever dishes_tbl changes. Callers observe it instead of receiving the list directly.
  @Override
  public LiveData<List<MDDishesListing>> getLiveData() {
    final String _sql = "SELECT * FROM dishes_tbl";
    // No arguments are bound. This one statement object is reused by every recompute and is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<MDDishesListing>>(__db.getQueryExecutor()) {
      // Created on the first compute and then kept. This field is the only strong reference to the
      // observer, because the tracker holds it weakly.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MDDishesListing> compute() {
        // Registering only while the field is null keeps later recomputes from adding a second
        // observer, so each change triggers one recompute rather than several.
        if (_observer == null) {
          // The observer names only dishes_tbl, so changes to other tables do not trigger a
          // recompute.
          _observer = new InvalidationTracker.Observer("dishes_tbl") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the cached list as stale; while the LiveData is active, compute runs again
              // and the new list is posted to observers.
              invalidate();
            }
          };
          // Because the registration is weak, the observer can be collected along with this
          // LiveData once nothing else references it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query, so the loop below uses fixed
          // indices. getColumnIndexOrThrow throws IllegalArgumentException if a column is absent
          // from the result.
          final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("globalId");
          final int _cursorIndexOfUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("dishId");
          final int _cursorIndexOfDishImage = _cursor.getColumnIndexOrThrow("dishImage");
          final int _cursorIndexOfDishName = _cursor.getColumnIndexOrThrow("dishName");
          final int _cursorIndexOfDishType = _cursor.getColumnIndexOrThrow("dishType");
          final int _cursorIndexOfDishCategory = _cursor.getColumnIndexOrThrow("dishCategory");
          final int _cursorIndexOfDishSubCategory = _cursor.getColumnIndexOrThrow("dishSubCategory");
          final int _cursorIndexOfSpiceLevel = _cursor.getColumnIndexOrThrow("spiceLevel");
          final int _cursorIndexOfTemperatureChecks = _cursor.getColumnIndexOrThrow("temperatureChecks");
          final int _cursorIndexOfIngredients = _cursor.getColumnIndexOrThrow("ingredients");
          final int _cursorIndexOfAllergicInformation = _cursor.getColumnIndexOrThrow("allergicInformation");
          final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
          final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
          final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
          final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
          final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
          final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
          final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
          final int _cursorIndexOfVegan = _cursor.getColumnIndexOrThrow("vegan");
          final int _cursorIndexOfCookingMinTemp = _cursor.getColumnIndexOrThrow("cookingMinTemp");
          final int _cursorIndexOfCookingMaxTemp = _cursor.getColumnIndexOrThrow("cookingMaxTemp");
          final int _cursorIndexOfCoolingMinTemp = _cursor.getColumnIndexOrThrow("coolingMinTemp");
          final int _cursorIndexOfCoolingMaxTemp = _cursor.getColumnIndexOrThrow("coolingMaxTemp");
          final int _cursorIndexOfHotHoldingMinTemp = _cursor.getColumnIndexOrThrow("hotHoldingMinTemp");
          final int _cursorIndexOfHotHoldingMaxTemp = _cursor.getColumnIndexOrThrow("hotHoldingMaxTemp");
          final int _cursorIndexOfReHeatingMinTemp = _cursor.getColumnIndexOrThrow("reHeatingMinTemp");
          final int _cursorIndexOfReHeatingMaxTemp = _cursor.getColumnIndexOrThrow("reHeatingMaxTemp");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<MDDishesListing> _result = new ArrayList<MDDishesListing>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MDDishesListing _item;
            _item = new MDDishesListing();
            // getString yields null for a NULL column, so fields that were null on insert come
            // back null.
            _item.globalId = _cursor.getString(_cursorIndexOfGlobalId);
            final boolean _tmpUpdate;
            // Any nonzero stored integer reads as true and 0 reads as false. Example: a row saved
            // with isUpdate() true holds 1 and comes back through setUpdate(true).
            _tmpUpdate = _cursor.getInt(_cursorIndexOfUpdate) != 0;
            _item.setUpdate(_tmpUpdate);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.dishId = _cursor.getString(_cursorIndexOfDishId);
            _item.dishImage = _cursor.getString(_cursorIndexOfDishImage);
            _item.dishName = _cursor.getString(_cursorIndexOfDishName);
            _item.dishType = _cursor.getString(_cursorIndexOfDishType);
            _item.dishCategory = _cursor.getString(_cursorIndexOfDishCategory);
            _item.dishSubCategory = _cursor.getString(_cursorIndexOfDishSubCategory);
            _item.spiceLevel = _cursor.getString(_cursorIndexOfSpiceLevel);
            _item.temperatureChecks = _cursor.getString(_cursorIndexOfTemperatureChecks);
            _item.ingredients = _cursor.getString(_cursorIndexOfIngredients);
            _item.allergicInformation = _cursor.getString(_cursorIndexOfAllergicInformation);
            _item.notes = _cursor.getString(_cursorIndexOfNotes);
            _item.siteid = _cursor.getString(_cursorIndexOfSiteid);
            _item.active = _cursor.getString(_cursorIndexOfActive);
            _item.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
            _item.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
            _item.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
            _item.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
            _item.modifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
            _item.isDraft = _cursor.getString(_cursorIndexOfIsDraft);
            _item.vegan = _cursor.getString(_cursorIndexOfVegan);
            _item.cookingMinTemp = _cursor.getString(_cursorIndexOfCookingMinTemp);
            _item.cookingMaxTemp = _cursor.getString(_cursorIndexOfCookingMaxTemp);
            _item.coolingMinTemp = _cursor.getString(_cursorIndexOfCoolingMinTemp);
            _item.coolingMaxTemp = _cursor.getString(_cursorIndexOfCoolingMaxTemp);
            _item.hotHoldingMinTemp = _cursor.getString(_cursorIndexOfHotHoldingMinTemp);
            _item.hotHoldingMaxTemp = _cursor.getString(_cursorIndexOfHotHoldingMaxTemp);
            _item.reHeatingMinTemp = _cursor.getString(_cursorIndexOfReHeatingMinTemp);
            _item.reHeatingMaxTemp = _cursor.getString(_cursorIndexOfReHeatingMaxTemp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws. The statement is not released here
          // because the next recompute reuses it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // finalize runs only when the garbage collector reclaims this object, so the pooled query
        // is held for the LiveData's whole life and only then returned to the pool.
        _statement.release();
      }
    }.getLiveData();
  }

  // Reads at most one listing whose globalId matches nID under LIKE, and returns null when no row
  // matches.
  @Override
  public MDDishesListing findByIdGB(final String nID) {
    // LIKE is used rather than =, so in SQLite the match ignores ASCII case and the characters %
    // and _ in nID act as wildcards: "G1" finds "g1", and "g%" finds a row starting with g. With
    // LIMIT 1 and no ORDER BY, which of several matching rows comes back is not fixed.
    final String _sql = "SELECT * FROM dishes_tbl WHERE globalId LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nID binds NULL, and "globalId LIKE NULL" is never true, so the method then returns
    // null.
    if (nID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nID);
    }
    // Runs synchronously on the calling thread and returns a cursor over at most one row.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("globalId");
      final int _cursorIndexOfUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("dishId");
      final int _cursorIndexOfDishImage = _cursor.getColumnIndexOrThrow("dishImage");
      final int _cursorIndexOfDishName = _cursor.getColumnIndexOrThrow("dishName");
      final int _cursorIndexOfDishType = _cursor.getColumnIndexOrThrow("dishType");
      final int _cursorIndexOfDishCategory = _cursor.getColumnIndexOrThrow("dishCategory");
      final int _cursorIndexOfDishSubCategory = _cursor.getColumnIndexOrThrow("dishSubCategory");
      final int _cursorIndexOfSpiceLevel = _cursor.getColumnIndexOrThrow("spiceLevel");
      final int _cursorIndexOfTemperatureChecks = _cursor.getColumnIndexOrThrow("temperatureChecks");
      final int _cursorIndexOfIngredients = _cursor.getColumnIndexOrThrow("ingredients");
      final int _cursorIndexOfAllergicInformation = _cursor.getColumnIndexOrThrow("allergicInformation");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfVegan = _cursor.getColumnIndexOrThrow("vegan");
      final int _cursorIndexOfCookingMinTemp = _cursor.getColumnIndexOrThrow("cookingMinTemp");
      final int _cursorIndexOfCookingMaxTemp = _cursor.getColumnIndexOrThrow("cookingMaxTemp");
      final int _cursorIndexOfCoolingMinTemp = _cursor.getColumnIndexOrThrow("coolingMinTemp");
      final int _cursorIndexOfCoolingMaxTemp = _cursor.getColumnIndexOrThrow("coolingMaxTemp");
      final int _cursorIndexOfHotHoldingMinTemp = _cursor.getColumnIndexOrThrow("hotHoldingMinTemp");
      final int _cursorIndexOfHotHoldingMaxTemp = _cursor.getColumnIndexOrThrow("hotHoldingMaxTemp");
      final int _cursorIndexOfReHeatingMinTemp = _cursor.getColumnIndexOrThrow("reHeatingMinTemp");
      final int _cursorIndexOfReHeatingMaxTemp = _cursor.getColumnIndexOrThrow("reHeatingMaxTemp");
      final MDDishesListing _result;
      // moveToFirst is false on an empty result, which sends control to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new MDDishesListing();
        _result.globalId = _cursor.getString(_cursorIndexOfGlobalId);
        final boolean _tmpUpdate;
        _tmpUpdate = _cursor.getInt(_cursorIndexOfUpdate) != 0;
        _result.setUpdate(_tmpUpdate);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dishId = _cursor.getString(_cursorIndexOfDishId);
        _result.dishImage = _cursor.getString(_cursorIndexOfDishImage);
        _result.dishName = _cursor.getString(_cursorIndexOfDishName);
        _result.dishType = _cursor.getString(_cursorIndexOfDishType);
        _result.dishCategory = _cursor.getString(_cursorIndexOfDishCategory);
        _result.dishSubCategory = _cursor.getString(_cursorIndexOfDishSubCategory);
        _result.spiceLevel = _cursor.getString(_cursorIndexOfSpiceLevel);
        _result.temperatureChecks = _cursor.getString(_cursorIndexOfTemperatureChecks);
        _result.ingredients = _cursor.getString(_cursorIndexOfIngredients);
        _result.allergicInformation = _cursor.getString(_cursorIndexOfAllergicInformation);
        _result.notes = _cursor.getString(_cursorIndexOfNotes);
        _result.siteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.active = _cursor.getString(_cursorIndexOfActive);
        _result.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _result.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        _result.modifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.isDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _result.vegan = _cursor.getString(_cursorIndexOfVegan);
        _result.cookingMinTemp = _cursor.getString(_cursorIndexOfCookingMinTemp);
        _result.cookingMaxTemp = _cursor.getString(_cursorIndexOfCookingMaxTemp);
        _result.coolingMinTemp = _cursor.getString(_cursorIndexOfCoolingMinTemp);
        _result.coolingMaxTemp = _cursor.getString(_cursorIndexOfCoolingMaxTemp);
        _result.hotHoldingMinTemp = _cursor.getString(_cursorIndexOfHotHoldingMinTemp);
        _result.hotHoldingMaxTemp = _cursor.getString(_cursorIndexOfHotHoldingMaxTemp);
        _result.reHeatingMinTemp = _cursor.getString(_cursorIndexOfReHeatingMinTemp);
        _result.reHeatingMaxTemp = _cursor.getString(_cursorIndexOfReHeatingMaxTemp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike getLiveData, this query is used once, so both the cursor and the pooled statement
      // are released before returning.
      _statement.release();
    }
  }

  // Returns a one-time snapshot of the rows whose isUpdate is 0, that is, listings saved with
  // isUpdate() false. The rows holding 1 are the ones deleteSyncData clears.
  @Override
  public List<MDDishesListing> getAllUnSync() {
    final String _sql = "SELECT * FROM dishes_tbl WHERE isUpdate = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("globalId");
      final int _cursorIndexOfUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("dishId");
      final int _cursorIndexOfDishImage = _cursor.getColumnIndexOrThrow("dishImage");
      final int _cursorIndexOfDishName = _cursor.getColumnIndexOrThrow("dishName");
      final int _cursorIndexOfDishType = _cursor.getColumnIndexOrThrow("dishType");
      final int _cursorIndexOfDishCategory = _cursor.getColumnIndexOrThrow("dishCategory");
      final int _cursorIndexOfDishSubCategory = _cursor.getColumnIndexOrThrow("dishSubCategory");
      final int _cursorIndexOfSpiceLevel = _cursor.getColumnIndexOrThrow("spiceLevel");
      final int _cursorIndexOfTemperatureChecks = _cursor.getColumnIndexOrThrow("temperatureChecks");
      final int _cursorIndexOfIngredients = _cursor.getColumnIndexOrThrow("ingredients");
      final int _cursorIndexOfAllergicInformation = _cursor.getColumnIndexOrThrow("allergicInformation");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfVegan = _cursor.getColumnIndexOrThrow("vegan");
      final int _cursorIndexOfCookingMinTemp = _cursor.getColumnIndexOrThrow("cookingMinTemp");
      final int _cursorIndexOfCookingMaxTemp = _cursor.getColumnIndexOrThrow("cookingMaxTemp");
      final int _cursorIndexOfCoolingMinTemp = _cursor.getColumnIndexOrThrow("coolingMinTemp");
      final int _cursorIndexOfCoolingMaxTemp = _cursor.getColumnIndexOrThrow("coolingMaxTemp");
      final int _cursorIndexOfHotHoldingMinTemp = _cursor.getColumnIndexOrThrow("hotHoldingMinTemp");
      final int _cursorIndexOfHotHoldingMaxTemp = _cursor.getColumnIndexOrThrow("hotHoldingMaxTemp");
      final int _cursorIndexOfReHeatingMinTemp = _cursor.getColumnIndexOrThrow("reHeatingMinTemp");
      final int _cursorIndexOfReHeatingMaxTemp = _cursor.getColumnIndexOrThrow("reHeatingMaxTemp");
      // Empty when no row holds isUpdate 0. The list is read once, so changes made later do not
      // appear in it.
      final List<MDDishesListing> _result = new ArrayList<MDDishesListing>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDDishesListing _item;
        _item = new MDDishesListing();
        _item.globalId = _cursor.getString(_cursorIndexOfGlobalId);
        final boolean _tmpUpdate;
        // The filter admits only rows whose value equals 0, so this yields false for each of them.
        _tmpUpdate = _cursor.getInt(_cursorIndexOfUpdate) != 0;
        _item.setUpdate(_tmpUpdate);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.dishId = _cursor.getString(_cursorIndexOfDishId);
        _item.dishImage = _cursor.getString(_cursorIndexOfDishImage);
        _item.dishName = _cursor.getString(_cursorIndexOfDishName);
        _item.dishType = _cursor.getString(_cursorIndexOfDishType);
        _item.dishCategory = _cursor.getString(_cursorIndexOfDishCategory);
        _item.dishSubCategory = _cursor.getString(_cursorIndexOfDishSubCategory);
        _item.spiceLevel = _cursor.getString(_cursorIndexOfSpiceLevel);
        _item.temperatureChecks = _cursor.getString(_cursorIndexOfTemperatureChecks);
        _item.ingredients = _cursor.getString(_cursorIndexOfIngredients);
        _item.allergicInformation = _cursor.getString(_cursorIndexOfAllergicInformation);
        _item.notes = _cursor.getString(_cursorIndexOfNotes);
        _item.siteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.active = _cursor.getString(_cursorIndexOfActive);
        _item.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        _item.modifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.isDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _item.vegan = _cursor.getString(_cursorIndexOfVegan);
        _item.cookingMinTemp = _cursor.getString(_cursorIndexOfCookingMinTemp);
        _item.cookingMaxTemp = _cursor.getString(_cursorIndexOfCookingMaxTemp);
        _item.coolingMinTemp = _cursor.getString(_cursorIndexOfCoolingMinTemp);
        _item.coolingMaxTemp = _cursor.getString(_cursorIndexOfCoolingMaxTemp);
        _item.hotHoldingMinTemp = _cursor.getString(_cursorIndexOfHotHoldingMinTemp);
        _item.hotHoldingMaxTemp = _cursor.getString(_cursorIndexOfHotHoldingMaxTemp);
        _item.reHeatingMinTemp = _cursor.getString(_cursorIndexOfReHeatingMinTemp);
        _item.reHeatingMaxTemp = _cursor.getString(_cursorIndexOfReHeatingMaxTemp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, in finally, so both are freed even when
      // mapping throws.
      _statement.release();
    }
  }

  // Works like findByIdGB but matches on dishId: the same LIKE rules apply, a null argument
  // returns null, and when several rows match, LIMIT 1 picks one in no fixed order.
  @Override
  public MDDishesListing getDish(final String dish_id) {
    // Example: getDish("d7") returns the row whose dishId is "d7" or "D7", while getDish("d_")
    // could return either "d7" or "d8", since _ matches any one character.
    final String _sql = "SELECT * FROM dishes_tbl WHERE dishId LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dish_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dish_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("globalId");
      final int _cursorIndexOfUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("dishId");
      final int _cursorIndexOfDishImage = _cursor.getColumnIndexOrThrow("dishImage");
      final int _cursorIndexOfDishName = _cursor.getColumnIndexOrThrow("dishName");
      final int _cursorIndexOfDishType = _cursor.getColumnIndexOrThrow("dishType");
      final int _cursorIndexOfDishCategory = _cursor.getColumnIndexOrThrow("dishCategory");
      final int _cursorIndexOfDishSubCategory = _cursor.getColumnIndexOrThrow("dishSubCategory");
      final int _cursorIndexOfSpiceLevel = _cursor.getColumnIndexOrThrow("spiceLevel");
      final int _cursorIndexOfTemperatureChecks = _cursor.getColumnIndexOrThrow("temperatureChecks");
      final int _cursorIndexOfIngredients = _cursor.getColumnIndexOrThrow("ingredients");
      final int _cursorIndexOfAllergicInformation = _cursor.getColumnIndexOrThrow("allergicInformation");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("notes");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfIsDraft = _cursor.getColumnIndexOrThrow("isDraft");
      final int _cursorIndexOfVegan = _cursor.getColumnIndexOrThrow("vegan");
      final int _cursorIndexOfCookingMinTemp = _cursor.getColumnIndexOrThrow("cookingMinTemp");
      final int _cursorIndexOfCookingMaxTemp = _cursor.getColumnIndexOrThrow("cookingMaxTemp");
      final int _cursorIndexOfCoolingMinTemp = _cursor.getColumnIndexOrThrow("coolingMinTemp");
      final int _cursorIndexOfCoolingMaxTemp = _cursor.getColumnIndexOrThrow("coolingMaxTemp");
      final int _cursorIndexOfHotHoldingMinTemp = _cursor.getColumnIndexOrThrow("hotHoldingMinTemp");
      final int _cursorIndexOfHotHoldingMaxTemp = _cursor.getColumnIndexOrThrow("hotHoldingMaxTemp");
      final int _cursorIndexOfReHeatingMinTemp = _cursor.getColumnIndexOrThrow("reHeatingMinTemp");
      final int _cursorIndexOfReHeatingMaxTemp = _cursor.getColumnIndexOrThrow("reHeatingMaxTemp");
      final MDDishesListing _result;
      if(_cursor.moveToFirst()) {
        _result = new MDDishesListing();
        _result.globalId = _cursor.getString(_cursorIndexOfGlobalId);
        final boolean _tmpUpdate;
        _tmpUpdate = _cursor.getInt(_cursorIndexOfUpdate) != 0;
        _result.setUpdate(_tmpUpdate);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.dishId = _cursor.getString(_cursorIndexOfDishId);
        _result.dishImage = _cursor.getString(_cursorIndexOfDishImage);
        _result.dishName = _cursor.getString(_cursorIndexOfDishName);
        _result.dishType = _cursor.getString(_cursorIndexOfDishType);
        _result.dishCategory = _cursor.getString(_cursorIndexOfDishCategory);
        _result.dishSubCategory = _cursor.getString(_cursorIndexOfDishSubCategory);
        _result.spiceLevel = _cursor.getString(_cursorIndexOfSpiceLevel);
        _result.temperatureChecks = _cursor.getString(_cursorIndexOfTemperatureChecks);
        _result.ingredients = _cursor.getString(_cursorIndexOfIngredients);
        _result.allergicInformation = _cursor.getString(_cursorIndexOfAllergicInformation);
        _result.notes = _cursor.getString(_cursorIndexOfNotes);
        _result.siteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.active = _cursor.getString(_cursorIndexOfActive);
        _result.isDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _result.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        _result.modifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.isDraft = _cursor.getString(_cursorIndexOfIsDraft);
        _result.vegan = _cursor.getString(_cursorIndexOfVegan);
        _result.cookingMinTemp = _cursor.getString(_cursorIndexOfCookingMinTemp);
        _result.cookingMaxTemp = _cursor.getString(_cursorIndexOfCookingMaxTemp);
        _result.coolingMinTemp = _cursor.getString(_cursorIndexOfCoolingMinTemp);
        _result.coolingMaxTemp = _cursor.getString(_cursorIndexOfCoolingMaxTemp);
        _result.hotHoldingMinTemp = _cursor.getString(_cursorIndexOfHotHoldingMinTemp);
        _result.hotHoldingMaxTemp = _cursor.getString(_cursorIndexOfHotHoldingMaxTemp);
        _result.reHeatingMinTemp = _cursor.getString(_cursorIndexOfReHeatingMinTemp);
        _result.reHeatingMaxTemp = _cursor.getString(_cursorIndexOfReHeatingMaxTemp);
      } else {
        // With no match the result is null, so callers must check it before reading any field.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement goes back to the pool after the cursor closes; neither may be used
      // once the method returns.
      _statement.release();
    }
  }
}
