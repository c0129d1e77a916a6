/*
 * Room access interface for customer_feedback holding MDFeedBack rows. It offers a live list, a
 * lookup by global_id, a read and a delete split on isUpdate, and writes that replace on conflict.
 */
package com.obdetro.aneesas.Storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.aneesas.Modal.models.MDFeedBack;

import java.util.List;

@Dao
public interface  FeedBackDao {

    /**
     * Room re-runs this query and emits a new list whenever customer_feedback changes, so
     * observers see each insert, update or delete.
     */
    @Query("SELECT * FROM customer_feedback")
    LiveData<List<MDFeedBack>> getLiveFeedbackList();

    @Query("SELECT * FROM customer_feedback WHERE global_id LIKE :id LIMIT 1")
    MDFeedBack findByIdGB(String id);






    @Query("DELETE FROM customer_feedback WHERE isUpdate = 1")
    void deleteSyncData();

    @Query("DELETE FROM customer_feedback")
    void deleteAll();

    /**
     * Returns the isUpdate = 0 rows, the ones deleteSyncData leaves in place.
     */
    @Query("SELECT * FROM customer_feedback WHERE isUpdate = 0")
    List<MDFeedBack> getAllUnSync();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MDFeedBack> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MDFeedBack MDFeedBack);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(MDFeedBack MDFeedBack);
}
