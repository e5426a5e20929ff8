/*
 * Opens the named database at fixed version 1 with the default cursor factory, and creates the
 * account table of id and pwd columns on first use.
 */
package com.peldelix.incampus.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 校园无线账号数据库，账号和密码以 #%^& 编码保存
 */
public class SqliteIsit extends SQLiteOpenHelper {

	public SqliteIsit(Context context, String name) {
		super(context, name, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table account(teacherID varchar(64), pwd varchar(64))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
