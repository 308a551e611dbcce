/*
 * Opens the push timestamp database and creates its single table on first open. The version
 * constant decides whether onUpgrade runs.
 */
package com.oblatix.push.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 推送时间戳库：表push_timestamp，一列timestamp(毫秒)
 */
public class DBSqlHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "oblatix_push.db";
    /**
     * Raising this number makes existing installs run onUpgrade on their next open.
     */
    private static final int DB_VERSION = 1;

    public DBSqlHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE push_timestamp (timestamp INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, so stored timestamps are lost; onCreate then
        // rebuilds it empty.
        db.execSQL("DROP TABLE IF EXISTS push_timestamp");
        onCreate(db);
    }
}
