/*
 * Builds and checks the on-device SQLite store for seventeen tables through Room. createOpenHelper
 * wires a RoomOpenHelper delegate that creates the schema on a fresh file, drops it when a
 * destructive rebuild is needed, forwards create and open events to registered callbacks, and
 * after a migration compares every table with the layout it expects. The identity hash written
 * into room_master_table at creation is the same string handed to RoomOpenHelper, which compares
 * the two when the file is opened. createInvalidationTracker names the same seventeen tables so
 * observers learn of writes, and clearAllTables empties them all in one transaction. Sixteen DAO
 * accessors each build their implementation on first call and hand back that same instance
 * afterwards.
 */
package com.obdetro.aneesas.Storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obdetro.aneesas.Storage.dao.AccidentsIncideentsDao;
import com.obdetro.aneesas.Storage.dao.AccidentsIncideentsDao_Impl;
import com.obdetro.aneesas.Storage.dao.AssetsDao;
import com.obdetro.aneesas.Storage.dao.AssetsDao_Impl;
import com.obdetro.aneesas.Storage.dao.BriefingsMetaDao;
import com.obdetro.aneesas.Storage.dao.BriefingsMetaDao_Impl;
import com.obdetro.aneesas.Storage.dao.ComplaintsDao;
import com.obdetro.aneesas.Storage.dao.ComplaintsDao_Impl;
import com.obdetro.aneesas.Storage.dao.DailyBriefingDao;
import com.obdetro.aneesas.Storage.dao.DailyBriefingDao_Impl;
import com.obdetro.aneesas.Storage.dao.DishesDao;
import com.obdetro.aneesas.Storage.dao.DishesDao_Impl;
import com.obdetro.aneesas.Storage.dao.FeedBackDao;
import com.obdetro.aneesas.Storage.dao.FeedBackDao_Impl;
import com.obdetro.aneesas.Storage.dao.GeneralDao;
import com.obdetro.aneesas.Storage.dao.GeneralDao_Impl;
import com.obdetro.aneesas.Storage.dao.HolidayDao;
import com.obdetro.aneesas.Storage.dao.HolidayDao_Impl;
import com.obdetro.aneesas.Storage.dao.JobsDao;
import com.obdetro.aneesas.Storage.dao.JobsDao_Impl;
import com.obdetro.aneesas.Storage.dao.MaintenanceDao;
import com.obdetro.aneesas.Storage.dao.MaintenanceDao_Impl;
import com.obdetro.aneesas.Storage.dao.NotificationsDao;
import com.obdetro.aneesas.Storage.dao.NotificationsDao_Impl;
import com.obdetro.aneesas.Storage.dao.QuickNotesDao;
import com.obdetro.aneesas.Storage.dao.QuickNotesDao_Impl;
import com.obdetro.aneesas.Storage.dao.StaffDao;
import com.obdetro.aneesas.Storage.dao.StaffDao_Impl;
import com.obdetro.aneesas.Storage.dao.SurveyDao;
import com.obdetro.aneesas.Storage.dao.SurveyDao_Impl;
import com.obdetro.aneesas.Storage.dao.UserDao;
import com.obdetro.aneesas.Storage.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete AneesaDataBase: supplies the open helper, the invalidation tracker and table clearing,
 * and overrides each DAO accessor with a lazily created, cached implementation that receives this
 * database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AneesaDataBase_Impl extends AneesaDataBase {
  // Cached by userDao() and null until that method's first call. volatile lets the unlocked null
  // check there see a fully built instance that another thread published under the lock.
  private volatile UserDao _userDao;

  // Filled once by feedBackDao() inside the lock on this database, then read without locking;
  // volatile makes the published reference visible to other threads.
  private volatile FeedBackDao _feedBackDao;

  // Holds the SurveyDao built by surveyDao(); null until first requested, never replaced
  // afterwards by the code shown.
  private volatile SurveyDao _surveyDao;

  // Lazily set by quickNotesDao() under the shared lock; readers that see a non-null value skip
  // the lock entirely.
  private volatile QuickNotesDao _quickNotesDao;

  // Backing field for accidentsIncidentDao(); the accessor name and the field name are spelled
  // differently, so a search for one will not find the other.
  private volatile AccidentsIncideentsDao _accidentsIncideentsDao;

  // Cached StaffDao; created at most once because staffDao() rechecks it inside the lock before
  // constructing.
  private volatile StaffDao _staffDao;

  // Cached by dishesDao(); null until first use, after which every call returns this same
  // instance.
  private volatile DishesDao _dishesDao;

  // Set once by dailyBriefingDao() and read unlocked on later calls thanks to volatile.
  private volatile DailyBriefingDao _dailyBriefingDao;

  // Holds the AssetsDao returned by assetsDao(); built on demand with this database as its
  // argument.
  private volatile AssetsDao _assetsDao;

  // Lazily created by complaintsDao() under the lock on this, the same monitor every other
  // accessor uses.
  private volatile ComplaintsDao _complaintsDao;

  // Cached MaintenanceDao; stays null when maintenanceDao() is never called, so no implementation
  // is built for unused DAOs.
  private volatile MaintenanceDao _maintenanceDao;

  // Backing field for briefingsMetaDao(); follows the same check, lock, recheck sequence as the
  // other accessors.
  private volatile BriefingsMetaDao _briefingsMetaDao;

  // Cached by generalDao(); volatile so a second thread never sees a half-constructed
  // implementation.
  private volatile GeneralDao _generalDao;

  // Set on first call to holidayDao() and reused afterwards.
  private volatile HolidayDao _holidayDao;

  // Holds the JobsDao created by jobsDao(); null until first requested.
  private volatile JobsDao _jobsDao;

  // Cached by notificationsDao(), the last of the sixteen lazily built DAOs.
  private volatile NotificationsDao _notificationsDao;

  // Called by the base class to obtain the helper that owns the SQLite file; the returned helper
  // routes creation, migration and open events through the RoomOpenHelper callback built here, so
  // all schema knowledge for the file sits in this method.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with version 117 and supplies table creation, dropping, callbacks and
    // post-migration validation to RoomOpenHelper. The two strings that close this call are the
    // identity hashes RoomOpenHelper checks against room_master_table; the first is the same
    // string createAllTables stores, so changing one without the other makes an existing file fail
    // its identity check on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(117) {
      // Runs when the file has no schema yet: issues one CREATE per table, then records the
      // identity in room_master_table. IF NOT EXISTS turns each statement into a no-op for a table
      // already present. No table declares a foreign key, so the order of the statements carries
      // no dependency.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Creates dish keyed on the NOT NULL TEXT dishId; every other column is nullable TEXT,
        // including isUpdated, which here is text rather than the INTEGER NOT NULL isUpdate flag
        // most later tables use. The column list must match the nineteen entries checked for dish
        // in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dish` (`dishId` TEXT NOT NULL, `dishName` TEXT, `dishCat` TEXT, `dishSubCat` TEXT, `spiceLevel` TEXT, `tempChecks` TEXT, `dishType` TEXT, `status` TEXT, `catName` TEXT, `subCatName` TEXT, `typeName` TEXT, `checkName` TEXT, `spiceName` TEXT, `ingrediants` TEXT, `allergicInfo` TEXT, `vegan` TEXT, `image` TEXT, `createdOn` TEXT, `isUpdated` TEXT, PRIMARY KEY(`dishId`))");
        // Creates user keyed on staffid with 38 columns, all nullable TEXT except the key. Its
        // columns overlap the staff table but are not the same (mobileNumber, permissions and the
        // two aws_ columns exist only here; passcode and the audit columns only in staff), and
        // nothing in this code copies rows between the two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`staffid` TEXT NOT NULL, `sites` TEXT, `aws_access_key` TEXT, `aws_secret_key` TEXT, `defaultsite` TEXT, `siteid` TEXT, `email` TEXT, `firstname` TEXT, `lastname` TEXT, `facebook` TEXT, `linkedin` TEXT, `phonenumber` TEXT, `mobileNumber` TEXT, `skype` TEXT, `password` TEXT, `datecreated` TEXT, `profileImage` TEXT, `lastIp` TEXT, `lastLogin` TEXT, `lastActivity` TEXT, `lastPasswordChange` TEXT, `newPassKey` TEXT, `newPassKeyRequested` TEXT, `admin` TEXT, `role` TEXT, `active` TEXT, `defaultLanguage` TEXT, `direction` TEXT, `mediaPathSlug` TEXT, `isNotStaff` TEXT, `hourlyRate` TEXT, `twoFactorAuthEnabled` TEXT, `twoFactorAuthCode` TEXT, `twoFactorAuthCodeRequested` TEXT, `emailSignature` TEXT, `dashboardWidgetsOrder` TEXT, `dashboardWidgetsVisibility` TEXT, `permissions` TEXT, PRIMARY KEY(`staffid`))");
        // Creates customer_feedback keyed on global_id. isUpdate is its one INTEGER NOT NULL
        // column, so any insert must supply a value for it, while the other eleven TEXT columns
        // may be null; questions is a single TEXT column, so whatever it holds is stored as one
        // string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_feedback` (`global_id` TEXT NOT NULL, `isUpdate` INTEGER NOT NULL, `id` TEXT, `surveyTitle` TEXT, `isDraft` TEXT, `active` TEXT, `siteid` TEXT, `createdOn` TEXT, `createdBy` TEXT, `modifiedOn` TEXT, `modifiedBy` TEXT, `isDeleted` TEXT, `questions` TEXT, PRIMARY KEY(`global_id`))");
        // Creates quick_notes keyed on global_id with isUpdate declared last. Column order in the
        // CREATE statement does not affect the validateMigration check, which compares columns by
        // name through a map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quick_notes` (`global_id` TEXT NOT NULL, `id` TEXT, `quickNoteTitle` TEXT, `relatedTo` TEXT, `priority` TEXT, `assignedTo` TEXT, `status` TEXT, `description` TEXT, `furtherReport` TEXT, `active` TEXT, `isDeleted` TEXT, `siteid` TEXT, `created` TEXT, `createdOn` TEXT, `modifiedOn` TEXT, `createdBy` TEXT, `modified` TEXT, `modifiedBy` TEXT, `isDraft` TEXT, `isUpdate` INTEGER NOT NULL, PRIMARY KEY(`global_id`))");
        // Creates accident_incident with 28 columns keyed on global_id. reportedDate and
        // reportedTime are separate nullable TEXT values, so any ordering done in SQL compares
        // them as strings rather than as dates or times.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accident_incident` (`global_id` TEXT NOT NULL, `isUpdate` INTEGER NOT NULL, `id` TEXT, `reportTitle` TEXT, `relatedTo` TEXT, `reportedDate` TEXT, `reportedTime` TEXT, `location` TEXT, `reportStatus` TEXT, `reportedBy` TEXT, `reportedByName` TEXT, `reportedByEmail` TEXT, `reportedByAddress` TEXT, `reportedByPostcode` TEXT, `reportedByOccupation` TEXT, `actionTaken` TEXT, `documents` TEXT, `cause` TEXT, `siteid` TEXT, `active` TEXT, `isDeleted` TEXT, `createdBy` TEXT, `createdOn` TEXT, `modifiedBy` TEXT, `modifiedOn` TEXT, `isDraft` TEXT, `comments` TEXT, `print` TEXT, PRIMARY KEY(`global_id`))");
        // Creates staff keyed on staffid, not on global_id, which is an ordinary nullable column
        // here, so two rows may share a global_id but never a staffid. isUpdate and employerType
        // are the two INTEGER NOT NULL columns; an insert that omits either violates the
        // constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `staff` (`staffid` TEXT NOT NULL, `global_id` TEXT, `sites` TEXT, `defaultsite` TEXT, `siteid` TEXT, `email` TEXT, `firstname` TEXT, `lastname` TEXT, `facebook` TEXT, `linkedin` TEXT, `phonenumber` TEXT, `skype` TEXT, `password` TEXT, `passcode` TEXT, `datecreated` TEXT, `profileImage` TEXT, `lastIp` TEXT, `lastLogin` TEXT, `lastActivity` TEXT, `lastPasswordChange` TEXT, `newPassKey` TEXT, `newPassKeyRequested` TEXT, `admin` TEXT, `role` TEXT, `active` TEXT, `defaultLanguage` TEXT, `direction` TEXT, `mediaPathSlug` TEXT, `isNotStaff` TEXT, `hourlyRate` TEXT, `twoFactorAuthEnabled` TEXT, `twoFactorAuthCode` TEXT, `twoFactorAuthCodeRequested` TEXT, `emailSignature` TEXT, `dashboardWidgetsOrder` TEXT, `dashboardWidgetsVisibility` TEXT, `createdOn` TEXT, `createdBy` TEXT, `modifiedOn` TEXT, `modifiedBy` TEXT, `isDeleted` TEXT, `isUpdate` INTEGER NOT NULL, `employerType` INTEGER NOT NULL, `employerTitle` TEXT, PRIMARY KEY(`staffid`))");
        // Creates dishes_tbl keyed on globalId, spelled in camel case unlike the global_id of most
        // tables. dishId is a plain nullable column here, so several rows can carry the same
        // dishId; only the dish table keys on it. The temperature limits are TEXT, so a SQL
        // comparison sorts them as text, e.g. '9' orders after '10'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dishes_tbl` (`globalId` TEXT NOT NULL, `isUpdate` INTEGER NOT NULL, `id` TEXT, `dishId` TEXT, `dishImage` TEXT, `dishName` TEXT, `dishType` TEXT, `dishCategory` TEXT, `dishSubCategory` TEXT, `spiceLevel` TEXT, `temperatureChecks` TEXT, `ingredients` TEXT, `allergicInformation` TEXT, `notes` TEXT, `siteid` TEXT, `active` TEXT, `isDeleted` TEXT, `createdBy` TEXT, `createdOn` TEXT, `modifiedBy` TEXT, `modifiedOn` TEXT, `isDraft` TEXT, `vegan` TEXT, `cookingMinTemp` TEXT, `cookingMaxTemp` TEXT, `coolingMinTemp` TEXT, `coolingMaxTemp` TEXT, `hotHoldingMinTemp` TEXT, `hotHoldingMaxTemp` TEXT, `reHeatingMinTemp` TEXT, `reHeatingMaxTemp` TEXT, PRIMARY KEY(`globalId`))");
        // Creates daily_briefing_tasks keyed on global_id with 39 columns, one TEXT value per role
        // or section plus the audit fields. isUpdate is the only NOT NULL column besides the key,
        // and it is declared last.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_briefing_tasks` (`global_id` TEXT NOT NULL, `id` TEXT, `briefingDate` TEXT, `dutyManager` TEXT, `meetGreet` TEXT, `headChef` TEXT, `chefAssistants` TEXT, `headWaiters` TEXT, `floorWaiters` TEXT, `starters` TEXT, `mains` TEXT, `desserts` TEXT, `bar` TEXT, `service` TEXT, `chefPizza` TEXT, `grillChef` TEXT, `stirFry` TEXT, `staff` TEXT, `barFOH` TEXT, `cashierFOH` TEXT, `cashiers` TEXT, `dishWashers` TEXT, `section1` TEXT, `section2` TEXT, `section3` TEXT, `allergyNotes` TEXT, `newStaffStarting` TEXT, `notes` TEXT, `siteid` TEXT, `active` TEXT, `isDeleted` TEXT, `createdBy` TEXT, `createdOn` TEXT, `modifiedBy` TEXT, `modifiedOn` TEXT, `isDraft` TEXT, `waitersList` TEXT, `print` TEXT, `isUpdate` INTEGER NOT NULL, PRIMARY KEY(`global_id`))");
        // Creates assets_tbl with 43 columns keyed on global_id. Dates such as purchaseDate,
        // warrantyEnd and serviceDueDate, and purchasePrice, are stored as TEXT, so ORDER BY on
        // them sorts lexically rather than by date or amount.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `assets_tbl` (`global_id` TEXT NOT NULL, `isUpdate` INTEGER NOT NULL, `id` TEXT, `resourceID` TEXT, `resourceTitle` TEXT, `assetFor` TEXT, `resourceType` TEXT, `resourceCategory` TEXT, `make` TEXT, `model` TEXT, `colour` TEXT, `regNo` TEXT, `serialNo` TEXT, `assetNo` TEXT, `supplier` TEXT, `dimensions` TEXT, `notes` TEXT, `description` TEXT, `location` TEXT, `assetStatus` TEXT, `addedDate` TEXT, `addedBy` TEXT, `purchasePrice` TEXT, `purchaseDate` TEXT, `warrantyStart` TEXT, `warrantyEnd` TEXT, `serviceDueDate` TEXT, `insuranceDueDate` TEXT, `repeatEvery` TEXT, `customRecurring` TEXT, `repeatEveryCustom` TEXT, `condition` TEXT, `checkListID` TEXT, `attachment` TEXT, `repeatTypeCustom` TEXT, `active` TEXT, `isDraft` TEXT, `siteid` TEXT, `createdOn` TEXT, `createdBy` TEXT, `modifiedOn` TEXT, `modifiedBy` TEXT, `isDeleted` TEXT, PRIMARY KEY(`global_id`))");
        // Creates complaints keyed on global_id with 34 columns. The images are three fixed
        // columns, image1 to image3, so storing a fourth would need a schema change here and a
        // matching entry in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `complaints` (`global_id` TEXT NOT NULL, `isUpdate` INTEGER NOT NULL, `id` TEXT, `madeBy` TEXT, `mobileNo` TEXT, `phoneNo` TEXT, `email` TEXT, `address1` TEXT, `address2` TEXT, `complaintStatus` TEXT, `receivedBy` TEXT, `agencyInvolved` TEXT, `dateReceived` TEXT, `illnessInvolved` TEXT, `signSymptoms` TEXT, `doctorVisited` TEXT, `visitedDate` TEXT, `visitedTime` TEXT, `sampleTaken` TEXT, `sampleResult` TEXT, `notes` TEXT, `documents` TEXT, `image1` TEXT, `image2` TEXT, `image3` TEXT, `siteid` TEXT, `active` TEXT, `isDeleted` TEXT, `createdBy` TEXT, `createdOn` TEXT, `modifiedBy` TEXT, `modifiedOn` TEXT, `isDraft` TEXT, `print` TEXT, PRIMARY KEY(`global_id`))");
        // Creates maintenance, the widest table at 46 columns, keyed on global_id. The recurrence
        // settings (recurrence, repeatEvery, recurringType, the three custom fields,
        // lastRecurringDate, recurringEndsOn) are all nullable TEXT, so nothing at the schema
        // level ties them to each other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `maintenance` (`global_id` TEXT NOT NULL, `isUpdate` INTEGER NOT NULL, `id` TEXT, `wrid` TEXT, `jobTitle` TEXT, `creationDate` TEXT, `completionDate` TEXT, `assetId` TEXT, `jobStatus` TEXT, `jobPriority` TEXT, `jobType` TEXT, `jobFrequency` TEXT, `beforeImage` TEXT, `afterImage` TEXT, `workDescription` TEXT, `workInstruction` TEXT, `notes` TEXT, `siteid` TEXT, `eventsfor` TEXT, `assignedTo` TEXT, `maintenanceJobsno` TEXT, `jobsubcategory` TEXT, `category` TEXT, `isDraft` TEXT, `reqCompletionDate` TEXT, `recurrence` TEXT, `repeatEvery` TEXT, `recurringType` TEXT, `customRecurring` TEXT, `repeatEveryCustom` TEXT, `repeatTypeCustom` TEXT, `lastRecurringDate` TEXT, `recurringEndsOn` TEXT, `dateadded` TEXT, `attachments` TEXT, `active` TEXT, `createdOn` TEXT, `createdBy` TEXT, `modifiedOn` TEXT, `modifiedBy` TEXT, `isDeleted` TEXT, `fromCron` TEXT, `parentId` TEXT, `categoryName` TEXT, `subCategoryName` TEXT, `print` TEXT, PRIMARY KEY(`global_id`))");
        // Creates briefing_meta with an INTEGER PRIMARY KEY AUTOINCREMENT id, so SQLite assigns
        // ids itself and never reuses one; for example, if the largest id ever used was 5 and
        // every row is then deleted, the next insert still gets 6. The other 18 columns are
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `briefing_meta` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dutyManager` TEXT, `staff` TEXT, `headWaiters` TEXT, `cashiers` TEXT, `bar` TEXT, `headChef` TEXT, `mains` TEXT, `chefAssistants` TEXT, `starters` TEXT, `service` TEXT, `desserts` TEXT, `chefPizza` TEXT, `stirFry` TEXT, `dishWashers` TEXT, `floorSection1` TEXT, `floorSection2` TEXT, `floorSection3` TEXT, `waitersList` TEXT)");
        // Creates general with the same self-assigned AUTOINCREMENT id and six nullable TEXT
        // columns, each storing its value as one string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `general` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roles` TEXT, `staff` TEXT, `maintenanceCategories` TEXT, `dishes` TEXT, `maintenanceTypes` TEXT, `locationsList` TEXT)");
        // Creates holiday_requests keyed on the auto-assigned pid rather than on globalId, which
        // is nullable and unconstrained, so the same globalId can appear in several rows and a
        // lookup by it may match more than one. isUpdate is the only other NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `holiday_requests` (`pid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `globalId` TEXT, `isUpdate` INTEGER NOT NULL, `id` TEXT, `requestAHolidayTitle` TEXT, `startDate` TEXT, `endDate` TEXT, `staff` TEXT, `status` TEXT, `description` TEXT, `created` TEXT, `createdOn` TEXT, `modified` TEXT, `modifiedOn` TEXT, `createdBy` TEXT, `modifiedBy` TEXT, `active` TEXT, `isDraft` TEXT, `isDeleted` TEXT, `siteid` TEXT)");
        // Creates jobs_tbl with an auto-assigned integer id; jobId and DishId are ordinary
        // nullable TEXT columns. DishId starts with a capital D here and in validateMigration, and
        // the map key there must keep that exact spelling to match what the table reports.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `jobs_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jobId` TEXT, `DishId` TEXT, `jobTitle` TEXT, `jobFrequency` TEXT, `jobTypeId` TEXT, `jobTypeTitle` TEXT, `addedDate` TEXT, `cleaningJobs` TEXT, `isUpdate` INTEGER NOT NULL, `tasks` TEXT)");
        // Creates survey_answers keyed on global_id. Its site column is siteId where other tables
        // use siteid; SQLite matches column names case-insensitively in queries, but the
        // validateMigration map compares names exactly, so it must say siteId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `survey_answers` (`global_id` TEXT NOT NULL, `survey_id` TEXT, `customer_name` TEXT, `customer_phone` TEXT, `customer_email` TEXT, `comment` TEXT, `siteId` TEXT, `isUpdate` INTEGER NOT NULL, `questions` TEXT, PRIMARY KEY(`global_id`))");
        // Creates notifications_tbl with an INTEGER NOT NULL primary key and no AUTOINCREMENT, so
        // ids are not guaranteed to keep rising; a row inserted with an id already present
        // conflicts with the existing one, and how that is resolved depends on the insert's
        // conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications_tbl` (`id` INTEGER NOT NULL, `type` TEXT, `ref_id` TEXT, `staff_id` TEXT, `totaltaskcount` TEXT, `seen` TEXT, `created_at` TEXT, `title` TEXT, PRIMARY KEY(`id`))");
        // Creates Room's bookkeeping table for the schema identity. It is absent from
        // dropAllTables, the tracker list and clearAllTables, so it survives both dropping and
        // clearing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the row with id 42; INSERT OR REPLACE overwrites that row
        // instead of adding another, so this statement never leaves a second identity row. The
        // string must equal the first hash passed to RoomOpenHelper at the end of the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"97b55272355862fc0878da6eec6e1f48\")");
      }

      // Drops the seventeen tables in the order they are created. No table declares a foreign key
      // (every foreign key set in validateMigration is empty), so the order does not matter.
      // room_master_table is kept, and the tables exist again only after createAllTables runs.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `dish`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_feedback`");
        _db.execSQL("DROP TABLE IF EXISTS `quick_notes`");
        _db.execSQL("DROP TABLE IF EXISTS `accident_incident`");
        _db.execSQL("DROP TABLE IF EXISTS `staff`");
        _db.execSQL("DROP TABLE IF EXISTS `dishes_tbl`");
        _db.execSQL("DROP TABLE IF EXISTS `daily_briefing_tasks`");
        _db.execSQL("DROP TABLE IF EXISTS `assets_tbl`");
        _db.execSQL("DROP TABLE IF EXISTS `complaints`");
        _db.execSQL("DROP TABLE IF EXISTS `maintenance`");
        _db.execSQL("DROP TABLE IF EXISTS `briefing_meta`");
        _db.execSQL("DROP TABLE IF EXISTS `general`");
        _db.execSQL("DROP TABLE IF EXISTS `holiday_requests`");
        _db.execSQL("DROP TABLE IF EXISTS `jobs_tbl`");
        _db.execSQL("DROP TABLE IF EXISTS `survey_answers`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications_tbl`");
      }

      // Forwards the create event to every callback registered on the database, once the tables
      // exist. mCallbacks is null when none was registered, hence the check; the loop caches the
      // size, so a callback added during the loop is not called this time.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Null here means no callbacks were registered, so the create step ends without notifying
        // anyone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened. The connection is stored in the inherited mDatabase and
      // handed to the invalidation tracker before any user callback runs, so tracking is in place
      // before a callback reads or writes data.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called after migrations to confirm that each table ended up exactly as createAllTables
      // would build it. Each block builds the expected TableInfo, reads the real one with
      // TableInfo.read and throws IllegalStateException on the first mismatch with both layouts in
      // the message; later tables are not checked once one fails. Any change to a CREATE statement
      // must be mirrored in its block here.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity equals the column count. HashMap(19) rounds its table up to 32 slots with a
        // threshold of 24 under the default 0.75 load factor, so all 19 puts fit without a rehash.
        final HashMap<String, TableInfo.Column> _columnsDish = new HashMap<String, TableInfo.Column>(19);
        // Column arguments are name, declared type, NOT NULL flag and primary key position: dishId
        // is NOT NULL and first (1) in the key, while every other dish column gets false and 0,
        // matching the CREATE statement.
        _columnsDish.put("dishId", new TableInfo.Column("dishId", "TEXT", true, 1));
        _columnsDish.put("dishName", new TableInfo.Column("dishName", "TEXT", false, 0));
        _columnsDish.put("dishCat", new TableInfo.Column("dishCat", "TEXT", false, 0));
        _columnsDish.put("dishSubCat", new TableInfo.Column("dishSubCat", "TEXT", false, 0));
        _columnsDish.put("spiceLevel", new TableInfo.Column("spiceLevel", "TEXT", false, 0));
        _columnsDish.put("tempChecks", new TableInfo.Column("tempChecks", "TEXT", false, 0));
        _columnsDish.put("dishType", new TableInfo.Column("dishType", "TEXT", false, 0));
        _columnsDish.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsDish.put("catName", new TableInfo.Column("catName", "TEXT", false, 0));
        _columnsDish.put("subCatName", new TableInfo.Column("subCatName", "TEXT", false, 0));
        _columnsDish.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0));
        _columnsDish.put("checkName", new TableInfo.Column("checkName", "TEXT", false, 0));
        _columnsDish.put("spiceName", new TableInfo.Column("spiceName", "TEXT", false, 0));
        _columnsDish.put("ingrediants", new TableInfo.Column("ingrediants", "TEXT", false, 0));
        _columnsDish.put("allergicInfo", new TableInfo.Column("allergicInfo", "TEXT", false, 0));
        _columnsDish.put("vegan", new TableInfo.Column("vegan", "TEXT", false, 0));
        _columnsDish.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsDish.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0));
        // isUpdated is checked as nullable TEXT; a migration that turned it into an INTEGER NOT
        // NULL flag like the other tables' isUpdate would fail this comparison.
        _columnsDish.put("isUpdated", new TableInfo.Column("isUpdated", "TEXT", false, 0));
        // Empty sets say the expected table has no foreign keys or indices, so a migration that
        // added either would make the equality check below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDish = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDish = new TableInfo("dish", _columnsDish, _foreignKeysDish, _indicesDish);
        // Reads the table's current columns, foreign keys and indices from the open database; if
        // the table is missing after migration, the result has no columns and the comparison
        // fails.
        final TableInfo _existingDish = TableInfo.read(_db, "dish");
        if (! _infoDish.equals(_existingDish)) {
          // The message embeds both layouts so a failure shows which column differs; the class
          // named in parentheses is the one the table maps to.
          throw new IllegalStateException("Migration didn't properly handle dish(com.obdetro.aneesas.Modal.Dish).\n"
                  + " Expected:\n" + _infoDish + "\n"
                  + " Found:\n" + _existingDish);
        }
        // Expected user layout: 38 columns, staffid the only NOT NULL column and the sole key
        // column. The entries must match the CREATE statement in name, type and nullability;
        // declaration order does not matter because the map is keyed by name.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(38);
        _columnsUser.put("staffid", new TableInfo.Column("staffid", "TEXT", true, 1));
        _columnsUser.put("sites", new TableInfo.Column("sites", "TEXT", false, 0));
        _columnsUser.put("aws_access_key", new TableInfo.Column("aws_access_key", "TEXT", false, 0));
        _columnsUser.put("aws_secret_key", new TableInfo.Column("aws_secret_key", "TEXT", false, 0));
        _columnsUser.put("defaultsite", new TableInfo.Column("defaultsite", "TEXT", false, 0));
        _columnsUser.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUser.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0));
        _columnsUser.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0));
        _columnsUser.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0));
        _columnsUser.put("linkedin", new TableInfo.Column("linkedin", "TEXT", false, 0));
        _columnsUser.put("phonenumber", new TableInfo.Column("phonenumber", "TEXT", false, 0));
        _columnsUser.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0));
        _columnsUser.put("skype", new TableInfo.Column("skype", "TEXT", false, 0));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsUser.put("datecreated", new TableInfo.Column("datecreated", "TEXT", false, 0));
        _columnsUser.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0));
        _columnsUser.put("lastIp", new TableInfo.Column("lastIp", "TEXT", false, 0));
        _columnsUser.put("lastLogin", new TableInfo.Column("lastLogin", "TEXT", false, 0));
        _columnsUser.put("lastActivity", new TableInfo.Column("lastActivity", "TEXT", false, 0));
        _columnsUser.put("lastPasswordChange", new TableInfo.Column("lastPasswordChange", "TEXT", false, 0));
        _columnsUser.put("newPassKey", new TableInfo.Column("newPassKey", "TEXT", false, 0));
        _columnsUser.put("newPassKeyRequested", new TableInfo.Column("newPassKeyRequested", "TEXT", false, 0));
        _columnsUser.put("admin", new TableInfo.Column("admin", "TEXT", false, 0));
        _columnsUser.put("role", new TableInfo.Column("role", "TEXT", false, 0));
        _columnsUser.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsUser.put("defaultLanguage", new TableInfo.Column("defaultLanguage", "TEXT", false, 0));
        _columnsUser.put("direction", new TableInfo.Column("direction", "TEXT", false, 0));
        _columnsUser.put("mediaPathSlug", new TableInfo.Column("mediaPathSlug", "TEXT", false, 0));
        _columnsUser.put("isNotStaff", new TableInfo.Column("isNotStaff", "TEXT", false, 0));
        _columnsUser.put("hourlyRate", new TableInfo.Column("hourlyRate", "TEXT", false, 0));
        _columnsUser.put("twoFactorAuthEnabled", new TableInfo.Column("twoFactorAuthEnabled", "TEXT", false, 0));
        _columnsUser.put("twoFactorAuthCode", new TableInfo.Column("twoFactorAuthCode", "TEXT", false, 0));
        _columnsUser.put("twoFactorAuthCodeRequested", new TableInfo.Column("twoFactorAuthCodeRequested", "TEXT", false, 0));
        _columnsUser.put("emailSignature", new TableInfo.Column("emailSignature", "TEXT", false, 0));
        _columnsUser.put("dashboardWidgetsOrder", new TableInfo.Column("dashboardWidgetsOrder", "TEXT", false, 0));
        _columnsUser.put("dashboardWidgetsVisibility", new TableInfo.Column("dashboardWidgetsVisibility", "TEXT", false, 0));
        _columnsUser.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(com.obdetro.aneesas.Modal.models.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Expected customer_feedback layout: 13 columns with global_id as key and isUpdate as the
        // one NOT NULL INTEGER. A migration that added isUpdate as nullable would fail here, since
        // the NOT NULL flag takes part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsCustomerFeedback = new HashMap<String, TableInfo.Column>(13);
        _columnsCustomerFeedback.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsCustomerFeedback.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0));
        _columnsCustomerFeedback.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsCustomerFeedback.put("surveyTitle", new TableInfo.Column("surveyTitle", "TEXT", false, 0));
        _columnsCustomerFeedback.put("isDraft", new TableInfo.Column("isDraft", "TEXT", false, 0));
        _columnsCustomerFeedback.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsCustomerFeedback.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsCustomerFeedback.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0));
        _columnsCustomerFeedback.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0));
        _columnsCustomerFeedback.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0));
        _columnsCustomerFeedback.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", false, 0));
        _columnsCustomerFeedback.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsCustomerFeedback.put("questions", new TableInfo.Column("questions", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerFeedback = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerFeedback = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerFeedback = new TableInfo("customer_feedback", _columnsCustomerFeedback, _foreignKeysCustomerFeedback, _indicesCustomerFeedback);
        final TableInfo _existingCustomerFeedback = TableInfo.read(_db, "customer_feedback");
        if (! _infoCustomerFeedback.equals(_existingCustomerFeedback)) {
          throw new IllegalStateException("Migration didn't properly handle customer_feedback(com.obdetro.aneesas.Modal.models.MDFeedBack).\n"
                  + " Expected:\n" + _infoCustomerFeedback + "\n"
                  + " Found:\n" + _existingCustomerFeedback);
        }
        // Expected quick_notes layout: 20 columns keyed on global_id, with isUpdate the only NOT
        // NULL column besides the key.
        final HashMap<String, TableInfo.Column> _columnsQuickNotes = new HashMap<String, TableInfo.Column>(20);
        _columnsQuickNotes.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsQuickNotes.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsQuickNotes.put("quickNoteTitle", new TableInfo.Column("quickNoteTitle", "TEXT", false, 0));
        _columnsQuickNotes.put("relatedTo", new TableInfo.Column("relatedTo", "TEXT", false, 0));
        _columnsQuickNotes.put("priority", new TableInfo.Column("priority", "TEXT", false, 0));
        _columnsQuickNotes.put("assignedTo", new TableInfo.Column("assignedTo", "TEXT", false, 0));
        _columnsQuickNotes.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsQuickNotes.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsQuickNotes.put("furtherReport", new TableInfo.Column("furtherReport", "TEXT", false, 0));
        _columnsQuickNotes.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsQuickNotes.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsQuickNotes.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsQuickNotes.put("created", new TableInfo.Column("created", "TEXT", false, 0));
        _columnsQuickNotes.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0));
        _columnsQuickNotes.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0));
        _columnsQuickNotes.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0));
        _columnsQuickNotes.put("modified", new TableInfo.Column("modified", "TEXT", false, 0));
        _columnsQuickNotes.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", false, 0));
        _columnsQuickNotes.put("isDraft", new TableInfo.Column("isDraft", "TEXT", false, 0));
        _columnsQuickNotes.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickNotes = new TableInfo("quick_notes", _columnsQuickNotes, _foreignKeysQuickNotes, _indicesQuickNotes);
        final TableInfo _existingQuickNotes = TableInfo.read(_db, "quick_notes");
        if (! _infoQuickNotes.equals(_existingQuickNotes)) {
          throw new IllegalStateException("Migration didn't properly handle quick_notes(com.obdetro.aneesas.Modal.models.MDQuickNotes).\n"
                  + " Expected:\n" + _infoQuickNotes + "\n"
                  + " Found:\n" + _existingQuickNotes);
        }
        // Expected accident_incident layout: 28 columns keyed on global_id; isUpdate is NOT NULL
        // INTEGER and all other columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsAccidentIncident = new HashMap<String, TableInfo.Column>(28);
        _columnsAccidentIncident.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsAccidentIncident.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0));
        _columnsAccidentIncident.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsAccidentIncident.put("reportTitle", new TableInfo.Column("reportTitle", "TEXT", false, 0));
        _columnsAccidentIncident.put("relatedTo", new TableInfo.Column("relatedTo", "TEXT", false, 0));
        _columnsAccidentIncident.put("reportedDate", new TableInfo.Column("reportedDate", "TEXT", false, 0));
        _columnsAccidentIncident.put("reportedTime", new TableInfo.Column("reportedTime", "TEXT", false, 0));
        _columnsAccidentIncident.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsAccidentIncident.put("reportStatus", new TableInfo.Column("reportStatus", "TEXT", false, 0));
        _columnsAccidentIncident.put("reportedBy", new TableInfo.Column("reportedBy", "TEXT", false, 0));
        _columnsAccidentIncident.put("reportedByName", new TableInfo.Column("reportedByName", "TEXT", false, 0));
        _columnsAccidentIncident.put("reportedByEmail", new TableInfo.Column("reportedByEmail", "TEXT", false, 0));
        _columnsAccidentIncident.put("reportedByAddress", new TableInfo.Column("reportedByAddress", "TEXT", false, 0));
        _columnsAccidentIncident.put("reportedByPostcode", new TableInfo.Column("reportedByPostcode", "TEXT", false, 0));
        _columnsAccidentIncident.put("reportedByOccupation", new TableInfo.Column("reportedByOccupation", "TEXT", false, 0));
        _columnsAccidentIncident.put("actionTaken", new TableInfo.Column("actionTaken", "TEXT", false, 0));
        _columnsAccidentIncident.put("documents", new TableInfo.Column("documents", "TEXT", false, 0));
        _columnsAccidentIncident.put("cause", new TableInfo.Column("cause", "TEXT", false, 0));
        _columnsAccidentIncident.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsAccidentIncident.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsAccidentIncident.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsAccidentIncident.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0));
        _columnsAccidentIncident.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0));
        _columnsAccidentIncident.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", false, 0));
        _columnsAccidentIncident.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0));
        _columnsAccidentIncident.put("isDraft", new TableInfo.Column("isDraft", "TEXT", false, 0));
        _columnsAccidentIncident.put("comments", new TableInfo.Column("comments", "TEXT", false, 0));
        _columnsAccidentIncident.put("print", new TableInfo.Column("print", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccidentIncident = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccidentIncident = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccidentIncident = new TableInfo("accident_incident", _columnsAccidentIncident, _foreignKeysAccidentIncident, _indicesAccidentIncident);
        final TableInfo _existingAccidentIncident = TableInfo.read(_db, "accident_incident");
        if (! _infoAccidentIncident.equals(_existingAccidentIncident)) {
          throw new IllegalStateException("Migration didn't properly handle accident_incident(com.obdetro.aneesas.Modal.models.MDAccidentIncident).\n"
                  + " Expected:\n" + _infoAccidentIncident + "\n"
                  + " Found:\n" + _existingAccidentIncident);
        }
        // Expected staff layout: 44 columns keyed on staffid, with isUpdate and employerType as
        // NOT NULL INTEGER. global_id has key position 0, so it is checked as an ordinary column
        // and not as part of the key.
        final HashMap<String, TableInfo.Column> _columnsStaff = new HashMap<String, TableInfo.Column>(44);
        _columnsStaff.put("staffid", new TableInfo.Column("staffid", "TEXT", true, 1));
        _columnsStaff.put("global_id", new TableInfo.Column("global_id", "TEXT", false, 0));
        _columnsStaff.put("sites", new TableInfo.Column("sites", "TEXT", false, 0));
        _columnsStaff.put("defaultsite", new TableInfo.Column("defaultsite", "TEXT", false, 0));
        _columnsStaff.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsStaff.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsStaff.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0));
        _columnsStaff.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0));
        _columnsStaff.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0));
        _columnsStaff.put("linkedin", new TableInfo.Column("linkedin", "TEXT", false, 0));
        _columnsStaff.put("phonenumber", new TableInfo.Column("phonenumber", "TEXT", false, 0));
        _columnsStaff.put("skype", new TableInfo.Column("skype", "TEXT", false, 0));
        _columnsStaff.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsStaff.put("passcode", new TableInfo.Column("passcode", "TEXT", false, 0));
        _columnsStaff.put("datecreated", new TableInfo.Column("datecreated", "TEXT", false, 0));
        _columnsStaff.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0));
        _columnsStaff.put("lastIp", new TableInfo.Column("lastIp", "TEXT", false, 0));
        _columnsStaff.put("lastLogin", new TableInfo.Column("lastLogin", "TEXT", false, 0));
        _columnsStaff.put("lastActivity", new TableInfo.Column("lastActivity", "TEXT", false, 0));
        _columnsStaff.put("lastPasswordChange", new TableInfo.Column("lastPasswordChange", "TEXT", false, 0));
        _columnsStaff.put("newPassKey", new TableInfo.Column("newPassKey", "TEXT", false, 0));
        _columnsStaff.put("newPassKeyRequested", new TableInfo.Column("newPassKeyRequested", "TEXT", false, 0));
        _columnsStaff.put("admin", new TableInfo.Column("admin", "TEXT", false, 0));
        _columnsStaff.put("role", new TableInfo.Column("role", "TEXT", false, 0));
        _columnsStaff.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsStaff.put("defaultLanguage", new TableInfo.Column("defaultLanguage", "TEXT", false, 0));
        _columnsStaff.put("direction", new TableInfo.Column("direction", "TEXT", false, 0));
        _columnsStaff.put("mediaPathSlug", new TableInfo.Column("mediaPathSlug", "TEXT", false, 0));
        _columnsStaff.put("isNotStaff", new TableInfo.Column("isNotStaff", "TEXT", false, 0));
        _columnsStaff.put("hourlyRate", new TableInfo.Column("hourlyRate", "TEXT", false, 0));
        _columnsStaff.put("twoFactorAuthEnabled", new TableInfo.Column("twoFactorAuthEnabled", "TEXT", false, 0));
        _columnsStaff.put("twoFactorAuthCode", new TableInfo.Column("twoFactorAuthCode", "TEXT", false, 0));
        _columnsStaff.put("twoFactorAuthCodeRequested", new TableInfo.Column("twoFactorAuthCodeRequested", "TEXT", false, 0));
        _columnsStaff.put("emailSignature", new TableInfo.Column("emailSignature", "TEXT", false, 0));
        _columnsStaff.put("dashboardWidgetsOrder", new TableInfo.Column("dashboardWidgetsOrder", "TEXT", false, 0));
        _columnsStaff.put("dashboardWidgetsVisibility", new TableInfo.Column("dashboardWidgetsVisibility", "TEXT", false, 0));
        _columnsStaff.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0));
        _columnsStaff.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0));
        _columnsStaff.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0));
        _columnsStaff.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", false, 0));
        _columnsStaff.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsStaff.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0));
        _columnsStaff.put("employerType", new TableInfo.Column("employerType", "INTEGER", true, 0));
        _columnsStaff.put("employerTitle", new TableInfo.Column("employerTitle", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaff = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaff = new TableInfo("staff", _columnsStaff, _foreignKeysStaff, _indicesStaff);
        final TableInfo _existingStaff = TableInfo.read(_db, "staff");
        if (! _infoStaff.equals(_existingStaff)) {
          throw new IllegalStateException("Migration didn't properly handle staff(com.obdetro.aneesas.Modal.models.MDStaff).\n"
                  + " Expected:\n" + _infoStaff + "\n"
                  + " Found:\n" + _existingStaff);
        }
        // Expected dishes_tbl layout: 31 columns keyed on globalId; dishId has key position 0
        // here, unlike in the dish table where it is the key.
        final HashMap<String, TableInfo.Column> _columnsDishesTbl = new HashMap<String, TableInfo.Column>(31);
        _columnsDishesTbl.put("globalId", new TableInfo.Column("globalId", "TEXT", true, 1));
        _columnsDishesTbl.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0));
        _columnsDishesTbl.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsDishesTbl.put("dishId", new TableInfo.Column("dishId", "TEXT", false, 0));
        _columnsDishesTbl.put("dishImage", new TableInfo.Column("dishImage", "TEXT", false, 0));
        _columnsDishesTbl.put("dishName", new TableInfo.Column("dishName", "TEXT", false, 0));
        _columnsDishesTbl.put("dishType", new TableInfo.Column("dishType", "TEXT", false, 0));
        _columnsDishesTbl.put("dishCategory", new TableInfo.Column("dishCategory", "TEXT", false, 0));
        _columnsDishesTbl.put("dishSubCategory", new TableInfo.Column("dishSubCategory", "TEXT", false, 0));
        _columnsDishesTbl.put("spiceLevel", new TableInfo.Column("spiceLevel", "TEXT", false, 0));
        _columnsDishesTbl.put("temperatureChecks", new TableInfo.Column("temperatureChecks", "TEXT", false, 0));
        _columnsDishesTbl.put("ingredients", new TableInfo.Column("ingredients", "TEXT", false, 0));
        _columnsDishesTbl.put("allergicInformation", new TableInfo.Column("allergicInformation", "TEXT", false, 0));
        _columnsDishesTbl.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsDishesTbl.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsDishesTbl.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsDishesTbl.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsDishesTbl.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0));
        _columnsDishesTbl.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0));
        _columnsDishesTbl.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", false, 0));
        _columnsDishesTbl.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0));
        _columnsDishesTbl.put("isDraft", new TableInfo.Column("isDraft", "TEXT", false, 0));
        _columnsDishesTbl.put("vegan", new TableInfo.Column("vegan", "TEXT", false, 0));
        _columnsDishesTbl.put("cookingMinTemp", new TableInfo.Column("cookingMinTemp", "TEXT", false, 0));
        _columnsDishesTbl.put("cookingMaxTemp", new TableInfo.Column("cookingMaxTemp", "TEXT", false, 0));
        _columnsDishesTbl.put("coolingMinTemp", new TableInfo.Column("coolingMinTemp", "TEXT", false, 0));
        _columnsDishesTbl.put("coolingMaxTemp", new TableInfo.Column("coolingMaxTemp", "TEXT", false, 0));
        _columnsDishesTbl.put("hotHoldingMinTemp", new TableInfo.Column("hotHoldingMinTemp", "TEXT", false, 0));
        _columnsDishesTbl.put("hotHoldingMaxTemp", new TableInfo.Column("hotHoldingMaxTemp", "TEXT", false, 0));
        _columnsDishesTbl.put("reHeatingMinTemp", new TableInfo.Column("reHeatingMinTemp", "TEXT", false, 0));
        _columnsDishesTbl.put("reHeatingMaxTemp", new TableInfo.Column("reHeatingMaxTemp", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDishesTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDishesTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDishesTbl = new TableInfo("dishes_tbl", _columnsDishesTbl, _foreignKeysDishesTbl, _indicesDishesTbl);
        final TableInfo _existingDishesTbl = TableInfo.read(_db, "dishes_tbl");
        if (! _infoDishesTbl.equals(_existingDishesTbl)) {
          throw new IllegalStateException("Migration didn't properly handle dishes_tbl(com.obdetro.aneesas.Modal.models.MDDishesListing).\n"
                  + " Expected:\n" + _infoDishesTbl + "\n"
                  + " Found:\n" + _existingDishesTbl);
        }
        // Expected daily_briefing_tasks layout: 39 columns keyed on global_id, isUpdate the only
        // other NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsDailyBriefingTasks = new HashMap<String, TableInfo.Column>(39);
        _columnsDailyBriefingTasks.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsDailyBriefingTasks.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("briefingDate", new TableInfo.Column("briefingDate", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("dutyManager", new TableInfo.Column("dutyManager", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("meetGreet", new TableInfo.Column("meetGreet", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("headChef", new TableInfo.Column("headChef", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("chefAssistants", new TableInfo.Column("chefAssistants", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("headWaiters", new TableInfo.Column("headWaiters", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("floorWaiters", new TableInfo.Column("floorWaiters", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("starters", new TableInfo.Column("starters", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("mains", new TableInfo.Column("mains", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("desserts", new TableInfo.Column("desserts", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("bar", new TableInfo.Column("bar", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("service", new TableInfo.Column("service", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("chefPizza", new TableInfo.Column("chefPizza", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("grillChef", new TableInfo.Column("grillChef", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("stirFry", new TableInfo.Column("stirFry", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("staff", new TableInfo.Column("staff", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("barFOH", new TableInfo.Column("barFOH", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("cashierFOH", new TableInfo.Column("cashierFOH", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("cashiers", new TableInfo.Column("cashiers", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("dishWashers", new TableInfo.Column("dishWashers", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("section1", new TableInfo.Column("section1", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("section2", new TableInfo.Column("section2", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("section3", new TableInfo.Column("section3", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("allergyNotes", new TableInfo.Column("allergyNotes", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("newStaffStarting", new TableInfo.Column("newStaffStarting", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("isDraft", new TableInfo.Column("isDraft", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("waitersList", new TableInfo.Column("waitersList", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("print", new TableInfo.Column("print", "TEXT", false, 0));
        _columnsDailyBriefingTasks.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyBriefingTasks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyBriefingTasks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyBriefingTasks = new TableInfo("daily_briefing_tasks", _columnsDailyBriefingTasks, _foreignKeysDailyBriefingTasks, _indicesDailyBriefingTasks);
        final TableInfo _existingDailyBriefingTasks = TableInfo.read(_db, "daily_briefing_tasks");
        if (! _infoDailyBriefingTasks.equals(_existingDailyBriefingTasks)) {
          throw new IllegalStateException("Migration didn't properly handle daily_briefing_tasks(com.obdetro.aneesas.Modal.models.MDDailyBriefingTasks).\n"
                  + " Expected:\n" + _infoDailyBriefingTasks + "\n"
                  + " Found:\n" + _existingDailyBriefingTasks);
        }
        // Expected assets_tbl layout: 43 columns keyed on global_id; HashMap(43) gets a 64-slot
        // table with a threshold of 48, so these puts do not rehash.
        final HashMap<String, TableInfo.Column> _columnsAssetsTbl = new HashMap<String, TableInfo.Column>(43);
        _columnsAssetsTbl.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsAssetsTbl.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0));
        _columnsAssetsTbl.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsAssetsTbl.put("resourceID", new TableInfo.Column("resourceID", "TEXT", false, 0));
        _columnsAssetsTbl.put("resourceTitle", new TableInfo.Column("resourceTitle", "TEXT", false, 0));
        _columnsAssetsTbl.put("assetFor", new TableInfo.Column("assetFor", "TEXT", false, 0));
        _columnsAssetsTbl.put("resourceType", new TableInfo.Column("resourceType", "TEXT", false, 0));
        _columnsAssetsTbl.put("resourceCategory", new TableInfo.Column("resourceCategory", "TEXT", false, 0));
        _columnsAssetsTbl.put("make", new TableInfo.Column("make", "TEXT", false, 0));
        _columnsAssetsTbl.put("model", new TableInfo.Column("model", "TEXT", false, 0));
        _columnsAssetsTbl.put("colour", new TableInfo.Column("colour", "TEXT", false, 0));
        _columnsAssetsTbl.put("regNo", new TableInfo.Column("regNo", "TEXT", false, 0));
        _columnsAssetsTbl.put("serialNo", new TableInfo.Column("serialNo", "TEXT", false, 0));
        _columnsAssetsTbl.put("assetNo", new TableInfo.Column("assetNo", "TEXT", false, 0));
        _columnsAssetsTbl.put("supplier", new TableInfo.Column("supplier", "TEXT", false, 0));
        _columnsAssetsTbl.put("dimensions", new TableInfo.Column("dimensions", "TEXT", false, 0));
        _columnsAssetsTbl.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsAssetsTbl.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsAssetsTbl.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsAssetsTbl.put("assetStatus", new TableInfo.Column("assetStatus", "TEXT", false, 0));
        _columnsAssetsTbl.put("addedDate", new TableInfo.Column("addedDate", "TEXT", false, 0));
        _columnsAssetsTbl.put("addedBy", new TableInfo.Column("addedBy", "TEXT", false, 0));
        _columnsAssetsTbl.put("purchasePrice", new TableInfo.Column("purchasePrice", "TEXT", false, 0));
        _columnsAssetsTbl.put("purchaseDate", new TableInfo.Column("purchaseDate", "TEXT", false, 0));
        _columnsAssetsTbl.put("warrantyStart", new TableInfo.Column("warrantyStart", "TEXT", false, 0));
        _columnsAssetsTbl.put("warrantyEnd", new TableInfo.Column("warrantyEnd", "TEXT", false, 0));
        _columnsAssetsTbl.put("serviceDueDate", new TableInfo.Column("serviceDueDate", "TEXT", false, 0));
        _columnsAssetsTbl.put("insuranceDueDate", new TableInfo.Column("insuranceDueDate", "TEXT", false, 0));
        _columnsAssetsTbl.put("repeatEvery", new TableInfo.Column("repeatEvery", "TEXT", false, 0));
        _columnsAssetsTbl.put("customRecurring", new TableInfo.Column("customRecurring", "TEXT", false, 0));
        _columnsAssetsTbl.put("repeatEveryCustom", new TableInfo.Column("repeatEveryCustom", "TEXT", false, 0));
        _columnsAssetsTbl.put("condition", new TableInfo.Column("condition", "TEXT", false, 0));
        _columnsAssetsTbl.put("checkListID", new TableInfo.Column("checkListID", "TEXT", false, 0));
        _columnsAssetsTbl.put("attachment", new TableInfo.Column("attachment", "TEXT", false, 0));
        _columnsAssetsTbl.put("repeatTypeCustom", new TableInfo.Column("repeatTypeCustom", "TEXT", false, 0));
        _columnsAssetsTbl.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsAssetsTbl.put("isDraft", new TableInfo.Column("isDraft", "TEXT", false, 0));
        _columnsAssetsTbl.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsAssetsTbl.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0));
        _columnsAssetsTbl.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0));
        _columnsAssetsTbl.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0));
        _columnsAssetsTbl.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", false, 0));
        _columnsAssetsTbl.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetsTbl = new TableInfo("assets_tbl", _columnsAssetsTbl, _foreignKeysAssetsTbl, _indicesAssetsTbl);
        final TableInfo _existingAssetsTbl = TableInfo.read(_db, "assets_tbl");
        if (! _infoAssetsTbl.equals(_existingAssetsTbl)) {
          throw new IllegalStateException("Migration didn't properly handle assets_tbl(com.obdetro.aneesas.Modal.models.MDAssets).\n"
                  + " Expected:\n" + _infoAssetsTbl + "\n"
                  + " Found:\n" + _existingAssetsTbl);
        }
        // Expected complaints layout: 34 columns keyed on global_id, with isUpdate NOT NULL and
        // the three image columns nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsComplaints = new HashMap<String, TableInfo.Column>(34);
        _columnsComplaints.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsComplaints.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0));
        _columnsComplaints.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsComplaints.put("madeBy", new TableInfo.Column("madeBy", "TEXT", false, 0));
        _columnsComplaints.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0));
        _columnsComplaints.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", false, 0));
        _columnsComplaints.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsComplaints.put("address1", new TableInfo.Column("address1", "TEXT", false, 0));
        _columnsComplaints.put("address2", new TableInfo.Column("address2", "TEXT", false, 0));
        _columnsComplaints.put("complaintStatus", new TableInfo.Column("complaintStatus", "TEXT", false, 0));
        _columnsComplaints.put("receivedBy", new TableInfo.Column("receivedBy", "TEXT", false, 0));
        _columnsComplaints.put("agencyInvolved", new TableInfo.Column("agencyInvolved", "TEXT", false, 0));
        _columnsComplaints.put("dateReceived", new TableInfo.Column("dateReceived", "TEXT", false, 0));
        _columnsComplaints.put("illnessInvolved", new TableInfo.Column("illnessInvolved", "TEXT", false, 0));
        _columnsComplaints.put("signSymptoms", new TableInfo.Column("signSymptoms", "TEXT", false, 0));
        _columnsComplaints.put("doctorVisited", new TableInfo.Column("doctorVisited", "TEXT", false, 0));
        _columnsComplaints.put("visitedDate", new TableInfo.Column("visitedDate", "TEXT", false, 0));
        _columnsComplaints.put("visitedTime", new TableInfo.Column("visitedTime", "TEXT", false, 0));
        _columnsComplaints.put("sampleTaken", new TableInfo.Column("sampleTaken", "TEXT", false, 0));
        _columnsComplaints.put("sampleResult", new TableInfo.Column("sampleResult", "TEXT", false, 0));
        _columnsComplaints.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsComplaints.put("documents", new TableInfo.Column("documents", "TEXT", false, 0));
        _columnsComplaints.put("image1", new TableInfo.Column("image1", "TEXT", false, 0));
        _columnsComplaints.put("image2", new TableInfo.Column("image2", "TEXT", false, 0));
        _columnsComplaints.put("image3", new TableInfo.Column("image3", "TEXT", false, 0));
        _columnsComplaints.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsComplaints.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsComplaints.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsComplaints.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0));
        _columnsComplaints.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0));
        _columnsComplaints.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", false, 0));
        _columnsComplaints.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0));
        _columnsComplaints.put("isDraft", new TableInfo.Column("isDraft", "TEXT", false, 0));
        _columnsComplaints.put("print", new TableInfo.Column("print", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComplaints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComplaints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComplaints = new TableInfo("complaints", _columnsComplaints, _foreignKeysComplaints, _indicesComplaints);
        final TableInfo _existingComplaints = TableInfo.read(_db, "complaints");
        if (! _infoComplaints.equals(_existingComplaints)) {
          throw new IllegalStateException("Migration didn't properly handle complaints(com.obdetro.aneesas.Modal.models.MDComplaints).\n"
                  + " Expected:\n" + _infoComplaints + "\n"
                  + " Found:\n" + _existingComplaints);
        }
        // Expected maintenance layout: 46 columns keyed on global_id, the largest map in this
        // method.
        final HashMap<String, TableInfo.Column> _columnsMaintenance = new HashMap<String, TableInfo.Column>(46);
        _columnsMaintenance.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsMaintenance.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0));
        _columnsMaintenance.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsMaintenance.put("wrid", new TableInfo.Column("wrid", "TEXT", false, 0));
        _columnsMaintenance.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0));
        _columnsMaintenance.put("creationDate", new TableInfo.Column("creationDate", "TEXT", false, 0));
        _columnsMaintenance.put("completionDate", new TableInfo.Column("completionDate", "TEXT", false, 0));
        _columnsMaintenance.put("assetId", new TableInfo.Column("assetId", "TEXT", false, 0));
        _columnsMaintenance.put("jobStatus", new TableInfo.Column("jobStatus", "TEXT", false, 0));
        _columnsMaintenance.put("jobPriority", new TableInfo.Column("jobPriority", "TEXT", false, 0));
        _columnsMaintenance.put("jobType", new TableInfo.Column("jobType", "TEXT", false, 0));
        _columnsMaintenance.put("jobFrequency", new TableInfo.Column("jobFrequency", "TEXT", false, 0));
        _columnsMaintenance.put("beforeImage", new TableInfo.Column("beforeImage", "TEXT", false, 0));
        _columnsMaintenance.put("afterImage", new TableInfo.Column("afterImage", "TEXT", false, 0));
        _columnsMaintenance.put("workDescription", new TableInfo.Column("workDescription", "TEXT", false, 0));
        _columnsMaintenance.put("workInstruction", new TableInfo.Column("workInstruction", "TEXT", false, 0));
        _columnsMaintenance.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        _columnsMaintenance.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        _columnsMaintenance.put("eventsfor", new TableInfo.Column("eventsfor", "TEXT", false, 0));
        _columnsMaintenance.put("assignedTo", new TableInfo.Column("assignedTo", "TEXT", false, 0));
        _columnsMaintenance.put("maintenanceJobsno", new TableInfo.Column("maintenanceJobsno", "TEXT", false, 0));
        _columnsMaintenance.put("jobsubcategory", new TableInfo.Column("jobsubcategory", "TEXT", false, 0));
        _columnsMaintenance.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsMaintenance.put("isDraft", new TableInfo.Column("isDraft", "TEXT", false, 0));
        _columnsMaintenance.put("reqCompletionDate", new TableInfo.Column("reqCompletionDate", "TEXT", false, 0));
        _columnsMaintenance.put("recurrence", new TableInfo.Column("recurrence", "TEXT", false, 0));
        _columnsMaintenance.put("repeatEvery", new TableInfo.Column("repeatEvery", "TEXT", false, 0));
        _columnsMaintenance.put("recurringType", new TableInfo.Column("recurringType", "TEXT", false, 0));
        _columnsMaintenance.put("customRecurring", new TableInfo.Column("customRecurring", "TEXT", false, 0));
        _columnsMaintenance.put("repeatEveryCustom", new TableInfo.Column("repeatEveryCustom", "TEXT", false, 0));
        _columnsMaintenance.put("repeatTypeCustom", new TableInfo.Column("repeatTypeCustom", "TEXT", false, 0));
        _columnsMaintenance.put("lastRecurringDate", new TableInfo.Column("lastRecurringDate", "TEXT", false, 0));
        _columnsMaintenance.put("recurringEndsOn", new TableInfo.Column("recurringEndsOn", "TEXT", false, 0));
        _columnsMaintenance.put("dateadded", new TableInfo.Column("dateadded", "TEXT", false, 0));
        _columnsMaintenance.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0));
        _columnsMaintenance.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsMaintenance.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0));
        _columnsMaintenance.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0));
        _columnsMaintenance.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0));
        _columnsMaintenance.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", false, 0));
        _columnsMaintenance.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsMaintenance.put("fromCron", new TableInfo.Column("fromCron", "TEXT", false, 0));
        _columnsMaintenance.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0));
        _columnsMaintenance.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0));
        _columnsMaintenance.put("subCategoryName", new TableInfo.Column("subCategoryName", "TEXT", false, 0));
        _columnsMaintenance.put("print", new TableInfo.Column("print", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintenance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintenance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaintenance = new TableInfo("maintenance", _columnsMaintenance, _foreignKeysMaintenance, _indicesMaintenance);
        final TableInfo _existingMaintenance = TableInfo.read(_db, "maintenance");
        if (! _infoMaintenance.equals(_existingMaintenance)) {
          throw new IllegalStateException("Migration didn't properly handle maintenance(com.obdetro.aneesas.Modal.models.MDMaintenance).\n"
                  + " Expected:\n" + _infoMaintenance + "\n"
                  + " Found:\n" + _existingMaintenance);
        }
        // Expected briefing_meta layout: id is INTEGER, NOT NULL and key position 1. AUTOINCREMENT
        // has no field in a column entry, so for id the comparison covers type, nullability and
        // key position.
        final HashMap<String, TableInfo.Column> _columnsBriefingMeta = new HashMap<String, TableInfo.Column>(19);
        _columnsBriefingMeta.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBriefingMeta.put("dutyManager", new TableInfo.Column("dutyManager", "TEXT", false, 0));
        _columnsBriefingMeta.put("staff", new TableInfo.Column("staff", "TEXT", false, 0));
        _columnsBriefingMeta.put("headWaiters", new TableInfo.Column("headWaiters", "TEXT", false, 0));
        _columnsBriefingMeta.put("cashiers", new TableInfo.Column("cashiers", "TEXT", false, 0));
        _columnsBriefingMeta.put("bar", new TableInfo.Column("bar", "TEXT", false, 0));
        _columnsBriefingMeta.put("headChef", new TableInfo.Column("headChef", "TEXT", false, 0));
        _columnsBriefingMeta.put("mains", new TableInfo.Column("mains", "TEXT", false, 0));
        _columnsBriefingMeta.put("chefAssistants", new TableInfo.Column("chefAssistants", "TEXT", false, 0));
        _columnsBriefingMeta.put("starters", new TableInfo.Column("starters", "TEXT", false, 0));
        _columnsBriefingMeta.put("service", new TableInfo.Column("service", "TEXT", false, 0));
        _columnsBriefingMeta.put("desserts", new TableInfo.Column("desserts", "TEXT", false, 0));
        _columnsBriefingMeta.put("chefPizza", new TableInfo.Column("chefPizza", "TEXT", false, 0));
        _columnsBriefingMeta.put("stirFry", new TableInfo.Column("stirFry", "TEXT", false, 0));
        _columnsBriefingMeta.put("dishWashers", new TableInfo.Column("dishWashers", "TEXT", false, 0));
        _columnsBriefingMeta.put("floorSection1", new TableInfo.Column("floorSection1", "TEXT", false, 0));
        _columnsBriefingMeta.put("floorSection2", new TableInfo.Column("floorSection2", "TEXT", false, 0));
        _columnsBriefingMeta.put("floorSection3", new TableInfo.Column("floorSection3", "TEXT", false, 0));
        _columnsBriefingMeta.put("waitersList", new TableInfo.Column("waitersList", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBriefingMeta = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBriefingMeta = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBriefingMeta = new TableInfo("briefing_meta", _columnsBriefingMeta, _foreignKeysBriefingMeta, _indicesBriefingMeta);
        final TableInfo _existingBriefingMeta = TableInfo.read(_db, "briefing_meta");
        if (! _infoBriefingMeta.equals(_existingBriefingMeta)) {
          throw new IllegalStateException("Migration didn't properly handle briefing_meta(com.obdetro.aneesas.Modal.models.MDBriefingsMeta).\n"
                  + " Expected:\n" + _infoBriefingMeta + "\n"
                  + " Found:\n" + _existingBriefingMeta);
        }
        // Expected general layout: the auto-assigned id plus six nullable TEXT columns, seven in
        // all.
        final HashMap<String, TableInfo.Column> _columnsGeneral = new HashMap<String, TableInfo.Column>(7);
        _columnsGeneral.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGeneral.put("roles", new TableInfo.Column("roles", "TEXT", false, 0));
        _columnsGeneral.put("staff", new TableInfo.Column("staff", "TEXT", false, 0));
        _columnsGeneral.put("maintenanceCategories", new TableInfo.Column("maintenanceCategories", "TEXT", false, 0));
        _columnsGeneral.put("dishes", new TableInfo.Column("dishes", "TEXT", false, 0));
        _columnsGeneral.put("maintenanceTypes", new TableInfo.Column("maintenanceTypes", "TEXT", false, 0));
        _columnsGeneral.put("locationsList", new TableInfo.Column("locationsList", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeneral = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeneral = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeneral = new TableInfo("general", _columnsGeneral, _foreignKeysGeneral, _indicesGeneral);
        final TableInfo _existingGeneral = TableInfo.read(_db, "general");
        if (! _infoGeneral.equals(_existingGeneral)) {
          throw new IllegalStateException("Migration didn't properly handle general(com.obdetro.aneesas.Modal.models.MDGeneral).\n"
                  + " Expected:\n" + _infoGeneral + "\n"
                  + " Found:\n" + _existingGeneral);
        }
        // Expected holiday_requests layout: 20 columns keyed on pid; globalId has position 0 and
        // nullable, matching the CREATE statement that leaves it unconstrained.
        final HashMap<String, TableInfo.Column> _columnsHolidayRequests = new HashMap<String, TableInfo.Column>(20);
        _columnsHolidayRequests.put("pid", new TableInfo.Column("pid", "INTEGER", true, 1));
        _columnsHolidayRequests.put("globalId", new TableInfo.Column("globalId", "TEXT", false, 0));
        _columnsHolidayRequests.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0));
        _columnsHolidayRequests.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsHolidayRequests.put("requestAHolidayTitle", new TableInfo.Column("requestAHolidayTitle", "TEXT", false, 0));
        _columnsHolidayRequests.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0));
        _columnsHolidayRequests.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0));
        _columnsHolidayRequests.put("staff", new TableInfo.Column("staff", "TEXT", false, 0));
        _columnsHolidayRequests.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsHolidayRequests.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsHolidayRequests.put("created", new TableInfo.Column("created", "TEXT", false, 0));
        _columnsHolidayRequests.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0));
        _columnsHolidayRequests.put("modified", new TableInfo.Column("modified", "TEXT", false, 0));
        _columnsHolidayRequests.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0));
        _columnsHolidayRequests.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0));
        _columnsHolidayRequests.put("modifiedBy", new TableInfo.Column("modifiedBy", "TEXT", false, 0));
        _columnsHolidayRequests.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsHolidayRequests.put("isDraft", new TableInfo.Column("isDraft", "TEXT", false, 0));
        _columnsHolidayRequests.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", false, 0));
        _columnsHolidayRequests.put("siteid", new TableInfo.Column("siteid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHolidayRequests = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHolidayRequests = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHolidayRequests = new TableInfo("holiday_requests", _columnsHolidayRequests, _foreignKeysHolidayRequests, _indicesHolidayRequests);
        final TableInfo _existingHolidayRequests = TableInfo.read(_db, "holiday_requests");
        if (! _infoHolidayRequests.equals(_existingHolidayRequests)) {
          throw new IllegalStateException("Migration didn't properly handle holiday_requests(com.obdetro.aneesas.Modal.models.MDRequests).\n"
                  + " Expected:\n" + _infoHolidayRequests + "\n"
                  + " Found:\n" + _existingHolidayRequests);
        }
        // Expected jobs_tbl layout: 11 columns keyed on the integer id, with DishId spelled
        // exactly as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsJobsTbl = new HashMap<String, TableInfo.Column>(11);
        _columnsJobsTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsJobsTbl.put("jobId", new TableInfo.Column("jobId", "TEXT", false, 0));
        _columnsJobsTbl.put("DishId", new TableInfo.Column("DishId", "TEXT", false, 0));
        _columnsJobsTbl.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0));
        _columnsJobsTbl.put("jobFrequency", new TableInfo.Column("jobFrequency", "TEXT", false, 0));
        _columnsJobsTbl.put("jobTypeId", new TableInfo.Column("jobTypeId", "TEXT", false, 0));
        _columnsJobsTbl.put("jobTypeTitle", new TableInfo.Column("jobTypeTitle", "TEXT", false, 0));
        _columnsJobsTbl.put("addedDate", new TableInfo.Column("addedDate", "TEXT", false, 0));
        _columnsJobsTbl.put("cleaningJobs", new TableInfo.Column("cleaningJobs", "TEXT", false, 0));
        _columnsJobsTbl.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0));
        _columnsJobsTbl.put("tasks", new TableInfo.Column("tasks", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobsTbl = new TableInfo("jobs_tbl", _columnsJobsTbl, _foreignKeysJobsTbl, _indicesJobsTbl);
        final TableInfo _existingJobsTbl = TableInfo.read(_db, "jobs_tbl");
        if (! _infoJobsTbl.equals(_existingJobsTbl)) {
          throw new IllegalStateException("Migration didn't properly handle jobs_tbl(com.obdetro.aneesas.Modal.models.MDJobs).\n"
                  + " Expected:\n" + _infoJobsTbl + "\n"
                  + " Found:\n" + _existingJobsTbl);
        }
        // Expected survey_answers layout: 9 columns keyed on global_id, including siteId in its
        // own spelling.
        final HashMap<String, TableInfo.Column> _columnsSurveyAnswers = new HashMap<String, TableInfo.Column>(9);
        _columnsSurveyAnswers.put("global_id", new TableInfo.Column("global_id", "TEXT", true, 1));
        _columnsSurveyAnswers.put("survey_id", new TableInfo.Column("survey_id", "TEXT", false, 0));
        _columnsSurveyAnswers.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0));
        _columnsSurveyAnswers.put("customer_phone", new TableInfo.Column("customer_phone", "TEXT", false, 0));
        _columnsSurveyAnswers.put("customer_email", new TableInfo.Column("customer_email", "TEXT", false, 0));
        _columnsSurveyAnswers.put("comment", new TableInfo.Column("comment", "TEXT", false, 0));
        _columnsSurveyAnswers.put("siteId", new TableInfo.Column("siteId", "TEXT", false, 0));
        _columnsSurveyAnswers.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0));
        _columnsSurveyAnswers.put("questions", new TableInfo.Column("questions", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyAnswers = new TableInfo("survey_answers", _columnsSurveyAnswers, _foreignKeysSurveyAnswers, _indicesSurveyAnswers);
        final TableInfo _existingSurveyAnswers = TableInfo.read(_db, "survey_answers");
        if (! _infoSurveyAnswers.equals(_existingSurveyAnswers)) {
          throw new IllegalStateException("Migration didn't properly handle survey_answers(com.obdetro.aneesas.Modal.models.MDSurveyAns).\n"
                  + " Expected:\n" + _infoSurveyAnswers + "\n"
                  + " Found:\n" + _existingSurveyAnswers);
        }
        // Expected notifications_tbl layout: 8 columns keyed on the INTEGER id; the remaining
        // seven are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsNotificationsTbl = new HashMap<String, TableInfo.Column>(8);
        _columnsNotificationsTbl.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNotificationsTbl.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsNotificationsTbl.put("ref_id", new TableInfo.Column("ref_id", "TEXT", false, 0));
        _columnsNotificationsTbl.put("staff_id", new TableInfo.Column("staff_id", "TEXT", false, 0));
        _columnsNotificationsTbl.put("totaltaskcount", new TableInfo.Column("totaltaskcount", "TEXT", false, 0));
        _columnsNotificationsTbl.put("seen", new TableInfo.Column("seen", "TEXT", false, 0));
        _columnsNotificationsTbl.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsNotificationsTbl.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationsTbl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationsTbl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationsTbl = new TableInfo("notifications_tbl", _columnsNotificationsTbl, _foreignKeysNotificationsTbl, _indicesNotificationsTbl);
        final TableInfo _existingNotificationsTbl = TableInfo.read(_db, "notifications_tbl");
        if (! _infoNotificationsTbl.equals(_existingNotificationsTbl)) {
          throw new IllegalStateException("Migration didn't properly handle notifications_tbl(com.obdetro.aneesas.Modal.models.MDNotifications).\n"
                  + " Expected:\n" + _infoNotificationsTbl + "\n"
                  + " Found:\n" + _existingNotificationsTbl);
        }
      }
    }, "97b55272355862fc0878da6eec6e1f48", "fc449184eec161b8a972282e26646a4a");
    // Builds the helper configuration from the database configuration: the context, the file name
    // (a null name gives an in-memory database under SupportSQLiteOpenHelper) and the callback
    // above, which routes create, upgrade and open events through RoomOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Leaves construction to the factory carried in the configuration, so the SQLite
    // implementation behind the helper is chosen by the caller; creating the helper does not open
    // the file, which happens on the first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes observers are told about; the seventeen names match the CREATE
  // statements, and a table left out here would never report changes to its observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "dish","user","customer_feedback","quick_notes","accident_incident","staff","dishes_tbl","daily_briefing_tasks","assets_tbl","complaints","maintenance","briefing_meta","general","holiday_requests","jobs_tbl","survey_answers","notifications_tbl");
  }

  // Empties all seventeen tables while keeping the schema, then checkpoints and compacts the file.
  // room_master_table is not touched, so the identity check still passes on the next open.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, since the deletes and VACUUM below can block for a long time.
    super.assertNotMainThread();
    // Fetching the writable database opens the file if it is not open yet, which can run
    // createAllTables or a migration before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The seventeen deletes share one transaction, so either every table is emptied or, if any
      // DELETE throws, the rollback leaves all of them as they were.
      super.beginTransaction();
      // No foreign keys exist, so the delete order does not matter. DELETE does not reset the
      // AUTOINCREMENT counters of briefing_meta, general, holiday_requests and jobs_tbl, so new
      // ids continue from the old maximum after clearing.
      _db.execSQL("DELETE FROM `dish`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `customer_feedback`");
      _db.execSQL("DELETE FROM `quick_notes`");
      _db.execSQL("DELETE FROM `accident_incident`");
      _db.execSQL("DELETE FROM `staff`");
      _db.execSQL("DELETE FROM `dishes_tbl`");
      _db.execSQL("DELETE FROM `daily_briefing_tasks`");
      _db.execSQL("DELETE FROM `assets_tbl`");
      _db.execSQL("DELETE FROM `complaints`");
      _db.execSQL("DELETE FROM `maintenance`");
      _db.execSQL("DELETE FROM `briefing_meta`");
      _db.execSQL("DELETE FROM `general`");
      _db.execSQL("DELETE FROM `holiday_requests`");
      _db.execSQL("DELETE FROM `jobs_tbl`");
      _db.execSQL("DELETE FROM `survey_answers`");
      _db.execSQL("DELETE FROM `notifications_tbl`");
      // Marks the transaction for commit; reached only when all seventeen deletes succeeded.
      super.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed even when a DELETE throws; without the successful
      // mark from the try block it rolls back.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions reach the main database file;
      // the returned cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was called while an outer
      // transaction was open, endTransaction closed only the inner level, and this check skips
      // VACUUM instead of letting it fail.
      if (!_db.inTransaction()) {
        // Rebuilds the file so pages freed by the deletes are returned to the file system rather
        // than kept as free space inside it.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the single UserDao for this database, building it on first call with double-checked
  // locking. Two threads that race on the first call both end up with the same instance, and later
  // calls take the unlocked branch.
  @Override
  public UserDao userDao() {
    // Fast path without a lock; volatile on the field guarantees a non-null value read here refers
    // to a fully constructed implementation.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locks on this database, the same monitor every DAO accessor uses, so first-time creation
      // of different DAOs is serialised.
      synchronized(this) {
        // Rechecked inside the lock because another thread may have built the DAO while this one
        // waited; without it a second instance could replace the first.
        if(_userDao == null) {
          // The implementation receives this database, through which its queries run.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same once-only creation as userDao(), for FeedBackDao: unlocked check, then lock, recheck and
  // construct.
  @Override
  public FeedBackDao feedBackDao() {
    if (_feedBackDao != null) {
      return _feedBackDao;
    } else {
      synchronized(this) {
        if(_feedBackDao == null) {
          _feedBackDao = new FeedBackDao_Impl(this);
        }
        return _feedBackDao;
      }
    }
  }

  // Returns the cached SurveyDao, building it under the lock on this database the first time.
  @Override
  public SurveyDao surveyDao() {
    if (_surveyDao != null) {
      return _surveyDao;
    } else {
      synchronized(this) {
        if(_surveyDao == null) {
          _surveyDao = new SurveyDao_Impl(this);
        }
        return _surveyDao;
      }
    }
  }

  // Lazily builds and caches QuickNotesDao; later calls skip the lock once the field is set.
  @Override
  public QuickNotesDao quickNotesDao() {
    if (_quickNotesDao != null) {
      return _quickNotesDao;
    } else {
      synchronized(this) {
        if(_quickNotesDao == null) {
          _quickNotesDao = new QuickNotesDao_Impl(this);
        }
        return _quickNotesDao;
      }
    }
  }

  // Returns the AccidentsIncideentsDao held in _accidentsIncideentsDao, creating it on first call
  // with the same check, lock and recheck steps.
  @Override
  public AccidentsIncideentsDao accidentsIncidentDao() {
    if (_accidentsIncideentsDao != null) {
      return _accidentsIncideentsDao;
    } else {
      synchronized(this) {
        if(_accidentsIncideentsDao == null) {
          _accidentsIncideentsDao = new AccidentsIncideentsDao_Impl(this);
        }
        return _accidentsIncideentsDao;
      }
    }
  }

  // Builds StaffDao at most once; concurrent first callers block on this database's monitor and
  // receive the same instance.
  @Override
  public StaffDao staffDao() {
    if (_staffDao != null) {
      return _staffDao;
    } else {
      synchronized(this) {
        if(_staffDao == null) {
          _staffDao = new StaffDao_Impl(this);
        }
        return _staffDao;
      }
    }
  }

  // Returns the cached DishesDao, constructed on demand with this database.
  @Override
  public DishesDao dishesDao() {
    if (_dishesDao != null) {
      return _dishesDao;
    } else {
      synchronized(this) {
        if(_dishesDao == null) {
          _dishesDao = new DishesDao_Impl(this);
        }
        return _dishesDao;
      }
    }
  }

  // Lazily builds DailyBriefingDao under the shared lock and returns it unlocked on later calls.
  @Override
  public DailyBriefingDao dailyBriefingDao() {
    if (_dailyBriefingDao != null) {
      return _dailyBriefingDao;
    } else {
      synchronized(this) {
        if(_dailyBriefingDao == null) {
          _dailyBriefingDao = new DailyBriefingDao_Impl(this);
        }
        return _dailyBriefingDao;
      }
    }
  }

  // Same double-checked creation for AssetsDao; the volatile field keeps the unlocked read
  // consistent.
  @Override
  public AssetsDao assetsDao() {
    if (_assetsDao != null) {
      return _assetsDao;
    } else {
      synchronized(this) {
        if(_assetsDao == null) {
          _assetsDao = new AssetsDao_Impl(this);
        }
        return _assetsDao;
      }
    }
  }

  // Returns the single ComplaintsDao, built the first time this accessor is called.
  @Override
  public ComplaintsDao complaintsDao() {
    if (_complaintsDao != null) {
      return _complaintsDao;
    } else {
      synchronized(this) {
        if(_complaintsDao == null) {
          _complaintsDao = new ComplaintsDao_Impl(this);
        }
        return _complaintsDao;
      }
    }
  }

  // Builds MaintenanceDao on first use; while another accessor is creating its DAO under the same
  // lock, this call waits.
  @Override
  public MaintenanceDao maintenanceDao() {
    if (_maintenanceDao != null) {
      return _maintenanceDao;
    } else {
      synchronized(this) {
        if(_maintenanceDao == null) {
          _maintenanceDao = new MaintenanceDao_Impl(this);
        }
        return _maintenanceDao;
      }
    }
  }

  // Returns the cached BriefingsMetaDao, created once with this database.
  @Override
  public BriefingsMetaDao briefingsMetaDao() {
    if (_briefingsMetaDao != null) {
      return _briefingsMetaDao;
    } else {
      synchronized(this) {
        if(_briefingsMetaDao == null) {
          _briefingsMetaDao = new BriefingsMetaDao_Impl(this);
        }
        return _briefingsMetaDao;
      }
    }
  }

  // Lazily builds GeneralDao and hands back the same instance on every later call.
  @Override
  public GeneralDao generalDao() {
    if (_generalDao != null) {
      return _generalDao;
    } else {
      synchronized(this) {
        if(_generalDao == null) {
          _generalDao = new GeneralDao_Impl(this);
        }
        return _generalDao;
      }
    }
  }

  // Same once-only creation for HolidayDao: the recheck inside the lock stops two racing threads
  // from each constructing one.
  @Override
  public HolidayDao holidayDao() {
    if (_holidayDao != null) {
      return _holidayDao;
    } else {
      synchronized(this) {
        if(_holidayDao == null) {
          _holidayDao = new HolidayDao_Impl(this);
        }
        return _holidayDao;
      }
    }
  }

  // Returns the cached JobsDao, constructing it on first call under the lock on this.
  @Override
  public JobsDao jobsDao() {
    if (_jobsDao != null) {
      return _jobsDao;
    } else {
      synchronized(this) {
        if(_jobsDao == null) {
          _jobsDao = new JobsDao_Impl(this);
        }
        return _jobsDao;
      }
    }
  }

  // Builds NotificationsDao once and returns it thereafter, the last of the sixteen accessors that
  // share one lock.
  @Override
  public NotificationsDao notificationsDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }
}
