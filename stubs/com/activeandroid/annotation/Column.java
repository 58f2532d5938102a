// Replacement for ActiveAndroid, which no registry here serves.
package com.activeandroid.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
	/**
	 * Required here; in ActiveAndroid an empty name falls back to the field name.
	 */
	String name();
}
