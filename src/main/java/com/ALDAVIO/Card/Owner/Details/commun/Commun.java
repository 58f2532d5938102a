/*
 * Static helpers: a font loader that reads the Poetsen asset again on every call, and a typed read
 * from the default SharedPreferences.
 */
package com.ALDAVIO.Card.Owner.Details.commun;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

public class Commun {
	public static Typeface getFace(Context context) {
		return Typeface.createFromAsset(context.getAssets(),"fonts/poetsen/Poetsen.ttf");
	}
	
	/**
	 * The type code picks the getter and its default. "si" reads a string that defaults to "0", a
	 * missing key with "i" gives Integer 0, and an unknown code gives null.
	 */
	public static Object getPreferenceValue( Context context,String key ,String type){
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
		if ( type.equals("s") )
			return sharedPrefs.getString(key, "");
		if ( type.equals("si") )
			return sharedPrefs.getString(key, "0");
		if ( type.equals("i") )
			return sharedPrefs.getInt(key, 0);
		if ( type.equals("b") )
			return sharedPrefs.getBoolean(key, false);
		if ( type.equals("f") )
			return sharedPrefs.getFloat(key, 0);
		if ( type.equals("l") )
			return sharedPrefs.getLong(key, 0);
		return null;
	}
}
