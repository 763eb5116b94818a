/*
 * Opens the app database file worddbs.db at schema version 3. On first creation it makes one table
 * keyed by dbname, with name, wordsize, coid, isdowned and isvoicedowned columns.
 */
package com.app.word.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WordDbHelper extends SQLiteOpenHelper {

	public WordDbHelper(Context context) {
		super(context, "worddbs.db", null, 3);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table db_table(dbname text primary key,name text,wordsize integer,coid integer,isdowned integer,isvoicedowned integer)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
