/*
 * Static helpers that read and write single typed values in a named SharedPreferences file opened
 * in MODE_PRIVATE, plus one that empties a file. Each call looks the file up again by name, so
 * callers share state only through the file name and key they pass. Writes use commit, which saves
 * synchronously on the calling thread.
 */
package com.mk.patient.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/****
 *    SharedPreferences工具类
 */
public class SharedPreferencesUtil {

    /**
     * 向SharedPreferences中存String
     */
    public static void putString(String nameFile, String key, String value, Context appContext) {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(nameFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        // The success flag from commit is dropped in every put method; only clear returns it.
        edit.commit();
    }

    public static void putInt(String nameFile, String key, int value, Context appContext) {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(nameFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public static void putBoolean(String nameFile, String key, boolean value, Context appContext) {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(nameFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public static void putLong(String nameFile, String key, long value, Context appContext) {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(nameFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong(key, value);
        edit.commit();
    }

    public static void putFloat(String nameFile, String key, float value, Context appContext) {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(nameFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat(key, value);
        edit.commit();
    }

    /**
     * Returns defaultValue when the key is absent; the contains check makes that explicit, while
     * the other getters rely on the default argument alone.
     */
    public static String getString(String nameFile, String key, String defaultValue, Context appContext) {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(nameFile, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(key)) {
            return sharedPreferences.getString(key, defaultValue);
        }
        return defaultValue;
    }

    public static int getInt(String nameFile, String key, int defaultValue, Context appContext) {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(nameFile, Context.MODE_PRIVATE);
        // Reading a key that was stored as another type throws ClassCastException, as it does with
        // each typed SharedPreferences getter.
        return sharedPreferences.getInt(key, defaultValue);
    }

    public static boolean getBoolean(String nameFile, String key, boolean defaultValue, Context appContext) {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(nameFile, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public static long getLong(String nameFile, String key, long defaultValue, Context appContext) {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(nameFile, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, defaultValue);
    }

    public static float getFloat(String nameFile, String key, float defaultValue, Context appContext) {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(nameFile, Context.MODE_PRIVATE);
        return sharedPreferences.getFloat(key, defaultValue);
    }

    /**
     * Removes every key in this file and returns whether commit wrote the change.
     */
    public static boolean clear(String nameFile, Context appContext) {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(nameFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        return edit.commit();
    }

}
