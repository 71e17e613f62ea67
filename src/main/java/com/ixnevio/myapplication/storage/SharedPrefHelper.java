package com.ixnevio.myapplication.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one private preferences file; every setter writes synchronously through a single shared
 * editor.
 */
public class SharedPrefHelper {

    private static final String SHAREDPREF_DBID = "hu.sampledev.mathematicsgame.sp";

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    /**
     * Hidden so that an instance always has its preferences bound.
     */
    private SharedPrefHelper() {
    }

    /**
     * Ez a függvény indítja a SharedPreferences beállítását.
     *
     * @param context The context.
     */
    @SuppressLint("CommitPrefEdits")
    public SharedPrefHelper(Context context) {
        this.sharedPreferences = context.getSharedPreferences(SHAREDPREF_DBID, Context.MODE_PRIVATE);
        // One editor serves all writes; the lint warning is suppressed because each setter commits
        // it later.
        this.editor = sharedPreferences.edit();
    }

    /**
     * A SharedPrefHez szükséges String get
     *
     * @param key: 'pár' azonosító
     * @return Az értéke a key-nek, vagy ha nincs tárolva, "".
     */
    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    /**
     * A SharedPrefhez szükséges String set
     *
     * @param key:  'pár' azonosító
     * @param data: A tárolni való String adat
     */
    public void setString(String key, String data) {
        this.editor.putString(key, data);
        // commit() writes to disk before returning, so it blocks the calling thread.
        this.editor.commit();
    }

    /**
     * A SharedPref-hez szükséges Int get
     *
     * @param key:          'pár' azonosító
     * @param valueIfClear: Ha töröltük az értéket akkor ami az alapértéke legyen
     * @return Int érték
     */
    public int getInt(String key, int valueIfClear) {
        return sharedPreferences.getInt(key, valueIfClear);
    }

    /**
     * A SharedPref-hez szükséges Int set
     *
     * @param key:  'pár' azonosító
     * @param data: A tárolni való Int adat
     */
    public void setInt(String key, int data) {
        this.editor.putInt(key, data);
        this.editor.commit();
    }

    /**
     * A SharedPref-hez szükséges Boolean get
     *
     * @param key: 'pár' azonosító
     * @return bolean érték (false az alapértelmezett)
     */
    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * A SharedPref-hez szükséges Boolean set
     *
     * @param key: 'pár' azonosító
     * @param b:   Logikai kimenet
     */
    public void setBoolean(String key, boolean b) {
        this.editor.putBoolean(key, b);
        this.editor.commit();
    }



}
