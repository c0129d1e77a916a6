/*
 * Room access interface for the accident_incident table of MDAccidentIncident rows. It offers a
 * live full list, a lookup by global_id, a read and a delete split on the isUpdate flag, and an
 * insert or update that replaces on conflict.
 */
package com.obdetro.aneesas.Storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.aneesas.Modal.models.MDAccidentIncident;

import java.util.List;

@Dao
public interface AccidentsIncideentsDao {

    @Query("SELECT * FROM accident_incident")
    LiveData<List<MDAccidentIncident>> getLiveData();

    /**
     * LIKE treats id as a pattern, so % or _ inside it also match other values, and SQLite
     * compares ASCII letters without regard to case. With LIMIT 1 the result is a single row, or
     * null when nothing matches.
     */
    @Query("SELECT * FROM accident_incident WHERE global_id LIKE :id LIMIT 1")
    MDAccidentIncident findByIdGB(String id);











    @Query("DELETE FROM accident_incident WHERE isUpdate = 1")
    void deleteSyncData();

    @Query("DELETE FROM accident_incident")
    void deleteAll();

    /**
     * Returns only the rows with isUpdate = 0, which deleteSyncData never removes because it
     * deletes only isUpdate = 1.
     */
    @Query("SELECT * FROM accident_incident WHERE isUpdate = 0")
    List<MDAccidentIncident> getAllUnSync();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MDAccidentIncident> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MDAccidentIncident MDAccidentIncident);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(MDAccidentIncident MDAccidentIncident);
}
