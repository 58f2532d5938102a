// Replacement for ActiveAndroid, which no registry here serves.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.app.Application;

import java.lang.reflect.Field;

// A row of the class's @Table; its columns are its public @Column fields, String or boolean.
public abstract class Model {
	private Long id;

	public final Long save() {
		ContentValues values = new ContentValues();
		try {
			// Only public String or boolean fields become columns here, and any other type fails
			// the cast to String; ActiveAndroid also maps private fields and types such as int,
			// long and Date.
			for (Field field : getClass().getFields()) {
				Column column = field.getAnnotation(Column.class);
				if (column != null && field.getType() == boolean.class)
					values.put(column.name(), field.getBoolean(this));
				else if (column != null)
					values.put(column.name(), (String) field.get(this));
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		if (id == null)
			id = Application.database.insertOrThrow(table(getClass()), null, values);
		else
			Application.database.update(table(getClass()), values, "id = ?", new String[] { id.toString() });
		return id;
	}

	public final void delete() {
		Application.database.delete(table(getClass()), "id = ?", new String[] { String.valueOf(id) });
	}

	// The table name; the table is made when it is missing.
	public static String table(Class<?> type) {
		String table = type.getAnnotation(Table.class).name();
		String sql = "CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT";
		for (Field field : type.getFields()) {
			Column column = field.getAnnotation(Column.class);
			if (column != null)
				sql += ", " + column.name() + (field.getType() == boolean.class ? " INTEGER" : " TEXT");
		}
		Application.database.execSQL(sql + ")");
		return table;
	}

	public void load(Cursor cursor) throws IllegalAccessException {
		id = cursor.getLong(cursor.getColumnIndex("id"));
		for (Field field : getClass().getFields()) {
			Column column = field.getAnnotation(Column.class);
			if (column != null && field.getType() == boolean.class)
				field.setBoolean(this, cursor.getInt(cursor.getColumnIndex(column.name())) != 0);
			else if (column != null)
				field.set(this, cursor.getString(cursor.getColumnIndex(column.name())));
		}
	}
}
