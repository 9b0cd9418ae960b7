/*
 * Wraps a SQLite database with two tables: blocked numbers, each keyed by an autoincrement rowid,
 * and call log rows of name, number and time. A CallDatabase is built around a context and a
 * DatabaseHelper. open() must run before any insert, delete or query, because those use the
 * database field that only open() assigns. close() hands shutdown to the helper.
 */
package out.searcher.callesr.names.idlocations.names;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class CallDatabase {
	   public static final String contactNameColumn="contactname";
	   public static final String contactNumberColumn="contactnumber";
	   /**
	    * Null until open() runs.
	    */
	   SQLiteDatabase database;
	   public static final String mobileNumberColumn="mobilenumber";
	   public static final String timeColumn="time";
	   public static final String personNameColumn="personname";
	   public static final String callBlockingColumn="callblocking";
	   public static final String rowIdColumn="rowid";
	   public static final int databaseVersion=1;
	   public static final String callBlockTable="callblocktable";
	   public static final String callLogTable="calllogtable";
	  
	   /**
	    * rowid is the only key in either table; deleteBlockedNumber matches on it and
	    * queryBlockedNumbers returns it as the first column.
	    */
	   String createBlockTableSql="create table "+callBlockTable+"(" +rowIdColumn +" integer primary key autoincrement,"+personNameColumn
		              +" text not null,"+mobileNumberColumn +" text not null)";
	   /**
	    * The log table has no key or unique column, so identical log rows can be stored more than
	    * once.
	    */
	   String createLogTableSql="create table "+callLogTable+"("+contactNameColumn
               +" text not null,"+contactNumberColumn +" text not null,"+timeColumn +" text not null)";
		     
	   DatabaseHelper helper;
	   Context context;

	   /**
	    * Sets neither context nor helper, so an instance made this way has no helper for open() to
	    * use.
	    */
	   public CallDatabase(Foto_Contact_BlockActivity callBlockActivity) {
	    }
	   public CallDatabase(Context context) {
	      this.context=context;
	      helper=new DatabaseHelper(this, this.context);
	   }

	   long insertBlockedNumber(String name,String number){
	      ContentValues cv=new ContentValues();
	      cv.put(personNameColumn,name);
	      cv.put(mobileNumberColumn,number);
	      // Returns the new row's id, or -1 if SQLite rejects the row, for example a null name or
	      // number against the not-null columns.
	      return database.insert(callBlockTable, null, cv);
	   }
	   
	   long insertCallLog(String name,String number,String time){
		      ContentValues cv=new ContentValues();
		      cv.put(contactNameColumn,name);
		      cv.put(contactNumberColumn,number);
		      cv.put(timeColumn,time);
		      return database.insert(callLogTable, null, cv);
		   }

	   CallDatabase open(){
	      database=helper.getWritableDatabase();
	      return this;
	   }

	   void deleteBlockedNumber(String rowId){
	       // Builds the where clause as the given id, "=", then the rowid column, with no
	       // selection arguments; an id that matches no row deletes nothing.
	       database.delete(callBlockTable,rowId+"="+rowIdColumn,null);
	   }

	   void close(){
	        helper.close();
	   }

	   Cursor queryBlockedNumbers(){
	     // Returns every row in storage order, with no filter or sort; the caller owns the cursor
	     // and must close it.
	     return database.query(callBlockTable,new String[]{rowIdColumn,personNameColumn,mobileNumberColumn},null, null, null,null, null);
	   }
	   Cursor queryCallLogs(){
		   return database.query(callLogTable,new String[]{contactNameColumn,contactNumberColumn,timeColumn},null, null, null,null, null);
	   }


}
