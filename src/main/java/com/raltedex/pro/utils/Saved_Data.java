/*
 * Persists user settings and per-item flags through SharedPreferences, using one private
 * preference file per setting whose file name equals its key. Every Save method writes
 * synchronously with commit, so the value is stored before it returns. Each Load method reads the
 * same file and key and returns a fixed default when nothing was stored. Per-item values append
 * the position to a prefix, so each position gets its own key. Premium state is only read here,
 * never written.
 */
package com.raltedex.pro.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Saved_Data {


    public static void SaveFont(int data, Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("My_TypeFace", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("My_TypeFace", data);
        // commit blocks the caller until the write finishes, and its boolean success result is
        // ignored.
        editor.commit();
    }

    public static int LoadFont(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("My_TypeFace", Context.MODE_PRIVATE);
        // A default of 5 selects the last path in Fonts.font_adress when no font was saved.
        return mSharedPreferences.getInt("My_TypeFace", 5);
    }

    public static void SaveSize(int data, Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("My_FontSize", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("My_FontSize", data);
        editor.commit();
    }

    public static int LoadSize(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("My_FontSize", Context.MODE_PRIVATE);
        return mSharedPreferences.getInt("My_FontSize", 18);
    }

    public static void Save_is_Bookmark_Will_Show(boolean data, Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("is_Bookmark_Will_Show", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("is_Bookmark_Will_Show", data);
        editor.commit();
    }

    public static boolean Load_is_Bookmark_Will_Show(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("is_Bookmark_Will_Show", Context.MODE_PRIVATE);
        return mSharedPreferences.getBoolean("is_Bookmark_Will_Show", false);
    }
    public static void SaveRead(int data,int position, Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("Read_Status", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // The key is the prefix plus the position, so position 3 gives "Read_Status: 3"; LoadRead
        // must build the identical string to find it.
        editor.putInt("Read_Status: "+position, data);
        editor.commit();
    }

    public static int LoadRead(Context context,int position) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("Read_Status", Context.MODE_PRIVATE);
        // Positions that were never saved read as 0.
        return mSharedPreferences.getInt("Read_Status: "+position, 0);
    }

    public static void Save_is_Article_is_Bookmarked(int data, int position, Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("is_Article_is_Bookmarked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("is_Article_is_Bookmarked: "+position, data);
        editor.commit();
    }

    public static int Load_is_Article_is_Bookmarked(Context context,int position) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("is_Article_is_Bookmarked", Context.MODE_PRIVATE);
        // Unbookmarked or unknown positions return 0; the flag is stored as an int, not a boolean.
        return mSharedPreferences.getInt("is_Article_is_Bookmarked: "+position, 0);
    }


    public static boolean Prem_User(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("Premium_State", Context.MODE_PRIVATE);
        // Returns false when the flag was never stored.
        boolean item = mSharedPreferences.getBoolean("Premium_State", false);
        return item;
    }
}
