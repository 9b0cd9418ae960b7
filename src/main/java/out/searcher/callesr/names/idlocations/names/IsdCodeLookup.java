package out.searcher.callesr.names.idlocations.names;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The codes database: ISD codes of countries (added from the spreadsheet), the number series with
 * their operator, state, icon index and map point, and the STD codes of cities. The series and
 * STD rows, with the schema, come from assets/codes.txt when the database is created.
 */
public class IsdCodeLookup extends SQLiteOpenHelper {
	static final String databaseName = "truecalldatabase";
	static final String isdTable = "isdcodes";
	static final String seriesTable = "series";
	static final String stdTable = "stdcodes";
	Context context;

	public IsdCodeLookup(Context context) {
		// This is version 1 with an empty onUpgrade, so codes.txt is read only when the file is
		// first created.
		super(context, databaseName, null, 1);
		this.context = context;
	}

	/**
	 * Lines starting with "create" are the schema; every other line is a table name and its
	 * values, separated by "|".
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			// Any failure aborts creation with a RuntimeException, so a partly loaded database is
			// not kept.
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("codes.txt"), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.trim().length() == 0) {
					continue;
				}
				if (line.toLowerCase().startsWith("create")) {
					db.execSQL(line);
					continue;
				}
				// Example: the line "t|a|b" becomes "insert into t values (?,?)" with a and b
				// bound. split drops trailing empty fields, so a last empty value loses its
				// column.
				String[] parts = line.split("\\|");
				String[] values = Arrays.copyOfRange(parts, 1, parts.length);
				StringBuilder marks = new StringBuilder("?");
				// There is one mark per value, and the first mark is already present. A line with
				// no "|" still gets one mark with nothing bound, and it fails.
				for (int i = 1; i < values.length; i++) {
					marks.append(",?");
				}
				db.execSQL("insert into " + parts[0] + " values (" + marks + ")", values);
			}
			reader.close();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	void addEntry(CodeEntry entry) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("country", entry.getCountry());
		cv.put("code", entry.getCode());
		db.insert(isdTable, null, cv);
		// The database is closed after each insert.
		db.close();
	}

	/** Number-series rows whose series is the given prefix. */
	List findByPrefix(String prefix) {
		List<CodeEntry> entries = new ArrayList<CodeEntry>();
		// Matches the series id exactly, so the prefix must have the same length as a stored
		// series.
		Cursor c = getReadableDatabase().rawQuery("select id, name, country, code, label, alias from " + seriesTable + " where id = ?", new String[]{prefix});
		while (c.moveToNext()) {
			entries.add(new CodeEntry(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3), c.getString(4), c.getString(5)));
		}
		c.close();
		// Each lookup closes the helper, so the next call reopens the database.
		close();
		return entries;
	}

	/** Runs a (name, code) query for one value. */
	private List findCodes(String sql, String value) {
		List<CodeEntry> entries = new ArrayList<CodeEntry>();
		Cursor c = getReadableDatabase().rawQuery(sql, new String[]{value});
		// Column 0 must be the name and column 1 an integer code.
		while (c.moveToNext()) {
			entries.add(new CodeEntry(c.getString(0), c.getInt(1)));
		}
		c.close();
		close();
		return entries;
	}

	private String[] column(String sql) {
		List<String> values = new ArrayList<String>();
		Cursor c = getReadableDatabase().rawQuery(sql, null);
		while (c.moveToNext()) {
			values.add(c.getString(0));
		}
		c.close();
		close();
		return values.toArray(new String[values.size()]);
	}

	String[] getCountryNames() {
		return column("select country from " + isdTable + " order by country");
	}

	List findCountryCodes(String country) {
		// The country match ignores case only for ASCII letters.
		return findCodes("select country, code from " + isdTable + " where country = ? collate nocase", country);
	}

	String[] getIsdCodes() {
		return column("select distinct code from " + isdTable + " order by code");
	}

	/** Countries whose ISD code is the given code; CodeEntry.getCountry() names each. */
	List findByIsdCode(String code) {
		return findCodes("select country, code from " + isdTable + " where code = ?", code);
	}

	String[] getCityNames() {
		return column("select city from " + stdTable + " order by city");
	}

	/** The STD code of the city, stored without its leading 0. */
	List findCityCodes(String city) {
		return findCodes("select city, code from " + stdTable + " where city = ? collate nocase", city);
	}
}
