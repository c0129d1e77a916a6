/*
 * Room data-access interface for jobs_tbl. Callers write job rows through the REPLACE inserts and
 * the update, read them back filtered by frequency, job type, dish or the isUpdate flag, and clear
 * them with the two deletes. Every query reads this one table, so the flag and the literal
 * jobTypeTitle strings are what the methods must agree on. The LiveData query is observed for
 * changes; the others run on the calling thread, which Room by default refuses when it is the main
 * thread.
 */
package com.obdetro.aneesas.Storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.aneesas.Modal.models.MDJobs;

import java.util.List;

@Dao
public interface JobsDao {

    /**
     * A row whose primary key already exists is overwritten instead of failing the batch, so
     * re-inserting a fetched list refreshes it in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MDJobs> jobs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MDJobs job);

    /**
     * Matches the row by primary key and changes nothing if none matches; REPLACE only applies
     * when the new values clash with a unique constraint.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(MDJobs job);

    /**
     * Removes only rows flagged isUpdate = 1; rows with 0 stay, and those are what getAllUnSync
     * returns.
     */
    @Query("DELETE FROM jobs_tbl WHERE isUpdate = 1")
    void deleteSyncData();

    @Query("DELETE FROM jobs_tbl")
    void deleteAll();

    /**
     * LIKE with no wildcards matches a jobId equal to the argument, ASCII case-insensitive in
     * SQLite, but a % or _ inside the argument acts as a wildcard; LIMIT 1 gives the first match,
     * or null when there is none.
     */
    @Query("SELECT * FROM jobs_tbl where jobId LIKE :id LIMIT 1")
    MDJobs findById(String id);

    /**
     * The int is compared through LIKE as text, so 12 matches only an id of 12.
     */
    @Query("SELECT * FROM jobs_tbl WHERE id LIKE :id LIMIT 1")
    MDJobs findById(int id);

    @Query("SELECT * FROM jobs_tbl")
    List<MDJobs> getAllJobs();
    /**
     * Runs the same query as findById(String).
     */
    @Query("SELECT * FROM jobs_tbl where jobId LIKE :id LIMIT 1")
    MDJobs findByIdGB(String id);
    /**
     * Room re-runs this query and emits a new list whenever jobs_tbl changes.
     */
    @Query("SELECT * FROM jobs_tbl")
    LiveData<List<MDJobs>> getLiveData();

    @Query("SELECT * FROM jobs_tbl WHERE isUpdate = 0")
    List<MDJobs> getAllUnSync();
    /**
     * Returns isUpdate = 1 rows, the opposite flag to getAllUnSync, minus the seven temperature
     * job types. The same exclusion list appears in the weekly, two-weekly and job-type queries,
     * so all of them must be kept in step. A row whose jobTypeTitle is NULL fails every != test
     * and is also left out.
     */
    @Query("SELECT * FROM jobs_tbl WHERE isUpdate = 1 AND jobTypeTitle != 'Cooking and Cooling Temperature' AND jobTypeTitle != 'Fridge and Freezer Temperature'  AND jobTypeTitle != 'Bar and Buffet Fridge Temperature' AND jobTypeTitle != 'Hot-Holding Main Course' AND jobTypeTitle != 'Hot-Holding Starters' AND jobTypeTitle != 'Hot-Holding Desserts' AND jobTypeTitle != 'Re-Heating Temperature'")
    List<MDJobs> getUnSync();

    /**
     * GROUP BY keeps one row per jobTitle, and SQLite fills the other columns from an arbitrary
     * row in that group.
     */
    @Query("SELECT * FROM jobs_tbl WHERE jobFrequency LIKE :title AND jobTypeTitle LIKE :type GROUP BY jobTitle")
    List<MDJobs> getAllJobs(String title, String type);

    @Query("SELECT * FROM jobs_tbl WHERE jobFrequency = '1-day' AND cleaningJobs = 'Cleaning Jobs'")
    List<MDJobs> getAllCleaningJobs();

    @Query("SELECT * FROM jobs_tbl WHERE jobFrequency = '2-week' AND jobTypeTitle != 'Cooking and Cooling Temperature' AND jobTypeTitle != 'Fridge and Freezer Temperature'  AND jobTypeTitle != 'Bar and Buffet Fridge Temperature' AND jobTypeTitle != 'Hot-Holding Main Course' AND jobTypeTitle != 'Hot-Holding Starters' AND jobTypeTitle != 'Hot-Holding Desserts' AND jobTypeTitle != 'Re-Heating Temperature'")
    List<MDJobs> getAllTwoWeeklyJobs();
    @Query("SELECT * FROM jobs_tbl WHERE jobFrequency = '1-week' AND jobTypeTitle != 'Cooking and Cooling Temperature' AND jobTypeTitle != 'Fridge and Freezer Temperature'  AND jobTypeTitle != 'Bar and Buffet Fridge Temperature' AND jobTypeTitle != 'Hot-Holding Main Course' AND jobTypeTitle != 'Hot-Holding Starters' AND jobTypeTitle != 'Hot-Holding Desserts' AND jobTypeTitle != 'Re-Heating Temperature'")
    List<MDJobs> getAllWeeklyJobs();

    /**
     * Beyond the temperature types this also drops cleaning jobs, food preparation and bar checks,
     * then keeps one row per jobTypeTitle for the given frequency. Because cleaningJobs !=
     * 'Cleaning Jobs' is not true for NULL, rows with no cleaningJobs value are excluded too.
     */
    @Query("SELECT * FROM jobs_tbl WHERE jobTypeTitle != 'Cooking and Cooling Temperature' AND jobTypeTitle != 'Fridge and Freezer Temperature' AND jobTypeTitle != 'Bar and Buffet Fridge Temperature' AND jobTypeTitle != 'Hot-Holding Main Course' AND jobTypeTitle != 'Hot-Holding Starters' AND jobTypeTitle != 'Hot-Holding Desserts'  AND jobTypeTitle != 'Re-Heating Temperature' AND cleaningJobs != 'Cleaning Jobs' AND jobTypeTitle != 'Food Preparation' AND jobTypeTitle != 'Bar & Daily Checks' AND jobFrequency LIKE :title GROUP BY jobTypeTitle")
    List<MDJobs> getAllJobTypes(String title);

    /**
     * Grouping on lower(jobFrequency) makes '1-Week' and '1-week' a single group, so there is one
     * sample row per distinct frequency.
     */
    @Query("Select * FROM jobs_tbl GROUP BY lower(jobFrequency) ")
    List<MDJobs> getAllJobsWithFrequency();

    @Query("SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Bar and Buffet Fridge Temperature'")
    List<MDJobs> getBarAndBuffet();

    @Query("SELECT * FROM jobs_tbl WHERE isUpdate = 1 AND jobTypeTitle = 'Bar and Buffet Fridge Temperature'")
    List<MDJobs> getBarAndBuffetUnSync();

    @Query("SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Fridge and Freezer Temperature'")
    List<MDJobs> getFridgeAndFreezer();

    /**
     * DishId and dishId name the same column because SQLite column names ignore case.
     */
    @Query("SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Cooking and Cooling Temperature' AND DishId LIKE :id ")
    List<MDJobs> getCookingAndCooling(String id);

    @Query("SELECT * FROM jobs_tbl WHERE isUpdate = 1 AND jobTypeTitle = 'Fridge and Freezer Temperature'")
    List<MDJobs> getFridgeAndFreezerUnSync();
    @Query("SELECT * FROM jobs_tbl WHERE isUpdate = 1 AND jobTypeTitle = 'Cooking and Cooling Temperature'")
    List<MDJobs> getCookingAndCoolingUnSync();
    @Query("SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Cooking and Cooling Temperature' ")
    List<MDJobs> getCookingAndCooling();

    @Query("SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Hot-Holding Main Course' ")
    List<MDJobs> getHotHoldingMainCourse();

    @Query("SELECT * FROM jobs_tbl WHERE isUpdate = 1 AND jobTypeTitle = 'Hot-Holding Main Course' ")
    List<MDJobs> getHotHoldingMainCourseUnSync();

    @Query("SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Hot-Holding Main Course' AND DishId LIKE :id ")
    List<MDJobs> getMainCourse(String id);

    @Query("SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Hot-Holding Starters' AND DishId LIKE :id ")
    List<MDJobs> getStarters(String id);

    @Query("SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Hot-Holding Desserts' AND DishId LIKE :id ")
    List<MDJobs> getDesserts(String id);

    @Query("SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Hot-Holding Starters' ")
    List<MDJobs> getHotHoldingStarters();

    @Query("SELECT * FROM jobs_tbl WHERE isUpdate = 1 AND jobTypeTitle = 'Hot-Holding Starters' ")
    List<MDJobs> getHotHoldingStartersUnSync();

    @Query("SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Hot-Holding Desserts' ")
    List<MDJobs> getHotHoldingDesserts();

    @Query("SELECT * FROM jobs_tbl WHERE isUpdate = 1 AND jobTypeTitle = 'Hot-Holding Desserts' ")
    List<MDJobs> getHotHoldingDessertsUnSync();

    @Query("SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Re-Heating Temperature' ")
    List<MDJobs> getReHeating();

    @Query("SELECT * FROM jobs_tbl WHERE isUpdate = 1 AND jobTypeTitle = 'Re-Heating Temperature' ")
    List<MDJobs> getReHeatingUnSync();

    @Query("SELECT * FROM jobs_tbl WHERE jobTypeTitle = 'Re-Heating Temperature' AND DishId LIKE :id ")
    List<MDJobs> getReHeatingObj(String id);

    @Query("SELECT * FROM jobs_tbl WHERE dishId LIKE :id AND jobTypeTitle LIKE :jobTitle LIMIT 1")
    MDJobs findByDishId(String id,String jobTitle);

}
