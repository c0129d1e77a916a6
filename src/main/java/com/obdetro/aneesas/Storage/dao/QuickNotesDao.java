/*
 * Room data-access interface for the quick_notes table. It offers a live list of every note and
 * lookups by id or global_id. Its sync cycle reads rows with isUpdate = 0 as unsynced and purges
 * rows with isUpdate = 1.
 */
package com.obdetro.aneesas.Storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.aneesas.Modal.models.MDQuickNotes;

import java.util.List;

@Dao
public interface QuickNotesDao {

    @Query("SELECT * FROM quick_notes")
    LiveData<List<MDQuickNotes>> getLiveData();

    /**
     * The argument is a LIKE pattern, so % or _ in it act as wildcards; LIMIT 1 returns the first
     * match, or null when none exists.
     */
    @Query("SELECT * FROM quick_notes WHERE id LIKE :id LIMIT 1")
    MDQuickNotes findById(String id);

    @Query("SELECT * FROM quick_notes WHERE global_id LIKE :id LIMIT 1")
    MDQuickNotes findByIdGB(String id);

    @Query("DELETE FROM quick_notes WHERE isUpdate = 1")
    void deleteSyncData();

    @Query("SELECT * FROM quick_notes WHERE isUpdate = 0")
    List<MDQuickNotes> getAllUnSync();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MDQuickNotes mdQuickNotes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MDQuickNotes> mdQuickNotes);

    /**
     * REPLACE makes a constraint conflict overwrite the other row instead of aborting.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(MDQuickNotes mdQuickNotes);

    @Query("DELETE FROM quick_notes")
    void deleteAll();
}
