/*
 * Creates the tt table, which has an integer primary key _id and one text column for each weekday
 * from Monday to Sunday. onUpgrade does nothing, so raising the version keeps the old table.
 */
package com.peldelix.incampus.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 课表数据库，_id 供 SimpleCursorAdapter 使用，清空后从1重新编号
 */
public class DBTimeTableHelper extends SQLiteOpenHelper {

	public DBTimeTableHelper(Context context, String name,
			CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table tt(_id integer primary key, Mon text, Tues text, Wed text, Thur text, Fri text, Sat text, Sun text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
