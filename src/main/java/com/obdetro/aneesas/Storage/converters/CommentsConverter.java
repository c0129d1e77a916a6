package com.obdetro.aneesas.Storage.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.aneesas.Modal.models.MDAccidentIncident;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converter that keeps a List<MDAccidentIncident.MDComments> in one text column as Gson JSON. A null list is
 * stored as SQL NULL and reads back as null.
 */
public class CommentsConverter {

    private static final Gson gson = new Gson();

    @TypeConverter
    public static List<MDAccidentIncident.MDComments> stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }
        Type listType = new TypeToken<List<MDAccidentIncident.MDComments>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String someObjectListToString(List<MDAccidentIncident.MDComments> someObjects) {
        if (someObjects == null) {
            return null;
        }
        return gson.toJson(someObjects);
    }
}
