/*
 * Room data-access interface for the maintenance table. Records are written with REPLACE inserts
 * or the update, looked up by global_id, observed as LiveData, and cleared either all at once or
 * by the isUpdate flag.
 */
package com.obdetro.aneesas.Storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.aneesas.Modal.models.MDMaintenance;

import java.util.List;

@Dao
public interface MaintenanceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MDMaintenance> maintenanceList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MDMaintenance maintenanceData);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(MDMaintenance maintenance);

    /**
     * Deletes isUpdate = 1 rows and leaves the isUpdate = 0 rows that getAllUnSync returns.
     */
    @Query("DELETE FROM maintenance WHERE isUpdate = 1")
    void deleteSyncData();

    @Query("DELETE FROM maintenance")
    void deleteAll();

    @Query("SELECT * FROM maintenance WHERE global_id LIKE :id LIMIT 1")
    MDMaintenance findByIdGB(String id);

    @Query("SELECT * FROM maintenance")
    LiveData<List<MDMaintenance>> getLiveData();

    @Query("SELECT * FROM maintenance WHERE isUpdate = 0")
    List<MDMaintenance> getAllUnSync();

}
