/*
 * Room access interface for daily_briefing_tasks. It reads rows live, by global_id or by
 * createdOn, reads and deletes rows split on isUpdate, and writes with replace on conflict.
 */
package com.obdetro.aneesas.Storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.aneesas.Modal.models.MDDailyBriefingTasks;

import java.util.List;

@Dao
public interface DailyBriefingDao {
    @Query("SELECT * FROM daily_briefing_tasks")
    LiveData<List<MDDailyBriefingTasks>> getLiveData();

    @Query("SELECT * FROM daily_briefing_tasks WHERE global_id LIKE :id LIMIT 1")
    MDDailyBriefingTasks findByIdGB(String id);

    /**
     * LIKE lets date act as a pattern, so a value ending in % matches every createdOn that starts
     * with the text before it. There is no LIMIT, yet the return type is a single object: when
     * several rows match, Room builds it from the first, and when none match it returns null.
     */
    @Query("SELECT * FROM daily_briefing_tasks WHERE createdOn LIKE :date")
    MDDailyBriefingTasks getByDate(String date);



    /**
     * Removes only the rows with isUpdate = 1; rows returned by getAllUnSync (isUpdate = 0) are
     * kept.
     */
    @Query("DELETE FROM daily_briefing_tasks WHERE isUpdate = 1")
    void deleteSyncData();

    @Query("DELETE FROM daily_briefing_tasks")
    void deleteAll();

    @Query("SELECT * FROM daily_briefing_tasks WHERE isUpdate = 0")
    List<MDDailyBriefingTasks> getAllUnSync();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MDDailyBriefingTasks> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MDDailyBriefingTasks MDDailyBriefingTasks);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(MDDailyBriefingTasks MDDailyBriefingTasks);
}
