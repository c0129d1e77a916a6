/*
 * Declares three calls on briefing_meta: read one row, delete every row, and insert with replace.
 * BriefingsMetaDao_Impl below implements them.
 */
package com.obdetro.aneesas.Storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obdetro.aneesas.Modal.models.MDBriefingsMeta;

@Dao
public interface BriefingsMetaDao {
    @Query("SELECT * FROM briefing_meta")
    MDBriefingsMeta getBriefingMeta();

    @Query("Delete FROM briefing_meta")
    void delete();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MDBriefingsMeta briefingsMeta);

}
