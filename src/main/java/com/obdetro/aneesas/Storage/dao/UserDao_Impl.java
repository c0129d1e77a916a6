/*
 * Stores and reads User objects in a `user` table of a Room database, using three operations:
 * insert-or-replace, update keyed by staffid, and load every row. The constructor builds two
 * statement adapters, one for inserts and one for updates. Each adapter binds the User getters to
 * numbered placeholders in the same 38-column order. insertUser and updateUser each run their
 * adapter inside a transaction on the shared database. getUsers runs a plain SELECT and rebuilds
 * one User per row through the setters. The permissions value is the only field that is not stored
 * as-is: it goes through PermissionsConverter in both directions, turning the list into a string
 * on write and back on read.
 */
package com.obdetro.aneesas.Storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.Storage.converters.PermissionsConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UserDao. All three operations share one database handle, and the two adapters are
 * created once per instance.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Every operation runs against this database, and both adapters are bound to it in the
   * constructor. Transactions opened here therefore cover the adapter statements too.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its bind logic. Room's shared-statement base lets
   * the compiled statement be reused across calls instead of being rebuilt for each insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUser;

  /**
   * Holds the UPDATE statement whose WHERE clause matches on staffid. Like the insertion adapter,
   * it is built once and reused.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUser;

  /**
   * Both adapters are created before the constructor returns, so every DAO method can rely on them
   * being non-null.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs the SQL text from createQuery with the bind step that fills its
    // placeholders for one User.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // There are 38 columns and 38 placeholders, and placeholder n takes the value bound at
        // index n in bind. With OR REPLACE, a row that breaks a uniqueness constraint (such as an
        // existing row with the same key) is deleted and the new row inserted. Inserting a user
        // that is already stored therefore overwrites the whole row instead of throwing.
        return "INSERT OR REPLACE INTO `user`(`staffid`,`sites`,`aws_access_key`,`aws_secret_key`,`defaultsite`,`siteid`,`email`,`firstname`,`lastname`,`facebook`,`linkedin`,`phonenumber`,`mobileNumber`,`skype`,`password`,`datecreated`,`profileImage`,`lastIp`,`lastLogin`,`lastActivity`,`lastPasswordChange`,`newPassKey`,`newPassKeyRequested`,`admin`,`role`,`active`,`defaultLanguage`,`direction`,`mediaPathSlug`,`isNotStaff`,`hourlyRate`,`twoFactorAuthEnabled`,`twoFactorAuthCode`,`twoFactorAuthCodeRequested`,`emailSignature`,`dashboardWidgetsOrder`,`dashboardWidgetsVisibility`,`permissions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Indexes are 1-based and follow the column list in createQuery exactly. For example, email
      // is the seventh column, so it binds at 7. Reordering or adding a column means changing the
      // query, this method and the update adapter together.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Each field is checked before binding. A null value goes to bindNull, so the column
        // stores SQL NULL, and only non-null strings reach bindString. The same pattern repeats
        // for every plain string field below.
        if (value.getStaffid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStaffid());
        }
        if (value.getSites() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSites());
        }
        if (value.getAws_access_key() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAws_access_key());
        }
        if (value.getAws_secret_key() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAws_secret_key());
        }
        if (value.getDefaultsite() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDefaultsite());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSiteid());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastname());
        }
        if (value.getFacebook() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFacebook());
        }
        if (value.getLinkedin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLinkedin());
        }
        if (value.getPhonenumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhonenumber());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMobileNumber());
        }
        if (value.getSkype() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSkype());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPassword());
        }
        if (value.getDatecreated() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDatecreated());
        }
        if (value.getProfileImage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProfileImage());
        }
        if (value.getLastIp() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastIp());
        }
        if (value.getLastLogin() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLastLogin());
        }
        if (value.getLastActivity() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastActivity());
        }
        if (value.getLastPasswordChange() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLastPasswordChange());
        }
        if (value.getNewPassKey() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNewPassKey());
        }
        if (value.getNewPassKeyRequested() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNewPassKeyRequested());
        }
        if (value.getAdmin() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAdmin());
        }
        if (value.getRole() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRole());
        }
        if (value.getActive() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getActive());
        }
        if (value.getDefaultLanguage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDefaultLanguage());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDirection());
        }
        if (value.getMediaPathSlug() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMediaPathSlug());
        }
        if (value.getIsNotStaff() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getIsNotStaff());
        }
        if (value.getHourlyRate() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getHourlyRate());
        }
        if (value.getTwoFactorAuthEnabled() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTwoFactorAuthEnabled());
        }
        if (value.getTwoFactorAuthCode() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTwoFactorAuthCode());
        }
        if (value.getTwoFactorAuthCodeRequested() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTwoFactorAuthCodeRequested());
        }
        if (value.getEmailSignature() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getEmailSignature());
        }
        if (value.getDashboardWidgetsOrder() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDashboardWidgetsOrder());
        }
        if (value.getDashboardWidgetsVisibility() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getDashboardWidgetsVisibility());
        }
        // Permissions is the only field not bound directly from its getter. The list is first
        // flattened to a string by the converter, and that string is what gets stored.
        final String _tmp;
        _tmp = PermissionsConverter.someObjectListToString(value.getPermissions());
        // A null string from the converter is stored as SQL NULL, matching how the plain string
        // fields are handled.
        if (_tmp == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp);
        }
      }
    };
    // This adapter handles updates. Room's handle call runs the statement once per entity and
    // returns how many rows it changed.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The statement has 39 placeholders: 38 for the SET list in the same order as the insert,
        // plus one for the WHERE key. Because staffid is also in the SET list, the key is
        // rewritten with the same value it is matched on. OR ABORT means a constraint violation
        // rolls back this statement and raises an exception.
        return "UPDATE OR ABORT `user` SET `staffid` = ?,`sites` = ?,`aws_access_key` = ?,`aws_secret_key` = ?,`defaultsite` = ?,`siteid` = ?,`email` = ?,`firstname` = ?,`lastname` = ?,`facebook` = ?,`linkedin` = ?,`phonenumber` = ?,`mobileNumber` = ?,`skype` = ?,`password` = ?,`datecreated` = ?,`profileImage` = ?,`lastIp` = ?,`lastLogin` = ?,`lastActivity` = ?,`lastPasswordChange` = ?,`newPassKey` = ?,`newPassKeyRequested` = ?,`admin` = ?,`role` = ?,`active` = ?,`defaultLanguage` = ?,`direction` = ?,`mediaPathSlug` = ?,`isNotStaff` = ?,`hourlyRate` = ?,`twoFactorAuthEnabled` = ?,`twoFactorAuthCode` = ?,`twoFactorAuthCodeRequested` = ?,`emailSignature` = ?,`dashboardWidgetsOrder` = ?,`dashboardWidgetsVisibility` = ?,`permissions` = ? WHERE `staffid` = ?";
      }

      // Indexes 1 to 38 follow exactly the same order as the insertion bind, so the two adapters
      // stay in step with one column list.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Same null-to-bindNull rule as the insert path, applied field by field.
        if (value.getStaffid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStaffid());
        }
        if (value.getSites() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSites());
        }
        if (value.getAws_access_key() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAws_access_key());
        }
        if (value.getAws_secret_key() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAws_secret_key());
        }
        if (value.getDefaultsite() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDefaultsite());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSiteid());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastname());
        }
        if (value.getFacebook() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFacebook());
        }
        if (value.getLinkedin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLinkedin());
        }
        if (value.getPhonenumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhonenumber());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMobileNumber());
        }
        if (value.getSkype() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSkype());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPassword());
        }
        if (value.getDatecreated() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDatecreated());
        }
        if (value.getProfileImage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProfileImage());
        }
        if (value.getLastIp() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastIp());
        }
        if (value.getLastLogin() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLastLogin());
        }
        if (value.getLastActivity() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastActivity());
        }
        if (value.getLastPasswordChange() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLastPasswordChange());
        }
        if (value.getNewPassKey() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNewPassKey());
        }
        if (value.getNewPassKeyRequested() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNewPassKeyRequested());
        }
        if (value.getAdmin() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAdmin());
        }
        if (value.getRole() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRole());
        }
        if (value.getActive() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getActive());
        }
        if (value.getDefaultLanguage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDefaultLanguage());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDirection());
        }
        if (value.getMediaPathSlug() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMediaPathSlug());
        }
        if (value.getIsNotStaff() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getIsNotStaff());
        }
        if (value.getHourlyRate() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getHourlyRate());
        }
        if (value.getTwoFactorAuthEnabled() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTwoFactorAuthEnabled());
        }
        if (value.getTwoFactorAuthCode() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTwoFactorAuthCode());
        }
        if (value.getTwoFactorAuthCodeRequested() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getTwoFactorAuthCodeRequested());
        }
        if (value.getEmailSignature() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getEmailSignature());
        }
        if (value.getDashboardWidgetsOrder() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDashboardWidgetsOrder());
        }
        if (value.getDashboardWidgetsVisibility() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getDashboardWidgetsVisibility());
        }
        // The converter output is bound at 38, the last SET slot, just before the WHERE argument.
        final String _tmp;
        _tmp = PermissionsConverter.someObjectListToString(value.getPermissions());
        if (_tmp == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp);
        }
        // Argument of the WHERE `staffid` = ? clause
        if (value.getStaffid() == null) {
          // Index 39 feeds the WHERE clause. If staffid is null, the clause becomes staffid =
          // NULL, which is never true in SQL, so no row is updated and no error is raised.
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getStaffid());
        }
      }
    };
  }

  /**
   * Inserts or replaces one user inside its own transaction, so the write is applied whole or not
   * at all.
   */
  @Override
  public void insertUser(final User user) {
    // The transaction opens before the insert. If the insert throws, setTransactionSuccessful is
    // skipped, and endTransaction in the finally block rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      // Success has to be marked after the insert and before endTransaction. Without it,
      // endTransaction would discard the insert even when it succeeded.
      __db.setTransactionSuccessful();
    } finally {
      // The finally block always closes the transaction, on success or failure, so the database is
      // never left with a transaction open.
      __db.endTransaction();
    }
  }

  /**
   * Updates the stored row whose staffid equals user's staffid. The count of changed rows returned
   * by handle is discarded here. A user not present in the table results in no change and no
   * error, unlike insertUser, which would add the row.
   */
  @Override
  public void updateUser(final User user) {
    // Same transaction pattern as insertUser: commit only if handle returns normally, otherwise
    // roll back in the finally block.
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every row of the user table as a new list of User objects. The query has no ORDER BY, so
   * the list order is whatever SQLite returns. An empty table gives an empty list, not null.
   */
  @Override
  public List<User> getUsers() {
    final String _sql = "SELECT * FROM user";
    // The query object comes from Room's pool with zero bind arguments. It has to be released
    // after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs outside any transaction, so it reads whatever is committed at the time it is
    // called.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop rather than once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if a name is missing from the
      // result, for example if the table lacks a column listed here.
      final int _cursorIndexOfStaffid = _cursor.getColumnIndexOrThrow("staffid");
      final int _cursorIndexOfSites = _cursor.getColumnIndexOrThrow("sites");
      final int _cursorIndexOfAwsAccessKey = _cursor.getColumnIndexOrThrow("aws_access_key");
      final int _cursorIndexOfAwsSecretKey = _cursor.getColumnIndexOrThrow("aws_secret_key");
      final int _cursorIndexOfDefaultsite = _cursor.getColumnIndexOrThrow("defaultsite");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
      final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
      final int _cursorIndexOfFacebook = _cursor.getColumnIndexOrThrow("facebook");
      final int _cursorIndexOfLinkedin = _cursor.getColumnIndexOrThrow("linkedin");
      final int _cursorIndexOfPhonenumber = _cursor.getColumnIndexOrThrow("phonenumber");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfSkype = _cursor.getColumnIndexOrThrow("skype");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfDatecreated = _cursor.getColumnIndexOrThrow("datecreated");
      final int _cursorIndexOfProfileImage = _cursor.getColumnIndexOrThrow("profileImage");
      final int _cursorIndexOfLastIp = _cursor.getColumnIndexOrThrow("lastIp");
      final int _cursorIndexOfLastLogin = _cursor.getColumnIndexOrThrow("lastLogin");
      final int _cursorIndexOfLastActivity = _cursor.getColumnIndexOrThrow("lastActivity");
      final int _cursorIndexOfLastPasswordChange = _cursor.getColumnIndexOrThrow("lastPasswordChange");
      final int _cursorIndexOfNewPassKey = _cursor.getColumnIndexOrThrow("newPassKey");
      final int _cursorIndexOfNewPassKeyRequested = _cursor.getColumnIndexOrThrow("newPassKeyRequested");
      final int _cursorIndexOfAdmin = _cursor.getColumnIndexOrThrow("admin");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfDefaultLanguage = _cursor.getColumnIndexOrThrow("defaultLanguage");
      final int _cursorIndexOfDirection = _cursor.getColumnIndexOrThrow("direction");
      final int _cursorIndexOfMediaPathSlug = _cursor.getColumnIndexOrThrow("mediaPathSlug");
      final int _cursorIndexOfIsNotStaff = _cursor.getColumnIndexOrThrow("isNotStaff");
      final int _cursorIndexOfHourlyRate = _cursor.getColumnIndexOrThrow("hourlyRate");
      final int _cursorIndexOfTwoFactorAuthEnabled = _cursor.getColumnIndexOrThrow("twoFactorAuthEnabled");
      final int _cursorIndexOfTwoFactorAuthCode = _cursor.getColumnIndexOrThrow("twoFactorAuthCode");
      final int _cursorIndexOfTwoFactorAuthCodeRequested = _cursor.getColumnIndexOrThrow("twoFactorAuthCodeRequested");
      final int _cursorIndexOfEmailSignature = _cursor.getColumnIndexOrThrow("emailSignature");
      final int _cursorIndexOfDashboardWidgetsOrder = _cursor.getColumnIndexOrThrow("dashboardWidgetsOrder");
      final int _cursorIndexOfDashboardWidgetsVisibility = _cursor.getColumnIndexOrThrow("dashboardWidgetsVisibility");
      final int _cursorIndexOfPermissions = _cursor.getColumnIndexOrThrow("permissions");
      // The list is pre-sized to the row count. For example, a table of 3 rows allocates capacity
      // 3, and the loop then adds exactly 3 items.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // The cursor starts before the first row. Each moveToNext advances one row, and the loop
      // ends once it returns false after the last row.
      while (_cursor.moveToNext()) {
        final User _item;
        // Each row gets a fresh User, filled only through setters. Any field without a column here
        // keeps whatever value the User constructor gives it.
        _item = new User();
        final String _tmpStaffid;
        // getString returns null for an SQL NULL column. A field stored as NULL by the binders
        // therefore comes back as null, so nulls survive a write and read.
        _tmpStaffid = _cursor.getString(_cursorIndexOfStaffid);
        _item.setStaffid(_tmpStaffid);
        final String _tmpSites;
        _tmpSites = _cursor.getString(_cursorIndexOfSites);
        _item.setSites(_tmpSites);
        final String _tmpAws_access_key;
        _tmpAws_access_key = _cursor.getString(_cursorIndexOfAwsAccessKey);
        _item.setAws_access_key(_tmpAws_access_key);
        final String _tmpAws_secret_key;
        _tmpAws_secret_key = _cursor.getString(_cursorIndexOfAwsSecretKey);
        _item.setAws_secret_key(_tmpAws_secret_key);
        final String _tmpDefaultsite;
        _tmpDefaultsite = _cursor.getString(_cursorIndexOfDefaultsite);
        _item.setDefaultsite(_tmpDefaultsite);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _item.setSiteid(_tmpSiteid);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpFirstname;
        _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        _item.setFirstname(_tmpFirstname);
        final String _tmpLastname;
        _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        _item.setLastname(_tmpLastname);
        final String _tmpFacebook;
        _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
        _item.setFacebook(_tmpFacebook);
        final String _tmpLinkedin;
        _tmpLinkedin = _cursor.getString(_cursorIndexOfLinkedin);
        _item.setLinkedin(_tmpLinkedin);
        final String _tmpPhonenumber;
        _tmpPhonenumber = _cursor.getString(_cursorIndexOfPhonenumber);
        _item.setPhonenumber(_tmpPhonenumber);
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _item.setMobileNumber(_tmpMobileNumber);
        final String _tmpSkype;
        _tmpSkype = _cursor.getString(_cursorIndexOfSkype);
        _item.setSkype(_tmpSkype);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        final String _tmpDatecreated;
        _tmpDatecreated = _cursor.getString(_cursorIndexOfDatecreated);
        _item.setDatecreated(_tmpDatecreated);
        final String _tmpProfileImage;
        _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        _item.setProfileImage(_tmpProfileImage);
        final String _tmpLastIp;
        _tmpLastIp = _cursor.getString(_cursorIndexOfLastIp);
        _item.setLastIp(_tmpLastIp);
        final String _tmpLastLogin;
        _tmpLastLogin = _cursor.getString(_cursorIndexOfLastLogin);
        _item.setLastLogin(_tmpLastLogin);
        final String _tmpLastActivity;
        _tmpLastActivity = _cursor.getString(_cursorIndexOfLastActivity);
        _item.setLastActivity(_tmpLastActivity);
        final String _tmpLastPasswordChange;
        _tmpLastPasswordChange = _cursor.getString(_cursorIndexOfLastPasswordChange);
        _item.setLastPasswordChange(_tmpLastPasswordChange);
        final String _tmpNewPassKey;
        _tmpNewPassKey = _cursor.getString(_cursorIndexOfNewPassKey);
        _item.setNewPassKey(_tmpNewPassKey);
        final String _tmpNewPassKeyRequested;
        _tmpNewPassKeyRequested = _cursor.getString(_cursorIndexOfNewPassKeyRequested);
        _item.setNewPassKeyRequested(_tmpNewPassKeyRequested);
        final String _tmpAdmin;
        _tmpAdmin = _cursor.getString(_cursorIndexOfAdmin);
        _item.setAdmin(_tmpAdmin);
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        _item.setRole(_tmpRole);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final String _tmpDefaultLanguage;
        _tmpDefaultLanguage = _cursor.getString(_cursorIndexOfDefaultLanguage);
        _item.setDefaultLanguage(_tmpDefaultLanguage);
        final String _tmpDirection;
        _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        _item.setDirection(_tmpDirection);
        final String _tmpMediaPathSlug;
        _tmpMediaPathSlug = _cursor.getString(_cursorIndexOfMediaPathSlug);
        _item.setMediaPathSlug(_tmpMediaPathSlug);
        final String _tmpIsNotStaff;
        _tmpIsNotStaff = _cursor.getString(_cursorIndexOfIsNotStaff);
        _item.setIsNotStaff(_tmpIsNotStaff);
        final String _tmpHourlyRate;
        _tmpHourlyRate = _cursor.getString(_cursorIndexOfHourlyRate);
        _item.setHourlyRate(_tmpHourlyRate);
        final String _tmpTwoFactorAuthEnabled;
        _tmpTwoFactorAuthEnabled = _cursor.getString(_cursorIndexOfTwoFactorAuthEnabled);
        _item.setTwoFactorAuthEnabled(_tmpTwoFactorAuthEnabled);
        final String _tmpTwoFactorAuthCode;
        _tmpTwoFactorAuthCode = _cursor.getString(_cursorIndexOfTwoFactorAuthCode);
        _item.setTwoFactorAuthCode(_tmpTwoFactorAuthCode);
        final String _tmpTwoFactorAuthCodeRequested;
        _tmpTwoFactorAuthCodeRequested = _cursor.getString(_cursorIndexOfTwoFactorAuthCodeRequested);
        _item.setTwoFactorAuthCodeRequested(_tmpTwoFactorAuthCodeRequested);
        final String _tmpEmailSignature;
        _tmpEmailSignature = _cursor.getString(_cursorIndexOfEmailSignature);
        _item.setEmailSignature(_tmpEmailSignature);
        final String _tmpDashboardWidgetsOrder;
        _tmpDashboardWidgetsOrder = _cursor.getString(_cursorIndexOfDashboardWidgetsOrder);
        _item.setDashboardWidgetsOrder(_tmpDashboardWidgetsOrder);
        final String _tmpDashboardWidgetsVisibility;
        _tmpDashboardWidgetsVisibility = _cursor.getString(_cursorIndexOfDashboardWidgetsVisibility);
        _item.setDashboardWidgetsVisibility(_tmpDashboardWidgetsVisibility);
        // Permissions is read as a string and turned back into a list by the converter. This
        // mirrors the conversion done in the bind step.
        final String _tmpPermissions;
        _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
        // What the converter returns for a NULL column decides what getPermissions gives callers
        // for users stored without permissions.
        _item.setPermissions(PermissionsConverter.stringToSomeObjectList(_tmpPermissions));
        // Rows are appended in cursor order, so the list matches the order the query returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in the finally block. This runs even
      // when a column lookup or conversion throws partway through.
      _cursor.close();
      _statement.release();
    }
  }
}
