/*
 * Room access interface for assets_tbl holding MDAssets rows. It reads all rows once or as
 * LiveData, finds one by global_id, and reads or deletes rows split on isUpdate.
 */
package com.obdetro.aneesas.Storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.aneesas.Modal.models.MDAssets;

import java.util.List;

@Dao
public interface  AssetsDao {
    /**
     * Returns the same rows as getLiveData, but read once and returned directly instead of
     * observed.
     */
    @Query("SELECT * FROM assets_tbl")
    List<MDAssets> getAll();

    @Query("SELECT * FROM assets_tbl")
    LiveData<List<MDAssets>> getLiveData();

    @Query("SELECT * FROM assets_tbl WHERE global_id LIKE :id LIMIT 1")
    MDAssets findByIdGB(String id);




    @Query("DELETE FROM assets_tbl WHERE isUpdate = 1")
    void deleteSyncData();

    @Query("DELETE FROM assets_tbl")
    void deleteAll();

    @Query("SELECT * FROM assets_tbl WHERE isUpdate = 0")
    List<MDAssets> getAllUnSync();

    /**
     * With REPLACE, a row whose key already exists is deleted and the new object is written in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MDAssets> MDAssets);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MDAssets MDAssets);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(MDAssets MDAssets);
}
