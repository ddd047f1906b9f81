// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): the value a
// transaction reads and changes.
package com.google.firebase.database;

import com.google.gson.Gson;

public class MutableData {
    private static final Gson GSON = new Gson();
    Object value;

    MutableData(Object value) {
        this.value = value;
    }

    /** Converts the stored value (e.g. a Long) to the asked type (e.g. Integer). */
    public <T> T getValue(Class<T> valueType) {
        return GSON.fromJson(GSON.toJsonTree(value), valueType);
    }

    public void setValue(Object value) {
        this.value = FirebaseDatabase.toTree(value);
    }
}
