/*
 * Room access to the user table: insertUser replaces a conflicting row instead of failing,
 * updateUser rewrites a matching row, and getUsers reads every row.
 */
package com.obdetro.aneesas.Storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.aneesas.Modal.models.User;

import java.util.List;

@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertUser(User user);
    @Update
    public void updateUser(User user);
    @Query("SELECT * FROM user")
    public List<User> getUsers();
}
