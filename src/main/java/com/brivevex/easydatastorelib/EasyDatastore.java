package com.brivevex.easydatastorelib;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;

/**
 * Makes a store from an interface whose methods are each annotated with {@link Preference} and
 * return an {@link Entry}: every method hands back the entry kept under its key.
 */
public final class EasyDatastore {

    private EasyDatastore() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Context context, Class<T> store) {
        // The file is named by the interface's simple name, so two interfaces with the same simple
        // name share one file.
        SharedPreferences preferences = context.getSharedPreferences(store.getSimpleName(), Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // Every call, even toString or equals, makes a new Entry; a method without @Preference
        // fails with a NullPointerException.
        return (T) Proxy.newProxyInstance(store.getClassLoader(), new Class[]{store}, (proxy, method, args) ->
                new Entry<>(preferences, gson, method.getAnnotation(Preference.class).value(),
                        ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0]));
    }
}
