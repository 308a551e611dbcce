/*
 * Keeps timestamps in the SQLite table push_timestamp so a caller can ask whether a given
 * timestamp was already recorded. getInstance and init lazily create a shared instance, and
 * creating one prunes rows older than 24 hours before the current time. Each method opens the
 * database through the helper and closes it before returning, so no connection stays open between
 * calls. getIsExist first logs every stored row through getAllTimestamp, then counts exact
 * matches.
 */
package com.oblatix.push.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.oblatix.push.sdk.utils.Logger;

public class DBUtils {

	private static DBUtils instance;

	public DBSqlHelper mDBSqlHelper;

	public DBUtils(Context context) {
		if (mDBSqlHelper == null) {
			mDBSqlHelper = new DBSqlHelper(context);
		}
		// Pruning runs once per new object, so stale rows are removed at startup rather than on
		// each insert.
		deletTimestamp(System.currentTimeMillis());
	}

	public static DBUtils getInstance(Context context) {
		if (instance == null) {
			instance = new DBUtils(context);
		}
		return instance;
	}

	public static void init(Context context) {
		if (instance == null) {
			instance = new DBUtils(context);
		}
	}

	public void addTimestamp(long timestamp) {
		ContentValues cv = new ContentValues();
		cv.put("timestamp", timestamp);
		Logger.d("DBUTILS", "dbtuils  timestamp addTimestamp  = " + timestamp);
		SQLiteDatabase db = mDBSqlHelper.getWritableDatabase();
		db.insert("push_timestamp", null, cv);
		db.close();
	}

	public void deletTimestamp(long timestamp) {
		SQLiteDatabase db = mDBSqlHelper.getWritableDatabase();
		// Entries older than 24 hours are removed
		long limitTime = timestamp - 24L * 3600L * 1000L;
		Logger.d("DBUTILS", "dbtuils  delete timestamp  = " + timestamp);
		int count = db.delete("push_timestamp", "timestamp<?",
				new String[] { String.valueOf(limitTime) });
		Logger.d("DBUTILS", "delete  count = " + count);
		db.close();
	}

	public void getAllTimestamp() {
		Logger.d("DBUTILS", "dbtuils  timestamp getAllTimestamp");
		SQLiteDatabase db = mDBSqlHelper.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.query("push_timestamp", new String[] { "timestamp" },
					"timestamp>?", new String[] { String.valueOf(0) }, null, null, null);
			if (cursor.moveToFirst()) {
				do {
					long time = cursor.getLong(cursor.getColumnIndex("timestamp"));
					Logger.d("DBUTILS", "dbtuils  getAllTimestamp   = " + time);
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.close();
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Returns false both when no row matches and when the query throws.
	 */
	public boolean getIsExist(long timestamp) {
		getAllTimestamp();
		Logger.d("DBUTILS", "dbtuils  timestamp getIsExist  = " + timestamp);
		SQLiteDatabase db = mDBSqlHelper.getReadableDatabase();
		Cursor cursor = null;
		boolean isExist = false;
		try {
			cursor = db.query("push_timestamp", new String[] { "timestamp" },
					"timestamp=?", new String[] { String.valueOf(timestamp) }, null, null, null);
			if (cursor != null) {
				isExist = cursor.getCount() > 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
			isExist = false;
		} finally {
			db.close();
			if (cursor != null) {
				cursor.close();
			}
		}

		Logger.d("DBUTILS", "dbtuils  timestamp getIsExist  = " + isExist);
		return isExist;
	}

}
