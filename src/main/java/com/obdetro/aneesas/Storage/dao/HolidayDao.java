/*
 * Declares the Room operations on holiday_requests, which stores MDRequests rows: a LiveData view
 * of all rows, inserts that replace clashing rows, an update, a lookup by globalId and a delete of
 * every row.
 */
package com.obdetro.aneesas.Storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.aneesas.Modal.models.MDRequests;

import java.util.List;

@Dao
public interface HolidayDao {
    @Query("SELECT * FROM holiday_requests")
    LiveData<List<MDRequests>> getLiveData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<MDRequests> requests);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(MDRequests requests);


    @Update
    public void update(MDRequests requests);

    /**
     * LIKE ignores ASCII case and treats % and _ in id as wildcards; LIMIT 1 returns the first
     * match, or null when there is none.
     */
    @Query("SELECT * FROM holiday_requests WHERE globalId LIKE :id LIMIT 1")
    public MDRequests findByIdGB(String id);

    @Query("DELETE FROM holiday_requests")
    void deleteAll();
}
