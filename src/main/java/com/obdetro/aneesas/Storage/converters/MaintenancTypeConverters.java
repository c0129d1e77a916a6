package com.obdetro.aneesas.Storage.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.aneesas.Modal.models.MDMaintenanceType;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converter that keeps a List<MDMaintenanceType> in one text column as Gson JSON. A null list is
 * stored as SQL NULL and reads back as null.
 */
public class MaintenancTypeConverters {

    private static final Gson gson = new Gson();

    @TypeConverter
    public static List<MDMaintenanceType> stringToSomeObjectList(String data) {
        if (data == null) {
            return null;
        }
        Type listType = new TypeToken<List<MDMaintenanceType>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String someObjectListToString(List<MDMaintenanceType> someObjects) {
        if (someObjects == null) {
            return null;
        }
        return gson.toJson(someObjects);
    }
}
