package app.zalronix.trickapp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database that holds the table "apps". The id is the primary key, so inserting an id
 * that is already there is refused and each game is stored once.
 */
public class AdminSQLiteOpenHelper extends SQLiteOpenHelper {

	public AdminSQLiteOpenHelper(Context context, String name, CursorFactory factory, int version) {
		// A version above the stored one makes SQLiteOpenHelper call onUpgrade.
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when the database is first created, not on every open.
		db.execSQL("create table apps(id integer primary key, nombre text, creador text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
