/*
 * Room access interface for the complaints table of MDComplaints rows: a live list, a lookup by
 * global_id, a read and a delete split on isUpdate, and insert and update.
 */
package com.obdetro.aneesas.Storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.aneesas.Modal.models.MDComplaints;

import java.util.List;

@Dao
public interface  ComplaintsDao{

    @Query("SELECT * FROM complaints")
    LiveData<List<MDComplaints>> getLiveData();

    @Query("SELECT * FROM complaints WHERE global_id LIKE :id LIMIT 1")
    MDComplaints findByIdGB(String id);



    @Query("DELETE FROM complaints WHERE isUpdate = 1")
    void deleteSyncData();

    @Query("DELETE FROM complaints")
    void deleteAll();

    @Query("SELECT * FROM complaints WHERE isUpdate = 0")
    List<MDComplaints> getAllUnSync();

    @Insert
    void insertAll(List<MDComplaints> MDComplaints);

    @Insert
    void insert(MDComplaints MDComplaints);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(MDComplaints MDComplaints);
}
