/*
 * Creates the student table with id, password and nickname columns and no key. SQLite does not
 * enforce the varchar(20) length, and the empty onUpgrade leaves the table unchanged on a version
 * bump.
 */
package com.peldelix.incampus.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 登录用户的数据库
 */
public class DBUserHelper extends SQLiteOpenHelper {

	public DBUserHelper(Context context, String name, CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table student(studentID varchar(20), password varchar(20), nickname varchar(20))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
