/*
 * Room data-access interface for survey_answers. It exposes a live list of all answers and a
 * global_id lookup. Its sync pair is getAllUnSync, which reads isUpdate = 0 rows, and
 * deleteSyncData, which removes isUpdate = 1 rows.
 */
package com.obdetro.aneesas.Storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obdetro.aneesas.Modal.models.MDSurveyAns;

import java.util.List;

@Dao
public interface SurveyDao {

    @Query("SELECT * FROM survey_answers")
    LiveData<List<MDSurveyAns>> getLiveFeedbackList();

    /**
     * The argument is a LIKE pattern, so wildcards in it widen the match; LIMIT 1 yields the first
     * hit or null.
     */
    @Query("SELECT * FROM survey_answers WHERE global_id LIKE :id LIMIT 1")
    MDSurveyAns findByIdGB(String id);

    @Query("DELETE FROM survey_answers WHERE isUpdate = 1")
    void deleteSyncData();

    @Query("SELECT * FROM survey_answers WHERE isUpdate = 0")
    List<MDSurveyAns> getAllUnSync();

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MDSurveyAns mdSurveyAns);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MDSurveyAns> mdSurveyAns);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(MDSurveyAns mdSurveyAns);

    @Query("DELETE FROM survey_answers")
    void deleteAll();
}
