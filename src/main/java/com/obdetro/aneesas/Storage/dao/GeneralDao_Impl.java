/*
 * Implements GeneralDao on Room for the general table. Each MDGeneral row holds an id and six
 * lists, and each list is flattened into one text column by its own converter and rebuilt by that
 * same converter on read. The insert adapter and the delete statement are built once in the
 * constructor, and each write runs in its own transaction. getGeneral maps at most one row and
 * returns null when the table is empty.
 */
package com.obdetro.aneesas.Storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdetro.aneesas.Modal.models.MDGeneral;
import com.obdetro.aneesas.Storage.converters.DishesConverter;
import com.obdetro.aneesas.Storage.converters.LocationsConverter;
import com.obdetro.aneesas.Storage.converters.MaintenancTypeConverters;
import com.obdetro.aneesas.Storage.converters.MaintenanceConverter;
import com.obdetro.aneesas.Storage.converters.RolesConverter;
import com.obdetro.aneesas.Storage.converters.StaffConverter;

public final class GeneralDao_Impl implements GeneralDao {
  private final RoomDatabase __db;

  /**
   * Binds the id and the six converted lists into the INSERT; insert is the only method that uses
   * it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMDGeneral;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGeneral;

  public GeneralDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMDGeneral = new EntityInsertionAdapter<MDGeneral>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that clashes with an existing key makes the insert throw and the
        // transaction roll back. nullif(?, 0) stores NULL when the bound id is 0 and keeps any
        // other value: for example, id 0 gives NULL and id 7 gives 7.
        return "INSERT OR ABORT INTO `general`(`id`,`roles`,`staff`,`maintenanceCategories`,`dishes`,`maintenanceTypes`,`locationsList`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDGeneral value) {
        // The id is bound unchanged; the case of 0 is handled by nullif in the SQL, not here.
        stmt.bindLong(1, value.getId());
        // Each list passes through the converter for its own column, and a null result is bound
        // with bindNull. Placeholders 2 to 7 follow the column order in createQuery, so reordering
        // either place requires the same change in the other.
        final String _tmp = RolesConverter.someObjectListToString(value.getRoles());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = StaffConverter.someObjectListToString(value.getStaff());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = MaintenanceConverter.someObjectListToString(value.getMaintenanceCategories());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = DishesConverter.someObjectListToString(value.getDishes());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4 = MaintenancTypeConverters.someObjectListToString(value.getMaintenanceTypes());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        final String _tmp_5 = LocationsConverter.someObjectListToString(value.getLocationsList());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
      }
    };
    // Compiled once and then lent to each deleteGeneral call through acquire and release.
    this.__preparedStmtOfDeleteGeneral = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM general";
        return _query;
      }
    };
  }

  @Override
  public void insert(MDGeneral data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDGeneral.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGeneral() {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is freed even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGeneral.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGeneral.release(_stmt);
    }
  }

  @Override
  public MDGeneral getGeneral() {
    final String _sql = "SELECT * FROM general";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRoles = _cursor.getColumnIndexOrThrow("roles");
      final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff");
      final int _cursorIndexOfMaintenanceCategories = _cursor.getColumnIndexOrThrow("maintenanceCategories");
      final int _cursorIndexOfDishes = _cursor.getColumnIndexOrThrow("dishes");
      final int _cursorIndexOfMaintenanceTypes = _cursor.getColumnIndexOrThrow("maintenanceTypes");
      final int _cursorIndexOfLocationsList = _cursor.getColumnIndexOrThrow("locationsList");
      final MDGeneral _result;
      if(_cursor.moveToFirst()) {
        _result = new MDGeneral();
        final int _tmpId;
        // Read with getInt, so the stored id comes back as a 32-bit int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpRoles;
        _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
        // Each text column is turned back into its list by the converter that wrote it; pairing a
        // column with a different converter would misread its text.
        _result.setRoles(RolesConverter.stringToSomeObjectList(_tmpRoles));
        final String _tmpStaff;
        _tmpStaff = _cursor.getString(_cursorIndexOfStaff);
        _result.setStaff(StaffConverter.stringToSomeObjectList(_tmpStaff));
        final String _tmpMaintenanceCategories;
        _tmpMaintenanceCategories = _cursor.getString(_cursorIndexOfMaintenanceCategories);
        _result.setMaintenanceCategories(MaintenanceConverter.stringToSomeObjectList(_tmpMaintenanceCategories));
        final String _tmpDishes;
        _tmpDishes = _cursor.getString(_cursorIndexOfDishes);
        _result.setDishes(DishesConverter.stringToSomeObjectList(_tmpDishes));
        final String _tmpMaintenanceTypes;
        _tmpMaintenanceTypes = _cursor.getString(_cursorIndexOfMaintenanceTypes);
        _result.setMaintenanceTypes(MaintenancTypeConverters.stringToSomeObjectList(_tmpMaintenanceTypes));
        final String _tmpLocationsList;
        _tmpLocationsList = _cursor.getString(_cursorIndexOfLocationsList);
        _result.setLocationsList(LocationsConverter.stringToSomeObjectList(_tmpLocationsList));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The one-time query is released in finally after the cursor closes, so it is freed even if
      // mapping a column throws.
      _statement.release();
    }
  }
}
