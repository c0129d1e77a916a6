/*
 * Room access interface for dishes_tbl holding MDDishesListing rows. It offers a live list, a
 * lookup by dishId or by globalId, a read and a delete split on isUpdate, and writes that replace
 * on conflict.
 */
package com.obdetro.aneesas.Storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.aneesas.Modal.models.MDDishesListing;

import java.util.List;

@Dao
public interface  DishesDao {

    @Query("SELECT * FROM dishes_tbl")
    LiveData<List<MDDishesListing>> getLiveData();

    /**
     * Matches on dishId with LIKE, so % or _ in the argument act as wildcards. Only the first
     * match is returned, or null if there is none.
     */
    @Query("SELECT * FROM dishes_tbl WHERE dishId LIKE :dishId LIMIT 1")
    MDDishesListing getDish(String dishId);

    /**
     * This table names the column globalId, not global_id as the other tables do, so the query
     * text must keep that spelling.
     */
    @Query("SELECT * FROM dishes_tbl WHERE globalId LIKE :id LIMIT 1")
    MDDishesListing findByIdGB(String id);





    @Query("DELETE FROM dishes_tbl WHERE isUpdate = 1")
    void deleteSyncData();

    @Query("DELETE FROM dishes_tbl")
    void deleteAll();

    @Query("SELECT * FROM dishes_tbl WHERE isUpdate = 0")
    List<MDDishesListing> getAllUnSync();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MDDishesListing> dishes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MDDishesListing dish);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(MDDishesListing dish);
}
