/*
 * Persists the saved entry list as a single JSON string in private shared preferences, using Gson
 * both to write it and to read it back.
 */
package com.jalteto.playz.m3udialogfragment;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StorageHelper {
	private static final String PREF_NAME = "UrlStoragePrefs";
	private static final String KEY_ITEMS = "key_item_list";

	public static void saveList(Context context, List<ItemModel> list) {
		SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		String json = new Gson().toJson(list);
		editor.putString(KEY_ITEMS, json);
		// apply writes in the background, so this returns before the value reaches disk.
		editor.apply();
	}

	public static List<ItemModel> loadList(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		String json = prefs.getString(KEY_ITEMS, null);
		// With nothing stored yet, an empty mutable list is returned so callers can add to it.
		if (json == null) return new ArrayList<>();
		Type type = new TypeToken<List<ItemModel>>() {}.getType();
		return new Gson().fromJson(json, type);
	}
}
