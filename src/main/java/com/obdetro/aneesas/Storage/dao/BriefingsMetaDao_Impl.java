/*
 * Implements BriefingsMetaDao on top of a RoomDatabase. One insertion adapter writes an
 * MDBriefingsMeta as one row of 19 columns, and one reusable statement empties the table. Each
 * list-valued field is turned into a String by OptionsConverter when written, and back into a list
 * when read. Writes run inside a database transaction, and every acquired statement or cursor is
 * released in a finally block.
 */
package com.obdetro.aneesas.Storage.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdetro.aneesas.Modal.models.MDBriefingsMeta;
import com.obdetro.aneesas.Storage.converters.OptionsConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BriefingsMetaDao_Impl implements BriefingsMetaDao {
  // The database every statement and query in this class runs against; it is supplied by the
  // caller of the constructor.
  private final RoomDatabase __db;

  // Compiled once per DAO instance, then reused by insert to bind and execute one row at a time.
  private final EntityInsertionAdapter __insertionAdapterOfMDBriefingsMeta;

  // Shared prepared DELETE; acquire hands out the compiled statement and release returns it so
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BriefingsMetaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMDBriefingsMeta = new EntityInsertionAdapter<MDBriefingsMeta>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL; for an INTEGER PRIMARY KEY column, SQLite then
        // assigns the next rowid. OR REPLACE makes an insert with an existing key overwrite that
        // row. The column order here fixes the bind positions below.
        return "INSERT OR REPLACE INTO `briefing_meta`(`id`,`dutyManager`,`staff`,`headWaiters`,`cashiers`,`bar`,`headChef`,`mains`,`chefAssistants`,`starters`,`service`,`desserts`,`chefPizza`,`stirFry`,`dishWashers`,`floorSection1`,`floorSection2`,`floorSection3`,`waitersList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDBriefingsMeta value) {
        // Statement parameters are 1-based, so id takes position 1 and the 18 list columns take
        // positions 2 through 19 in the order of the column list.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // Each list goes through OptionsConverter into one String; a null result is bound as SQL
        // NULL, since bindString does not accept null. The same pattern repeats for every
        // following field.
        _tmp = OptionsConverter.someObjectListToString(value.getDutyManager());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = OptionsConverter.someObjectListToString(value.getStaff());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = OptionsConverter.someObjectListToString(value.getHeadWaiters());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = OptionsConverter.someObjectListToString(value.getCashiers());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = OptionsConverter.someObjectListToString(value.getBar());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = OptionsConverter.someObjectListToString(value.getHeadChef());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = OptionsConverter.someObjectListToString(value.getMains());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = OptionsConverter.someObjectListToString(value.getChefAssistants());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = OptionsConverter.someObjectListToString(value.getStarters());
        if (_tmp_8 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = OptionsConverter.someObjectListToString(value.getService());
        if (_tmp_9 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = OptionsConverter.someObjectListToString(value.getDesserts());
        if (_tmp_10 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_10);
        }
        final String _tmp_11;
        _tmp_11 = OptionsConverter.someObjectListToString(value.getChefPizza());
        if (_tmp_11 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_11);
        }
        final String _tmp_12;
        _tmp_12 = OptionsConverter.someObjectListToString(value.getStirFry());
        if (_tmp_12 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_12);
        }
        final String _tmp_13;
        _tmp_13 = OptionsConverter.someObjectListToString(value.getDishWashers());
        if (_tmp_13 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_13);
        }
        final String _tmp_14;
        _tmp_14 = OptionsConverter.someObjectListToString(value.getFloorSection1());
        if (_tmp_14 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_14);
        }
        final String _tmp_15;
        _tmp_15 = OptionsConverter.someObjectListToString(value.getFloorSection2());
        if (_tmp_15 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_15);
        }
        final String _tmp_16;
        _tmp_16 = OptionsConverter.someObjectListToString(value.getFloorSection3());
        if (_tmp_16 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_16);
        }
        final String _tmp_17;
        _tmp_17 = OptionsConverter.someObjectListToString(value.getWaitersList());
        if (_tmp_17 == null) {
          stmt.bindNull(19);
        } else {
          // waitersList is the 19th column named in createQuery, so it takes position 19. Adding
          // or reordering a column means changing both the query text and these indexes.
          stmt.bindString(19, _tmp_17);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM briefing_meta";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MDBriefingsMeta briefingsMeta) {
    // The transaction makes the write atomic: if binding or the converter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDBriefingsMeta.insert(briefingsMeta);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction begins and released after it ends, in the
    // finally block, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public MDBriefingsMeta getBriefingMeta() {
    final String _sql = "SELECT * FROM briefing_meta";
    // The query has no parameters, so the statement is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before reading, and getColumnIndexOrThrow
      // throws if the table lacks a column. A schema that does not match the entity therefore
      // fails here instead of reading the wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDutyManager = _cursor.getColumnIndexOrThrow("dutyManager");
      final int _cursorIndexOfStaff = _cursor.getColumnIndexOrThrow("staff");
      final int _cursorIndexOfHeadWaiters = _cursor.getColumnIndexOrThrow("headWaiters");
      final int _cursorIndexOfCashiers = _cursor.getColumnIndexOrThrow("cashiers");
      final int _cursorIndexOfBar = _cursor.getColumnIndexOrThrow("bar");
      final int _cursorIndexOfHeadChef = _cursor.getColumnIndexOrThrow("headChef");
      final int _cursorIndexOfMains = _cursor.getColumnIndexOrThrow("mains");
      final int _cursorIndexOfChefAssistants = _cursor.getColumnIndexOrThrow("chefAssistants");
      final int _cursorIndexOfStarters = _cursor.getColumnIndexOrThrow("starters");
      final int _cursorIndexOfService = _cursor.getColumnIndexOrThrow("service");
      final int _cursorIndexOfDesserts = _cursor.getColumnIndexOrThrow("desserts");
      final int _cursorIndexOfChefPizza = _cursor.getColumnIndexOrThrow("chefPizza");
      final int _cursorIndexOfStirFry = _cursor.getColumnIndexOrThrow("stirFry");
      final int _cursorIndexOfDishWashers = _cursor.getColumnIndexOrThrow("dishWashers");
      final int _cursorIndexOfFloorSection1 = _cursor.getColumnIndexOrThrow("floorSection1");
      final int _cursorIndexOfFloorSection2 = _cursor.getColumnIndexOrThrow("floorSection2");
      final int _cursorIndexOfFloorSection3 = _cursor.getColumnIndexOrThrow("floorSection3");
      final int _cursorIndexOfWaitersList = _cursor.getColumnIndexOrThrow("waitersList");
      final MDBriefingsMeta _result;
      // Only the first row is read; any further rows are ignored, and an empty table gives null.
      // For example, after delete the result is null until insert writes a row again.
      if(_cursor.moveToFirst()) {
        _result = new MDBriefingsMeta();
        final int _tmpId;
        // The id is read with getInt into an int, matching the setId the entity exposes.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDutyManager);
        // Every stored string, including a null from a NULL column, is handed to
        // stringToSomeObjectList, the reverse of the converter used in bind. What comes back for
        // null is up to that converter.
        _result.setDutyManager(OptionsConverter.stringToSomeObjectList(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStaff);
        _result.setStaff(OptionsConverter.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfHeadWaiters);
        _result.setHeadWaiters(OptionsConverter.stringToSomeObjectList(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCashiers);
        _result.setCashiers(OptionsConverter.stringToSomeObjectList(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfBar);
        _result.setBar(OptionsConverter.stringToSomeObjectList(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfHeadChef);
        _result.setHeadChef(OptionsConverter.stringToSomeObjectList(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfMains);
        _result.setMains(OptionsConverter.stringToSomeObjectList(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfChefAssistants);
        _result.setChefAssistants(OptionsConverter.stringToSomeObjectList(_tmp_7));
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfStarters);
        _result.setStarters(OptionsConverter.stringToSomeObjectList(_tmp_8));
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfService);
        _result.setService(OptionsConverter.stringToSomeObjectList(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfDesserts);
        _result.setDesserts(OptionsConverter.stringToSomeObjectList(_tmp_10));
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfChefPizza);
        _result.setChefPizza(OptionsConverter.stringToSomeObjectList(_tmp_11));
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfStirFry);
        _result.setStirFry(OptionsConverter.stringToSomeObjectList(_tmp_12));
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfDishWashers);
        _result.setDishWashers(OptionsConverter.stringToSomeObjectList(_tmp_13));
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfFloorSection1);
        _result.setFloorSection1(OptionsConverter.stringToSomeObjectList(_tmp_14));
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfFloorSection2);
        _result.setFloorSection2(OptionsConverter.stringToSomeObjectList(_tmp_15));
        final String _tmp_16;
        _tmp_16 = _cursor.getString(_cursorIndexOfFloorSection3);
        _result.setFloorSection3(OptionsConverter.stringToSomeObjectList(_tmp_16));
        final String _tmp_17;
        _tmp_17 = _cursor.getString(_cursorIndexOfWaitersList);
        _result.setWaitersList(OptionsConverter.stringToSomeObjectList(_tmp_17));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query statement released even when a converter throws partway
      // through building the result.
      _cursor.close();
      _statement.release();
    }
  }
}
