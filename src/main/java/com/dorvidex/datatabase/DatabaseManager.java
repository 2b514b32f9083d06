/*
 * Holds one process-wide SQLiteDatabase behind a lazily created singleton, and gives DBHelper
 * package-level query, insert, update, delete and transaction calls. The database is opened in one
 * of two ways. A file path opens the database file directly, while a context, table list, name and
 * version go through an SQLiteOpenHelper that creates the tables, or drops and recreates them when
 * the version changes. Read methods call checkAndInitDB first, which reopens from the stored path
 * if needed. The write and transaction methods use db directly, so they need one of the init
 * methods to have run.
 */
package com.dorvidex.datatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;
import android.util.Log;

import com.dorvidex.datatabase.model.Table;
import com.peltevio.inventorycloud.util.Logger;

import java.util.List;

public class DatabaseManager {

	private static final String TAG = DatabaseManager.class.getSimpleName();
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static DatabaseManager instance;
	private SQLiteDatabase db;
	private List<Table> moTables;
	/**
	 * Set only by init(String), and used to reopen the database when db is null.
	 */
	private String mdatabasepath;

	/**
	 * Protected constructor for singleton class for database access
	 */
	protected DatabaseManager() {
	}

	/**
	 * gets the instance of the Database
	 * 
	 * @return the instance of the database
	 */
	public static DatabaseManager getInstance() {
		if (instance == null) {
			instance = new DatabaseManager();
		}

		return instance;
	}

	public void init(String lsPath) {
		mdatabasepath=lsPath;
		Logger.d(TAG, "Database Path: " + lsPath);
		Logger.d(TAG, "db: " + db);
		// Closes any database that is already open before opening the new file, so repeated calls
		// do not leave old handles open.
		if(db !=null) {
			Logger.d(TAG, "db.isOpen: "+db.isOpen());
			if (db.isOpen()) {
				db.close();
			}
		}
			db = SQLiteDatabase.openOrCreateDatabase(lsPath, null);
	}

	/**
	 * Keeps the table definitions so that the helper's onCreate and onUpgrade can use them.
	 * getWritableDatabase may call those callbacks before it returns. This path does not set
	 * mdatabasepath.
	 */
	public void init(Context context, List<Table> tables, String databaseName, int version) {
		moTables = tables;
		DatabaseHelper oHelper = new DatabaseHelper(context, databaseName, null, version);
		db =  oHelper.getWritableDatabase();
	}

	private class DatabaseHelper extends SQLiteOpenHelper {
		public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
				int version) {
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			if (moTables != null) {
				for (Table table : moTables) {
					try {
						// Each create statement runs on its own, so one failing table is logged
						// and the others are still created.
						db.execSQL(table.getCreateQuery());
					} catch (Exception oExp) {
						Logger.e(TAG, oExp.getMessage(), oExp);
						Log.e(TAG, "Can not create table " + table.getTableName());
					}
				}
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.v(TAG, "Upgrading from version " + oldVersion + " to "
		            + newVersion + ", which will destroy all old data");
			if (moTables != null) {
				for (Table table : moTables) {
					try {
						// Drops only the tables in the list, then recreates them through onCreate,
						// so all data in those tables is lost on a version change.
						db.execSQL("DROP TABLE IF EXISTS "+table.getTableName());
					} catch (Exception oExp) {
						Logger.e(TAG, oExp.getMessage(), oExp);
						Log.e(TAG, "Can not drop table " + table.getTableName());
					}
				}
			}
			onCreate(db);

		}
	}


	/**
	 * For getting data from database
	 * 
	 * @param tableName
	 * @param columns
	 * @param whereQuery
	 * @param values
	 * @return
	 */
	Cursor getRecords(String tableName, String[] columns, String whereQuery,
			String[] values) {
		checkAndInitDB();
		return db.query(tableName, columns, whereQuery, values, null,
				null, null);
	}
	/**
	 * For getting data from database
	 * 
	 * @param distinct
	 * @param tableName
	 * @param columns
	 * @param whereQuery
	 * @param values
	 * @param orderBy
	 * @param limit
	 * @return
	 */
	Cursor getRecords(boolean distinct, String tableName, String[] columns, String whereQuery,
			String[] values, String orderBy, String limit) {
		checkAndInitDB();
		// A null limit means no LIMIT clause; the caller builds the "offset, count" text.
		return db.query(distinct, tableName, columns, whereQuery, values, null,
				null, orderBy, limit);
	}

	Cursor getRecords(String query) {
		checkAndInitDB();
		return db.rawQuery(query, null);
	}

	Cursor getColumnNames(String asTableName) {
		if(db == null){
			init(mdatabasepath);
			Logger.d(TAG, "getColumnNames: db == null");
		}
		if(!db.isOpen()) {
			Logger.d(TAG, "databaseb not open yet waiting 500 miliseconds then trying");
			SystemClock.sleep(500);
		}
		return db.rawQuery("PRAGMA table_info(" + asTableName + ")", null);
	}

	void checkAndInitDB(){
		// Reopens from the stored path when db is null. If only the context-based init was used,
		// mdatabasepath is still null at this point.
		if(db == null){
			init(mdatabasepath);
			Logger.d(TAG, "getColumnNames: db == null");
		}
		// If the database is closed, this waits 500 ms once and then carries on without checking
		// again or reopening.
		if(!db.isOpen()) {
			Logger.d(TAG, "databaseb not open yet waiting 500 miliseconds then trying");
			SystemClock.sleep(500);

		}
	}

	void beginTransaction() {
		db.beginTransaction();
		Log.d(TAG, "begin transaction");
	}

	void endTransaction() {
		db.endTransaction();
		Log.d(TAG, "end transaction");
	}

	void setTransactionSuccessful() {
		db.setTransactionSuccessful();
		Log.d(TAG, "transaction successful");
	}

	int update(String tableName, ContentValues values, String whereClause, String[] whereArgs){
		return db.update(tableName, values, whereClause, whereArgs);
	}

	long insert(String tableName, ContentValues values) {
		// Returns the new rowid, or -1 if the row could not be inserted.
		return db.insert(tableName, null, values);
	}

	int delete(String tableName, String whereClause, String[] whereArgs){
		return db.delete(tableName, whereClause, whereArgs);
	}

	Cursor executeRawQuery(String sql, String[] selectionArgs){
		checkAndInitDB();
		return db.rawQuery(sql, selectionArgs);
	}

	/**
	 * Check the database is created or not based on the database path
	 * @param lsDatabasePath
	 * @return
	 */
	public boolean databaseExist (String lsDatabasePath) {
		SQLiteDatabase oCheckDB = null;
		try {
			// Opening read-write and closing again only tests the path. A missing or unreadable
			// file raises SQLiteException, which is reported as false.
			oCheckDB = SQLiteDatabase.openDatabase(lsDatabasePath, null,
					SQLiteDatabase.OPEN_READWRITE);
			oCheckDB.close();
		} catch (SQLiteException e) {
			Logger.e(TAG, e.getMessage(), e);
			return false;
		}
		return true;
	}

	public static boolean isAvailable() {
		// True once getInstance has been called, whether or not a database has been opened.
		return instance != null;
	}
}
