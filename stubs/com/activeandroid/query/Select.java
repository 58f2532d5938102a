// Replacement for ActiveAndroid, which no registry here serves.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Model;
import com.activeandroid.app.Application;

import java.util.ArrayList;
import java.util.List;

// A model's rows, all or where a clause holds; args are bound, a boolean as 1 or 0.
public class Select {
	private Class<? extends Model> type;
	private String where;
	private String[] args;

	public Select all() {
		return this;
	}

	public Select from(Class<? extends Model> type) {
		this.type = type;
		return this;
	}

	public Select where(String clause, Object... args) {
		where = clause;
		this.args = new String[args.length];
		for (int i = 0; i < args.length; i++)
			this.args[i] = args[i] instanceof Boolean ? (Boolean) args[i] ? "1" : "0" : String.valueOf(args[i]);
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T extends Model> List<T> execute() {
		List<T> models = new ArrayList<T>();
		// Rows here always come in id order; ActiveAndroid orders rows only when orderBy is
		// called.
		try (Cursor cursor = Application.database.query(Model.table(type), null, where, args, null, null, "id")) {
			while (cursor.moveToNext()) {
				T model = (T) type.getDeclaredConstructor().newInstance();
				model.load(cursor);
				models.add(model);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return models;
	}

	public <T extends Model> T executeSingle() {
		List<T> models = execute();
		return models.isEmpty() ? null : models.get(0);
	}
}
