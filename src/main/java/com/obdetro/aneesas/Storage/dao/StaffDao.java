/*
 * Room data-access interface for the staff table, with the same isUpdate sync split: rows with 0
 * are read as unsynced and rows with 1 are deleted.
 */
package com.obdetro.aneesas.Storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.aneesas.Modal.models.MDStaff;

import java.util.List;

@Dao
public interface StaffDao {

    @Query("SELECT * FROM staff")
    List<MDStaff> getStaff();

    /**
     * The id argument is treated as a LIKE pattern; LIMIT 1 returns the first match or null.
     */
    @Query("SELECT * FROM staff WHERE global_id LIKE :id LIMIT 1")
    MDStaff findByIdGB(String id);

    @Query("DELETE FROM staff WHERE isUpdate = 1")
    void deleteSyncData();

    @Query("SELECT * FROM staff WHERE isUpdate = 0")
    List<MDStaff> getAllUnSync();

    @Insert
    void insert(MDStaff mdStaff);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStaffList(List<MDStaff> mdStaffList);

    @Update
    void updateUser(MDStaff mdStaff);

    @Query("DELETE FROM staff")
    void deleteAllStaff();
}
