/*
 * Wraps a SQLiteOpenHelper for siglas.db. open() must run before deleteAllNames, because mDb stays
 * null until then. The first time the file is created, onCreate builds Info as an FTS3 virtual
 * table; at version 1, the empty onUpgrade means no migration ever runs.
 */
package com.zenbelia.siglasmedicas;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database, whose FTS3 table Info holds the columns name and desc.
 */
public class SearchHelper {
	private static final String DATABASE_NAME = "siglas.db";
	private static final int DATABASE_VERSION = 1;
	private final Context context;
	public SQLiteDatabase mDb;

	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE VIRTUAL TABLE Info USING fts3(name, desc);");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public SearchHelper(Context context) {
		this.context = context;
	}

	public void open() {
		// getWritableDatabase creates the file and runs onCreate if needed; mDb is public, so
		// callers such as SplashTest query it directly.
		mDb = new DatabaseHelper(context).getWritableDatabase();
	}

	/** Deletes every row of Info. */
	public void deleteAllNames() {
		mDb.delete("Info", null, null);
	}

}
