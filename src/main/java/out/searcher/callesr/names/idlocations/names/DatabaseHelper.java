/*
 * Gives CallDatabase its SQLite connection to "callblocker". The first open runs the block-table
 * statement and then the log-table statement. A version change runs nothing.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the call blocker's database and creates its two tables from CallDatabase's SQL.
 */
class DatabaseHelper extends SQLiteOpenHelper {
	final CallDatabase callDatabase;

	DatabaseHelper(CallDatabase callDatabase, Context context) {
		// The version comes from CallDatabase.databaseVersion. Raising it calls onUpgrade, which
		// leaves the existing tables as they are.
		super(context, "callblocker", null, CallDatabase.databaseVersion);
		this.callDatabase = callDatabase;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(callDatabase.createBlockTableSql);
		db.execSQL(callDatabase.createLogTableSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
