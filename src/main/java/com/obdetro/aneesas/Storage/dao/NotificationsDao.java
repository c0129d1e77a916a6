/*
 * Room data-access interface for notifications_tbl. Lists are inserted with REPLACE, single rows
 * are updated, the seen flag splits unread rows (observed as LiveData) from read ones, and delete
 * empties the table.
 */
package com.obdetro.aneesas.Storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.aneesas.Modal.models.MDNotifications;

import java.util.List;

@Dao
public interface NotificationsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNotification(List<MDNotifications> mdNotifications);


    /**
     * Behaves the same as insertNotification: both take a list and overwrite any rows whose key
     * clashes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNotificationList(List<MDNotifications> mdNotificationsList);

    /**
     * With no onConflict value, Room's default aborts on a constraint clash.
     */
    @Update
    void updateNotification(MDNotifications mdNotifications);

    @Query("SELECT * FROM notifications_tbl where seen = 0")
    LiveData<List<MDNotifications>> getUnRead();

    @Query("SELECT * FROM notifications_tbl")
    LiveData<List<MDNotifications>> getLiveData();

    @Query("SELECT * FROM notifications_tbl")
    List<MDNotifications> getNotifications();

    @Query("SELECT * FROM notifications_tbl where seen = 1")
    List<MDNotifications> getReadNotification();

    @Query("DELETE FROM notifications_tbl")
    void delete();

}
