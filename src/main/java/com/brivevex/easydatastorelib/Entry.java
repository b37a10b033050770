/*
 * Reads and writes one value as JSON in SharedPreferences through Gson. It uses the stored generic
 * Type, so lists and other generic values decode to their full type.
 */
package com.brivevex.easydatastorelib;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One stored value, kept as JSON under its key in SharedPreferences; putting null removes it.
 */
public class Entry<T> {

    private final SharedPreferences preferences;
    private final Gson gson;
    private final String key;
    private final Type type;

    Entry(SharedPreferences preferences, Gson gson, String key, Type type) {
        this.preferences = preferences;
        this.gson = gson;
        this.key = key;
        this.type = type;
    }

    public T get() {
        return get(null);
    }

    public T get(T defaultValue) {
        String json = preferences.getString(key, null);
        // A missing key gives the default, or null through get(); a stored value is always
        // decoded, even when a default is given.
        return json == null ? defaultValue : gson.<T>fromJson(json, type);
    }

    public void put(T value) {
        if (value == null) {
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so a following get already sees the change.
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, gson.toJson(value, type)).apply();
        }
    }
}
