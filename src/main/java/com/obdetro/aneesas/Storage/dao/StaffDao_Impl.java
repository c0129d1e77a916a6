/*
 * Maps MDStaff objects to and from rows of the SQLite table staff through Room, implementing
 * StaffDao. The constructor builds three write adapters and two shared delete statements on the
 * given RoomDatabase. Each write method runs one of them inside its own transaction, so a failure
 * part way through rolls the whole call back. The two insert paths share a column list and binding
 * and differ only in conflict handling: the list insert replaces a conflicting row, while the
 * single insert aborts. Reads run a SELECT, resolve each column index by name once, then copy
 * every row into a new MDStaff, turning the integer isUpdate back into a boolean.
 */
package com.obdetro.aneesas.Storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdetro.aneesas.Modal.models.MDStaff;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no cache of rows: every read goes to the database and builds new MDStaff objects, so
 * callers own the lists and objects returned. The unchecked warning is suppressed because the
 * adapter fields are declared with raw types while the anonymous classes behind them are typed to
 * MDStaff, so passing MDStaff values through the raw fields is an unchecked call.
 */
@SuppressWarnings("unchecked")
public final class StaffDao_Impl implements StaffDao {
  /**
   * Database that every statement is compiled against and every transaction is opened on; each
   * adapter receives this same instance in the constructor, so all writes here share its
   * transactions.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE and is used only by insertStaffList, so a listed object whose
   * key conflicts with an existing row replaces that row instead of failing the batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMDStaff;

  /**
   * Same column list and binding as the field above but with INSERT OR ABORT; insert is its only
   * user, and there a key conflict throws and the transaction is rolled back.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMDStaff_1;

  /**
   * Runs an UPDATE OR ABORT of every column, matched on staffid; updateUser is its only caller,
   * and the changed-row count that handle returns is dropped there.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMDStaff;

  /**
   * Reusable compiled DELETE of every row in staff, borrowed with acquire and handed back with
   * release by deleteAllStaff.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStaff;

  /**
   * Reusable compiled DELETE of the rows whose isUpdate is 1, borrowed and handed back by
   * deleteSyncData; the rows it leaves with isUpdate 0 are the ones getAllUnSync reads.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncData;

  /**
   * Builds every statement holder but compiles none of them: Room compiles each createQuery string
   * when a statement is first acquired, so an error in one of these SQL strings surfaces on the
   * first call that uses it, not when this object is created.
   */
  public StaffDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The replacing insert adapter; its bind method fills the 44 placeholders in the same order as
    // the column list returned by createQuery.
    this.__insertionAdapterOfMDStaff = new EntityInsertionAdapter<MDStaff>(__db) {
      @Override
      public String createQuery() {
        // Column order here is the contract with bind below: the Nth name receives placeholder N,
        // so staffid is 1, global_id is 2, isUpdate is 42 and employerTitle is 44. Adding a column
        // means adding its name, one more question mark and a bind call at the matching index; a
        // mismatch between names and placeholders fails when the statement is compiled, and a
        // missing bind call leaves that placeholder without this row's value.
        return "INSERT OR REPLACE INTO `staff`(`staffid`,`global_id`,`sites`,`defaultsite`,`siteid`,`email`,`firstname`,`lastname`,`facebook`,`linkedin`,`phonenumber`,`skype`,`password`,`passcode`,`datecreated`,`profileImage`,`lastIp`,`lastLogin`,`lastActivity`,`lastPasswordChange`,`newPassKey`,`newPassKeyRequested`,`admin`,`role`,`active`,`defaultLanguage`,`direction`,`mediaPathSlug`,`isNotStaff`,`hourlyRate`,`twoFactorAuthEnabled`,`twoFactorAuthCode`,`twoFactorAuthCodeRequested`,`emailSignature`,`dashboardWidgetsOrder`,`dashboardWidgetsVisibility`,`createdOn`,`createdBy`,`modifiedOn`,`modifiedBy`,`isDeleted`,`isUpdate`,`employerType`,`employerTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDStaff value) {
        // Slot 1 is staffid, the column updateUser later matches rows on; a null id is stored as
        // NULL here.
        if (value.getStaffid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStaffid());
        }
        // Slot 2 is global_id, the column findByIdGB searches with LIKE.
        if (value.getGlobal_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGlobal_id());
        }
        if (value.getSites() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSites());
        }
        if (value.getDefaultsite() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDefaultsite());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSiteid());
        }
        // Email and the name fields are stored as given, with no trimming or case change, so
        // lookups elsewhere must match their exact stored text.
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastname());
        }
        if (value.getFacebook() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFacebook());
        }
        if (value.getLinkedin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLinkedin());
        }
        if (value.getPhonenumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhonenumber());
        }
        if (value.getSkype() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSkype());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPassword());
        }
        if (value.getPasscode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPasscode());
        }
        if (value.getDatecreated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDatecreated());
        }
        if (value.getProfileImage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProfileImage());
        }
        if (value.getLastIp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLastIp());
        }
        if (value.getLastLogin() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastLogin());
        }
        if (value.getLastActivity() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLastActivity());
        }
        if (value.getLastPasswordChange() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastPasswordChange());
        }
        if (value.getNewPassKey() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNewPassKey());
        }
        if (value.getNewPassKeyRequested() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNewPassKeyRequested());
        }
        if (value.getAdmin() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAdmin());
        }
        if (value.getRole() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRole());
        }
        // Flags such as admin, active and isNotStaff are text columns here, not integers, so they
        // are stored as their string values verbatim; only isUpdate gets a boolean-to-number
        // conversion in this adapter.
        if (value.getActive() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getActive());
        }
        if (value.getDefaultLanguage() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDefaultLanguage());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDirection());
        }
        if (value.getMediaPathSlug() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMediaPathSlug());
        }
        if (value.getIsNotStaff() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIsNotStaff());
        }
        // hourlyRate also goes in as text, so any arithmetic on it is left to callers after
        // reading it back as a String.
        if (value.getHourlyRate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHourlyRate());
        }
        if (value.getTwoFactorAuthEnabled() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTwoFactorAuthEnabled());
        }
        if (value.getTwoFactorAuthCode() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTwoFactorAuthCode());
        }
        if (value.getTwoFactorAuthCodeRequested() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTwoFactorAuthCodeRequested());
        }
        if (value.getEmailSignature() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getEmailSignature());
        }
        if (value.getDashboardWidgetsOrder() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDashboardWidgetsOrder());
        }
        if (value.getDashboardWidgetsVisibility() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDashboardWidgetsVisibility());
        }
        // The created and modified fields are text as well; their format is whatever the object
        // holds, and the readers return them unchanged.
        if (value.getCreatedOn() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCreatedOn());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCreatedBy());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getModifiedOn());
        }
        if (value.getModifiedBy() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getModifiedBy());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getIsDeleted());
        }
        // isUpdate is a boolean on the object but an integer in the table: true is stored as 1 and
        // false as 0, which are the exact values deleteSyncData and getAllUnSync filter on.
        final int _tmp;
        _tmp = value.getIsUpdate() ? 1 : 0;
        stmt.bindLong(42, _tmp);
        // employerType is bound as an integer with no null branch, unlike the text columns; for
        // example a value of 3 is stored as the integer 3 and the readers get it back with getInt.
        stmt.bindLong(43, value.getEmployerType());
        // employerTitle fills the last placeholder, 44, matching the last name in the column list.
        if (value.getEmployerTitle() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getEmployerTitle());
        }
      }
    };
    // The aborting insert adapter. Its bind body mirrors the replacing adapter's, so any column
    // change must be made here, in the replacing adapter, in the update adapter and in all three
    // readers together.
    this.__insertionAdapterOfMDStaff_1 = new EntityInsertionAdapter<MDStaff>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a unique or primary-key conflict throw a constraint exception from the
        // insert rather than overwrite the stored row; insert then leaves without marking its
        // transaction successful.
        return "INSERT OR ABORT INTO `staff`(`staffid`,`global_id`,`sites`,`defaultsite`,`siteid`,`email`,`firstname`,`lastname`,`facebook`,`linkedin`,`phonenumber`,`skype`,`password`,`passcode`,`datecreated`,`profileImage`,`lastIp`,`lastLogin`,`lastActivity`,`lastPasswordChange`,`newPassKey`,`newPassKeyRequested`,`admin`,`role`,`active`,`defaultLanguage`,`direction`,`mediaPathSlug`,`isNotStaff`,`hourlyRate`,`twoFactorAuthEnabled`,`twoFactorAuthCode`,`twoFactorAuthCodeRequested`,`emailSignature`,`dashboardWidgetsOrder`,`dashboardWidgetsVisibility`,`createdOn`,`createdBy`,`modifiedOn`,`modifiedBy`,`isDeleted`,`isUpdate`,`employerType`,`employerTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDStaff value) {
        if (value.getStaffid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStaffid());
        }
        if (value.getGlobal_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGlobal_id());
        }
        if (value.getSites() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSites());
        }
        if (value.getDefaultsite() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDefaultsite());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSiteid());
        }
        // As in the other adapters, email at slot 6 is written as NULL when the object has none,
        // so a row can be stored without it.
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastname());
        }
        if (value.getFacebook() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFacebook());
        }
        if (value.getLinkedin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLinkedin());
        }
        if (value.getPhonenumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhonenumber());
        }
        if (value.getSkype() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSkype());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPassword());
        }
        if (value.getPasscode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPasscode());
        }
        if (value.getDatecreated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDatecreated());
        }
        if (value.getProfileImage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProfileImage());
        }
        if (value.getLastIp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLastIp());
        }
        if (value.getLastLogin() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastLogin());
        }
        if (value.getLastActivity() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLastActivity());
        }
        if (value.getLastPasswordChange() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastPasswordChange());
        }
        if (value.getNewPassKey() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNewPassKey());
        }
        if (value.getNewPassKeyRequested() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNewPassKeyRequested());
        }
        if (value.getAdmin() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAdmin());
        }
        if (value.getRole() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRole());
        }
        // Slot 25, active, keeps its text value; no conversion is applied on insert or read.
        if (value.getActive() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getActive());
        }
        if (value.getDefaultLanguage() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDefaultLanguage());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDirection());
        }
        if (value.getMediaPathSlug() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMediaPathSlug());
        }
        if (value.getIsNotStaff() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIsNotStaff());
        }
        if (value.getHourlyRate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHourlyRate());
        }
        if (value.getTwoFactorAuthEnabled() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTwoFactorAuthEnabled());
        }
        if (value.getTwoFactorAuthCode() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTwoFactorAuthCode());
        }
        if (value.getTwoFactorAuthCodeRequested() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTwoFactorAuthCodeRequested());
        }
        if (value.getEmailSignature() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getEmailSignature());
        }
        if (value.getDashboardWidgetsOrder() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDashboardWidgetsOrder());
        }
        if (value.getDashboardWidgetsVisibility() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDashboardWidgetsVisibility());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCreatedOn());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCreatedBy());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getModifiedOn());
        }
        if (value.getModifiedBy() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getModifiedBy());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getIsDeleted());
        }
        // Same boolean-to-integer step as the replacing adapter, so a row inserted here with
        // isUpdate true is later removed by deleteSyncData and skipped by getAllUnSync.
        final int _tmp;
        _tmp = value.getIsUpdate() ? 1 : 0;
        stmt.bindLong(42, _tmp);
        stmt.bindLong(43, value.getEmployerType());
        if (value.getEmployerTitle() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getEmployerTitle());
        }
      }
    };
    // The update adapter: it rewrites all 44 columns of the row whose staffid equals the object's
    // own staffid.
    this.__deletionAdapterOfMDStaff = new EntityDeletionOrUpdateAdapter<MDStaff>(__db) {
      @Override
      public String createQuery() {
        // 45 placeholders: 1 to 44 are the SET values in column order and 45 is the WHERE key.
        // Because staffid is both set and matched from the same getter, this statement cannot
        // change a row's id; it only overwrites the other columns. When no row has that staffid
        // the statement changes nothing and raises no error.
        return "UPDATE OR ABORT `staff` SET `staffid` = ?,`global_id` = ?,`sites` = ?,`defaultsite` = ?,`siteid` = ?,`email` = ?,`firstname` = ?,`lastname` = ?,`facebook` = ?,`linkedin` = ?,`phonenumber` = ?,`skype` = ?,`password` = ?,`passcode` = ?,`datecreated` = ?,`profileImage` = ?,`lastIp` = ?,`lastLogin` = ?,`lastActivity` = ?,`lastPasswordChange` = ?,`newPassKey` = ?,`newPassKeyRequested` = ?,`admin` = ?,`role` = ?,`active` = ?,`defaultLanguage` = ?,`direction` = ?,`mediaPathSlug` = ?,`isNotStaff` = ?,`hourlyRate` = ?,`twoFactorAuthEnabled` = ?,`twoFactorAuthCode` = ?,`twoFactorAuthCodeRequested` = ?,`emailSignature` = ?,`dashboardWidgetsOrder` = ?,`dashboardWidgetsVisibility` = ?,`createdOn` = ?,`createdBy` = ?,`modifiedOn` = ?,`modifiedBy` = ?,`isDeleted` = ?,`isUpdate` = ?,`employerType` = ?,`employerTitle` = ? WHERE `staffid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDStaff value) {
        if (value.getStaffid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStaffid());
        }
        if (value.getGlobal_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGlobal_id());
        }
        if (value.getSites() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSites());
        }
        if (value.getDefaultsite() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDefaultsite());
        }
        if (value.getSiteid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSiteid());
        }
        // Slots 6 onward follow the SET order of createQuery; a null field clears the stored value
        // to NULL, so an object with empty fields wipes those columns on update.
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastname());
        }
        if (value.getFacebook() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFacebook());
        }
        if (value.getLinkedin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLinkedin());
        }
        if (value.getPhonenumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhonenumber());
        }
        if (value.getSkype() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSkype());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPassword());
        }
        if (value.getPasscode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPasscode());
        }
        if (value.getDatecreated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDatecreated());
        }
        if (value.getProfileImage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProfileImage());
        }
        if (value.getLastIp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLastIp());
        }
        if (value.getLastLogin() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastLogin());
        }
        if (value.getLastActivity() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLastActivity());
        }
        if (value.getLastPasswordChange() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastPasswordChange());
        }
        if (value.getNewPassKey() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNewPassKey());
        }
        if (value.getNewPassKeyRequested() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getNewPassKeyRequested());
        }
        if (value.getAdmin() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAdmin());
        }
        if (value.getRole() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRole());
        }
        if (value.getActive() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getActive());
        }
        if (value.getDefaultLanguage() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDefaultLanguage());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDirection());
        }
        if (value.getMediaPathSlug() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMediaPathSlug());
        }
        if (value.getIsNotStaff() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIsNotStaff());
        }
        if (value.getHourlyRate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHourlyRate());
        }
        if (value.getTwoFactorAuthEnabled() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTwoFactorAuthEnabled());
        }
        if (value.getTwoFactorAuthCode() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTwoFactorAuthCode());
        }
        if (value.getTwoFactorAuthCodeRequested() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTwoFactorAuthCodeRequested());
        }
        if (value.getEmailSignature() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getEmailSignature());
        }
        if (value.getDashboardWidgetsOrder() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDashboardWidgetsOrder());
        }
        if (value.getDashboardWidgetsVisibility() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDashboardWidgetsVisibility());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCreatedOn());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCreatedBy());
        }
        if (value.getModifiedOn() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getModifiedOn());
        }
        if (value.getModifiedBy() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getModifiedBy());
        }
        if (value.getIsDeleted() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getIsDeleted());
        }
        // Writing isUpdate here overwrites the stored flag with the object's current value, so an
        // object fetched by a reader keeps its flag unless the caller changes it before updating.
        final int _tmp;
        _tmp = value.getIsUpdate() ? 1 : 0;
        stmt.bindLong(42, _tmp);
        stmt.bindLong(43, value.getEmployerType());
        if (value.getEmployerTitle() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getEmployerTitle());
        }
        // Placeholder 45 is the WHERE key. With a null staffid it binds NULL, and since staffid =
        // NULL is never true in SQL, the update matches no row.
        if (value.getStaffid() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getStaffid());
        }
      }
    };
    // Deletes every row; with no WHERE clause it does nothing more than change zero rows on an
    // empty table.
    this.__preparedStmtOfDeleteAllStaff = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM staff";
        return _query;
      }
    };
    // Removes only rows flagged isUpdate = 1, the value the adapters store for true.
    this.__preparedStmtOfDeleteSyncData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM staff WHERE isUpdate = 1";
        return _query;
      }
    };
  }

  @Override
  public void insertStaffList(List<MDStaff> staff) {
    // Opened before the insert so the per-element executions commit once together; without it each
    // row would be its own implicit transaction and a failure would leave earlier rows written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDStaff.insert(staff);
      // Reached only after every element was written; when insert throws this is skipped, which
      // makes endTransaction roll back instead of commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing or rolling back; leaving it out would keep
      // the transaction open on the connection.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(MDStaff staff) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDStaff_1.insert(staff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(MDStaff staff) {
    __db.beginTransaction();
    try {
      // handle binds this one object and executes the UPDATE once.
      __deletionAdapterOfMDStaff.handle(staff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllStaff() {
    // Acquired before the transaction begins and released only after it ends, so the compiled
    // statement is not handed to another caller while this delete is still using it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStaff.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handing the statement back lets later calls reuse the compiled DELETE instead of compiling
      // a new one; it sits in the finally so a throw does not keep it checked out.
      __preparedStmtOfDeleteAllStaff.release(_stmt);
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
  public List<MDStaff> getStaff() {
    final String _sql = "SELECT * FROM staff";
    // Borrows a pooled query holder sized for zero arguments; release in the finally hands it back
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is closed in the finally below; without that the cursor and its window would stay
    // open after the method returns.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column position is looked up by name once, before the loop, so the loop only does
      // indexed reads. getColumnIndexOrThrow throws IllegalArgumentException if a name is missing
      // from the result, for example after a schema change that drops employerTitle.
      final int _cursorIndexOfStaffid = _cursor.getColumnIndexOrThrow("staffid");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfSites = _cursor.getColumnIndexOrThrow("sites");
      final int _cursorIndexOfDefaultsite = _cursor.getColumnIndexOrThrow("defaultsite");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
      final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
      final int _cursorIndexOfFacebook = _cursor.getColumnIndexOrThrow("facebook");
      final int _cursorIndexOfLinkedin = _cursor.getColumnIndexOrThrow("linkedin");
      final int _cursorIndexOfPhonenumber = _cursor.getColumnIndexOrThrow("phonenumber");
      final int _cursorIndexOfSkype = _cursor.getColumnIndexOrThrow("skype");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfPasscode = _cursor.getColumnIndexOrThrow("passcode");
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
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfEmployerType = _cursor.getColumnIndexOrThrow("employerType");
      final int _cursorIndexOfEmployerTitle = _cursor.getColumnIndexOrThrow("employerTitle");
      // Pre-sizes the list to the row count, so adding each row does not grow the backing array.
      final List<MDStaff> _result = new ArrayList<MDStaff>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and ends at
      // once for an empty result.
      while(_cursor.moveToNext()) {
        final MDStaff _item;
        _item = new MDStaff();
        final String _tmpStaffid;
        // getString returns null for a NULL column, so fields the adapters wrote as NULL come back
        // as null on the object.
        _tmpStaffid = _cursor.getString(_cursorIndexOfStaffid);
        _item.setStaffid(_tmpStaffid);
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobal_id(_tmpGlobal_id);
        final String _tmpSites;
        _tmpSites = _cursor.getString(_cursorIndexOfSites);
        _item.setSites(_tmpSites);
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
        final String _tmpSkype;
        _tmpSkype = _cursor.getString(_cursorIndexOfSkype);
        _item.setSkype(_tmpSkype);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        final String _tmpPasscode;
        _tmpPasscode = _cursor.getString(_cursorIndexOfPasscode);
        _item.setPasscode(_tmpPasscode);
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
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpModifiedOn;
        _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModifiedOn(_tmpModifiedOn);
        final String _tmpModifiedBy;
        _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        _item.setModifiedBy(_tmpModifiedBy);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        // isUpdate is rebuilt from its integer: any nonzero value counts as true, so 1 gives true
        // and 0 gives false, the inverse of the 1/0 mapping in the adapters.
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setIsUpdate(_tmpIsUpdate);
        final int _tmpEmployerType;
        // employerType is read with getInt, matching the integer the adapters bind at slot 43.
        _tmpEmployerType = _cursor.getInt(_cursorIndexOfEmployerType);
        _item.setEmployerType(_tmpEmployerType);
        final String _tmpEmployerTitle;
        _tmpEmployerTitle = _cursor.getString(_cursorIndexOfEmployerTitle);
        _item.setEmployerTitle(_tmpEmployerTitle);
        _result.add(_item);
      }
      // Returned only after the loop has copied every row; a failure part way through throws
      // instead of returning a partial list.
      return _result;
    } finally {
      // Both resources are freed even when a column lookup or setter throws; the cursor is closed
      // before the query holder goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MDStaff findByIdGB(String sid) {
    // LIMIT 1 keeps the result to at most one row, matching the single-object return type.
    final String _sql = "SELECT * FROM staff WHERE global_id LIKE ? LIMIT 1";
    // Pool holder sized for one argument, the sid bound at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sid binds NULL; global_id LIKE NULL is never true, so the method returns null rather
    // than throwing.
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same name lookups as getStaff; all of them are resolved even though at most one row is
      // read.
      final int _cursorIndexOfStaffid = _cursor.getColumnIndexOrThrow("staffid");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfSites = _cursor.getColumnIndexOrThrow("sites");
      final int _cursorIndexOfDefaultsite = _cursor.getColumnIndexOrThrow("defaultsite");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
      final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
      final int _cursorIndexOfFacebook = _cursor.getColumnIndexOrThrow("facebook");
      final int _cursorIndexOfLinkedin = _cursor.getColumnIndexOrThrow("linkedin");
      final int _cursorIndexOfPhonenumber = _cursor.getColumnIndexOrThrow("phonenumber");
      final int _cursorIndexOfSkype = _cursor.getColumnIndexOrThrow("skype");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfPasscode = _cursor.getColumnIndexOrThrow("passcode");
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
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfEmployerType = _cursor.getColumnIndexOrThrow("employerType");
      final int _cursorIndexOfEmployerTitle = _cursor.getColumnIndexOrThrow("employerTitle");
      final MDStaff _result;
      // moveToFirst is false when no row matched; that case falls to the else branch and returns
      // null.
      if(_cursor.moveToFirst()) {
        // A fresh object is filled field by field through its setters, in table column order.
        _result = new MDStaff();
        final String _tmpStaffid;
        _tmpStaffid = _cursor.getString(_cursorIndexOfStaffid);
        _result.setStaffid(_tmpStaffid);
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _result.setGlobal_id(_tmpGlobal_id);
        final String _tmpSites;
        _tmpSites = _cursor.getString(_cursorIndexOfSites);
        _result.setSites(_tmpSites);
        final String _tmpDefaultsite;
        _tmpDefaultsite = _cursor.getString(_cursorIndexOfDefaultsite);
        _result.setDefaultsite(_tmpDefaultsite);
        final String _tmpSiteid;
        _tmpSiteid = _cursor.getString(_cursorIndexOfSiteid);
        _result.setSiteid(_tmpSiteid);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpFirstname;
        _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        _result.setFirstname(_tmpFirstname);
        final String _tmpLastname;
        _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        _result.setLastname(_tmpLastname);
        final String _tmpFacebook;
        _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
        _result.setFacebook(_tmpFacebook);
        final String _tmpLinkedin;
        _tmpLinkedin = _cursor.getString(_cursorIndexOfLinkedin);
        _result.setLinkedin(_tmpLinkedin);
        final String _tmpPhonenumber;
        _tmpPhonenumber = _cursor.getString(_cursorIndexOfPhonenumber);
        _result.setPhonenumber(_tmpPhonenumber);
        final String _tmpSkype;
        _tmpSkype = _cursor.getString(_cursorIndexOfSkype);
        _result.setSkype(_tmpSkype);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final String _tmpPasscode;
        _tmpPasscode = _cursor.getString(_cursorIndexOfPasscode);
        _result.setPasscode(_tmpPasscode);
        final String _tmpDatecreated;
        _tmpDatecreated = _cursor.getString(_cursorIndexOfDatecreated);
        _result.setDatecreated(_tmpDatecreated);
        final String _tmpProfileImage;
        _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        _result.setProfileImage(_tmpProfileImage);
        final String _tmpLastIp;
        _tmpLastIp = _cursor.getString(_cursorIndexOfLastIp);
        _result.setLastIp(_tmpLastIp);
        final String _tmpLastLogin;
        _tmpLastLogin = _cursor.getString(_cursorIndexOfLastLogin);
        _result.setLastLogin(_tmpLastLogin);
        final String _tmpLastActivity;
        _tmpLastActivity = _cursor.getString(_cursorIndexOfLastActivity);
        _result.setLastActivity(_tmpLastActivity);
        final String _tmpLastPasswordChange;
        _tmpLastPasswordChange = _cursor.getString(_cursorIndexOfLastPasswordChange);
        _result.setLastPasswordChange(_tmpLastPasswordChange);
        final String _tmpNewPassKey;
        _tmpNewPassKey = _cursor.getString(_cursorIndexOfNewPassKey);
        _result.setNewPassKey(_tmpNewPassKey);
        final String _tmpNewPassKeyRequested;
        _tmpNewPassKeyRequested = _cursor.getString(_cursorIndexOfNewPassKeyRequested);
        _result.setNewPassKeyRequested(_tmpNewPassKeyRequested);
        final String _tmpAdmin;
        _tmpAdmin = _cursor.getString(_cursorIndexOfAdmin);
        _result.setAdmin(_tmpAdmin);
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        _result.setRole(_tmpRole);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _result.setActive(_tmpActive);
        final String _tmpDefaultLanguage;
        _tmpDefaultLanguage = _cursor.getString(_cursorIndexOfDefaultLanguage);
        _result.setDefaultLanguage(_tmpDefaultLanguage);
        final String _tmpDirection;
        _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        _result.setDirection(_tmpDirection);
        final String _tmpMediaPathSlug;
        _tmpMediaPathSlug = _cursor.getString(_cursorIndexOfMediaPathSlug);
        _result.setMediaPathSlug(_tmpMediaPathSlug);
        final String _tmpIsNotStaff;
        _tmpIsNotStaff = _cursor.getString(_cursorIndexOfIsNotStaff);
        _result.setIsNotStaff(_tmpIsNotStaff);
        final String _tmpHourlyRate;
        _tmpHourlyRate = _cursor.getString(_cursorIndexOfHourlyRate);
        _result.setHourlyRate(_tmpHourlyRate);
        final String _tmpTwoFactorAuthEnabled;
        _tmpTwoFactorAuthEnabled = _cursor.getString(_cursorIndexOfTwoFactorAuthEnabled);
        _result.setTwoFactorAuthEnabled(_tmpTwoFactorAuthEnabled);
        final String _tmpTwoFactorAuthCode;
        _tmpTwoFactorAuthCode = _cursor.getString(_cursorIndexOfTwoFactorAuthCode);
        _result.setTwoFactorAuthCode(_tmpTwoFactorAuthCode);
        final String _tmpTwoFactorAuthCodeRequested;
        _tmpTwoFactorAuthCodeRequested = _cursor.getString(_cursorIndexOfTwoFactorAuthCodeRequested);
        _result.setTwoFactorAuthCodeRequested(_tmpTwoFactorAuthCodeRequested);
        final String _tmpEmailSignature;
        _tmpEmailSignature = _cursor.getString(_cursorIndexOfEmailSignature);
        _result.setEmailSignature(_tmpEmailSignature);
        final String _tmpDashboardWidgetsOrder;
        _tmpDashboardWidgetsOrder = _cursor.getString(_cursorIndexOfDashboardWidgetsOrder);
        _result.setDashboardWidgetsOrder(_tmpDashboardWidgetsOrder);
        final String _tmpDashboardWidgetsVisibility;
        _tmpDashboardWidgetsVisibility = _cursor.getString(_cursorIndexOfDashboardWidgetsVisibility);
        _result.setDashboardWidgetsVisibility(_tmpDashboardWidgetsVisibility);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreatedOn(_tmpCreatedOn);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.setCreatedBy(_tmpCreatedBy);
        final String _tmpModifiedOn;
        _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.setModifiedOn(_tmpModifiedOn);
        final String _tmpModifiedBy;
        _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        _result.setModifiedBy(_tmpModifiedBy);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _result.setIsDeleted(_tmpIsDeleted);
        final boolean _tmpIsUpdate;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        // Same nonzero-is-true conversion as getStaff, so this object's flag matches what a full
        // read of the table would give.
        _tmpIsUpdate = _tmp != 0;
        _result.setIsUpdate(_tmpIsUpdate);
        final int _tmpEmployerType;
        _tmpEmployerType = _cursor.getInt(_cursorIndexOfEmployerType);
        _result.setEmployerType(_tmpEmployerType);
        final String _tmpEmployerTitle;
        _tmpEmployerTitle = _cursor.getString(_cursorIndexOfEmployerTitle);
        _result.setEmployerTitle(_tmpEmployerTitle);
      } else {
        // Callers must check for null: no empty MDStaff is made for a miss.
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released even when an exception is thrown, in the same order as getStaff.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MDStaff> getAllUnSync() {
    // A row with isUpdate NULL would match neither this query nor deleteSyncData, since NULL = 0
    // and NULL = 1 are both not true in SQL.
    final String _sql = "SELECT * FROM staff WHERE isUpdate = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once before the loop, as in the other readers; a missing
      // column throws before any row is read.
      final int _cursorIndexOfStaffid = _cursor.getColumnIndexOrThrow("staffid");
      final int _cursorIndexOfGlobalId = _cursor.getColumnIndexOrThrow("global_id");
      final int _cursorIndexOfSites = _cursor.getColumnIndexOrThrow("sites");
      final int _cursorIndexOfDefaultsite = _cursor.getColumnIndexOrThrow("defaultsite");
      final int _cursorIndexOfSiteid = _cursor.getColumnIndexOrThrow("siteid");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
      final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
      final int _cursorIndexOfFacebook = _cursor.getColumnIndexOrThrow("facebook");
      final int _cursorIndexOfLinkedin = _cursor.getColumnIndexOrThrow("linkedin");
      final int _cursorIndexOfPhonenumber = _cursor.getColumnIndexOrThrow("phonenumber");
      final int _cursorIndexOfSkype = _cursor.getColumnIndexOrThrow("skype");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfPasscode = _cursor.getColumnIndexOrThrow("passcode");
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
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("createdOn");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modifiedOn");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modifiedBy");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
      final int _cursorIndexOfEmployerType = _cursor.getColumnIndexOrThrow("employerType");
      final int _cursorIndexOfEmployerTitle = _cursor.getColumnIndexOrThrow("employerTitle");
      // Sized to the number of rows left by the isUpdate filter, not to the whole table.
      final List<MDStaff> _result = new ArrayList<MDStaff>(_cursor.getCount());
      // Visits each matching row once; ends at once when no row has isUpdate 0.
      while(_cursor.moveToNext()) {
        final MDStaff _item;
        _item = new MDStaff();
        final String _tmpStaffid;
        _tmpStaffid = _cursor.getString(_cursorIndexOfStaffid);
        _item.setStaffid(_tmpStaffid);
        final String _tmpGlobal_id;
        _tmpGlobal_id = _cursor.getString(_cursorIndexOfGlobalId);
        _item.setGlobal_id(_tmpGlobal_id);
        final String _tmpSites;
        _tmpSites = _cursor.getString(_cursorIndexOfSites);
        _item.setSites(_tmpSites);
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
        final String _tmpSkype;
        _tmpSkype = _cursor.getString(_cursorIndexOfSkype);
        _item.setSkype(_tmpSkype);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        final String _tmpPasscode;
        _tmpPasscode = _cursor.getString(_cursorIndexOfPasscode);
        _item.setPasscode(_tmpPasscode);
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
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final String _tmpModifiedOn;
        _tmpModifiedOn = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModifiedOn(_tmpModifiedOn);
        final String _tmpModifiedBy;
        _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        _item.setModifiedBy(_tmpModifiedBy);
        final String _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getString(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final boolean _tmpIsUpdate;
        final int _tmp;
        // The filter already fixed this column at 0, so the conversion here always yields false
        // for rows returned by this query.
        _tmp = _cursor.getInt(_cursorIndexOfIsUpdate);
        _tmpIsUpdate = _tmp != 0;
        _item.setIsUpdate(_tmpIsUpdate);
        final int _tmpEmployerType;
        _tmpEmployerType = _cursor.getInt(_cursorIndexOfEmployerType);
        _item.setEmployerType(_tmpEmployerType);
        final String _tmpEmployerTitle;
        _tmpEmployerTitle = _cursor.getString(_cursorIndexOfEmployerTitle);
        _item.setEmployerTitle(_tmpEmployerTitle);
        _result.add(_item);
      }
      // Every element is a new object with all 44 fields copied; changing them does not touch the
      // stored rows until a write method is called.
      return _result;
    } finally {
      // Frees the cursor and the pooled query even when mapping a row throws, in the same order as
      // the other readers.
      _cursor.close();
      _statement.release();
    }
  }
}
