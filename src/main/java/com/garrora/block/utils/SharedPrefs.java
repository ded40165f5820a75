/*
 * Static helpers over the private "ArrowPay" preferences file, reached through the Application. A
 * missing string reads as empty and a missing integer as 0, so a fresh install has 0 points.
 */
package com.garrora.block.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrora.block.ArrowPay;

/**
 * The app's preferences: what login and the settings call leave, and the user's points
 */
public class SharedPrefs {
    private static final String POINTS = "points";

    private static SharedPreferences prefs() {
        return ArrowPay.getInstance().getSharedPreferences("ArrowPay", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static int getInteger(String key) {
        return prefs().getInt(key, 0);
    }

    public static void putInteger(String key, int value) {
        // apply writes to disk asynchronously, but a read right after it already sees the new
        // value in memory.
        prefs().edit().putInt(key, value).apply();
    }

    public static int getPoints() {
        return getInteger(POINTS);
    }

    public static void setPoints(int points) {
        putInteger(POINTS, points);
    }
}
