/*
 * Declares the Room operations on the general table: insert one MDGeneral, delete every row, or
 * read one MDGeneral back.
 */
package com.obdetro.aneesas.Storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.obdetro.aneesas.Modal.models.MDGeneral;

@Dao
public interface GeneralDao {
    @Insert
    public void insert(MDGeneral data);

    @Query("DELETE FROM general")
    public void deleteGeneral();

    @Query("SELECT * FROM general")
    public MDGeneral getGeneral();
}
